/*
 * Sends two coin-purchase requests through Retrofit's ApiService and passes the results to a
 * BuyCoinContract view: goldPay submits a payment, and goldPayDetail fetches the pay details of an
 * order. Both methods follow the same path. They return silently unless a Retrofit instance, an
 * attached view and a stored login token all exist. They then run the call on an IO thread,
 * deliver the result on the main thread, tie the subscription to the view's lifecycle, and route
 * success or failure to the matching view callback. The view held in mView by the base presenter
 * must be a LifecycleOwner, because it is cast to one.
 */
package com.quanelin.myframe.ui.activity.market.presenter;

import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;

import com.blankj.utilcode.util.SPUtils;
import com.quanelin.contants.Contants;
import com.quanelin.myframe.base.BaseMvpPresenter;
import com.quanelin.myframe.bean.OrderDetailPayBean;
import com.quanelin.myframe.bean.OrderWithdrawBean;
import com.quanelin.myframe.bean.parme.OrderIdParme;
import com.quanelin.myframe.bean.parme.WithdrawalApplicationParme;
import com.quanelin.myframe.http.BaseObserver;
import com.quanelin.myframe.http.RetrofitUtils;
import com.quanelin.myframe.http.RxSchedulers;
import com.quanelin.myframe.service.ApiService;
import com.quanelin.myframe.ui.activity.market.contract.BuyCoinContract;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import javax.inject.Inject;

public class BuyCoinPresenter extends BaseMvpPresenter<BuyCoinContract.View> implements BuyCoinContract.Presenter {

    @Inject
    public BuyCoinPresenter() {
    }

    @Override
    public void goldPay(WithdrawalApplicationParme parme) {
        // A missing token reads as the empty default, so the guard below skips the request and the
        // view gets no callback at all, not even an error.
        String tokenString = SPUtils.getInstance().getString(Contants.TOKEN, "");
        if (RetrofitUtils.getInstance() == null || mView == null || TextUtils.isEmpty(tokenString)) {
            return;
        }
        RetrofitUtils.getInstance().create(ApiService.class)
                .goldPay(parme)
                .compose(RxSchedulers.io_main())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView)))
                .subscribe(new BaseObserver<OrderWithdrawBean>() {

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        // The view can be detached between sending and the response, so each
                        // callback checks again before touching it.
                        if (mView == null) {
                            return;
                        }
                        mView.httpPayError(errorMsg);
                    }

                    @Override
                    public void onSuccess(OrderWithdrawBean bean) {
                        if (mView == null) {
                            return;
                        }
                        mView.httpPayCallback(bean);
                    }
                });
    }

    @Override
    public void goldPayDetail(OrderIdParme orderWithdrawBena) {
        String tokenString = SPUtils.getInstance().getString(Contants.TOKEN, "");
        if (RetrofitUtils.getInstance() == null || mView == null || TextUtils.isEmpty(tokenString)) {
            return;
        }
        RetrofitUtils.getInstance().create(ApiService.class)
                .goldPayDetail(orderWithdrawBena)
                .compose(RxSchedulers.io_main())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView)))
                .subscribe(new BaseObserver<OrderDetailPayBean>() {

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        if (mView == null) {
                            return;
                        }
                        // A failed detail lookup goes to httpError, while a failed payment goes to
                        // httpPayError, so the view handles the two failures separately.
                        mView.httpError(errorMsg);
                    }

                    @Override
                    public void onSuccess(OrderDetailPayBean bean) {
                        if (mView == null) {
                            return;
                        }
                        mView.httpCallback(bean);
                    }
                });
    }
}
