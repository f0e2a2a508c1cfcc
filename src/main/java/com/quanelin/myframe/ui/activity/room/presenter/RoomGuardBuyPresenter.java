/*
 * Requests a guard purchase with the given parameters and reports either the OpenGuardsBean result
 * or the error message to the view. buyGuardConfig checks for the Retrofit client, an attached
 * view and a stored token. It then runs the ApiService call through the RxSchedulers io_main
 * transformer and an AutoDispose binding to the view's lifecycle, which needs the view to be a
 * LifecycleOwner.
 */
package com.quanelin.myframe.ui.activity.room.presenter;

import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;

import com.blankj.utilcode.util.SPUtils;
import com.quanelin.contants.Contants;
import com.quanelin.myframe.base.BaseMvpPresenter;
import com.quanelin.myframe.bean.OpenGuardsBean;
import com.quanelin.myframe.bean.parme.RoomGuardBuyParme;
import com.quanelin.myframe.http.BaseObserver;
import com.quanelin.myframe.http.RetrofitUtils;
import com.quanelin.myframe.http.RxSchedulers;
import com.quanelin.myframe.service.ApiService;
import com.quanelin.myframe.ui.activity.room.contract.RoomGuardBuyContract;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import javax.inject.Inject;

public class RoomGuardBuyPresenter extends BaseMvpPresenter<RoomGuardBuyContract.View>
        implements RoomGuardBuyContract.Presenter {
    @Inject
    public RoomGuardBuyPresenter() {
    }

    @Override
    public void buyGuardConfig(RoomGuardBuyParme mountBuy) {
        String token = SPUtils.getInstance().getString(Contants.TOKEN, "");

        // If the token is empty, the client is missing or the view is detached, the method returns
        // without any callback. The view gets no response in that case, not even an error.
        if (RetrofitUtils.getInstance() == null || mView == null || TextUtils.isEmpty(token)) {
            return;
        }
        RetrofitUtils.getInstance()
                .create(ApiService.class)
                .buyGuardConfig(mountBuy)
                .compose(RxSchedulers.<OpenGuardsBean>io_main())
                .as(AutoDispose.<OpenGuardsBean>autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView)))
                .subscribe(new BaseObserver<OpenGuardsBean>() {
                    @Override
                    public void onSuccess(OpenGuardsBean bindV2Bean) {
                        mView.httpCallback(bindV2Bean);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        // Failures go to httpGuardBuyError rather than the shared httpError used
                        // by the other presenters, so the view handles purchase errors through its
                        // own path.
                        mView.httpGuardBuyError(errorMsg);
                    }
                });
    }
}
