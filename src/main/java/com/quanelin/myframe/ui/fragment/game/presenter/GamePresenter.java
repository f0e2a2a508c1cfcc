/*
 * Loads the shared game data for the attached view and returns it through httpCallback or
 * httpError. The request runs only when both the Retrofit instance and the view exist. Each
 * callback checks the view for null again before using it.
 */
package com.quanelin.myframe.ui.fragment.game.presenter;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

import com.quanelin.myframe.base.BaseMvpPresenter;
import com.quanelin.myframe.bean.GameComBean;
import com.quanelin.myframe.http.BaseObserver;
import com.quanelin.myframe.http.RetrofitUtils;
import com.quanelin.myframe.http.RxSchedulers;
import com.quanelin.myframe.service.ApiService;
import com.quanelin.myframe.ui.fragment.game.contract.GameContract;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import javax.inject.Inject;

public class GamePresenter extends BaseMvpPresenter<GameContract.View> implements GameContract.Presenter {


    @Inject
    public GamePresenter() {
    }

    @Override
    public void getGameCommData(Context context) {
        // With no Retrofit instance or no view the request is skipped, and no callback fires.
        if (RetrofitUtils.getInstance()==null || mView == null){
            return;
        }
        // The call takes no parameters. AutoDispose binds its subscription to the view's
        // lifecycle, which requires the view to be a LifecycleOwner.
        RetrofitUtils.getInstance().create(ApiService.class)
                .getGameCommData()
                .compose(RxSchedulers.io_main())
                .as(AutoDispose
                        .autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView)))
                .subscribe(new BaseObserver<GameComBean>() {
                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        // If the view is null when the response arrives, the error is not reported
                        // anywhere.
                        if (mView == null) return;
                        mView.httpError(errorMsg);
                    }

                    @Override
                    public void onSuccess(GameComBean gameComBean) {
                        // A success that arrives after the view became null is dropped the same
                        // way.
                        if (mView == null) return;
                        mView.httpCallback(gameComBean);
                    }
                });
    }
}
