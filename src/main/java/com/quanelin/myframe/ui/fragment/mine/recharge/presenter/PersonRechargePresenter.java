/*
 * Fetches the person recharge list for PersonRechargeContract.View. rechagePersonList takes no
 * parameters and is gated on RetrofitUtils, the attached view and a stored token. The call is
 * bound to the view's lifecycle through AutoDispose, and its BaseObserver forwards the bean to
 * httpCallback or the error message to httpError.
 */
package com.quanelin.myframe.ui.fragment.mine.recharge.presenter;

import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;

import com.blankj.utilcode.util.SPUtils;
import com.quanelin.contants.Contants;
import com.quanelin.myframe.base.BaseMvpPresenter;
import com.quanelin.myframe.bean.RecharePersonBean;
import com.quanelin.myframe.http.BaseObserver;
import com.quanelin.myframe.http.RetrofitUtils;
import com.quanelin.myframe.http.RxSchedulers;
import com.quanelin.myframe.service.ApiService;
import com.quanelin.myframe.ui.fragment.mine.recharge.contract.PersonRechargeContract;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import javax.inject.Inject;

public class PersonRechargePresenter extends BaseMvpPresenter<PersonRechargeContract.View> implements PersonRechargeContract.Presenter{


    @Inject
    public PersonRechargePresenter() {

    }

    @Override
    public void rechagePersonList() {
        // The token decides only whether to send: when none is stored, the method returns with no
        // request and no callback to the view.
        String token = SPUtils.getInstance().getString(Contants.TOKEN,"");
        RetrofitUtils rsp = RetrofitUtils.getInstance();
        if (rsp==null)return;
        if (mView==null)return;
        if (TextUtils.isEmpty(token))return;
        rsp.create(ApiService.class)
                .rechagePersonList()
                .compose(RxSchedulers.io_main())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView)))
                .subscribe(new BaseObserver<RecharePersonBean>() {
                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        mView.httpError(errorMsg);
                    }

                    @Override
                    public void onSuccess(RecharePersonBean bean) {
                        mView.httpCallback(bean);
                    }
                });
    }

}
