package com.quanelin.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quanelin.myframe.ui.activity.room.RoomMainActivity;
import com.quanelin.myframe.ui.widget.CommonGameBettingView;
import com.quanelin.testing.LotteryTestBase;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** G6: baccarat in a room (the 百家乐 room's plugin 0). */
public class BaijialePokerDialogTest extends LotteryTestBase {
    @Test
    public void betsOnAnAreaAndShowsRecordsAndRules() throws Exception {
        waitForSecond(6, 14);  // the 30 s table takes bets while at most 25 s are left
        signIn();
        RoomMainActivity room = openRoom(2);
        ((View) field(room, "iv_lottery")).performClick();
        run(1500);
        BaijialePokerDialog table = room.baijialePokerDialog;
        assertEquals("闲", ((TextView) field(table, "tv_player_select_three")).getText().toString());
        assertEquals("X2", ((TextView) field(table, "tv_player_odd_three")).getText().toString());
        double before = balance();
        int chip = ((CommonGameBettingView) field(table, "commonGameBettingView")).betChip;
        ((View) field(table, "rl_player_betting_three")).performClick();
        run(1500);
        assertEquals("下注成功", ShadowToast.getTextOfLatestToast());
        assertEquals(before - chip, balance(), 0.001);

        ((View) field(table, "img_go_lottery_betting_record")).performClick();
        run(1500);
        Dialog bets = field(table, "baijieleLotteryBettingRecordDialog");
        List<String> rows = rows(bets.findViewById(com.norratia.hjhsstwo.R.id.lottery_recycler));
        assertTrue(rows.toString(), rows.contains((double) chip + "元") && rows.contains("待开奖"));
        bets.dismiss();

        ((View) field(table, "img_go_rules")).performClick();
        run(1500);
        Dialog rules = field(table, "gameRuleDialog");
        assertTrue(rows(rules.findViewById(com.norratia.hjhsstwo.R.id.rule_recycler)).size() > 0);
        rules.dismiss();

        ((View) field(table, "ll_go_lottery_record")).performClick();
        run(1500);
        Dialog draws = field(table, "baijialeLotteryRecordDialog");
        RecyclerView list = draws.findViewById(com.norratia.hjhsstwo.R.id.lottery_recycler);
        assertTrue(list.getAdapter().getItemCount() > 0);
    }
}
