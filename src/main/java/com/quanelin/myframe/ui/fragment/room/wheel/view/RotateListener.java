package com.quanelin.myframe.ui.fragment.room.wheel.view;

import android.animation.ValueAnimator;
import android.widget.ImageView;

/**
 * Callbacks of WheelSurfView: the go button was pressed (rotateBefore), each animation frame
 * (rotating), and the wheel stopped at the position it was given, with that segment's text
 * (rotateEnd).
 */
public interface RotateListener {
    void rotateEnd(int position, String des);

    void rotating(ValueAnimator valueAnimator);

    void rotateBefore(ImageView goImg);
}
