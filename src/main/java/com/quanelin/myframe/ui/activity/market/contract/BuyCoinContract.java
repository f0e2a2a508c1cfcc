/*
 * Splits the order payment screen into a presenter with two requests and a view with a success and
 * an error callback for each, where the errors carry a plain message string.
 */
package com.quanelin.myframe.ui.activity.market.contract;

import com.quanelin.myframe.base.BaseMvpCallback;
import com.quanelin.myframe.bean.OrderDetailPayBean;
import com.quanelin.myframe.bean.OrderWithdrawBean;
import com.quanelin.myframe.bean.parme.OrderIdParme;
import com.quanelin.myframe.bean.parme.WithdrawalApplicationParme;

/**
 * Paying for a locked market order: the order's detail, then the payment.
 */
public interface BuyCoinContract {

    interface Presenter {
        void goldPay(WithdrawalApplicationParme parme);
        void goldPayDetail(OrderIdParme parme);
    }

    /**
     * Extends BaseMvpCallback, so the view also receives the shared callbacks that type declares.
     */
    interface View extends BaseMvpCallback {
        void httpCallback(OrderDetailPayBean orderDetailPayBean);
        void httpError(String res);
        void httpPayCallback(OrderWithdrawBean orderWithdrawBean);
        void httpPayError(String res);
    }
}
