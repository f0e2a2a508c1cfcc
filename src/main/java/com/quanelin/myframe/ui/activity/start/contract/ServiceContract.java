/*
 * Contract for the idle request: the presenter exposes idle, and views implement httpCallback and
 * httpError for its outcome.
 */
package com.quanelin.myframe.ui.activity.start.contract;

import com.quanelin.myframe.base.BaseMvpCallback;
import com.quanelin.myframe.bean.BaseModel;
import com.quanelin.myframe.bean.parme.LoginParme;

public interface ServiceContract {
    interface View extends BaseMvpCallback {
        void httpCallback(BaseModel model);

        void httpError(String error);
    }

    interface Presenter {
        void idle(LoginParme parme);

    }
}
