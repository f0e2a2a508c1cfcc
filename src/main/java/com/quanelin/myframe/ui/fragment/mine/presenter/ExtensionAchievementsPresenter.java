/*
 * Loads the user log for an extension-achievements screen and passes the result or error message
 * to the view. getUserLog checks the Retrofit holder and sends the parameter object through
 * ApiService. It binds the subscription to the view's lifecycle with AutoDispose and routes the
 * BaseObserver outcome to httpCallback or httpError.
 */
package com.quanelin.myframe.ui.fragment.mine.presenter;

import androidx.lifecycle.LifecycleOwner;

import com.quanelin.myframe.base.BaseMvpPresenter;
import com.quanelin.myframe.bean.ExtensionUserBean;
import com.quanelin.myframe.bean.parme.ExtensionUserParme;
import com.quanelin.myframe.http.BaseObserver;
import com.quanelin.myframe.http.RetrofitUtils;
import com.quanelin.myframe.http.RxSchedulers;
import com.quanelin.myframe.service.ApiService;
import com.quanelin.myframe.ui.fragment.mine.contract.ExtensionAchievementsContract;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import javax.inject.Inject;

public class ExtensionAchievementsPresenter extends BaseMvpPresenter<ExtensionAchievementsContract.View> implements ExtensionAchievementsContract.Presenter {

    @Inject
    public ExtensionAchievementsPresenter() {
    }

    @Override
    public void getUserLog(ExtensionUserParme userParme) {

        // With no Retrofit instance the call returns without any request and without notifying the
        // view.
        if (RetrofitUtils.getInstance()==null){
            return;
        }
        RetrofitUtils.getInstance().create(ApiService.class).getUserLog(userParme)
                .compose(RxSchedulers.io_main())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView)))
                .subscribe(new BaseObserver<ExtensionUserBean>() {
                    @Override
                    public void onFailure(Throwable e, String errorMsg) {

                        mView.httpError(errorMsg);
                    }

                    @Override
                    public void onSuccess(ExtensionUserBean bean) {


                        mView.httpCallback(bean);
                    }
                });

    }
}
