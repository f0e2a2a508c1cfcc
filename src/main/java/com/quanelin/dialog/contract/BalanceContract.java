package com.quanelin.dialog.contract;

import com.quanelin.im.model.InBetSucceedBean;
import com.quanelin.myframe.base.BaseMvpCallback;

/**
 * The balance shown under a card game's bet bar, updated by a bet's result.
 */
public interface BalanceContract {
    interface View extends BaseMvpCallback {
        void httpCallback(InBetSucceedBean.DataDTO bean);

        void httpError(String msg);
    }

    interface Presenter {
    }
}
