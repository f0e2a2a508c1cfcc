// Stand-in for the Android Support Library (not served here), only as far as the served
// SmartRefreshLayout 2.0.5 classes (io.github.scwang90, built against android.support) use it:
// ContextCompat, handing on to androidx's.
package android.support.v4.content;

import android.content.Context;

public class ContextCompat {
    protected ContextCompat() {
    }

    public static int getColor(Context context, int id) {
        return androidx.core.content.ContextCompat.getColor(context, id);
    }
}
