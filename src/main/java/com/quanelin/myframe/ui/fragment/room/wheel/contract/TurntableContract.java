/*
 * MVP contract between the turntable screen and its presenter: the three Presenter requests (wheel
 * info, a spin, the rules) are answered on the View by the callback typed for each result,
 * WheelInfoBean, WheelResultBean or WheelRuleBean, while httpError carries a failure message as
 * text.
 */
package com.quanelin.myframe.ui.fragment.room.wheel.contract;

import com.quanelin.myframe.base.BaseMvpCallback;
import com.quanelin.myframe.bean.parme.TurnTableHistoryParma;
import com.quanelin.myframe.bean.room.WheelInfoBean;
import com.quanelin.myframe.bean.room.WheelResultBean;
import com.quanelin.myframe.bean.wheel.WheelRuleBean;

/**
 * The turntable: its prizes and spins left, a spin, and the rules.
 */
public interface TurntableContract {
    interface View extends BaseMvpCallback {
        void httpCallback(WheelInfoBean bean);

        void httpError(String msg);

        void httpWheelRotateCallback(WheelResultBean bean);

        void httpWheelRuleCallback(WheelRuleBean bean);
    }

    interface Presenter {
        void getWheelInfo();

        void getWheelRotate();

        void getWheelRule(TurnTableHistoryParma turnTableHistoryParma);
    }
}
