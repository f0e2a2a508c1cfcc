/*
 * Defines the start-screen contract: the presenter's init request reports back through
 * httpCallback with an InitActModel or through httpError with a message.
 */
package com.quanelin.myframe.ui.activity.start.contract;

import com.quanelin.myframe.base.BaseMvpCallback;
import com.quanelin.myframe.bean.InitActModel;
import com.quanelin.myframe.bean.parme.InitParme;

public interface CheckContract {
    interface View extends BaseMvpCallback {
        void httpCallback(InitActModel model);

        void httpError(String error);
    }

    interface Presenter {
        void init(InitParme parme);

    }
}
