/*
 * Requests one page of flow records, described by the PageSizeParme the caller builds, and passes
 * either the bean or the error message to the attached view. The view must be a LifecycleOwner,
 * because the subscription is scoped to its lifecycle and disposed at the matching end event. The
 * view decides which page to ask for; this presenter keeps no paging state of its own.
 */
package com.quanelin.myframe.ui.fragment.mine.presenter;

import androidx.lifecycle.LifecycleOwner;

import com.quanelin.myframe.base.BaseMvpPresenter;
import com.quanelin.myframe.bean.WithdrawlFolwBean;
import com.quanelin.myframe.bean.parme.PageSizeParme;
import com.quanelin.myframe.http.BaseObserver;
import com.quanelin.myframe.http.RetrofitUtils;
import com.quanelin.myframe.http.RxSchedulers;
import com.quanelin.myframe.service.ApiService;
import com.quanelin.myframe.ui.fragment.mine.contract.WithdrawalFolwContract;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import javax.inject.Inject;

/**
 * Loads one page of wagering flow records for WithdrawalDetailsFragment.
 */
public class WithdrawalDetailPresenter extends BaseMvpPresenter<WithdrawalFolwContract.View> implements WithdrawalFolwContract.Presenter {

    @Inject
    public WithdrawalDetailPresenter() {
    }

    @Override
    public void getFlowList(PageSizeParme parme) {
        // The call is skipped without any callback when there is no client or no view. A caller
        // that shows progress before calling must not rely on a reply in that case.
        if (RetrofitUtils.getInstance() == null || mView == null) {
            return;
        }
        RetrofitUtils.getInstance()
                .create(ApiService.class)
                .getFlowList(parme)
                .compose(RxSchedulers.io_main())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView)))
                .subscribe(new BaseObserver<WithdrawlFolwBean>() {
                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        // The null check drops a reply that arrives after the view is gone.
                        if (mView == null)
                            return;
                        mView.httpError(errorMsg);
                    }

                    @Override
                    public void onSuccess(WithdrawlFolwBean bean) {
                        if (mView == null)
                            return;
                        mView.httpCallback(bean);
                    }
                });
    }
}
