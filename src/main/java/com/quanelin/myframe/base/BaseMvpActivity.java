package com.quanelin.myframe.base;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.norratia.hjhsstwo.R;
import com.quanelin.myframe.MyApplication;
import com.quanelin.myframe.dragger.component.ActivityComponent;
import com.quanelin.myframe.dragger.component.DaggerActivityComponent;
import com.quanelin.myframe.dragger.module.ActivityModule;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.lang.reflect.Method;

import javax.inject.Inject;

/**
 * Base of every MVP screen: sets the layout, binds the views, lets the screen inject its
 * presenter and attaches the screen to it, then hands over to initViewAndData. It keeps the
 * screen in MyApplication.oList while it lives, registers screens that declare @Subscribe methods
 * with EventBus, and offers a shared loading dialog.
 */
public abstract class BaseMvpActivity<P extends BaseMvpPresenter> extends AppCompatActivity {
    @Inject
    protected P mPresenter;

    private AlertDialog alertDialog;

    /** Layout resource of the screen. */
    protected abstract int getLayout();

    /** Injects the presenter, usually getActivityComponent().inject(this); empty when none. */
    protected abstract void initInject();

    /** Fills the bound views; runs once the presenter is attached. */
    protected abstract void initViewAndData();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MyApplication.oList.add(this);
        setContentView(getLayout());
        ButterKnife.bind(this);
        initInject();
        if (mPresenter != null) {
            mPresenter.attachView(this);
        }
        initViewAndData();
        if (hasSubscriberMethods() && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onDestroy() {
        dialogDismiss();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        MyApplication.oList.remove(this);
        super.onDestroy();
    }

    /** A new component per call, holding this screen as its Activity. */
    protected ActivityComponent getActivityComponent() {
        return DaggerActivityComponent.builder()
                .appComponent(MyApplication.getAppComponent())
                .activityModule(new ActivityModule(this))
                .build();
    }

    /** Finishes every open screen, this one included. */
    public void removeALLActivity() {
        MyApplication.getInstances().removeALLActivity_();
    }

    /** True when the screen (or a base between it and this class) declares an @Subscribe method. */
    private boolean hasSubscriberMethods() {
        for (Class<?> c = getClass(); c != null && c != BaseMvpActivity.class; c = c.getSuperclass()) {
            for (Method method : c.getDeclaredMethods()) {
                if (method.isAnnotationPresent(Subscribe.class)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Shows the loading dialog; one is built on first use and kept until dialogDismiss. */
    public void dialogShow() {
        if (isFinishing()) {
            return;
        }
        if (alertDialog == null) {
            View dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_loading, null);
            AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.transparentDialog);
            builder.setView(dialogView);
            alertDialog = builder.create();
            alertDialog.setCanceledOnTouchOutside(false);
            alertDialog.setCancelable(true);
        }
        if (!alertDialog.isShowing()) {
            alertDialog.show();
            Window window = alertDialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams layoutParam = window.getAttributes();
                window.setDimAmount(0.8f);
                layoutParam.gravity = Gravity.CENTER;
                layoutParam.width = 200;
                layoutParam.height = 200;
                window.setAttributes(layoutParam);
            }
        }
    }

    /** Hides and drops the loading dialog, if any. */
    public void dialogDismiss() {
        if (alertDialog != null) {
            alertDialog.dismiss();
            alertDialog = null;
        }
    }
}
