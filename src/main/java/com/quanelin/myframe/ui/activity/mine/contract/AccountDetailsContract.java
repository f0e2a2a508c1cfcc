/*
 * Pairs each request with its own callbacks: getAccountDetail answers through httpCallback or
 * httpError, getTradeType through httpTradeTypeCallback or httpTradeTypeError, so a failed filter
 * load is told apart from a failed list load.
 */
package com.quanelin.myframe.ui.activity.mine.contract;

import com.quanelin.myframe.base.BaseMvpCallback;
import com.quanelin.myframe.bean.AccountDetailsBean;
import com.quanelin.myframe.bean.TradeTypesBean;
import com.quanelin.myframe.bean.parme.AccountDetailsParme;

/**
 * Account details with the trade types of its filter.
 */
public interface AccountDetailsContract {

    interface Presenter {
        void getAccountDetail(AccountDetailsParme parme);
        void getTradeType();
    }

    interface View extends BaseMvpCallback {
        void httpCallback(AccountDetailsBean accountDetailsBean);
        void httpError(String error);
        void httpTradeTypeCallback(TradeTypesBean tradeTypesBean);
        void httpTradeTypeError(String error);
    }

}
