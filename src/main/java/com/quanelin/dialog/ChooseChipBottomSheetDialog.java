package com.quanelin.dialog;

import android.content.Context;

import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * The bottom sheet in which six chip values are chosen (CommonGameBettingView fills its content:
 * the values of assets/chip.json). Its background is left transparent for the content's own.
 */
public class ChooseChipBottomSheetDialog extends BottomSheetDialog {

    public ChooseChipBottomSheetDialog(Context context) {
        super(context);
    }

    @Override
    protected void onStart() {
        super.onStart();
        android.view.View sheet = findViewById(com.google.android.material.R.id.design_bottom_sheet);
        if (sheet != null) {
            sheet.setBackgroundResource(android.R.color.transparent);
        }
    }
}
