/*
 * Builds a three-page ViewPager of fragments with matching tab titles once in initViewAndData,
 * links the tab bar to it, and finishes on the back icon. The presenter is injected, but this
 * class calls nothing on it.
 */
package com.quanelin.myframe.ui.activity.market;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.androidkun.xtablayout.XTabLayout;
import com.norratia.hjhsstwo.R;
import com.quanelin.myframe.base.BaseMvpActivity;
import com.quanelin.myframe.ui.activity.market.contract.MarketContract;
import com.quanelin.myframe.ui.activity.market.presenter.MarketPresenter;
import com.quanelin.myframe.ui.adapter.mine.MyPager1Adapter;
import com.quanelin.myframe.ui.fragment.mine.market.MarketToBuyFragment;
import com.quanelin.myframe.ui.fragment.mine.market.MarketToSelFragment;
import com.quanelin.myframe.ui.fragment.mine.market.OrderFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * The coin market in three tabs: coins on sale to buy (MarketToBuyFragment), my published coins
 * (MarketToSelFragment) and my orders (OrderFragment, list type 3). Each tab loads its own list.
 */
public class MarketActivity extends BaseMvpActivity<MarketPresenter> implements MarketContract.View {

    /** The getMarketList type of the orders tab: orders I bought or sold. */
    public static final int ORDER_TYPE = 3;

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
        return R.layout.activity_market;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initViewAndData() {
        headTitle.setText(getResources().getString(R.string.market_title));
        // Titles and fragments are added in the same order, so tab i is labeled with the i-th
        // title; adding a tab means adding to both lists at the same position.
        List<Fragment> fragmentList = new ArrayList<>();
        List<String> titleList = new ArrayList<>();
        titleList.add(getResources().getString(R.string.market_buy_tab));
        titleList.add(getResources().getString(R.string.market_sell_tab));
        titleList.add(getResources().getString(R.string.market_order_tab));
        fragmentList.add(new MarketToBuyFragment());
        fragmentList.add(new MarketToSelFragment());
        fragmentList.add(new OrderFragment(ORDER_TYPE));
        // With three pages, a limit of two keeps both off-screen pages alive from any tab, so no
        // fragment is destroyed while switching tabs.
        viewPager.setOffscreenPageLimit(2);
        viewPager.setAdapter(new MyPager1Adapter(getSupportFragmentManager(), fragmentList, titleList));
        // Called after the adapter is set, so the tab bar builds its tabs from the pages that now
        // exist.
        tabLayout.setupWithViewPager(viewPager);
    }

    /**
     * Bound to the back icon; it takes no View since it serves only that one view.
     */
    @OnClick(R.id.back)
    public void onClick() {
        finish();
    }
}
