/*
 * A dialog fragment that inflates its own layout and wires two buttons. The recharge button starts
 * RechargeActivity and closes the dialog; the close button only closes it. onStart() stretches the
 * window to full width, centres it and makes its background transparent. That code needs
 * getDialog() to return a dialog, so the fragment is meant to be shown as a dialog rather than
 * embedded.
 */
package com.quanelin.myframe.ui.fragment.room.wheel;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.fragment.app.DialogFragment;

import com.norratia.hjhsstwo.R;
import com.quanelin.myframe.ui.activity.recharge.RechargeActivity;

/**
 * The first-recharge offer opened by a room plugin (type 4): its text, a button to the recharge
 * screen and a close button.
 */
public class FirstRechargeFragment extends DialogFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.fragment_first_recharge, container, false);
        inflate.findViewById(R.id.tv_go_recharge).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The activity is started before dismiss(), while getActivity() still returns the
                // host.
                startActivity(new Intent(getActivity(), RechargeActivity.class));
                dismiss();
            }
        });
        inflate.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        return inflate;
    }

    @Override
    public void onStart() {
        super.onStart();
        WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
        // MATCH_PARENT makes the dialog span the screen width instead of wrapping its content.
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.gravity = Gravity.CENTER;
        getDialog().getWindow().setAttributes(params);
        // A transparent window background lets the layout's own background show at its edges
        // without a default dialog frame.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(getContext().getResources().getColor(R.color.transparent)));
    }
}
