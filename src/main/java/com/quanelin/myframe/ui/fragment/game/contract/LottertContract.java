/*
 * Pairs three requests for one lottery method, the initial issue data, its refresh and placing a
 * bet, with a success callback for each.
 */
package com.quanelin.myframe.ui.fragment.game.contract;

import com.quanelin.myframe.base.BaseMvpCallback;
import com.quanelin.myframe.bean.LotteryBetBean;
import com.quanelin.myframe.bean.LotteryOutInitBean;
import com.quanelin.myframe.bean.LotteryRefreshBean;
import com.quanelin.myframe.bean.parme.LotteryOutBetParme;
import com.quanelin.myframe.bean.parme.LotteryOutParme;

/**
 * Betting on one method of the original lottery: the issue and countdown, its refresh, and the bet.
 */
public interface LottertContract {
    interface View extends BaseMvpCallback {
        /**
         * This single error callback is shared by all three requests, so from it alone the view
         * cannot tell which one failed.
         */
        void httpError(String msg);

        void httpOutInitCallback(LotteryOutInitBean lotteryOutInitBean);

        void httpCallback(LotteryBetBean bean);

        void httpRefreshCallback(LotteryRefreshBean lotteryRefreshBean);
    }

    interface Presenter {
        void lotteryOutInit(LotteryOutParme lotteryOutParme);

        void lotteryRefresh(LotteryOutParme lotteryOutParme);

        void lotteryBet(LotteryOutBetParme lotteryOutBetParme);
    }
}
