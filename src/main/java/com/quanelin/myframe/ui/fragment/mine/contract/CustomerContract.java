/*
 * A single parameterless request; CustomerPresenter delivers its CustomerBean to httpCallback or
 * the failure text to httpError.
 */
package com.quanelin.myframe.ui.fragment.mine.contract;

import com.quanelin.myframe.base.BaseMvpCallback;
import com.quanelin.myframe.bean.CustomerBean;

/**
 * MVP pair of the customer service channels.
 */
public interface CustomerContract {
    interface Presenter {
        void getCustomerList();
    }

    interface View extends BaseMvpCallback {
        void httpCallback(CustomerBean bean);

        void httpError(String msg);
    }
}
