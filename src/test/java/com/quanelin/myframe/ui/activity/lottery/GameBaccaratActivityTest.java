package com.quanelin.myframe.ui.activity.lottery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.quanelin.myframe.ui.activity.MainActivity;
import com.quanelin.stub.host.AppHost;
import com.quanelin.testing.LotteryTestBase;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** G7: the baccarat screen, opened from the Home tab's games. */
public class GameBaccaratActivityTest extends LotteryTestBase {
    /** Opens 百家乐 from the Home tab; a tap on an area bets the chosen chip on it. */
    @Test
    public void homeGameOpensTheTableAndAnAreaTakesABet() throws Exception {
        waitForSecond(8, 20);  // the 30 s table takes bets while at most 25 s are left
        signIn();
        MainActivity main = reachMain();
        run(2000);
        clickRow(main.findViewById(com.norratia.hjhsstwo.R.id.recycler_lottery_menu), 0);
        GameBaccaratActivity table = AppHost.reach(GameBaccaratActivity.class, 5000);
        run(2000);
        assertEquals("闲对", ((TextView) field(table, "tv_player_select_one")).getText().toString());
        assertEquals("X11", ((TextView) field(table, "tv_player_odd_one")).getText().toString());
        double before = balance();
        int chip = ((com.quanelin.myframe.ui.widget.CommonGameBettingView) field(table, "commonGameBettingView")).betChip;
        ((View) field(table, "rl_player_betting_one")).performClick();
        run(1500);
        assertEquals("下注成功", ShadowToast.getTextOfLatestToast());
        assertEquals(before - chip, balance(), 0.001);
    }
}
