/*
 * Lays out pages vertically and, with a PagerSnapHelper, makes each scroll settle on one page,
 * whose position goes to the listener once scrolling goes idle. The last vertical scroll delta is
 * kept in drift so that a child's detach can report which way the list moved. The helper and the
 * child-attach listener are hooked in onAttachedToWindow and unhooked in onDetachedFromWindow.
 * setOnViewPagerListener may be called at any time, since every callback checks for a null
 * listener.
 */
package com.quanelin.myframe.ui.widget.room.viewpagerlayoutmanager;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A vertical list that moves one full page at a time (the rooms, swiped up and down) and tells
 * its listener which page settled. Vertical swiping can be switched off while a panel on the
 * page takes the touches.
 */
public class ViewPagerLayoutManager extends LinearLayoutManager {
    /**
     * Picks the view to settle on after a drag or fling; the same instance is attached and
     * detached together with the window.
     */
    private final PagerSnapHelper snapHelper = new PagerSnapHelper();
    private OnViewPagerListener listener;
    private RecyclerView recyclerView;
    /**
     * dy of the latest scrollVerticallyBy call: positive toward later items, negative toward
     * earlier ones, and 0 before any scroll, which counts as forward.
     */
    private int drift;
    private boolean canVerticalScroll = true;

    private final RecyclerView.OnChildAttachStateChangeListener attachListener = new RecyclerView.OnChildAttachStateChangeListener() {
        @Override
        public void onChildViewAttachedToWindow(View view) {
            // Fires whenever a child attaches while the layout holds exactly one child, as when
            // the first page is laid out into an empty list.
            if (listener != null && getChildCount() == 1) {
                listener.onInitComplete();
            }
        }

        @Override
        public void onChildViewDetachedFromWindow(View view) {
            if (listener != null) {
                // For example, dy = 120 means the list moved to a later page, so the page that
                // left is released with isNext true.
                listener.onPageRelease(drift >= 0, getPosition(view));
            }
        }
    };

    public ViewPagerLayoutManager(Context context) {
        super(context, VERTICAL, false);
    }

    public ViewPagerLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        recyclerView = view;
        snapHelper.attachToRecyclerView(view);
        view.addOnChildAttachStateChangeListener(attachListener);
    }

    @Override
    public void onDetachedFromWindow(RecyclerView view, RecyclerView.Recycler recycler) {
        super.onDetachedFromWindow(view, recycler);
        view.removeOnChildAttachStateChangeListener(attachListener);
        // Null detaches the helper, so a later onAttachedToWindow can attach it again.
        snapHelper.attachToRecyclerView(null);
    }

    @Override
    public void onScrollStateChanged(int state) {
        if (state == RecyclerView.SCROLL_STATE_IDLE) {
            // Null when there are no children; then nothing is reported.
            View snap = snapHelper.findSnapView(this);
            if (snap != null && listener != null) {
                int position = getPosition(snap);
                // With 5 items, position 4 gives bottom true.
                listener.onPageSelected(position, position == getItemCount() - 1);
            }
        }
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Set before scrolling, so detach callbacks raised while super recycles views see this
        // gesture's direction.
        drift = dy;
        return super.scrollVerticallyBy(dy, recycler, state);
    }

    @Override
    public boolean canScrollVertically() {
        // With the flag off, vertical drags are ignored; super still returns false for a
        // horizontal orientation.
        return canVerticalScroll && super.canScrollVertically();
    }

    public void setCanVerticalScroll(boolean canVerticalScroll) {
        this.canVerticalScroll = canVerticalScroll;
    }

    public void setOnViewPagerListener(OnViewPagerListener listener) {
        this.listener = listener;
    }
}
