// Stand-in for the Android Support Library (not served here), only as far as the served
// SmartRefreshLayout 2.0.5 classes (io.github.scwang90, built against android.support) use it:
// androidx's CoordinatorLayout under its support name.
package android.support.design.widget;

import android.content.Context;
import android.util.AttributeSet;

public class CoordinatorLayout extends androidx.coordinatorlayout.widget.CoordinatorLayout {
    public CoordinatorLayout(Context context) {
        super(context);
    }

    public CoordinatorLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
