/*
 * Robolectric tests that open the baccarat table from a room and drive it against the server
 * through the LotteryTestBase helpers. The first test bets one chip on an area and checks the
 * toast, the balance, the table's balance text and layout, and a chip added for another member's
 * bet. It then opens the bet record, rules and draw history dialogs in turn. The second test polls
 * until the table's four card images match the newest draw returned by the record call.
 */
package com.quanelin.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quanelin.myframe.ui.activity.room.RoomMainActivity;
import com.quanelin.myframe.ui.widget.AnimationUtil;
import com.quanelin.myframe.ui.widget.CommonGameBettingView;
import com.quanelin.testing.LotteryTestBase;

import org.junit.Test;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** Baccarat in a room (the 百家乐 room's plugin 0). */
public class BaijialePokerDialogTest extends LotteryTestBase {
    @Test
    public void betsOnAnAreaAndShowsRecordsAndRules() throws Exception {
        signIn();
        RoomMainActivity room = openRoom(2);
        tap(field(room, "iv_lottery"));
        run(1500);
        BaijialePokerDialog table = room.baijialePokerDialog;
        assertEquals("闲", ((TextView) field(table, "tv_player_select_three")).getText().toString());
        assertEquals("X2", ((TextView) field(table, "tv_player_odd_three")).getText().toString());
        ViewGroup area = field(table, "rl_player_betting_three");
        untilRoundOpens(area, field(table, "img_betting_statue"));
        double before = balance();
        // The chip currently selected in the betting view; after one tap the balance must drop by
        // exactly this amount.
        int chip = ((CommonGameBettingView) field(table, "commonGameBettingView")).betChip;
        tap(area);
        run(1500);
        assertEquals("下注成功", ShadowToast.getTextOfLatestToast());
        // The 0.001 tolerance absorbs floating-point error in the double balance.
        assertEquals(before - chip, balance(), 0.001);
        // The area's name, odds and my amount read apart, and so does the balance the table shows;
        // another member's bet lands a chip on the area.
        TextView shown = ((CommonGameBettingView) field(table, "commonGameBettingView")).tv_amount;
        // The table's balance text must equal the new balance as formatted by
        // CommonUtil.double2Str, the app's own formatter.
        assertEquals(com.quanelin.myframe.utils.CommonUtil.double2Str(before - chip), shown.getText().toString());
        assertApart(field(table, "tv_player_select_three"), field(table, "tv_player_odd_three"), field(table, "tv_betting_amount_odd"), shown);
        // Counted before the push, so the assertion after it sees exactly one chip view added for
        // the other member's bet.
        int chips = area.getChildCount();
        othersBet("{\"lotteryId\":2001,\"betIds\":\"200113\",\"chip\":5,\"anchor\":1002,\"methodId\":20011}", "group_1002");
        assertEquals(chips + 1, area.getChildCount());

        tap(field(table, "img_go_lottery_betting_record"));
        run(1500);
        Dialog bets = field(table, "baijieleLotteryBettingRecordDialog");
        List<String> rows = rows(bets.findViewById(com.norratia.hjhsstwo.R.id.lottery_recycler));
        // The amount cell is the chip as a double plus 元, so a chip of 10 must show as "10.0元";
        // the bet is not yet drawn, so its status cell must show the pending text.
        assertTrue(rows.toString(), rows.contains((double) chip + "元") && rows.contains("待开奖"));
        // Each dialog is dismissed before the next button on the table is tapped.
        bets.dismiss();

        tap(field(table, "img_go_rules"));
        run(1500);
        Dialog rules = field(table, "gameRuleDialog");
        assertTrue(rows(rules.findViewById(com.norratia.hjhsstwo.R.id.rule_recycler)).size() > 0);
        rules.dismiss();

        tap(field(table, "ll_go_lottery_record"));
        run(1500);
        Dialog draws = field(table, "baijialeLotteryRecordDialog");
        RecyclerView list = draws.findViewById(com.norratia.hjhsstwo.R.id.lottery_recycler);
        // Only non-emptiness is checked, since the history's rows change with every draw.
        assertTrue(list.getAdapter().getItemCount() > 0);
    }

    /** A round's cards, drawn by the server and pushed by IM (101, act 4), are dealt face up on the table. */
    @Test
    public void dealsTheRoundsCardsPushedByIm() throws Exception {
        signIn();
        RoomMainActivity room = openRoom(2);
        tap(field(room, "iv_lottery"));
        run(1500);
        // The deadline allows 15 s beyond one round, so the test fails instead of hanging when the
        // cards never arrive.
        long end = System.currentTimeMillis() + 45000;  // a round of the table lasts 30 s
        while (!dealt(room.baijialePokerDialog)) {
            assertTrue("the last draw's cards aren't dealt", System.currentTimeMillis() < end);
            // Polls every 300 ms; each check re-reads the draw history, so a draw that lands
            // during the wait becomes the new target.
            run(300);
        }
    }

    /** Whether the table shows the first two cards of each hand of the last draw, as the draw history gives it. */
    private boolean dealt(BaijialePokerDialog table) throws Exception {
        // Asks for a single row (page_size 1), the newest draw, and takes its code; the call
        // carries the token obtained by signIn.
        String code = call("record", "{\"lotteryId\":2001,\"page_num\":1,\"page_size\":1}", token)
                .getAsJsonObject("data").getAsJsonArray("data").get(0).getAsJsonObject().get("code").getAsString();
        String[] hands = code.split(" ");  // player's cards, then banker's
        // Slots 2 and 3 take the first two cards of hands[0], and slots 5 and 6 the first two of
        // hands[1].
        String[] slots = {"img_baijiale2", "img_baijiale3", "img_baijiale5", "img_baijiale6"};
        for (int i = 0; i < 4; i++) {
            android.graphics.drawable.Drawable card = ((android.widget.ImageView) field(table, slots[i])).getDrawable();
            // i / 2 picks the hand and i % 2 the card, so i = 3 checks hands[1].split(",")[1] in
            // img_baijiale6. A slot passes only if it holds a BitmapDrawable created from the
            // resource AnimationUtil gives for that card; a null or other drawable fails the
            // check.
            if (!(card instanceof android.graphics.drawable.BitmapDrawable) || Shadows.shadowOf(((android.graphics.drawable.BitmapDrawable) card).getBitmap())
                    .getCreatedFromResId() != AnimationUtil.getPokerBitmapResource(hands[i / 2].split(",")[i % 2])) {
                return false;
            }
        }
        return true;
    }
}
