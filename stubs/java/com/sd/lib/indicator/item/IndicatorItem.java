// Stand-in for com.sd.lib.indicator: one dot of a page indicator.
package com.sd.lib.indicator.item;

import android.view.View;

public interface IndicatorItem {
    View getView();

    void onSelectedChanged(boolean selected);
}
