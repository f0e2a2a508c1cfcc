/*
 * Sends the Hot tab's requests through ApiService and passes each reply to the matching view
 * callback. Every method checks for a Retrofit instance, binds its subscription to the view's
 * lifecycle and, on reply, skips the callback if the view is gone. Most requests have their own
 * error callback, but banner and user info failures both go to httpError. The methods share no
 * state apart from the inherited view, so they can be called in any order, and several can run at
 * once with replies arriving in any order.
 */
package com.quanelin.myframe.ui.fragment.home.presenter;

import androidx.lifecycle.LifecycleOwner;
import com.quanelin.myframe.base.BaseMvpPresenter;
import com.quanelin.myframe.bean.BannerBean;
import com.quanelin.myframe.bean.GameJoinBean;
import com.quanelin.myframe.bean.HomeHotGameBean;
import com.quanelin.myframe.bean.HomeNoticeBean;
import com.quanelin.myframe.bean.MerberInfoBean;
import com.quanelin.myframe.bean.VideoListBean;
import com.quanelin.myframe.bean.parme.GameIdParme;
import com.quanelin.myframe.bean.parme.VideoParme;
import com.quanelin.myframe.http.BaseObserver;
import com.quanelin.myframe.http.RetrofitUtils;
import com.quanelin.myframe.http.RxSchedulers;
import com.quanelin.myframe.service.ApiService;
import com.quanelin.myframe.ui.fragment.home.contract.HotContract;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;
import javax.inject.Inject;

/**
 * Loads the Hot tab's data; every reply goes to its own view callback.
 */
public class HotPresenter extends BaseMvpPresenter<HotContract.View> implements HotContract.Presenter {

    @Inject
    public HotPresenter() {
    }

    @Override
    public void getBanner() {
        // Without a Retrofit instance nothing is requested and the view hears nothing back, so it
        // must not wait on this reply.
        if (RetrofitUtils.getInstance() == null) {
            return;
        }
        RetrofitUtils.getInstance().create(ApiService.class)
                .banner()
                .compose(RxSchedulers.<BannerBean>io_main())
                .as(AutoDispose.<BannerBean>autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView)))
                .subscribe(new BaseObserver<BannerBean>() {
                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        if (mView == null) {
                            return;
                        }
                        // Banner failures use the general httpError, which getUserInfo also calls
                        // on failure.
                        mView.httpError(errorMsg);
                    }

                    @Override
                    public void onSuccess(BannerBean bean) {
                        if (mView == null) {
                            return;
                        }
                        // The reply is passed on unchanged; checking its code is left to the view.
                        mView.httpCallback(bean);
                    }
                });
    }

    @Override
    public void getHomeNotice() {
        // Returns quietly when Retrofit is not ready, with no notice callback either way.
        if (RetrofitUtils.getInstance() == null) {
            return;
        }
        RetrofitUtils.getInstance().create(ApiService.class)
                .getHomeNotice()
                .compose(RxSchedulers.<HomeNoticeBean>io_main())
                .as(AutoDispose.<HomeNoticeBean>autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView)))
                .subscribe(new BaseObserver<HomeNoticeBean>() {
                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        if (mView == null) {
                            return;
                        }
                        // Notice failures have their own callback, so they do not disturb the
                        // banner's error handling.
                        mView.httpHomeNoticeError(errorMsg);
                    }

                    @Override
                    public void onSuccess(HomeNoticeBean bean) {
                        if (mView == null) {
                            return;
                        }
                        mView.httpHomeNoticeCallback(bean);
                    }
                });
    }

    @Override
    public void getHotData() {
        if (RetrofitUtils.getInstance() == null) {
            return;
        }
        // Takes no parameters; the hot game list has no paging here.
        RetrofitUtils.getInstance().create(ApiService.class)
                .getHotData()
                .compose(RxSchedulers.<HomeHotGameBean>io_main())
                .as(AutoDispose.<HomeHotGameBean>autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView)))
                .subscribe(new BaseObserver<HomeHotGameBean>() {
                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        if (mView == null) {
                            return;
                        }
                        // A failure is reported through the hot-game error callback only, apart
                        // from the other requests.
                        mView.httpHomeHotError(errorMsg);
                    }

                    @Override
                    public void onSuccess(HomeHotGameBean bean) {
                        if (mView == null) {
                            return;
                        }
                        mView.httpHomeHotCallback(bean);
                    }
                });
    }

    @Override
    public void getVideoList(VideoParme videoParme) {
        if (RetrofitUtils.getInstance() == null) {
            return;
        }
        // videoParme is passed to ApiService as is, so any paging or filter values must already be
        // set on it.
        RetrofitUtils.getInstance().create(ApiService.class)
                .getVideoList(videoParme)
                .compose(RxSchedulers.<VideoListBean>io_main())
                .as(AutoDispose.<VideoListBean>autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView)))
                .subscribe(new BaseObserver<VideoListBean>() {
                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        if (mView == null) {
                            return;
                        }
                        // Room list failures have their own callback, so the view can handle them
                        // without touching the other sections.
                        mView.httpVideoListError(errorMsg);
                    }

                    @Override
                    public void onSuccess(VideoListBean bean) {
                        if (mView == null) {
                            return;
                        }
                        mView.httpVideoListCallback(bean);
                    }
                });
    }

    @Override
    public void getUserInfo() {
        if (RetrofitUtils.getInstance() == null) {
            return;
        }
        // Fetches the user's info, which the view receives through httpUserMoneyCallback.
        RetrofitUtils.getInstance().create(ApiService.class)
                .getUserInfo()
                .compose(RxSchedulers.<MerberInfoBean>io_main())
                .as(AutoDispose.<MerberInfoBean>autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView)))
                .subscribe(new BaseObserver<MerberInfoBean>() {
                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        if (mView == null) {
                            return;
                        }
                        // This failure reuses httpError, the banner's error callback, so a failed
                        // info request looks like a failed banner request to the view.
                        mView.httpError(errorMsg);
                    }

                    @Override
                    public void onSuccess(MerberInfoBean bean) {
                        if (mView == null) {
                            return;
                        }
                        // The info reply goes to httpUserMoneyCallback; the contract has no
                        // separate error callback for it.
                        mView.httpUserMoneyCallback(bean);
                    }
                });
    }

    @Override
    public void joinGame(GameIdParme gameIdParme) {
        if (RetrofitUtils.getInstance() == null) {
            return;
        }
        // gameIdParme goes to ApiService unchanged; its game id decides which game is joined.
        RetrofitUtils.getInstance().create(ApiService.class)
                .joinGame(gameIdParme)
                .compose(RxSchedulers.<GameJoinBean>io_main())
                .as(AutoDispose.<GameJoinBean>autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView)))
                .subscribe(new BaseObserver<GameJoinBean>() {
                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        if (mView == null) {
                            return;
                        }
                        // Join failures get their own callback, so the view can show them apart
                        // from loading errors.
                        mView.httpJoinGameError(errorMsg);
                    }

                    @Override
                    public void onSuccess(GameJoinBean bean) {
                        if (mView == null) {
                            return;
                        }
                        // The join reply is handed over unchanged; acting on its result is left to
                        // the view.
                        mView.httpJoinGameCallback(bean);
                    }
                });
    }
}
