// Stand-in for com.sd.lib.indicator: row of dots, one per page of a ViewPager, the current page's
// dot selected. It follows page changes and changes of the pager's page count.
package com.sd.lib.indicator.view;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.sd.lib.indicator.adapter.IndicatorAdapter;
import com.sd.lib.indicator.item.IndicatorItem;
import com.sd.lib.indicator.item.impl.ImageIndicatorItem;

import java.util.ArrayList;
import java.util.List;

public class PagerIndicator extends LinearLayout {
    private ViewPager mViewPager;
    private PagerAdapter mObservedAdapter;
    private IndicatorAdapter mAdapter;
    private final List<IndicatorItem> mItems = new ArrayList<>();
    private int mSelected = -1;

    private final DataSetObserver mDataSetObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            rebuild();
        }
    };

    private final ViewPager.OnPageChangeListener mPageChangeListener = new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
            select(position);
        }
    };

    private final ViewPager.OnAdapterChangeListener mAdapterChangeListener = new ViewPager.OnAdapterChangeListener() {
        @Override
        public void onAdapterChanged(ViewPager viewPager, PagerAdapter oldAdapter, PagerAdapter newAdapter) {
            observe(newAdapter);
            rebuild();
        }
    };

    public PagerIndicator(Context context) {
        super(context);
        init();
    }

    public PagerIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public PagerIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
    }

    public void setViewPager(ViewPager viewPager) {
        if (mViewPager == viewPager) {
            return;
        }
        if (mViewPager != null) {
            mViewPager.removeOnPageChangeListener(mPageChangeListener);
            mViewPager.removeOnAdapterChangeListener(mAdapterChangeListener);
        }
        mViewPager = viewPager;
        observe(viewPager == null ? null : viewPager.getAdapter());
        if (viewPager != null) {
            viewPager.addOnPageChangeListener(mPageChangeListener);
            viewPager.addOnAdapterChangeListener(mAdapterChangeListener);
        }
        rebuild();
    }

    public void setAdapter(IndicatorAdapter adapter) {
        mAdapter = adapter;
        rebuild();
    }

    private void observe(PagerAdapter adapter) {
        if (mObservedAdapter != null) {
            mObservedAdapter.unregisterDataSetObserver(mDataSetObserver);
        }
        mObservedAdapter = adapter;
        if (adapter != null) {
            adapter.registerDataSetObserver(mDataSetObserver);
        }
    }

    private void rebuild() {
        removeAllViews();
        mItems.clear();
        mSelected = -1;
        PagerAdapter pagerAdapter = mViewPager == null ? null : mViewPager.getAdapter();
        int count = pagerAdapter == null ? 0 : pagerAdapter.getCount();
        for (int i = 0; i < count; i++) {
            IndicatorItem item = mAdapter != null ? mAdapter.createIndicatorItem(i, this) : new ImageIndicatorItem(getContext());
            mItems.add(item);
            item.onSelectedChanged(false);
            addView(item.getView());
        }
        // One page needs no indicator.
        setVisibility(count > 1 ? VISIBLE : INVISIBLE);
        if (count > 0) {
            select(mViewPager.getCurrentItem());
        }
    }

    private void select(int position) {
        if (position < 0 || position >= mItems.size()) {
            return;
        }
        if (mSelected >= 0 && mSelected < mItems.size()) {
            mItems.get(mSelected).onSelectedChanged(false);
        }
        mSelected = position;
        mItems.get(position).onSelectedChanged(true);
    }
}
