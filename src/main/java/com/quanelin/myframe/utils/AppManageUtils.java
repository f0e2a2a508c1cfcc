package com.quanelin.myframe.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Collections;

/**
 * What the app reports of itself and the device: its version, the Android version and the
 * device's addresses.
 */
public class AppManageUtils {

    /** The app's version name, e.g. "1.0.0"; empty when it can't be read. */
    public static String getVersionName(Context context) {
        try {
            String name = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            return name == null ? "" : name;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /** The Android version, e.g. "10". */
    public static String getSystemVersion() {
        return Build.VERSION.RELEASE;
    }

    /** The device's address in its local network (the first IPv4 one that isn't loopback); empty when none. */
    public static String getHostIP() {
        return address(false);
    }

    /**
     * The device's own outward address: the first public IPv4 address of an interface that is up;
     * empty when the device only has local ones (the server then sees the address it connects from).
     */
    public static String GetOrigIp() {
        return address(true);
    }

    private static String address(boolean publicOnly) {
        try {
            for (NetworkInterface networkInterface : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                if (!networkInterface.isUp() || networkInterface.isLoopback()) {
                    continue;
                }
                for (InetAddress address : Collections.list(networkInterface.getInetAddresses())) {
                    if (!(address instanceof Inet4Address) || address.isLoopbackAddress() || address.isLinkLocalAddress()) {
                        continue;
                    }
                    if (publicOnly && address.isSiteLocalAddress()) {
                        continue;
                    }
                    return address.getHostAddress();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }
}
