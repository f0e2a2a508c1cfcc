/*
 * Drives the Home tab's hot page under Robolectric and checks what the server's data puts on
 * screen: the banner and notice marquee with its popup, the hot-game grid and the screen each cell
 * starts, and the paging of the room list. Each test first calls openHot, which opens the main
 * screen on tab 0, lets the app run for a second and then looks up the HotFragment. The assertions
 * read the fragment's view fields directly. Each click that starts a screen is followed by a
 * nextStarted read, so clicks and reads must stay paired in that order.
 */
package com.quanelin.myframe.ui.fragment.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.norratia.hjhsstwo.R;
import com.quanelin.myframe.bean.VideoListBean;
import com.quanelin.myframe.ui.activity.extension.ExtensionMoneyActivity;
import com.quanelin.myframe.ui.activity.lottery.GameBaccaratActivity;
import com.quanelin.myframe.ui.activity.lottery.OriginalLotteryActivity;
import com.quanelin.myframe.ui.activity.room.RoomMainActivity;
import com.quanelin.myframe.ui.activity.webview.AgentWebActivity;
import com.quanelin.myframe.ui.fragment.game.GameFragment;
import com.quanelin.testing.HomeTestBase;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class HotFragmentTest extends HomeTestBase {
    /**
     * The 1000 ms wait lets the banner, notice and room requests answer before the lookup; every
     * count the tests assert depends on that data having arrived.
     */
    private HotFragment openHot() throws Exception {
        openMain(0);
        idle(1000);
        return find(HotFragment.class);
    }

    /** The banners, the marquee of type-0 notices and the notice popup. */
    @Test
    public void bannerAndNoticesShow() throws Exception {
        HotFragment hot = openHot();
        assertEquals(3, hot.banner.getRealCount());
        assertTrue("the banner shows no picture", showsPicture(hot.banner));
        assertEquals("系统维护通知  首充活动上线  推广赚钱  ", hot.marqueeView.getText().toString());
        // the marquee runs while the line is selected (its text is longer than the line on a device)
        assertTrue("the marquee doesn't run", hot.marqueeView.isSelected());
        // The notice popup opens by itself when the page loads, so the application's latest popup
        // window is that popup.
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(pop.isShowing());
        RecyclerView titles = pop.getContentView().findViewById(R.id.recycler);
        // the notice text, beside the list of titles (whose rows reuse the id "content")
        TextView content = (TextView) ((ViewGroup) ((ViewGroup) titles.getParent()).getChildAt(1)).getChildAt(0);
        assertEquals("本周三凌晨2:00-4:00系统维护，期间暂停游戏。", content.getText().toString());
        assertEquals(3, titles.getAdapter().getItemCount());
        // Tapping the third title (index 2) swaps the text beside the list, so the same TextView
        // is read again and now shows that notice.
        click(row(titles, 2));
        assertEquals("邀请好友注册并游戏，每日可领取推广佣金。", content.getText().toString());
        click(pop.getContentView().findViewById(R.id.notice_close));
        assertFalse(pop.isShowing());
        // After the popup is closed, a tap on the marquee must open it again.
        click(hot.marqueeView);
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing());
    }

    /** A hot game opens by platform and kind; the last cell selects the Game tab. */
    @Test
    public void hotGamesOpenByPlatformAndKind() throws Exception {
        HotFragment hot = openHot();
        RecyclerView games = hot.recyclerLotteryMenu;
        // There are eight cells. The test uses index 0 (a baccarat table), 1 (a lottery screen
        // given kind_id 1002), 3 (a web game whose url is built from the server address) and 7,
        // the last, which switches to the Game tab instead of starting a screen.
        assertEquals(8, games.getAdapter().getItemCount());
        click(row(games, 0));
        assertEquals(GameBaccaratActivity.class.getName(), started(nextStarted()));
        click(row(games, 1));
        Intent lottery = nextStarted();
        assertEquals(OriginalLotteryActivity.class.getName(), started(lottery));
        assertEquals(1002, lottery.getIntExtra("kind_id", 0));
        assertEquals("极速快三", lottery.getStringExtra("name"));
        click(row(games, 3));
        // The web game gets a longer wait than the other cells before its intent is read; its url
        // must be baseUrl plus /h5/game/31.
        idle(1500);
        Intent web = nextStarted();
        assertEquals(AgentWebActivity.class.getName(), started(web));
        assertEquals(server.baseUrl() + "/h5/game/31", web.getStringExtra("url"));
        click(row(games, 7));
        idle(500);
        assertTrue(find(GameFragment.class).isVisible());
        // Going back to tab 0 puts the hot page, and with it the promotion button, on screen
        // again.
        click(tab(0));
        click(hot.homeTuiguang);
        assertEquals(ExtensionMoneyActivity.class.getName(), started(nextStarted()));
    }

    /** Rooms open the room screen; load-more appends the next page, refresh starts over. */
    @Test
    public void roomsOpenAndPageOnLoadMore() throws Exception {
        HotFragment hot = openHot();
        RecyclerView rooms = hot.recyclerLotteryLive;
        assertEquals(10, rooms.getAdapter().getItemCount());
        click(row(rooms, 1));
        Intent room = nextStarted();
        assertEquals(RoomMainActivity.class.getName(), started(room));
        // pos is the tapped row's index and record is that row's bean, so the room screen receives
        // the room that was tapped.
        assertEquals(1, room.getIntExtra("pos", -1));
        assertEquals("夜猫子2", ((VideoListBean.DataDTOX.DataDTO) room.getSerializableExtra("record")).getHostName());

        // Paging trace: the first page holds 10 rooms. The next load adds 10, giving 20, and index
        // 10 is the second page's first host. The third load adds 5, giving 25. A fourth load adds
        // nothing. autoRefresh then replaces the list with page one, giving 10 again.
        hot.smartRefresh.autoLoadMore();
        settle();
        assertEquals(20, rooms.getAdapter().getItemCount());
        assertEquals("晴天11", hostAt(rooms, 10));
        hot.smartRefresh.autoLoadMore();
        settle();
        assertEquals(25, rooms.getAdapter().getItemCount());
        hot.smartRefresh.autoLoadMore();
        settle();
        assertEquals(25, rooms.getAdapter().getItemCount());
        hot.smartRefresh.autoRefresh();
        settle();
        assertEquals(10, rooms.getAdapter().getItemCount());
        assertEquals("小甜甜1", hostAt(rooms, 0));
    }

    /**
     * Reads the adapter's data list rather than bound row views, so any position works, even one
     * not laid out; the cast assumes a BaseQuickAdapter of room beans.
     */
    @SuppressWarnings("unchecked")
    private static String hostAt(RecyclerView rooms, int position) {
        return ((BaseQuickAdapter<VideoListBean.DataDTOX.DataDTO, ?>) rooms.getAdapter()).getData().get(position).getHostName();
    }
}
