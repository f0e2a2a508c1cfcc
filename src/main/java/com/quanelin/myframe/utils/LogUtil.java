package com.quanelin.myframe.utils;

import android.util.Log;

/**
 * The app's log: info lines under a tag.
 */
public class LogUtil {
    public static void i(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }
}
