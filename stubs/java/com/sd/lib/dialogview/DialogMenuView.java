// Stand-in for com.sd.lib.dialogview: menu dialog (a list of items and a cancel button).
package com.sd.lib.dialogview;

import android.view.View;

public interface DialogMenuView extends DialogView {
    DialogMenuView setTextTitle(String text);

    DialogMenuView setItems(Object... items);

    DialogMenuView setCallback(Callback callback);

    /** Item and cancel callbacks; by default each closes the dialog. */
    abstract class Callback {
        public void onClickItem(View v, int index, DialogMenuView view) {
            view.getDialoger().dismiss();
        }

        public void onClickCancel(View v, DialogMenuView view) {
            view.getDialoger().dismiss();
        }
    }
}
