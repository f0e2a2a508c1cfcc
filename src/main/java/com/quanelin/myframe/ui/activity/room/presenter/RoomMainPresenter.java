/*
 * Runs the room screen's network calls and forwards each result to a RoomMainContract.View
 * callback. Every method builds an ApiService call from RetrofitUtils, composes
 * RxSchedulers.io_main(), binds the stream to the view's lifecycle through AutoDispose and
 * subscribes a BaseObserver that passes either the model or the error message back to the view.
 * Because each method casts mView to LifecycleOwner to get that scope, the view must also be a
 * LifecycleOwner. Most methods require a non-empty stored token before sending, but getGameList,
 * getGameCommData and joinGame skip that check. mView, inherited from BaseMvpPresenter, is the
 * only shared state.
 */
package com.quanelin.myframe.ui.activity.room.presenter;

import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;

import com.blankj.utilcode.util.SPUtils;
import com.quanelin.contants.Contants;
import com.quanelin.myframe.base.BaseMvpPresenter;
import com.quanelin.myframe.bean.BaseModel;
import com.quanelin.myframe.bean.GameComBean;
import com.quanelin.myframe.bean.GameJoinBean;
import com.quanelin.myframe.bean.GameListBean;
import com.quanelin.myframe.bean.parme.AccusationParme;
import com.quanelin.myframe.bean.parme.FollowParme;
import com.quanelin.myframe.bean.parme.GameIdParme;
import com.quanelin.myframe.bean.parme.RoomInfoParme;
import com.quanelin.myframe.bean.room.FollowInfo;
import com.quanelin.myframe.bean.room.LotteryModel;
import com.quanelin.myframe.bean.room.RoomClassFyModel;
import com.quanelin.myframe.bean.room.RoomInfo;
import com.quanelin.myframe.bean.room.RoomPayFeeModel;
import com.quanelin.myframe.http.BaseObserver;
import com.quanelin.myframe.http.RetrofitUtils;
import com.quanelin.myframe.http.RxSchedulers;
import com.quanelin.myframe.service.ApiService;
import com.quanelin.myframe.ui.activity.room.contract.RoomMainContract;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import javax.inject.Inject;

public class RoomMainPresenter extends BaseMvpPresenter<RoomMainContract.View> implements RoomMainContract.Presenter {


    /**
     * The injectable constructor takes no dependencies; the view comes from the base class.
     */
    @Inject
    public RoomMainPresenter() {

    }

    @Override
    public void getGameList(GameIdParme parme) {
        // getGameList needs no token, only an existing Retrofit instance and view.
        if (RetrofitUtils.getInstance() == null) {
            return;
        }
        if (mView == null) {
            return;
        }

        RetrofitUtils.getInstance().create(ApiService.class)
                .getGameList(parme)
                .compose(RxSchedulers.io_main())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView)))
                .subscribe(new BaseObserver<GameListBean>() {
                    @Override
                    public void onSuccess(GameListBean model) {
                        // Game list results use the sports-named pair httpCallbacksports and
                        // httpErrorsports, which are kept apart from the shared httpError.
                        mView.httpCallbacksports(model);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        mView.httpErrorsports(errorMsg);
                    }
                });
    }

    @Override
    public void Accusation(AccusationParme parme) {
        // With no stored token the complaint is never sent and neither accusation callback fires.
        String token = SPUtils.getInstance().getString(Contants.TOKEN, "");
        if (RetrofitUtils.getInstance() == null || mView == null) {
            return;
        }
        if (TextUtils.isEmpty(token)) {
            return;
        }
        // Accusation calls the insertComplaintInfo endpoint and reports through its own pair of
        // callbacks, httpAccusationCallback and httpAccusationCallbackError, rather than
        // httpError.
        RetrofitUtils.getInstance().create(ApiService.class)
                .insertComplaintInfo(parme)
                .compose(RxSchedulers.io_main())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView)))
                .subscribe(new BaseObserver<BaseModel>() {
                    @Override
                    public void onSuccess(BaseModel model) {
                        if (mView == null) {
                            return;
                        }
                        mView.httpAccusationCallback(model);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        if (mView == null) {
                            return;
                        }
                        mView.httpAccusationCallbackError(errorMsg);
                    }
                });
    }

    @Override
    public void follow(FollowParme parme) {
        // follow and hostInfo take the same FollowParme and both decode into FollowInfo, so the
        // view can only tell them apart by callback: httpCallbackFollow here and httpHostInfo
        // there.
        String token = SPUtils.getInstance().getString(Contants.TOKEN, "");

        if (RetrofitUtils.getInstance() == null || mView == null) {
            return;
        }
        if (TextUtils.isEmpty(token)) {
            return;
        }

        RetrofitUtils.getInstance().create(ApiService.class)
                .follow(parme)
                .compose(RxSchedulers.io_main())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView)))
                .subscribe(new BaseObserver<FollowInfo>() {
                    @Override
                    public void onSuccess(FollowInfo model) {
                        if (mView == null) {
                            return;
                        }
                        mView.httpCallbackFollow(model);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {

                        if (mView == null) {
                            return;
                        }

                        // Follow failures go to the shared httpError, the same as hostInfo,
                        // simple, classfy, lotteryList and payFee.
                        mView.httpError(errorMsg);

                    }
                });

    }

    @Override
    public void hostInfo(FollowParme parme) {
        // hostInfo uses the same token and view gate as follow; when it returns early the view
        // gets no host data and no error.
        String token = SPUtils.getInstance().getString(Contants.TOKEN, "");

        if (RetrofitUtils.getInstance() == null || mView == null) {
            return;
        }
        if (TextUtils.isEmpty(token)) {
            return;
        }

        RetrofitUtils.getInstance().create(ApiService.class)
                .hostInfo(parme)
                .compose(RxSchedulers.io_main())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView)))
                .subscribe(new BaseObserver<FollowInfo>() {
                    @Override
                    public void onSuccess(FollowInfo model) {
                        if (mView == null) {
                            return;
                        }
                        // The host info result is sent to httpHostInfo, even though the model type
                        // matches follow's.
                        mView.httpHostInfo(model);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {

                        if (mView == null) {
                            return;
                        }

                        mView.httpError(errorMsg);

                    }
                });

    }

    @Override
    public void user_video_async(RoomInfoParme parme) {

        // user_video_async and simple both send a RoomInfoParme and decode a RoomInfo, but their
        // results reach the view through different callbacks.
        String token = SPUtils.getInstance().getString(Contants.TOKEN, "");

        if (RetrofitUtils.getInstance() == null || mView == null) {
            return;
        }
        if (TextUtils.isEmpty(token)) {
            return;
        }

        RetrofitUtils.getInstance().create(ApiService.class)
                .user_video_async(parme)
                .compose(RxSchedulers.io_main())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView)))
                .subscribe(new BaseObserver<RoomInfo>() {
                    @Override
                    public void onSuccess(RoomInfo model) {
                        if (mView == null) {
                            return;
                        }
                        // The RoomInfo from user_video_async goes to the general httpCallback, not
                        // to httpCallbackSimple.
                        mView.httpCallback(model);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {

                        if (mView == null) {
                            return;
                        }

                        // This method is the only one here whose failure goes to the dedicated
                        // httpUser_video_asyncError.
                        mView.httpUser_video_asyncError(errorMsg);

                    }
                });
    }

    @Override
    public void simple(RoomInfoParme parme) {
        // simple is gated exactly like user_video_async; an empty token stops it before any
        // request.
        String token = SPUtils.getInstance().getString(Contants.TOKEN, "");

        if (RetrofitUtils.getInstance() == null || mView == null) {
            return;
        }
        if (TextUtils.isEmpty(token)) {
            return;
        }

        RetrofitUtils.getInstance().create(ApiService.class)
                .simple(parme)
                .compose(RxSchedulers.io_main())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView)))
                .subscribe(new BaseObserver<RoomInfo>() {
                    @Override
                    public void onSuccess(RoomInfo model) {
                        if (mView == null) {
                            return;
                        }
                        // The result from simple arrives through httpCallbackSimple, so the view
                        // can tell it apart from the user_video_async result.
                        mView.httpCallbackSimple(model);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        if (mView == null) {
                            return;
                        }
                        // simple's failures, unlike user_video_async's, fall back to the shared
                        // httpError.
                        mView.httpError(errorMsg);
                    }
                });
    }

    /**
     * This method does not check the token before building the request. It returns early when
     * mView is null, and mView is checked again inside the callbacks.
     */
    @Override
    public void getGameCommData() {
        if (RetrofitUtils.getInstance() == null || mView == null) {
            return;
        }
        RetrofitUtils.getInstance().create(ApiService.class)
                .getGameCommData()
                .compose(RxSchedulers.io_main())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView)))
                .subscribe(new BaseObserver<GameComBean>() {
                    @Override
                    public void onSuccess(GameComBean model) {
                        if (mView == null) {
                            return;
                        }
                        // Common game data has its own pair of callbacks, httpCallbackgame and
                        // httpErrorgame.
                        mView.httpCallbackgame(model);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {

                        if (mView == null) {
                            return;
                        }
                        mView.httpErrorgame(errorMsg);
                    }
                });
    }

    @Override
    public void joinGame(GameIdParme parme) {

        // joinGame has no token check, so a join request goes out whenever Retrofit and the view
        // both exist.
        if (RetrofitUtils.getInstance() == null || mView == null) {
            return;
        }

        RetrofitUtils.getInstance()
                .create(ApiService.class)
                .joinGame(parme)
                .compose(RxSchedulers.io_main())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView)))
                .subscribe(new BaseObserver<GameJoinBean>() {
                    @Override
                    public void onSuccess(GameJoinBean model) {
                        // The join result goes to httpJoinGameCallback and failures go to
                        // httpJoinGameError, separate from the other game callbacks.
                        mView.httpJoinGameCallback(model);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        mView.httpJoinGameError(errorMsg);
                    }
                });
    }

    @Override
    public void classfy() {
        // classfy takes no parameters, so only the token and view gate decides whether the request
        // is sent.
        String token = SPUtils.getInstance().getString(Contants.TOKEN, "");
        if (RetrofitUtils.getInstance() == null || mView == null) {
            return;
        }
        if (TextUtils.isEmpty(token)) {
            return;
        }
        RetrofitUtils.getInstance().create(ApiService.class)
                .classfy()
                .compose(RxSchedulers.io_main())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView)))
                .subscribe(new BaseObserver<RoomClassFyModel>() {
                    @Override
                    public void onSuccess(RoomClassFyModel model) {
                        if (mView == null) {
                            return;
                        }
                        // The classfy result is delivered through httpCallbackRoomClassFyList.
                        mView.httpCallbackRoomClassFyList(model);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {

                        if (mView == null) {
                            return;
                        }
                        mView.httpError(errorMsg);
                    }
                });
    }

    @Override
    public void lotteryList() {


        // lotteryList also takes no parameters; a missing token ends it silently before the call
        // is built.
        String token = SPUtils.getInstance().getString(Contants.TOKEN, "");
        if (RetrofitUtils.getInstance() == null || mView == null) {
            return;
        }
        if (TextUtils.isEmpty(token)) {
            return;
        }

        RetrofitUtils.getInstance().create(ApiService.class)
                .lotteryList()
                .compose(RxSchedulers.io_main())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView)))
                .subscribe(new BaseObserver<LotteryModel>() {
                    @Override
                    public void onSuccess(LotteryModel model) {
                        if (mView == null) {
                            return;
                        }
                        // The lottery list model goes to httpCallbackLotteryList, while failures
                        // use httpError.
                        mView.httpCallbackLotteryList(model);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {

                        if (mView == null) {
                            return;
                        }
                        mView.httpError(errorMsg);
                    }
                });
    }

    @Override
    public void payFee(RoomInfoParme parme) {
        // payFee sends its RoomInfoParme to the livePayDeduct endpoint. With an empty token it
        // returns before any request, so no deduction is attempted and the view receives no
        // callback.
        String token = SPUtils.getInstance().getString(Contants.TOKEN, "");
        if (RetrofitUtils.getInstance() == null || mView == null) {
            return;
        }
        if (TextUtils.isEmpty(token)) {
            return;
        }
        RetrofitUtils.getInstance().create(ApiService.class)
                .livePayDeduct(parme)
                .compose(RxSchedulers.io_main())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView)))
                .subscribe(new BaseObserver<RoomPayFeeModel>() {
                    @Override
                    public void onSuccess(RoomPayFeeModel model) {
                        if (mView == null) {
                            return;
                        }
                        // A successful deduction returns a RoomPayFeeModel through
                        // httpCallbackRoomPay.
                        mView.httpCallbackRoomPay(model);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {

                        if (mView == null) {
                            return;
                        }
                        mView.httpError(errorMsg);

                    }
                });
    }

}
