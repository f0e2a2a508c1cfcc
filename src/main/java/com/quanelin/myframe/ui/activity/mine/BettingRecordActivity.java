/*
 * Shows betting records as one tab per game platform. The platform list is requested at start
 * behind a loading dialog. The success callback builds the tab titles and a pager whose pages each
 * get a BettingGameFragment with the platform id. Tab and page order follow the order of the
 * returned list.
 */
package com.quanelin.myframe.ui.activity.mine;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.androidkun.xtablayout.XTabLayout;
import com.norratia.hjhsstwo.R;
import com.quanelin.myframe.base.BaseMvpActivity;
import com.quanelin.myframe.bean.GameTypesBean;
import com.quanelin.myframe.ui.activity.mine.contract.BettingRecordContract;
import com.quanelin.myframe.ui.activity.mine.presentr.BettingRecordPresenter;
import com.quanelin.myframe.ui.fragment.mine.BettingGameFragment;

import java.util.ArrayList;
import java.util.List;

public class BettingRecordActivity extends BaseMvpActivity<BettingRecordPresenter> implements BettingRecordContract.View {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.head_title)
    TextView headTitle;
    @BindView(R.id.tab_layout)
    XTabLayout tabLayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    /**
     * Tab titles, filled from the platform names in the callback and handed to the pager adapter.
     */
    List<String> titleList = new ArrayList<>();

    @Override
    protected int getLayout() {
        return R.layout.activity_betting_record;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    private List<GameTypesBean.DataDTO> data;

    @Override
    protected void initViewAndData() {
        headTitle.setText("投注记录");
        // The dialog is closed by either the success or the error callback.
        mPresenter.getGamePlatform();
        dialogShow();


    }


    @Override
    public void httpGamePlatformCallback(GameTypesBean gamePlatformBean) {
        dialogDismiss();
        data = gamePlatformBean.getData();
        for (int i = 0; i < data.size(); i++) {
            titleList.add(data.get(i).getName());
        }
        // Keeps one page on each side of the current one alive.
        viewPager.setOffscreenPageLimit(1);
        viewPager.setAdapter(new BettingRecordPagerAdapter(getSupportFragmentManager(), data, titleList));
        // Tabs take their labels from the adapter's page titles.
        tabLayout.setupWithViewPager(viewPager);


    }

    private class BettingRecordPagerAdapter extends FragmentStatePagerAdapter {

        private List<GameTypesBean.DataDTO> data;
        private List<String> titleList;

        public BettingRecordPagerAdapter(@NonNull FragmentManager fm, List<GameTypesBean.DataDTO> data, List<String> titleList) {
            super(fm);
            this.data = data;
            this.titleList = titleList;
        }

        @Override
        public int getCount() {
            // One page per platform; titles are indexed in parallel, so both lists need the same
            // length.
            return data.size();
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            // A new fragment is built for each requested page, with the platform id under the
            // "type" argument.
            BettingGameFragment bettingGameFragment = new BettingGameFragment();


            Bundle arguments = new Bundle();
            arguments.putString("type", data.get(position).getId());

            bettingGameFragment.setArguments(arguments);


            return bettingGameFragment;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titleList.get(position);
        }
    }


    @Override
    public void httpGamePlatformError(String error) {
        // On failure only the dialog is closed, and no tabs are created.
        dialogDismiss();

    }

    @OnClick(R.id.back)
    public void onClick() {
        finish();
    }


}
