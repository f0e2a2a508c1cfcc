package com.quanelin.myframe.utils.room;

import com.blankj.utilcode.util.Utils;

/**
 * The app's resources for code that has no Context at hand (the room's IM messages).
 */
public class QZResourcesUtil {

    public static String getString(int resId) {
        return Utils.getApp().getString(resId);
    }
}
