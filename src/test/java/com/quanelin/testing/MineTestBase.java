package com.quanelin.testing;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.norratia.hjhsstwo.R;
import com.quanelin.myframe.ui.activity.MainActivity;
import com.quanelin.myframe.ui.fragment.mine.MineFragment;
import com.quanelin.stub.host.AppHost;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The Mine tab's tests: the main screen on the Mine tab after a login, and its rows. */
public abstract class MineTestBase extends AppTestBase {
    protected String token;
    protected MainActivity main;

    /** logIn(), then the Mine tab. */
    protected MainActivity openMine() throws Exception {
        token = logIn();
        main = start(MainActivity.class);
        idle(1000);
        mineTab(main);
        idle(1500);
        return main;
    }

    /** Taps the Mine tab of the main screen's bottom bar. */
    public static void mineTab(MainActivity main) {
        tap(((ViewGroup) main.findViewById(R.id.bottom_navigation_bar_item_container)).getChildAt(4));
    }

    /** Taps the tab at index of the screen's tab bar and lets its page slide in. */
    public static void tab(Activity screen, int index) {
        tapTab(screen.getWindow().getDecorView(), index);
    }

    /** Taps a Mine tab row (past the app's fast-click guard). */
    protected void tap(int id) {
        idle(600);
        tap(main.findViewById(id));
        idle(800);
    }

    /** Taps a Mine tab row and starts the screen it asks for. */
    @SuppressWarnings("unchecked")
    protected <T extends Activity> T open(int id, Class<T> type) throws Exception {
        tap(id);
        Activity next = AppHost.next(3000);
        if (!type.isInstance(next)) throw new AssertionError("opened " + next);
        idle(1500);
        return (T) next;
    }

    /** Lets animations (refresh headers, footers) run on the fake clock while requests answer. */
    protected static void settle() {
        for (int i = 0; i < 20; i++) {
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            idle(50);
        }
    }

    /** The view of the first page of the type in the activity. */
    public static View page(FragmentActivity activity, Class<? extends Fragment> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return f.getView();
        }
        throw new AssertionError("no page " + type.getSimpleName());
    }

    /** Back on the main screen, the Mine tab resumes. */
    protected void backToMine() {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MineFragment) f.onResume();
        }
        idle(1000);
    }

    protected JsonObject user() throws Exception {
        return call("getUserInfo", "{}", token).getAsJsonObject("data");
    }

    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    public static String text(Activity a, int id) {
        return text(a.getWindow().getDecorView(), id);
    }

    public static int rows(View root, int id) {
        RecyclerView list = root.findViewById(id);
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    /** The view of one list row, scrolled to as a user would. */
    public static View row(View root, int id, int position) {
        RecyclerView list = root.findViewById(id);
        list.scrollToPosition(position);
        AppHost.idle(50);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        if (holder == null) throw new AssertionError("no row " + position);
        return holder.itemView;
    }

    /** The text of the latest toast; blankj's toasts carry it in their own view. */
    public static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) return null;
        CharSequence text = ShadowToast.getTextOfLatestToast();
        if (text == null && toast.getView() != null) text = String.join("", texts(toast.getView()));
        return text == null ? null : text.toString();
    }

    /** The texts of the visible text views under root, in layout order. */
    public static java.util.List<String> texts(View root) {
        java.util.List<String> out = new java.util.ArrayList<>();
        collect(root, out);
        return out;
    }

    private static void collect(View view, java.util.List<String> out) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) out.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), out);
        }
    }

    /** The content of the popup window shown last. */
    public static View popup() {
        PopupWindow window = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        if (window == null || !window.isShowing()) throw new AssertionError("no popup shown");
        return window.getContentView();
    }
}
