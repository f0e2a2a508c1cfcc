/*
 * Sends the IM requests of ApiService and reports each result to the attached IMContract.View.
 * Both methods first return without a request when RetrofitUtils has no instance, no token is
 * stored, or no view is attached, and in that case the caller gets no callback at all. Otherwise
 * the call runs through RxSchedulers.io_main, and BaseObserver passes failures to httpError and
 * results to the matching view callback.
 */
package com.quanelin.im;

import android.text.TextUtils;

import com.blankj.utilcode.util.SPUtils;
import com.quanelin.contants.Contants;
import com.quanelin.im.model.SignModel;
import com.quanelin.im.model.prame.MsgTest;
import com.quanelin.myframe.base.BaseMvpPresenter;
import com.quanelin.myframe.bean.BaseModel;
import com.quanelin.myframe.http.BaseObserver;
import com.quanelin.myframe.http.RetrofitUtils;
import com.quanelin.myframe.http.RxSchedulers;
import com.quanelin.myframe.service.ApiService;

import javax.inject.Inject;

public class IMPresenter extends BaseMvpPresenter<IMContract.View> implements IMContract.Presenter {

    /**
     * Takes no dependencies, which lets IMHelper create it with new and attach itself as the view.
     */
    @Inject
    public IMPresenter() {
    }

    @Override
    public void msgTest(MsgTest test) {
        String token = SPUtils.getInstance().getString(Contants.TOKEN, "");
        if (RetrofitUtils.getInstance() == null
                || TextUtils.isEmpty(token)
                || mView == null) {//如果mView为空 ，直接为空，主界面已销毁
            return;
        }

        RetrofitUtils.getInstance().create(ApiService.class)
                .msgTest(test)
                .compose(RxSchedulers.io_main())
                .subscribe(new BaseObserver<BaseModel>() {

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        mView.httpError(errorMsg);
                    }

                    @Override
                    public void onSuccess(BaseModel info) {
                        mView.httpMsgTestCallback(info);
                    }
                });
    }

    @Override
    public void sign() {
        String token = SPUtils.getInstance().getString(Contants.TOKEN, "");
        if (RetrofitUtils.getInstance() == null
                || TextUtils.isEmpty(token)
                || mView == null) {//如果mView为空 ，直接为空，主界面已销毁
            return;
        }

        RetrofitUtils.getInstance().create(ApiService.class)
                .sign()
                .compose(RxSchedulers.io_main())
                .subscribe(new BaseObserver<SignModel>() {

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        mView.httpError(errorMsg);
                    }

                    @Override
                    public void onSuccess(SignModel info) {
                        // IMHelper.httpCallback checks the code of this result before it logs in
                        // to IM.
                        mView.httpCallback(info);
                    }
                });
    }
}
