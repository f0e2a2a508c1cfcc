package com.quanelin.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.quanelin.dao.PersonDaoImpl;
import com.quanelin.myframe.ui.activity.room.RoomMainActivity;
import com.quanelin.testing.LotteryTestBase;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** The number lottery of a room (its plugin 0, 极速快三 in the first room). */
public class LotteryDialogTest extends LotteryTestBase {
    private LotteryDialog openLottery(RoomMainActivity room) throws Exception {
        tap(field(room, "iv_lottery"));
        run(2000);
        dragUp(RoomMainActivity.mLotteryDialog);
        return RoomMainActivity.mLotteryDialog;
    }

    /** Picks the first two games of the first method, types amount and opens the confirm panel. */
    private void pick(LotteryDialog dialog, String amount) throws Exception {
        RecyclerView odds = field(dialog, "lotteryOddsRecyclerView");
        clickRow(odds, 0);
        clickRow(odds, 1);
        ((EditText) field(dialog, "et_betting_account")).setText(amount);
        tap(field(dialog, "tv_betting"));
        run(300);
    }

    private static String text(Object dialog, String view) throws Exception {
        return ((TextView) field(dialog, view)).getText().toString();
    }

    /** Two games x 10 x multiplier 2 = 40, paid from the balance, which the app then shows. */
    @Test
    public void betPaysCountTimesChipTimesMultiplier() throws Exception {
        waitForSecond(8, 35);
        signIn();
        RoomMainActivity room = openRoom(0);
        // Before the next issue's push, the room counts down the open issue's time left.
        int left = call("issue", "{\"id\":1002}", token).getAsJsonObject("data").get("countdown").getAsInt();
        assertEquals(left, Integer.parseInt(text(room, "mTvLottyTime").substring(3)), 2);
        double before = balance();
        LotteryDialog dialog = openLottery(room);
        assertEquals("极速快三", text(dialog, "tv_lotteryName"));
        assertEquals("大小", text(dialog, "tv_lotteryName1"));
        pick(dialog, "10");
        clickRow(field(dialog, "lotteryTimesRecyclerView"), 1); // multiplier 2
        // 2 games x 10 x 2 = 40; expected (10 x 1.98 + 10 x 1.98) x 2 = 79.2
        assertTrue(text(dialog, "tv_lottery_comfirm_statue"),
                text(dialog, "tv_lottery_comfirm_statue").startsWith("已选2注，共计40.00元，预期可获79.20元"));
        assertTrue(((View) field(dialog, "tv_betting_comfirm")).isEnabled());
        tap(field(dialog, "tv_betting_comfirm"));
        run(1500);
        assertEquals("下注成功", ShadowToast.getTextOfLatestToast());
        assertEquals(before - 40, balance(), 0.001);
        assertEquals(before - 40, PersonDaoImpl.getInstances().query().getTotal_account(), 0.001);
        assertFalse(dialog.isShowing());
    }

    /** A bet larger than the balance is refused with the server's message and costs nothing. */
    @Test
    public void shortBalanceRefuses() throws Exception {
        waitForSecond(8, 35);
        signIn();
        RoomMainActivity room = openRoom(0);
        double before = balance();
        LotteryDialog dialog = openLottery(room);
        pick(dialog, "900000");
        tap(field(dialog, "tv_betting_comfirm"));
        run(1500);
        // The app's answer to a short balance (code 501): a dialog offering to recharge.
        assertTrue(texts(latestDialog()).toString(), texts(latestDialog()).contains("余额不足，是否前往充值？"));
        assertEquals(before, balance(), 0.001);
        assertTrue(dialog.isShowing());
    }

    /**
     * At the turn of the issue the countdown shows 封盘中 and a bet is refused with the server's
     * message; then the draw (IM 101 act 4) shows in the dialog and the new issue's
     * countdown (act 1) opens betting again; the bet placed before the draw is settled.
     */
    @Test
    public void closedWindowRefusesThenTheDrawAndNewIssueArrive() throws Exception {
        waitForSecond(20, 45);
        signIn();
        RoomMainActivity room = openRoom(0);
        LotteryDialog dialog = openLottery(room);
        pick(dialog, "10");
        String oldIssue = field(dialog, "issue");
        // 大 and 小 at 10 each: exactly one of them wins (sum > 10 or sum < 11), paying 10 x 1.98.
        // Reading my bets settles the drawn ones; the p still open (other tests') are the newest.
        int p = pending(myBets());
        double start = balance();
        assertEquals(0, call("bet", "{\"lotteryId\":1002,\"betIds\":\"100211&100212\",\"chip\":10,\"anchor\":-1}", token).get("code").getAsInt());
        waitForNextDraw(1);
        assertEquals("封盘中", text(dialog, "tv_lotty_time"));
        myBets(); // reading them settles the bet just drawn, so the balance stays put below
        double before = balance();
        tap(field(dialog, "tv_betting_comfirm"));
        run(1000);
        assertEquals("封盘中,请等待下一期", ShadowToast.getTextOfLatestToast());
        assertEquals(before, balance(), 0.001);

        waitForSecond(7, 20);
        long end = System.currentTimeMillis() + 15000;
        while (oldIssue.equals(field(dialog, "issue"))) {  // the pushes of the turn may come late
            assertTrue("no new issue", System.currentTimeMillis() < end);
            run(200);
        }
        JsonObject drawn = call("record", "{\"lotteryId\":1002,\"page_num\":1,\"page_size\":1}", token)
                .getAsJsonObject("data").getAsJsonArray("data").get(0).getAsJsonObject();
        List<String> shown = field(dialog, "mOpenstr");
        assertEquals(drawn.get("code").getAsString(), String.join(" ", shown));
        assertNotEquals(oldIssue, field(dialog, "issue"));
        assertTrue(text(dialog, "tv_lotty_time"), text(dialog, "tv_lotty_time").matches("00:5\\d"));
        assertTrue(((View) field(dialog, "tv_betting_comfirm")).isEnabled());

        // The draw settles the bet: my bets (back on the first panel) shows it won, and the prize
        // is back in the balance.
        tap(field(dialog, "tv_betting_cancle"));
        run(300);
        tap(field(dialog, "tv_lottery_type_bet_record"));
        run(1500);
        assertTrue(rows(field(dialog, "lotteryTypeRecyclerView")).toString(),
                rows(field(dialog, "lotteryTypeRecyclerView")).toString().contains("中奖"));
        com.google.gson.JsonArray bets = myBets();
        assertEquals(1, bets.get(0).getAsJsonObject().get("status").getAsInt());
        assertEquals(19.8, bets.get(0).getAsJsonObject().get("prize").getAsDouble(), 0.001);
        double prizes = 0;
        for (int i = 0; i <= p; i++) prizes += bets.get(i).getAsJsonObject().get("prize").getAsDouble();
        assertEquals(start - 20 + prizes, balance(), 0.001);
    }

    /** Another member's bet line in the chat opens the lottery with that bet to follow. */
    @Test
    public void followsAnotherMembersBetFromAChatLine() throws Exception {
        waitForSecond(8, 35);
        signIn();
        RoomMainActivity room = openRoom(0);
        // Another member bets 大 and 单 at 5 in this room.
        othersBet("{\"lotteryId\":1002,\"betIds\":\"100211&100221\",\"chip\":5,\"anchor\":1000,\"methodId\":10021}", "group_1000");

        View chat = field(field(room, "roomMsgView"), "lv_content");
        View row = find(chat, "下注");
        while (!row.hasOnClickListeners()) row = (View) row.getParent();
        double before = balance();
        tap(row);
        run(2000);
        LotteryDialog dialog = RoomMainActivity.mLotteryDialog;
        dragUp(dialog);
        assertEquals(View.VISIBLE, ((View) field(dialog, "dialog_room_lottery_two")).getVisibility());
        assertTrue(text(dialog, "tv_lottery_comfirm_statue"), text(dialog, "tv_lottery_comfirm_statue").startsWith("已选2注，共计10.00元"));
        // The countdown has ticked: the follow bet, with its amount box empty, can still be placed.
        assertTrue(((View) field(dialog, "tv_betting_comfirm")).isEnabled());
        tap(field(dialog, "tv_betting_comfirm"));
        run(1500);
        assertEquals("下注成功", ShadowToast.getTextOfLatestToast());
        assertEquals(before - 10, balance(), 0.001);
        assertTrue(myBets().get(0).getAsJsonObject().get("betSelect").getAsString().equals("大&单"));
    }

    /** The last (newest) text view under view whose text contains part. */
    private static View find(View view, String part) {
        if (view.getVisibility() != View.VISIBLE) return null;
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(part)) return view;
        if (view instanceof android.view.ViewGroup) {
            for (int i = ((android.view.ViewGroup) view).getChildCount() - 1; i >= 0; i--) {
                View found = find(((android.view.ViewGroup) view).getChildAt(i), part);
                if (found != null) return found;
            }
        }
        return null;
    }

    private com.google.gson.JsonArray myBets() throws Exception {
        return call("betRecord", "{\"lotteryId\":1002,\"page_num\":1,\"page_size\":500}", token)
                .getAsJsonObject("data").getAsJsonArray("data");
    }

    private static int pending(com.google.gson.JsonArray bets) {
        int p = 0;
        for (com.google.gson.JsonElement bet : bets) if (bet.getAsJsonObject().get("status").getAsInt() == 0) p++;
        return p;
    }

    /** Rules, draw history and my bets, and a bet's detail. */
    @Test
    public void rulesHistoryAndMyBetsWithDetail() throws Exception {
        waitForSecond(8, 45);
        signIn();
        call("bet", "{\"lotteryId\":1002,\"betIds\":\"100211&100221\",\"chip\":5,\"anchor\":-1,\"methodId\":10021}", token);
        RoomMainActivity room = openRoom(0);
        LotteryDialog dialog = openLottery(room);
        RecyclerView list = field(dialog, "lotteryTypeRecyclerView");

        tap(field(dialog, "tv_lottery_type_play_rules"));
        run(1500);
        assertTrue(rows(list).toString(), rows(list).toString().contains("大小"));

        tap(field(dialog, "ll_lotteryType2"));
        run(1500);
        JsonObject drawn = call("record", "{\"lotteryId\":1002,\"page_num\":1,\"page_size\":1}", token)
                .getAsJsonObject("data").getAsJsonArray("data").get(0).getAsJsonObject();
        assertTrue(rows(list).toString(), rows(list).toString().contains(drawn.get("issue").getAsString()));

        tap(field(dialog, "ll_lotteryType3"));
        run(1500);
        assertTrue(rows(list).toString(), rows(list).toString().contains("待开奖"));
        clickRow(list, 0);
        assertEquals("极速快三", text(dialog, "tv_lottery_name"));
        assertEquals(((View) field(dialog, "dialog_room_lottery_four")).getVisibility(), View.VISIBLE);
        assertEquals("2注", text(dialog, "tv_detail_num"));
        assertTrue(text(dialog, "tv_detail_total_account"), text(dialog, "tv_detail_total_account").contains("10"));
    }
}
