/*
 * Sends one safe box transfer and passes the resulting BoxAccountBean to the View. safeBoxInto
 * posts the BoxParme through the shared Retrofit ApiService and runs it with RxSchedulers.io_main.
 * It scopes the subscription to the View's lifecycle through AutoDispose and gives BaseObserver's
 * success to httpCallback and its failure text to httpError.
 */
package com.quanelin.myframe.ui.fragment.mine.presenter;

import androidx.lifecycle.LifecycleOwner;
import com.quanelin.myframe.base.BaseMvpPresenter;
import com.quanelin.myframe.bean.BoxAccountBean;
import com.quanelin.myframe.bean.parme.BoxParme;
import com.quanelin.myframe.http.BaseObserver;
import com.quanelin.myframe.http.RetrofitUtils;
import com.quanelin.myframe.http.RxSchedulers;
import com.quanelin.myframe.service.ApiService;
import com.quanelin.myframe.ui.fragment.mine.contract.SafeIntoContract;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;
import javax.inject.Inject;

/**
 * 保险柜转入: moves parme.add_account from the wallet into the safe box.
 */
public class SafeIntoPresenter extends BaseMvpPresenter<SafeIntoContract.View> implements SafeIntoContract.Presenter {

    /**
     * No-argument injectable constructor; mView comes from the base class.
     */
    @Inject
    public SafeIntoPresenter() {
    }

    @Override
    public void safeBoxInto(BoxParme parme) {
        // The reply carries both balances after the transfer.
        if (RetrofitUtils.getInstance() == null) {
            // With no Retrofit instance the transfer is not sent and the View hears nothing.
            return;
        }
        // The View must be a LifecycleOwner for this cast; AutoDispose stops delivery once that
        // lifecycle ends.
        RetrofitUtils.getInstance()
                .create(ApiService.class)
                .safeBoxInto(parme)
                .compose(RxSchedulers.io_main())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView)))
                .subscribe(new BaseObserver<BoxAccountBean>() {
                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        // A detached View gets neither callback.
                        if (mView == null) return;
                        mView.httpError(errorMsg);
                    }

                    @Override
                    public void onSuccess(BoxAccountBean bean) {
                        if (mView == null) return;
                        mView.httpCallback(bean);
                    }
                });
    }
}
