// Stand-in for com.sd.lib.span: size, margins and vertical alignment of an image span, and the
// drawing of its drawable within the text line.
package com.sd.lib.span;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

public class ImageSpanHelper {
    public enum VerticalAlignType {
        ALIGN_TOP,
        ALIGN_CENTER,
        ALIGN_BASELINE,
        ALIGN_BOTTOM
    }

    private int mWidth;
    private int mHeight;
    private int mMarginLeft;
    private int mMarginRight;
    private int mMarginBottom;
    private VerticalAlignType mVerticalAlignType = VerticalAlignType.ALIGN_BASELINE;

    public void setWidth(int width) {
        mWidth = width;
    }

    public void setHeight(int height) {
        mHeight = height;
    }

    public void setMarginLeft(int margin) {
        mMarginLeft = margin;
    }

    public void setMarginRight(int margin) {
        mMarginRight = margin;
    }

    public void setMarginBottom(int margin) {
        mMarginBottom = margin;
    }

    public void setVerticalAlignType(VerticalAlignType type) {
        mVerticalAlignType = type == null ? VerticalAlignType.ALIGN_BASELINE : type;
    }

    /**
     * Sets the drawable's bounds from the width/height given (a missing side keeps the drawable's
     * aspect ratio; neither keeps its own size).
     */
    public void applyBounds(Drawable drawable) {
        int w = drawable.getIntrinsicWidth();
        int h = drawable.getIntrinsicHeight();
        if (w <= 0 || h <= 0) {
            w = Math.max(mWidth, 1);
            h = Math.max(mHeight, 1);
        }
        int width;
        int height;
        if (mWidth > 0 && mHeight > 0) {
            width = mWidth;
            height = mHeight;
        } else if (mWidth > 0) {
            width = mWidth;
            height = (int) (mWidth * (float) h / w);
        } else if (mHeight > 0) {
            height = mHeight;
            width = (int) (mHeight * (float) w / h);
        } else {
            width = w;
            height = h;
        }
        drawable.setBounds(0, 0, width, height);
    }

    public int getSize(Drawable drawable, Paint paint, Paint.FontMetricsInt fm) {
        Rect rect = drawable.getBounds();
        if (fm != null) {
            Paint.FontMetricsInt pfm = paint.getFontMetricsInt();
            fm.ascent = pfm.ascent;
            fm.descent = pfm.descent;
            fm.top = pfm.top;
            fm.bottom = pfm.bottom;
            int needed = rect.height() + mMarginBottom;
            int lineHeight = pfm.descent - pfm.ascent;
            if (needed > lineHeight) {
                int extra = needed - lineHeight;
                fm.ascent -= extra;
                fm.top = Math.min(fm.top, fm.ascent);
            }
        }
        return mMarginLeft + rect.width() + mMarginRight;
    }

    public void draw(Drawable drawable, Canvas canvas, float x, int top, int y, int bottom, Paint paint) {
        Rect rect = drawable.getBounds();
        Paint.FontMetricsInt fm = paint.getFontMetricsInt();
        int transY;
        switch (mVerticalAlignType) {
            case ALIGN_TOP:
                transY = top;
                break;
            case ALIGN_CENTER:
                transY = y + (fm.ascent + fm.descent) / 2 - rect.height() / 2;
                break;
            case ALIGN_BOTTOM:
                transY = bottom - rect.height();
                break;
            case ALIGN_BASELINE:
            default:
                transY = y - rect.height();
                break;
        }
        transY -= mMarginBottom;
        canvas.save();
        canvas.translate(x + mMarginLeft, transY);
        drawable.draw(canvas);
        canvas.restore();
    }
}
