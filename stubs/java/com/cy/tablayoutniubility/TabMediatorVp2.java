// Stand-in for tablayoutniubility (com.cy.tablayoutniubility.TabMediatorVp2): links a
// TabLayoutScroll with a ViewPager2: the page adapter feeds both, a tab click shows its page,
// and the pager's position selects the tab and moves the indicator. The class's type
// parameter goes unused: each setAdapter call takes its own data type.
package com.cy.tablayoutniubility;

import androidx.viewpager2.widget.ViewPager2;

public class TabMediatorVp2<T> {
    private final TabLayoutScroll tabLayout;
    private final ViewPager2 viewPager2;

    public TabMediatorVp2(TabLayoutScroll tabLayout, ViewPager2 viewPager2) {
        this.tabLayout = tabLayout;
        this.viewPager2 = viewPager2;
    }

    public <D> TabAdapter<D> setAdapter(final FragPageAdapterVp2<D> pageAdapter) {
        final TabAdapter<D> tabAdapter = new TabAdapter<D>() {
            @Override
            public int getTabLayoutID(int position, D bean) {
                return pageAdapter.getTabLayoutID(position, bean);
            }

            @Override
            public void bindDataToTab(TabViewHolder holder, int position, D bean, boolean isSelected) {
                pageAdapter.bindDataToTab(holder, position, bean, isSelected);
            }

            @Override
            public void onTabClick(TabViewHolder holder, int position, D bean) {
                pageAdapter.onTabClick(holder, position, bean);
                viewPager2.setCurrentItem(position, false);
            }
        };
        viewPager2.setAdapter(pageAdapter);
        tabLayout.setAdapter(tabAdapter);
        viewPager2.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                tabLayout.setIndicator(position, positionOffset);
                int next = position + 1;
                if (position < 0 || position >= tabAdapter.getItemCount()) return;
                int selected = tabAdapter.getSelectedPosition();
                pageAdapter.onTabScrolled(tabLayout.findHolder(position), position, position == selected,
                        positionOffset, tabLayout.findHolder(next), next, next == selected,
                        1 - positionOffset);
            }

            @Override
            public void onPageSelected(int position) {
                tabAdapter.setSelected(position);
                tabLayout.scrollToTab(position);
            }
        });
        return tabAdapter;
    }
}
