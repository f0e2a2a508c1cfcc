/*
 * Shows a row of equal-width page titles bound to a ViewPager, with a filled triangle at the
 * bottom under the current page. setPageTitle builds the title views and taps on them turn the
 * pager. setViewPagerWithIndicator listens to the pager. Scroll events update position and offset
 * and redraw, so the triangle slides between tabs. Page selection recolours the titles.
 * setPageTitle and setViewPagerWithIndicator may be called in either order, since the click
 * handlers read viewPager at tap time.
 */
package com.quanelin.myframe.ui.widget.room;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * A row of page titles over a ViewPager with a small triangle under the current one. Tapping a
 * title turns to its page.
 */
public class ViewPagerTriangleIndicator extends LinearLayout {
    /**
     * Titles that are not selected use translucent white.
     */
    private static final int COLOR_NORMAL = Color.parseColor("#99FFFFFF");
    private static final int COLOR_SELECTED = Color.WHITE;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private final List<TextView> titleViews = new ArrayList<>();
    private ViewPager viewPager;
    /**
     * Page index and fractional scroll offset from the pager; together they place the triangle.
     */
    private int position;
    private float offset;

    public ViewPagerTriangleIndicator(Context context) {
        this(context, null);
    }

    public ViewPagerTriangleIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setWillNotDraw(false);
        paint.setColor(COLOR_SELECTED);
        paint.setStyle(Paint.Style.FILL);
    }

    /**
     * Replaces any earlier titles. Each title gets weight 1 and width 0, so all share the width
     * equally, which dispatchDraw relies on to find a tab's centre.
     */
    public void setPageTitle(List<String> titles) {
        removeAllViews();
        titleViews.clear();
        for (int i = 0; i < titles.size(); i++) {
            final int index = i;
            TextView tv = new TextView(getContext());
            tv.setText(titles.get(i));
            tv.setGravity(Gravity.CENTER);
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            // The colour is taken from the current position, so titles set after the pager is
            // bound start out right.
            tv.setTextColor(i == position ? COLOR_SELECTED : COLOR_NORMAL);
            tv.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (viewPager != null) {
                        viewPager.setCurrentItem(index);
                    }
                }
            });
            addView(tv, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
            titleViews.add(tv);
        }
    }

    public void setViewPagerWithIndicator(ViewPager pager) {
        this.viewPager = pager;
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageScrolled(int pos, float positionOffset, int positionOffsetPixels) {
                // During a swipe, pos is the left page and positionOffset runs from 0 to 1 toward
                // the next.
                position = pos;
                offset = positionOffset;
                invalidate();
            }

            @Override
            public void onPageSelected(int pos) {
                position = pos;
                for (int i = 0; i < titleViews.size(); i++) {
                    titleViews.get(i).setTextColor(i == pos ? COLOR_SELECTED : COLOR_NORMAL);
                }
                invalidate();
            }
        });
        // Takes the pager's current page at once, without waiting for a scroll.
        position = pager.getCurrentItem();
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (titleViews.isEmpty()) {
            return;
        }
        // Example: width 900 with 3 titles gives tabWidth 300; at position 1 and offset 0.5,
        // centerX is 300 * 1.5 + 150 = 600, halfway between the centres 450 and 750 of tabs 1 and
        // 2. With height 50, size is 10, so the base is 20 px wide on the bottom edge and the tip
        // is 10 px above it.
        float tabWidth = getWidth() / (float) titleViews.size();
        float size = getHeight() / 5f;
        float centerX = tabWidth * (position + offset) + tabWidth / 2;
        path.reset();
        path.moveTo(centerX - size, getHeight());
        path.lineTo(centerX + size, getHeight());
        path.lineTo(centerX, getHeight() - size);
        path.close();
        canvas.drawPath(path, paint);
    }
}
