/*
 * Requests the recharge detail for a page-size-and-id parameter and hands the result to the bound
 * view. getRechargeDetail reads the saved token and returns silently when the Retrofit instance,
 * the view or the token is missing. Otherwise it builds the ApiService call, runs it through
 * RxSchedulers.io_main and ties the subscription to the view's lifecycle. The observer sends
 * success to httpCallback and failure to httpError.
 */
package com.quanelin.myframe.ui.activity.recharge.presenter;

import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;

import com.blankj.utilcode.util.SPUtils;
import com.quanelin.contants.Contants;
import com.quanelin.myframe.base.BaseMvpPresenter;
import com.quanelin.myframe.bean.RechargeDetailBean;
import com.quanelin.myframe.bean.parme.PageSizeIdParme;
import com.quanelin.myframe.http.BaseObserver;
import com.quanelin.myframe.http.RetrofitUtils;
import com.quanelin.myframe.http.RxSchedulers;
import com.quanelin.myframe.service.ApiService;
import com.quanelin.myframe.ui.activity.recharge.contract.RechargeDetailContract;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import javax.inject.Inject;

public class RechargeDetailPresenter extends BaseMvpPresenter<RechargeDetailContract.View> implements RechargeDetailContract.Presenter {

    /**
     * Injectable no-argument constructor so Dagger can build the presenter; mView is held by
     * BaseMvpPresenter.
     */
    @Inject
    public RechargeDetailPresenter() {
    }


    @Override
    public void getRechargeDetail(PageSizeIdParme parme) {
        // The empty default means a user with no stored token hits the early return, so no request
        // is made and the view gets neither callback.
        String token = SPUtils.getInstance().getString(Contants.TOKEN, "");
        if (RetrofitUtils.getInstance() == null || mView == null ||
                TextUtils.isEmpty(token)) {
            return;
        }
        RetrofitUtils.getInstance()
                .create(ApiService.class)
                .getRechargeDetail(parme)
                .compose(RxSchedulers.io_main())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView)))
                .subscribe(new BaseObserver<RechargeDetailBean>() {
                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        // mView can be cleared between subscribing and the response arriving, so
                        // each callback checks it again before use.
                        if (mView == null)
                            return;
                        mView.httpError(errorMsg);
                    }

                    @Override
                    public void onSuccess(RechargeDetailBean model) {
                        if (mView == null)
                            return;
                        mView.httpCallback(model);
                    }
                });
    }
}
