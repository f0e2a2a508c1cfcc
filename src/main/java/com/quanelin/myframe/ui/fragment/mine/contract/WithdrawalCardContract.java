/*
 * getBindManager loads the methods as a WithdrawalMoneyBean for httpCallback or httpError.
 * cancelBindCard sends a GameIdParme and has its own pair: httpCancelCardCallback with a plain
 * BaseModel, or httpCancelCardError.
 */
package com.quanelin.myframe.ui.fragment.mine.contract;

import com.quanelin.myframe.base.BaseMvpCallback;
import com.quanelin.myframe.bean.BaseModel;
import com.quanelin.myframe.bean.WithdrawalMoneyBean;
import com.quanelin.myframe.bean.parme.GameIdParme;

/**
 * The withdrawal methods list: load it and unbind one.
 */
public interface WithdrawalCardContract {

    interface Presenter {
        void getBindManager();
        void cancelBindCard(GameIdParme parme);
    }

    interface View extends BaseMvpCallback {
        void httpCallback(WithdrawalMoneyBean withdrawalMoneyBean);
        void httpError(String error);
        void httpCancelCardCallback(BaseModel baseModel);
        void httpCancelCardError(String error);
    }
}
