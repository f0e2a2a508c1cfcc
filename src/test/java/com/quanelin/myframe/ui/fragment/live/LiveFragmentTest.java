/*
 * Logs in, opens the main screen and switches to the Live tab through the bottom bar. It then
 * checks that the category titles and room hosts are on screen and that the pager starts on the
 * second category. Tapping a room of that category must start the room screen with the room's
 * position, its category and the whole list. The category's page is picked from the LiveFragment's
 * child fragments by a type field equal to 2.
 */
package com.quanelin.myframe.ui.fragment.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.norratia.hjhsstwo.R;
import com.quanelin.myframe.bean.VideoListBean;
import com.quanelin.myframe.ui.activity.MainActivity;
import com.quanelin.myframe.ui.activity.room.RoomMainActivity;
import com.quanelin.stub.host.AppHost;
import com.quanelin.testing.AppTestBase;

import org.junit.Test;

import java.util.List;

public class LiveFragmentTest extends AppTestBase {
    /** The Live tab shows the categories, the second one's rooms, and a tapped room opens with its extras. */
    @Test
    public void liveTabListsCategoriesAndRoomsAndOpensARoom() throws Exception {
        logIn();
        MainActivity main = start(MainActivity.class);
        // Child 1 of the bottom bar's item container is the Live tab; the 2500 ms wait lets the
        // categories and their rooms load.
        tap(((android.view.ViewGroup) main.findViewById(R.id.bottom_navigation_bar_item_container)).getChildAt(1));
        idle(2500);
        List<String> texts = AppHost.texts(main);
        assertTrue(texts.toString(), texts.containsAll(List.of("热门", "颜值", "才艺", "游戏", "夜猫子2", "小鹿6")));
        LiveFragment live = (LiveFragment) main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof LiveFragment).findFirst().get();
        assertEquals(1, live.viewPager.getCurrentItem());
        FollowFragment page = null;
        for (Fragment f : live.getChildFragmentManager().getFragments()) {
            // Every child fragment is cast to FollowFragment; if none has type 2, page stays null
            // and the tap below fails.
            if (((FollowFragment) f).type == 2) page = (FollowFragment) f;
        }
        tap(page.recyclerFollow.getChildAt(1));
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(RoomMainActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(1, intent.getIntExtra("pos", -1));
        assertEquals(2, intent.getIntExtra("cate", -1));
        assertEquals("小鹿6", ((VideoListBean.DataDTOX.DataDTO) intent.getSerializableExtra("record")).getHostName());
        // records carries the whole loaded list, so its size must equal the adapter's item count.
        assertEquals(page.recyclerFollow.getAdapter().getItemCount(), ((List<?>) intent.getSerializableExtra("records")).size());
    }
}
