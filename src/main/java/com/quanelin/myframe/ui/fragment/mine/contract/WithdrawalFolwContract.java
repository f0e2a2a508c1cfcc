/*
 * getFlowList takes a PageSizeParme, and the View receives a WithdrawlFolwBean in httpCallback or
 * the failure text in httpError.
 */
package com.quanelin.myframe.ui.fragment.mine.contract;

import com.quanelin.myframe.base.BaseMvpCallback;
import com.quanelin.myframe.bean.WithdrawlFolwBean;
import com.quanelin.myframe.bean.parme.PageSizeParme;

/**
 * Wagering flow records: one page at a time.
 */
public interface WithdrawalFolwContract {

    interface Presenter {
        void getFlowList(PageSizeParme parme);
    }

    interface View extends BaseMvpCallback {
        void httpCallback(WithdrawlFolwBean bean);
        void httpError(String msg);
    }
}
