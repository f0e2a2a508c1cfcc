/*
 * getRewardsLog takes a PageSizeParme for each call, and the View receives one ExtensionRewardBean
 * in httpCallback or a message in httpError.
 */
package com.quanelin.myframe.ui.fragment.mine.contract;

import com.quanelin.myframe.base.BaseMvpCallback;
import com.quanelin.myframe.bean.ExtensionRewardBean;
import com.quanelin.myframe.bean.parme.PageSizeParme;

/**
 * Commission claim records, page by page.
 */
public interface ExtensionGetMoneyContract {

    interface Presenter {
        void getRewardsLog(PageSizeParme parme);
    }

    interface View extends BaseMvpCallback {
        void httpCallback(ExtensionRewardBean extensionRewardBean);
        void httpError(String str);
    }

}
