/*
 * Pairs the request for one lottery's draw history, keyed by a LotteryListParme, with view
 * callbacks for the records or an error message.
 */
package com.quanelin.myframe.ui.fragment.home.contract;

import com.quanelin.myframe.base.BaseMvpCallback;
import com.quanelin.myframe.bean.LotteryDetailBean;
import com.quanelin.myframe.bean.parme.LotteryListParme;

/**
 * MVP pair of one lottery's draw history.
 */
public interface LotteryDetailContract {
    interface Presenter {
        void getLotteryList(LotteryListParme lotteryListParme);
    }

    interface View extends BaseMvpCallback {
        void httpCallback(LotteryDetailBean bean);

        void httpError(String msg);
    }
}
