/*
 * Sends the login screen's five requests through an ApiService created from RetrofitUtils'
 * instance and relays each outcome to the view in mView. Every method returns early when
 * RetrofitUtils.getInstance() is null, then composes the call with RxSchedulers.io_main() and
 * subscribes a BaseObserver whose onSuccess and onFailure map to View callbacks. login and getCode
 * tie their subscriptions to the view's lifecycle with AutoDispose, which needs mView to be a
 * LifecycleOwner. device, init and loginDevice subscribe without that tie, so their callbacks
 * check mView for null themselves.
 */
package com.quanelin.myframe.ui.activity.login.presenter;

import androidx.lifecycle.LifecycleOwner;

import com.quanelin.myframe.base.BaseMvpPresenter;
import com.quanelin.myframe.bean.BaseModel;
import com.quanelin.myframe.bean.LoginBean;
import com.quanelin.myframe.bean.PromoteBean;
import com.quanelin.myframe.bean.parme.DeviceParme;
import com.quanelin.myframe.bean.parme.LoginCodeParme;
import com.quanelin.myframe.bean.parme.LoginParme;
import com.quanelin.myframe.bean.parme.PromoteParme;
import com.quanelin.myframe.http.BaseObserver;
import com.quanelin.myframe.http.RetrofitUtils;
import com.quanelin.myframe.http.RxSchedulers;
import com.quanelin.myframe.service.ApiService;
import com.quanelin.myframe.ui.activity.login.contract.LoginContract;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.ObservableSubscribeProxy;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import javax.inject.Inject;

import io.reactivex.Observable;

/**
 * LoginActivity的presenter类
 */
public class LoginPresenter extends BaseMvpPresenter<LoginContract.View> implements LoginContract.Presenter
{

    @Inject
    public LoginPresenter()
    {
    }


    @Override
    public void login(LoginParme requestModel)
    {
        // login also returns when mView is null, because mView is needed both as the lifecycle
        // owner and for the callbacks, which do not check for null.
        if (RetrofitUtils.getInstance() == null || mView == null) return;
        Observable<LoginBean> observable = RetrofitUtils.getInstance().create(ApiService.class).login(requestModel)
                .compose(RxSchedulers.<LoginBean>io_main());

        // The raw cast adapts as() to ObservableSubscribeProxy<LoginBean>; the subscription is
        // disposed at the matching lifecycle end event, so a closed screen gets no login result.
        ObservableSubscribeProxy<LoginBean> proxy = (ObservableSubscribeProxy) observable.as(AutoDispose.autoDisposable(
                AndroidLifecycleScopeProvider.from((LifecycleOwner) mView)));

        proxy.subscribe(new BaseObserver<LoginBean>()
        {
            @Override
            public void onFailure(Throwable e, String errorMsg)
            {
                mView.httpError(errorMsg);
            }

            @Override
            public void onSuccess(LoginBean response)
            {
                mView.httpCallback(response);
            }
        });

    }

    @Override
    public void device(DeviceParme deviceParme)
    {
        if (RetrofitUtils.getInstance() == null) return;
        Observable<BaseModel> observable = RetrofitUtils.getInstance().create(ApiService.class).device(deviceParme)
                .compose(RxSchedulers.<BaseModel>io_main());

        observable.subscribe(new BaseObserver<BaseModel>()
        {
            @Override
            public void onFailure(Throwable e, String errorMsg)
            {
                if (mView == null) return;
                // Joins the exception message and errorMsg with a comma, so "timeout" and "failed"
                // give "timeout,failed"; a null exception message appears as "null".
                mView.httpInviteDeviceError(e.getMessage() + "," + errorMsg);
            }

            @Override
            public void onSuccess(BaseModel response)
            {
                if (mView == null) return;
                mView.httpInviteDeviceCallback(response);
            }
        });
    }

    @Override
    public void init(PromoteParme requestModel)
    {
        // init is not tied to a lifecycle, so its result can arrive late; if mView is null by
        // then, the callbacks drop the result.
        if (RetrofitUtils.getInstance() == null) return;
        Observable<PromoteBean> observable = RetrofitUtils.getInstance().create(ApiService.class).init(requestModel)
                .compose(RxSchedulers.<PromoteBean>io_main());


        observable.subscribe(new BaseObserver<PromoteBean>()
        {
            @Override
            public void onFailure(Throwable e, String errorMsg)
            {
                if (mView == null) return;
                mView.httpPromoteError(errorMsg);
            }

            @Override
            public void onSuccess(PromoteBean response)
            {
                if (mView == null) return;
                mView.httpCodeCallbackPromote(response);
            }
        });
    }

    @Override
    public void getCode(LoginCodeParme requestModel)
    {
        if (RetrofitUtils.getInstance() == null) return;
        Observable<BaseModel> observable = RetrofitUtils.getInstance().create(ApiService.class).getCode(requestModel)
                .compose(RxSchedulers.<BaseModel>io_main());
        // Unlike login, nothing checks mView before the cast to LifecycleOwner, so getCode must be
        // called with a view attached; failures go to the general httpError with the exception
        // message prepended, as in device.
        observable.as(AutoDispose.autoDisposable(
                AndroidLifecycleScopeProvider.from((LifecycleOwner) mView))).subscribe(new BaseObserver<BaseModel>()
        {
            @Override
            public void onFailure(Throwable e, String errorMsg)
            {
                if (mView == null) return;
                mView.httpError(e.getMessage() + "," + errorMsg);
            }

            @Override
            public void onSuccess(BaseModel response)
            {
                if (mView == null) return;
                mView.httpCodeCallback(response);
            }
        });
    }

    @Override
    public void loginDevice(LoginParme requestModel)
    {
        if (RetrofitUtils.getInstance() == null) return;
        Observable<LoginBean> observable =
                RetrofitUtils.getInstance().create(ApiService.class).loginDevice(requestModel)
                        .compose(RxSchedulers.<LoginBean>io_main());


        // loginDevice reports failures through httpError, as login does, but success through
        // httpDeviceCallback, which lets the view tell the two login paths apart.
        observable.subscribe(new BaseObserver<LoginBean>()
        {
            @Override
            public void onFailure(Throwable e, String errorMsg)
            {
                if (mView == null) return;
                mView.httpError(errorMsg);
            }

            @Override
            public void onSuccess(LoginBean response)
            {
                if (mView == null) return;
                mView.httpDeviceCallback(response);
            }
        });

    }
}
