package com.quanelin.myframe.ui.activity.mine;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.androidkun.xtablayout.XTabLayout;
import com.norratia.hjhsstwo.R;
import com.quanelin.myframe.base.BaseMvpActivity;
import com.quanelin.myframe.ui.fragment.mine.SafeDetailFragment;
import com.quanelin.myframe.ui.fragment.mine.SafeIntoFragment;
import com.quanelin.myframe.ui.fragment.mine.SafeOutFragment;
import com.quanelin.myframe.utils.CommonUtil;

import java.util.HashSet;
import java.util.Set;

/**
 * 保险柜: put money in, take it out, and the box's detail. Opened from the Mine tab once the box
 * password is accepted, with the extras box_account and total_account. The pages read the two
 * balances from here when they are built; after a transfer setSafeText keeps them and rebuilds
 * the other pages, so every page shows the new balances.
 */
public class SafeBoxActivity extends BaseMvpActivity {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.head_title)
    TextView headTitle;
    @BindView(R.id.tv_total_account)
    TextView tvTotalAccount;
    @BindView(R.id.tv_box_account)
    TextView tvBoxAccount;
    @BindView(R.id.tab_layout)
    XTabLayout tabLayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;

    private double box_account;
    private double total_account;
    private SafePagerAdapter pagerAdapter;

    @Override
    protected int getLayout() {
        return R.layout.activity_safe_box;
    }

    @Override
    protected void initInject() {
    }

    @Override
    protected void initViewAndData() {
        headTitle.setText(getResources().getString(R.string.safe_box_title));
        box_account = getIntent().getDoubleExtra("box_account", 0);
        total_account = getIntent().getDoubleExtra("total_account", 0);
        showBalances();
        pagerAdapter = new SafePagerAdapter();
        viewPager.setOffscreenPageLimit(1);
        viewPager.setAdapter(pagerAdapter);
        tabLayout.setupWithViewPager(viewPager);
    }

    public double getBox_account() {
        return box_account;
    }

    public double getTotal_account() {
        return total_account;
    }

    /**
     * Called by the transfer page with the balances the server sent back.
     */
    public void setSafeText(double total_account, double box_account) {
        this.total_account = total_account;
        this.box_account = box_account;
        showBalances();
        pagerAdapter.rebuildAllBut(viewPager.getCurrentItem());
    }

    private void showBalances() {
        tvTotalAccount.setText(CommonUtil.double2Str(total_account));
        tvBoxAccount.setText(CommonUtil.double2Str(box_account));
    }

    @OnClick(R.id.back)
    public void onClick() {
        finish();
    }

    /**
     * Put in, take out, detail. Pages marked stale are dropped and built again at the next
     * notifyDataSetChanged.
     */
    private class SafePagerAdapter extends FragmentStatePagerAdapter {
        private final Fragment[] pages = new Fragment[3];
        private final Set<Fragment> stale = new HashSet<>();

        SafePagerAdapter() {
            super(getSupportFragmentManager());
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            Fragment fragment;
            if (position == 0) {
                fragment = new SafeIntoFragment();
            } else if (position == 1) {
                fragment = new SafeOutFragment();
            } else {
                fragment = new SafeDetailFragment();
            }
            pages[position] = fragment;
            return fragment;
        }

        @Override
        public int getCount() {
            return pages.length;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            if (position == 0) return getResources().getString(R.string.safe_box_in);
            if (position == 1) return getResources().getString(R.string.safe_box_out);
            return getResources().getString(R.string.safe_box_detail);
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            return stale.remove(object) ? PagerAdapter.POSITION_NONE : PagerAdapter.POSITION_UNCHANGED;
        }

        void rebuildAllBut(int current) {
            for (int i = 0; i < pages.length; i++) {
                if (i != current && pages[i] != null) stale.add(pages[i]);
            }
            notifyDataSetChanged();
        }
    }
}
