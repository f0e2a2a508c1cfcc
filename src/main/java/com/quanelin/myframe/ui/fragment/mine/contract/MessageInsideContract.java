/*
 * getInsideMessage takes no parameters; the View receives a MessageInsideBean in httpCallback or a
 * message string in httpError.
 */
package com.quanelin.myframe.ui.fragment.mine.contract;

import com.quanelin.myframe.base.BaseMvpCallback;
import com.quanelin.myframe.bean.MessageInsideBean;

/**
 * Inside messages.
 */
public interface MessageInsideContract {

    interface Presenter {
        void getInsideMessage();
    }

    interface View extends BaseMvpCallback {
        void httpCallback(MessageInsideBean messageInsideBean);
        void httpError(String s);
    }

}
