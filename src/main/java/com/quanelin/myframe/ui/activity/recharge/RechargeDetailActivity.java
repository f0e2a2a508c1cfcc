/*
 * Shows two record tabs over a ViewPager, each tab a fragment that loads its own data, while this
 * activity handles only the back button. It has no presenter, so initInject is left empty.
 */
package com.quanelin.myframe.ui.activity.recharge;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.androidkun.xtablayout.XTabLayout;
import com.norratia.hjhsstwo.R;
import com.quanelin.myframe.base.BaseMvpActivity;
import com.quanelin.myframe.ui.adapter.mine.MyPager1Adapter;
import com.quanelin.myframe.ui.fragment.mine.recharge.OnlineRechargeFragment;
import com.quanelin.myframe.ui.fragment.mine.recharge.UnlineRechargeFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Recharge records in two tabs: online recharges (OnlineRechargeFragment) and offline bank
 * transfers (UnlineRechargeFragment). The tabs load their own pages.
 */
public class RechargeDetailActivity extends BaseMvpActivity {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.head_title)
    TextView headTitle;
    @BindView(R.id.tab_layout)
    XTabLayout tabLayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;

    @Override
    protected int getLayout() {
        return R.layout.activity_recharge_detail;
    }

    @Override
    protected void initInject() {
    }

    @Override
    protected void initViewAndData() {
        headTitle.setText(getResources().getString(R.string.recharge_detail_title));
        // The two lists are paired by index: titleList[i] labels fragmentList[i], so both must be
        // filled in the same order.
        List<Fragment> fragmentList = new ArrayList<>();
        List<String> titleList = new ArrayList<>();
        titleList.add(getResources().getString(R.string.recharge_online_tab));
        titleList.add(getResources().getString(R.string.recharge_unline_tab));
        fragmentList.add(new OnlineRechargeFragment());
        fragmentList.add(new UnlineRechargeFragment());
        // With two pages and the ViewPager's default offscreen limit of one, both pages stay alive
        // once built.
        viewPager.setAdapter(new MyPager1Adapter(getSupportFragmentManager(), fragmentList, titleList));
        // Called after setAdapter so the tabs are filled from the adapter's page titles straight
        // away.
        tabLayout.setupWithViewPager(viewPager);
    }

    @OnClick(R.id.back)
    public void onClick() {
        finish();
    }
}
