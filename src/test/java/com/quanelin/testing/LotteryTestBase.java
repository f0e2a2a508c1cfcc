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
     * Starts the app as the launcher does, signed in, so it reaches MainActivity, which signs in
     * to the IM.
     */
    protected com.quanelin.myframe.ui.activity.MainActivity reachMain() throws Exception {
        com.quanelin.stub.host.AppHost.launch();
        mainActivity = com.quanelin.stub.host.AppHost.reach(com.quanelin.myframe.ui.activity.MainActivity.class, 30000);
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
     * timers read) moving along with the real one, as on a device.
     */
    protected static void run(long ms) {
        long end = System.currentTimeMillis() + ms;
        long last = System.currentTimeMillis();
        while (System.currentTimeMillis() < end) {
            idle(20);
            long now = System.currentTimeMillis();
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(now - last));
            last = now;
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

    /** Clicks the row at position of a list on screen. */
    protected static void clickRow(androidx.recyclerview.widget.RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, list.getMeasuredWidth(), list.getMeasuredHeight());
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        run(300);
    }

    protected static Dialog latestDialog() {
        return ShadowDialog.getLatestDialog();
    }
}
