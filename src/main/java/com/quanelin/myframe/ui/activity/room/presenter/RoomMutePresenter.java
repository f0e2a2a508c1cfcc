/*
 * Sends the room mute requests for a view: addblack adds an entry, cancelblack removes one and
 * pageBlack fetches a page of entries. Each passes its RoomMuteParme unchanged to the matching
 * ApiService call. All three share one gate (Retrofit instance, attached view, stored token) and
 * one request pipeline. They differ only in the view callback that gets a success, while every
 * failure goes to httpError.
 */
package com.quanelin.myframe.ui.activity.room.presenter;

import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;

import com.blankj.utilcode.util.SPUtils;
import com.quanelin.contants.Contants;
import com.quanelin.myframe.base.BaseMvpPresenter;
import com.quanelin.myframe.bean.BaseModel;
import com.quanelin.myframe.bean.parme.RoomMuteParme;
import com.quanelin.myframe.bean.room.MuteModel;
import com.quanelin.myframe.http.BaseObserver;
import com.quanelin.myframe.http.RetrofitUtils;
import com.quanelin.myframe.http.RxSchedulers;
import com.quanelin.myframe.service.ApiService;
import com.quanelin.myframe.ui.activity.room.contract.RoomMuteContract;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import javax.inject.Inject;

public class RoomMutePresenter extends BaseMvpPresenter<RoomMuteContract.View> implements RoomMuteContract.Presenter {

    /**
     * The constructor is empty and holds no state, so every request stays a no-op while the
     * inherited mView is null.
     */
    @Inject
    public RoomMutePresenter() {
    }

    @Override
    public void addblack(RoomMuteParme map) {
        // The empty default lets a missing token and an empty stored token fail the same isEmpty
        // check.
        String token = SPUtils.getInstance().getString(Contants.TOKEN, "");
        // If any condition fails, the method returns silently and the view gets neither httpError
        // nor a callback. For example, with no stored token no request is made and nothing reaches
        // the view.
        if (RetrofitUtils.getInstance() == null || null == mView || TextUtils.isEmpty(token))
            return;

        // A new service proxy is created on each call and the stream is composed with io_main. The
        // subscription is tied to mView's lifecycle through AutoDispose, so the attached view must
        // implement LifecycleOwner or the cast throws ClassCastException.
        RetrofitUtils.getInstance().create(ApiService.class)
                .addblack(map)
                .compose(RxSchedulers.io_main())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView)))
                .subscribe(new BaseObserver<BaseModel>() {
                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        // The view can be detached between subscribe and the response, so each
                        // callback checks mView again before using it.
                        if (null == mView) {
                            return;
                        }
                        mView.httpError(errorMsg);
                    }

                    @Override
                    public void onSuccess(BaseModel model) {
                        if (null == mView) {
                            return;
                        }
                        // A successful add has its own callback instead of the shared
                        // httpCallback, so the view can tell it apart from a removal.
                        mView.httpCallAddblackback(model);
                    }
                });
    }

    @Override
    public void cancelblack(RoomMuteParme map) {
        String token = SPUtils.getInstance().getString(Contants.TOKEN, "");
        if (RetrofitUtils.getInstance() == null || null == mView || TextUtils.isEmpty(token))
            return;

        RetrofitUtils.getInstance().create(ApiService.class)
                .cancelblack(map)
                .compose(RxSchedulers.io_main())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView)))
                .subscribe(new BaseObserver<BaseModel>() {
                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        if (null == mView) {
                            return;
                        }
                        mView.httpError(errorMsg);
                    }

                    @Override
                    public void onSuccess(BaseModel model) {
                        if (null == mView) {
                            return;
                        }
                        mView.httpCallCancelblackback(model);
                    }
                });
    }

    @Override
    public void pageBlack(RoomMuteParme map) {
        final String token = SPUtils.getInstance().getString(Contants.TOKEN, "");
        // This is the same gate as in the other two methods, split into two ifs. The outcome is
        // identical, because either failing condition returns before a request is built.
        if (RetrofitUtils.getInstance() == null || null == mView)
            return;
        if (TextUtils.isEmpty(token))
            return;

        RetrofitUtils.getInstance().create(ApiService.class)
                .pageBlack(map)
                .compose(RxSchedulers.io_main())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView)))
                .subscribe(new BaseObserver<MuteModel>() {
                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        if (null == mView) {
                            return;
                        }
                        mView.httpError(errorMsg);
                    }

                    @Override
                    public void onSuccess(MuteModel model) {
                        if (null == mView) {
                            return;
                        }
                        // Only the paged query produces a MuteModel, and it goes to the generic
                        // httpCallback.
                        mView.httpCallback(model);
                    }
                });
    }
}
