/*
 * Sends the sign-out request and hands the reply to the view. The call goes through the shared
 * Retrofit client, is tied to the view's lifecycle, and ends in either httpLogoutCallback or
 * httpError. The view must be attached, and must be a LifecycleOwner, before logout is called.
 */
package com.quanelin.myframe.ui.activity.setting.presenter;

import androidx.lifecycle.LifecycleOwner;
import com.quanelin.myframe.base.BaseMvpPresenter;
import com.quanelin.myframe.bean.BaseModel;
import com.quanelin.myframe.http.BaseObserver;
import com.quanelin.myframe.http.RetrofitUtils;
import com.quanelin.myframe.http.RxSchedulers;
import com.quanelin.myframe.service.ApiService;
import com.quanelin.myframe.ui.activity.setting.contract.SettingContract;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;
import javax.inject.Inject;

/**
 * 设置: signing out.
 */
public class SettingPresenter extends BaseMvpPresenter<SettingContract.View> implements SettingContract.Presenter {

    @Inject
    public SettingPresenter() {
    }

    @Override
    public void logout() {
        // The server ends the session; the view then clears the local one.
        if (RetrofitUtils.getInstance() == null) {
            // Without a client nothing is sent, and the view gets no callback at all.
            return;
        }
        RetrofitUtils.getInstance()
                .create(ApiService.class)
                .logout()
                .compose(RxSchedulers.io_main())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView)))
                .subscribe(new BaseObserver<BaseModel>() {
                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        // The view may have been detached while the request ran, so a null view
                        // ends the callback here.
                        if (mView == null) return;
                        mView.httpError(errorMsg);
                    }

                    @Override
                    public void onSuccess(BaseModel bean) {
                        if (mView == null) return;
                        mView.httpLogoutCallback(bean);
                    }
                });
    }
}
