/*
 * getUserLog sends an ExtensionUserParme, and the View receives an ExtensionUserBean in
 * httpCallback or a message in httpError, besides whatever BaseMvpCallback declares.
 */
package com.quanelin.myframe.ui.fragment.mine.contract;

import com.quanelin.myframe.base.BaseMvpCallback;
import com.quanelin.myframe.bean.ExtensionUserBean;
import com.quanelin.myframe.bean.parme.ExtensionUserParme;

/**
 * Promotion achievements.
 */
public interface ExtensionAchievementsContract {

    interface Presenter {
        void getUserLog(ExtensionUserParme userParme);
    }

    interface View extends BaseMvpCallback {
        void httpCallback(ExtensionUserBean extensionUserBean);
        void httpError(String error);
    }

}
