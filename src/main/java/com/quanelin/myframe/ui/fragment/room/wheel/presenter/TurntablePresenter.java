/*
 * Presenter for a turntable screen that fetches wheel info, a spin result and rule data from
 * ApiService and passes each result to the attached view. Each method follows the same path: get
 * the Retrofit instance, build the request, compose it with RxSchedulers.io_main(), bind it to the
 * view's lifecycle through AutoDispose, and subscribe with a BaseObserver whose success branch
 * calls a view method specific to that request. All three failure branches call the same view
 * method, httpError, so the view cannot tell from the callback which request failed. The view in
 * mView must be a LifecycleOwner, because every request casts it to one.
 */
package com.quanelin.myframe.ui.fragment.room.wheel.presenter;

import androidx.lifecycle.LifecycleOwner;

import com.quanelin.myframe.base.BaseMvpPresenter;
import com.quanelin.myframe.bean.parme.TurnTableHistoryParma;
import com.quanelin.myframe.bean.room.WheelInfoBean;
import com.quanelin.myframe.bean.room.WheelResultBean;
import com.quanelin.myframe.bean.wheel.WheelRuleBean;
import com.quanelin.myframe.http.BaseObserver;
import com.quanelin.myframe.http.RetrofitUtils;
import com.quanelin.myframe.http.RxSchedulers;
import com.quanelin.myframe.service.ApiService;
import com.quanelin.myframe.ui.fragment.room.wheel.contract.TurntableContract;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import javax.inject.Inject;

public class TurntablePresenter extends BaseMvpPresenter<TurntableContract.View> implements TurntableContract.Presenter {

    /**
     * Empty constructor marked for injection; the presenter keeps no state of its own beyond what
     * BaseMvpPresenter provides.
     */
    @Inject
    public TurntablePresenter() {
    }

    @Override
    public void getWheelInfo() {
        // If no Retrofit instance is available, the request is dropped and the view receives
        // neither a success nor an error callback.
        if (RetrofitUtils.getInstance() == null) return;
        // Binding to the view's lifecycle lets AutoDispose dispose the subscription when that
        // lifecycle ends; a view that is not a LifecycleOwner throws ClassCastException at this
        // cast.
        RetrofitUtils.getInstance().create(ApiService.class).getWheelInfo().compose(RxSchedulers.io_main())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView)))
                .subscribe(new BaseObserver<WheelInfoBean>() {
                    @Override
                    public void onSuccess(WheelInfoBean model) {
                        // The view may have been detached while the request ran, and in that case
                        // the result is discarded.
                        if (mView == null) return;
                        mView.httpCallback(model);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        if (mView == null) return;
                        mView.httpError(errorMsg);
                    }
                });
    }

    @Override
    public void getWheelRotate() {
        if (RetrofitUtils.getInstance() == null) return;
        RetrofitUtils.getInstance().create(ApiService.class).getWheelRotate().compose(RxSchedulers.io_main())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView)))
                .subscribe(new BaseObserver<WheelResultBean>() {
                    @Override
                    public void onSuccess(WheelResultBean model) {
                        if (mView == null) return;
                        mView.httpWheelRotateCallback(model);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        if (mView == null) return;
                        mView.httpError(errorMsg);
                    }
                });
    }

    @Override
    public void getWheelRule(TurnTableHistoryParma turnTableHistoryParma) {
        if (RetrofitUtils.getInstance() == null) return;
        // The parameter object is passed unchanged to the rule endpoint; this method does not
        // check it for null.
        RetrofitUtils.getInstance().create(ApiService.class).getWheelRule(turnTableHistoryParma).compose(RxSchedulers.io_main())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView)))
                .subscribe(new BaseObserver<WheelRuleBean>() {
                    @Override
                    public void onSuccess(WheelRuleBean model) {
                        if (mView == null) return;
                        mView.httpWheelRuleCallback(model);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        if (mView == null) return;
                        mView.httpError(errorMsg);
                    }
                });
    }
}
