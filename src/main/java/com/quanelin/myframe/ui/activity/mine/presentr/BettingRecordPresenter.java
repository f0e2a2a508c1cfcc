/*
 * Fetches the list of game platforms for the betting record screen and reports the outcome to the
 * attached view. getGamePlatform reads the saved token and skips the request when the HTTP client,
 * the view or the token is missing. Otherwise it calls ApiService and ties the subscription to the
 * view's lifecycle. Success and failure each go to their own view callback.
 */
package com.quanelin.myframe.ui.activity.mine.presentr;

import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;

import com.blankj.utilcode.util.SPUtils;
import com.quanelin.contants.Contants;
import com.quanelin.myframe.base.BaseMvpPresenter;
import com.quanelin.myframe.bean.GameTypesBean;
import com.quanelin.myframe.http.BaseObserver;
import com.quanelin.myframe.http.RetrofitUtils;
import com.quanelin.myframe.http.RxSchedulers;
import com.quanelin.myframe.service.ApiService;
import com.quanelin.myframe.ui.activity.mine.contract.BettingRecordContract;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import javax.inject.Inject;

public class BettingRecordPresenter extends BaseMvpPresenter<BettingRecordContract.View> implements BettingRecordContract.Presenter {

    @Inject
    public BettingRecordPresenter() {
    }

    @Override
    public void getGamePlatform() {
        // A missing token comes back as "" here, so the emptiness check below covers both an
        // absent and a blank value.
        String uid = SPUtils.getInstance().getString(Contants.TOKEN,"");
        if (RetrofitUtils.getInstance() == null || mView == null) {
            return;
        }
        if (TextUtils.isEmpty(uid)) {
            return;
        }
        RetrofitUtils.getInstance()
                .create(ApiService.class)
                .getgameTypes()
                .compose(RxSchedulers.io_main())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView)))
                .subscribe(new BaseObserver<GameTypesBean>() {
                    @Override
                    public void onFailure(Throwable throwable, String msg) {
                        if (mView == null) {
                            return;
                        }
                        mView.httpGamePlatformError(msg);

                    }

                    @Override
                    public void onSuccess(GameTypesBean gameTypesBean) {
                        if (mView == null) {
                            return;
                        }
                        mView.httpGamePlatformCallback(gameTypesBean);
                    }
                });
    }
}
