/*
 * getAccountDetail sends an AccountDetailsParme; the View receives the AccountDetailsBean in
 * httpCallback or the failure text in httpError.
 */
package com.quanelin.myframe.ui.fragment.mine.contract;

import com.quanelin.myframe.base.BaseMvpCallback;
import com.quanelin.myframe.bean.AccountDetailsBean;
import com.quanelin.myframe.bean.parme.AccountDetailsParme;

/**
 * Safe box detail rows.
 */
public interface SafeDetailContract {

    interface Presenter {
        void getAccountDetail(AccountDetailsParme parme);
    }

    interface View extends BaseMvpCallback {
        void httpCallback(AccountDetailsBean accountDetailsBean);
        void httpError(String s);
    }

}
