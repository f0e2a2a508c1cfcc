/*
 * Sends two game requests for the attached view, one that loads a game list and one that joins a
 * game, and passes each result back through the view's callbacks. Both methods take the same path.
 * They check the shared Retrofit instance and build the ApiService call from the caller's
 * GameIdParme. They apply RxSchedulers.io_main(), bind the subscription to the view's lifecycle,
 * and route the BaseObserver outcome to the view. The view must be a LifecycleOwner, because both
 * methods cast it to one.
 */
package com.quanelin.myframe.ui.fragment.game.presenter;

import androidx.lifecycle.LifecycleOwner;

import com.quanelin.myframe.base.BaseMvpPresenter;
import com.quanelin.myframe.bean.GameJoinBean;
import com.quanelin.myframe.bean.GameListBean;
import com.quanelin.myframe.bean.parme.GameIdParme;
import com.quanelin.myframe.http.BaseObserver;
import com.quanelin.myframe.http.RetrofitUtils;
import com.quanelin.myframe.http.RxSchedulers;
import com.quanelin.myframe.service.ApiService;
import com.quanelin.myframe.ui.fragment.game.contract.GameFollowContract;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import javax.inject.Inject;

public class GameFollowPresenter extends BaseMvpPresenter<GameFollowContract.View> implements GameFollowContract.Presenter {


    /**
     * Injectable constructor with no arguments, so Dagger needs no other bindings to create this
     * presenter.
     */
    @Inject
    public GameFollowPresenter() {
    }

    @Override
    public void getGameList(GameIdParme gameIdParme) {
        // With no Retrofit instance the list request is dropped and the view gets neither
        // callback.
        if (RetrofitUtils.getInstance()==null){
            return;
        }
        // AutoDispose ties the subscription to the view cast as LifecycleOwner and disposes it at
        // the lifecycle event matching the one at subscription time. For example, a subscription
        // made after ON_CREATE ends at ON_DESTROY. A view that is not a LifecycleOwner makes the
        // cast throw.
        RetrofitUtils.getInstance().create(ApiService.class)
                .getGameList(gameIdParme)
                .compose(RxSchedulers.io_main())
                .as(AutoDispose
                        .autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView)))
                .subscribe(new BaseObserver<GameListBean>() {
                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        // Only the message string reaches the view; the Throwable stays here.
                        mView.httpError(errorMsg);
                    }

                    @Override
                    public void onSuccess(GameListBean gameListBean) {
                        mView.httpCallback(gameListBean);
                    }
                });
    }

    @Override
    public void joinGame(GameIdParme gameIdParme) {
        if (RetrofitUtils.getInstance()==null){
            return;
        }
        // Join results go to httpJoinGameCallback rather than httpCallback, so the view can tell
        // them apart from the list response, while failures of both requests share httpError.
        RetrofitUtils.getInstance().create(ApiService.class)
                .joinGame(gameIdParme)
                .compose(RxSchedulers.io_main())
                .as(AutoDispose
                        .autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView)))
                .subscribe(new BaseObserver<GameJoinBean>() {
                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        mView.httpError(errorMsg);
                    }

                    @Override
                    public void onSuccess(GameJoinBean gameJoinBean) {
                        mView.httpJoinGameCallback(gameJoinBean);
                    }
                });
    }
}
