// Stand-in for NetEase WatchMan (com.netease.mobsec.GetTokenCallback): the result of
// WatchMan.getToken: a code (200 = success), a message and the token.
package com.netease.mobsec;

public interface GetTokenCallback {
    void onResult(int code, String msg, String token);
}
