/*
 * Fetches the wash-code data for its view through the shared Retrofit client and hands the result
 * back to the view: the parsed bean goes to httpCallback and the error message goes to httpError.
 * Thread switching is delegated to RxSchedulers.io_main(). The subscription is tied to the view's
 * lifecycle, so mView must be a LifecycleOwner whenever getWashCode() is called.
 */
package com.quanelin.myframe.ui.fragment.mine.presenter;

import androidx.lifecycle.LifecycleOwner;
import com.quanelin.myframe.base.BaseMvpPresenter;
import com.quanelin.myframe.bean.WashCodeBean;
import com.quanelin.myframe.http.BaseObserver;
import com.quanelin.myframe.http.RetrofitUtils;
import com.quanelin.myframe.http.RxSchedulers;
import com.quanelin.myframe.service.ApiService;
import com.quanelin.myframe.ui.fragment.mine.contract.WashingCadeContract;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;
import javax.inject.Inject;

/**
 * 洗码 list of one game type: the platforms and their unsettled amounts.
 */
public class WashingCadeFragmentPresenter extends BaseMvpPresenter<WashingCadeContract.View> implements WashingCadeContract.Presenter {

    @Inject
    public WashingCadeFragmentPresenter() {
    }

    @Override
    public void getWashCode() {
        // With no client instance, no request is made and the view receives neither callback.
        if (RetrofitUtils.getInstance() == null) {
            return;
        }
        RetrofitUtils.getInstance()
                .create(ApiService.class)
                .getWashCode()
                .compose(RxSchedulers.io_main())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView)))
                .subscribe(new BaseObserver<WashCodeBean>() {
                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        // If mView is null by the time the response arrives, the result is dropped
                        // instead of dereferencing null.
                        if (mView == null) return;
                        mView.httpError(errorMsg);
                    }

                    @Override
                    public void onSuccess(WashCodeBean bean) {
                        if (mView == null) return;
                        mView.httpCallback(bean);
                    }
                });
    }
}
