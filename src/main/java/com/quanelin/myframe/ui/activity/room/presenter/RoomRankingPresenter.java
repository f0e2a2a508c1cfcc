/*
 * Loads room ranking data through three endpoints, consumption, contribution and rprofit. Each
 * sends a RoomRankingParme and receives a RoomRankingModel. All three use the same gate (Retrofit
 * instance, attached view, non-empty stored token) and the same pipeline. They report into the
 * same pair of view methods, httpCallback and httpError, so the callback itself carries no sign of
 * which endpoint produced a result.
 */
package com.quanelin.myframe.ui.activity.room.presenter;

import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;

import com.blankj.utilcode.util.SPUtils;
import com.quanelin.contants.Contants;
import com.quanelin.myframe.base.BaseMvpPresenter;
import com.quanelin.myframe.bean.parme.RoomRankingParme;
import com.quanelin.myframe.bean.room.RoomRankingModel;
import com.quanelin.myframe.http.BaseObserver;
import com.quanelin.myframe.http.RetrofitUtils;
import com.quanelin.myframe.http.RxSchedulers;
import com.quanelin.myframe.service.ApiService;
import com.quanelin.myframe.ui.activity.room.contract.RoomRankingContract;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import javax.inject.Inject;

public class RoomRankingPresenter extends BaseMvpPresenter<RoomRankingContract.View> implements RoomRankingContract.Presenter {

    /**
     * The constructor is empty, so the presenter does nothing until its inherited mView is set.
     */
    @Inject
    public RoomRankingPresenter() {
    }

    @Override
    public void consumption(RoomRankingParme map) {
        String token = SPUtils.getInstance().getString(Contants.TOKEN, "");
        // Any failing condition returns without notifying the view. For example, an empty stored
        // token produces no request and no httpError.
        if (RetrofitUtils.getInstance() == null || null == mView || TextUtils.isEmpty(token))
            return;

        // AutoDispose disposes the subscription when the view's lifecycle reaches the matching end
        // event, and a response arriving after that is not delivered. The view must implement
        // LifecycleOwner for the cast.
        RetrofitUtils.getInstance().create(ApiService.class)
                .consumption(map)
                .compose(RxSchedulers.io_main())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView)))
                .subscribe(new BaseObserver<RoomRankingModel>() {
                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        mView.httpError(errorMsg);
                    }

                    @Override
                    public void onSuccess(RoomRankingModel model) {
                        mView.httpCallback(model);
                    }
                });
    }

    @Override
    public void contribution(RoomRankingParme map) {
        String token = SPUtils.getInstance().getString(Contants.TOKEN, "");
        if (RetrofitUtils.getInstance() == null || null == mView || TextUtils.isEmpty(token))
            return;

        // This matches consumption apart from the endpoint, so a change to the gate or pipeline
        // has to be repeated in all three methods.
        RetrofitUtils.getInstance().create(ApiService.class)
                .contribution(map)
                .compose(RxSchedulers.io_main())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView)))
                .subscribe(new BaseObserver<RoomRankingModel>() {
                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        mView.httpError(errorMsg);
                    }

                    @Override
                    public void onSuccess(RoomRankingModel model) {
                        mView.httpCallback(model);
                    }
                });
    }

    @Override
    public void rprofit(RoomRankingParme map) {
        String token = SPUtils.getInstance().getString(Contants.TOKEN, "");
        if (RetrofitUtils.getInstance() == null || null == mView || TextUtils.isEmpty(token))
            return;

        // This is the same pattern again for the rprofit endpoint, and its results arrive on the
        // same shared callbacks.
        RetrofitUtils.getInstance().create(ApiService.class)
                .rprofit(map)
                .compose(RxSchedulers.io_main())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView)))
                .subscribe(new BaseObserver<RoomRankingModel>() {
                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        mView.httpError(errorMsg);
                    }

                    @Override
                    public void onSuccess(RoomRankingModel model) {
                        mView.httpCallback(model);
                    }
                });
    }
}
