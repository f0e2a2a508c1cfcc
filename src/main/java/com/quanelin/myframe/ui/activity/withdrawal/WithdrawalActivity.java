/*
 * Builds a three-page withdrawal screen: a ViewPager fed by MyPager1Adapter with three fragments
 * and their titles, linked to an XTabLayout so that tabs and pages follow each other. The header's
 * right text starts hidden in the layout's terms, is made visible here, and opens the history
 * screen; back finishes the activity.
 */
package com.quanelin.myframe.ui.activity.withdrawal;

import android.content.Intent;
import android.view.View;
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
import com.quanelin.myframe.ui.fragment.mine.WithdrawalDetailsFragment;
import com.quanelin.myframe.ui.fragment.mine.WithdrawalMoneyFragment;
import com.quanelin.myframe.ui.fragment.mine.WithdrawalSelfFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Withdrawal in three tabs: withdraw (WithdrawalSelfFragment), the withdrawal methods
 * (WithdrawalMoneyFragment) and the wagering flow records (WithdrawalDetailsFragment). The
 * header's right text opens the withdrawal history (WithdrawalDetailActivity).
 */
public class WithdrawalActivity extends BaseMvpActivity {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.head_title)
    TextView headTitle;
    @BindView(R.id.head_right)
    TextView headRight;
    @BindView(R.id.tab_layout)
    XTabLayout tabLayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;

    @Override
    protected int getLayout() {
        return R.layout.activity_withdrawal;
    }

    @Override
    protected void initInject() {
    }

    @Override
    protected void initViewAndData() {
        headTitle.setText(getResources().getString(R.string.withdrawal_title));
        headRight.setVisibility(View.VISIBLE);
        headRight.setText(getResources().getString(R.string.withdrawal_history_title));
        // Both lists are filled in the same order, first title with first fragment and so on, and
        // are handed to the adapter together. A page added or moved in one list must be added or
        // moved at the same place in the other.
        List<Fragment> fragmentList = new ArrayList<>();
        List<String> titleList = new ArrayList<>();
        titleList.add(getResources().getString(R.string.withdrawal_self_tab));
        titleList.add(getResources().getString(R.string.withdrawal_money_tab));
        titleList.add(getResources().getString(R.string.withdrawal_flow_tab));
        fragmentList.add(new WithdrawalSelfFragment());
        fragmentList.add(new WithdrawalMoneyFragment());
        fragmentList.add(new WithdrawalDetailsFragment());
        // With three pages, a limit of 2 keeps both other pages alive whichever page is shown. All
        // three fragments therefore stay created while switching tabs instead of being rebuilt.
        viewPager.setOffscreenPageLimit(2);
        viewPager.setAdapter(new MyPager1Adapter(getSupportFragmentManager(), fragmentList, titleList));
        // This is called after setAdapter so the tab layout can build its tabs from the adapter's
        // pages.
        tabLayout.setupWithViewPager(viewPager);
    }

    @OnClick({R.id.back, R.id.head_right})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.head_right:
                startActivity(new Intent(this, WithdrawalDetailActivity.class));
                break;
        }
    }
}
