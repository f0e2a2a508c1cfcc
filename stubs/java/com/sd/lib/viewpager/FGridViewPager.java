// Stand-in for com.sd.lib.viewpager: ViewPager that lays the rows of a list adapter out as pages
// of a grid (items per page, columns per page), following the adapter's data changes. With a
// wrap_content height it is as tall as its tallest page.
package com.sd.lib.viewpager;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListAdapter;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

public class FGridViewPager extends ViewPager {
    private ListAdapter mGridAdapter;
    private int mItemCountPerPage = 8;
    private int mColumnCountPerPage = 4;

    private final DataSetObserver mObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            mPagerAdapter.notifyDataSetChanged();
        }

        @Override
        public void onInvalidated() {
            mPagerAdapter.notifyDataSetChanged();
        }
    };

    private final PagerAdapter mPagerAdapter = new PagerAdapter() {
        @Override
        public int getCount() {
            if (mGridAdapter == null || mItemCountPerPage <= 0) {
                return 0;
            }
            int count = mGridAdapter.getCount();
            return (count + mItemCountPerPage - 1) / mItemCountPerPage;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            View page = createPage(container, position);
            container.addView(page);
            return page;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public int getItemPosition(Object object) {
            // Pages are rebuilt from the adapter on every data change.
            return POSITION_NONE;
        }
    };

    public FGridViewPager(Context context) {
        super(context);
        setAdapter(mPagerAdapter);
    }

    public FGridViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        setAdapter(mPagerAdapter);
    }

    public void setGridAdapter(ListAdapter adapter) {
        if (mGridAdapter != null) {
            mGridAdapter.unregisterDataSetObserver(mObserver);
        }
        mGridAdapter = adapter;
        if (adapter != null) {
            adapter.registerDataSetObserver(mObserver);
        }
        mPagerAdapter.notifyDataSetChanged();
    }

    public ListAdapter getGridAdapter() {
        return mGridAdapter;
    }

    public void setGridItemCountPerPage(int count) {
        if (count > 0 && count != mItemCountPerPage) {
            mItemCountPerPage = count;
            mPagerAdapter.notifyDataSetChanged();
        }
    }

    public void setGridColumnCountPerPage(int count) {
        if (count > 0 && count != mColumnCountPerPage) {
            mColumnCountPerPage = count;
            mPagerAdapter.notifyDataSetChanged();
        }
    }

    /** One page: rows of mColumnCountPerPage equal-width cells, the last row padded with blanks. */
    private View createPage(ViewGroup container, int pageIndex) {
        Context context = getContext();
        LinearLayout page = new LinearLayout(context);
        page.setOrientation(LinearLayout.VERTICAL);
        int start = pageIndex * mItemCountPerPage;
        int end = Math.min(start + mItemCountPerPage, mGridAdapter.getCount());
        LinearLayout row = null;
        for (int index = start; index < end; index++) {
            int column = (index - start) % mColumnCountPerPage;
            if (column == 0) {
                row = new LinearLayout(context);
                row.setOrientation(LinearLayout.HORIZONTAL);
                page.addView(row, new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
            View item = mGridAdapter.getView(index, null, row);
            row.addView(item, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
        if (row != null) {
            for (int i = row.getChildCount(); i < mColumnCountPerPage; i++) {
                row.addView(new View(context), new LinearLayout.LayoutParams(0, 0, 1));
            }
        }
        return page;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            int height = 0;
            int childWidthSpec = MeasureSpec.makeMeasureSpec(
                    Math.max(0, getMeasuredWidth() - getPaddingLeft() - getPaddingRight()), MeasureSpec.EXACTLY);
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                child.measure(childWidthSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
                height = Math.max(height, child.getMeasuredHeight());
            }
            height += getPaddingTop() + getPaddingBottom();
            if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.AT_MOST) {
                height = Math.min(height, MeasureSpec.getSize(heightMeasureSpec));
            }
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
