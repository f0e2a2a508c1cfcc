/*
 * Drives three lottery requests for the attached view: an initial load and a refresh, both keyed
 * by a LotteryOutParme, and a bet placed with a LotteryOutBetParme. Each method checks the shared
 * Retrofit instance, makes its ApiService call, applies RxSchedulers.io_main(), binds the
 * subscription to the view's lifecycle and routes the outcome to the view. Successes land on
 * separate callbacks: httpOutInitCallback, httpRefreshCallback, and httpCallback for a bet. Every
 * failure goes to httpError with only its message. Only the initial load's callbacks check for a
 * null view before using it.
 */
package com.quanelin.myframe.ui.fragment.game.presenter;

import androidx.lifecycle.LifecycleOwner;

import com.quanelin.myframe.base.BaseMvpPresenter;
import com.quanelin.myframe.bean.LotteryBetBean;
import com.quanelin.myframe.bean.LotteryOutInitBean;
import com.quanelin.myframe.bean.LotteryRefreshBean;
import com.quanelin.myframe.bean.parme.LotteryOutBetParme;
import com.quanelin.myframe.bean.parme.LotteryOutParme;
import com.quanelin.myframe.http.BaseObserver;
import com.quanelin.myframe.http.RetrofitUtils;
import com.quanelin.myframe.http.RxSchedulers;
import com.quanelin.myframe.service.ApiService;
import com.quanelin.myframe.ui.fragment.game.contract.LottertContract;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import javax.inject.Inject;

public class LottertPresenter extends BaseMvpPresenter<LottertContract.View> implements LottertContract.Presenter {


    /**
     * No-argument constructor that LottertPresenter_Factory calls for each presenter it supplies.
     */
    @Inject
    public LottertPresenter() {
    }

    @Override
    public void lotteryOutInit(LotteryOutParme lotteryOutParme) {
        // Without a Retrofit instance the initial load is skipped and the view is not told.
        if (RetrofitUtils.getInstance()==null){
            return;
        }
        // The view must be a LifecycleOwner for this cast; AutoDispose then disposes the
        // subscription when the view's lifecycle reaches the matching end event.
        RetrofitUtils.getInstance().create(ApiService.class)
                .lotteryOutInit(lotteryOutParme)
                .compose(RxSchedulers.io_main())
                .as(AutoDispose
                        .autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView)))
                .subscribe(new BaseObserver<LotteryOutInitBean>() {
                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        // Unlike the refresh and bet callbacks, these two return early on a null
                        // view, so a response arriving after the view is cleared is dropped.
                        if (mView == null) return;
                        mView.httpError(errorMsg);
                    }

                    @Override
                    public void onSuccess(LotteryOutInitBean lotteryOutInitBean) {
                        if (mView == null) return;
                        mView.httpOutInitCallback(lotteryOutInitBean);
                    }
                });
    }

    @Override
    public void lotteryRefresh(LotteryOutParme lotteryOutParme) {
        if (RetrofitUtils.getInstance()==null){
            return;
        }
        // Refresh takes the same parameter type as the initial load but reports through
        // httpRefreshCallback, so the view can keep the two results apart.
        RetrofitUtils.getInstance().create(ApiService.class)
                .lotteryRefresh(lotteryOutParme)
                .compose(RxSchedulers.io_main())
                .as(AutoDispose
                        .autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView)))
                .subscribe(new BaseObserver<LotteryRefreshBean>() {
                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        mView.httpError(errorMsg);
                    }

                    @Override
                    public void onSuccess(LotteryRefreshBean lotteryRefreshBean) {
                        mView.httpRefreshCallback(lotteryRefreshBean);
                    }
                });
    }

    @Override
    public void lotteryBet(LotteryOutBetParme lotteryOutBetParme) {
        if (RetrofitUtils.getInstance()==null){
            return;
        }
        // The bet request has its own parameter type, LotteryOutBetParme, and its success is
        // reported through the generic httpCallback.
        RetrofitUtils.getInstance().create(ApiService.class)
                .lotteryBet(lotteryOutBetParme)
                .compose(RxSchedulers.io_main())
                .as(AutoDispose
                        .autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView)))
                .subscribe(new BaseObserver<LotteryBetBean>() {
                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        // Failures of load, refresh and bet all reach the same httpError, so the
                        // callback alone does not say which request failed.
                        mView.httpError(errorMsg);
                    }

                    @Override
                    public void onSuccess(LotteryBetBean lotteryBetBean) {
                        mView.httpCallback(lotteryBetBean);
                    }
                });
    }
}
