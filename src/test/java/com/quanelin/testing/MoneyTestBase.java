package com.quanelin.testing;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.norratia.hjhsstwo.R;
import com.quanelin.myframe.ui.activity.MainActivity;
import com.quanelin.stub.host.AppHost;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * Steps the money tests share: a tourist session as LoginActivity stores it, the Mine tab's
 * buttons, the shown page, a list row, the latest toast and popup.
 */
public abstract class MoneyTestBase extends AppTestBase {
    protected String token;

    protected void signIn() throws Exception {
        token = logIn();
    }

    /** The wallet the server keeps for the member. */
    protected double balance() throws Exception {
        return call("getUserInfo", "{}", token).getAsJsonObject("data").get("total_account").getAsDouble();
    }

    public static String text(View root, int id) {
        return ((android.widget.TextView) root.findViewById(id)).getText().toString();
    }

    /** Opens the main screen's Mine tab (which stores the account id) and taps one of its buttons. */
    public static void tapOnMineTab(int buttonId) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)).setup().get();
        MineTestBase.mineTab(main);
        AppHost.idle(1500);
        click(main.findViewById(buttonId));
    }

    /** The page of the given class that the activity (or a page in it) shows now. */
    public static <T extends Fragment> T shown(FragmentActivity activity, Class<T> type) {
        T found = find(activity.getSupportFragmentManager().getFragments(), type);
        if (found == null) throw new AssertionError("no shown " + type.getSimpleName());
        return found;
    }

    private static <T extends Fragment> T find(java.util.List<Fragment> fragments, Class<T> type) {
        for (Fragment f : fragments) {
            if (f.isHidden() || !f.isAdded()) continue;
            if (type.isInstance(f)) return type.cast(f);
            T inner = find(f.getChildFragmentManager().getFragments(), type);
            if (inner != null) return inner;
        }
        return null;
    }

    /** The view of one list row, scrolled to as a user would. */
    public static View row(View root, int recyclerId, int position) {
        RecyclerView list = root.findViewById(recyclerId);
        list.scrollToPosition(position);
        AppHost.idle(50);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        if (holder == null) throw new AssertionError("no row " + position);
        return holder.itemView;
    }

    public static int rows(View root, int recyclerId) {
        RecyclerView list = root.findViewById(recyclerId);
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    /** The text of the latest toast, once shown; blankj's toasts carry it in their own view. */
    public static String toast() {
        AppHost.idle(50);
        android.widget.Toast toast = org.robolectric.shadows.ShadowToast.getLatestToast();
        if (toast == null) return null;
        CharSequence text = org.robolectric.shadows.ShadowToast.getTextOfLatestToast();
        if (text == null && toast.getView() != null) {
            java.util.List<String> texts = new java.util.ArrayList<>();
            collect(toast.getView(), texts);
            text = String.join("", texts);
        }
        return text == null ? null : text.toString();
    }

    /** Taps a view and lets the main looper run what the tap posted (ButterKnife's debounce). */
    public static void click(View view) {
        tap(view);
    }

    /** The texts of the text views under root, in layout order. */
    public static java.util.List<String> texts(View root) {
        java.util.List<String> texts = new java.util.ArrayList<>();
        collect(root, texts);
        return texts;
    }

    private static void collect(View view, java.util.List<String> texts) {
        if (view instanceof android.widget.TextView) texts.add(((android.widget.TextView) view).getText().toString());
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) collect(((android.view.ViewGroup) view).getChildAt(i), texts);
        }
    }

    /** The content of the popup window shown last. */
    public static View popup() {
        android.widget.PopupWindow window = org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        if (window == null || !window.isShowing()) throw new AssertionError("no popup shown");
        return window.getContentView();
    }

    public static Activity next() throws ClassNotFoundException {
        return AppHost.next(3000);
    }
}
