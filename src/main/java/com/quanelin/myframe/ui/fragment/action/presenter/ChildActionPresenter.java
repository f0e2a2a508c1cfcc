/*
 * Fetches the activity types for a ChildActionContract.View. The request runs on an IO thread and
 * its result is delivered on the main thread. Its subscription is disposed with the view's
 * lifecycle through AutoDispose. Success goes to httpCallback and failure goes to httpError.
 */
package com.quanelin.myframe.ui.fragment.action.presenter;

import androidx.lifecycle.LifecycleOwner;

import com.quanelin.myframe.base.BaseMvpPresenter;
import com.quanelin.myframe.bean.ActivityTypeBean;
import com.quanelin.myframe.http.BaseObserver;
import com.quanelin.myframe.http.RetrofitUtils;
import com.quanelin.myframe.http.RxSchedulers;
import com.quanelin.myframe.service.ApiService;
import com.quanelin.myframe.ui.fragment.action.contract.ChildActionContract;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import javax.inject.Inject;

public class ChildActionPresenter extends BaseMvpPresenter<ChildActionContract.View> implements ChildActionContract.Presenter {

    @Inject
    public ChildActionPresenter() {
    }

    @Override
    public void getActivityType() {
        // With no Retrofit instance, no request is made and the view gets no callback at all.
        if (RetrofitUtils.getInstance() == null) {
            return;
        }
        RetrofitUtils.getInstance().create(ApiService.class)
                .getActivityType()
                .compose(RxSchedulers.<ActivityTypeBean>io_main())
                .as(AutoDispose.<ActivityTypeBean>autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView)))
                .subscribe(new BaseObserver<ActivityTypeBean>() {
                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        // Skips the callback when no view is attached by the time the response
                        // arrives.
                        if (mView == null) {
                            return;
                        }
                        mView.httpError(errorMsg);
                    }

                    @Override
                    public void onSuccess(ActivityTypeBean bean) {
                        if (mView == null) {
                            return;
                        }
                        mView.httpCallback(bean);
                    }
                });
    }
}
