/*
 * Sends an idle request to the server, but only while a login token is stored in shared
 * preferences. The response is discarded and no view is notified.
 */
package com.quanelin.myframe.ui.activity.start.presenter;

import com.blankj.utilcode.util.SPUtils;
import com.quanelin.contants.Contants;
import com.quanelin.myframe.base.BaseMvpPresenter;
import com.quanelin.myframe.bean.BaseModel;
import com.quanelin.myframe.bean.parme.LoginParme;
import com.quanelin.myframe.http.BaseObserver;
import com.quanelin.myframe.http.RetrofitUtils;
import com.quanelin.myframe.http.RxSchedulers;
import com.quanelin.myframe.service.ApiService;
import com.quanelin.myframe.ui.activity.start.contract.ServiceContract;

import javax.inject.Inject;

public class ServicePresenter extends BaseMvpPresenter<ServiceContract.View> implements ServiceContract.Presenter {

    @Inject
    public ServicePresenter() {
    }

    /**
     * desc：sends the idle request only when a token is stored
     */
    @Override
    public void idle(LoginParme parme) {

        // A missing key yields the default empty string rather than null.
        String token = SPUtils.getInstance().getString(Contants.TOKEN, "");


        // For example, after logout the stored token is "", its length is 0, and no request is
        // sent.
        if (null == RetrofitUtils.getInstance() || token.length() == 0) return;
        // The subscription is not bound to any lifecycle and both callbacks are empty, so success
        // and failure are ignored.
        RetrofitUtils.getInstance().create(ApiService.class).idle(parme).compose(RxSchedulers.io_main())
                .subscribe(new BaseObserver<BaseModel>() {
                    @Override
                    public void onSuccess(BaseModel model) {

                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {

                    }
                });

    }


}
