// Stand-in for com.sd.lib.dialoger: Dialoger over an android Dialog. The window fills the screen
// with a dim; the content sits centred with side margins, and a touch outside it cancels when
// allowed. show() and dismiss() may be called from any thread.
package com.sd.lib.dialoger.impl;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import com.sd.lib.dialoger.Dialoger;
import com.sd.lib.dialogview.R;

public class FDialoger implements Dialoger {
    private final Activity mActivity;
    private final Dialog mDialog;
    private final FrameLayout mContainer;
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    private View mContentView;
    private AnimatorCreator mAnimatorCreator;
    private OnDismissListener mOnDismissListener;
    private boolean mCanceledOnTouchOutside = true;
    private boolean mDismissing;

    public FDialoger(Activity activity) {
        mActivity = activity;
        mDialog = new Dialog(activity, R.style.lib_dialoger_default);
        mContainer = new FrameLayout(activity) {
            @Override
            public boolean onTouchEvent(MotionEvent event) {
                // Touches that reach the container missed the content.
                if (event.getAction() == MotionEvent.ACTION_UP && mCanceledOnTouchOutside) {
                    dismiss();
                }
                return true;
            }
        };
        int side = (int) (activity.getResources().getDisplayMetrics().widthPixels * 0.1f);
        mContainer.setPadding(side, 0, side, 0);
        mDialog.setContentView(mContainer, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        Window window = mDialog.getWindow();
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
        mDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                mDismissing = false;
                if (mOnDismissListener != null) {
                    mOnDismissListener.onDismiss(FDialoger.this);
                }
            }
        });
    }

    @Override
    public void setContentView(View view) {
        mContentView = view;
        mContainer.removeAllViews();
        if (view != null) {
            view.setClickable(true);
            mContainer.addView(view, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        }
    }

    @Override
    public void setAnimatorCreator(AnimatorCreator creator) {
        mAnimatorCreator = creator;
    }

    @Override
    public void setCanceledOnTouchOutside(boolean cancel) {
        mCanceledOnTouchOutside = cancel;
        mDialog.setCanceledOnTouchOutside(cancel);
    }

    @Override
    public void setOnDismissListener(OnDismissListener listener) {
        mOnDismissListener = listener;
    }

    @Override
    public void show() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            mMainHandler.post(this::show);
            return;
        }
        if (mActivity.isFinishing() || mDialog.isShowing()) {
            return;
        }
        mDialog.show();
        if (mAnimatorCreator != null && mContentView != null) {
            Animator animator = mAnimatorCreator.createAnimator(true, mContentView);
            if (animator != null) {
                animator.start();
            }
        }
    }

    @Override
    public void dismiss() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            mMainHandler.post(this::dismiss);
            return;
        }
        if (!mDialog.isShowing() || mDismissing) {
            return;
        }
        Animator animator = mAnimatorCreator == null || mContentView == null
                ? null : mAnimatorCreator.createAnimator(false, mContentView);
        if (animator == null) {
            dismissDialog();
            return;
        }
        mDismissing = true;
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                dismissDialog();
            }
        });
        animator.start();
    }

    private void dismissDialog() {
        if (mDialog.isShowing() && !mActivity.isDestroyed()) {
            mDialog.dismiss();
        }
        mDismissing = false;
    }

    @Override
    public boolean isShowing() {
        return mDialog.isShowing();
    }
}
