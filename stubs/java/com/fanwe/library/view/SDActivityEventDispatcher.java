// Stand-in for the fanwe library (com.fanwe.library): hands an activity's back key and touch-down
// events to the SDAppViews shown in it (the library's base activity did this; here the activity's
// window callback is wrapped once per activity).
package com.fanwe.library.view;

import android.app.Activity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.Window;

import androidx.appcompat.view.WindowCallbackWrapper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

final class SDActivityEventDispatcher extends WindowCallbackWrapper {
    private static final Map<Activity, SDActivityEventDispatcher> DISPATCHERS = new WeakHashMap<>();

    private final List<SDAppView> mViews = new ArrayList<>();
    private boolean mConsumingBack;

    private SDActivityEventDispatcher(Window.Callback wrapped) {
        super(wrapped);
    }

    static void register(Activity activity, SDAppView view) {
        Window window = activity.getWindow();
        if (window == null) {
            return;
        }
        SDActivityEventDispatcher dispatcher = DISPATCHERS.get(activity);
        if (dispatcher == null || window.getCallback() != dispatcher) {
            List<SDAppView> old = dispatcher == null ? null : dispatcher.mViews;
            dispatcher = new SDActivityEventDispatcher(window.getCallback());
            if (old != null) {
                dispatcher.mViews.addAll(old);
            }
            window.setCallback(dispatcher);
            DISPATCHERS.put(activity, dispatcher);
        }
        if (!dispatcher.mViews.contains(view)) {
            dispatcher.mViews.add(view);
        }
    }

    static void unregister(Activity activity, SDAppView view) {
        SDActivityEventDispatcher dispatcher = DISPATCHERS.get(activity);
        if (dispatcher != null) {
            dispatcher.mViews.remove(view);
        }
    }

    /** Views attached last get the event first. */
    private List<SDAppView> shownViews() {
        List<SDAppView> list = new ArrayList<>();
        for (int i = mViews.size() - 1; i >= 0; i--) {
            SDAppView view = mViews.get(i);
            if (view.isShown()) {
                list.add(view);
            }
        }
        return list;
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            if (event.getAction() == KeyEvent.ACTION_DOWN && event.getRepeatCount() == 0) {
                for (SDAppView view : shownViews()) {
                    if (view.onBackPressed()) {
                        mConsumingBack = true;
                        return true;
                    }
                }
            } else if (event.getAction() == KeyEvent.ACTION_UP && mConsumingBack) {
                mConsumingBack = false;
                return true;
            }
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            for (SDAppView view : shownViews()) {
                if (!view.isTouchInside(event) && view.onTouchDownOutside(event)) {
                    return true;
                }
            }
        }
        return super.dispatchTouchEvent(event);
    }
}
