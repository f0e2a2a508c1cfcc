/*
 * Rebuilds the text an edit would produce and accepts the edit only when that text parses as a
 * float within the bounds. Any other edit is replaced by nothing, so the field keeps its old text.
 */
package com.quanelin.myframe.utils;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Accepts an edit only when the resulting text is a number within [min, max].
 */
public class InputFilterMinMax implements InputFilter {

    private final float min;
    private final float max;

    public InputFilterMinMax(float min, float max) {
        this.min = min;
        this.max = max;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // Prefix kept, inserted part, suffix kept: dest "1" with "5" typed at the end gives "15".
        String result = dest.subSequence(0, dstart).toString()
                + source.subSequence(start, end) + dest.subSequence(dend, dest.length());
        // Clearing the field is accepted even when 0 is out of range.
        if (result.isEmpty()) {
            return null;
        }
        try {
            float value = Float.parseFloat(result);
            if (isInRange(min, max, value)) {
                return null;
            }
        } catch (NumberFormatException ignored) {
        }
        return "";
    }

    private boolean isInRange(float a, float b, float c) {
        // The bounds may come in either order: min 10, max 1 still accepts 5.
        return b > a ? c >= a && c <= b : c >= b && c <= a;
    }
}
