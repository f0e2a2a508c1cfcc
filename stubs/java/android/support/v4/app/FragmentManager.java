// Stand-in for the Android Support Library (not served here), only as far as the served
// SmartRefreshLayout 2.0.5 classes (io.github.scwang90, built against android.support) use it:
// the support FragmentManager type. No support fragments exist in this app (it uses androidx),
// so nothing extends it; ClassicsHeader only tests for it.
package android.support.v4.app;

import java.util.List;

public abstract class FragmentManager {
    public abstract List<Object> getFragments();
}
