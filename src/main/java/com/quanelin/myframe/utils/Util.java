package com.quanelin.myframe.utils;

import android.app.Activity;
import android.content.Context;
import android.view.View;

/**
 * Window helpers of the game screens.
 */
public class Util {

    /**
     * Hides the navigation bar (immersive sticky) of the activity behind context; other contexts
     * are left alone.
     */
    public static void hideBottomUIMenu(Context context) {
        if (!(context instanceof Activity)) {
            return;
        }
        View decorView = ((Activity) context).getWindow().getDecorView();
        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION);
    }
}
