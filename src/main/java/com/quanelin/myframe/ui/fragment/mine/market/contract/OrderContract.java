/*
 * Three requests, each with its own callback pair. getMarketList takes the same MarketBuyParme and
 * returns the same MarketBuyBean as MarketToBuyContract. receiptDetail and goldReceipt both take
 * an OrderIdParme; the first replies with a ReceiptDetailPayBean and the second with an
 * OrderWithdrawBean.
 */
package com.quanelin.myframe.ui.fragment.mine.market.contract;

import com.quanelin.myframe.base.BaseMvpCallback;
import com.quanelin.myframe.bean.MarketBuyBean;
import com.quanelin.myframe.bean.OrderWithdrawBean;
import com.quanelin.myframe.bean.ReceiptDetailPayBean;
import com.quanelin.myframe.bean.parme.MarketBuyParme;
import com.quanelin.myframe.bean.parme.OrderIdParme;

/**
 * My market orders: the list, the buyer's payment detail for a seller, and confirming receipt.
 */
public interface OrderContract {

    interface Presenter {
        void getMarketList(MarketBuyParme parme);
        void goldReceipt(OrderIdParme parme);
        void receiptDetail(OrderIdParme parme);
    }

    interface View extends BaseMvpCallback {
        void httpCallback(MarketBuyBean bean);
        void httpError(String error);
        void httpDetailCallback(ReceiptDetailPayBean bean);
        void httpDetailError(String error);
        void httpReceiptCallback(OrderWithdrawBean bean);
        void httpReceiptError(String error);
    }
}
