/*
 * getWashCode takes no game type, so WashingCadeFragment receives every type and filters by name
 * itself.
 */
package com.quanelin.myframe.ui.fragment.mine.contract;

import com.quanelin.myframe.base.BaseMvpCallback;
import com.quanelin.myframe.bean.WashCodeBean;

/**
 * The washing code list of one game type.
 */
public interface WashingCadeContract {

    interface Presenter {
        void getWashCode();
    }

    interface View extends BaseMvpCallback {
        void httpCallback(WashCodeBean washCodeBean);
        void httpError(String msg);
    }

}
