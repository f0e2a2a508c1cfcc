/*
 * Drives the coin-selling screen with four Retrofit ApiService requests: the bound card list,
 * whether withdrawal is open, a market withdrawal submission, and setting the withdrawal password.
 * Each request sends its result to its own pair of SellCoinContract view callbacks. Every call
 * runs on an IO thread, delivers on the main thread, and is bound by AutoDispose to the view,
 * which is cast to LifecycleOwner. Only getBingCardList requires a stored token and a non-null
 * view before sending. The other three check only that Retrofit is available, so they rely on
 * mView being attached both when they are called and when the response arrives.
 */
package com.quanelin.myframe.ui.activity.market.presenter;

import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;

import com.blankj.utilcode.util.SPUtils;
import com.quanelin.contants.Contants;
import com.quanelin.myframe.base.BaseMvpPresenter;
import com.quanelin.myframe.bean.BaseModel;
import com.quanelin.myframe.bean.IsSetPwdBean;
import com.quanelin.myframe.bean.OrderBingCardBean;
import com.quanelin.myframe.bean.OrderWithdrawBean;
import com.quanelin.myframe.bean.SettingPwdBean;
import com.quanelin.myframe.bean.parme.WithdrawalApplicationParme;
import com.quanelin.myframe.http.BaseObserver;
import com.quanelin.myframe.http.RetrofitUtils;
import com.quanelin.myframe.http.RxSchedulers;
import com.quanelin.myframe.service.ApiService;
import com.quanelin.myframe.ui.activity.market.contract.SellCoinContract;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import javax.inject.Inject;

public class SellCoinPresenter extends BaseMvpPresenter<SellCoinContract.View> implements SellCoinContract.Presenter {

    @Inject
    public SellCoinPresenter() {
    }

    @Override
    public void getBingCardList() {
        // If no token is stored, the empty default makes the guard return before any request is
        // made, so the card list is never asked for while the user is logged out.
        String tokenString = SPUtils.getInstance().getString(Contants.TOKEN, "");
        if (RetrofitUtils.getInstance() == null || mView == null || TextUtils.isEmpty(tokenString)) {
            return;
        }
        RetrofitUtils.getInstance().create(ApiService.class)
                .getBingCardList()
                .compose(RxSchedulers.io_main())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView)))
                .subscribe(new BaseObserver<OrderBingCardBean>() {

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        if (mView == null) {
                            return;
                        }
                        mView.httpError(errorMsg);
                    }

                    @Override
                    public void onSuccess(OrderBingCardBean bean) {
                        if (mView == null) {
                            return;
                        }
                        mView.httpCallback(bean);
                    }
                });
    }

    @Override
    public void getWithdrawalIsOpen() {
        // This method has no token or view check, so it can run while logged out. However, mView
        // is still used both as the lifecycle scope and inside both callbacks.
        if (RetrofitUtils.getInstance() == null ) {
            return;
        }
        RetrofitUtils.getInstance().create(ApiService.class)
                .getWithdrawalIsOpen()
                .compose(RxSchedulers.io_main())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView)))
                .subscribe(new BaseObserver<IsSetPwdBean>() {

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        // Unlike getBingCardList, the callbacks here dereference mView directly.
                        // Delivery after the view's lifecycle ends is stopped only by the
                        // AutoDispose binding above.
                        mView.httpWithdrawalIsOpenError(errorMsg);
                    }

                    @Override
                    public void onSuccess(IsSetPwdBean bean) {
                        mView.httpWithdrawalIsOpenCallback(bean);
                    }
                });
    }

    @Override
    public void postWithdrawalMarket(WithdrawalApplicationParme parme) {
        // The withdrawal parameters are passed to the API unchanged, and no field is checked here.
        if (RetrofitUtils.getInstance() == null ) {
            return;
        }
        RetrofitUtils.getInstance().create(ApiService.class)
                .postWithdrawalMarket(parme)
                .compose(RxSchedulers.io_main())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView)))
                .subscribe(new BaseObserver<OrderWithdrawBean>() {

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        mView.httpWithdrawError(errorMsg);
                    }

                    @Override
                    public void onSuccess(OrderWithdrawBean bean) {
                        mView.httpWithdrawCallback(bean);
                    }
                });
    }

    @Override
    public void setWithdrawalPass(SettingPwdBean orderWithdrawBena) {
        if (RetrofitUtils.getInstance() == null ) {
            return;
        }
        RetrofitUtils.getInstance().create(ApiService.class)
                .setWithdrawalPass(orderWithdrawBena)
                .compose(RxSchedulers.io_main())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView)))
                .subscribe(new BaseObserver<BaseModel>() {

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        mView.httpSetPwdError(errorMsg);
                    }

                    @Override
                    public void onSuccess(BaseModel bean) {
                        // The view receives the bare BaseModel, so it reads any status or message
                        // about the new password from that object.
                        mView.httpSetPwdCallback(bean);
                    }
                });
    }

}
