/*
 * Pairs the request for a page of one lottery's draw records with callbacks for the records or an
 * error message, both keyed by a LotteryOutParme.
 */
package com.quanelin.myframe.ui.fragment.game.contract;

import com.quanelin.myframe.base.BaseMvpCallback;
import com.quanelin.myframe.bean.LotteryOpenDetailBean;
import com.quanelin.myframe.bean.parme.LotteryOutParme;

/**
 * The draw history of one lottery, page by page.
 */
public interface OpenLotteryDetailContract {
    interface View extends BaseMvpCallback {
        void httpCallback(LotteryOpenDetailBean lotteryOpenDetailBean);

        void httpError(String s);
    }

    interface Presenter {
        void lotteryOpenDetail(LotteryOutParme lotteryOutParme);
    }
}
