/*
 * Sends an Alipay binding to the server through ApiService's bindCard and passes the outcome to
 * the view as httpCallback or httpError. The subscription is tied to the view's lifecycle through
 * AutoDispose, so it is disposed when that lifecycle ends and no callback follows.
 */
package com.quanelin.myframe.ui.activity.withdrawal.presenter;

import androidx.lifecycle.LifecycleOwner;

import com.quanelin.myframe.base.BaseMvpPresenter;
import com.quanelin.myframe.bean.BaseModel;
import com.quanelin.myframe.bean.parme.BindCardParme;
import com.quanelin.myframe.http.BaseObserver;
import com.quanelin.myframe.http.RetrofitUtils;
import com.quanelin.myframe.http.RxSchedulers;
import com.quanelin.myframe.service.ApiService;
import com.quanelin.myframe.ui.activity.withdrawal.contract.BindAliContract;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import javax.inject.Inject;

/**
 * Binds an Alipay account through the same bindCard call as a bank card (type 2).
 */
public class BindAliPresnter extends BaseMvpPresenter<BindAliContract.View> implements BindAliContract.Presenter {

    @Inject
    public BindAliPresnter() {
    }

    @Override
    public void bindAli(BindCardParme parme) {
        // Returns without sending a request if there is no Retrofit instance or no view, so no
        // callback ever fires for such a call.
        if (RetrofitUtils.getInstance() == null || mView == null) {
            return;
        }
        // The later cast of mView to LifecycleOwner means the view must be a LifecycleOwner, such
        // as an activity; otherwise building the request throws a ClassCastException.
        RetrofitUtils.getInstance()
                .create(ApiService.class)
                .bindCard(parme)
                .compose(RxSchedulers.io_main())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView)))
                .subscribe(new BaseObserver<BaseModel>() {
                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        // The view is checked again on arrival, as at the start of bindAli, so a
                        // null view at reply time is skipped instead of being called.
                        if (mView == null)
                            return;
                        mView.httpError(errorMsg);
                    }

                    @Override
                    public void onSuccess(BaseModel model) {
                        if (mView == null)
                            return;
                        mView.httpCallback(model);
                    }
                });
    }
}
