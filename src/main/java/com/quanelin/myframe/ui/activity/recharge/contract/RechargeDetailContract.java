/*
 * Pairs a presenter request for one page of recharge records, sized and filtered by a
 * PageSizeIdParme, with the view callbacks that take the resulting RechargeDetailBean or an error
 * message.
 */
package com.quanelin.myframe.ui.activity.recharge.contract;

import com.quanelin.myframe.base.BaseMvpCallback;
import com.quanelin.myframe.bean.RechargeDetailBean;
import com.quanelin.myframe.bean.parme.PageSizeIdParme;

/**
 * Recharge records: one page of one recharge type.
 */
public interface RechargeDetailContract {

    interface Presenter {
        void getRechargeDetail(PageSizeIdParme parme);
    }

    interface View extends BaseMvpCallback {
        void httpCallback(RechargeDetailBean rechargeDetailBean);
        void httpError(String error);
    }
}
