package com.quanelin.myframe.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.pm.PackageManager;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Small helpers used across the screens: money text, the clipboard, click throttling and
 * installed-app checks.
 */
public class CommonUtil {
    /** Clicks closer together than this are dropped. */
    private static final int MIN_CLICK_DELAY_TIME = 500;
    private static long lastClickTime;

    /** The amount with two decimals, rounded half up, e.g. 12.5 gives "12.50". */
    public static String double2Str(double d) {
        return new BigDecimal(String.valueOf(d)).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    /** Puts the text on the clipboard; the caller tells the user. */
    public static void copyText(Context context, String text) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboard != null) {
            clipboard.setPrimaryClip(ClipData.newPlainText("text", text == null ? "" : text));
        }
    }

    /**
     * True when this click may go ahead: at least MIN_CLICK_DELAY_TIME ms after the previous
     * allowed one. A dropped click does not restart the wait.
     */
    public static boolean isFastClick() {
        long now = System.currentTimeMillis();
        if (now - lastClickTime >= MIN_CLICK_DELAY_TIME) {
            lastClickTime = now;
            return true;
        }
        return false;
    }

    /** True when an app with this package name is installed. */
    public static boolean checkApkExist(Context context, String packageName) {
        if (packageName == null || packageName.isEmpty()) {
            return false;
        }
        try {
            context.getPackageManager().getApplicationInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
