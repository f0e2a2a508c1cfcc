/*
 * Fetches one page of withdrawal records and hands the view either the parsed bean or an error
 * message. getWithdrawalDetail sends the paging parameters through ApiService, composes the call
 * with RxSchedulers.io_main, and binds the subscription to the view's lifecycle. The view must be
 * attached before the call and must be a LifecycleOwner.
 */
package com.quanelin.myframe.ui.activity.withdrawal.presenter;

import androidx.lifecycle.LifecycleOwner;

import com.quanelin.myframe.base.BaseMvpPresenter;
import com.quanelin.myframe.bean.WithdrawaDetailBean;
import com.quanelin.myframe.bean.parme.PageSizeParme;
import com.quanelin.myframe.http.BaseObserver;
import com.quanelin.myframe.http.RetrofitUtils;
import com.quanelin.myframe.http.RxSchedulers;
import com.quanelin.myframe.service.ApiService;
import com.quanelin.myframe.ui.activity.withdrawal.contract.WithdrawalDetailContract;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import javax.inject.Inject;

/**
 * Loads one page of the withdrawal history for WithdrawalDetailActivity.
 */
public class WithdrawalDetailPresenter extends BaseMvpPresenter<WithdrawalDetailContract.View> implements WithdrawalDetailContract.Presenter {

    @Inject
    public WithdrawalDetailPresenter() {
    }

    @Override
    public void getWithdrawalDetail(PageSizeParme parme) {
        // No request is made when the client or the view is missing, so in that case neither
        // callback reaches the caller.
        if (RetrofitUtils.getInstance() == null || mView == null) {
            return;
        }
        // Casting mView to LifecycleOwner requires the view to be an activity or fragment, and
        // AutoDispose disposes the request at the matching lifecycle end.
        RetrofitUtils.getInstance()
                .create(ApiService.class)
                .getWithdrawalDetail(parme)
                .compose(RxSchedulers.io_main())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView)))
                .subscribe(new BaseObserver<WithdrawaDetailBean>() {
                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        // The view can be detached while the request is in flight, so each
                        // callback checks it again.
                        if (mView == null)
                            return;
                        mView.httpError(errorMsg);
                    }

                    @Override
                    public void onSuccess(WithdrawaDetailBean bean) {
                        if (mView == null)
                            return;
                        mView.httpCallback(bean);
                    }
                });
    }
}
