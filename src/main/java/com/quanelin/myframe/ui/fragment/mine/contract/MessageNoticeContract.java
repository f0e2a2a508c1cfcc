/*
 * getsystemNotice takes no parameters, and the View receives a MessageNoticeBean in httpCallback
 * or the error text in httpError.
 */
package com.quanelin.myframe.ui.fragment.mine.contract;

import com.quanelin.myframe.base.BaseMvpCallback;
import com.quanelin.myframe.bean.MessageNoticeBean;

/**
 * System notices.
 */
public interface MessageNoticeContract {

    interface Presenter {
        void getsystemNotice();
    }

    interface View extends BaseMvpCallback {
        void httpCallback(MessageNoticeBean messageNoticeBean);
        void httpError(String s);
    }

}
