package com.quanelin.myframe.ui.activity.room.contract;

import com.quanelin.myframe.base.BaseMvpCallback;
import com.quanelin.myframe.bean.room.RoomGuardOpenModel;

/**
 * The guard kinds and prices offered when opening a guard.
 */
public interface RoomOpenGuardContract {
    interface View extends BaseMvpCallback {
        void httpError(String errorMsg);

        void httpCallback(RoomGuardOpenModel model);
    }

    interface Presenter {
        void getGuardConfigList();
    }
}
