/*
 * Loads the recharge option list and passes it to the bound view, using the same guarded chain as
 * the detail presenter. The chain takes the token from SPUtils and returns early when Retrofit,
 * the view or the token is absent. It then schedules the call from io to main and disposes it with
 * the view's lifecycle. getChargeList takes no parameters; success goes to httpCallback and
 * failure to httpError.
 */
package com.quanelin.myframe.ui.activity.recharge.presenter;

import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;

import com.blankj.utilcode.util.SPUtils;
import com.quanelin.contants.Contants;
import com.quanelin.myframe.base.BaseMvpPresenter;
import com.quanelin.myframe.bean.ChargeListBean;
import com.quanelin.myframe.http.BaseObserver;
import com.quanelin.myframe.http.RetrofitUtils;
import com.quanelin.myframe.http.RxSchedulers;
import com.quanelin.myframe.service.ApiService;
import com.quanelin.myframe.ui.activity.recharge.contract.RechargeContract;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import javax.inject.Inject;

public class RechargePresenter extends BaseMvpPresenter<RechargeContract.View> implements RechargeContract.Presenter {

    /**
     * No-argument injectable constructor; RechargePresenter_Factory builds instances through it.
     */
    @Inject
    public RechargePresenter() {
    }


    @Override
    public void getChargeList() {
        // A missing token comes back as an empty string, which stops the call before any network
        // work.
        String token = SPUtils.getInstance().getString(Contants.TOKEN, "");
        if (RetrofitUtils.getInstance() == null || mView == null ||
                TextUtils.isEmpty(token)) {
            return;
        }
        RetrofitUtils.getInstance()
                .create(ApiService.class)
                .getChargeList()
                .compose(RxSchedulers.io_main())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView)))
                .subscribe(new BaseObserver<ChargeListBean>() {
                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        // The error text prepared by BaseObserver goes straight to the view, and
                        // on success the parsed ChargeListBean is passed on unchanged.
                        mView.httpError(errorMsg);
                    }

                    @Override
                    public void onSuccess(ChargeListBean model) {
                        mView.httpCallback(model);
                    }
                });
    }
}
