// Stand-in for NetEase WatchMan (com.netease.mobsec.WatchMan), a plain stand-in of the device
// check the sign-in sends along: init registers the product id, getToken hands out a one-time
// token naming the product and the device (code 200), or an error before a successful init.
package com.netease.mobsec;

import android.content.Context;
import android.os.Build;
import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

public class WatchMan {
    public static final int OK = 200;
    public static final int NOT_INITIALIZED = -1;

    private static String productId = "";
    private static boolean seniorCollect;

    private WatchMan() {
    }

    public static synchronized void init(Context context, String productId, WatchManConf conf, InitCallback callback) {
        if (productId == null || productId.isEmpty()) {
            WatchMan.productId = "";
            if (callback != null) callback.onResult(NOT_INITIALIZED, "productId is empty");
            return;
        }
        WatchMan.productId = productId;
        if (callback != null) callback.onResult(OK, "init success");
    }

    public static synchronized void setSeniorCollectStatus(boolean status) {
        seniorCollect = status;
    }

    public static void getToken(GetTokenCallback callback) {
        String product;
        synchronized (WatchMan.class) {
            product = productId;
        }
        if (callback == null) {
            return;
        }
        if (product.isEmpty()) {
            callback.onResult(NOT_INITIALIZED, "not initialized", "");
            return;
        }
        String raw = product + ":" + Build.MODEL + ":" + UUID.randomUUID() + ":" + System.currentTimeMillis();
        callback.onResult(OK, "success", Base64.encodeToString(raw.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP));
    }
}
