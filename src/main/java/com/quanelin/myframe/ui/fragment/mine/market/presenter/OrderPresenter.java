/*
 * Sends the three requests OrderFragment needs: the order list, the receipt detail for one order
 * and the confirmation of that receipt. Each goes through the ApiService that RetrofitUtils
 * builds, switches threads with RxSchedulers.io_main and is tied to the view's lifecycle by
 * AutoDispose. Each request has its own pair of view callbacks: list to httpCallback or httpError,
 * detail to httpDetailCallback or httpDetailError, confirmation to httpReceiptCallback or
 * httpReceiptError. The fragment chains them: a successful detail reply leads to goldReceipt, and
 * goldReceipt's reply leads back to getMarketList.
 */
package com.quanelin.myframe.ui.fragment.mine.market.presenter;

import androidx.lifecycle.LifecycleOwner;

import com.quanelin.myframe.base.BaseMvpPresenter;
import com.quanelin.myframe.bean.MarketBuyBean;
import com.quanelin.myframe.bean.OrderWithdrawBean;
import com.quanelin.myframe.bean.ReceiptDetailPayBean;
import com.quanelin.myframe.bean.parme.MarketBuyParme;
import com.quanelin.myframe.bean.parme.OrderIdParme;
import com.quanelin.myframe.http.BaseObserver;
import com.quanelin.myframe.http.RetrofitUtils;
import com.quanelin.myframe.http.RxSchedulers;
import com.quanelin.myframe.service.ApiService;
import com.quanelin.myframe.ui.fragment.mine.market.contract.OrderContract;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import javax.inject.Inject;

public class OrderPresenter extends BaseMvpPresenter<OrderContract.View> implements OrderContract.Presenter {

    @Inject
    public OrderPresenter() {

    }

    @Override
    public void getMarketList(MarketBuyParme parme) {
        // With no Retrofit instance the method returns with no callback, so a loading dialog the
        // view opened before calling stays open.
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

                        // Each callback checks for a view first, so nothing is forwarded after the
                        // presenter has lost it.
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
    public void goldReceipt(OrderIdParme parme) {
        if (RetrofitUtils.getInstance() == null) {
            return;
        }
        RetrofitUtils.getInstance().create(ApiService.class)
                .goldReceipt(parme)
                .compose(RxSchedulers.io_main())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView)))
                .subscribe(new BaseObserver<OrderWithdrawBean>() {
                    @Override
                    public void onFailure(Throwable e, String errorMsg) {

                        if (mView == null) {
                            return;
                        }
                        mView.httpReceiptError(errorMsg);

                    }

                    @Override
                    public void onSuccess(OrderWithdrawBean bean) {

                        if (mView == null) {
                            return;
                        }

                        mView.httpReceiptCallback(bean);

                    }
                });
    }

    @Override
    public void receiptDetail(OrderIdParme parme) {
        if (RetrofitUtils.getInstance() == null) {
            return;
        }
        RetrofitUtils.getInstance().create(ApiService.class)
                .receiptDetail(parme)
                .compose(RxSchedulers.io_main())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView)))
                .subscribe(new BaseObserver<ReceiptDetailPayBean>() {
                    @Override
                    public void onFailure(Throwable e, String errorMsg) {

                        if (mView == null) {
                            return;
                        }
                        mView.httpDetailError(errorMsg);

                    }

                    @Override
                    public void onSuccess(ReceiptDetailPayBean bean) {

                        if (mView == null) {
                            return;
                        }

                        mView.httpDetailCallback(bean);

                    }
                });
    }
}
