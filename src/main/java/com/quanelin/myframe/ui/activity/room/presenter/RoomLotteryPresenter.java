/*
 * Sends lottery-room requests through an ApiService built from RetrofitUtils and passes each
 * decoded response to the matching RoomLotteryContract.View callback. All six public methods
 * follow the same path: read the stored token, return silently if Retrofit, the view or the token
 * is missing, then build the call, compose RxSchedulers.io_main() and subscribe a BaseObserver.
 * Each method takes a LotteryRoomParme and hands it to the endpoint unchanged. The only shared
 * state is mView from BaseMvpPresenter, which is read once before the request and again when the
 * result arrives. Failures from getLottery and bet go to httpError, while betRecord, rule, issue
 * and record report through httpIssueError.
 */
package com.quanelin.myframe.ui.activity.room.presenter;

import android.text.TextUtils;

import com.blankj.utilcode.util.SPUtils;
import com.quanelin.contants.Contants;
import com.quanelin.myframe.base.BaseMvpPresenter;
import com.quanelin.myframe.bean.LotteryDetailBean;
import com.quanelin.myframe.bean.parme.LotteryRoomParme;
import com.quanelin.myframe.bean.room.LotteryBetRecordModel;
import com.quanelin.myframe.bean.room.LotteryIssueModel;
import com.quanelin.myframe.bean.room.LotteryRoomModel;
import com.quanelin.myframe.bean.room.LotteryRuleModel;
import com.quanelin.myframe.bean.room.RoomBalanceModel;
import com.quanelin.myframe.http.BaseObserver;
import com.quanelin.myframe.http.RetrofitUtils;
import com.quanelin.myframe.http.RxSchedulers;
import com.quanelin.myframe.service.ApiService;
import com.quanelin.myframe.ui.activity.room.contract.RoomLotteryContract;

import javax.inject.Inject;

public class RoomLotteryPresenter extends BaseMvpPresenter<RoomLotteryContract.View> implements RoomLotteryContract.Presenter {


    /**
     * The injectable constructor does no work, and the view is not supplied here; every method
     * reads mView from the base class.
     */
    @Inject
    public RoomLotteryPresenter() {

    }

    @Override
    public void getLottery(LotteryRoomParme parme) {
        // The token only gates the request. It is not passed to getLottery, and a missing value
        // reads as the "" default, so the method ends with no request and no view callback.
        String token = SPUtils.getInstance().getString(Contants.TOKEN, "");

        // Returning here means the view gets neither httpCallback nor httpError, so a caller
        // waiting on one of them receives nothing when Retrofit or the view is absent.
        if (RetrofitUtils.getInstance() == null || mView == null) {
            return;
        }
        if (TextUtils.isEmpty(token)) {
            return;
        }
        RetrofitUtils.getInstance().create(ApiService.class)
                .getLottery(parme)
                .compose(RxSchedulers.io_main())
                .subscribe(new BaseObserver<LotteryRoomModel>() {
                    @Override
                    public void onSuccess(LotteryRoomModel model) {
                        // mView is read again when the response arrives instead of being captured
                        // earlier, so a view that became null after the request went out is
                        // skipped rather than called.
                        if (mView == null) {
                            return;
                        }
                        mView.httpCallback(model);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {

                        if (mView == null) {
                            return;
                        }

                        // Only the message string from BaseObserver reaches the view; the
                        // Throwable is not passed on.
                        mView.httpError(errorMsg);

                    }
                });
    }

    @Override
    public void bet(LotteryRoomParme parme) {
        // This is the same token gate as getLottery: with no stored token, no bet request is sent.
        String token = SPUtils.getInstance().getString(Contants.TOKEN, "");

        if (RetrofitUtils.getInstance() == null || mView == null) {
            return;
        }
        if (TextUtils.isEmpty(token)) {
            return;
        }
        RetrofitUtils.getInstance().create(ApiService.class)
                .bet(parme)
                .compose(RxSchedulers.io_main())
                .subscribe(new BaseObserver<RoomBalanceModel>() {
                    @Override
                    public void onSuccess(RoomBalanceModel model) {
                        if (mView == null) {
                            return;
                        }
                        // A successful bet decodes into a RoomBalanceModel and goes to its own
                        // httpBetCallback, not to the httpCallback used by getLottery.
                        mView.httpBetCallback(model);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {

                        if (mView == null) {
                            return;
                        }

                        // Bet failures share httpError with getLottery, so the callback alone does
                        // not tell the view which of the two calls failed.
                        mView.httpError(errorMsg);

                    }
                });
    }

    @Override
    public void betRecord(LotteryRoomParme parme) {

        // betRecord, rule, issue and record all repeat this token and view gate before building
        // their request.
        String token = SPUtils.getInstance().getString(Contants.TOKEN, "");

        if (RetrofitUtils.getInstance() == null || mView == null) {
            return;
        }
        if (TextUtils.isEmpty(token)) {
            return;
        }

        RetrofitUtils.getInstance().create(ApiService.class)
                .betRecord(parme)
                .compose(RxSchedulers.io_main())
                .subscribe(new BaseObserver<LotteryBetRecordModel>() {
                    @Override
                    public void onSuccess(LotteryBetRecordModel model) {
                        if (mView == null) {
                            return;
                        }
                        // The bet history model has its own callback, httpBetRecordCallback.
                        mView.httpBetRecordCallback(model);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {

                        if (mView == null) {
                            return;
                        }
                        // From here on, failures from betRecord, rule, issue and record are all
                        // routed to httpIssueError instead of httpError.
                        mView.httpIssueError(errorMsg);
                    }
                });

    }

    @Override
    public void rule(LotteryRoomParme parme) {
        String token = SPUtils.getInstance().getString(Contants.TOKEN, "");

        if (RetrofitUtils.getInstance() == null || mView == null) {
            return;
        }
        if (TextUtils.isEmpty(token)) {
            return;
        }

        RetrofitUtils.getInstance().create(ApiService.class)
                .rule(parme)
                .compose(RxSchedulers.io_main())
                .subscribe(new BaseObserver<LotteryRuleModel>() {
                    @Override
                    public void onSuccess(LotteryRuleModel model) {
                        if (mView == null) {
                            return;
                        }
                        // The rule response is delivered through httpRuleCallback.
                        mView.httpRuleCallback(model);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {

                        if (mView == null) {
                            return;
                        }
                        mView.httpIssueError(errorMsg);
                    }
                });
    }


    @Override
    public void issue(LotteryRoomParme parme) {
        String token = SPUtils.getInstance().getString(Contants.TOKEN, "");

        if (RetrofitUtils.getInstance() == null || mView == null) {
            return;
        }
        if (TextUtils.isEmpty(token)) {
            return;
        }
        RetrofitUtils.getInstance().create(ApiService.class)
                .issue(parme)
                .compose(RxSchedulers.io_main())
                .subscribe(new BaseObserver<LotteryIssueModel>() {
                    @Override
                    public void onSuccess(LotteryIssueModel model) {
                        if (mView == null) {
                            return;
                        }
                        // The issue response goes to httpIssueCallback, which pairs with the
                        // httpIssueError used on failure below.
                        mView.httpIssueCallback(model);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        if (mView == null) {
                            return;
                        }
                        mView.httpIssueError(errorMsg);
                    }
                });
    }

    @Override
    public void record(LotteryRoomParme parme) {
        String token = SPUtils.getInstance().getString(Contants.TOKEN, "");

        if (RetrofitUtils.getInstance() == null || mView == null) {
            return;
        }
        if (TextUtils.isEmpty(token)) {
            return;
        }
        RetrofitUtils.getInstance().create(ApiService.class)
                .record(parme)
                .compose(RxSchedulers.io_main())
                .subscribe(new BaseObserver<LotteryDetailBean>() {
                    @Override
                    public void onSuccess(LotteryDetailBean model) {
                        if (mView == null) {
                            return;
                        }
                        // record decodes into a LotteryDetailBean, which is handed as-is to
                        // httpRecordCallback.
                        mView.httpRecordCallback(model);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        if (mView == null) {
                            return;
                        }
                        mView.httpIssueError(errorMsg);
                    }
                });
    }

}
