/*
 * Updates the user's profile and loads member information, sending each result to the view. Both
 * methods read the saved token and return without a request when the HTTP client, the view or the
 * token is absent. Otherwise they call ApiService and tie the subscription to the view's
 * lifecycle. The update reports through httpCallback and httpError, and the member info through
 * httpMemberCallback and httpMemberError, so a screen can run both requests without mixing their
 * results. Each callback checks the view again before using it.
 */
package com.quanelin.myframe.ui.activity.mine.presentr;

import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;

import com.blankj.utilcode.util.SPUtils;
import com.quanelin.contants.Contants;
import com.quanelin.myframe.base.BaseMvpPresenter;
import com.quanelin.myframe.bean.BaseModel;
import com.quanelin.myframe.bean.MerberInfo1Bean;
import com.quanelin.myframe.bean.parme.UpdateUserParme;
import com.quanelin.myframe.http.BaseObserver;
import com.quanelin.myframe.http.RetrofitUtils;
import com.quanelin.myframe.http.RxSchedulers;
import com.quanelin.myframe.service.ApiService;
import com.quanelin.myframe.ui.activity.mine.contract.PersonalDataContract;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import javax.inject.Inject;

public class PersonalDataPresenter extends BaseMvpPresenter<PersonalDataContract.View> implements PersonalDataContract.Presenter {

    @Inject
    public PersonalDataPresenter() {
    }

    @Override
    public void updateUserInfo(UpdateUserParme mParme) {
        // Despite the name lag, this holds the saved value read under Contants.TOKEN, defaulting
        // to "", and it serves only as the login check below.
        String lag = SPUtils.getInstance().getString(Contants.TOKEN,"");
        if (RetrofitUtils.getInstance() == null || mView == null) {
            return;
        }
        if (TextUtils.isEmpty(lag)) {
            return;
        }
        RetrofitUtils.getInstance()
                .create(ApiService.class)
                .updateUserInfo(mParme)
                .compose(RxSchedulers.io_main())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView)))
                .subscribe(new BaseObserver<BaseModel>(){
                    @Override
                    public void onFailure(Throwable throwable, String msg) {
                        if (mView == null) {
                            return;
                        }
                        mView.httpError(msg);
                    }

                    @Override
                    public void onSuccess(BaseModel p) {
                        if (mView == null) {
                            return;
                        }
                        mView.httpCallback(p);
                    }
                });
    }

    @Override
    public void getMemberInfo() {
        // getMemberInfo follows the same guard order as updateUserInfo: client and view first,
        // then the token.
        String token = SPUtils.getInstance().getString(Contants.TOKEN,"");
        if (RetrofitUtils.getInstance() == null || mView == null) {
            return;
        }
        if (TextUtils.isEmpty(token)) {
            return;
        }
        RetrofitUtils.getInstance()
                .create(ApiService.class)
                .getMemberInfo()
                .compose(RxSchedulers.io_main())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView)))
                .subscribe(new BaseObserver<MerberInfo1Bean>() {
                    @Override
                    public void onFailure(Throwable throwable, String msg) {
                        if (mView == null) {
                            return;
                        }
                        // Failures here go to httpMemberError rather than httpError, which keeps
                        // them apart from profile update failures.
                        mView.httpMemberError(msg);
                    }

                    @Override
                    public void onSuccess(MerberInfo1Bean p) {
                        if (mView == null) {
                            return;
                        }
                        mView.httpMemberCallback(p);
                    }
                });
    }
}
