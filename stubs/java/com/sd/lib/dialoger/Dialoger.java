// Stand-in for com.sd.lib.dialoger: a dialog window that shows a content view, with optional
// show/hide animation.
package com.sd.lib.dialoger;

import android.animation.Animator;
import android.view.View;

public interface Dialoger {
    void setContentView(View view);

    void setAnimatorCreator(AnimatorCreator creator);

    void setCanceledOnTouchOutside(boolean cancel);

    void setOnDismissListener(OnDismissListener listener);

    void show();

    void dismiss();

    boolean isShowing();

    interface OnDismissListener {
        void onDismiss(Dialoger dialoger);
    }

    /** Builds the animator played on the content view when shown (show=true) and when hidden. */
    interface AnimatorCreator {
        Animator createAnimator(boolean show, View view);
    }
}
