/*
 * Fetches the in-app message list and passes the result or error message to the view.
 * getInsideMessage checks the Retrofit holder and issues the parameterless ApiService call. It
 * binds the call to the view's lifecycle with AutoDispose and forwards the outcome to httpCallback
 * or httpError.
 */
package com.quanelin.myframe.ui.fragment.mine.presenter;

import androidx.lifecycle.LifecycleOwner;

import com.quanelin.myframe.base.BaseMvpPresenter;
import com.quanelin.myframe.bean.MessageInsideBean;
import com.quanelin.myframe.http.BaseObserver;
import com.quanelin.myframe.http.RetrofitUtils;
import com.quanelin.myframe.http.RxSchedulers;
import com.quanelin.myframe.service.ApiService;
import com.quanelin.myframe.ui.fragment.mine.contract.MessageInsideContract;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import javax.inject.Inject;

public class MessageInsidePresenter extends BaseMvpPresenter<MessageInsideContract.View> implements MessageInsideContract.Presenter {

    @Inject
    public MessageInsidePresenter() {
    }

    @Override
    public void getInsideMessage() {
        // With no Retrofit instance nothing is requested and the view gets no callback.
        if (RetrofitUtils.getInstance()==null){
            return;
        }
        RetrofitUtils.getInstance().create(ApiService.class).getInsideMessage()
                .compose(RxSchedulers.io_main())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView)))
                .subscribe(new BaseObserver<MessageInsideBean>() {
                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        // Ignores the response once the view is detached.
                        if (mView==null)return;

                        mView.httpError(errorMsg);
                    }

                    @Override
                    public void onSuccess(MessageInsideBean bean) {
                        if (mView==null)return;


                        mView.httpCallback(bean);
                    }
                });
    }
}
