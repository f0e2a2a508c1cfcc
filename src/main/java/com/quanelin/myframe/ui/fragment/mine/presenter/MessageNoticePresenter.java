/*
 * Loads system notices and hands the bean or error message to the view. getsystemNotice checks the
 * Retrofit holder and issues the ApiService call. It binds the call to the view's lifecycle
 * through AutoDispose and calls httpCallback or httpError.
 */
package com.quanelin.myframe.ui.fragment.mine.presenter;

import androidx.lifecycle.LifecycleOwner;

import com.quanelin.myframe.base.BaseMvpPresenter;
import com.quanelin.myframe.bean.MessageNoticeBean;
import com.quanelin.myframe.http.BaseObserver;
import com.quanelin.myframe.http.RetrofitUtils;
import com.quanelin.myframe.http.RxSchedulers;
import com.quanelin.myframe.service.ApiService;
import com.quanelin.myframe.ui.fragment.mine.contract.MessageNoticeContract;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import javax.inject.Inject;

public class MessageNoticePresenter extends BaseMvpPresenter<MessageNoticeContract.View> implements MessageNoticeContract.Presenter {

    @Inject
    public MessageNoticePresenter() {
    }

    @Override
    public void getsystemNotice() {

        // No Retrofit instance means no request and no callback.
        if (RetrofitUtils.getInstance()==null){
            return;
        }
        RetrofitUtils.getInstance().create(ApiService.class).getsystemNotice()
                .compose(RxSchedulers.io_main())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView)))
                .subscribe(new BaseObserver<MessageNoticeBean>() {
                    @Override
                    public void onFailure(Throwable e, String errorMsg) {

                        mView.httpError(errorMsg);
                    }

                    @Override
                    public void onSuccess(MessageNoticeBean bean) {


                        mView.httpCallback(bean);
                    }
                });
    }
}
