package com.quanelin.myframe.ui.activity.lottery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import android.widget.TextView;

import com.quanelin.myframe.ui.activity.MainActivity;
import com.quanelin.myframe.utils.CommonUtil;
import com.quanelin.stub.host.AppHost;
import com.quanelin.testing.LotteryTestBase;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** The baccarat screen, opened from the Home tab's games. */
public class GameBaccaratActivityTest extends LotteryTestBase {
    /**
     * Opens 百家乐 from the Home tab; in a round's first seconds, as the table shows it open, a
     * tap on each of 闲, 庄 and 和 bets the chosen chip on it; the draw's win shows in the balance.
     */
    @Test
    public void homeGameOpensTheTableAndAnAreaTakesABet() throws Exception {
        signIn();
        MainActivity main = reachMain();
        run(2000);
        clickRow(main.findViewById(com.norratia.hjhsstwo.R.id.recycler_lottery_menu), 0);
        GameBaccaratActivity table = AppHost.reach(GameBaccaratActivity.class, 5000);
        run(2000);
        assertEquals("闲对", ((TextView) field(table, "tv_player_select_one")).getText().toString());
        assertEquals("X11", ((TextView) field(table, "tv_player_odd_one")).getText().toString());
        ViewGroup area = field(table, "rl_player_betting_three");
        untilRoundOpens(area, field(table, "img_betting_statue"));
        double before = balance();
        int chip = ((com.quanelin.myframe.ui.widget.CommonGameBettingView) field(table, "commonGameBettingView")).betChip;
        for (String name : new String[]{"rl_player_betting_three", "rl_player_betting_four", "rl_player_betting_five"}) tap(field(table, name));
        run(1500);
        assertEquals("下注成功", ShadowToast.getTextOfLatestToast());
        double paid = balance();
        assertEquals(before - 3 * chip, paid, 0.001);
        // The area's name, odds and my amount read apart; another member's bet lands a chip on it.
        assertApart(field(table, "tv_player_select_three"), field(table, "tv_player_odd_three"), field(table, "tv_betting_amount_odd"));
        int chips = area.getChildCount();
        othersBet("{\"lotteryId\":2001,\"betIds\":\"200113\",\"chip\":5,\"anchor\":1002,\"methodId\":20011}", "online_group");
        assertEquals(chips + 1, area.getChildCount());

        // One of 闲, 庄 and 和 wins: the draw pays it, and the table shows the new balance.
        TextView shown = ((com.quanelin.myframe.ui.widget.CommonGameBettingView) field(table, "commonGameBettingView")).tv_amount;
        long end = System.currentTimeMillis() + 45000;
        while (balance() <= paid - 5 || !shown.getText().toString().equals(CommonUtil.double2Str(balance()))) {
            assertTrue("the win isn't shown: " + shown.getText(), System.currentTimeMillis() < end);
            run(300);
        }
    }
}
