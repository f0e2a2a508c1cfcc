/*
 * Drives the account page with five requests: member info, whether the box feature is open, an app
 * update check, setting a box password and verifying the box account. Each method bails out if the
 * Retrofit holder is missing, builds the ApiService call and binds the subscription to the view's
 * lifecycle with AutoDispose. It then sends the outcome to a dedicated pair of view callbacks, so
 * concurrent responses stay separate. The presenter keeps no state of its own. Any ordering
 * between these calls is left to the caller.
 */
package com.quanelin.myframe.ui.fragment.mine.presenter;

import androidx.lifecycle.LifecycleOwner;

import com.quanelin.myframe.base.BaseMvpPresenter;
import com.quanelin.myframe.bean.BaseModel;
import com.quanelin.myframe.bean.BoxAccountBean;
import com.quanelin.myframe.bean.CheckUpdateBean;
import com.quanelin.myframe.bean.IsBoxBean;
import com.quanelin.myframe.bean.MerberInfoBean;
import com.quanelin.myframe.bean.parme.PwdParme;
import com.quanelin.myframe.http.BaseObserver;
import com.quanelin.myframe.http.RetrofitUtils;
import com.quanelin.myframe.http.RxSchedulers;
import com.quanelin.myframe.service.ApiService;
import com.quanelin.myframe.ui.fragment.mine.contract.MineContract;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import javax.inject.Inject;

public class MinePresenter extends BaseMvpPresenter<MineContract.View> implements MineContract.Presenter {

    @Inject
    public MinePresenter() {
    }

    @Override
    public void getUserInfo() {
        // When no Retrofit instance exists the call returns at once, and the view hears nothing,
        // not even an error.
        if (RetrofitUtils.getInstance()==null){
            return;
        }
        RetrofitUtils.getInstance().create(ApiService.class).getUserInfo()
                .compose(RxSchedulers.io_main())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView)))
                .subscribe(new BaseObserver<MerberInfoBean>() {
                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        // Every callback in this class first returns if the view is detached.
                        if (mView==null)return;

                        mView.httpError(errorMsg);
                    }

                    @Override
                    public void onSuccess(MerberInfoBean bean) {
                        if (mView==null)return;


                        mView.httpCallback(bean);
                    }
                });
    }

    @Override
    public void getBoxIsOpen() {
        if (RetrofitUtils.getInstance()==null){
            return;
        }
        // Box status goes to httpBoxIsOpenCallback/httpBoxIsOpenError, separate from the
        // member-info callbacks, so both requests can run at once.
        RetrofitUtils.getInstance().create(ApiService.class).getBoxIsOpen()
                .compose(RxSchedulers.io_main())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView)))
                .subscribe(new BaseObserver<IsBoxBean>() {
                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        if (mView==null)return;

                        mView.httpBoxIsOpenError(errorMsg);
                    }

                    @Override
                    public void onSuccess(IsBoxBean bean) {
                        if (mView==null)return;


                        mView.httpBoxIsOpenCallback(bean);
                    }
                });
    }

    @Override
    public void checkUpdate() {
        if (RetrofitUtils.getInstance()==null){
            return;
        }
        RetrofitUtils.getInstance().create(ApiService.class).checkUpdate()
                .compose(RxSchedulers.io_main())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView)))
                .subscribe(new BaseObserver<CheckUpdateBean>() {
                    // On failure only the null check runs. No error method is called on the view,
                    // so a failed update check produces no callback at all.
                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        if (mView==null)return;

                    }

                    @Override
                    public void onSuccess(CheckUpdateBean bean) {
                        if (mView==null)return;


                        mView.httpUpdateCallback(bean);
                    }
                });
    }

    @Override
    public void setBoxPwd(PwdParme parme) {
        if (RetrofitUtils.getInstance()==null){
            return;
        }
        // The password parameter object is sent as given. Success passes a plain BaseModel to
        // httpBoxPwdCallback, and failure passes a message to httpBoxPwdError.
        RetrofitUtils.getInstance().create(ApiService.class).setBoxPwd(parme)
                .compose(RxSchedulers.io_main())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView)))
                .subscribe(new BaseObserver<BaseModel>() {
                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        if (mView==null)return;

                        mView.httpBoxPwdError(errorMsg);
                    }

                    @Override
                    public void onSuccess(BaseModel bean) {
                        if (mView==null)return;


                        mView.httpBoxPwdCallback(bean);
                    }
                });
    }

    @Override
    public void checkBoxAccount(PwdParme parme) {
        if (RetrofitUtils.getInstance()==null){
            return;
        }
        // Takes the same PwdParme type as setBoxPwd. The result comes back as a BoxAccountBean
        // through httpBoxAccountCallback, or as a message through httpBoxAccountError.
        RetrofitUtils.getInstance().create(ApiService.class).checkBoxAccount(parme)
                .compose(RxSchedulers.io_main())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView)))
                .subscribe(new BaseObserver<BoxAccountBean>() {
                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        if (mView==null)return;

                        mView.httpBoxAccountError(errorMsg);
                    }

                    @Override
                    public void onSuccess(BoxAccountBean bean) {
                        if (mView==null)return;


                        mView.httpBoxAccountCallback(bean);
                    }
                });
    }
}
