package com.quanelin.myframe.utils.ButtomSheet;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

/**
 * Lets a ViewPager inside a bottom sheet scroll its current page: the sheet's behaviour picks its
 * scrolling child when laid out, so each page change asks the sheet for a new layout.
 */
public class BottomSheetUtils {

    public static void setupViewPager(ViewPager viewPager) {
        final View bottomSheet = findBottomSheetParent(viewPager);
        if (bottomSheet == null) {
            return;
        }
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                bottomSheet.post(new Runnable() {
                    @Override
                    public void run() {
                        bottomSheet.requestLayout();
                    }
                });
            }
        });
    }

    private static View findBottomSheetParent(View view) {
        View current = view;
        while (current != null) {
            ViewGroup.LayoutParams params = current.getLayoutParams();
            if (params instanceof CoordinatorLayout.LayoutParams
                    && ((CoordinatorLayout.LayoutParams) params).getBehavior() instanceof BottomSheetBehavior) {
                return current;
            }
            ViewParent parent = current.getParent();
            current = parent instanceof View ? (View) parent : null;
        }
        return null;
    }
}
