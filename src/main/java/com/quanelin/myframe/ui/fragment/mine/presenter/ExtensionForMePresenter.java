/*
 * Serves an extension screen with three independent requests: the user's own extension data, a
 * description list and a reward claim. Each method checks the Retrofit holder, builds the
 * ApiService call and binds the subscription to the view's lifecycle via AutoDispose. It then
 * forwards the outcome to its own pair of view callbacks (httpCallback/httpError,
 * httpDesCallback/httpDesError, httpRewardsCallback/httpRewardsError). Responses therefore cannot
 * be confused when several are in flight. No state is kept between the calls.
 */
package com.quanelin.myframe.ui.fragment.mine.presenter;

import androidx.lifecycle.LifecycleOwner;

import com.quanelin.myframe.base.BaseMvpPresenter;
import com.quanelin.myframe.bean.ExtensionForMeBean;
import com.quanelin.myframe.bean.ExtensionListBean;
import com.quanelin.myframe.bean.GetRewardBean;
import com.quanelin.myframe.http.BaseObserver;
import com.quanelin.myframe.http.RetrofitUtils;
import com.quanelin.myframe.http.RxSchedulers;
import com.quanelin.myframe.service.ApiService;
import com.quanelin.myframe.ui.fragment.mine.contract.ExtensionForMeContract;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import javax.inject.Inject;

public class ExtensionForMePresenter extends BaseMvpPresenter<ExtensionForMeContract.View> implements ExtensionForMeContract.Presenter {

    @Inject
    public ExtensionForMePresenter() {
    }

    @Override
    public void getExtensionForMe() {

        // Without a Retrofit instance the request is not made and no callback fires, so the view
        // gets no signal in that case.
        if (RetrofitUtils.getInstance()==null){
            return;
        }
        RetrofitUtils.getInstance().create(ApiService.class).getExtensionForMe()
                .compose(RxSchedulers.io_main())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView)))
                .subscribe(new BaseObserver<ExtensionForMeBean>() {
                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        // Drops the result if the view has been detached.
                        if (mView==null)return;

                        mView.httpError(errorMsg);
                    }

                    @Override
                    public void onSuccess(ExtensionForMeBean bean) {
                        if (mView==null)return;


                        mView.httpCallback(bean);
                    }
                });
    }

    @Override
    public void getDesList() {

        if (RetrofitUtils.getInstance()==null){
            return;
        }
        // The description-list callbacks call mView without a null check. They depend on the
        // AutoDispose binding to stop delivery after the lifecycle ends.
        RetrofitUtils.getInstance().create(ApiService.class).getDesList()
                .compose(RxSchedulers.io_main())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView)))
                .subscribe(new BaseObserver<ExtensionListBean>() {
                    @Override
                    public void onFailure(Throwable e, String errorMsg) {


                        mView.httpDesError(errorMsg);
                    }

                    @Override
                    public void onSuccess(ExtensionListBean bean) {


                        mView.httpDesCallback(bean);
                    }
                });
    }

    @Override
    public void getRewards() {

        if (RetrofitUtils.getInstance()==null){
            return;
        }
        // getRewards sends no parameters. Its outcome is reported only through httpRewardsCallback
        // or httpRewardsError, never through the other callback pairs.
        RetrofitUtils.getInstance().create(ApiService.class).getRewards()
                .compose(RxSchedulers.io_main())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView)))
                .subscribe(new BaseObserver<GetRewardBean>() {
                    @Override
                    public void onFailure(Throwable e, String errorMsg) {


                        mView.httpRewardsError(errorMsg);
                    }

                    @Override
                    public void onSuccess(GetRewardBean bean) {


                        mView.httpRewardsCallback(bean);
                    }
                });
    }
}
