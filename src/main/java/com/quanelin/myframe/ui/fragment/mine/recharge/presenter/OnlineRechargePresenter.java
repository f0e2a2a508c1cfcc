/*
 * Loads one page of recharge details for OnlineRechargeContract.View. getRechargeDetail sends the
 * request only when RetrofitUtils, the attached view and a stored token are all present. The
 * response is delivered through a lifecycle-bound BaseObserver, which calls httpCallback on
 * success or httpError with the message on failure.
 */
package com.quanelin.myframe.ui.fragment.mine.recharge.presenter;

import android.content.Context;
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
import com.quanelin.myframe.ui.fragment.mine.recharge.contract.OnlineRechargeContract;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import javax.inject.Inject;

public class OnlineRechargePresenter extends BaseMvpPresenter<OnlineRechargeContract.View> implements OnlineRechargeContract.Presenter{


    @Inject
    public OnlineRechargePresenter() {

    }

    @Override
    public void getRechargeDetail(PageSizeIdParme pageSize, Context context) {
        // An empty or missing token stops the request below, and the view then gets no callback at
        // all.
        String token = SPUtils.getInstance().getString(Contants.TOKEN,"");
        RetrofitUtils rsp = RetrofitUtils.getInstance();
        if (rsp==null)return;
        if (mView==null)return;
        if (TextUtils.isEmpty(token))return;
        rsp.create(ApiService.class)
                .getRechargeDetail(pageSize)
                .compose(RxSchedulers.io_main())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView)))
                .subscribe(new BaseObserver<RechargeDetailBean>() {
                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        // This runs after the response arrives, so mView is checked again before
                        // it is used.
                        if (mView==null)return;
                        mView.httpError(errorMsg);
                    }

                    @Override
                    public void onSuccess(RechargeDetailBean bean) {
                        if (mView==null)return;
                        mView.httpCallback(bean);
                    }
                });
    }

}
