package com.quanelin.testing;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quanelin.myframe.ui.activity.room.RoomMainActivity;

import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/** The lottery area's tests: a signed-in member (as LoginActivity stores it) and a room opened as the Home tab opens it. */
public abstract class LotteryTestBase extends AppTestBase {
    protected String token;

    /**
     * As on a device, the app's clock moves on with the real one (idle() moves it as it runs the
     * app, run() keeps it up with the real time) and its frames, and the animations they step,
     * follow that clock; else Robolectric moves the clock on a frame's time with each frame an
     * animation asks for, and the app's countdowns run ahead of the server's.
     */
    @org.junit.Before
    public void framesFollowTheClock() {
        org.robolectric.shadows.ShadowChoreographer.setPaused(true);
        com.quanelin.stub.host.AppHost.clockRuns = true;
        realStart = System.currentTimeMillis();
        clockStart = android.os.SystemClock.uptimeMillis();
    }

    /** The real time and the app's clock when the test started. */
    private static long realStart, clockStart;

    @org.junit.After
    public void clockStops() {
        com.quanelin.stub.host.AppHost.clockRuns = false;
        org.robolectric.shadows.ShadowChoreographer.setPaused(false);
    }

    protected void signIn() throws Exception {
        token = logIn();
    }

    /** The balance the server keeps for the member. */
    protected double balance() throws Exception {
        return call("getUserInfo", "{}", token).getAsJsonObject("data").get("total_account").getAsDouble();
    }

    /**
     * Starts the app as the launcher does (signed in, so it reaches MainActivity, which signs in
     * to the IM) and opens the room at row pos of the Home tab's live list.
     */
    protected RoomMainActivity openRoom(int pos) throws Exception {
        reachMain();
        run(2000);
        androidx.recyclerview.widget.RecyclerView live = mainActivity.findViewById(com.norratia.hjhsstwo.R.id.recycler_lottery_live);
        clickRow(live, pos);
        RoomMainActivity room = com.quanelin.stub.host.AppHost.reach(RoomMainActivity.class, 10000);
        run(3000);
        return room;
    }

    protected android.app.Activity mainActivity;

    /**
     * Starts the app as the launcher does, signed in, so it reaches MainActivity, and runs it until
     * MainActivity has signed in to the IM, as it has when a user goes on from there (a screen
     * opened before joins no IM group).
     */
    protected com.quanelin.myframe.ui.activity.MainActivity reachMain() throws Exception {
        com.quanelin.stub.host.AppHost.launch();
        mainActivity = com.quanelin.stub.host.AppHost.reach(com.quanelin.myframe.ui.activity.MainActivity.class, 30000);
        long end = System.currentTimeMillis() + 15000;
        while (com.tencent.imsdk.IMStandIn.currentUser().isEmpty()) {
            org.junit.Assert.assertTrue("no IM sign-in", System.currentTimeMillis() < end);
            run(100);
        }
        return (com.quanelin.myframe.ui.activity.MainActivity) mainActivity;
    }

    /** The texts of the visible text views under a view, in layout order. */
    protected static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    protected static List<String> texts(Dialog dialog) {
        return texts(dialog.getWindow().getDecorView());
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), out);
        }
    }

    /** A field of the screen's own (a view it found or a dialog it opened), read as the screen holds it. */
    @SuppressWarnings("unchecked")
    protected static <T> T field(Object owner, String name) throws Exception {
        for (Class<?> c = owner.getClass(); c != null; c = c.getSuperclass()) {
            try {
                java.lang.reflect.Field f = c.getDeclaredField(name);
                f.setAccessible(true);
                return (T) f.get(owner);
            } catch (NoSuchFieldException ignored) {
                // look in the superclass
            }
        }
        throw new NoSuchFieldException(name);
    }

    /**
     * Runs the app for about ms milliseconds with its clock (SystemClock, which the countdown
     * timers read) kept up with the real one since the test started, as on a device.
     */
    protected static void run(long ms) {
        long end = System.currentTimeMillis() + ms;
        while (System.currentTimeMillis() < end) {
            idle(20);
            long behind = clockStart + System.currentTimeMillis() - realStart - android.os.SystemClock.uptimeMillis();
            if (behind > 0) {
                org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(behind));
            }
        }
    }

    /** Waits until the seconds within the minute are in [from, to] (the 60 s lotteries' issues turn on the minute). */
    protected static void waitForSecond(int from, int to) {
        while (true) {
            long sec = System.currentTimeMillis() / 1000 % 60;
            if (sec >= from && sec <= to) return;
            run(200);
        }
    }

    /** Runs the app until the next minute (the next draw of the 60 s lotteries) has passed by after seconds. */
    protected static void waitForNextDraw(int after) {
        long next = (System.currentTimeMillis() / 60000 + 1) * 60000 + after * 1000L;
        run(next - System.currentTimeMillis());
    }

    /** The texts of all the rows of a list, laid out tall enough to hold them. */
    protected static List<String> rows(androidx.recyclerview.widget.RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, list.getMeasuredWidth(), list.getMeasuredHeight());
        return texts(list);
    }

    /** Taps the row at position of a list, scrolled to as a user would. */
    protected static void clickRow(androidx.recyclerview.widget.RecyclerView list, int position) {
        list.scrollToPosition(position);
        run(100);
        tap(list.findViewHolderForAdapterPosition(position).itemView);
        run(300);
    }

    /**
     * Another member's bet: the server's signed bet line (act 2) of this bet, as the IM brings it
     * from member 200001 to group. The bet itself is paid from this member's balance.
     */
    protected void othersBet(String bet, String group) throws Exception {
        call("bet", bet, token);
        com.google.gson.JsonObject line = null;
        for (Object m : (List<?>) server.state.get("room.im")) {
            com.google.gson.JsonObject sent = com.google.gson.JsonParser.parseString(((com.google.gson.JsonObject) m).get("data").getAsString()).getAsJsonObject();
            if (sent.has("act") && sent.get("act").getAsInt() == 2) line = sent;
        }
        line.getAsJsonObject("data").addProperty("userId", "200001");
        line.getAsJsonObject("sender").addProperty("user_id", "200001");
        line.getAsJsonObject("sender").addProperty("nick_name", "Other");
        org.junit.Assert.assertTrue(com.tencent.imsdk.IMStandIn.pushGroupMessage(group, "200001", line.toString()));
        run(1500);
    }

    /** Asserts that the views are shown on screen and none overlaps another. */
    protected static void assertApart(View... views) {
        android.graphics.Rect[] rects = new android.graphics.Rect[views.length];
        for (int i = 0; i < views.length; i++) {
            rects[i] = new android.graphics.Rect();
            org.junit.Assert.assertTrue(views[i] + " is not on screen", views[i].isShown() && views[i].getGlobalVisibleRect(rects[i]) && !rects[i].isEmpty());
            for (int j = 0; j < i; j++) {
                org.junit.Assert.assertFalse(rects[j] + " overlaps " + rects[i], android.graphics.Rect.intersects(rects[i], rects[j]));
            }
        }
    }

    /**
     * Runs the app, at most 70 s, until a round of the 30 s baccarat table has just begun and the
     * table shows it open, as a user sees it: the 开始下注 hint (shown for 3 s once the round's first
     * push has come) and the bet area clickable.
     */
    protected static void untilRoundOpens(View area, android.widget.ImageView hint) {
        long end = System.currentTimeMillis() + 70000;
        while (!hint.isShown() || hint.getDrawable() == null || !area.isClickable()
                || org.robolectric.Shadows.shadowOf(hint.getDrawable()).getCreatedFromResId() != com.norratia.hjhsstwo.R.mipmap.icon_game_start_betting) {
            org.junit.Assert.assertTrue("no round opens", System.currentTimeMillis() < end);
            run(100);
        }
        // The round's first push reaches the member's other group (the online group) up to a
        // second later, and opens the round again.
        run(1500);
    }

    /** Drags a bottom sheet all the way up, as a user does to reach its lower part. */
    protected static void dragUp(Dialog sheet) {
        ((com.google.android.material.bottomsheet.BottomSheetDialog) sheet).getBehavior()
                .setState(com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_EXPANDED);
        run(500);
    }

    protected static Dialog latestDialog() {
        return ShadowDialog.getLatestDialog();
    }
}
