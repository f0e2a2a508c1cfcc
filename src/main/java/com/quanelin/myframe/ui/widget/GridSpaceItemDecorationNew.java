/*
 * Computes each item's offsets in getItemOffsets from its span index, span size and row within a
 * GridLayoutManager; with includeEdge the outer edges also get a full spacing, without it only the
 * gaps between items do. Other layout managers get half the spacing on each side.
 */
package com.quanelin.myframe.ui.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Even spacing for a grid whose items may span several columns: the offsets follow each item's
 * span index and span size. Items in the first and last ranges set by setNoShowSpace get none.
 */
public class GridSpaceItemDecorationNew extends RecyclerView.ItemDecoration {
    private final int spacing;
    private final boolean includeEdge;
    private int startFromSize;
    private int endFromSize;

    public GridSpaceItemDecorationNew(int spacing, boolean includeEdge) {
        this.spacing = spacing;
        this.includeEdge = includeEdge;
    }

    /**
     * The first startFromSize items and the last endFromSize items get no spacing, e.g. (0, 0)
     * spaces every item.
     */
    public GridSpaceItemDecorationNew setNoShowSpace(int startFromSize, int endFromSize) {
        this.startFromSize = startFromSize;
        this.endFromSize = endFromSize;
        return this;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        // e.g. 10 items with (1, 2): positions 0, 8 and 9 get zero offsets.
        if (position < startFromSize || position >= state.getItemCount() - endFromSize) {
            outRect.set(0, 0, 0, 0);
            return;
        }
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (!(layoutManager instanceof GridLayoutManager)) {
            outRect.set(spacing / 2, spacing / 2, spacing / 2, spacing / 2);
            return;
        }
        GridLayoutManager gridLayoutManager = (GridLayoutManager) layoutManager;
        int spanCount = gridLayoutManager.getSpanCount();
        GridLayoutManager.SpanSizeLookup lookup = gridLayoutManager.getSpanSizeLookup();
        int spanIndex = lookup.getSpanIndex(position, spanCount);
        int spanSize = lookup.getSpanSize(position);
        // Rows are counted from the row of the first spaced item, so the top spacing goes to the
        // first spaced row even after header items.
        int row = lookup.getSpanGroupIndex(position, spanCount) - lookup.getSpanGroupIndex(startFromSize, spanCount);
        if (includeEdge) {
            // A single-span item gives up spacing * (spanCount + 1) / spanCount in total, so all
            // columns stay the same width; e.g. spacing 30 with 3 columns gives left/right 30/10,
            // 20/20 and 10/30, making every gap 30.
            outRect.left = spacing - spanIndex * spacing / spanCount;
            outRect.right = (spanIndex + spanSize) * spacing / spanCount;
            if (row == 0) {
                outRect.top = spacing;
            }
            outRect.bottom = spacing;
        } else {
            // Edges get nothing: with spacing 30 and 3 columns, left/right are 0/20, 10/10 and
            // 20/0, and rows after the first get 30 above them.
            outRect.left = spanIndex * spacing / spanCount;
            outRect.right = spacing - (spanIndex + spanSize) * spacing / spanCount;
            if (row > 0) {
                outRect.top = spacing;
            }
        }
    }
}
