/*
 * Loads the list of game types for the personal report screen and hands the result, or an error
 * message, to the view. getgameTypes reads the saved token and skips the request when the HTTP
 * client, the view or the token is missing. Otherwise it calls ApiService.getgameTypes and binds
 * the subscription to the view's lifecycle through AutoDispose. Each callback checks the view
 * again before reporting.
 */
package com.quanelin.myframe.ui.activity.mine.presentr;

import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;

import com.blankj.utilcode.util.SPUtils;
import com.quanelin.contants.Contants;
import com.quanelin.myframe.base.BaseMvpPresenter;
import com.quanelin.myframe.bean.GameTypesBean;
import com.quanelin.myframe.http.BaseObserver;
import com.quanelin.myframe.http.RetrofitUtils;
import com.quanelin.myframe.http.RxSchedulers;
import com.quanelin.myframe.service.ApiService;
import com.quanelin.myframe.ui.activity.mine.contract.PersonalReportContract;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import javax.inject.Inject;

public class PersonalReportPresenter extends BaseMvpPresenter<PersonalReportContract.View>
        implements PersonalReportContract.Presenter
{ @Inject
    public PersonalReportPresenter(){

    }

    @Override
    public void getgameTypes() {
        /**
         * @param 获取游戏类型
         */
        String token = SPUtils.getInstance().getString(Contants.TOKEN,"");
        // Returning here means no request and no callback, so the caller gets no signal that
        // nothing was sent.
        if (RetrofitUtils.getInstance() == null || mView == null) {
            return;
        }
        if (TextUtils.isEmpty(token)) {
            return;
        }
        RetrofitUtils.getInstance()
                .create(ApiService.class)
                .getgameTypes()
                .compose(RxSchedulers.io_main())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView)))
                .subscribe(new BaseObserver<GameTypesBean>(){

                    @Override
                    public void onFailure(Throwable throwable, String msg) {
                        if (mView == null) {
                            return;
                        }
                        mView.httpError(msg);
                    }

                    @Override
                    public void onSuccess(GameTypesBean p) {
                        if (mView == null) {
                            return;
                        }
                        mView.httpCallback(p);
                    }
                });


    }
}
