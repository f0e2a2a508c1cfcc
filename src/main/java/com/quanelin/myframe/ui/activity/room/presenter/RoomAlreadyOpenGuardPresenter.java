/*
 * Fetches guard contribution data for the given parameters and passes either the result or the
 * error message to the view. getContribution first checks that the Retrofit client, the attached
 * view and a stored login token are all present. It then builds the ApiService call, applies the
 * RxSchedulers io_main transformer and binds the subscription to the view's lifecycle through
 * AutoDispose.
 */
package com.quanelin.myframe.ui.activity.room.presenter;

import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;

import com.blankj.utilcode.util.SPUtils;
import com.quanelin.contants.Contants;
import com.quanelin.myframe.base.BaseMvpPresenter;
import com.quanelin.myframe.bean.parme.RoomGuardRankParme;
import com.quanelin.myframe.bean.room.RoomGuardAlreadyOpenModel;
import com.quanelin.myframe.http.BaseObserver;
import com.quanelin.myframe.http.RetrofitUtils;
import com.quanelin.myframe.http.RxSchedulers;
import com.quanelin.myframe.service.ApiService;
import com.quanelin.myframe.ui.activity.room.contract.RoomAlreadyOpenGuardContract;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import javax.inject.Inject;

public class RoomAlreadyOpenGuardPresenter extends BaseMvpPresenter<RoomAlreadyOpenGuardContract.View>
        implements RoomAlreadyOpenGuardContract.Presenter {
    @Inject
    public RoomAlreadyOpenGuardPresenter() {
    }

    @Override
    public void getContribution(RoomGuardRankParme mountBuy) {

        // The token is only checked for emptiness and is not added to this request. If it is
        // empty, the call is skipped without any callback to the view.
        String token = SPUtils.getInstance().getString(Contants.TOKEN, "");

        if (RetrofitUtils.getInstance() == null || mView == null || TextUtils.isEmpty(token)) {
            return;
        }
        RetrofitUtils.getInstance()
                .create(ApiService.class)
                .getContribution(mountBuy)
                .compose(RxSchedulers.<RoomGuardAlreadyOpenModel>io_main())
                .as(AutoDispose.<RoomGuardAlreadyOpenModel>autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView)))
                .subscribe(new BaseObserver<RoomGuardAlreadyOpenModel>() {
                    @Override
                    public void onSuccess(RoomGuardAlreadyOpenModel bindV2Bean) {
                        mView.httpCallback(bindV2Bean);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        mView.httpError(errorMsg);
                    }
                });
    }
}
