// Stand-in for the Android Support Library (not served here), only as far as the served
// SmartRefreshLayout 2.0.5 classes (io.github.scwang90, built against android.support) use it:
// the support FragmentActivity type. This app's activities are androidx ones, so nothing extends
// it; ClassicsHeader only tests a context for it.
package android.support.v4.app;

import android.app.Activity;

public abstract class FragmentActivity extends Activity {
    public abstract FragmentManager getSupportFragmentManager();
}
