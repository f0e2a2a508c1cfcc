// Stand-in for tablayoutniubility (com.cy.tablayoutniubility.FragPageAdapterVp2): a ViewPager2
// FragmentStateAdapter over a data list, which also says how each item's tab looks.
package com.cy.tablayoutniubility;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;
import java.util.List;

public abstract class FragPageAdapterVp2<T> extends FragmentStateAdapter {
    private final List<T> list = new ArrayList<>();
    // Each added item gets a new id, so a page whose item is replaced gets a new fragment.
    private final List<Long> ids = new ArrayList<>();
    private long nextId = 0;

    public FragPageAdapterVp2(@NonNull FragmentActivity fragmentActivity) {
        super(fragmentActivity);
    }

    public abstract Fragment createFragment(T bean, int position);

    public abstract int getTabLayoutID(int position, T bean);

    public abstract void bindDataToTab(TabViewHolder holder, int position, T bean, boolean isSelected);

    /** Called when a tab is clicked, before the pager moves to its page. */
    public void onTabClick(TabViewHolder holder, int position, T bean) {
    }

    /** Called while the pager scrolls from the page at position towards nextPosition. */
    public void onTabScrolled(TabViewHolder holder, int position, boolean isSelected, float positionOffset,
                              TabViewHolder nextHolder, int nextPosition, boolean nextIsSelected,
                              float nextPositionOffset) {
    }

    public void add(List<T> data) {
        for (T t : data) {
            list.add(t);
            ids.add(nextId++);
        }
        notifyDataSetChanged();
    }

    public void clearAdd(List<T> data) {
        list.clear();
        ids.clear();
        add(data);
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        return createFragment(list.get(position), position);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public long getItemId(int position) {
        return ids.get(position);
    }

    @Override
    public boolean containsItem(long itemId) {
        return ids.contains(itemId);
    }
}
