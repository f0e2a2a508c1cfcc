/*
 * Fetches the guard configuration list for a view. getGuardConfigList takes no arguments and
 * returns early when the Retrofit instance, the view or the stored token is missing. Otherwise it
 * runs the request through io_main, bound to the view's lifecycle, and hands a RoomGuardOpenModel
 * to httpCallback or the error message to httpError.
 */
package com.quanelin.myframe.ui.activity.room.presenter;

import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;

import com.blankj.utilcode.util.SPUtils;
import com.quanelin.contants.Contants;
import com.quanelin.myframe.base.BaseMvpPresenter;
import com.quanelin.myframe.bean.room.RoomGuardOpenModel;
import com.quanelin.myframe.http.BaseObserver;
import com.quanelin.myframe.http.RetrofitUtils;
import com.quanelin.myframe.http.RxSchedulers;
import com.quanelin.myframe.service.ApiService;
import com.quanelin.myframe.ui.activity.room.contract.RoomOpenGuardContract;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import javax.inject.Inject;

public class RoomOpenGuardPresenter extends BaseMvpPresenter<RoomOpenGuardContract.View> implements RoomOpenGuardContract.Presenter {

    @Inject
    public RoomOpenGuardPresenter() {
    }

    @Override
    public void getGuardConfigList() {
        // With an empty default, a token that was never stored stops the call at the second check,
        // and the view is not told.
        final String token = SPUtils.getInstance().getString(Contants.TOKEN, "");
        if (RetrofitUtils.getInstance() == null || null == mView)
            return;
        if (TextUtils.isEmpty(token))
            return;

        // The call has no arguments, so every request is the same. The view must also implement
        // LifecycleOwner for the cast in the AutoDispose step.
        RetrofitUtils.getInstance().create(ApiService.class)
                .getGuardConfigList()
                .compose(RxSchedulers.io_main())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView)))
                .subscribe(new BaseObserver<RoomGuardOpenModel>() {
                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        mView.httpError(errorMsg);
                    }

                    @Override
                    public void onSuccess(RoomGuardOpenModel model) {
                        mView.httpCallback(model);
                    }
                });
    }
}
