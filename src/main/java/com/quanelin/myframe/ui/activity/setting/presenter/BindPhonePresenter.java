/*
 * Runs the two phone-binding requests for the settings screen: binding a phone number and
 * requesting a verification code. Each method builds an ApiService call through the shared
 * Retrofit instance and ties its subscription to the view's lifecycle. It then forwards the
 * success or failure to the attached view.
 */
package com.quanelin.myframe.ui.activity.setting.presenter;

import androidx.lifecycle.LifecycleOwner;

import com.quanelin.myframe.base.BaseMvpPresenter;
import com.quanelin.myframe.bean.BaseModel;
import com.quanelin.myframe.bean.parme.LoginCodeParme;
import com.quanelin.myframe.bean.parme.LoginParme;
import com.quanelin.myframe.http.BaseObserver;
import com.quanelin.myframe.http.RetrofitUtils;
import com.quanelin.myframe.http.RxSchedulers;
import com.quanelin.myframe.service.ApiService;
import com.quanelin.myframe.ui.activity.setting.contract.BindPhoneContract;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import javax.inject.Inject;

public class BindPhonePresenter extends BaseMvpPresenter<BindPhoneContract.View> implements BindPhoneContract.Presenter {
    @Inject
    public BindPhonePresenter() {
    }

    /**
     * desc：绑定手机告号
     */
    @Override
    public void bindMoble(LoginParme parme) {
        // With no Retrofit instance the request is skipped silently, and the view gets no callback
        // at all, not even httpError.
        if (null == RetrofitUtils.getInstance()) return;
        // mView is cast to LifecycleOwner, so the attached view must implement it or this line
        // throws ClassCastException; AutoDispose then disposes the subscription when that
        // lifecycle ends.
        RetrofitUtils.getInstance().create(ApiService.class).bindMoble(parme).compose(RxSchedulers.io_main())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(((LifecycleOwner) mView))))
                .subscribe(new BaseObserver<BaseModel>() {
                    @Override
                    public void onSuccess(BaseModel model) {
                        // The view can be detached while the request is in flight, so it is
                        // rechecked before each callback.
                        if (null == mView) return;

                        mView.httpBindCallback(model);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        if (null == mView) return;
                        // The view receives both messages joined by a comma, for example
                        // "timeout,request failed"; if the throwable has no message the text
                        // starts with "null,".
                        mView.httpError(e.getMessage() + "," + errorMsg);
                    }
                });

    }

    /**
     * desc：验证码
     */
    @Override
    public void getCode(LoginCodeParme parme) {
        if (null == RetrofitUtils.getInstance()) return;
        RetrofitUtils.getInstance().create(ApiService.class).getCode(parme).compose(RxSchedulers.io_main())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(((LifecycleOwner) mView))))
                .subscribe(new BaseObserver<BaseModel>() {
                    @Override
                    public void onSuccess(BaseModel model) {
                        if (null == mView) return;

                        // Only the code-request result goes to httpCodeCallback; failures share
                        // httpError with the bind request, so the view cannot tell them apart by
                        // callback.
                        mView.httpCodeCallback(model);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        if (null == mView) return;
                        mView.httpError(e.getMessage() + "," + errorMsg);
                    }
                });

    }
}
