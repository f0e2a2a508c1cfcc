/*
 * Fetches the customer service channels and hands them to the attached View. getCustomerList
 * builds an ApiService from the shared Retrofit instance and applies RxSchedulers.io_main. It ties
 * the subscription to the View's lifecycle with AutoDispose and sends the BaseObserver's success
 * or failure to httpCallback or httpError.
 */
package com.quanelin.myframe.ui.fragment.mine.presenter;

import androidx.lifecycle.LifecycleOwner;
import com.quanelin.myframe.base.BaseMvpPresenter;
import com.quanelin.myframe.bean.CustomerBean;
import com.quanelin.myframe.http.BaseObserver;
import com.quanelin.myframe.http.RetrofitUtils;
import com.quanelin.myframe.http.RxSchedulers;
import com.quanelin.myframe.service.ApiService;
import com.quanelin.myframe.ui.fragment.mine.contract.CustomerContract;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;
import javax.inject.Inject;

/**
 * Loads the customer service channels.
 */
public class CustomerPresenter extends BaseMvpPresenter<CustomerContract.View> implements CustomerContract.Presenter {

    /**
     * Empty so the injector can build it; mView comes from BaseMvpPresenter.
     */
    @Inject
    public CustomerPresenter() {
    }

    @Override
    public void getCustomerList() {
        // Without a Retrofit instance nothing is sent and neither View method is called.
        if (RetrofitUtils.getInstance() == null) {
            return;
        }
        // mView is cast to LifecycleOwner, so a View that is not one fails here with
        // ClassCastException; AutoDispose ends the subscription when that lifecycle ends.
        RetrofitUtils.getInstance().create(ApiService.class)
                .getCustomerList()
                .compose(RxSchedulers.<CustomerBean>io_main())
                .as(AutoDispose.<CustomerBean>autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView)))
                .subscribe(new BaseObserver<CustomerBean>() {
                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        // Guards against a View detached while the request ran.
                        if (mView == null) {
                            return;
                        }
                        mView.httpError(errorMsg);
                    }

                    @Override
                    public void onSuccess(CustomerBean bean) {
                        if (mView == null) {
                            return;
                        }
                        mView.httpCallback(bean);
                    }
                });
    }
}
