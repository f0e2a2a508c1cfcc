// Stand-in for the fanwe library (com.fanwe.library): resources read through the application.
package com.fanwe.library.utils;

import android.app.Application;
import android.content.Context;

public class SDResourcesUtil {
    public static int getColor(int resId) {
        return getContext().getResources().getColor(resId);
    }

    public static String getString(int resId) {
        return getContext().getResources().getString(resId);
    }

    /** The running application, as the framework's ActivityThread holds it. */
    static Context getContext() {
        try {
            Application app = (Application) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
            if (app != null) {
                return app;
            }
        } catch (Exception ignored) {
        }
        throw new IllegalStateException("no application context");
    }
}
