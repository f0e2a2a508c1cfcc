package com.quanelin.myframe.utils;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Tells when the soft keyboard of an activity comes up or goes away, by watching how much of the
 * window stays visible.
 */
public class SoftKeyboardUtils {

    public interface OnSoftKeyboardChangeListener {
        void keyBoardShow();

        void keyBoardHide();
    }

    /**
     * The keyboard counts as shown while more than a fifth of the window's height is covered.
     */
    public static void setListener(Activity activity, final OnSoftKeyboardChangeListener listener) {
        if (activity == null || listener == null) {
            return;
        }
        final View root = activity.getWindow().getDecorView();
        root.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            private boolean shown;

            @Override
            public void onGlobalLayout() {
                Rect visible = new Rect();
                root.getWindowVisibleDisplayFrame(visible);
                int height = root.getHeight();
                boolean now = height > 0 && height - visible.bottom > height / 5;
                if (now == shown) {
                    return;
                }
                shown = now;
                if (now) {
                    listener.keyBoardShow();
                } else {
                    listener.keyBoardHide();
                }
            }
        });
    }
}
