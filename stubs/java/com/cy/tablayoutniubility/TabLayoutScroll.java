// Stand-in for tablayoutniubility (com.cy.tablayoutniubility.TabLayoutScroll): a horizontally
// scrolling strip of tabs (a RecyclerView) with an indicator line under the selected tab that
// follows the pager's scrolling.
package com.cy.tablayoutniubility;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class TabLayoutScroll extends FrameLayout {
    private final RecyclerView recyclerView;
    private final LinearLayoutManager layoutManager;
    private final Paint indicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int indicatorHeight;
    private final int indicatorWidth;
    private int indicatorPosition = 0;
    private float indicatorOffset = 0f;

    public TabLayoutScroll(Context context) {
        this(context, null);
    }

    public TabLayoutScroll(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        float density = getResources().getDisplayMetrics().density;
        indicatorHeight = (int) (2 * density);
        indicatorWidth = (int) (20 * density);
        indicatorPaint.setColor(0xFFE45540);
        recyclerView = new RecyclerView(context);
        layoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        recyclerView.setHorizontalScrollBarEnabled(false);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView rv, int dx, int dy) {
                invalidate();
            }
        });
        addView(recyclerView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }

    void setAdapter(TabAdapter<?> adapter) {
        recyclerView.setAdapter(adapter);
    }

    TabViewHolder findHolder(int position) {
        RecyclerView.ViewHolder holder = recyclerView.findViewHolderForAdapterPosition(position);
        return holder instanceof TabViewHolder ? (TabViewHolder) holder : null;
    }

    /** Moves the indicator between tab position and the next one (offset 0..1). */
    void setIndicator(int position, float offset) {
        indicatorPosition = position;
        indicatorOffset = offset;
        invalidate();
    }

    /** Scrolls the strip so the tab at position is centred where possible. */
    void scrollToTab(final int position) {
        View tab = layoutManager.findViewByPosition(position);
        if (tab == null) {
            recyclerView.scrollToPosition(position);
            post(new Runnable() {
                @Override
                public void run() {
                    View v = layoutManager.findViewByPosition(position);
                    if (v != null) centre(v);
                }
            });
        } else {
            centre(tab);
        }
    }

    private void centre(View tab) {
        int dx = (tab.getLeft() + tab.getRight()) / 2 - recyclerView.getWidth() / 2;
        recyclerView.smoothScrollBy(dx, 0);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        View from = layoutManager.findViewByPosition(indicatorPosition);
        if (from == null) return;
        float centre = (from.getLeft() + from.getRight()) / 2f;
        View to = layoutManager.findViewByPosition(indicatorPosition + 1);
        if (to != null && indicatorOffset > 0) {
            centre += ((to.getLeft() + to.getRight()) / 2f - centre) * indicatorOffset;
        }
        centre += recyclerView.getLeft();
        float bottom = getHeight() - getPaddingBottom();
        canvas.drawRect(centre - indicatorWidth / 2f, bottom - indicatorHeight,
                centre + indicatorWidth / 2f, bottom, indicatorPaint);
    }
}
