package com.quanelin.myframe.ui.fragment.mine.market.contract;

import com.quanelin.myframe.base.BaseMvpCallback;
import com.quanelin.myframe.bean.MarketBuyBean;
import com.quanelin.myframe.bean.OrderWithdrawBean;
import com.quanelin.myframe.bean.parme.MarketBuyParme;
import com.quanelin.myframe.bean.parme.OrderIdParme;

/**
 * The market lists (coins on sale, my published coins) and locking an order to buy it.
 */
public interface MarketToBuyContract {

    interface Presenter {
        void getMarketList(MarketBuyParme parme);
        void orderLock(OrderIdParme parme);
    }

    interface View extends BaseMvpCallback {
        void httpCallback(MarketBuyBean data);
        void httpError(String error);
        void httpOrderCallback(OrderWithdrawBean data);
        void httpOrderError(String error);
    }
}
