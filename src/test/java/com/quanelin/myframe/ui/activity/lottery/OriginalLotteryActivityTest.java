/*
 * Exercises the original lottery screen for a kind_id and name. The first test opens it from the
 * Home tab's second game row, checks its extras and first bet tab, places two bets of 10, and
 * checks the preview, toast, balance and the detail dialog's sections. The second test starts the
 * screen directly with the same extras, opens the detail, recreates the screen with restart(), and
 * checks that the bet tabs and the detail's odds and draws come back.
 */
package com.quanelin.myframe.ui.activity.lottery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.quanelin.myframe.ui.activity.MainActivity;
import com.quanelin.myframe.ui.adapter.mine.MyPager1Adapter;
import com.quanelin.myframe.ui.fragment.game.LottertFragment;
import com.quanelin.myframe.ui.fragment.game.OpenLotteryDetailFragment;
import com.quanelin.stub.host.AppHost;
import com.quanelin.testing.LotteryTestBase;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** The original lottery screen, opened from the Home tab's games with kind_id and name. */
public class OriginalLotteryActivityTest extends LotteryTestBase {
    @Test
    public void betsFromTheMethodTabAndShowsTheDetail() throws Exception {
        // Runs first so the steps after it start at a chosen point in time.
        waitForSecond(8, 35);
        signIn();
        MainActivity main = reachMain();
        run(2000);
        clickRow(main.findViewById(com.norratia.hjhsstwo.R.id.recycler_lottery_menu), 1);
        OriginalLotteryActivity screen = AppHost.reach(OriginalLotteryActivity.class, 5000);
        run(2000);
        assertEquals(1002, screen.getIntent().getIntExtra("kind_id", 0));
        assertEquals("极速快三", ((TextView) field(screen, "tvTitle")).getText().toString());
        ViewPager pager = field(screen, "viewPager");
        assertEquals("大小", pager.getAdapter().getPageTitle(0));
        // The first tab's fragment, taken from the pager's adapter.
        LottertFragment bets = (LottertFragment) ((MyPager1Adapter) pager.getAdapter()).getItem(0);

        // Two rows picked with 10 each make two bets totalling 20.
        clickRow(field(bets, "lotteryRecycler"), 0);
        clickRow(field(bets, "lotteryRecycler"), 1);
        ((EditText) field(bets, "et_money")).setText("10");
        tap(field(bets, "touzhu"));
        run(1000);
        assertTrue(((TextView) field(bets, "pop_lottery_deteal")).getText().toString(),
                ((TextView) field(bets, "pop_lottery_deteal")).getText().toString().startsWith("已选2注,共计20元,预期可获39.60"));
        double before = balance();
        tap(field(bets, "bt_touzhu"));
        run(1500);
        assertEquals("下注成功", ShadowToast.getTextOfLatestToast());
        // The balance drops by 2 × 10 = 20.
        assertEquals(before - 20, balance(), 0.001);
        // Two decimals with no grouping, e.g. 980 shows as "980.00".
        assertEquals(String.format("%.2f", before - 20), ((TextView) field(bets, "tv_yue")).getText().toString());

        tap(field(screen, "tvDetail"));
        run(2000);
        // The detail dialog is looked up by its fragment tag "detail".
        DialogFragment detail = (DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("detail");
        List<String> shown = texts(detail.getDialog());
        assertTrue(shown.toString(), shown.containsAll(List.of("玩法介绍", "开奖记录", "我的投注")));
    }

    /**
     * Recreated after a rotation or a process restart, the bet tabs keep their games, and the open
     * detail its lottery's rules and draws.
     */
    @Test
    public void betTabsAndDetailComeBackWhenTheScreenIsRecreated() throws Exception {
        signIn();
        OriginalLotteryActivity before = start(OriginalLotteryActivity.class,
                new Intent().putExtra("kind_id", 1002).putExtra("name", "极速快三"));
        run(2000);
        // Opened before the restart, so the recreated screen must restore the dialog too.
        tap(field(before, "tvDetail"));
        run(2000);
        OriginalLotteryActivity screen = restart(before);
        run(2000);
        int tabs = 0;
        // Counts every restored LottertFragment, and each must have rows in its list.
        for (Fragment page : screen.getSupportFragmentManager().getFragments()) {
            if (page instanceof LottertFragment) {
                tabs++;
                assertTrue(rows(field(page, "lotteryRecycler")).size() > 0);
            }
        }
        assertTrue(tabs > 0);
        DialogFragment detail = (DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("detail");
        assertTrue(texts(detail.getDialog()).toString(), texts(detail.getDialog()).stream().anyMatch(text -> text.contains("赔率")));
        RecyclerView draws = null;
        // If no OpenLotteryDetailFragment is restored, draws stays null and the next line throws.
        for (Fragment page : detail.getChildFragmentManager().getFragments()) {
            if (page instanceof OpenLotteryDetailFragment) draws = field(page, "recycler");
        }
        assertTrue(draws.getAdapter() != null && draws.getAdapter().getItemCount() > 0);
    }
}
