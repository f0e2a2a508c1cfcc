/*
 * Pairs a request for one type's activity list with the view callbacks for its result or error
 * message.
 */
package com.quanelin.myframe.ui.fragment.action.contract;

import com.quanelin.myframe.base.BaseMvpCallback;
import com.quanelin.myframe.bean.ActivityListBean;
import com.quanelin.myframe.bean.parme.GameIdParme;

/**
 * MVP pair of the activities of one type.
 */
public interface ChessDiscountContract {
    /**
     * Takes the id of the type whose activities are asked for.
     */
    interface Presenter {
        void getActivityList(GameIdParme gameIdParme);
    }

    /**
     * Exactly one of httpCallback and httpError answers each request.
     */
    interface View extends BaseMvpCallback {
        void httpCallback(ActivityListBean bean);

        void httpError(String msg);
    }
}
