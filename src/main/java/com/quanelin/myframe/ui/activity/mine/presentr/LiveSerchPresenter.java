/*
 * Runs a video list query for the live search screen and returns either the list or an error
 * message to the view. getVideoList checks the HTTP client, the view and the saved token before
 * sending parms to ApiService.getVideoList. The subscription lasts only as long as the view's
 * lifecycle, and both callbacks check the view again before reporting.
 */
package com.quanelin.myframe.ui.activity.mine.presentr;

import android.content.Context;
import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;

import com.blankj.utilcode.util.SPUtils;
import com.quanelin.contants.Contants;
import com.quanelin.myframe.base.BaseMvpPresenter;
import com.quanelin.myframe.bean.VideoListBean;
import com.quanelin.myframe.bean.parme.VideoParme;
import com.quanelin.myframe.http.BaseObserver;
import com.quanelin.myframe.http.RetrofitUtils;
import com.quanelin.myframe.http.RxSchedulers;
import com.quanelin.myframe.service.ApiService;
import com.quanelin.myframe.ui.activity.mine.contract.LiveSerchContract;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import javax.inject.Inject;

public class LiveSerchPresenter extends BaseMvpPresenter<LiveSerchContract.View> implements LiveSerchContract.Presenter {

    @Inject
    public LiveSerchPresenter() {
    }

    @Override
    public void getVideoList(VideoParme parms,Context context) {
        String token = SPUtils.getInstance().getString(Contants.TOKEN,"");
        if (RetrofitUtils.getInstance() == null || mView == null) {
            return;
        }
        // With no saved token the search is skipped silently, so the view receives neither
        // httpCallback nor httpError for this call.
        if (TextUtils.isEmpty(token)) {
            return;
        }
        RetrofitUtils.getInstance()
                .create(ApiService.class)
                .getVideoList(parms)
                .compose(RxSchedulers.io_main())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView)))
                .subscribe(new BaseObserver<VideoListBean>() {
                    @Override
                    public void onFailure(Throwable throwable, String msg) {
                        // The view may have been detached while the request was running, so it is
                        // checked again before each callback.
                        if (mView == null) {
                            return;
                        }
                        mView.httpError(msg);
                    }

                    @Override
                    public void onSuccess(VideoListBean videoListBean) {
                        if (mView == null) {
                            return;
                        }
                        mView.httpCallback(videoListBean);
                    }
                });
    }
}
