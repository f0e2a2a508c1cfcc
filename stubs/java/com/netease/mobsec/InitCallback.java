// Stand-in for NetEase WatchMan (com.netease.mobsec.InitCallback): the result of WatchMan.init.
package com.netease.mobsec;

public interface InitCallback {
    void onResult(int code, String msg);
}
