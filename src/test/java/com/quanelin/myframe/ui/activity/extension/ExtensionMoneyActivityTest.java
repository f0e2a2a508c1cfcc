/*
 * Drives the promotion screens reached from the Hot page's promotion image. It checks the figures
 * on my promotion, claiming commission and finding it in the claim records, and the members list.
 * It also checks the commission table popup, copying the invite link, the guide image and the
 * share poster. openPromotion clears the server's stored extension and rewards-log state so the
 * shipped figures apply. It also keeps the started ExtensionMoneyActivity in money, which later
 * tab, clipboard and title-bar steps use, so each test calls it first.
 */
package com.quanelin.myframe.ui.activity.extension;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norratia.hjhsstwo.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.quanelin.myframe.ui.activity.mine.ShareActivity;
import com.quanelin.myframe.ui.fragment.home.HotFragment;
import com.quanelin.myframe.ui.fragment.mine.ExtensionAchievementsFragment;
import com.quanelin.myframe.ui.fragment.mine.ExtensionForMeFragment;
import com.quanelin.myframe.ui.fragment.mine.ExtensionGetMoneyFragment;
import com.quanelin.testing.HomeTestBase;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class ExtensionMoneyActivityTest extends HomeTestBase {
    /**
     * Null until openPromotion runs.
     */
    private ExtensionMoneyActivity money;

    /** The promotion screen, opened from the Hot page's promotion image, with the shipped figures. */
    private ExtensionForMeFragment openPromotion() throws Exception {
        // With these keys gone the server answers with its shipped figures, so the numbers
        // asserted below are fixed.
        server.state.remove("home.extension");
        server.state.remove("home.rewardsLog");
        openMain(0);
        // The tap only records a start intent; start() then builds the activity from that intent.
        click(find(HotFragment.class).getView().findViewById(R.id.home_tuiguang));
        money = start(ExtensionMoneyActivity.class, nextStarted());
        // Lets the fragment's data calls finish before its views are read.
        idle(1500);
        return find(money.getSupportFragmentManager(), ExtensionForMeFragment.class);
    }

    /**
     * Reads the text of one TextView in the fragment by id.
     */
    private static String text(ExtensionForMeFragment f, int id) {
        return ((TextView) f.getView().findViewById(id)).getText().toString();
    }

    /** My promotion's figures; claiming moves the claimable commission into the claim records. */
    @Test
    public void claimingMovesCommissionIntoRecords() throws Exception {
        ExtensionForMeFragment me = openPromotion();
        assertEquals("12.50", text(me, R.id.tv_jryj));
        assertEquals("42.50", text(me, R.id.tv_ktyj));
        assertEquals("100086", text(me, R.id.extension_id));
        assertEquals("暂无", text(me, R.id.et_tuijian));
        click(me.getView().findViewById(R.id.get_money));
        idle(1500);
        assertEquals("领取成功", toast());
        // A successful claim drops the claimable figure from 42.50 to 0.00, and the server's
        // canSion agrees, so the change is more than on screen.
        assertEquals("0.00", text(me, R.id.tv_ktyj));
        assertEquals(0.0, call("getExtensionForMe", "{}", token).getAsJsonObject("data").get("canSion").getAsDouble(), 0);

        // Tab 1 of the screen's tab row holds the claim records.
        tapTab(money.findViewById(android.R.id.content), 1);
        ExtensionGetMoneyFragment records = find(money.getSupportFragmentManager(), ExtensionGetMoneyFragment.class);
        ((SmartRefreshLayout) records.getView().findViewById(R.id.smart_refresh)).autoRefresh();
        settle();
        RecyclerView claims = records.getView().findViewById(R.id.recycler);
        // Four claim rows after the claim, the first showing the 42.50 just claimed.
        assertEquals(4, claims.getAdapter().getItemCount());
        assertEquals("42.50", ((TextView) row(claims, 0).findViewById(R.id.tv_status)).getText().toString());

        tapTab(money.findViewById(android.R.id.content), 2);
        RecyclerView members = find(money.getSupportFragmentManager(), ExtensionAchievementsFragment.class).getView().findViewById(R.id.recycler);
        // At least five members, so extra members in the server state don't break the check.
        assertTrue(members.getAdapter().getItemCount() >= 5);

        tapTab(money.findViewById(android.R.id.content), 0);
        // The fragment is looked up again after switching back rather than reusing the earlier
        // reference.
        me = find(money.getSupportFragmentManager(), ExtensionForMeFragment.class);
        assertEquals("0.00", text(me, R.id.tv_ktyj));
        // A second claim with nothing left to claim must be refused with a toast.
        click(me.getView().findViewById(R.id.get_money));
        idle(1500);
        assertEquals("暂无可领取佣金", toast());
    }

    /** The commission table, the guide image, copying the link and the invite poster with its QR code. */
    @Test
    public void inviteLinkIsCopiedAndShared() throws Exception {
        ExtensionForMeFragment me = openPromotion();
        // The invite link is the server's base URL plus the user's code, 100086, the same code
        // shown as extension_id.
        String link = server.baseUrl() + "/h5/invite?code=100086";
        click(me.getView().findViewById(R.id.money_list));
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(pop.isShowing());
        assertEquals(4, ((RecyclerView) pop.getContentView().findViewById(R.id.recycler)).getAdapter().getItemCount());
        // Closes the popup with its know button before the next steps.
        click(pop.getContentView().findViewById(R.id.know));

        click(me.getView().findViewById(R.id.copy));
        ClipboardManager clipboard = (ClipboardManager) money.getSystemService(Context.CLIPBOARD_SERVICE);
        // The clipboard holds the bare link, while the toast puts a prefix before it.
        assertEquals(link, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("已复制：" + link, toast());

        // The title bar's right image opens the guide screen.
        click(money.findViewById(R.id.right_image));
        Intent guide = nextStarted();
        assertEquals(ExtensionExampleActivity.class.getName(), started(guide));
        // showsPicture on share_icon confirms the guide screen actually displays an image.
        assertTrue("the guide shows no picture", showsPicture(start(ExtensionExampleActivity.class, guide).findViewById(R.id.share_icon)));

        click(me.getView().findViewById(R.id.share));
        Intent share = nextStarted();
        // The share screen gets the same link as its "url" extra.
        assertEquals(link, share.getStringExtra("url"));
        ShareActivity poster = start(ShareActivity.class, share);
        assertEquals("邀请码：100086", ((TextView) poster.findViewById(R.id.tv_member_code)).getText().toString());
        BitmapDrawable qr = (BitmapDrawable) ((android.widget.ImageView) poster.findViewById(R.id.qr_code)).getDrawable();
        assertNotNull(qr);
        // A 400-pixel-wide bitmap in qr_code shows that a QR image was drawn rather than left
        // empty.
        assertEquals(400, qr.getBitmap().getWidth());
    }
}
