/*
 * Presenter for a wheel pool game that sends six requests to ApiService (exit, spin click, pool
 * info, wheel list, member list and snatch) and reports each outcome to the attached view. Every
 * method repeats one pipeline: check the Retrofit instance, build the call, compose it with
 * RxSchedulers.io_main(), bind it to the view's lifecycle with AutoDispose, and subscribe with a
 * BaseObserver. Each request has its own success and error method on the view, so the view knows
 * which call produced a result or failed. mView must implement LifecycleOwner, since each request
 * casts it to one before subscribing.
 */
package com.quanelin.myframe.ui.fragment.room.wheel.presenter;

import android.util.Log;

import androidx.lifecycle.LifecycleOwner;

import com.quanelin.myframe.base.BaseMvpPresenter;
import com.quanelin.myframe.bean.BaseModel;
import com.quanelin.myframe.bean.parme.WheelInfoParme;
import com.quanelin.myframe.bean.parme.WheelListParme;
import com.quanelin.myframe.bean.parme.WheelPoolClickParme;
import com.quanelin.myframe.bean.wheel.LotteryBean;
import com.quanelin.myframe.bean.wheel.LotteryMemberBean;
import com.quanelin.myframe.bean.wheel.WheelListBean;
import com.quanelin.myframe.bean.wheel.WheelPoolInfoBean;
import com.quanelin.myframe.http.BaseObserver;
import com.quanelin.myframe.http.RetrofitUtils;
import com.quanelin.myframe.http.RxSchedulers;
import com.quanelin.myframe.service.ApiService;
import com.quanelin.myframe.ui.fragment.room.wheel.contract.WheelPoolInfoContract;
import com.quanelin.myframe.utils.GsonUtil;
import com.quanelin.myframe.utils.LogUtil;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import javax.inject.Inject;

public class WheelPoolPresenter extends BaseMvpPresenter<WheelPoolInfoContract.View> implements WheelPoolInfoContract.Presenter {

    /**
     * Injectable no-argument constructor; all shared state, including mView, comes from
     * BaseMvpPresenter.
     */
    @Inject
    public WheelPoolPresenter() {
    }

    @Override
    public void exitGame() {
        // Without a Retrofit instance the exit request is skipped silently, so the view gets
        // neither httpCallbackExitGameBean nor httpExitGameError.
        if (RetrofitUtils.getInstance() == null) return;
        // AutoDispose ties the subscription to the view's lifecycle, so it is disposed when that
        // lifecycle ends; the cast throws ClassCastException if the view is not a LifecycleOwner.
        RetrofitUtils.getInstance().create(ApiService.class).exitGame().compose(RxSchedulers.io_main())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView)))
                .subscribe(new BaseObserver<BaseModel>() {
                    @Override
                    public void onSuccess(BaseModel wheelPoolInfoBean) {
                        // Guards against a view that was detached while the request was in flight;
                        // the response is then dropped.
                        if (mView == null) return;
                        mView.httpCallbackExitGameBean(wheelPoolInfoBean);
                    }

                    @Override
                    public void onFailure(Throwable e, String s) {
                        if (mView == null) return;
                        mView.httpExitGameError(s);
                    }
                });
    }

    @Override
    public void getWheelClick(WheelPoolClickParme wheelPoolClickParme) {
        if (RetrofitUtils.getInstance() == null) return;
        // The click parameters are forwarded as given to clickWheel, and the resulting LotteryBean
        // goes to the view's lottery callback.
        RetrofitUtils.getInstance().create(ApiService.class).clickWheel(wheelPoolClickParme).compose(RxSchedulers.io_main())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView)))
                .subscribe(new BaseObserver<LotteryBean>() {
                    @Override
                    public void onSuccess(LotteryBean wheelPoolInfoBean) {
                        if (mView == null) return;
                        mView.httpCallbackClickLotteryBean(wheelPoolInfoBean);
                    }

                    @Override
                    public void onFailure(Throwable e, String s) {
                        if (mView == null) return;
                        mView.httpErrorLotteryBean(s);
                    }
                });
    }

    @Override
    public void getWheelInfoParme(WheelInfoParme wheelInfoParme) {
        if (RetrofitUtils.getInstance() == null) return;
        RetrofitUtils.getInstance().create(ApiService.class).getwheelinfos(wheelInfoParme).compose(RxSchedulers.io_main())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView)))
                .subscribe(new BaseObserver<WheelPoolInfoBean>() {
                    @Override
                    public void onSuccess(WheelPoolInfoBean wheelPoolInfoBean) {
                        // Logging runs before the view check, so the pool info is serialized to
                        // JSON and logged even when no view remains to receive it.
                        LogUtil.i("WheelPoolInfoBean", GsonUtil.GsonString(wheelPoolInfoBean));
                        if (mView == null) return;
                        mView.httpCallbackWheelPoolInfoBean(wheelPoolInfoBean);
                    }

                    @Override
                    public void onFailure(Throwable e, String s) {
                        if (mView == null) return;
                        mView.httpErrorWheelPoolInfoBean(s);
                    }
                });
    }

    @Override
    public void getWheelListParme(WheelListParme wheelListParme) {
        // This log runs before the Retrofit check, so it is written even when the list request is
        // never sent.
        Log.d("ClickLotteryBean", "CLick");
        if (RetrofitUtils.getInstance() == null) return;
        RetrofitUtils.getInstance().create(ApiService.class).getwheellists(wheelListParme).compose(RxSchedulers.io_main())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView)))
                .subscribe(new BaseObserver<WheelListBean>() {
                    @Override
                    public void onSuccess(WheelListBean wheelListBean) {
                        if (mView == null) return;
                        // Success is logged only after the view check passes, so a detached view
                        // leaves no success entry in the log.
                        Log.d("ClickLotteryBean", "Success");
                        mView.httpCallbackWheelListBean(wheelListBean);
                    }

                    @Override
                    public void onFailure(Throwable e, String s) {
                        if (mView == null) return;
                        mView.httpErrorWheelListBean(s);
                        // The failure log comes after the null check and the view callback, so no
                        // failure is logged when the view is gone.
                        Log.d("ClickLotteryBean", "Fail" + e.toString());
                    }
                });
    }

    @Override
    public void getWheelMemberList() {
        if (RetrofitUtils.getInstance() == null) return;
        // Takes no parameters; the member list endpoint is called as is, and the result goes to
        // httpCallbackMemberListBean.
        RetrofitUtils.getInstance().create(ApiService.class).memberListWheel().compose(RxSchedulers.io_main())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView)))
                .subscribe(new BaseObserver<LotteryMemberBean>() {
                    @Override
                    public void onSuccess(LotteryMemberBean wheelPoolInfoBean) {
                        if (mView == null) return;
                        mView.httpCallbackMemberListBean(wheelPoolInfoBean);
                    }

                    @Override
                    public void onFailure(Throwable e, String s) {
                        if (mView == null) return;
                        mView.httpErrorMemberListBean(s);
                    }
                });
    }

    @Override
    public void snatch() {
        if (RetrofitUtils.getInstance() == null) return;
        // Snatch and exitGame both expect a plain BaseModel, but each reports to its own pair of
        // view callbacks.
        RetrofitUtils.getInstance().create(ApiService.class).snatch().compose(RxSchedulers.io_main())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView)))
                .subscribe(new BaseObserver<BaseModel>() {
                    @Override
                    public void onSuccess(BaseModel wheelPoolInfoBean) {
                        if (mView == null) return;
                        mView.httpCallbackSnatchBean(wheelPoolInfoBean);
                    }

                    @Override
                    public void onFailure(Throwable e, String s) {
                        if (mView == null) return;
                        mView.httpSnatchError(s);
                    }
                });
    }
}
