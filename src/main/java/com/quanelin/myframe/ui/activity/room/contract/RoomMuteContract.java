package com.quanelin.myframe.ui.activity.room.contract;

import com.quanelin.myframe.base.BaseMvpCallback;
import com.quanelin.myframe.bean.BaseModel;
import com.quanelin.myframe.bean.parme.RoomMuteParme;
import com.quanelin.myframe.bean.room.MuteModel;

/**
 * Muting a user in a room, lifting a mute, and the page of muted users.
 */
public interface RoomMuteContract {
    interface View extends BaseMvpCallback {
        void httpError(String errorMsg);

        void httpCallAddblackback(BaseModel model);

        void httpCallCancelblackback(BaseModel model);

        void httpCallback(MuteModel model);
    }

    interface Presenter {
        void addblack(RoomMuteParme map);

        void cancelblack(RoomMuteParme map);

        void pageBlack(RoomMuteParme map);
    }
}
