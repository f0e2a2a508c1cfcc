/*
 * Reads game balances and submits a request built from GameBalanceParme, reporting each result to
 * the view. Each public method reads the saved token and returns without a request when the HTTP
 * client, the view or the token is missing. Otherwise it calls ApiService, applies the
 * RxSchedulers.io_main transformer and binds the subscription to the view's lifecycle through
 * AutoDispose. Failures from both requests go to httpError. Successes go to httpCallback for
 * balances and to httpEscCallback for the esc request.
 */
package com.quanelin.myframe.ui.activity.mine.presentr;

import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;

import com.blankj.utilcode.util.SPUtils;
import com.quanelin.contants.Contants;
import com.quanelin.myframe.base.BaseMvpPresenter;
import com.quanelin.myframe.bean.BaseModel;
import com.quanelin.myframe.bean.GameBalanceBean;
import com.quanelin.myframe.bean.parme.GameBalanceParme;
import com.quanelin.myframe.http.BaseObserver;
import com.quanelin.myframe.http.RetrofitUtils;
import com.quanelin.myframe.http.RxSchedulers;
import com.quanelin.myframe.service.ApiService;
import com.quanelin.myframe.ui.activity.mine.contract.GameBalanceContract;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import javax.inject.Inject;

public class GameBalancePresenter extends BaseMvpPresenter<GameBalanceContract.View> implements GameBalanceContract.Presenter {
    public RetrofitUtils retrofitUtils;

    @Inject
    public GameBalancePresenter() {
    }

    @Override
    public void gameBalance() {
        // An empty token means no saved login value; the method then returns without notifying the
        // view, so the view gets neither a success nor an error callback.
        String token = SPUtils.getInstance().getString(Contants.TOKEN,"");
        if (RetrofitUtils.getInstance() == null || mView == null) {
            return;
        }
        if (TextUtils.isEmpty(token)) {
            return;
        }
        RetrofitUtils.getInstance()
                .create(ApiService.class)
                .gameBalance()
                .compose(RxSchedulers.io_main())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView)))
                .subscribe(new BaseObserver<GameBalanceBean>() {
                    @Override
                    public void onFailure(Throwable throwable, String msg) {
                        mView.httpError(msg);
                    }

                    @Override
                    public void onSuccess(GameBalanceBean gameBalanceBean) {
                        mView.httpCallback(gameBalanceBean);
                    }
                });
    }

    @Override
    public void esc(GameBalanceParme parme) {
        // Same guards as gameBalance; only the endpoint, the parameter and the success callback
        // differ.
        String token = SPUtils.getInstance().getString(Contants.TOKEN,"");
        if (RetrofitUtils.getInstance() == null || mView == null) {
            return;
        }
        if (TextUtils.isEmpty(token)) {
            return;
        }
        RetrofitUtils.getInstance()
                .create(ApiService.class)
                .esc(parme)
                .compose(RxSchedulers.io_main())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView)))
                .subscribe(new BaseObserver<BaseModel>() {
                    @Override
                    public void onFailure(Throwable throwable, String msg) {
                        mView.httpError(msg);
                    }

                    @Override
                    public void onSuccess(BaseModel baseModel) {
                        mView.httpEscCallback(baseModel);
                    }
                });
    }
}
