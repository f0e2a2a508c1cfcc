/*
 * Backs the VIP privilege area with two independent requests: getVipPrivilege loads VipInfoBean
 * data, and getVipReward submits a VipCheckParme. Each builds its ApiService call from
 * RetrofitUtils, applies RxSchedulers.io_main and disposes with the view's lifecycle. Each reports
 * through its own pair of view callbacks, so reward results never reach the privilege handlers.
 */
package com.quanelin.myframe.ui.fragment.mine.presenter;

import androidx.lifecycle.LifecycleOwner;

import com.quanelin.myframe.base.BaseMvpPresenter;
import com.quanelin.myframe.bean.BaseModel;
import com.quanelin.myframe.bean.VipInfoBean;
import com.quanelin.myframe.bean.parme.VipCheckParme;
import com.quanelin.myframe.http.BaseObserver;
import com.quanelin.myframe.http.RetrofitUtils;
import com.quanelin.myframe.http.RxSchedulers;
import com.quanelin.myframe.service.ApiService;
import com.quanelin.myframe.ui.fragment.mine.contract.VipPrivilegeContract;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import javax.inject.Inject;

/**
 * VIP特权专区
 */
public class VipPrivilegePresenter extends BaseMvpPresenter<VipPrivilegeContract.View> implements VipPrivilegeContract.Presenter {

    @Inject
    public VipPrivilegePresenter() {
    }

    @Override
    public void getVipPrivilege() {
        // No request is made when RetrofitUtils has no instance, and the view is not told.
        if (RetrofitUtils.getInstance() == null) return;
        RetrofitUtils.getInstance()
                .create(ApiService.class)
                .getVipPrivilege()
                .compose(RxSchedulers.io_main())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView)))
                .subscribe(new BaseObserver<VipInfoBean>() {
                    @Override
                    public void onFailure(Throwable e, String msg) {
                        // These callbacks call mView directly with no null check, so the view has
                        // to remain attached until the response is delivered.
                        mView.httpError(msg);
                    }

                    @Override
                    public void onSuccess(VipInfoBean item) {
                        mView.httpCallback(item);
                    }
                });
    }

    @Override
    public void getVipReward(VipCheckParme parme) {
        // Same early return as getVipPrivilege: without a Retrofit instance the reward request is
        // never sent.
        if (RetrofitUtils.getInstance() == null) return;
        RetrofitUtils.getInstance()
                .create(ApiService.class)
                .getVipReward(parme)
                .compose(RxSchedulers.io_main())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView)))
                .subscribe(new BaseObserver<BaseModel>() {
                    @Override
                    public void onFailure(Throwable e, String msg) {
                        // Reward outcomes go to the separate VipCheck callbacks, letting the view
                        // tell a failed reward apart from a failed privilege load.
                        mView.httpVipCheckError(msg);
                    }

                    @Override
                    public void onSuccess(BaseModel item) {
                        mView.httpVipCheckCallback(item);
                    }
                });
    }
}
