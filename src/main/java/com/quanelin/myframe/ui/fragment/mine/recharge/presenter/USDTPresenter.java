/*
 * Loads the USDT list and submits a USDT request for USDTContract.View. Neither method reads a
 * stored token: the only gate before sending is a non-null RetrofitUtils. Both calls are composed
 * with RxSchedulers.io_main(), bound through AutoDispose to the view as a LifecycleOwner, and
 * handled by a BaseObserver. Failures of both requests share httpError, while successes go to
 * httpCallback for the list and httpPostCallback for the submission.
 */
package com.quanelin.myframe.ui.fragment.mine.recharge.presenter;

import androidx.lifecycle.LifecycleOwner;

import com.quanelin.myframe.base.BaseMvpPresenter;
import com.quanelin.myframe.bean.BaseModel;
import com.quanelin.myframe.bean.USDTListBean;
import com.quanelin.myframe.bean.parme.USDTParma;
import com.quanelin.myframe.http.BaseObserver;
import com.quanelin.myframe.http.RetrofitUtils;
import com.quanelin.myframe.http.RxSchedulers;
import com.quanelin.myframe.service.ApiService;
import com.quanelin.myframe.ui.fragment.mine.recharge.contract.USDTContract;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import javax.inject.Inject;

public class USDTPresenter extends BaseMvpPresenter<USDTContract.View> implements USDTContract.Presenter{


    @Inject
    public USDTPresenter() {

    }

    @Override
    public void getUSDTList() {
        // Only a missing RetrofitUtils instance stops this request; no token check happens here.
        RetrofitUtils rsp = RetrofitUtils.getInstance();
        if (rsp==null)return;
        rsp.create(ApiService.class)
                .getUSDTList()
                .compose(RxSchedulers.io_main())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView)))
                .subscribe(new BaseObserver<USDTListBean>() {
                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        if (mView==null)return;
                        // The list request and the post request both report failure here, so the
                        // view cannot tell from this callback alone which one failed.
                        mView.httpError(errorMsg);
                    }

                    @Override
                    public void onSuccess(USDTListBean bean) {
                        if (mView==null)return;
                        mView.httpCallback(bean);
                    }
                });
    }

    @Override
    public void getUSDTPost(USDTParma usdtParma) {
        // The same single gate as getUSDTList applies: only a null RetrofitUtils returns early.
        RetrofitUtils rsp = RetrofitUtils.getInstance();
        if (rsp==null)return;
        rsp.create(ApiService.class)
                .getUsdtPost(usdtParma)
                .compose(RxSchedulers.io_main())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView)))
                .subscribe(new BaseObserver<BaseModel>() {
                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        if (mView==null)return;
                        mView.httpError(errorMsg);
                    }

                    @Override
                    public void onSuccess(BaseModel bean) {
                        if (mView==null)return;
                        // A successful submission yields a plain BaseModel, passed to
                        // httpPostCallback rather than httpCallback.
                        mView.httpPostCallback(bean);
                    }
                });
    }

}
