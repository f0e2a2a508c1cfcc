/*
 * Declares a paged recharge-detail request that takes only a PageSizeIdParme, with no Context,
 * answered by httpCallback with a RechargeDetailBean or by httpError with a message.
 */
package com.quanelin.myframe.ui.fragment.mine.recharge.contract;

import com.quanelin.myframe.base.BaseMvpCallback;
import com.quanelin.myframe.bean.RechargeDetailBean;
import com.quanelin.myframe.bean.parme.PageSizeIdParme;

public interface UnlineRechargeContract {

    interface Presenter {

        void getRechargeDetail(PageSizeIdParme pageSize);
    }

    interface View extends BaseMvpCallback {
        void httpCallback(RechargeDetailBean rechargeDetailBean);
        void httpError(String code);
    }

}
