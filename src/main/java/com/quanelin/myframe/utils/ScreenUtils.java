/*
 * Reads screen density, size and orientation from a Context's resources, converts dp to pixels,
 * and renders an activity's decor view into a bitmap; every method is static and keeps no state,
 * so calls may come in any order.
 */
package com.quanelin.myframe.utils;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.util.DisplayMetrics;
import android.view.View;

/**
 * Screen sizes, dp conversion and screenshots.
 */
public class ScreenUtils {
    public static int dip2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds to the nearest pixel instead of truncating: 10 dp
        // at density 2.75 gives 27.5 + 0.5 = 28 rather than 27.
        return (int) (dpValue * scale + 0.5f);
    }

    public static int getScreenWidth(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return metrics.widthPixels;
    }

    public static int getScreenHeight(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return metrics.heightPixels;
    }

    public static boolean isScreenOriatationPortrait(Context context) {
        return context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
    }

    /** The whole window as it is drawn now, status bar area included. */
    public static Bitmap snapShotWithStatusBar(Activity activity) {
        View view = activity.getWindow().getDecorView();
        // Sizes are clamped to at least 1 because Bitmap.createBitmap throws on a zero width or
        // height, which a view has before layout; such a call then yields a 1x1 bitmap.
        int width = Math.max(view.getWidth(), 1);
        int height = Math.max(view.getHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        // Drawing onto a Canvas backed by the new bitmap captures what the decor view renders at
        // this moment; the caller owns the returned bitmap.
        view.draw(new android.graphics.Canvas(bitmap));
        return bitmap;
    }
}
