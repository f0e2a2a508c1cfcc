/*
 * Hides the soft keyboard through the InputMethodManager, using the window token of the focused
 * view or of the dialog's decor view.
 */
package com.quanelin.myframe.utils;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * A bottom sheet holding a text input, which can put away the soft keyboard it brought up.
 */
public class KeyBoardBottomSheetDialog extends BottomSheetDialog {

    public KeyBoardBottomSheetDialog(Context context) {
        super(context);
    }

    public KeyBoardBottomSheetDialog(Context context, int theme) {
        super(context, theme);
    }

    public void hideKeyBoard() {
        View focus = getCurrentFocus();
        if (focus == null && getWindow() != null) {
            // With nothing focused, the decor view belongs to the same window, so its token still
            // works.
            focus = getWindow().getDecorView();
        }
        if (focus == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // Flag 0 puts no condition on the hide, however the keyboard was shown.
            imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }
}
