/*
 * Backs a ViewPager2 with a fixed list of fragments built by the caller: the page count is the
 * list size and page i shows the fragment at index i, so the list must not change while the pager
 * is using it.
 */
package com.quanelin.myframe.ui.adapter.mine;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.List;

public class MyPager2Adapter extends FragmentStateAdapter {
    private List<Fragment> fragmentList;
    private List<String> titleList;

    public MyPager2Adapter(FragmentActivity fragmentActivity, List<Fragment> fragmentList, List<String> titleList) {
        super(fragmentActivity);
        this.fragmentList = fragmentList;
        this.titleList = titleList;
    }

    @Override
    public Fragment createFragment(int i) {
        return fragmentList.get(i);
    }

    @Override
    public int getItemCount() {
        return fragmentList.size();
    }

}
