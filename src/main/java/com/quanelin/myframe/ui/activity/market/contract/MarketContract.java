package com.quanelin.myframe.ui.activity.market.contract;

import com.quanelin.myframe.base.BaseMvpCallback;

/**
 * The coin market screen only hosts its tabs; the tabs make the requests.
 */
public interface MarketContract {

    interface Presenter {
    }

    interface View extends BaseMvpCallback {
    }
}
