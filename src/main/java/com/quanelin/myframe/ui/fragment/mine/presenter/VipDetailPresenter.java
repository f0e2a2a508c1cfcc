/*
 * Loads VIP privilege information for the VIP detail view. getVipPrivilege calls the ApiService
 * endpoint, applies the RxSchedulers.io_main transformer and binds the subscription to the view's
 * lifecycle. It then forwards the VipInfoBean or the failure message to the view.
 */
package com.quanelin.myframe.ui.fragment.mine.presenter;

import androidx.lifecycle.LifecycleOwner;

import com.quanelin.myframe.base.BaseMvpPresenter;
import com.quanelin.myframe.bean.VipInfoBean;
import com.quanelin.myframe.http.BaseObserver;
import com.quanelin.myframe.http.RetrofitUtils;
import com.quanelin.myframe.http.RxSchedulers;
import com.quanelin.myframe.service.ApiService;
import com.quanelin.myframe.ui.fragment.mine.contract.VipDetailContract;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import javax.inject.Inject;

/**
 * VIP明细
 */
public class VipDetailPresenter extends BaseMvpPresenter<VipDetailContract.View> implements VipDetailContract.Presenter {

    @Inject
    public VipDetailPresenter() {
    }

    @Override
    public void getVipPrivilege() {
        // Skips the request entirely when RetrofitUtils has no instance; the view then receives
        // neither callback.
        if (RetrofitUtils.getInstance() == null) return;
        RetrofitUtils.getInstance()
                .create(ApiService.class)
                .getVipPrivilege()
                .compose(RxSchedulers.io_main())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView)))
                .subscribe(new BaseObserver<VipInfoBean>() {
                    @Override
                    public void onFailure(Throwable e, String msg) {
                        // Both callbacks check mView first, so a late response after the view is
                        // detached is ignored rather than causing a null dereference.
                        if (mView == null) return;
                        mView.httpError(msg);
                    }

                    @Override
                    public void onSuccess(VipInfoBean item) {
                        if (mView == null) return;
                        mView.httpCallback(item);
                    }
                });
    }
}
