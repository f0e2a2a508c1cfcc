/*
 * Reads the member's level and points from the launching intent and shows them as a level label, a
 * points fraction and a percentage bar, then builds a two-tab pager. The values are copied into
 * fields in initViewAndData and kept there for the getters. The getters return zero until that
 * method has run. No presenter is injected and no request is made.
 */
package com.quanelin.myframe.ui.activity.vip;

import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.androidkun.xtablayout.XTabLayout;
import com.norratia.hjhsstwo.R;
import com.quanelin.myframe.base.BaseMvpActivity;
import com.quanelin.myframe.ui.adapter.mine.MyPager1Adapter;
import com.quanelin.myframe.ui.fragment.mine.VipDetailFragment;
import com.quanelin.myframe.ui.fragment.mine.VipPrivilegeFragment;
import com.quanelin.myframe.utils.CommonUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * VIP中心: the member's level and points toward the next one, then two pages: the privileges to
 * claim and the levels table. Opened from the Mine tab with the extras vip, Level_integral and
 * Next_level_integral, which the privilege page reads from here.
 */
public class VipCenterActivity extends BaseMvpActivity {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.head_title)
    TextView headTitle;
    @BindView(R.id.tv_vip_center_level)
    TextView tvVipCenterLevel;
    @BindView(R.id.tv_vip_center_integral)
    TextView tvVipCenterIntegral;
    @BindView(R.id.pb_vip_center)
    ProgressBar pbVipCenter;
    @BindView(R.id.tab_layout)
    XTabLayout tabLayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;

    /**
     * Copies of the intent extras; an extra that is absent becomes 0.
     */
    private int vip;
    private double level_integral;
    private double next_level_integral;

    @Override
    protected int getLayout() {
        return R.layout.activity_vip_center;
    }

    /**
     * Nothing to inject, because this screen sends no requests.
     */
    @Override
    protected void initInject() {
    }

    @Override
    protected void initViewAndData() {
        headTitle.setText(getResources().getString(R.string.vip_center_title));
        vip = getIntent().getIntExtra("vip", 0);
        level_integral = getIntent().getDoubleExtra("Level_integral", 0);
        next_level_integral = getIntent().getDoubleExtra("Next_level_integral", 0);
        tvVipCenterLevel.setText(getResources().getString(R.string.vip) + vip);
        tvVipCenterIntegral.setText(CommonUtil.double2Str(level_integral) + "/" + CommonUtil.double2Str(next_level_integral));
        pbVipCenter.setMax(100);
        // Percent of the way to the next level. For example, 300 of 1200 points gives 300*100/1200
        // = 25, and 1500 of 1200 gives 125, which is held at 100. A next-level value of 0 or less
        // fills the bar and also avoids dividing by zero.
        pbVipCenter.setProgress(next_level_integral <= 0 ? 100 : (int) Math.min(100, level_integral * 100 / next_level_integral));

        // Titles and fragments are added in the same order, so tab 0 is privileges and tab 1 is
        // the levels table.
        List<Fragment> fragmentList = new ArrayList<>();
        List<String> titleList = new ArrayList<>();
        titleList.add(getResources().getString(R.string.vip_privilege_tab));
        titleList.add(getResources().getString(R.string.vip_detail_tab));
        fragmentList.add(new VipPrivilegeFragment());
        fragmentList.add(new VipDetailFragment());
        viewPager.setAdapter(new MyPager1Adapter(getSupportFragmentManager(), fragmentList, titleList));
        // setupWithViewPager builds the tabs from the adapter set on the line above, so these two
        // calls must stay in this order.
        tabLayout.setupWithViewPager(viewPager);
    }

    public int getVip() {
        return vip;
    }

    public double getLevel_integral() {
        return level_integral;
    }

    public double getNext_level_integral() {
        return next_level_integral;
    }

    @OnClick(R.id.back)
    public void onClick() {
        finish();
    }
}
