/*
 * Presenter for the history lists: getWheelhistory builds the ApiService call through the
 * RetrofitUtils singleton, passes it through RxSchedulers.io_main(), binds the subscription to the
 * view's lifecycle with AutoDispose and hands the result or the error text to the attached view.
 */
package com.quanelin.myframe.ui.fragment.room.wheel.presenter;

import androidx.lifecycle.LifecycleOwner;

import com.quanelin.myframe.base.BaseMvpPresenter;
import com.quanelin.myframe.bean.room.WheelDeatailBean;
import com.quanelin.myframe.bean.parme.TurnTableHistoryParma;
import com.quanelin.myframe.http.BaseObserver;
import com.quanelin.myframe.http.RetrofitUtils;
import com.quanelin.myframe.http.RxSchedulers;
import com.quanelin.myframe.service.ApiService;
import com.quanelin.myframe.ui.fragment.room.wheel.contract.TurntableMyContract;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import javax.inject.Inject;

/**
 * Loads one page of the user's turntable history (money or skins) and hands it to the view.
 */
public class TurntableMyPresenter extends BaseMvpPresenter<TurntableMyContract.View> implements TurntableMyContract.Presenter {

    @Inject
    public TurntableMyPresenter() {
    }

    @Override
    public void getWheelhistory(TurnTableHistoryParma parme) {
        // With no Retrofit instance or no view there is nowhere to send the request or its answer,
        // so the call returns quietly and the view gets no callback at all.
        if (RetrofitUtils.getInstance() == null || mView == null) {
            return;
        }
        // The cast requires the view to be a LifecycleOwner, or it throws ClassCastException;
        // AutoDispose then disposes the subscription at the matching lifecycle event.
        RetrofitUtils.getInstance().create(ApiService.class)
                .getWheelhistory(parme)
                .compose(RxSchedulers.io_main())
                .as(AutoDispose
                        .autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView)))
                .subscribe(new BaseObserver<WheelDeatailBean>() {
                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        // The view can be detached while the request is running, so each callback
                        // checks mView again.
                        if (mView == null) return;
                        mView.httpError(errorMsg);
                    }

                    @Override
                    public void onSuccess(WheelDeatailBean bean) {
                        if (mView == null) return;
                        mView.httpCallback(bean);
                    }
                });
    }
}
