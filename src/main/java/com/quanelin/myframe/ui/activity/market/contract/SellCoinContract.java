/*
 * The presenter takes four requests, two of them with a parameter object. The view answers with
 * four success and error pairs, each success carrying its own bean type and each error a message
 * string.
 */
package com.quanelin.myframe.ui.activity.market.contract;

import com.quanelin.myframe.base.BaseMvpCallback;
import com.quanelin.myframe.bean.BaseModel;
import com.quanelin.myframe.bean.IsSetPwdBean;
import com.quanelin.myframe.bean.OrderBingCardBean;
import com.quanelin.myframe.bean.OrderWithdrawBean;
import com.quanelin.myframe.bean.SettingPwdBean;
import com.quanelin.myframe.bean.parme.WithdrawalApplicationParme;

/**
 * Publishing coins for sale: the payout cards, the withdrawal password and the publishing.
 */
public interface SellCoinContract {

    interface Presenter {
        void getBingCardList();
        void getWithdrawalIsOpen();
        void postWithdrawalMarket(WithdrawalApplicationParme parme);
        /**
         * Takes a SettingPwdBean, while postWithdrawalMarket takes WithdrawalApplicationParme, the
         * same type BuyCoinContract.goldPay takes.
         */
        void setWithdrawalPass(SettingPwdBean bean);
    }

    interface View extends BaseMvpCallback {
        void httpCallback(OrderBingCardBean bean);
        void httpError(String message);
        void httpWithdrawalIsOpenCallback(IsSetPwdBean bean);
        void httpWithdrawalIsOpenError(String error);
        void httpSetPwdCallback(BaseModel bean);
        void httpSetPwdError(String error);
        void httpWithdrawCallback(OrderWithdrawBean bean);
        void httpWithdrawError(String error);
    }
}
