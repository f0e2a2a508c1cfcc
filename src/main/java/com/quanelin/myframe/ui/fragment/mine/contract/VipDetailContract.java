/*
 * getVipPrivilege takes no parameters; the View gets a VipInfoBean in httpCallback or a message in
 * httpError.
 */
package com.quanelin.myframe.ui.fragment.mine.contract;

import com.quanelin.myframe.base.BaseMvpCallback;
import com.quanelin.myframe.bean.VipInfoBean;

/**
 * The VIP levels table.
 */
public interface VipDetailContract {

    interface Presenter {
        void getVipPrivilege();
    }

    interface View extends BaseMvpCallback {
        void httpCallback(VipInfoBean vipInfoBean);
        void httpError(String s);
    }

}
