/*
 * Sends the same ApiService.safeBoxInto request as SafeIntoPresenter, through the same Retrofit
 * instance, io_main schedulers, AutoDispose scope and BaseObserver. It differs only in answering a
 * SafeOutContract.View. Nothing in this class sets the direction of the transfer; that comes from
 * the BoxParme the caller fills.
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
import com.quanelin.myframe.ui.fragment.mine.contract.SafeOutContract;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;
import javax.inject.Inject;

/**
 * 保险柜转出: the safe box transfer with a negative amount.
 */
public class SafeOutPresenter extends BaseMvpPresenter<SafeOutContract.View> implements SafeOutContract.Presenter {

    /**
     * No-argument injectable constructor; mView comes from the base class.
     */
    @Inject
    public SafeOutPresenter() {
    }

    @Override
    public void safeBoxInto(BoxParme parme) {
        // SafeOutFragment sends a negative amount, so the same call takes money out of the box.
        if (RetrofitUtils.getInstance() == null) {
            // With no Retrofit instance the request is skipped and no callback runs.
            return;
        }
        // Casting mView to LifecycleOwner fails if the View is not one; the subscription ends with
        // that lifecycle.
        RetrofitUtils.getInstance()
                .create(ApiService.class)
                .safeBoxInto(parme)
                .compose(RxSchedulers.io_main())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView)))
                .subscribe(new BaseObserver<BoxAccountBean>() {
                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        // Ignores the outcome once the View is gone.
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
