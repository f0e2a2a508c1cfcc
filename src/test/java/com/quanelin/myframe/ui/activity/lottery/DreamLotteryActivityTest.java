/*
 * Drives the card lottery screen against the test server and checks what it shows against server
 * replies and server.state. open() signs in, leaves any game, clears stored pools, reaches the
 * main screen, starts the activity and waits for its welcome animation and player list. until()
 * alternates short real waits with advancing the main looper's clock, so the activity's delayed
 * tasks run. Private views and flags are read by reflection through field(). While a round runs,
 * the server keeps it under ROUND, and tests use its presence to detect a round's start and end.
 */
package com.quanelin.myframe.ui.activity.lottery;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.*;
import com.norratia.hjhsstwo.R;
import com.quanelin.testing.LotteryTestBase;
import com.tencent.imsdk.IMStandIn;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.concurrent.Callable;

/** The card lottery: grab the wheel, pick cards, pools and board, history, the IM pushes. */
@Config(qualifiers = "w1280dp-h720dp") // all 15 cards on screen
public class DreamLotteryActivityTest extends LotteryTestBase {
    /**
     * Key under which server.state holds the round in progress; it is non-null while the round
     * runs and gone once it ends.
     */
    private static final String ROUND = "lottery.card.round";
    /**
     * Field names of the board's tier counters; index 0 is tier 1, so pool(game, t) reads TIERS[t
     * - 1].
     */
    private static final String[] TIERS = {"counterSuperior", "counterGreater", "counterGrand", "counterMajor", "counterMinor"};

    /** Runs the app, its clock step ms further each turn, until cond holds. */
    private static void until(long step, Callable<Boolean> cond) throws Exception {
        // Twenty seconds of wall time; cond is checked again after the loop, so a timeout fails
        // the assertion instead of returning quietly.
        long end = System.currentTimeMillis() + 20000;
        while (!cond.call() && System.currentTimeMillis() < end) {
            // idle(50) gives real work such as server calls time to finish before the clock is
            // moved on.
            idle(50);
            // Advancing the looper by step runs every posted or delayed task due within that step,
            // such as timers and animations.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(step));
        }
        assertTrue(cond.call());
    }

    private DreamLotteryActivity open() throws Exception {
        signIn();
        // Leaves any wheel held from an earlier test so select1 can grab it.
        call("exitGame", "{}", token);
        server.state.remove("lottery.card.pools");
        reachMain();
        DreamLotteryActivity game = start(DreamLotteryActivity.class, new Intent());
        // Polls every 200 ms until the welcome animation flag is set and the player list has its
        // adapter.
        until(200, () -> (Boolean) field(game, "isEndOfWelcomeSVGA") && ((RecyclerView) field(game, "playerRecyclerview")).getAdapter() != null);
        return game;
    }

    /** The amount the board shows for a tier (1..5). */
    private static double pool(DreamLotteryActivity game, int tier) throws Exception {
        // Drops grouping commas before parsing, e.g. "1,234.50" becomes 1234.5; a tier outside
        // 1..5 throws ArrayIndexOutOfBoundsException.
        return Double.parseDouble(((TextView) field(field(game, "watcherScoreBoard"), TIERS[tier - 1])).getText().toString().replace(",", ""));
    }

    @Test
    public void grabbingTheWheelMakesMeThePlayer() throws Exception {
        DreamLotteryActivity game = open();
        tap(field(game, "select1"));
        until(100, () -> (Boolean) field(game, "isPlayer"));
        JsonObject info = call("getwheelinfos", "{}", token).getAsJsonObject("data");
        assertTrue(info.get("haveWheel").getAsBoolean());
        assertEquals("100086", info.get("currentUser").getAsString());
        call("exitGame", "{}", token);
    }

    @Test
    public void pickingCardsWinsThePoolOfTheFirstTierOpenedThreeTimes() throws Exception {
        DreamLotteryActivity game = open();
        // Pools are read before the round, so the prize is the pool's amount before the win
        // restarts it.
        JsonArray pools = call("getwheelinfos", "{}", token).getAsJsonObject("data").getAsJsonArray("wheelPoolRspList");
        double before = balance();
        tap(field(game, "select1"));
        until(100, () -> server.state.get(ROUND) != null);
        // Kept now because ROUND is removed when the round ends, and its opened and faces arrays
        // are read afterwards.
        JsonObject round = (JsonObject) server.state.get(ROUND);
        View confirm = field(game, "comfirm_choose");
        // A one-element array so the lambda can flip the flag.
        boolean[] opening = {false};  // a card is opening: confirm goes away until the next pick
        until(1100, () -> {
            // Each time confirm's visibility changes, the flag follows it, and a newly shown
            // confirm is tapped once; the 1100 ms step gives each card time to open.
            if (opening[0] != confirm.isShown()) {
                if (!opening[0]) tap(confirm);
                opening[0] = !opening[0];
            }
            return server.state.get(ROUND) == null;
        });
        JsonArray opened = round.getAsJsonArray("opened"), faces = round.getAsJsonArray("faces");
        int[] seen = new int[6];
        int tier = 0, i = 0;
        // Walks opened card positions in order, counting each face (seen[0] unused), until one
        // reaches three; e.g. faces 2,4,2,5,2 give tier 2 with i = 5.
        while (tier == 0) {
            int face = faces.get(opened.get(i++).getAsInt()).getAsInt();
            if (++seen[face] == 3) tier = face;
        }
        // The round ends on the card that completed the triple, so every opened card was consumed.
        assertEquals(opened.size(), i);
        double prize = pools.get(tier - 1).getAsJsonObject().get("nowMoney").getAsDouble();
        assertEquals(before + prize, balance(), 0.001);
        // The first history entry carries the tier that won as winId.
        assertEquals(tier, call("getwheellists", "{}", token).getAsJsonArray("data").get(0).getAsJsonObject().get("winId").getAsInt());
        TextView money = field(game, "lotteryMoney");
        // Grouped with two decimals, e.g. 1234.5 shows as "1,234.50".
        until(500, () -> money.getText().toString().equals(String.format("%,.2f", prize)));
        assertTrue(pool(game, tier) < 100); // the won pool restarts (IM 203)
    }

    @Test
    public void theBoardShowsTheServersPoolsAndRules() throws Exception {
        DreamLotteryActivity game = open();
        JsonObject info = call("getwheelinfos", "{}", token).getAsJsonObject("data");
        for (int t = 1; t <= 5; t++) {
            // from the server's amount the board counts up by secMoney (0.5) a second
            assertEquals(info.getAsJsonArray("wheelPoolRspList").get(t - 1).getAsJsonObject().get("nowMoney").getAsDouble(), pool(game, t), 10);
        }
        tap(field(game, "aboutBtn"));
        // The rules dialog shows the server's desc text unchanged.
        assertEquals(info.get("desc").getAsString(), ((TextView) latestDialog().findViewById(R.id.rule_content)).getText().toString());
    }

    @Test
    public void theHistoryListsTheRounds() throws Exception {
        DreamLotteryActivity game = open();
        tap(field(game, "gameListButton"));
        JsonArray rounds = call("getwheellists", "{}", token).getAsJsonArray("data");
        RecyclerView list = latestDialog().findViewById(R.id.list_of_players);
        // Waits until the dialog's list holds as many rows as the server returned, then every
        // nickName must appear among them.
        until(100, () -> list.getAdapter().getItemCount() == rounds.size());
        for (JsonElement r : rounds) assertTrue(rows(list).contains(r.getAsJsonObject().get("nickName").getAsString()));
    }

    @Test
    public void watchersFollowAnotherPlayersPicksUntilTheRoundEnds() throws Exception {
        DreamLotteryActivity game = open();
        // Message template: type code, a sender with user_id 999, and a JSON data body; 201
        // carries a pick and 205 ends the round.
        String from = "{\"type\":%d,\"sender\":{\"user_id\":\"999\"},\"data\":%s}";
        // The other player's pick reaches the watcher once its IM sign-in has joined the wheel's group.
        until(100, () -> IMStandIn.pushGroupMessage("wheel_pool_group", "999", String.format(from, 201, "{\"card\":\"3\",\"curPosition\":4,\"prize\":0}")));
        RecyclerView cards = field(game, "recyclerView");
        // Position 4 matches curPosition in the pushed pick; a card counts as open while its image
        // is shown.
        Callable<Boolean> open = () -> cards.findViewHolderForAdapterPosition(4).itemView.findViewById(R.id.item_image).isShown();
        until(100, open);
        View mark = field(field(game, "watcherScoreBoard"), "gra_1");
        // The pick also gives gra_1 the with_score background, checked by the resource it was
        // created from.
        assertEquals(R.mipmap.with_score, shadowOf(mark.getBackground()).getCreatedFromResId());
        assertTrue(IMStandIn.pushGroupMessage("wheel_pool_group", "999", String.format(from, 205, "{\"msg\":\"本轮结束\"}")));
        // After the end push, both the toast and the closed card must hold.
        until(100, () -> "本轮结束".equals(String.valueOf(ShadowToast.getTextOfLatestToast())) && !open.call());
    }
}
