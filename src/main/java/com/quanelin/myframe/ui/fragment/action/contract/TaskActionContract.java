/*
 * Pairs a request for the task groups with the view callbacks for its result or error message.
 */
package com.quanelin.myframe.ui.fragment.action.contract;

import com.quanelin.myframe.base.BaseMvpCallback;
import com.quanelin.myframe.bean.ActivityTaskBean;

/**
 * MVP pair of the task groups.
 */
public interface TaskActionContract {
    /**
     * Takes no parameter, since all groups are asked for.
     */
    interface Presenter {
        void getActivityTask();
    }

    interface View extends BaseMvpCallback {
        void httpCallback(ActivityTaskBean bean);

        void httpError(String msg);
    }
}
