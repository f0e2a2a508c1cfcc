/*
 * Loads bank data and submits a card binding for the card binding screen, then hands each result
 * to the attached view. All three requests follow one path. Each gets the Retrofit wrapper,
 * creates ApiService and applies RxSchedulers.io_main(). It then ties the subscription to the
 * view's lifecycle through AutoDispose and sends onSuccess to a callback specific to that request
 * and onFailure to the shared httpError(). mView must be attached and must be a LifecycleOwner, or
 * the cast throws before any request starts.
 */
package com.quanelin.myframe.ui.activity.withdrawal.presenter;

import androidx.lifecycle.LifecycleOwner;

import com.quanelin.myframe.base.BaseMvpPresenter;
import com.quanelin.myframe.bean.BankInfoBean;
import com.quanelin.myframe.bean.BaseModel;
import com.quanelin.myframe.bean.BindTextBean;
import com.quanelin.myframe.bean.parme.BindCardParme;
import com.quanelin.myframe.http.BaseObserver;
import com.quanelin.myframe.http.RetrofitUtils;
import com.quanelin.myframe.http.RxSchedulers;
import com.quanelin.myframe.service.ApiService;
import com.quanelin.myframe.ui.activity.withdrawal.contract.BindCardContract;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import javax.inject.Inject;

public class BindCardPresenter extends BaseMvpPresenter<BindCardContract.View> implements BindCardContract.Presenter {
    /**
     * The empty constructor lets the dependency injector create the presenter.
     */
    @Inject
    public BindCardPresenter() {
    }

    @Override
    public void bindCard(BindCardParme bindCardParme) {
        // With no Retrofit instance the call returns silently, so the view gets neither a success
        // callback nor httpError.
        if (RetrofitUtils.getInstance() == null) {
            return;
        }
        // AndroidLifecycleScopeProvider disposes the subscription when the owner reaches the
        // lifecycle event that matches the one where it subscribed, so late responses are not
        // delivered after that point.
        RetrofitUtils.getInstance().create(ApiService.class).bindCard(bindCardParme).compose(RxSchedulers.io_main()).as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) this.mView))).subscribe(new BaseObserver<BaseModel>() {
            // Only the message string reaches the view; the Throwable is dropped.
            @Override
            public void onFailure(Throwable th, String str) {
                ((BindCardContract.View) BindCardPresenter.this.mView).httpError(str);
            }

            @Override
            public void onSuccess(BaseModel baseModel) {
                ((BindCardContract.View) BindCardPresenter.this.mView).httpBindCardCallback(baseModel);
            }
        });
    }

    @Override
    public void getBankList() {
        if (RetrofitUtils.getInstance() == null) {
            return;
        }
        // Same pattern as bindCard, except that the bank list result goes to httpCallback.
        RetrofitUtils.getInstance().create(ApiService.class).getBankList().compose(RxSchedulers.io_main()).as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) this.mView))).subscribe(new BaseObserver<BankInfoBean>() {
            @Override
            public void onFailure(Throwable th, String str) {
                ((BindCardContract.View) BindCardPresenter.this.mView).httpError(str);
            }

            @Override
            public void onSuccess(BankInfoBean bankInfoBean) {
                ((BindCardContract.View) BindCardPresenter.this.mView).httpCallback(bankInfoBean);
            }
        });
    }

    @Override
    public void getBankText() {
        if (RetrofitUtils.getInstance() == null) {
            return;
        }
        // The bank text result goes to httpBindTextCallback. Failures share httpError with the
        // other two requests, so the callback alone does not tell the view which request failed.
        RetrofitUtils.getInstance().create(ApiService.class).getBankText().compose(RxSchedulers.io_main()).as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) this.mView))).subscribe(new BaseObserver<BindTextBean>() {
            @Override
            public void onFailure(Throwable th, String str) {
                ((BindCardContract.View) BindCardPresenter.this.mView).httpError(str);
            }

            @Override
            public void onSuccess(BindTextBean bindTextBean) {
                ((BindCardContract.View) BindCardPresenter.this.mView).httpBindTextCallback(bindTextBean);
            }
        });
    }
}
