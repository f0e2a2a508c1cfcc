/*
 * Fetches the activity task groups through ApiService and passes the reply to the bound view: a
 * success goes to httpCallback and a failure's message to httpError. The request is made only
 * while a Retrofit instance exists. Its subscription is tied to the view's lifecycle, so the view
 * must be a LifecycleOwner.
 */
package com.quanelin.myframe.ui.fragment.action.presenter;

import androidx.lifecycle.LifecycleOwner;
import com.quanelin.myframe.base.BaseMvpPresenter;
import com.quanelin.myframe.bean.ActivityTaskBean;
import com.quanelin.myframe.http.BaseObserver;
import com.quanelin.myframe.http.RetrofitUtils;
import com.quanelin.myframe.http.RxSchedulers;
import com.quanelin.myframe.service.ApiService;
import com.quanelin.myframe.ui.fragment.action.contract.TaskActionContract;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;
import javax.inject.Inject;

/**
 * Loads the task groups.
 */
public class TaskActionPresenter extends BaseMvpPresenter<TaskActionContract.View> implements TaskActionContract.Presenter {

    @Inject
    public TaskActionPresenter() {
    }

    @Override
    public void getActivityTask() {
        // With no Retrofit instance the method returns quietly, and the view gets neither
        // callback, so any loading state it shows stays as it is.
        if (RetrofitUtils.getInstance() == null) {
            return;
        }
        RetrofitUtils.getInstance().create(ApiService.class)
                .getActivityTask()
                .compose(RxSchedulers.<ActivityTaskBean>io_main())
                .as(AutoDispose.<ActivityTaskBean>autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView)))
                .subscribe(new BaseObserver<ActivityTaskBean>() {
                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        // A reply that arrives after the view is gone is dropped.
                        if (mView == null) {
                            return;
                        }
                        mView.httpError(errorMsg);
                    }

                    @Override
                    public void onSuccess(ActivityTaskBean bean) {
                        if (mView == null) {
                            return;
                        }
                        mView.httpCallback(bean);
                    }
                });
    }
}
