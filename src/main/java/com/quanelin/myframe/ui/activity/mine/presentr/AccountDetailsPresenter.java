/*
 * Sends the two account-detail requests through the shared Retrofit ApiService and hands each
 * outcome to the bound view. Both methods follow one pattern: skip when there is no Retrofit
 * instance, tie the subscription to the view's lifecycle with AutoDispose, then route failure and
 * success to the view's matching callbacks after checking that a view is still attached.
 */
package com.quanelin.myframe.ui.activity.mine.presentr;

import androidx.lifecycle.LifecycleOwner;
import com.quanelin.myframe.base.BaseMvpPresenter;
import com.quanelin.myframe.bean.AccountDetailsBean;
import com.quanelin.myframe.bean.TradeTypesBean;
import com.quanelin.myframe.bean.parme.AccountDetailsParme;
import com.quanelin.myframe.http.BaseObserver;
import com.quanelin.myframe.http.RetrofitUtils;
import com.quanelin.myframe.http.RxSchedulers;
import com.quanelin.myframe.service.ApiService;
import com.quanelin.myframe.ui.activity.mine.contract.AccountDetailsContract;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;
import javax.inject.Inject;

/**
 * 账户明细: one page of account details for the chosen filters, and the trade types of the type filter.
 */
public class AccountDetailsPresenter extends BaseMvpPresenter<AccountDetailsContract.View> implements AccountDetailsContract.Presenter {

    @Inject
    public AccountDetailsPresenter() {
    }

    @Override
    public void getAccountDetail(AccountDetailsParme parme) {
        // The filter and the page travel in parme; the view decides between replacing and appending.
        if (RetrofitUtils.getInstance() == null) {
            // Without a Retrofit instance the call is dropped and the view gets neither callback,
            // so it is never told the request did not run.
            return;
        }
        // mView is cast to LifecycleOwner, so the bound view must be one or the cast throws;
        // AutoDispose then disposes the subscription at the matching lifecycle end, after which no
        // callback arrives.
        RetrofitUtils.getInstance()
                .create(ApiService.class)
                .getAccountDetail(parme)
                .compose(RxSchedulers.io_main())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView)))
                .subscribe(new BaseObserver<AccountDetailsBean>() {
                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        // The view may have been detached while the request was in flight; the
                        // null check drops the result then.
                        if (mView == null) return;
                        mView.httpError(errorMsg);
                    }

                    @Override
                    public void onSuccess(AccountDetailsBean bean) {
                        if (mView == null) return;
                        mView.httpCallback(bean);
                    }
                });
    }

    @Override
    public void getTradeType() {
        if (RetrofitUtils.getInstance() == null) {
            return;
        }
        // Same pattern as getAccountDetail, but results go to the trade-type callbacks so the
        // filter can fail without touching the list.
        RetrofitUtils.getInstance()
                .create(ApiService.class)
                .getTradeType()
                .compose(RxSchedulers.io_main())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView)))
                .subscribe(new BaseObserver<TradeTypesBean>() {
                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        if (mView == null) return;
                        mView.httpTradeTypeError(errorMsg);
                    }

                    @Override
                    public void onSuccess(TradeTypesBean bean) {
                        if (mView == null) return;
                        mView.httpTradeTypeCallback(bean);
                    }
                });
    }
}
