/*
 * Sends two requests for the MarketToBuyContract view, the market list and an order lock, through
 * the ApiService that RetrofitUtils builds. RxSchedulers.io_main switches threads, and AutoDispose
 * ties each subscription to the view's lifecycle. The list result goes to httpCallback or
 * httpError, and the lock result to httpOrderCallback or httpOrderError. mView is cast to
 * LifecycleOwner when each request is built, so the view must be one.
 */
package com.quanelin.myframe.ui.fragment.mine.market.presenter;

import androidx.lifecycle.LifecycleOwner;

import com.quanelin.myframe.base.BaseMvpPresenter;
import com.quanelin.myframe.bean.MarketBuyBean;
import com.quanelin.myframe.bean.OrderWithdrawBean;
import com.quanelin.myframe.bean.parme.MarketBuyParme;
import com.quanelin.myframe.bean.parme.OrderIdParme;
import com.quanelin.myframe.http.BaseObserver;
import com.quanelin.myframe.http.RetrofitUtils;
import com.quanelin.myframe.http.RxSchedulers;
import com.quanelin.myframe.service.ApiService;
import com.quanelin.myframe.ui.fragment.mine.market.contract.MarketToBuyContract;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import javax.inject.Inject;

public class MarketToBuyPresenter extends BaseMvpPresenter<MarketToBuyContract.View> implements MarketToBuyContract.Presenter {

    @Inject
    public MarketToBuyPresenter() {

    }

    @Override
    public void getMarketList(MarketBuyParme parme) {
        // This early return makes no callback, so the view hears nothing about this request.
        if (RetrofitUtils.getInstance() == null) {
            return;
        }
        RetrofitUtils.getInstance().create(ApiService.class)
                .getMarketList(parme)
                .compose(RxSchedulers.io_main())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView)))
                .subscribe(new BaseObserver<MarketBuyBean>() {
                    @Override
                    public void onFailure(Throwable e, String errorMsg) {

                        // Forwarding is skipped when the presenter no longer holds a view.
                        if (mView == null) {
                            return;
                        }
                        mView.httpError(errorMsg);

                    }

                    @Override
                    public void onSuccess(MarketBuyBean bean) {

                        if (mView == null) {
                            return;
                        }

                        mView.httpCallback(bean);

                    }
                });
    }

    @Override
    public void orderLock(OrderIdParme parme) {
        if (RetrofitUtils.getInstance() == null) {
            return;
        }
        RetrofitUtils.getInstance().create(ApiService.class)
                .orderLock(parme)
                .compose(RxSchedulers.io_main())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView)))
                .subscribe(new BaseObserver<OrderWithdrawBean>() {
                    @Override
                    public void onFailure(Throwable e, String errorMsg) {

                        if (mView == null) {
                            return;
                        }
                        mView.httpOrderError(errorMsg);

                    }

                    @Override
                    public void onSuccess(OrderWithdrawBean bean) {

                        if (mView == null) {
                            return;
                        }

                        mView.httpOrderCallback(bean);
                    }
                });
    }
}
