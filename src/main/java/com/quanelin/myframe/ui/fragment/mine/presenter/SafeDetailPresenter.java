/*
 * Fetches account detail records for the view. getAccountDetail sends the given parameters through
 * the ApiService request built from RetrofitUtils and applies the RxSchedulers.io_main
 * transformer. It then passes either the parsed AccountDetailsBean or the failure message to the
 * attached view.
 */
package com.quanelin.myframe.ui.fragment.mine.presenter;

import androidx.lifecycle.LifecycleOwner;

import com.quanelin.myframe.base.BaseMvpPresenter;
import com.quanelin.myframe.bean.AccountDetailsBean;
import com.quanelin.myframe.bean.parme.AccountDetailsParme;
import com.quanelin.myframe.http.BaseObserver;
import com.quanelin.myframe.http.RetrofitUtils;
import com.quanelin.myframe.http.RxSchedulers;
import com.quanelin.myframe.service.ApiService;
import com.quanelin.myframe.ui.fragment.mine.contract.SafeDetailContract;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import javax.inject.Inject;

/**
 * 账户明细
 */
public class SafeDetailPresenter extends BaseMvpPresenter<SafeDetailContract.View> implements SafeDetailContract.Presenter {

    @Inject
    public SafeDetailPresenter() {
    }

    @Override
    public void getAccountDetail(AccountDetailsParme parme) {
        // Returns before any request is built when RetrofitUtils has no instance, so the view gets
        // neither callback in that case.
        if (RetrofitUtils.getInstance() == null) return;
        RetrofitUtils.getInstance()
                .create(ApiService.class)
                .getAccountDetail(parme)
                .compose(RxSchedulers.io_main())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView)))
                .subscribe(new BaseObserver<AccountDetailsBean>() {
                    @Override
                    public void onFailure(Throwable e, String msg) {
                        // Both callbacks check mView first, so a response that arrives after the
                        // view is detached is dropped instead of dereferencing null.
                        if (mView == null) return;
                        mView.httpError(msg);
                    }

                    @Override
                    public void onSuccess(AccountDetailsBean item) {
                        if (mView == null) return;
                        mView.httpCallback(item);
                    }
                });
    }
}
