/*
 * Pairs a presenter that requests one page of wash history, chosen by the page number and size in
 * PageSizeParme, with a view that gets either the reply or an error message.
 */
package com.quanelin.myframe.ui.activity.washcode.contract;

import com.quanelin.myframe.base.BaseMvpCallback;
import com.quanelin.myframe.bean.WashCodeLogHsitoryBean;
import com.quanelin.myframe.bean.parme.PageSizeParme;

/**
 * Washing code history, page by page.
 */
public interface WashingCodeHistoryContract {

    interface Presenter {
        void getWashCodeHistory(PageSizeParme parme);
    }

    interface View extends BaseMvpCallback {
        void httpCallback(WashCodeLogHsitoryBean bean);
        void httpError(String msg);
    }

}
