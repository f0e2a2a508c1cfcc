/*
 * Declares two VIP pay requests, a parameterless login and a deposit that takes a
 * VIPPayDepositParam, each with its own success callback, while both report failures through the
 * single httpError method.
 */
package com.quanelin.myframe.ui.fragment.mine.recharge.contract;

import com.quanelin.myframe.base.BaseMvpCallback;
import com.quanelin.myframe.bean.VipPayDepositBean;
import com.quanelin.myframe.bean.VipPayLoginBean;
import com.quanelin.myframe.bean.parme.VIPPayDepositParam;

public interface VIPPayContract {

    interface Presenter {

        void getVipPayLogin();
        void getVipPayDeposit(VIPPayDepositParam parme);
    }

    interface View extends BaseMvpCallback {
        void httpCallBackVipPayLogin(VipPayLoginBean bean);
        void httpCallBackVipPayDeposit(VipPayDepositBean bean);
        void httpError(String code);
    }

}
