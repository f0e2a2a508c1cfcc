package com.quanelin.myframe.utils;

import android.app.Activity;
import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;

/**
 * Image loading through Glide.
 */
public class GlideUtils {
    /**
     * Loads the image at url into the view. placeholder (0 = none) shows while loading and when
     * loading fails; options (may be null) add transforms or sizes.
     */
    public static void loadImage(Context context, String url, ImageView imageView, int placeholder, RequestOptions options) {
        if (!usable(context) || imageView == null) {
            return;
        }
        RequestBuilder<android.graphics.drawable.Drawable> request = Glide.with(context).load(url);
        if (options != null) {
            request = request.apply(options);
        }
        if (placeholder != 0) {
            request = request.apply(new RequestOptions().placeholder(placeholder).error(placeholder));
        }
        request.into(imageView);
    }

    /** Loads the image at url into the view, cropped to a circle. */
    public static void loadCircleImage(Context context, String url, ImageView imageView) {
        if (!usable(context) || imageView == null) {
            return;
        }
        Glide.with(context).load(url).apply(RequestOptions.circleCropTransform()).into(imageView);
    }

    /** Glide refuses destroyed activities; loading into one is skipped. */
    private static boolean usable(Context context) {
        if (context == null) {
            return false;
        }
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            return !activity.isFinishing() && !activity.isDestroyed();
        }
        return true;
    }
}
