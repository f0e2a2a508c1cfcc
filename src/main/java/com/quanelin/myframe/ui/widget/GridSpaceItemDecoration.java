/*
 * ItemDecoration that spaces RecyclerView items in a grid of spanCount columns. It works out each
 * item's column from its adapter position and splits the spacing so that every gap between
 * neighbours adds up to one full spacing. With includeEdge it also puts space on the outer sides
 * and on the first row's top.
 */
package com.quanelin.myframe.ui.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class GridSpaceItemDecoration extends RecyclerView.ItemDecoration {
    private int spanCount;// 列数
    private int spacing;// item 之间的间隔
    private boolean includeEdge;// item 与边缘间是否有间隔

    public GridSpaceItemDecoration(int spanCount, int spacing, boolean includeEdge) {
        this.spanCount = spanCount;
        this.spacing = spacing;
        this.includeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view); // item position
        // Positions wrap every spanCount items, so position 6 with six columns gets the same side
        // offsets as position 0.
        int column = position % spanCount; // item column

        if (includeEdge) {
            // Integer division: with spanCount 6 and spacing 15, column 0 gets left 15 and right
            // 2, and column 1 gets left 13 and right 5, so the gap between them is 2 + 13 = 15.
            outRect.left = spacing - column * spacing / spanCount;
            outRect.right = (column + 1) * spacing / spanCount;

            if (position < spanCount) { // top edge
                outRect.top = spacing;
            }
            outRect.bottom = spacing; // item bottom
        } else {
            // Without edges the outer sides get no space: with spanCount 5 and spacing 25, column
            // 0 gets left 0 and right 20, column 1 gets left 5 and right 15, and their gap is 20 +
            // 5 = 25.
            outRect.left = column * spacing / spanCount;
            outRect.right = spacing - (column + 1) * spacing / spanCount;
            // Rows after the first get top spacing, so there is space between rows but none above
            // the first row.
            if (position >= spanCount) {
                outRect.top = spacing; // item top
            }
        }
    }
}
