/*
 * Fetches one page of wash history through the shared Retrofit client. The reply goes to the
 * view's httpCallback, and an error message goes to httpError. The request is tied to the view's
 * lifecycle, so the view must be a LifecycleOwner and must be attached before the call.
 */
package com.quanelin.myframe.ui.activity.washcode.presenter;

import androidx.lifecycle.LifecycleOwner;
import com.quanelin.myframe.base.BaseMvpPresenter;
import com.quanelin.myframe.bean.WashCodeLogHsitoryBean;
import com.quanelin.myframe.bean.parme.PageSizeParme;
import com.quanelin.myframe.http.BaseObserver;
import com.quanelin.myframe.http.RetrofitUtils;
import com.quanelin.myframe.http.RxSchedulers;
import com.quanelin.myframe.service.ApiService;
import com.quanelin.myframe.ui.activity.washcode.contract.WashingCodeHistoryContract;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;
import javax.inject.Inject;

/**
 * 洗码记录: the past washes, page by page.
 */
public class WashingCodeHistoryPresenter extends BaseMvpPresenter<WashingCodeHistoryContract.View> implements WashingCodeHistoryContract.Presenter {

    @Inject
    public WashingCodeHistoryPresenter() {
    }

    @Override
    public void getWashCodeHistory(PageSizeParme parme) {
        // Without a client the method returns with no request and no callback, so the caller's
        // page counter is left as it was.
        if (RetrofitUtils.getInstance() == null) {
            return;
        }
        RetrofitUtils.getInstance()
                .create(ApiService.class)
                .getWashCodeHistory(parme)
                .compose(RxSchedulers.io_main())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView)))
                .subscribe(new BaseObserver<WashCodeLogHsitoryBean>() {
                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        // A detached view means the reply is dropped.
                        if (mView == null) return;
                        mView.httpError(errorMsg);
                    }

                    @Override
                    public void onSuccess(WashCodeLogHsitoryBean bean) {
                        if (mView == null) return;
                        mView.httpCallback(bean);
                    }
                });
    }
}
