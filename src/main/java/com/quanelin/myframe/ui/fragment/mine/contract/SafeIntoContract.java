/*
 * SafeIntoPresenter sends the BoxParme through ApiService.safeBoxInto and passes the resulting
 * BoxAccountBean to httpCallback, or the failure text to httpError.
 */
package com.quanelin.myframe.ui.fragment.mine.contract;

import com.quanelin.myframe.base.BaseMvpCallback;
import com.quanelin.myframe.bean.BoxAccountBean;
import com.quanelin.myframe.bean.parme.BoxParme;

/**
 * Moves money from the wallet into the safe box.
 */
public interface SafeIntoContract {

    interface Presenter {
        void safeBoxInto(BoxParme parme);
    }

    interface View extends BaseMvpCallback {
        void httpCallback(BoxAccountBean boxAccountBean);
        void httpError(String s);
    }

}
