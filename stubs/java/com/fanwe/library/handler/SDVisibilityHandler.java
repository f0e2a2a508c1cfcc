// Stand-in for the fanwe library (com.fanwe.library): changes a view's visibility, optionally
// with a short fade.
package com.fanwe.library.handler;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public class SDVisibilityHandler {
    private static final long FADE_MS = 150;

    private final View mView;

    public SDVisibilityHandler(View view) {
        mView = view;
    }

    /** Makes the view invisible; with anim, after fading it out (its alpha is then restored). */
    public void setInvisible(boolean anim) {
        if (mView.getVisibility() != View.VISIBLE) {
            return;
        }
        if (!anim || !mView.isAttachedToWindow()) {
            mView.setVisibility(View.INVISIBLE);
            return;
        }
        final float alpha = mView.getAlpha();
        mView.animate().alpha(0f).setDuration(FADE_MS).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                mView.animate().setListener(null);
                mView.setVisibility(View.INVISIBLE);
                mView.setAlpha(alpha);
            }
        }).start();
    }
}
