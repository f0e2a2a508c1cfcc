/*
 * Pairs a presenter that sends two requests, loading the totals and washing, with a view that has
 * a separate success and error callback for each. This lets the view tell a failed wash apart from
 * a failed load.
 */
package com.quanelin.myframe.ui.activity.washcode.contract;

import com.quanelin.myframe.base.BaseMvpCallback;
import com.quanelin.myframe.bean.BaseModel;
import com.quanelin.myframe.bean.WashCodeBean;

/**
 * Washing code: the totals and the one-tap wash.
 */
public interface WashingCodeContract {

    interface Presenter {
        void getWashCode();
        void washCode();
    }

    interface View extends BaseMvpCallback {
        void httpCallback(WashCodeBean washCodeBean);
        void httpError(String msg);
        void httpWashCallback(BaseModel model);
        void httpWashError(String msg);
    }

}
