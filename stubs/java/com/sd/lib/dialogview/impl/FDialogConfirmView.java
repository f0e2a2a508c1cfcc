// Stand-in for com.sd.lib.dialogview: confirm dialog built from lib_dialogview_confirm_view.
package com.sd.lib.dialogview.impl;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.sd.lib.dialogview.DialogConfirmView;
import com.sd.lib.dialogview.R;

public class FDialogConfirmView extends FDialogView implements DialogConfirmView, View.OnClickListener {
    public final TextView tv_title;
    public final TextView tv_content;
    public final TextView tv_cancel;
    public final TextView tv_confirm;

    private Callback mCallback;

    public FDialogConfirmView(Activity activity) {
        super(activity);
        LayoutInflater.from(activity).inflate(R.layout.lib_dialogview_confirm_view, this, true);
        tv_title = findViewById(R.id.tv_title);
        tv_content = findViewById(R.id.tv_content);
        tv_cancel = findViewById(R.id.tv_cancel);
        tv_confirm = findViewById(R.id.tv_confirm);
        tv_cancel.setOnClickListener(this);
        tv_confirm.setOnClickListener(this);
    }

    @Override
    public DialogConfirmView setTextTitle(String text) {
        tv_title.setText(text);
        tv_title.setVisibility(TextUtils.isEmpty(text) ? GONE : VISIBLE);
        return this;
    }

    @Override
    public DialogConfirmView setTextContent(String text) {
        tv_content.setText(text);
        return this;
    }

    @Override
    public DialogConfirmView setTextCancel(String text) {
        tv_cancel.setText(text);
        tv_cancel.setVisibility(TextUtils.isEmpty(text) ? GONE : VISIBLE);
        updateButtonBackgrounds();
        return this;
    }

    @Override
    public DialogConfirmView setTextConfirm(String text) {
        tv_confirm.setText(text);
        tv_confirm.setVisibility(TextUtils.isEmpty(text) ? GONE : VISIBLE);
        updateButtonBackgrounds();
        return this;
    }

    /** A button left alone takes the full width; the divider shows only between two buttons. */
    private void updateButtonBackgrounds() {
        View parent = (View) tv_cancel.getParent();
        if (parent instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) parent;
            for (int i = 0; i < group.getChildCount(); i++) {
                View child = group.getChildAt(i);
                if (child != tv_cancel && child != tv_confirm) {
                    boolean both = tv_cancel.getVisibility() == VISIBLE && tv_confirm.getVisibility() == VISIBLE;
                    child.setVisibility(both ? VISIBLE : GONE);
                }
            }
        }
    }

    @Override
    public DialogConfirmView setCallback(Callback callback) {
        mCallback = callback;
        return this;
    }

    @Override
    public void onClick(View v) {
        if (v == tv_cancel) {
            if (mCallback != null) {
                mCallback.onClickCancel(v, this);
            } else {
                getDialoger().dismiss();
            }
        } else if (v == tv_confirm) {
            if (mCallback != null) {
                mCallback.onClickConfirm(v, this);
            } else {
                getDialoger().dismiss();
            }
        }
    }
}
