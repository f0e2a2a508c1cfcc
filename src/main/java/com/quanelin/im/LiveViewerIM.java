package com.quanelin.im;

import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMGroupManager;

/**
 * A viewer's side of a room's IM group: joining it when the room opens and leaving it when the
 * room closes or changes.
 */
public class LiveViewerIM {

    public void joinGroup(String groupId, TIMCallBack callBack) {
        TIMGroupManager.getInstance().applyJoinGroup(groupId, "", callBack);
    }

    /**
     * Leaves quietly: the result is of no use to a room that is closing.
     */
    public void quitGroup(String groupId) {
        TIMGroupManager.getInstance().quitGroup(groupId, new TIMCallBack() {
            @Override
            public void onError(int code, String desc) {
            }

            @Override
            public void onSuccess() {
            }
        });
    }
}
