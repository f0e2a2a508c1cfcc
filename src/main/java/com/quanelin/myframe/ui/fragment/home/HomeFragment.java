/*
 * Builds the home screen's tab pager. It fills parallel lists of titles and child fragments,
 * passes them to MyPager1Adapter and links the tab bar to the pager. Clicks on the customer icon
 * and the search bar each open their own activity.
 */
package com.quanelin.myframe.ui.fragment.home;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.androidkun.xtablayout.XTabLayout;
import com.norratia.hjhsstwo.R;
import com.quanelin.myframe.MyApplication;
import com.quanelin.myframe.base.BaseMvpFragment;
import com.quanelin.myframe.ui.activity.mine.CustomerServiceActivity;
import com.quanelin.myframe.ui.activity.mine.LiveSerchActivity;
import com.quanelin.myframe.ui.adapter.mine.MyPager1Adapter;

import java.util.ArrayList;
import java.util.List;

public class HomeFragment extends BaseMvpFragment {


    @BindView(R.id.tab_layout)
    XTabLayout tabLayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.customer)
    ImageView customer;
    @BindView(R.id.serch_layout)
    LinearLayout serch_layout;

    /**
     * Kept parallel: index i of titleList is the tab title for the fragment at index i of
     * fragmentList, so both lists must be added to together.
     */
    List<Fragment> fragmentList = new ArrayList<>();
    List<String> titleList = new ArrayList<>();

    @Override
    protected void initInject() {

    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_home;
    }

    @Override
    protected void initViewAndData() {
        // The hot tab is always first, whatever the agent value.
        titleList.add(getResources().getString(R.string.hot));
        fragmentList.add(new HotFragment());
            //77不显示
        Log.d("dataAgent", "77mm".equals(MyApplication.getAGENT()) + "");
        // An agent equal to "77mm" leaves one tab. Any other value, including null (since
        // "77mm".equals(null) is false), adds the lottery tab for two in total.
        if (!"77mm".equals(MyApplication.getAGENT())) {
            titleList.add(getResources().getString(R.string.open_lottery));
            fragmentList.add(new RunLotteryFragment());
        }

        // Keeps one page on each side of the current one alive, so with two tabs both fragments
        // stay alive.
        viewPager.setOffscreenPageLimit(1);
        viewPager.setAdapter(new MyPager1Adapter(getChildFragmentManager(), fragmentList, titleList));
        // Must follow setAdapter, because the tabs are built from the adapter's pages and titles.
        tabLayout.setupWithViewPager(viewPager);
    }


    @OnClick({R.id.customer, R.id.serch_layout})
    public void onClick(View view) {
        // Dispatches on the clicked view's id; any id other than these two does nothing.
        switch (view.getId()) {
            case R.id.customer:
                startActivity(new Intent(getActivity(), CustomerServiceActivity.class));
                break;
            case R.id.serch_layout:
                startActivity(new Intent(getActivity(), LiveSerchActivity.class));
                break;
        }
    }


}
