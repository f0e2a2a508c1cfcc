/*
 * gameBalance answers through httpCallback with a GameBalanceBean or through httpError; esc takes
 * a GameBalanceParme and answers through httpEscCallback with a plain BaseModel, with no error
 * method of its own.
 */
package com.quanelin.myframe.ui.activity.mine.contract;

import com.quanelin.myframe.base.BaseMvpCallback;
import com.quanelin.myframe.bean.BaseModel;
import com.quanelin.myframe.bean.GameBalanceBean;
import com.quanelin.myframe.bean.parme.GameBalanceParme;

/**
 * Balances left in game platforms and recalling one to the wallet.
 */
public interface GameBalanceContract {

    interface Presenter {
        void gameBalance();
        void esc(GameBalanceParme parme);
    }

    interface View extends BaseMvpCallback {
        void httpCallback(GameBalanceBean gameBalanceBean);
        void httpError(String msg);
        void httpEscCallback(BaseModel baseModel);
    }

}
