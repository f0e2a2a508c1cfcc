// Stand-in for com.sd.lib.dialogview: base of the dialog views; the view is the content of its
// own Dialoger, made on first use.
package com.sd.lib.dialogview.impl;

import android.app.Activity;
import android.widget.FrameLayout;

import com.sd.lib.dialoger.Dialoger;
import com.sd.lib.dialoger.impl.FDialoger;
import com.sd.lib.dialogview.DialogView;

public abstract class FDialogView extends FrameLayout implements DialogView {
    private final Activity mActivity;
    private Dialoger mDialoger;

    public FDialogView(Activity activity) {
        super(activity);
        mActivity = activity;
    }

    public Activity getActivity() {
        return mActivity;
    }

    @Override
    public Dialoger getDialoger() {
        if (mDialoger == null) {
            mDialoger = new FDialoger(mActivity);
            mDialoger.setContentView(this);
        }
        return mDialoger;
    }
}
