/*
 * Pairs the request for a page of the user's bet records on one lottery with callbacks for the
 * records or an error message.
 */
package com.quanelin.myframe.ui.fragment.game.contract;

import com.quanelin.myframe.base.BaseMvpCallback;
import com.quanelin.myframe.bean.LotteryBetRecordBean;
import com.quanelin.myframe.bean.parme.LotteryOutParme;

/**
 * The user's own bets on one lottery, page by page.
 */
public interface MyBetContract {
    interface View extends BaseMvpCallback {
        void httpCallback(LotteryBetRecordBean lotteryBetRecordBean);

        void httpError(String s);
    }

    interface Presenter {
        void lotteryBetRecord(LotteryOutParme lotteryOutParme);
    }
}
