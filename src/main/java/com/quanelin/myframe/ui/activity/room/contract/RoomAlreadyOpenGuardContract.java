/*
 * Links the guard list screen to its presenter: getContribution takes the query in a
 * RoomGuardRankParme, and the view receives the list as a RoomGuardAlreadyOpenModel through
 * httpCallback or a message through httpError.
 */
package com.quanelin.myframe.ui.activity.room.contract;

import com.quanelin.myframe.base.BaseMvpCallback;
import com.quanelin.myframe.bean.parme.RoomGuardRankParme;
import com.quanelin.myframe.bean.room.RoomGuardAlreadyOpenModel;

/**
 * The list of users who already guard the anchor.
 */
public interface RoomAlreadyOpenGuardContract {
    interface View extends BaseMvpCallback {
        void httpCallback(RoomGuardAlreadyOpenModel model);

        void httpError(String errorMsg);
    }

    interface Presenter {
        void getContribution(RoomGuardRankParme mountBuy);
    }
}
