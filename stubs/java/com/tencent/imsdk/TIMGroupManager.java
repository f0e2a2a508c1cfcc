// Stand-in for the Tencent IM SDK (com.tencent.imsdk.TIMGroupManager): joining and leaving
// groups for the logged-in user. Groups are open chat rooms: the first join creates one, and
// joining a group one is already in succeeds.
package com.tencent.imsdk;

public class TIMGroupManager {
    private static final TIMGroupManager INSTANCE = new TIMGroupManager();

    private TIMGroupManager() {
    }

    public static TIMGroupManager getInstance() {
        return INSTANCE;
    }

    public void applyJoinGroup(String groupId, String reason, TIMCallBack callback) {
        IMStandIn.join(groupId, callback);
    }

    public void quitGroup(String groupId, TIMCallBack callback) {
        IMStandIn.quit(groupId, callback);
    }
}
