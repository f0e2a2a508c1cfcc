/*
 * Pairs a presenter that has a single sign-out request with a view that gets either the server's
 * reply or an error message.
 */
package com.quanelin.myframe.ui.activity.setting.contract;

import com.quanelin.myframe.base.BaseMvpCallback;
import com.quanelin.myframe.bean.BaseModel;

/**
 * Settings: signing out.
 */
public interface SettingContract {

    interface Presenter {
        void logout();
    }

    interface View extends BaseMvpCallback {
        void httpLogoutCallback(BaseModel model);
        void httpError(String msg);
    }

}
