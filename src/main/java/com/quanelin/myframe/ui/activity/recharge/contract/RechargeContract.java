package com.quanelin.myframe.ui.activity.recharge.contract;

import com.quanelin.myframe.base.BaseMvpCallback;
import com.quanelin.myframe.bean.ChargeListBean;

/**
 * The recharge hub: loads the recharge types it lists.
 */
public interface RechargeContract {

    interface Presenter {
        void getChargeList();
    }

    interface View extends BaseMvpCallback {
        void httpCallback(ChargeListBean chargeListBean);
        void httpError(String error);
    }
}
