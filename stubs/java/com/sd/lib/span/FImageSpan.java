// Stand-in for com.sd.lib.span: image span with a set size, margins and vertical alignment.
package com.sd.lib.span;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

public class FImageSpan extends ImageSpan {
    private final ImageSpanHelper mHelper = new ImageSpanHelper();

    public FImageSpan(Context context, int resourceId) {
        super(context, resourceId);
    }

    public void setWidth(int width) {
        mHelper.setWidth(width);
    }

    public void setHeight(int height) {
        mHelper.setHeight(height);
    }

    public void setMarginLeft(int margin) {
        mHelper.setMarginLeft(margin);
    }

    public void setMarginRight(int margin) {
        mHelper.setMarginRight(margin);
    }

    public void setMarginBottom(int margin) {
        mHelper.setMarginBottom(margin);
    }

    public void setVerticalAlignType(ImageSpanHelper.VerticalAlignType type) {
        mHelper.setVerticalAlignType(type);
    }

    @Override
    public Drawable getDrawable() {
        Drawable drawable = super.getDrawable();
        if (drawable != null) {
            mHelper.applyBounds(drawable);
        }
        return drawable;
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        Drawable drawable = getDrawable();
        if (drawable == null) {
            return 0;
        }
        return mHelper.getSize(drawable, paint, fm);
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        Drawable drawable = getDrawable();
        if (drawable != null) {
            mHelper.draw(drawable, canvas, x, top, y, bottom, paint);
        }
    }
}
