/*
 * Drives the withdrawal card screen with two calls: getBindManager loads WithdrawalMoneyBean data,
 * and cancelBindCard sends a GameIdParme to the cancel endpoint. Both create their ApiService
 * request from RetrofitUtils, apply RxSchedulers.io_main and scope disposal to the view's
 * lifecycle. Each reports through separate view callbacks, so a load result and a cancel result
 * are handled apart.
 */
package com.quanelin.myframe.ui.fragment.mine.presenter;

import androidx.lifecycle.LifecycleOwner;

import com.quanelin.myframe.base.BaseMvpPresenter;
import com.quanelin.myframe.bean.BaseModel;
import com.quanelin.myframe.bean.WithdrawalMoneyBean;
import com.quanelin.myframe.bean.parme.GameIdParme;
import com.quanelin.myframe.http.BaseObserver;
import com.quanelin.myframe.http.RetrofitUtils;
import com.quanelin.myframe.http.RxSchedulers;
import com.quanelin.myframe.service.ApiService;
import com.quanelin.myframe.ui.fragment.mine.contract.WithdrawalCardContract;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import javax.inject.Inject;

/**
 * 取款绑定银行卡等
 */
public class WithdrawalCardPresenter extends BaseMvpPresenter<WithdrawalCardContract.View> implements WithdrawalCardContract.Presenter {

    @Inject
    public WithdrawalCardPresenter() {
    }


    @Override
    public void getBindManager() {
        // Returns silently when RetrofitUtils has no instance; neither callback runs.
        if (RetrofitUtils.getInstance() == null) return;
        RetrofitUtils.getInstance()
                .create(ApiService.class)
                .getBindManager()
                .compose(RxSchedulers.io_main())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView)))
                .subscribe(new BaseObserver<WithdrawalMoneyBean>() {
                    @Override
                    public void onFailure(Throwable e, String msg) {
                        // There is no mView null check in these callbacks, so the view must still
                        // be attached when the response or error arrives.
                        mView.httpError(msg);
                    }

                    @Override
                    public void onSuccess(WithdrawalMoneyBean item) {
                        mView.httpCallback(item);
                    }
                });
    }

    @Override
    public void cancelBindCard(GameIdParme parme) {
        // Uses the same guard as the load call: without a RetrofitUtils instance the cancel
        // request is never sent.
        if (RetrofitUtils.getInstance() == null) return;
        RetrofitUtils.getInstance()
                .create(ApiService.class)
                .cancelBindCard(parme)
                .compose(RxSchedulers.io_main())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView)))
                .subscribe(new BaseObserver<BaseModel>() {
                    @Override
                    public void onFailure(Throwable e, String msg) {
                        // Cancel failures use their own callback, distinct from httpError, so the
                        // view can react to an unbind failure without treating it as a failed
                        // load.
                        mView.httpCancelCardError(msg);
                    }

                    @Override
                    public void onSuccess(BaseModel item) {
                        mView.httpCancelCardCallback(item);
                    }
                });
    }
}
