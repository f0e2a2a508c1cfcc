package com.quanelin.myframe.ui.fragment.game.contract;

import com.quanelin.myframe.base.BaseMvpCallback;
import com.quanelin.myframe.bean.LotteryOutInitBean;
import com.quanelin.myframe.bean.parme.LotteryOutParme;

/**
 * The original lottery screen: loads the lottery's methods and their games, one bet page each.
 */
public interface OriginalLotteryContract {
    interface View extends BaseMvpCallback {
        void httpCallback(LotteryOutInitBean bean);

        void httpError(String msg);
    }

    interface Presenter {
        void lotteryOutInit(LotteryOutParme lotteryOutParme);
    }
}
