/*
 * Pairs a presenter that sends two requests, binding the phone and asking for the code, with a
 * view that gets two success callbacks and one error callback that carries only a message.
 */
package com.quanelin.myframe.ui.activity.setting.contract;

import com.quanelin.myframe.base.BaseMvpCallback;
import com.quanelin.myframe.bean.BaseModel;
import com.quanelin.myframe.bean.parme.LoginCodeParme;
import com.quanelin.myframe.bean.parme.LoginParme;

/**
 * Binding a phone number with an SMS code.
 */
public interface BindPhoneContract {

    interface Presenter {
        void bindMoble(LoginParme parme);
        void getCode(LoginCodeParme parme);
    }

    interface View extends BaseMvpCallback {
        void httpBindCallback(BaseModel model);
        void httpCodeCallback(BaseModel model);
        void httpError(String msg);
    }

}
