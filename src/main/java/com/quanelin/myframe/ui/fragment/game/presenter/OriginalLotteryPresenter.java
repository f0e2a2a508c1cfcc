/*
 * Requests a lottery's initial data, its methods and their games, for the given LotteryOutParme
 * and passes the reply to the bound view. Success goes to httpCallback and failure's message to
 * httpError. The subscription is scoped to the view's lifecycle, so the view must be a
 * LifecycleOwner.
 */
package com.quanelin.myframe.ui.fragment.game.presenter;

import androidx.lifecycle.LifecycleOwner;

import com.quanelin.myframe.base.BaseMvpPresenter;
import com.quanelin.myframe.bean.LotteryOutInitBean;
import com.quanelin.myframe.bean.parme.LotteryOutParme;
import com.quanelin.myframe.http.BaseObserver;
import com.quanelin.myframe.http.RetrofitUtils;
import com.quanelin.myframe.http.RxSchedulers;
import com.quanelin.myframe.service.ApiService;
import com.quanelin.myframe.ui.fragment.game.contract.OriginalLotteryContract;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import javax.inject.Inject;

/**
 * Loads the lottery (its methods and games) for the original lottery screen.
 */
public class OriginalLotteryPresenter extends BaseMvpPresenter<OriginalLotteryContract.View> implements OriginalLotteryContract.Presenter {

    @Inject
    public OriginalLotteryPresenter() {
    }

    @Override
    public void lotteryOutInit(LotteryOutParme parme) {
        // Returns silently when Retrofit is not ready or no view is held; the null view check must
        // come first because the view is cast right after.
        if (RetrofitUtils.getInstance() == null || mView == null) {
            return;
        }
        RetrofitUtils.getInstance().create(ApiService.class)
                .lotteryOutInit(parme)
                .compose(RxSchedulers.io_main())
                .as(AutoDispose
                        .autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView)))
                .subscribe(new BaseObserver<LotteryOutInitBean>() {
                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        // The view may be gone by the time the reply arrives, so the reply is
                        // dropped then.
                        if (mView == null) return;
                        mView.httpError(errorMsg);
                    }

                    @Override
                    public void onSuccess(LotteryOutInitBean bean) {
                        if (mView == null) return;
                        mView.httpCallback(bean);
                    }
                });
    }
}
