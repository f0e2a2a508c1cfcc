// Stand-in for the fanwe library (com.fanwe.library): logging helper over android.util.Log.
package com.fanwe.library.utils;

import android.util.Log;

public class LogUtil {
    private static final String DEFAULT_TAG = "LogUtil";

    public static void i(String msg) {
        i(DEFAULT_TAG, msg);
    }

    public static void i(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }
}
