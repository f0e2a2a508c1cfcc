/*
 * Requests one type's activity list from ApiService and passes the outcome to the attached view.
 * The view is cast to LifecycleOwner so that the request is disposed with the view's lifecycle,
 * and each callback first checks that a view is still attached.
 */
package com.quanelin.myframe.ui.fragment.action.presenter;

import androidx.lifecycle.LifecycleOwner;
import com.quanelin.myframe.base.BaseMvpPresenter;
import com.quanelin.myframe.bean.ActivityListBean;
import com.quanelin.myframe.bean.parme.GameIdParme;
import com.quanelin.myframe.http.BaseObserver;
import com.quanelin.myframe.http.RetrofitUtils;
import com.quanelin.myframe.http.RxSchedulers;
import com.quanelin.myframe.service.ApiService;
import com.quanelin.myframe.ui.fragment.action.contract.ChessDiscountContract;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;
import javax.inject.Inject;

/**
 * Loads the activities of one type.
 */
public class ChessDiscountPresenter extends BaseMvpPresenter<ChessDiscountContract.View> implements ChessDiscountContract.Presenter {

    /**
     * The constructor takes no arguments; the view is set through BaseMvpPresenter.
     */
    @Inject
    public ChessDiscountPresenter() {
    }

    @Override
    public void getActivityList(GameIdParme gameIdParme) {
        // Without a Retrofit instance nothing is sent and neither view callback is called.
        if (RetrofitUtils.getInstance() == null) {
            return;
        }
        // The cast below means the attached view must be a LifecycleOwner, or the call throws
        // ClassCastException.
        RetrofitUtils.getInstance().create(ApiService.class)
                .getActivityList(gameIdParme)
                .compose(RxSchedulers.<ActivityListBean>io_main())
                .as(AutoDispose.<ActivityListBean>autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView)))
                .subscribe(new BaseObserver<ActivityListBean>() {
                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        // A null mView drops the result, so the callbacks are never sent to a
                        // missing view.
                        if (mView == null) {
                            return;
                        }
                        mView.httpError(errorMsg);
                    }

                    @Override
                    public void onSuccess(ActivityListBean bean) {
                        // Same null check as in onFailure, for a successful result.
                        if (mView == null) {
                            return;
                        }
                        mView.httpCallback(bean);
                    }
                });
    }
}
