// Stand-in for the fanwe library (com.fanwe.library): shared main-thread and background handlers.
package com.fanwe.library.common;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

public class SDHandlerManager {
    private static Handler sMainHandler;
    private static Handler sBackgroundHandler;

    /** A handler on the current main looper (made anew if the main looper is another one). */
    public static synchronized Handler getMainHandler() {
        if (sMainHandler == null || sMainHandler.getLooper() != Looper.getMainLooper()) {
            sMainHandler = new Handler(Looper.getMainLooper());
        }
        return sMainHandler;
    }

    /** One background thread, started on first use, runs every posted task in order. */
    public static synchronized Handler getBackgroundHandler() {
        if (sBackgroundHandler == null) {
            HandlerThread thread = new HandlerThread("SDHandlerManager-background");
            thread.start();
            sBackgroundHandler = new Handler(thread.getLooper());
        }
        return sBackgroundHandler;
    }
}
