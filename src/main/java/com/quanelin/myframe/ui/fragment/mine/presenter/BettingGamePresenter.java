/*
 * Fetches betting records and a game list for a betting-record screen, and hands each result or
 * error message to the attached view. Both request methods follow one pattern. Each checks that
 * the Retrofit holder exists, builds an ApiService call, and ties the subscription to the view's
 * lifecycle through AutoDispose. It then routes the BaseObserver outcome to its own pair of view
 * methods. The presenter keeps no state between the two requests, so they can be issued in any
 * order or together.
 */
package com.quanelin.myframe.ui.fragment.mine.presenter;

import androidx.lifecycle.LifecycleOwner;

import com.quanelin.myframe.base.BaseMvpPresenter;
import com.quanelin.myframe.bean.BettingRecordBean;
import com.quanelin.myframe.bean.GameListBean1;
import com.quanelin.myframe.bean.parme.BettingRecordParme;
import com.quanelin.myframe.bean.parme.GameIdParme;
import com.quanelin.myframe.http.BaseObserver;
import com.quanelin.myframe.http.RetrofitUtils;
import com.quanelin.myframe.http.RxSchedulers;
import com.quanelin.myframe.service.ApiService;
import com.quanelin.myframe.ui.fragment.mine.contract.BettingGameContract;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import javax.inject.Inject;

public class BettingGamePresenter extends BaseMvpPresenter<BettingGameContract.View> implements BettingGameContract.Presenter {

    @Inject
    public BettingGamePresenter() {
    }

    @Override
    public void getGameDataList(BettingRecordParme parme) {
        // If no Retrofit instance is available the request is dropped, and the view receives
        // neither a success nor an error callback.
        if (RetrofitUtils.getInstance()==null){
            return;
        }
        RetrofitUtils.getInstance().create(ApiService.class).getGameDataList(parme)
                .compose(RxSchedulers.io_main())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView)))
                .subscribe(new BaseObserver<BettingRecordBean>() {
                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        // Skips delivery when the view is no longer attached.
                        if (mView==null)return;

                        mView.httpError(errorMsg);
                    }

                    @Override
                    public void onSuccess(BettingRecordBean bean) {
                        if (mView==null)return;

                        mView.httpCallback(bean);
                    }
                });
    }

    @Override
    public void getTradeType(GameIdParme gameIdParme) {
        if (RetrofitUtils.getInstance()==null){
            return;
        }
        // The game-list result goes to the trade-type callbacks rather than
        // httpCallback/httpError, so the view can tell the two responses apart even when both are
        // in flight.
        RetrofitUtils.getInstance().create(ApiService.class).getGameList1(gameIdParme)
                .compose(RxSchedulers.io_main())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView)))
                .subscribe(new BaseObserver<GameListBean1>() {
                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        if (mView==null)return;

                        mView.httpTradeTypeError(errorMsg);
                    }

                    @Override
                    public void onSuccess(GameListBean1 bean) {
                        if (mView==null)return;

                        mView.httpTradeTypeCallback(bean);
                    }
                });
    }
}
