/*
 * TabLayout whose tabs use a custom view holding a TextView tv_tab, enlarged to 18sp when its tab
 * is selected and set back to 14sp when deselected. The constructors register the selection
 * listener, and bindTitle then installs the custom views and titles on tabs that already exist and
 * selects the first one.
 */
package com.quanelin.myframe.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.tabs.TabLayout;
import com.norratia.hjhsstwo.R;

import java.util.List;

public class HomeTabLayout extends TabLayout {
    public HomeTabLayout(Context context) {
        super(context);
        initTabLayout();
    }

    public HomeTabLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initTabLayout();
    }

    public HomeTabLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initTabLayout();
    }

    private void initTabLayout() {
        // Tabs without a custom view are skipped, so sizes change only after bindTitle has
        // installed one.
        addOnTabSelectedListener(new OnTabSelectedListener() {
            @Override
            public void onTabSelected(Tab tab) {
                if (tab.getCustomView() != null) {
                    TextView textView = (TextView) tab.getCustomView().findViewById(R.id.tv_tab);
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
                    textView.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onTabUnselected(Tab tab) {
                if (tab.getCustomView() != null) {
                    TextView textView = (TextView) tab.getCustomView().findViewById(R.id.tv_tab);
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                    textView.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onTabReselected(Tab tab) {

            }
        });
    }
    /**
     * There must already be a tab for every title, because getTabAt(i) is dereferenced without a
     * null check.
     */
    public void bindTitle(List<String> mTitles) {
        int count = mTitles.size();
        for (int i = 0; i < count; i++) {
            Tab tabAt = getTabAt(i);
            tabAt.setCustomView(R.layout.tablayout_item);
            TextView textView = (TextView) tabAt.getCustomView().findViewById(R.id.tv_tab);
            // Each tab starts at the unselected size; the first tab is then enlarged either by the
            // lines below or by the listener.
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            textView.setText(mTitles.get(i));
            if (i == 0) {
                // select() on a tab that is already selected fires only onTabReselected, which
                // does nothing, so the 18sp size is set by hand here. For a tab that is not
                // selected, select() fires onTabSelected instead.
                if (tabAt.isSelected()) {
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
                }
                tabAt.select();
            }
        }
    }

}
