/*
 * A horizontal, non-reversed LinearLayoutManager whose smooth scrolls run at a fixed speed per
 * inch instead of the default speed.
 */
package com.quanelin.myframe.view;

import android.content.Context;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A horizontal LinearLayoutManager whose smoothScrollToPosition scrolls slowly (120 ms per inch).
 */
public class SmoothScrollLayoutManager extends LinearLayoutManager {

    public SmoothScrollLayoutManager(Context context) {
        super(context, HORIZONTAL, false);
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        // A new scroller is built on every call; startSmoothScroll stops any smooth scroll already
        // running before starting this one.
        LinearSmoothScroller smoothScroller = new LinearSmoothScroller(recyclerView.getContext()) {
            @Override
            protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                // Returns milliseconds per pixel, that is 120 ms per inch divided by pixels per
                // inch; at 480 dpi this is 0.25 ms per pixel, so 1000 px takes about 250 ms.
                return 120f / displayMetrics.densityDpi;
            }
        };
        smoothScroller.setTargetPosition(position);
        startSmoothScroll(smoothScroller);
    }
}
