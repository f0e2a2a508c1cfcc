// Stand-in for com.sd.lib.indicator: makes the dot for each page of a PagerIndicator.
package com.sd.lib.indicator.adapter;

import android.view.ViewGroup;

import com.sd.lib.indicator.item.IndicatorItem;

public abstract class IndicatorAdapter {
    public IndicatorItem createIndicatorItem(int index, ViewGroup parent) {
        return onCreateIndicatorItem(index, parent);
    }

    protected abstract IndicatorItem onCreateIndicatorItem(int index, ViewGroup parent);
}
