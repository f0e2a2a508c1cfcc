/*
 * Loads the list of followed anchors and sends follow requests, passing each result to the view.
 * Both methods use the same guards: they read the saved token and return silently if the HTTP
 * client, the view or the token is absent. They then call ApiService and bind the subscription to
 * the view's lifecycle. List results go to httpCallback and follow results to httpCallbackFollow.
 * Failures from either request go to the same httpError callback, so that callback alone does not
 * tell the view which request failed.
 */
package com.quanelin.myframe.ui.activity.mine.presentr;

import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;

import com.blankj.utilcode.util.SPUtils;
import com.quanelin.contants.Contants;
import com.quanelin.myframe.base.BaseMvpPresenter;
import com.quanelin.myframe.bean.FollowAnchorBean;
import com.quanelin.myframe.bean.parme.FollowParme;
import com.quanelin.myframe.bean.room.FollowInfo;
import com.quanelin.myframe.http.BaseObserver;
import com.quanelin.myframe.http.RetrofitUtils;
import com.quanelin.myframe.http.RxSchedulers;
import com.quanelin.myframe.service.ApiService;
import com.quanelin.myframe.ui.activity.mine.contract.FollowAnchorContract;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import javax.inject.Inject;

public class FollowAnchorPresenter extends BaseMvpPresenter<FollowAnchorContract.View> implements FollowAnchorContract.Presenter {

    @Inject
    public FollowAnchorPresenter() {
    }

    @Override
    public void followAnchorList() {
        // The token value is not passed on here; it only decides whether the request goes out, and
        // a missing value reads as "".
        String token = SPUtils.getInstance().getString(Contants.TOKEN,"");
        if (RetrofitUtils.getInstance() == null || mView == null) {
            return;
        }
        if (TextUtils.isEmpty(token)) {
            return;
        }
        RetrofitUtils.getInstance()
                .create(ApiService.class)
                .followAnchorList()
                .compose(RxSchedulers.io_main())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView)))
                .subscribe(new BaseObserver<FollowAnchorBean>() {
                    @Override
                    public void onFailure(Throwable throwable, String msg) {
                        mView.httpError(msg);
                    }

                    @Override
                    public void onSuccess(FollowAnchorBean p) {
                        mView.httpCallback(p);
                    }
                });
    }

    @Override
    public void follow(FollowParme parme) {
        String token = SPUtils.getInstance().getString(Contants.TOKEN,"");
        if (RetrofitUtils.getInstance() == null || mView == null) {
            return;
        }
        if (TextUtils.isEmpty(token)) {
            return;
        }
        RetrofitUtils.getInstance()
                .create(ApiService.class)
                .follow(parme)
                .compose(RxSchedulers.io_main())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView)))
                .subscribe(new BaseObserver<FollowInfo>() {
                    @Override
                    public void onFailure(Throwable throwable, String msg) {
                        // Checked again because the view reference can be null by the time the
                        // response arrives.
                        if (mView == null) {
                            return;
                        }
                        mView.httpError(msg);
                    }

                    @Override
                    public void onSuccess(FollowInfo p) {
                        if (mView == null) {
                            return;
                        }
                        mView.httpCallbackFollow(p);
                    }
                });
    }
}
