package com.quanelin.testing;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norratia.hjhsstwo.R;
import com.quanelin.myframe.ui.activity.MainActivity;

import org.junit.After;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** The Home, Game and Action tabs' tests: the main screen after a login, and its tabs' pages. */
public abstract class HomeTestBase extends AppTestBase {
    protected String token;
    protected MainActivity main;

    /** logIn(), then the main screen on tab. */
    protected MainActivity openMain(int tab) throws Exception {
        token = logIn();
        main = start(MainActivity.class);
        idle(1500);
        if (tab != 0) {
            tap(tab(tab));
            idle(1500);
        }
        return main;
    }

    /** The main screen's bottom tab at index. */
    protected View tab(int index) {
        return ((ViewGroup) main.findViewById(R.id.bottom_navigation_bar_item_container)).getChildAt(index);
    }

    /** The first fragment of the type under the fragment manager, searching child managers too. */
    protected static <T extends Fragment> T find(FragmentManager fm, Class<T> type) {
        for (Fragment f : fm.getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
            T child = f.isAdded() ? find(f.getChildFragmentManager(), type) : null;
            if (child != null) return child;
        }
        return null;
    }

    protected <T extends Fragment> T find(Class<T> type) {
        return find(main.getSupportFragmentManager(), type);
    }

    /**
     * Taps a view and runs the main looper: ButterKnife's click handlers ignore further taps
     * until a posted runnable re-enables them (a flag that outlives the test otherwise).
     */
    protected static void click(View view) {
        tap(view);
        idle(100);
    }

    @After
    public void runPosted() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The row at position, scrolled into view. */
    protected static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        idle(50);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Whether an image view at or under view shows a picture (one the app loaded), waiting up to 5 s. */
    protected static boolean showsPicture(View view) {
        for (long end = System.currentTimeMillis() + 5000; System.currentTimeMillis() < end; idle(20)) {
            if (holdsPicture(view)) return true;
        }
        return false;
    }

    private static boolean holdsPicture(View view) {
        if (view instanceof android.widget.ImageView && ((android.widget.ImageView) view).getDrawable() != null) return true;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (holdsPicture(((ViewGroup) view).getChildAt(i))) return true;
            }
        }
        return false;
    }

    /** The next screen the app asked to start, or null when none. */
    protected static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    protected static String started(Intent intent) {
        return intent == null ? null : intent.getComponent().getClassName();
    }

    /** The text of the latest toast; blankj's ToastUtils puts it in a view of its own. */
    protected static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) return null;
        CharSequence text = ShadowToast.getTextOfLatestToast();
        if (text == null && toast.getView() != null) text = textOf(toast.getView());
        return text == null ? null : text.toString();
    }

    private static String textOf(View view) {
        if (view instanceof TextView) return ((TextView) view).getText().toString();
        StringBuilder out = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) out.append(textOf(((ViewGroup) view).getChildAt(i)));
        }
        return out.toString();
    }

    /** Lets animations (refresh headers, footers) run on the fake clock while requests answer. */
    protected static void settle() {
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            idle(50);
        }
    }
}
