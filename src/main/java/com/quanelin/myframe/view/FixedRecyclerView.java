/*
 * Measures a RecyclerView with an effectively unlimited height so it lays out all its rows, for
 * use inside another scrolling container.
 */
package com.quanelin.myframe.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView that takes the full height of its rows, for use inside a scrolling parent.
 */
public class FixedRecyclerView extends RecyclerView {

    public FixedRecyclerView(Context context) {
        super(context);
    }

    public FixedRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public FixedRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        // The parent's height spec is replaced with AT_MOST Integer.MAX_VALUE >> 2, which fits in
        // the 30 size bits a MeasureSpec keeps beside its two mode bits; the list therefore grows
        // to the full height of its rows.
        int expand = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        super.onMeasure(widthSpec, expand);
    }
}
