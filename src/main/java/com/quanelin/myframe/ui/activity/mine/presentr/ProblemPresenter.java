/*
 * Loads a page of problem entries for a problem screen and passes them, or an error message, to
 * the view. Unlike the other presenters here, getProblem reads no saved token, so the request is
 * sent without a login check. It only checks that the HTTP client exists before subscribing.
 */
package com.quanelin.myframe.ui.activity.mine.presentr;

import androidx.lifecycle.LifecycleOwner;

import com.quanelin.myframe.base.BaseMvpPresenter;
import com.quanelin.myframe.bean.ProblemBean;
import com.quanelin.myframe.bean.parme.PageSizeParme;
import com.quanelin.myframe.http.BaseObserver;
import com.quanelin.myframe.http.RetrofitUtils;
import com.quanelin.myframe.http.RxSchedulers;
import com.quanelin.myframe.service.ApiService;
import com.quanelin.myframe.ui.activity.mine.contract.ProblemContract;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import javax.inject.Inject;

public class ProblemPresenter extends BaseMvpPresenter<ProblemContract.View> implements ProblemContract.Presenter {

    @Inject
    public ProblemPresenter() {
    }

    @Override
    public void getProblem(PageSizeParme parme) {

        // No check on mView comes before the cast below, so the view must be attached and be a
        // LifecycleOwner when getProblem is called.
        if (RetrofitUtils.getInstance() == null) {
            return;
        }
        RetrofitUtils.getInstance()
                .create(ApiService.class)
                .getProblem(parme)
                .compose(RxSchedulers.io_main())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView)))
                .subscribe(new BaseObserver<ProblemBean>(){
                    @Override
                    public void onFailure(Throwable throwable, String msg) {
                        if (mView == null) {
                            return;
                        }
                        mView.httpError(msg);
                    }

                    @Override
                    public void onSuccess(ProblemBean p) {
                        if (mView == null) {
                            return;
                        }
                        mView.httpCallback(p);
                    }
                });
    }
}
