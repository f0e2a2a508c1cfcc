// Stand-in for the Tencent IM SDK (com.tencent.imsdk.TIMCallBack): the result of a call that
// returns no value. Called on the main thread.
package com.tencent.imsdk;

public interface TIMCallBack {
    void onError(int code, String desc);

    void onSuccess();
}
