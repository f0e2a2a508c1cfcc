/*
 * Serves the Unline recharge flow for UnlineContract.View: getUnlineBanks loads the bank list, and
 * postUnline submits an UnlineParme. getUnlineBanks is gated on RetrofitUtils, the attached view
 * and a stored token, while postUnline checks only RetrofitUtils. Each request is bound to the
 * view's lifecycle through AutoDispose and uses its own callback pair, so a failure of the bank
 * list and a failure of the submission reach different view methods.
 */
package com.quanelin.myframe.ui.fragment.mine.recharge.presenter;

import android.content.Context;
import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;

import com.blankj.utilcode.util.SPUtils;
import com.quanelin.contants.Contants;
import com.quanelin.myframe.base.BaseMvpPresenter;
import com.quanelin.myframe.bean.UnlineBanksBean;
import com.quanelin.myframe.bean.UnlineBean;
import com.quanelin.myframe.bean.parme.UnlineParme;
import com.quanelin.myframe.http.BaseObserver;
import com.quanelin.myframe.http.RetrofitUtils;
import com.quanelin.myframe.http.RxSchedulers;
import com.quanelin.myframe.service.ApiService;
import com.quanelin.myframe.ui.fragment.mine.recharge.contract.UnlineContract;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import javax.inject.Inject;

public class UnlinePresenter extends BaseMvpPresenter<UnlineContract.View> implements UnlineContract.Presenter{


    @Inject
    public UnlinePresenter() {

    }

    @Override
    public void getUnlineBanks() {
        // When no token is stored, the empty default makes the method return before any request,
        // and the view gets no callback.
        String token = SPUtils.getInstance().getString(Contants.TOKEN,"");
        RetrofitUtils rsp = RetrofitUtils.getInstance();
        if (rsp==null)return;
        if (mView==null)return;
        if (TextUtils.isEmpty(token))return;
        rsp.create(ApiService.class)
                .getUnlineBanks()
                .compose(RxSchedulers.io_main())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView)))
                .subscribe(new BaseObserver<UnlineBanksBean>() {
                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        // This runs after the response arrives, so mView is re-checked before the
                        // error is forwarded.
                        if (mView==null)return;
                        mView.httpError(errorMsg);
                    }

                    @Override
                    public void onSuccess(UnlineBanksBean bean) {
                        if (mView==null)return;
                        mView.httpCallback(bean);
                    }
                });
    }

    @Override
    public void postUnline(UnlineParme unlineParme, Context context) {
        // Unlike getUnlineBanks, this request is not gated on the token or the view; only a null
        // RetrofitUtils stops it.
        RetrofitUtils rsp = RetrofitUtils.getInstance();
        if (rsp==null)return;
        rsp.create(ApiService.class)
                .postUnline(unlineParme)
                .compose(RxSchedulers.io_main())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView)))
                .subscribe(new BaseObserver<UnlineBean>() {
                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        if (mView==null)return;
                        // Submission failures use httpUnlineError, separate from the bank-list
                        // httpError.
                        mView.httpUnlineError(errorMsg);
                    }

                    @Override
                    public void onSuccess(UnlineBean bean) {
                        if (mView==null)return;
                        // On success the UnlineBean goes to httpUnlineCallback, distinct from the
                        // bank-list httpCallback.
                        mView.httpUnlineCallback(bean);
                    }
                });
    }

}
