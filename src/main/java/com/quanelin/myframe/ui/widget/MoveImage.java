/*
 * Lets the user drag an image around inside its parent by changing its translation, and turns a
 * touch that never moves past the system touch slop into a click. onTouchEvent records the
 * finger's raw position and the view's translation on down. Once the finger has gone farther than
 * the slop, it switches to dragging and hands each new translation to moveTo, which clamps it to
 * the parent's box. The drag state lives in the fields set on down and is reset on up or cancel.
 */
package com.quanelin.myframe.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An image button the user can drag around inside its parent. A touch that does not move past the
 * touch slop is a click.
 */
public class MoveImage extends AppCompatImageView {
    /**
     * Distance in pixels, scaled for screen density, that a finger must travel before a touch
     * counts as a drag.
     */
    private final int touchSlop;
    /**
     * Raw screen coordinates are used so the offsets stay right while the view itself moves under
     * the finger.
     */
    private float downRawX;
    private float downRawY;
    private float startTranslationX;
    private float startTranslationY;
    private boolean dragging;

    public MoveImage(Context context) {
        this(context, null);
    }

    public MoveImage(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MoveImage(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downRawX = event.getRawX();
                downRawY = event.getRawY();
                startTranslationX = getTranslationX();
                startTranslationY = getTranslationY();
                dragging = false;
                // Returning true on down claims the gesture, so the move and up events come to
                // this view.
                return true;
            case MotionEvent.ACTION_MOVE: {
                float dx = event.getRawX() - downRawX;
                float dy = event.getRawY() - downRawY;
                // Example with a slop of 16 px: dx 10, dy 10 gives 14.1 and is still a tap, while
                // dx 12, dy 12 gives 17 and starts the drag. Once set, dragging stays true until
                // up or cancel.
                if (!dragging && Math.hypot(dx, dy) > touchSlop) {
                    dragging = true;
                }
                if (dragging) {
                    // The offset is added to the translation taken at down, not to the current
                    // one, so errors do not pile up over many moves.
                    moveTo(startTranslationX + dx, startTranslationY + dy);
                }
                return true;
            }
            case MotionEvent.ACTION_UP:
                if (!dragging) {
                    performClick();
                }
                dragging = false;
                return true;
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    /**
     * Keeps the view inside its parent's bounds.
     */
    private void moveTo(float translationX, float translationY) {
        if (getParent() instanceof View) {
            View parent = (View) getParent();
            // Example: a child at left 100, right 200 in a parent 500 wide may translate from -100
            // to 300, which keeps its edges between 0 and 500.
            float minX = -getLeft();
            float maxX = parent.getWidth() - getRight();
            float minY = -getTop();
            float maxY = parent.getHeight() - getBottom();
            translationX = Math.max(minX, Math.min(maxX, translationX));
            translationY = Math.max(minY, Math.min(maxY, translationY));
        }
        setTranslationX(translationX);
        setTranslationY(translationY);
    }
}
