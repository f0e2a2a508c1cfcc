/*
 * Declares one paged request for withdrawal records and the two answers the view receives: the
 * reply bean or an error message. The page number and page size travel in PageSizeParme.
 */
package com.quanelin.myframe.ui.activity.withdrawal.contract;

import com.quanelin.myframe.base.BaseMvpCallback;
import com.quanelin.myframe.bean.WithdrawaDetailBean;
import com.quanelin.myframe.bean.parme.PageSizeParme;

/**
 * Withdrawal history: one page of withdrawal records.
 */
public interface WithdrawalDetailContract {

    interface Presenter {
        void getWithdrawalDetail(PageSizeParme parme);
    }

    interface View extends BaseMvpCallback {
        void httpCallback(WithdrawaDetailBean bean);
        void httpError(String error);
    }
}
