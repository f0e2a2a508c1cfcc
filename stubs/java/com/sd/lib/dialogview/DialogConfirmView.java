// Stand-in for com.sd.lib.dialogview: confirm dialog (title, content, cancel and confirm buttons).
package com.sd.lib.dialogview;

import android.view.View;

public interface DialogConfirmView extends DialogView {
    DialogConfirmView setTextTitle(String text);

    DialogConfirmView setTextContent(String text);

    /** Empty or null hides the cancel button. */
    DialogConfirmView setTextCancel(String text);

    /** Empty or null hides the confirm button. */
    DialogConfirmView setTextConfirm(String text);

    DialogConfirmView setCallback(Callback callback);

    /** Button callbacks; by default each button closes the dialog. */
    abstract class Callback {
        public void onClickCancel(View v, DialogConfirmView view) {
            view.getDialoger().dismiss();
        }

        public void onClickConfirm(View v, DialogConfirmView view) {
            view.getDialoger().dismiss();
        }
    }
}
