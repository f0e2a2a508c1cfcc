/*
 * Sends the two VIP payment requests through the shared Retrofit ApiService and hands each result
 * to the attached view. Each call runs on the IO scheduler and delivers on the main thread via
 * RxSchedulers.io_main. AutoDispose ties each call to the view's lifecycle, so the view must be a
 * LifecycleOwner. Successes go to the matching view callback and failures go to httpError. Both
 * kinds of callback are dropped once mView is null.
 */
package com.quanelin.myframe.ui.fragment.mine.recharge.presenter;

import androidx.lifecycle.LifecycleOwner;

import com.quanelin.myframe.base.BaseMvpPresenter;
import com.quanelin.myframe.bean.VipPayDepositBean;
import com.quanelin.myframe.bean.VipPayLoginBean;
import com.quanelin.myframe.bean.parme.VIPPayDepositParam;
import com.quanelin.myframe.http.BaseObserver;
import com.quanelin.myframe.http.RetrofitUtils;
import com.quanelin.myframe.http.RxSchedulers;
import com.quanelin.myframe.service.ApiService;
import com.quanelin.myframe.ui.fragment.mine.recharge.contract.VIPPayContract;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import javax.inject.Inject;

public class VIPPayPresenter extends BaseMvpPresenter<VIPPayContract.View> implements VIPPayContract.Presenter {
    /**
     * Empty injectable constructor; the presenter keeps no state of its own beyond the view held
     * by BaseMvpPresenter.
     */
    @Inject
    public VIPPayPresenter() {
    }

    @Override
    public void getVipPayLogin() {
        // Without a Retrofit instance the request is skipped silently, so the view gets neither
        // callback.
        if (RetrofitUtils.getInstance() == null) {
            return;
        }
        RetrofitUtils.getInstance().create(ApiService.class).getVipPayLogin()
                .compose(RxSchedulers.io_main())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView)))
                .subscribe(new BaseObserver<VipPayLoginBean>() {
                    @Override
                    public void onSuccess(VipPayLoginBean result) {
                        // The view may have been detached before the response arrives, and the
                        // result is then dropped.
                        if (mView == null) {
                            return;
                        }
                        mView.httpCallBackVipPayLogin(result);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        if (mView == null) {
                            return;
                        }
                        mView.httpError(errorMsg);
                    }
                });

    }

    @Override
    public void getVipPayDeposit(VIPPayDepositParam param) {
        if (RetrofitUtils.getInstance() == null) {
            return;
        }
        // Same flow as getVipPayLogin, with the deposit parameters passed straight to the API
        // call.
        RetrofitUtils.getInstance().create(ApiService.class).getVipPayDeposit(param)
                .compose(RxSchedulers.io_main())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView)))
                .subscribe(new BaseObserver<VipPayDepositBean>() {
                    @Override
                    public void onSuccess(VipPayDepositBean result) {
                        if (mView == null) {
                            return;
                        }
                        mView.httpCallBackVipPayDeposit(result);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        if (mView == null) {
                            return;
                        }
                        mView.httpError(errorMsg);
                    }
                });
    }


}
