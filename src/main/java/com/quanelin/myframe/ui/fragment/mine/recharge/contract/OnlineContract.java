/*
 * Pairs the two requests of the online recharge screen with their view callbacks. postOnline
 * answers through httpCallback or httpError, and getChannelList answers through
 * httpChannelCallback or httpChannelError, so each request has its own error path.
 */
package com.quanelin.myframe.ui.fragment.mine.recharge.contract;

import com.quanelin.myframe.base.BaseMvpCallback;
import com.quanelin.myframe.bean.ChargeChannelListBean;
import com.quanelin.myframe.bean.RechargeOnlineBean;
import com.quanelin.myframe.bean.parme.OnlineParme;
import com.quanelin.myframe.bean.parme.RechargeOnlineParme;

public interface OnlineContract {

    interface Presenter {
        void postOnline(OnlineParme onlineParme);
        void getChannelList(RechargeOnlineParme onlineParme);
    }

    interface View extends BaseMvpCallback {
        void httpCallback(RechargeOnlineBean rechargeOnlineBean);
        void httpError(String code);
        void httpChannelCallback(ChargeChannelListBean rechargeOnlineBean);
        void httpChannelError(String code);
    }

}
