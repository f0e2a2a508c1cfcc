/*
 * Sends room messages for a view through two requests, both taking a RoomSendMsgParme. group_msg
 * reports a BaseModel to httpCallback, while popMsg reports a RoomBalanceModel to
 * httpCallRoomPopMsgback. Both bind the request to the view's lifecycle with AutoDispose and check
 * mView again in each callback before touching it. Failures from either request go to httpError.
 */
package com.quanelin.myframe.ui.activity.room.presenter;

import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;

import com.blankj.utilcode.util.SPUtils;
import com.quanelin.contants.Contants;
import com.quanelin.myframe.base.BaseMvpPresenter;
import com.quanelin.myframe.bean.BaseModel;
import com.quanelin.myframe.bean.parme.RoomSendMsgParme;
import com.quanelin.myframe.bean.room.RoomBalanceModel;
import com.quanelin.myframe.http.BaseObserver;
import com.quanelin.myframe.http.RetrofitUtils;
import com.quanelin.myframe.http.RxSchedulers;
import com.quanelin.myframe.service.ApiService;
import com.quanelin.myframe.ui.activity.room.contract.RoomSendMsgContract;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import javax.inject.Inject;

public class RoomSendMsgPresenter extends BaseMvpPresenter<RoomSendMsgContract.View> implements RoomSendMsgContract.Presenter {

    @Inject
    public RoomSendMsgPresenter() {
    }

    @Override
    public void group_msg(RoomSendMsgParme map) {
        String token = SPUtils.getInstance().getString(Contants.TOKEN, "");
        // When the stored token is empty, group_msg returns before sending and without notifying
        // the view, so the message is dropped with no error shown.
        if (RetrofitUtils.getInstance() == null || null == mView || TextUtils.isEmpty(token))
            return;

        // The service proxy is created on each call, and the cast in the AutoDispose step requires
        // the view to implement LifecycleOwner.
        RetrofitUtils.getInstance().create(ApiService.class)
                .group_msg(map)
                .compose(RxSchedulers.io_main())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView)))
                .subscribe(new BaseObserver<BaseModel>() {
                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        // The view may have been detached while the request was in flight, so the
                        // callback checks mView again before reporting.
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
                        mView.httpCallback(model);
                    }
                });
    }

    /**
     * Unlike group_msg, this does not check the stored token before sending; only a missing
     * Retrofit instance or a detached view stops it.
     */
    @Override
    public void popMsg(RoomSendMsgParme map) {
        if (RetrofitUtils.getInstance() == null || null == mView) {
            return;
        }
        // The request is built the same way as in group_msg, and only the endpoint and the result
        // type differ.
        RetrofitUtils.getInstance().create(ApiService.class)
                .popMsg(map)
                .compose(RxSchedulers.io_main())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView)))
                .subscribe(new BaseObserver<RoomBalanceModel>() {
                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        if (null == mView) {
                            return;
                        }
                        mView.httpError(errorMsg);
                    }

                    @Override
                    public void onSuccess(RoomBalanceModel model) {
                        if (null == mView) {
                            return;
                        }
                        // The balance result from popMsg goes to its own callback instead of
                        // httpCallback, which keeps it separate from group_msg results.
                        mView.httpCallRoomPopMsgback(model);
                    }
                });
    }
}
