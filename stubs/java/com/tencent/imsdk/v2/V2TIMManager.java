// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2.V2TIMManager): starts the SDK with the
// app id and the listener of its connection events, on the in-process IM of IMStandIn.
package com.tencent.imsdk.v2;

import android.content.Context;

import com.tencent.imsdk.IMStandIn;

public class V2TIMManager {
    private static final V2TIMManager INSTANCE = new V2TIMManager();

    protected V2TIMManager() {
    }

    public static V2TIMManager getInstance() {
        return INSTANCE;
    }

    public boolean initSDK(Context context, int sdkAppID, V2TIMSDKConfig config, V2TIMSDKListener listener) {
        return IMStandIn.init(sdkAppID, listener);
    }
}
