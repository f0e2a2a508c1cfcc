/*
 * Fetches every lottery with its latest draw in one request that takes no arguments, and passes
 * the AllLotteryBean or the error text to the view. The call chain matches LotteryDetailPresenter:
 * it gets the API service, applies the io_main transformer, scopes the subscription to the view's
 * lifecycle, and delivers the result through BaseObserver.
 */
package com.quanelin.myframe.ui.fragment.home.presenter;

import androidx.lifecycle.LifecycleOwner;
import com.quanelin.myframe.base.BaseMvpPresenter;
import com.quanelin.myframe.bean.AllLotteryBean;
import com.quanelin.myframe.http.BaseObserver;
import com.quanelin.myframe.http.RetrofitUtils;
import com.quanelin.myframe.http.RxSchedulers;
import com.quanelin.myframe.service.ApiService;
import com.quanelin.myframe.ui.fragment.home.contract.RunLotteryContract;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;
import javax.inject.Inject;

/**
 * Loads every lottery with its latest draw.
 */
public class RunLotteryPresenter extends BaseMvpPresenter<RunLotteryContract.View> implements RunLotteryContract.Presenter {

    /**
     * The dependency injector calls this empty constructor.
     */
    @Inject
    public RunLotteryPresenter() {
    }

    @Override
    public void getAllLottery() {
        // No Retrofit instance means nothing is requested, so the view stays waiting with no
        // callback.
        if (RetrofitUtils.getInstance() == null) {
            return;
        }
        RetrofitUtils.getInstance().create(ApiService.class)
                .getAllLottery()
                .compose(RxSchedulers.<AllLotteryBean>io_main())
                .as(AutoDispose.<AllLotteryBean>autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView)))
                .subscribe(new BaseObserver<AllLotteryBean>() {
                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        if (mView == null) {
                            return;
                        }
                        mView.httpError(errorMsg);
                    }

                    @Override
                    public void onSuccess(AllLotteryBean bean) {
                        // A reply that arrives after the view has detached is ignored.
                        if (mView == null) {
                            return;
                        }
                        mView.httpCallback(bean);
                    }
                });
    }
}
