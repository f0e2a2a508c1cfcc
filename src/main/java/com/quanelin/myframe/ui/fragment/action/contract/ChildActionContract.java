/*
 * Pairs a request for the activity types with the view callbacks for its result or error message.
 */
package com.quanelin.myframe.ui.fragment.action.contract;

import com.quanelin.myframe.base.BaseMvpCallback;
import com.quanelin.myframe.bean.ActivityTypeBean;

/**
 * MVP pair of the activity types.
 */
public interface ChildActionContract {
    /**
     * Takes no parameter, since all types are asked for.
     */
    interface Presenter {
        void getActivityType();
    }

    interface View extends BaseMvpCallback {
        void httpCallback(ActivityTypeBean bean);

        void httpError(String msg);
    }
}
