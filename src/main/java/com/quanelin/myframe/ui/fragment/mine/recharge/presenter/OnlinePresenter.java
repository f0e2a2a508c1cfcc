/*
 * Sends the online recharge and channel list requests through the ApiService built by
 * RetrofitUtils and routes each result to the attached OnlineContract.View. Both methods follow
 * the same steps: they read the stored token, return when the Retrofit helper, the view or the
 * token is missing, compose the call with RxSchedulers.io_main(), bind it to the view's lifecycle
 * with AutoDispose and subscribe a BaseObserver. mView is inherited from BaseMvpPresenter and must
 * hold a view before a request is made.
 */
package com.quanelin.myframe.ui.fragment.mine.recharge.presenter;

import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;

import com.blankj.utilcode.util.SPUtils;
import com.quanelin.contants.Contants;
import com.quanelin.myframe.base.BaseMvpPresenter;
import com.quanelin.myframe.bean.ChargeChannelListBean;
import com.quanelin.myframe.bean.RechargeOnlineBean;
import com.quanelin.myframe.bean.parme.OnlineParme;
import com.quanelin.myframe.bean.parme.RechargeOnlineParme;
import com.quanelin.myframe.http.BaseObserver;
import com.quanelin.myframe.http.RetrofitUtils;
import com.quanelin.myframe.http.RxSchedulers;
import com.quanelin.myframe.service.ApiService;
import com.quanelin.myframe.ui.fragment.mine.recharge.contract.OnlineContract;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import javax.inject.Inject;

public class OnlinePresenter extends BaseMvpPresenter<OnlineContract.View> implements OnlineContract.Presenter{


    @Inject
    public OnlinePresenter() {

    }

    @Override
    public void postOnline(OnlineParme parme) {
        // The token acts as a gate here: a missing key yields the empty default, which makes the
        // method return below without sending anything.
        String token = SPUtils.getInstance().getString(Contants.TOKEN,"");
        RetrofitUtils rsp = RetrofitUtils.getInstance();
        if (rsp==null)return;
        // Each early return sends no request and leaves the view with neither httpCallback nor
        // httpError.
        if (mView==null)return;
        if (TextUtils.isEmpty(token))return;
        rsp.create(ApiService.class)
                .postOnline(parme)
                .compose(RxSchedulers.io_main())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView)))
                .subscribe(new BaseObserver<RechargeOnlineBean>() {
                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        // mView is checked again because this runs after the response arrives,
                        // when the presenter may no longer hold a view.
                        if (mView==null)return;
                        mView.httpError(errorMsg);
                    }

                    @Override
                    public void onSuccess(RechargeOnlineBean bean) {
                        if (mView==null)return;
                        mView.httpCallback(bean);
                    }
                });
    }

    @Override
    public void getChannelList(RechargeOnlineParme onlineParme) {
        String token = SPUtils.getInstance().getString(Contants.TOKEN,"");
        RetrofitUtils rsp = RetrofitUtils.getInstance();
        if (rsp==null)return;
        if (mView==null)return;
        // The gates match postOnline: a missing helper, view or token returns without a request or
        // a callback.
        if (TextUtils.isEmpty(token))return;
        rsp.create(ApiService.class)
                .getChannelList(onlineParme)
                .compose(RxSchedulers.io_main())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView)))
                .subscribe(new BaseObserver<ChargeChannelListBean>() {
                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        if (mView==null)return;
                        // Channel failures go to httpChannelError rather than httpError, so the
                        // view can handle them apart from a failed postOnline.
                        mView.httpChannelError(errorMsg);
                    }

                    @Override
                    public void onSuccess(ChargeChannelListBean bean) {
                        if (mView==null)return;
                        mView.httpChannelCallback(bean);
                    }
                });
    }

}
