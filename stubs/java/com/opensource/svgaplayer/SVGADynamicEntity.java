// Stand-in for SVGAPlayer (com.opensource.svgaplayer): replacement images, texts and drawers for
// named layers of a movie. Images given by URL are fetched in the background.
package com.opensource.svgaplayer;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.os.Handler;
import android.os.Looper;
import android.text.StaticLayout;
import android.text.TextPaint;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.functions.Function2;

public class SVGADynamicEntity {
    final Map<String, Bitmap> dynamicImage = new LinkedHashMap<>();
    final Map<String, String> dynamicText = new LinkedHashMap<>();
    final Map<String, TextPaint> dynamicTextPaint = new LinkedHashMap<>();
    final Map<String, StaticLayout> dynamicStaticLayoutText = new LinkedHashMap<>();
    final Map<String, Function2<Canvas, Integer, Boolean>> dynamicDrawer = new LinkedHashMap<>();
    private Runnable mInvalidate;

    public void setDynamicImage(Bitmap bitmap, String forKey) {
        dynamicImage.put(forKey, bitmap);
        invalidate();
    }

    /** Fetches the image at url on a background thread and uses it for the layer once loaded. */
    public void setDynamicImage(final String url, final String forKey) {
        if (url == null || url.isEmpty()) {
            return;
        }
        final Handler handler = new Handler(Looper.getMainLooper());
        new Thread(new Runnable() {
            @Override
            public void run() {
                HttpURLConnection connection = null;
                try {
                    connection = (HttpURLConnection) new URL(url).openConnection();
                    connection.setConnectTimeout(10000);
                    connection.setReadTimeout(10000);
                    try (InputStream in = connection.getInputStream()) {
                        final Bitmap bitmap = BitmapFactory.decodeStream(in);
                        if (bitmap != null) {
                            handler.post(new Runnable() {
                                @Override
                                public void run() {
                                    setDynamicImage(bitmap, forKey);
                                }
                            });
                        }
                    }
                } catch (Exception ignored) {
                    // the layer keeps its own image
                } finally {
                    if (connection != null) {
                        connection.disconnect();
                    }
                }
            }
        }, "SVGADynamicImage").start();
    }

    public void setDynamicText(String text, TextPaint textPaint, String forKey) {
        dynamicText.put(forKey, text);
        dynamicTextPaint.put(forKey, textPaint);
        invalidate();
    }

    public void setDynamicText(StaticLayout layoutText, String forKey) {
        dynamicStaticLayoutText.put(forKey, layoutText);
        invalidate();
    }

    public void setDynamicDrawer(Function2<Canvas, Integer, Boolean> drawer, String forKey) {
        dynamicDrawer.put(forKey, drawer);
        invalidate();
    }

    void setInvalidateCallback(Runnable invalidate) {
        mInvalidate = invalidate;
    }

    private void invalidate() {
        if (mInvalidate != null) {
            mInvalidate.run();
        }
    }
}
