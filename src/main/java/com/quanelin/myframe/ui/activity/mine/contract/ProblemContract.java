/*
 * getProblem takes a PageSizeParme that selects the page, and that page arrives as a ProblemBean
 * in httpCallback or as a message in httpError.
 */
package com.quanelin.myframe.ui.activity.mine.contract;

import com.quanelin.myframe.base.BaseMvpCallback;
import com.quanelin.myframe.bean.ProblemBean;
import com.quanelin.myframe.bean.parme.PageSizeParme;

/**
 * Frequently asked questions, page by page.
 */
public interface ProblemContract {

    interface Presenter {
        void getProblem(PageSizeParme parme);
    }

    interface View extends BaseMvpCallback {
        void httpCallback(ProblemBean problemBean);
        void httpError(String msg);
    }

}
