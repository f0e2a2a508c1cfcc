/*
 * Requests one page of a lottery's draw records with the given LotteryOutParme and passes the
 * reply to the bound view. Records go to httpCallback, and a failure's message goes to httpError.
 * The subscription is bound to the view's lifecycle, so the view must be a LifecycleOwner.
 */
package com.quanelin.myframe.ui.fragment.game.presenter;

import androidx.lifecycle.LifecycleOwner;

import com.quanelin.myframe.base.BaseMvpPresenter;
import com.quanelin.myframe.bean.LotteryOpenDetailBean;
import com.quanelin.myframe.bean.parme.LotteryOutParme;
import com.quanelin.myframe.http.BaseObserver;
import com.quanelin.myframe.http.RetrofitUtils;
import com.quanelin.myframe.http.RxSchedulers;
import com.quanelin.myframe.service.ApiService;
import com.quanelin.myframe.ui.fragment.game.contract.OpenLotteryDetailContract;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import javax.inject.Inject;

/**
 * Loads one page of a lottery's draws and hands it to the view.
 */
public class OpenLotteryDetailPresenter extends BaseMvpPresenter<OpenLotteryDetailContract.View> implements OpenLotteryDetailContract.Presenter {

    @Inject
    public OpenLotteryDetailPresenter() {
    }

    @Override
    public void lotteryOpenDetail(LotteryOutParme parme) {
        // With Retrofit unset or no view attached, nothing is sent and the view is not told; the
        // check also guards the LifecycleOwner cast below.
        if (RetrofitUtils.getInstance() == null || mView == null) {
            return;
        }
        RetrofitUtils.getInstance().create(ApiService.class)
                .lotteryOpenDetail(parme)
                .compose(RxSchedulers.io_main())
                .as(AutoDispose
                        .autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView)))
                .subscribe(new BaseObserver<LotteryOpenDetailBean>() {
                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        // A reply arriving after the view is gone is discarded rather than
                        // delivered.
                        if (mView == null) return;
                        mView.httpError(errorMsg);
                    }

                    @Override
                    public void onSuccess(LotteryOpenDetailBean bean) {
                        if (mView == null) return;
                        mView.httpCallback(bean);
                    }
                });
    }
}
