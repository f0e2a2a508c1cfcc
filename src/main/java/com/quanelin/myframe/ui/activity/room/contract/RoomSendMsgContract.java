package com.quanelin.myframe.ui.activity.room.contract;

import com.quanelin.myframe.base.BaseMvpCallback;
import com.quanelin.myframe.bean.BaseModel;
import com.quanelin.myframe.bean.parme.RoomSendMsgParme;
import com.quanelin.myframe.bean.room.RoomBalanceModel;

/**
 * Sending a chat line (group_msg) or a paid pop-screen message (popMsg) in a room.
 */
public interface RoomSendMsgContract {
    interface View extends BaseMvpCallback {
        void httpError(String errorMsg);

        void httpCallback(BaseModel model);

        void httpCallRoomPopMsgback(RoomBalanceModel model);
    }

    interface Presenter {
        void group_msg(RoomSendMsgParme map);

        void popMsg(RoomSendMsgParme map);
    }
}
