/*
 * Draws the text twice in each onDraw with the view's own paint. The first pass is a 2 dp stroke
 * in a fixed dark colour, and the second fills the glyphs in the text colour read before the first
 * pass.
 */
package com.quanelin.myframe.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A TextView whose text is drawn with a dark outline under the fill, for numbers over the game's
 * artwork.
 */
public class CustomTextViewOutline extends AppCompatTextView {

    private static final float OUTLINE_WIDTH_DP = 2f;

    public CustomTextViewOutline(Context context) {
        super(context);
    }

    public CustomTextViewOutline(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomTextViewOutline(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Read before setTextColor changes it, so the fill pass gets back the caller's colour.
        int fillColor = getCurrentTextColor();
        Paint paint = getPaint();
        paint.setStyle(Paint.Style.STROKE);
        // Converted from dp: density 3 gives a 6 px stroke.
        paint.setStrokeWidth(OUTLINE_WIDTH_DP * getResources().getDisplayMetrics().density);
        setTextColor(Color.parseColor("#5a1d00"));
        super.onDraw(canvas);
        paint.setStyle(Paint.Style.FILL);
        setTextColor(fillColor);
        super.onDraw(canvas);
    }
}
