/*
 * Requests one page of offline recharge records for the attached view. The page comes from the
 * PageSizeIdParme the caller passes, which carries paging values plus an id. The bean or the error
 * message is passed back through httpCallback or httpError. The view must be a LifecycleOwner,
 * because the subscription is disposed with the view's lifecycle.
 */
package com.quanelin.myframe.ui.fragment.mine.recharge.presenter;

import androidx.lifecycle.LifecycleOwner;

import com.quanelin.myframe.base.BaseMvpPresenter;
import com.quanelin.myframe.bean.RechargeDetailBean;
import com.quanelin.myframe.bean.parme.PageSizeIdParme;
import com.quanelin.myframe.http.BaseObserver;
import com.quanelin.myframe.http.RetrofitUtils;
import com.quanelin.myframe.http.RxSchedulers;
import com.quanelin.myframe.service.ApiService;
import com.quanelin.myframe.ui.fragment.mine.recharge.contract.UnlineRechargeContract;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import javax.inject.Inject;

/**
 * Loads one page of the offline recharge records for UnlineRechargeFragment.
 */
public class UnlineRechargePresenter extends BaseMvpPresenter<UnlineRechargeContract.View> implements UnlineRechargeContract.Presenter {

    @Inject
    public UnlineRechargePresenter() {
    }

    @Override
    public void getRechargeDetail(PageSizeIdParme pageSize) {
        // With no client or no view, nothing is sent and no callback fires. A caller waiting on a
        // reply gets none in that case.
        if (RetrofitUtils.getInstance() == null || mView == null) {
            return;
        }
        RetrofitUtils.getInstance()
                .create(ApiService.class)
                .getRechargeDetail(pageSize)
                .compose(RxSchedulers.io_main())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView)))
                .subscribe(new BaseObserver<RechargeDetailBean>() {
                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        // A response arriving after the view is gone is dropped.
                        if (mView == null)
                            return;
                        mView.httpError(errorMsg);
                    }

                    @Override
                    public void onSuccess(RechargeDetailBean bean) {
                        // Success passes the whole bean through. Checking the response code and
                        // reading the page is left to the view.
                        if (mView == null)
                            return;
                        mView.httpCallback(bean);
                    }
                });
    }
}
