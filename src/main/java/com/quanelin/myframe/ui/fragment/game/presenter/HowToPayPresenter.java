/*
 * Fetches the lottery rules described by a LotteryOutParme and passes the LotteryRuleBean, or the
 * error message, to the attached view. It follows the same path as the other game presenters: a
 * Retrofit check, the ApiService call, RxSchedulers.io_main(), and a lifecycle-bound subscription.
 */
package com.quanelin.myframe.ui.fragment.game.presenter;

import androidx.lifecycle.LifecycleOwner;

import com.quanelin.myframe.base.BaseMvpPresenter;
import com.quanelin.myframe.bean.LotteryRuleBean;
import com.quanelin.myframe.bean.parme.LotteryOutParme;
import com.quanelin.myframe.http.BaseObserver;
import com.quanelin.myframe.http.RetrofitUtils;
import com.quanelin.myframe.http.RxSchedulers;
import com.quanelin.myframe.service.ApiService;
import com.quanelin.myframe.ui.fragment.game.contract.HowToPayContract;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import javax.inject.Inject;

public class HowToPayPresenter extends BaseMvpPresenter<HowToPayContract.View> implements HowToPayContract.Presenter {


    @Inject
    public HowToPayPresenter() {
    }


    @Override
    public void lotteryRule(LotteryOutParme lotteryOutParme) {
        // No Retrofit instance means no request and no view callback.
        if (RetrofitUtils.getInstance()==null){
            return;
        }
        // The view is cast to LifecycleOwner for AutoDispose, so the attached view must implement
        // it or the cast throws.
        RetrofitUtils.getInstance().create(ApiService.class)
                .lotteryRule(lotteryOutParme)
                .compose(RxSchedulers.io_main())
                .as(AutoDispose
                        .autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView)))
                .subscribe(new BaseObserver<LotteryRuleBean>() {
                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        mView.httpError(errorMsg);
                    }

                    @Override
                    public void onSuccess(LotteryRuleBean gameComBean) {
                        mView.httpCallback(gameComBean);
                    }
                });
    }
}
