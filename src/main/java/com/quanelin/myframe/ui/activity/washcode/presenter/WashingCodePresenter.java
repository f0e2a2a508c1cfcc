/*
 * Sends the two rebate requests through the shared Retrofit client, and each is tied to the view's
 * lifecycle. getWashCode reports to httpCallback or httpError, and washCode reports to
 * httpWashCallback or httpWashError. The two paths share no state; the view decides when to load
 * again after a wash.
 */
package com.quanelin.myframe.ui.activity.washcode.presenter;

import androidx.lifecycle.LifecycleOwner;
import com.quanelin.myframe.base.BaseMvpPresenter;
import com.quanelin.myframe.bean.BaseModel;
import com.quanelin.myframe.bean.WashCodeBean;
import com.quanelin.myframe.http.BaseObserver;
import com.quanelin.myframe.http.RetrofitUtils;
import com.quanelin.myframe.http.RxSchedulers;
import com.quanelin.myframe.service.ApiService;
import com.quanelin.myframe.ui.activity.washcode.contract.WashingCodeContract;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;
import javax.inject.Inject;

/**
 * 洗码: the totals by game type and the one-tap wash.
 */
public class WashingCodePresenter extends BaseMvpPresenter<WashingCodeContract.View> implements WashingCodeContract.Presenter {

    /**
     * Both methods cast mView to LifecycleOwner, so the attached view must be an activity or
     * another lifecycle owner.
     */
    @Inject
    public WashingCodePresenter() {
    }

    @Override
    public void getWashCode() {
        // With no client there is no request and no callback, so nothing here dismisses a loading
        // dialog the view has opened.
        if (RetrofitUtils.getInstance() == null) {
            return;
        }
        RetrofitUtils.getInstance()
                .create(ApiService.class)
                .getWashCode()
                .compose(RxSchedulers.io_main())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView)))
                .subscribe(new BaseObserver<WashCodeBean>() {
                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        // The view may have been detached by the time the reply arrives.
                        if (mView == null) return;
                        mView.httpError(errorMsg);
                    }

                    @Override
                    public void onSuccess(WashCodeBean bean) {
                        if (mView == null) return;
                        mView.httpCallback(bean);
                    }
                });
    }

    @Override
    public void washCode() {
        // Settles every unsettled amount at once and pays the rebate into the wallet.
        if (RetrofitUtils.getInstance() == null) {
            // Same early return as getWashCode: the view gets no wash callback.
            return;
        }
        RetrofitUtils.getInstance()
                .create(ApiService.class)
                .washCode()
                .compose(RxSchedulers.io_main())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView)))
                .subscribe(new BaseObserver<BaseModel>() {
                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        if (mView == null) return;
                        // Failures go to the wash-specific callback, so the view can tell them
                        // apart from load failures.
                        mView.httpWashError(errorMsg);
                    }

                    @Override
                    public void onSuccess(BaseModel bean) {
                        if (mView == null) return;
                        mView.httpWashCallback(bean);
                    }
                });
    }
}
