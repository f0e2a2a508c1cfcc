/*
 * Robolectric tests of the activities tab (index 3 of the main screen) and its task page.
 * shownList walks a parent's child fragments and returns the list of the visible page of the asked
 * type; hidden pages are passed over, and if none is visible the test fails. The tests click rows
 * and buttons and read the intents they start through nextStarted, starting some of them to check
 * what the next screen loads.
 */
package com.quanelin.myframe.ui.fragment.action;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.util.Base64;
import android.view.View;
import android.webkit.WebView;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.norratia.hjhsstwo.R;
import com.quanelin.myframe.ui.activity.lottery.GameBaccaratActivity;
import com.quanelin.myframe.ui.activity.webview.AgentWebActivity;
import com.quanelin.myframe.ui.fragment.mine.MineFragment;
import com.quanelin.testing.HomeTestBase;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.nio.charset.StandardCharsets;

public class ActionFragmentTest extends HomeTestBase {
    /** The visible list of the shown child page of the given type. */
    private <T extends Fragment> RecyclerView shownList(Fragment parent, Class<T> type, int listId) {
        for (Fragment f : parent.getChildFragmentManager().getFragments()) {
            if (type.isInstance(f) && f.isVisible()) return f.getView().findViewById(listId);
        }
        throw new AssertionError("no " + type.getSimpleName() + " shown");
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** Activities by type; an activity opens its page (its HTML for type 0, its address otherwise). */
    @Test
    public void activitiesOpenTheirPage() throws Exception {
        openMain(3);
        ChildActionFragment types = find(ChildActionFragment.class);
        // The type bar must have three buttons, the first being the recharge offers, whose list is
        // the one shown first.
        assertEquals(3, types.rgMain.getChildCount());
        assertEquals("充值优惠", ((RadioButton) types.rgMain.getChildAt(0)).getText().toString());
        RecyclerView list = shownList(types, ChessDiscountFragment.class, R.id.recycler_chess_discount);
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("首充送20%", text(row(list, 0), R.id.item_name));

        click(row(list, 0));
        Intent html = nextStarted();
        // Type 0 means the htmlUrl extra carries the HTML itself rather than an address.
        assertEquals(0, html.getIntExtra("type", -1));
        AgentWebActivity page = start(AgentWebActivity.class, html);
        // The page's web view is expected to have loaded a data URL whose Base64 part, after the
        // first comma, decodes as UTF-8 back to the HTML passed in htmlUrl.
        String loaded = shadowOf(webIn(page.findViewById(R.id.lin_web))).getLastLoadedUrl();
        assertEquals(html.getStringExtra("htmlUrl"), new String(Base64.decode(loaded.substring(loaded.indexOf(",") + 1), 0), StandardCharsets.UTF_8));
        assertTrue(html.getStringExtra("htmlUrl").contains("最高888元"));
        click(row(list, 1));
        // Row 1 is not type 0, so its htmlUrl is a page address under the test server.
        assertEquals(server.baseUrl() + "/h5/activity/daily", nextStarted().getStringExtra("htmlUrl"));

        // Selecting the second type loads its own list, so the list is looked up again after the
        // idle.
        click(types.rgMain.getChildAt(1));
        idle(1500);
        list = shownList(types, ChessDiscountFragment.class, R.id.recycler_chess_discount);
        assertEquals("棋牌流水奖励", text(row(list, 0), R.id.item_name));
    }

    /** A task in progress goes to play its game; a finished one claims its reward once. */
    @Test
    public void tasksGoPlayOrClaimByStatus() throws Exception {
        // Clearing the task state makes the claimable and claimed rows start the same in every
        // run.
        server.state.remove("game.tasks");
        openMain(3);
        tapTab(find(ActionFragment.class).getView(), 1);
        TaskActionFragment groups = find(TaskActionFragment.class);
        assertEquals(2, groups.rgMain.getChildCount());
        RecyclerView tasks = shownList(groups, TaskDiscountFragment.class, R.id.recycler_task_discount);
        assertEquals(4, tasks.getAdapter().getItemCount());
        // Row 2 is a task in progress, 12 of 30 done, so its button offers to go and complete it.
        View unfinished = row(tasks, 2);
        assertEquals("12/30", text(unfinished, R.id.pro_tv));
        assertEquals("去完成", text(unfinished, R.id.btn_lingqu));
        assertEquals("已领取", text(row(tasks, 3), R.id.btn_lingqu));

        click(row(tasks, 0).findViewById(R.id.btn_lingqu));
        // Row 0's button starts the baccarat screen within the click, with no idle.
        assertEquals(GameBaccaratActivity.class.getName(), started(nextStarted()));
        click(row(tasks, 2).findViewById(R.id.btn_lingqu));
        idle(1500);
        // Row 2's game is read only after the idle and opens as a web page at the game's address.
        Intent web = nextStarted();
        assertEquals(AgentWebActivity.class.getName(), started(web));
        assertEquals(server.baseUrl() + "/h5/game/31", web.getStringExtra("url"));

        click(row(tasks, 2).findViewById(R.id.ask));
        // The help icon shows a PopupWindow, which Robolectric keeps as the latest one on the
        // application's shadow.
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertEquals("捕鱼达人累计游戏30分钟", text(pop.getContentView(), R.id.content));
        click(pop.getContentView().findViewById(R.id.know));

        assertEquals("可领取", text(row(tasks, 1), R.id.btn_lingqu));
        // The wallet is read from the server before claiming, to check the Mine tab afterwards.
        double wallet = call("getUserInfo", "{}", token).getAsJsonObject("data").get("total_account").getAsDouble();
        click(row(tasks, 1).findViewById(R.id.btn_lingqu));
        idle(1500);
        assertEquals("领取成功,获得5.0元", toast());
        // The list is found again after the claim so the check reads the page shown now.
        tasks = shownList(groups, TaskDiscountFragment.class, R.id.recycler_task_discount);
        assertEquals("已领取", text(row(tasks, 1), R.id.btn_lingqu));
        // Claiming task 102 again straight on the server is refused, so the claim is recorded
        // server-side as well.
        assertEquals("奖励已领取", call("getTaskReward", "{\"id\":\"102\"}", token).get("msg").getAsString());
        // the reward is in the wallet the Mine tab shows
        click(tab(4));
        idle(1500);
        // The Mine tab must show the old wallet plus 5.0 with two decimals, e.g. 100.0 becomes
        // 105.00.
        assertEquals(String.format("%.2f", wallet + 5.0), text(find(MineFragment.class).getView(), R.id.user_money));
    }
}
