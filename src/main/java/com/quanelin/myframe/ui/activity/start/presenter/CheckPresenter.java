/*
 * Loads the startup configuration for the check screen. init sends InitParme through ApiService
 * and binds the subscription to the view's lifecycle. It hands the InitActModel or an error
 * message back to the attached view. Both a Retrofit instance and an attached view are required
 * before anything is sent.
 */
package com.quanelin.myframe.ui.activity.start.presenter;

import android.util.Log;

import androidx.lifecycle.LifecycleOwner;

import com.quanelin.myframe.base.BaseMvpPresenter;
import com.quanelin.myframe.bean.InitActModel;
import com.quanelin.myframe.bean.parme.InitParme;
import com.quanelin.myframe.http.BaseObserver;
import com.quanelin.myframe.http.RetrofitUtils;
import com.quanelin.myframe.http.RxSchedulers;
import com.quanelin.myframe.service.ApiService;
import com.quanelin.myframe.ui.activity.start.contract.CheckContract;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class CheckPresenter extends BaseMvpPresenter<CheckContract.View> implements CheckContract.Presenter {
    @Inject
    public CheckPresenter() {

    }

    /**
     * desc：游戏配置参数
     */
    @Override
    public void init(final InitParme parme) {
        // Unlike the other presenters, init also refuses to run without a view, logging instead of
        // calling back.
        if (null == RetrofitUtils.getInstance() || null == mView) {
            Log.d("CheckActivity", "ERROR VIEW or Retrofit");
            return;
        }
        Log.d("CheckActivity", "OK");
        // Whatever io_main sets, the observeOn below is the last one, so the callbacks run on the
        // Android main thread; disposal follows the view's lifecycle via AutoDispose.
        RetrofitUtils.getInstance().create(ApiService.class).init(parme)
                .compose(RxSchedulers.io_main())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(((LifecycleOwner) mView))))
                .subscribe(new BaseObserver<InitActModel>() {
                    @Override
                    public void onSuccess(InitActModel model) {
                        mView.httpCallback(model);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        // The message is the throwable's text, a comma, then errorMsg.
                        mView.httpError(e.getMessage() + "," + errorMsg);
                    }
                });
    }
}
