// Stand-in for circleDialog (com.mylhyl.circledialog.CircleDialog): a builder for a text dialog
// with positive / negative buttons, shown as a DialogFragment holding an AlertDialog.
package com.mylhyl.circledialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.mylhyl.circledialog.callback.ConfigButton;
import com.mylhyl.circledialog.params.ButtonParams;

public final class CircleDialog {
    private CircleDialog() {
    }

    public static class Builder {
        private boolean cancelable = true;
        private boolean canceledOnTouchOutside = true;
        private CharSequence text;
        private ButtonParams positive;
        private ButtonParams negative;

        public Builder() {
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public Builder setCanceledOnTouchOutside(boolean cancel) {
            this.canceledOnTouchOutside = cancel;
            return this;
        }

        public Builder setText(String text) {
            this.text = text;
            return this;
        }

        public Builder setPositive(String text, View.OnClickListener listener) {
            positive = button(positive, text, listener);
            return this;
        }

        public Builder setNegative(String text, View.OnClickListener listener) {
            negative = button(negative, text, listener);
            return this;
        }

        public Builder configPositive(@NonNull ConfigButton configButton) {
            if (positive == null) positive = new ButtonParams();
            configButton.onConfig(positive);
            return this;
        }

        private static ButtonParams button(ButtonParams params, String text, View.OnClickListener listener) {
            if (params == null) params = new ButtonParams();
            params.text = text;
            params.listener = listener;
            return params;
        }

        public DialogFragment show(FragmentManager manager) {
            DialogHolder fragment = new DialogHolder();
            fragment.builder = this;
            fragment.setCancelable(cancelable);
            fragment.show(manager, "circleDialog");
            return fragment;
        }
    }

    /** The fragment that owns the shown dialog. */
    public static class DialogHolder extends DialogFragment {
        Builder builder;

        @Override
        public void onCreate(@Nullable Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // A holder re-created by the system has lost its builder: it closes at once.
            if (builder == null) dismissAllowingStateLoss();
        }

        @NonNull
        @Override
        public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
            if (builder == null) return super.onCreateDialog(savedInstanceState);
            final Builder b = builder;
            AlertDialog.Builder ab = new AlertDialog.Builder(requireContext()).setMessage(b.text);
            if (b.positive != null && b.positive.text != null) ab.setPositiveButton(b.positive.text, null);
            if (b.negative != null && b.negative.text != null) ab.setNegativeButton(b.negative.text, null);
            final AlertDialog dialog = ab.create();
            dialog.setCanceledOnTouchOutside(b.canceledOnTouchOutside);
            dialog.setOnShowListener(new DialogInterface.OnShowListener() {
                @Override
                public void onShow(DialogInterface d) {
                    wire(dialog.getButton(DialogInterface.BUTTON_POSITIVE), b.positive);
                    wire(dialog.getButton(DialogInterface.BUTTON_NEGATIVE), b.negative);
                }
            });
            return dialog;
        }

        private void wire(Button button, final ButtonParams params) {
            if (button == null || params == null) return;
            if (params.textColor != 0) button.setTextColor(params.textColor);
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismissAllowingStateLoss();
                    if (params.listener != null) params.listener.onClick(v);
                }
            });
        }
    }
}
