/*
 * Requests one page of a lottery's draw history, described by the LotteryListParme passed in, and
 * hands the parsed LotteryDetailBean or an error message to the attached view. The request is tied
 * to the view's lifecycle through AutoDispose, so the view must be a LifecycleOwner. Both
 * callbacks check mView before using it.
 */
package com.quanelin.myframe.ui.fragment.home.presenter;

import androidx.lifecycle.LifecycleOwner;
import com.quanelin.myframe.base.BaseMvpPresenter;
import com.quanelin.myframe.bean.LotteryDetailBean;
import com.quanelin.myframe.bean.parme.LotteryListParme;
import com.quanelin.myframe.http.BaseObserver;
import com.quanelin.myframe.http.RetrofitUtils;
import com.quanelin.myframe.http.RxSchedulers;
import com.quanelin.myframe.service.ApiService;
import com.quanelin.myframe.ui.fragment.home.contract.LotteryDetailContract;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;
import javax.inject.Inject;

/**
 * Loads one page of a lottery's draw history.
 */
public class LotteryDetailPresenter extends BaseMvpPresenter<LotteryDetailContract.View> implements LotteryDetailContract.Presenter {

    /**
     * The empty constructor lets the dependency injector create the presenter.
     */
    @Inject
    public LotteryDetailPresenter() {
    }

    @Override
    public void getLotteryList(LotteryListParme lotteryListParme) {
        // With no Retrofit instance, no request is sent and the view gets neither a result nor an
        // error.
        if (RetrofitUtils.getInstance() == null) {
            return;
        }
        RetrofitUtils.getInstance().create(ApiService.class)
                .getLotteryList(lotteryListParme)
                .compose(RxSchedulers.<LotteryDetailBean>io_main())
                .as(AutoDispose.<LotteryDetailBean>autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView)))
                .subscribe(new BaseObserver<LotteryDetailBean>() {
                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        // The view can be gone by the time the reply arrives, and then the message
                        // is dropped.
                        if (mView == null) {
                            return;
                        }
                        mView.httpError(errorMsg);
                    }

                    @Override
                    public void onSuccess(LotteryDetailBean bean) {
                        if (mView == null) {
                            return;
                        }
                        mView.httpCallback(bean);
                    }
                });
    }
}
