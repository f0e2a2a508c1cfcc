/*
 * Image span whose picture is loaded from a URL by Glide. Until the bitmap arrives, getDrawable
 * returns a transparent square the size of the text. When it arrives, bound scales it to the text
 * height and the TextView's text is set again, so the line is measured with the real width.
 * getSize and draw read the drawable's bounds, and draw puts the picture's bottom on the line's
 * bottom.
 */
package com.quanelin.myframe.ui.widget.room.span;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.style.DynamicDrawableSpan;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * An image span whose picture comes from a URL (a gift icon in a chat line). It takes the text's
 * height; until the picture arrives it is blank, and then the TextView is redrawn.
 */
public class NetImageSpan extends DynamicDrawableSpan {
    /**
     * The TextView supplies the context for Glide, the text size for sizing, and the redraw once
     * the picture loads.
     */
    private final TextView textView;
    /**
     * Null until the bitmap has loaded.
     */
    private Drawable drawable;

    public NetImageSpan(TextView textView) {
        super(ALIGN_BOTTOM);
        this.textView = textView;
    }

    public void setUrl(String url) {
        if (url == null || url.isEmpty()) {
            // Without a URL nothing is loaded and the span stays a blank square.
            return;
        }
        Glide.with(textView.getContext()).asBitmap().load(url).into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                drawable = new BitmapDrawable(textView.getResources(), resource);
                bound(drawable);
                // Setting the same text again makes the TextView lay out anew, so getSize returns
                // the picture's width instead of the blank's.
                textView.setText(textView.getText());
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }
        });
    }

    private void bound(Drawable d) {
        int size = (int) textView.getTextSize();
        // Example: text size 40 with a 120 by 60 bitmap gives width 80 and height 40. A bitmap
        // reporting no height becomes a square the size of the text.
        int width = d.getIntrinsicHeight() > 0 ? size * d.getIntrinsicWidth() / d.getIntrinsicHeight() : size;
        d.setBounds(0, 0, width, size);
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        Rect rect = getDrawable().getBounds();
        if (fm != null) {
            // Ascent is set to minus the picture height and descent to 0, so the line is tall
            // enough and the picture sits on the baseline.
            fm.ascent = -rect.bottom;
            fm.descent = 0;
            fm.top = fm.ascent;
            fm.bottom = 0;
        }
        return rect.right;
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        Drawable d = getDrawable();
        canvas.save();
        // Shifting by bottom minus the picture height puts the picture's bottom on the line's
        // bottom.
        int transY = bottom - d.getBounds().bottom;
        if (mVerticalAlignment == ALIGN_BASELINE) {
            transY -= paint.getFontMetricsInt().descent;
        }
        canvas.translate(x, transY);
        d.draw(canvas);
        canvas.restore();
    }

    @Override
    public Drawable getDrawable() {
        if (drawable == null) {
            // A fresh transparent square on each call reserves room the size of the text, so the
            // text around it does not jump as much when the picture arrives.
            Drawable blank = new ColorDrawable(0);
            int size = (int) textView.getTextSize();
            blank.setBounds(0, 0, size, size);
            return blank;
        }
        return drawable;
    }
}
