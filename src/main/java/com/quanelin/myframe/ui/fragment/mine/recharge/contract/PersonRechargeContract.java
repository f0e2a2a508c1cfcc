/*
 * Declares a parameterless request for the person recharge list, whose result reaches the view
 * through httpCallback or, on failure, through httpError with a message.
 */
package com.quanelin.myframe.ui.fragment.mine.recharge.contract;

import com.quanelin.myframe.base.BaseMvpCallback;
import com.quanelin.myframe.bean.RecharePersonBean;

public interface PersonRechargeContract {

    interface Presenter {
        void rechagePersonList();
    }

    interface View extends BaseMvpCallback {
        void httpCallback(RecharePersonBean recharePersonBean);
        void httpError(String code);
    }

}
