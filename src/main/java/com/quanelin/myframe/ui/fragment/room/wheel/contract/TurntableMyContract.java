/*
 * MVP contract for the history lists: the one Presenter request takes a TurnTableHistoryParma, and
 * the View gets the WheelDeatailBean through httpCallback or an error text through httpError;
 * TurntableMyPresenter implements it.
 */
package com.quanelin.myframe.ui.fragment.room.wheel.contract;

import com.quanelin.myframe.base.BaseMvpCallback;
import com.quanelin.myframe.bean.parme.TurnTableHistoryParma;
import com.quanelin.myframe.bean.room.WheelDeatailBean;

/**
 * The user's turntable history: money won, or skins won.
 */
public interface TurntableMyContract {
    interface View extends BaseMvpCallback {
        void httpCallback(WheelDeatailBean bean);

        void httpError(String msg);
    }

    interface Presenter {
        void getWheelhistory(TurnTableHistoryParma turnTableHistoryParma);
    }
}
