/*
 * Adapts a PersonFragment into a circledialog ConfigButton callback, holding the fragment only so
 * its resources can resolve the colour when the dialog library calls onConfig.
 */
package com.quanelin.myframe.ui.fragment.mine.recharge;

import com.mylhyl.circledialog.callback.ConfigButton;
import com.norratia.hjhsstwo.R;
import com.mylhyl.circledialog.params.ButtonParams;

/**
 * Colours the dialog's confirm button main red, as PersonFragment's copy dialogs do.
 */
public final class PersonFragment2ConfigButton implements ConfigButton {
    public final PersonFragment fragment;

    public PersonFragment2ConfigButton(PersonFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onConfig(ButtonParams buttonParams) {
        // The colour is looked up when the dialog is configured, so the fragment must still be
        // attached to a context at that point or getResources throws.
        buttonParams.textColor = fragment.getResources().getColor(R.color.main_red);
    }
}
