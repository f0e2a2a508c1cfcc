/*
 * Builds a two-tab screen in which both tabs are nested fragments. initViewAndData appends the
 * titles and fragments to two lists in matching order, gives both lists to a pager adapter on the
 * child fragment manager, and ties the tab layout to that pager.
 */
package com.quanelin.myframe.ui.fragment.action;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.androidkun.xtablayout.XTabLayout;
import com.norratia.hjhsstwo.R;
import com.quanelin.myframe.base.BaseMvpFragment;
import com.quanelin.myframe.ui.adapter.mine.MyPager1Adapter;

import java.util.ArrayList;
import java.util.List;

public class ActionFragment extends BaseMvpFragment {
    @BindView(R.id.tab_layout)
    XTabLayout tabLayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    /**
     * The entry at index i is paired with the title at the same index in titleList, because both
     * lists are appended in the same order.
     */
    List<Fragment> fragmentList = new ArrayList<>();
    List<String> titleList = new ArrayList<>();

    @Override
    protected int getLayout() {
        return R.layout.fragment_action;
    }

    @Override
    protected void initInject() {
    }

    @Override
    protected void initViewAndData() {
        titleList.add(getResources().getString(R.string.huodong));
        titleList.add(getResources().getString(R.string.renwu));
        fragmentList.add(new ChildActionFragment());
        fragmentList.add(new TaskActionFragment());
        // A limit of 1 keeps the neighbouring page alive, so with two pages both stay created
        // while the user switches tabs.
        viewPager.setOffscreenPageLimit(1);
        // The child fragment manager is used because these pages live inside this fragment and not
        // directly in the activity.
        viewPager.setAdapter(new MyPager1Adapter(getChildFragmentManager(), fragmentList, titleList));
        // fixed tab mode
        tabLayout.setTabMode(1);
        tabLayout.setupWithViewPager(viewPager);
    }
}
