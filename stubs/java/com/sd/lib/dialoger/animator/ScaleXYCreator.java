// Stand-in for com.sd.lib.dialoger: scales the dialog content in from 0 and out to 0.
package com.sd.lib.dialoger.animator;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;

import com.sd.lib.dialoger.Dialoger;

public class ScaleXYCreator implements Dialoger.AnimatorCreator {
    @Override
    public Animator createAnimator(boolean show, View view) {
        float from = show ? 0f : 1f;
        float to = show ? 1f : 0f;
        AnimatorSet set = new AnimatorSet();
        set.playTogether(ObjectAnimator.ofFloat(view, View.SCALE_X, from, to),
                ObjectAnimator.ofFloat(view, View.SCALE_Y, from, to));
        set.setDuration(200);
        return set;
    }
}
