// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2.V2TIMSDKListener): the connection and
// sign-in events of the SDK. Every method does nothing unless overridden.
package com.tencent.imsdk.v2;

public abstract class V2TIMSDKListener {
    public void onConnecting() {
    }

    public void onConnectSuccess() {
    }

    public void onConnectFailed(int code, String error) {
    }

    public void onKickedOffline() {
    }

    public void onUserSigExpired() {
    }
}
