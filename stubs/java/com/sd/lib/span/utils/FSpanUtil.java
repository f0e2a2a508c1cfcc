// Stand-in for com.sd.lib.span: span text helpers.
package com.sd.lib.span.utils;

import android.text.Spannable;
import android.text.SpannableStringBuilder;

public class FSpanUtil {
    /** Appends text to the builder with the span covering exactly the appended text. */
    public static void appendSpan(SpannableStringBuilder builder, CharSequence text, Object span) {
        if (builder == null || text == null || text.length() == 0) {
            return;
        }
        int start = builder.length();
        builder.append(text);
        if (span != null) {
            builder.setSpan(span, start, builder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }
}
