/*
 * Declares one paged recharge-detail request that takes a PageSizeIdParme and a Context, answered
 * on the view by httpCallback with a RechargeDetailBean or by httpError with a message.
 */
package com.quanelin.myframe.ui.fragment.mine.recharge.contract;

import android.content.Context;

import com.quanelin.myframe.base.BaseMvpCallback;
import com.quanelin.myframe.bean.RechargeDetailBean;
import com.quanelin.myframe.bean.parme.PageSizeIdParme;

public interface OnlineRechargeContract {

    interface Presenter {

        void getRechargeDetail(PageSizeIdParme pageSize, Context context);
    }

    interface View extends BaseMvpCallback {
        void httpCallback(RechargeDetailBean rechargeDetailBean);

        void httpError(String code);
    }

}
