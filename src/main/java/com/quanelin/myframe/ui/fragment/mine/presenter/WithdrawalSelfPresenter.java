/*
 * Serves the self-withdrawal screen with five independent requests: submitting a withdrawal
 * application, loading withdrawal styles, setting a member card, setting a withdrawal password,
 * and checking whether withdrawal is open. Each creates its ApiService call from RetrofitUtils,
 * applies RxSchedulers.io_main, binds disposal to the view's lifecycle, and answers through its
 * own error and success callbacks on the view. Only setMemberCard also requires a stored token and
 * an attached view before sending; the others check only for a Retrofit instance.
 */
package com.quanelin.myframe.ui.fragment.mine.presenter;

import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;

import com.blankj.utilcode.util.SPUtils;
import com.quanelin.contants.Contants;
import com.quanelin.myframe.base.BaseMvpPresenter;
import com.quanelin.myframe.bean.BaseModel;
import com.quanelin.myframe.bean.IsSetPwdBean;
import com.quanelin.myframe.bean.SettingPwdBean;
import com.quanelin.myframe.bean.WithdrawalMoneyBean;
import com.quanelin.myframe.bean.parme.ReqMemberCardParme;
import com.quanelin.myframe.bean.parme.WithdrawalApplicationParme;
import com.quanelin.myframe.http.BaseObserver;
import com.quanelin.myframe.http.RetrofitUtils;
import com.quanelin.myframe.http.RxSchedulers;
import com.quanelin.myframe.service.ApiService;
import com.quanelin.myframe.ui.fragment.mine.contract.WithdrawalSelfContract;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import javax.inject.Inject;

/**
 * 自取款页面
 */
public class WithdrawalSelfPresenter extends BaseMvpPresenter<WithdrawalSelfContract.View> implements WithdrawalSelfContract.Presenter {

    @Inject
    public WithdrawalSelfPresenter() {
    }

    @Override
    public void postWithdrawalApplicatin(WithdrawalApplicationParme parme) {
        // Does nothing, and calls back nothing, when RetrofitUtils has no instance.
        if (RetrofitUtils.getInstance() == null) return;
        RetrofitUtils.getInstance()
                .create(ApiService.class)
                .postWithdrawalApplicatin(parme)
                .compose(RxSchedulers.io_main())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView)))
                .subscribe(new BaseObserver<BaseModel>() {
                    @Override
                    public void onFailure(Throwable e, String msg) {
                        // Callbacks in this class use mView without a null check, so the view must
                        // stay attached until each response arrives.
                        mView.httpWithdrawalError(msg);
                    }

                    @Override
                    public void onSuccess(BaseModel item) {
                        mView.httpWithdrawalCallback(item);
                    }
                });
    }

    @Override
    public void getWithdrawStyle() {
        if (RetrofitUtils.getInstance() == null) return;
        RetrofitUtils.getInstance()
                .create(ApiService.class)
                .getBindManager()
                .compose(RxSchedulers.io_main())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView)))
                .subscribe(new BaseObserver<WithdrawalMoneyBean>() {
                    @Override
                    public void onFailure(Throwable e, String msg) {
                        mView.httpStyleError(msg);
                    }

                    @Override
                    public void onSuccess(WithdrawalMoneyBean item) {
                        mView.httpStyleCallback(item);
                    }
                });
    }

    @Override
    public void setMemberCard(ReqMemberCardParme parme) {
        // Reads the saved token with an empty-string default, so a missing token and an empty one
        // are treated the same.
        String token = SPUtils.getInstance().getString(Contants.TOKEN, "");
        // Unlike the other methods, this one also returns early when the view is detached or no
        // token is stored. For example, a token of "" makes TextUtils.isEmpty true, and the
        // request is never built.
        if (RetrofitUtils.getInstance() == null || mView == null || TextUtils.isEmpty(token)) return;
        RetrofitUtils.getInstance()
                .create(ApiService.class)
                .setMemberCard(parme)
                .compose(RxSchedulers.io_main())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView)))
                .subscribe(new BaseObserver<BaseModel>() {
                    @Override
                    public void onFailure(Throwable e, String msg) {
                        // Card-setting failures go to httpSetCardError, separate from the
                        // withdrawal and password error callbacks.
                        mView.httpSetCardError(msg);
                    }

                    @Override
                    public void onSuccess(BaseModel item) {
                        mView.httpSetCardCallback(item);
                    }
                });
    }

    @Override
    public void setWithdrawalPass(SettingPwdBean bean) {
        // Takes a SettingPwdBean as the request argument and checks only for a Retrofit instance,
        // not for a token.
        if (RetrofitUtils.getInstance() == null) return;
        RetrofitUtils.getInstance()
                .create(ApiService.class)
                .setWithdrawalPass(bean)
                .compose(RxSchedulers.io_main())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView)))
                .subscribe(new BaseObserver<BaseModel>() {
                    @Override
                    public void onFailure(Throwable e, String msg) {
                        // Password errors are reported on their own callback so the view can keep
                        // them apart from withdrawal submission errors.
                        mView.httpSetPwdError(msg);
                    }

                    @Override
                    public void onSuccess(BaseModel item) {
                        mView.httpSetPwdCallback(item);
                    }
                });
    }

    @Override
    public void getWithdrawalIsOpen() {
        if (RetrofitUtils.getInstance() == null) return;
        RetrofitUtils.getInstance()
                .create(ApiService.class)
                .getWithdrawalIsOpen()
                .compose(RxSchedulers.io_main())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView)))
                .subscribe(new BaseObserver<IsSetPwdBean>() {
                    @Override
                    public void onFailure(Throwable e, String msg) {
                        // The open-status result arrives as an IsSetPwdBean and is routed only to
                        // the WithdrawalIsOpen callbacks.
                        mView.httpWithdrawalIsOpenError(msg);
                    }

                    @Override
                    public void onSuccess(IsSetPwdBean item) {
                        mView.httpWithdrawalIsOpenCallback(item);
                    }
                });
    }
}
