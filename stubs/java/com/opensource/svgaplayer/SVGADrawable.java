// Stand-in for SVGAPlayer (com.opensource.svgaplayer): draws the current frame of a movie. Without
// the movie's sprites it draws the dynamic content: each replacement image side by side from the
// left, the texts centred, and each dynamic drawer called with the canvas and frame.
package com.opensource.svgaplayer;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.text.StaticLayout;
import android.text.TextPaint;

import java.util.Map;

import kotlin.jvm.functions.Function2;

public class SVGADrawable extends Drawable {
    private final SVGAVideoEntity mVideoItem;
    private final SVGADynamicEntity mDynamicItem;
    private int mCurrentFrame;
    private boolean mCleared = true;

    public SVGADrawable(SVGAVideoEntity videoItem) {
        this(videoItem, new SVGADynamicEntity());
    }

    public SVGADrawable(SVGAVideoEntity videoItem, SVGADynamicEntity dynamicItem) {
        mVideoItem = videoItem;
        mDynamicItem = dynamicItem != null ? dynamicItem : new SVGADynamicEntity();
        mDynamicItem.setInvalidateCallback(new Runnable() {
            @Override
            public void run() {
                invalidateSelf();
            }
        });
    }

    public SVGAVideoEntity getVideoItem() {
        return mVideoItem;
    }

    public SVGADynamicEntity getDynamicItem() {
        return mDynamicItem;
    }

    public int getCurrentFrame() {
        return mCurrentFrame;
    }

    public void setCurrentFrame(int frame) {
        if (mCurrentFrame != frame) {
            mCurrentFrame = frame;
            invalidateSelf();
        }
    }

    public boolean getCleared() {
        return mCleared;
    }

    public void setCleared(boolean cleared) {
        if (mCleared != cleared) {
            mCleared = cleared;
            invalidateSelf();
        }
    }

    @Override
    public int getIntrinsicWidth() {
        return mVideoItem == null ? -1 : (int) mVideoItem.getVideoWidth();
    }

    @Override
    public int getIntrinsicHeight() {
        return mVideoItem == null ? -1 : (int) mVideoItem.getVideoHeight();
    }

    @Override
    public void draw(Canvas canvas) {
        if (mCleared) {
            return;
        }
        Rect bounds = getBounds();
        int save = canvas.save();
        canvas.clipRect(bounds);
        canvas.translate(bounds.left, bounds.top);
        float x = 0;
        for (Bitmap bitmap : mDynamicItem.dynamicImage.values()) {
            if (bitmap == null) {
                continue;
            }
            float size = bounds.height() / 3f;
            canvas.drawBitmap(bitmap, null, new RectF(x, (bounds.height() - size) / 2f, x + size, (bounds.height() + size) / 2f), null);
            x += size;
        }
        for (Map.Entry<String, String> entry : mDynamicItem.dynamicText.entrySet()) {
            TextPaint paint = mDynamicItem.dynamicTextPaint.get(entry.getKey());
            if (paint == null || entry.getValue() == null) {
                continue;
            }
            float textWidth = paint.measureText(entry.getValue());
            canvas.drawText(entry.getValue(), (bounds.width() - textWidth) / 2f, bounds.height() / 2f, paint);
        }
        for (StaticLayout layout : mDynamicItem.dynamicStaticLayoutText.values()) {
            int s = canvas.save();
            canvas.translate((bounds.width() - layout.getWidth()) / 2f, (bounds.height() - layout.getHeight()) / 2f);
            layout.draw(canvas);
            canvas.restoreToCount(s);
        }
        for (Function2<Canvas, Integer, Boolean> drawer : mDynamicItem.dynamicDrawer.values()) {
            drawer.invoke(canvas, mCurrentFrame);
        }
        canvas.restoreToCount(save);
    }

    @Override
    public void setAlpha(int alpha) {
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
