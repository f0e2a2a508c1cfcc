// Stand-in for the fanwe library (com.fanwe.library): null-safe text binding.
package com.fanwe.library.utils;

import android.widget.TextView;

public class SDViewBinder {
    /** Sets the text, showing an empty string for null. */
    public static void setTextView(TextView textView, CharSequence content) {
        if (textView == null) {
            return;
        }
        textView.setText(content == null ? "" : content);
    }
}
