/*
 * Pairs the request for one lottery's play rules, keyed by a LotteryOutParme, with view callbacks
 * for the rules or an error message.
 */
package com.quanelin.myframe.ui.fragment.game.contract;

import com.quanelin.myframe.base.BaseMvpCallback;
import com.quanelin.myframe.bean.LotteryRuleBean;
import com.quanelin.myframe.bean.parme.LotteryOutParme;

/**
 * The play rules of one lottery.
 */
public interface HowToPayContract {
    interface View extends BaseMvpCallback {
        void httpCallback(LotteryRuleBean bean);

        void httpError(String error);
    }

    interface Presenter {
        void lotteryRule(LotteryOutParme lotteryOutParme);
    }
}
