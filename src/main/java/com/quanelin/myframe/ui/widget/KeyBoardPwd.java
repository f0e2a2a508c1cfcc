package com.quanelin.myframe.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * Password keypad view. The Mine tab only keeps a field of this type (its safe box password is
 * typed into a PinEntryEditText), so the view has no behaviour of its own.
 */
public class KeyBoardPwd extends LinearLayout {

    public KeyBoardPwd(Context context) {
        super(context);
    }

    public KeyBoardPwd(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
