/*
 * A RecyclerView whose touch handling is gated by one flag; while the flag is false it neither
 * intercepts nor consumes touch events, so drags do not scroll it.
 */
package com.quanelin.myframe.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A RecyclerView whose touch scrolling can be switched off (the card row while no one may pick).
 */
public class MyRecycler extends RecyclerView {

    /**
     * Starts true, so the list behaves as a plain RecyclerView until enableVerticalScroll(false)
     * is called.
     */
    private boolean scrollEnabled = true;

    public MyRecycler(Context context) {
        super(context);
    }

    public MyRecycler(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public MyRecycler(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * The flag gates all touch scrolling, in any orientation, not only vertical.
     */
    public void enableVerticalScroll(boolean enable) {
        this.scrollEnabled = enable;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        // When disabled, super is never called and false is returned, so the gesture passes on to
        // children and to the parent.
        return scrollEnabled && super.onInterceptTouchEvent(e);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        return scrollEnabled && super.onTouchEvent(e);
    }
}
