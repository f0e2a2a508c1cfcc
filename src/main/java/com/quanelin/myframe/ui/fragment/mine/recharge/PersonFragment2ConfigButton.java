package com.quanelin.myframe.ui.fragment.mine.recharge;

import com.mylhyl.circledialog.callback.ConfigButton;
import com.mylhyl.circledialog.params.ButtonParams;

/**
 * Hands the dialog's button settings to the held PersonFragment$2 object.
 */
public final class PersonFragment2ConfigButton implements ConfigButton {
    public final PersonFragment$2 fragment;

    public PersonFragment2ConfigButton(PersonFragment$2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onConfig(ButtonParams buttonParams) {
        fragment._lambda$onItemChildClick$0$PersonFragment$2(buttonParams);
    }
}
