package com.quanelin.myframe.base;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.norratia.hjhsstwo.R;
import com.quanelin.myframe.MyApplication;
import com.quanelin.myframe.dragger.component.DaggerFragmentComponent;
import com.quanelin.myframe.dragger.component.FragmentComponent;
import com.quanelin.myframe.dragger.module.FragmentModule;

import javax.inject.Inject;

/**
 * Base of every MVP fragment: inflates the layout, binds the views (unbound again in
 * onDestroyView, which nulls them), lets the fragment inject its presenter and attaches the
 * fragment to it, then hands over to initViewAndData. Offers the same loading dialog as
 * BaseMvpActivity.
 */
public abstract class BaseMvpFragment<P extends BaseMvpPresenter> extends Fragment {
    @Inject
    protected P mPresenter;

    private Unbinder unbinder;
    private AlertDialog alertDialog;

    /** Layout resource of the fragment. */
    protected abstract int getLayout();

    /** Injects the presenter, usually getFragmentComponent().inject(this); empty when none. */
    protected abstract void initInject();

    /** Fills the bound views; runs once the presenter is attached. */
    protected abstract void initViewAndData();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(getLayout(), container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        initInject();
        if (mPresenter != null) {
            mPresenter.attachView(this);
        }
        initViewAndData();
    }

    @Override
    public void onDestroyView() {
        dialogDismiss();
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        super.onDestroy();
    }

    /** A new component per call; its Activity is the one this fragment is attached to. */
    protected FragmentComponent getFragmentComponent() {
        return DaggerFragmentComponent.builder()
                .appComponent(MyApplication.getAppComponent())
                .fragmentModule(new FragmentModule(this))
                .build();
    }

    /** Shows the loading dialog over the host activity; kept until dialogDismiss. */
    public void dialogShow() {
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        if (alertDialog == null) {
            View dialogView = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_loading, null);
            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.transparentDialog);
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
