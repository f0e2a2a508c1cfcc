package com.quanelin.myframe.ui.fragment.mine.contract;

import com.quanelin.myframe.base.BaseMvpCallback;
import com.quanelin.myframe.bean.BoxAccountBean;
import com.quanelin.myframe.bean.parme.BoxParme;

/**
 * Moves money out of the safe box (the same call with a negative amount).
 */
public interface SafeOutContract {

    interface Presenter {
        void safeBoxInto(BoxParme parme);
    }

    interface View extends BaseMvpCallback {
        void httpCallback(BoxAccountBean boxAccountBean);
        void httpError(String s);
    }

}
