/*
 * Base RxJava observer that checks each response's code before handing it on: 401 logs the user
 * out and opens the login screen, 501 shows a top-up dialog on the newest tracked activity, and
 * any other code reaches onSuccess. Subclasses supply onSuccess and onFailure. Stream errors and
 * exceptions thrown by onSuccess both reach onFailure, with message text from
 * RxExceptionUtil.exceptionHandler.
 */
package com.quanelin.myframe.http;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.norratia.hjhsstwo.R;
import com.sd.lib.blocker.FDurationBlocker;
import com.sd.lib.dialogview.DialogConfirmView;
import com.sd.lib.dialogview.impl.FDialogConfirmView;
import com.quanelin.contants.Contants;
import com.quanelin.myframe.MyApplication;
import com.quanelin.myframe.bean.BaseModel;
import com.quanelin.myframe.ui.activity.login.LoginActivity;
import com.quanelin.myframe.ui.activity.recharge.RechargeActivity;
import com.quanelin.myframe.utils.LogUtil;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;

/**
 * 基础订阅者，统一处理登录失效、余额不足及异常
 */
public abstract class BaseObserver<T> implements Observer<T> {
    /**
     * Counts the 401 responses seen by this observer instance and is never reset, so only the
     * first one triggers the logout; later ones only show the toast.
     */
    private int position;
    /*
       防抖处理
     */
    private  FDurationBlocker blocker = new FDurationBlocker();

    @Override
    public void onComplete() {
    }

    @Override
    public void onError(Throwable e) {
        //通过RxExceptionUtil将异常统一转成错误信息
        onFailure(e, RxExceptionUtil.exceptionHandler(e));
    }

    @Override
    public final void onNext(T t) {
        // Every item must be a BaseModel; any other T fails this cast with ClassCastException,
        // which is not routed to onFailure.
        BaseModel baseModel = (BaseModel) t;
        if(baseModel.getCode()==401){
            position++;

            ToastUtils.showShort(baseModel.getMsg());
            if (position == 1) {
                //登录失效时只跳转一次登录界面
                MyApplication.getInstances().removeALLActivity_();
                Context context= MyApplication.getInstances().getApplicationContext();

                SPUtils.getInstance().put(Contants.ISLOGIN, false);

                SPUtils.getInstance().put(Contants.TOKEN, "");
                SPUtils.getInstance().put(Contants.EXPIRYAFTER, Long.valueOf("0").longValue());
                Intent intent = new Intent(context, LoginActivity.class);
                // The application context is used because the activities were just removed;
                // starting from it needs FLAG_ACTIVITY_NEW_TASK, and CLEAR_TASK leaves the login
                // screen as the only activity in the task.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                context.startActivity(intent);
            }

        }else   if (baseModel.getCode() == 501) {
            //余额不足
            MyApplication.getInstances();
            // The last entry of oList is taken as the foreground activity; with an empty list no
            // dialog appears, but onFailure still runs.
            int num = MyApplication.oList.size();
            if(num!=0) {
                MyApplication.getInstances();
                List<Activity> activities = MyApplication.oList;
                Activity activity = activities.get(num - 1);

                DialogConfirmView dialog = new FDialogConfirmView(activity);
                dialog.setTextTitle(activity.getResources().getString(R.string.no_enough_money_title));
                dialog.setTextCancel(activity.getResources().getString(R.string.cancel));
                dialog.setTextConfirm(activity.getResources().getString(R.string.comfirm));
                dialog.setTextContent(activity.getResources().getString(R.string.no_enough_money_content));
                dialog.setCallback(new DialogConfirmView.Callback() {
                    @Override
                    public void onClickCancel(View v, DialogConfirmView dialog) {
                        super.onClickCancel(v, dialog);
                    }

                    @Override
                    public void onClickConfirm(View v, DialogConfirmView dialog) {
                        // Confirm taps within 300 ms of the previously accepted one are ignored,
                        // so a double tap opens RechargeActivity once; the blocker is shared by
                        // every dialog this observer shows.
                        if (blocker.blockDuration(300L)) {
                            return;
                        }
                        Intent intent = new Intent(activity, RechargeActivity.class);

                        activity.startActivity(intent);
                        super.onClickConfirm(v, dialog);
                    }
                });
                dialog.getDialoger().show();
            }
            // onFailure receives a null throwable and an empty message here, so subclasses must
            // handle e == null.
            onFailure(null, "");
        } else {
            try {
                onSuccess(t);
            } catch (Exception e) {
                onFailure(e, RxExceptionUtil.exceptionHandler(e));
            }
        }

    }


    /**
     * 成功后的回调方法
     */
    public abstract void onSuccess(T t);

    /**
     * 失败后的回调方法
     */
    public abstract void onFailure(Throwable e, String errorMsg);

    @Override
    public void onSubscribe(Disposable d) {
        LogUtil.i("Disposable==", d.toString());
    }
}
