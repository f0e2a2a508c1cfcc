/*
 * Declares the login screen's two-sided contract: the presenter side starts five kinds of request,
 * and the view side receives their results and error messages through callbacks.
 */
package com.quanelin.myframe.ui.activity.login.contract;

import com.quanelin.myframe.base.BaseMvpCallback;
import com.quanelin.myframe.bean.BaseModel;
import com.quanelin.myframe.bean.LoginBean;
import com.quanelin.myframe.bean.PromoteBean;
import com.quanelin.myframe.bean.parme.DeviceParme;
import com.quanelin.myframe.bean.parme.LoginCodeParme;
import com.quanelin.myframe.bean.parme.LoginParme;
import com.quanelin.myframe.bean.parme.PromoteParme;

public interface LoginContract {
    /**
     * Each method takes a request object and returns without a result; outcomes arrive later
     * through View callbacks.
     */
    interface Presenter {
        void login(LoginParme requestModel);

        void init(PromoteParme promoteParme);

        void getCode(LoginCodeParme requestModel);

        void device(DeviceParme deviceParme);

        void loginDevice(LoginParme requestModel);
    }

    /**
     * Error callbacks take a ready-made message string rather than the exception itself.
     */
    interface View extends BaseMvpCallback {

        void httpCallback(LoginBean loginBean);

        void httpError(String msg);

        void httpCodeCallback(BaseModel baseModel);

        void httpCodeCallbackPromote(PromoteBean baseModel);

        void httpDeviceCallback(LoginBean loginBean);

        void httpCodeError(String msg);

        void httpPromoteError(String msg);

        void httpInviteDeviceCallback(BaseModel baseModel);

        void httpInviteDeviceError(String msg);
    }
}
