// Stand-in for snail antifake (com.snail.antifake.jni.EmulatorDetectUtil): tells an emulator from
// a device by the build properties emulators report (generic or emulator fingerprints, the
// goldfish and ranchu hardware, the sdk products and models).
package com.snail.antifake.jni;

import android.content.Context;
import android.os.Build;

public class EmulatorDetectUtil {
    private EmulatorDetectUtil() {
    }

    public static boolean isEmulator(Context context) {
        String fingerprint = lower(Build.FINGERPRINT);
        String model = lower(Build.MODEL);
        String hardware = lower(Build.HARDWARE);
        String product = lower(Build.PRODUCT);
        return fingerprint.startsWith("generic") || fingerprint.contains("emulator")
                || fingerprint.contains("/sdk_gphone")
                || hardware.contains("goldfish") || hardware.contains("ranchu")
                || model.contains("emulator") || model.contains("android sdk built for")
                || product.startsWith("sdk") || product.contains("_sdk") || product.contains("emulator")
                || lower(Build.MANUFACTURER).contains("genymotion");
    }

    private static String lower(String s) {
        return s == null ? "" : s.toLowerCase();
    }
}
