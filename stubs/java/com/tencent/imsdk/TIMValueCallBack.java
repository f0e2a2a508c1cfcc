// Stand-in for the Tencent IM SDK (com.tencent.imsdk.TIMValueCallBack): the result of a call that
// returns a value. Called on the main thread.
package com.tencent.imsdk;

public interface TIMValueCallBack<T> {
    void onError(int code, String desc);

    void onSuccess(T t);
}
