/*
 * Issues two requests through the shared Retrofit instance, a balance query and a paged video-list
 * query, and hands each result back to the attached view. Both chains follow the same steps. Each
 * skips the call when no Retrofit instance exists and applies the RxSchedulers.io_main
 * transformer. Each ties the subscription to the view's lifecycle with AutoDispose and forwards
 * success or failure to view callbacks only while mView is non-null.
 */
package com.quanelin.myframe.ui.fragment.live.presenter;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

import com.quanelin.myframe.base.BaseMvpPresenter;
import com.quanelin.myframe.bean.VideoListBean;
import com.quanelin.myframe.bean.parme.VideoParme;
import com.quanelin.myframe.bean.room.RoomBalanceModel;
import com.quanelin.myframe.http.BaseObserver;
import com.quanelin.myframe.http.RetrofitUtils;
import com.quanelin.myframe.http.RxSchedulers;
import com.quanelin.myframe.service.ApiService;
import com.quanelin.myframe.ui.fragment.live.contract.FollowContract;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import javax.inject.Inject;

public class FollowPresenter extends BaseMvpPresenter<FollowContract.View> implements FollowContract.Presenter {

    @Inject
    public FollowPresenter() {
    }

    @Override
    public void getMoney() {
        // Without a Retrofit instance the request is skipped silently, so the view gets neither
        // callback.
        if (RetrofitUtils.getInstance() == null) return;
        // Casting mView to LifecycleOwner requires the attached view to be a lifecycle owner.
        // AutoDispose then disposes the subscription when that lifecycle ends.
        RetrofitUtils.getInstance().create(ApiService.class).money()
                .compose(RxSchedulers.io_main())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView)))
                .subscribe(new BaseObserver<RoomBalanceModel>() {
                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        // mView may have been cleared by the time the response arrives, so each
                        // callback checks it first.
                        if (mView == null) return;
                        mView.httpError(errorMsg);
                    }

                    @Override
                    public void onSuccess(RoomBalanceModel bean) {
                        if (mView == null) return;
                        mView.httpCallback(bean);
                    }


                });

    }

    @Override
    public void getVideoList(VideoParme parme, Context context) {
        if (RetrofitUtils.getInstance() == null) return;
        RetrofitUtils.getInstance().create(ApiService.class).getVideoList(parme)
                .compose(RxSchedulers.io_main())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView)))
                .subscribe(new BaseObserver<VideoListBean>() {
                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        if (mView == null) return;
                        // List failures go to httpVideoListError rather than httpError, so the
                        // view can tell them apart from balance failures.
                        mView.httpVideoListError(errorMsg);
                    }

                    @Override
                    public void onSuccess(VideoListBean bean) {
                        if (mView == null) return;
                        // Success reuses the httpCallback name from the balance request, with a
                        // VideoListBean argument instead.
                        mView.httpCallback(bean);
                    }


                });
    }
}
