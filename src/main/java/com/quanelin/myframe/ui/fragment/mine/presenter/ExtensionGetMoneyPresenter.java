/*
 * Loads a page of reward-log entries for an extension earnings screen and gives the result or
 * error message to the view. getRewardsLog sends the paging parameter object through ApiService
 * and binds the subscription to the view's lifecycle with AutoDispose. It then calls httpCallback
 * or httpError, skipping both if the view is null. The presenter holds no paging state; each page
 * is described entirely by the parameter object passed in.
 */
package com.quanelin.myframe.ui.fragment.mine.presenter;

import androidx.lifecycle.LifecycleOwner;

import com.quanelin.myframe.base.BaseMvpPresenter;
import com.quanelin.myframe.bean.ExtensionRewardBean;
import com.quanelin.myframe.bean.parme.PageSizeParme;
import com.quanelin.myframe.http.BaseObserver;
import com.quanelin.myframe.http.RetrofitUtils;
import com.quanelin.myframe.http.RxSchedulers;
import com.quanelin.myframe.service.ApiService;
import com.quanelin.myframe.ui.fragment.mine.contract.ExtensionGetMoneyContract;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import javax.inject.Inject;

public class ExtensionGetMoneyPresenter extends BaseMvpPresenter<ExtensionGetMoneyContract.View> implements ExtensionGetMoneyContract.Presenter {

    @Inject
    public ExtensionGetMoneyPresenter() {
    }

    @Override
    public void getRewardsLog(PageSizeParme parme) {
        // Returns without a request or any callback when no Retrofit instance exists.
        if (RetrofitUtils.getInstance()==null){
            return;
        }
        RetrofitUtils.getInstance().create(ApiService.class).getRewardsLog(parme)
                .compose(RxSchedulers.io_main())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView)))
                .subscribe(new BaseObserver<ExtensionRewardBean>() {
                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        // Ignores the outcome once the view is detached.
                        if (mView==null)return;

                        mView.httpError(errorMsg);
                    }

                    @Override
                    public void onSuccess(ExtensionRewardBean bean) {
                        if (mView==null)return;

                        mView.httpCallback(bean);
                    }
                });
    }
}
