/*
 * Intercepts touches as SwipeRefreshLayout does, except that once a gesture moves sideways beyond
 * the touch slop and farther than it moves vertically, it stops intercepting for the rest of that
 * gesture and children keep the drag. ACTION_DOWN records the start point and clears the flag,
 * ACTION_MOVE measures the distance from that point, and ACTION_UP or ACTION_CANCEL clears the
 * flag again.
 */
package com.quanelin.myframe.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * SwipeRefreshLayout that leaves mostly horizontal drags to its children (banners, horizontal
 * lists), so only a vertical pull starts a refresh.
 */
public class ZSwipeRefreshLayout extends SwipeRefreshLayout {
    /**
     * The system touch slop scaled for density; horizontal travel must exceed it before a drag
     * counts as sideways.
     */
    private final int touchSlop;
    private float startX;
    private float startY;
    /**
     * Once set, stays true until the next down, up or cancel, so a gesture judged horizontal is
     * never taken back by the refresh layout.
     */
    private boolean dragHorizontal;

    public ZSwipeRefreshLayout(Context context) {
        this(context, null);
    }

    public ZSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                startX = ev.getX();
                startY = ev.getY();
                dragHorizontal = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (dragHorizontal) {
                    return false;
                }
                float dx = Math.abs(ev.getX() - startX);
                float dy = Math.abs(ev.getY() - startY);
                // With a slop of 8: a move of dx 20, dy 5 latches horizontal; dx 20, dy 25 or dx
                // 6, dy 1 still go to the refresh layout.
                if (dx > touchSlop && dx > dy) {
                    dragHorizontal = true;
                    return false;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragHorizontal = false;
                break;
        }
        // Down, up and undecided moves always reach super, so the refresh layout still sees the
        // start of each gesture and can begin a vertical pull.
        return super.onInterceptTouchEvent(ev);
    }
}
