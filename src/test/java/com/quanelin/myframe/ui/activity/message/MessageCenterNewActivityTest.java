/*
 * Opens the message center from the Mine tab and reads an unread inside message. It checks the
 * list and the stored unread count, taps the unread row, and expects the dialog text, a lower
 * local count, is_read set on the server and, back on Mine, a badge of 1. badge() finds the
 * visible count beside an icon.
 */
package com.quanelin.myframe.ui.activity.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.blankj.utilcode.util.SPUtils;
import com.itingchunyu.badgeview.BadgeTextView;
import com.norratia.hjhsstwo.R;
import com.quanelin.testing.MineTestBase;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class MessageCenterNewActivityTest extends MineTestBase {

    /** The center lists inside messages; opening an unread one shows it, marks it read and lowers the Mine tab's count. */
    @Test
    public void readingAMessageLowersTheUnreadCount() throws Exception {
        // Clears any message list held in server.state before the Mine tab loads.
        server.state.remove("mine.messages");
        openMine();
        MessageCenterNewActivity center = open(R.id.mine_xxzx, MessageCenterNewActivity.class);
        View root = center.getWindow().getDecorView();
        assertEquals(3, rows(root, R.id.recycler_inside));
        assertEquals(2, SPUtils.getInstance().getInt("unRead"));
        // The second row is the unread one, marked by its visible dot.
        View unread = row(root, R.id.recycler_inside, 1);
        assertEquals(View.VISIBLE, unread.findViewById(R.id.item_dot).getVisibility());

        tap(unread);
        idle(1000);
        assertTrue(texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("您的充值500元已到账。"));
        assertEquals(1, SPUtils.getInstance().getInt("unRead"));
        // The server now reports the same message, index 1, as read.
        assertEquals(1, call("getInsideMessage", "{}", token).getAsJsonArray("data").get(1).getAsJsonObject().get("is_read").getAsInt());

        // Dialog and center are closed before returning to Mine, so the badge read comes from the
        // main screen.
        ShadowDialog.getLatestDialog().dismiss();
        center.finish();
        backToMine();
        assertEquals("1", badge(main.findViewById(R.id.img_msg)));
    }

    /**
     * Scans the icon's siblings for the first visible BadgeTextView and returns its text; returns
     * null if none is visible.
     */
    private static String badge(View target) {
        android.view.ViewGroup parent = (android.view.ViewGroup) target.getParent();
        for (int i = 0; i < parent.getChildCount(); i++) {
            if (parent.getChildAt(i) instanceof BadgeTextView && parent.getChildAt(i).getVisibility() == View.VISIBLE) {
                return ((BadgeTextView) parent.getChildAt(i)).getText().toString();
            }
        }
        return null;
    }
}
