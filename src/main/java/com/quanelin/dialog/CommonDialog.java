package com.quanelin.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;

/**
 * Base of the game dialogs: a plain dialog with the given theme and no title bar.
 */
public class CommonDialog extends Dialog {

    public CommonDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    public CommonDialog(Context context, int themeResId) {
        super(context, themeResId);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }
}
