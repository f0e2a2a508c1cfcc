package com.quanelin.myframe.ui.activity.market.presenter;

import com.quanelin.myframe.base.BaseMvpPresenter;
import com.quanelin.myframe.ui.activity.market.contract.MarketContract;

import javax.inject.Inject;

/**
 * Presenter of the coin market screen. The screen only hosts its tabs, whose own presenters make
 * the requests, so it has nothing to load.
 */
public class MarketPresenter extends BaseMvpPresenter<MarketContract.View> implements MarketContract.Presenter {

    @Inject
    public MarketPresenter() {
    }
}
