/*
 * Intercepts a mostly horizontal drag from its children and, on release, picks clear or restore
 * from the total horizontal distance and the slide direction; slideTo then animates translationX
 * of each registered view, so their layout positions stay put and their touch areas move with
 * them.
 */
package com.quanelin.myframe.ui.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 清屏: a horizontal swipe in the slide direction moves the registered views off the screen
 * (leaving the video clear), and a swipe back brings them in again.
 */
public class ClearScreenLayout extends FrameLayout {
    private final List<View> clearViews = new ArrayList<>();
    private SlideDirection slideDirection = SlideDirection.RIGHT;
    private final int touchSlop;
    private float downX;
    private float downY;
    private boolean dragging;
    private boolean cleared;

    public ClearScreenLayout(Context context) {
        this(context, null);
    }

    public ClearScreenLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setSlideDirection(SlideDirection direction) {
        this.slideDirection = direction;
    }

    public void addClearViews(View... views) {
        for (View v : views) {
            // Nulls and duplicates are skipped so each view gets one animator per slide.
            if (v != null && !clearViews.contains(v)) {
                clearViews.add(v);
            }
        }
    }

    public void removeAllClearViews() {
        for (View v : clearViews) {
            // Views snap back with no animation and cleared is reset, so the next swipe in the
            // slide direction clears again.
            v.setTranslationX(0);
        }
        clearViews.clear();
        cleared = false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!isEnabled()) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = ev.getX() - downX;
                float dy = ev.getY() - downY;
                // The drag must pass the touch slop and be more than twice as wide as it is tall;
                // e.g. dx 40, dy 15 starts one and dx 40, dy 25 does not, leaving vertical scrolls
                // to the children.
                if (Math.abs(dx) > touchSlop && Math.abs(dx) > 2 * Math.abs(dy)) {
                    dragging = true;
                }
                break;
            default:
                break;
        }
        // Returning true once dragging sends the rest of the gesture to onTouchEvent and cancels
        // it for the child.
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!isEnabled()) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                // Claiming the down when no child took it lets this layout receive the up.
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                float dx = ev.getX() - downX;
                boolean towards = slideDirection == SlideDirection.RIGHT ? dx > 0 : dx < 0;
                // Views move only after release, never during the drag; a release within the slop
                // of the down point changes nothing.
                if (Math.abs(dx) > touchSlop) {
                    slideTo(towards);
                }
                dragging = false;
                return true;
            default:
                return true;
        }
    }

    private void slideTo(final boolean clear) {
        // A second swipe the same way does nothing, so repeated clears do not restart the
        // animation.
        if (clear == cleared) {
            return;
        }
        cleared = clear;
        float width = getWidth();
        // Cleared views move one full layout width out on the slide side, e.g. +1080 px for RIGHT
        // on a 1080 px wide layout.
        final float target = clear ? (slideDirection == SlideDirection.RIGHT ? width : -width) : 0;
        for (final View v : clearViews) {
            ValueAnimator animator = ValueAnimator.ofFloat(v.getTranslationX(), target);
            animator.setDuration(300);
            animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    v.setTranslationX((Float) animation.getAnimatedValue());
                }
            });
            animator.start();
        }
    }
}
