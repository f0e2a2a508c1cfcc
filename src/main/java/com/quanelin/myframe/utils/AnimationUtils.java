package com.quanelin.myframe.utils;

import android.content.Context;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

import java.util.List;

/**
 * View animations of the card games.
 */
public class AnimationUtils {

    /**
     * Makes each view blink (fade out and in) three times, e.g. the winning bet areas.
     */
    public static void flickers(List<View> views, Context context) {
        if (views == null) {
            return;
        }
        for (View view : views) {
            if (view == null) {
                continue;
            }
            AlphaAnimation animation = new AlphaAnimation(1f, 0.2f);
            animation.setDuration(300);
            animation.setRepeatCount(5);
            animation.setRepeatMode(Animation.REVERSE);
            view.startAnimation(animation);
        }
    }
}
