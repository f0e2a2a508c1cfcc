/*
 * Requests the personal report totals for the parameters the fragment passes and returns them to
 * its View. The call goes through the shared Retrofit instance's ApiService, RxSchedulers.io_main
 * and an AutoDispose scope tied to the View's lifecycle. BaseObserver then routes the outcome to
 * httpCallback or httpError.
 */
package com.quanelin.myframe.ui.fragment.mine.presenter;

import androidx.lifecycle.LifecycleOwner;
import com.quanelin.myframe.base.BaseMvpPresenter;
import com.quanelin.myframe.bean.PersonalReportBean;
import com.quanelin.myframe.bean.parme.BettingRecordParme;
import com.quanelin.myframe.http.BaseObserver;
import com.quanelin.myframe.http.RetrofitUtils;
import com.quanelin.myframe.http.RxSchedulers;
import com.quanelin.myframe.service.ApiService;
import com.quanelin.myframe.ui.fragment.mine.contract.PersonalReportFragmentContract;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;
import javax.inject.Inject;

/**
 * 个人报表 of one game type.
 */
public class PersonalReportFragmentPresenter extends BaseMvpPresenter<PersonalReportFragmentContract.View> implements PersonalReportFragmentContract.Presenter {

    /**
     * Injectable no-argument constructor; the View is held by BaseMvpPresenter.
     */
    @Inject
    public PersonalReportFragmentPresenter() {
    }

    @Override
    public void getPersonalReport(BettingRecordParme parme) {
        // parme carries the game type and the time range; paging is unused.
        if (RetrofitUtils.getInstance() == null) {
            // With no Retrofit instance the request is skipped and the fragment's figures stay
            // unchanged.
            return;
        }
        // Casting mView to LifecycleOwner requires the View to be one; delivery stops once that
        // lifecycle ends.
        RetrofitUtils.getInstance()
                .create(ApiService.class)
                .getPersonalReport(parme)
                .compose(RxSchedulers.io_main())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView)))
                .subscribe(new BaseObserver<PersonalReportBean>() {
                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        // Drops the reply when the View has been detached.
                        if (mView == null) return;
                        mView.httpError(errorMsg);
                    }

                    @Override
                    public void onSuccess(PersonalReportBean bean) {
                        if (mView == null) return;
                        mView.httpCallback(bean);
                    }
                });
    }
}
