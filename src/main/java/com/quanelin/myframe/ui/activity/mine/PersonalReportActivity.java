/*
 * Builds a tabbed report screen from the list of game types the presenter returns. initViewAndData
 * requests the types and shows a loading dialog. On success, httpCallback creates one report
 * fragment per type, passes the type id in its arguments, and links the tabs to the pager. On
 * failure only a toast appears and no tabs are built.
 */
package com.quanelin.myframe.ui.activity.mine;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.androidkun.xtablayout.XTabLayout;
import com.blankj.utilcode.util.ToastUtils;
import com.norratia.hjhsstwo.R;
import com.quanelin.myframe.base.BaseMvpActivity;
import com.quanelin.myframe.bean.GameTypesBean;
import com.quanelin.myframe.ui.activity.mine.contract.PersonalReportContract;
import com.quanelin.myframe.ui.activity.mine.presentr.PersonalReportPresenter;
import com.quanelin.myframe.ui.adapter.mine.MyPager1Adapter;
import com.quanelin.myframe.ui.fragment.mine.PersonalReportFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 个人报表: one tab per game type (the id goes to PersonalReportFragment as "type"). Opened from
 * the Mine tab's personal report row.
 */
public class PersonalReportActivity extends BaseMvpActivity<PersonalReportPresenter> implements PersonalReportContract.View {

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
        return R.layout.activity_personal_report;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initViewAndData() {
        headTitle.setText(getResources().getString(R.string.personal_report_title));
        mPresenter.getgameTypes();
        dialogShow();
    }

    @Override
    public void httpCallback(GameTypesBean gameTypesBean) {
        dialogDismiss();
        if (gameTypesBean.getCode() != 0) {
            ToastUtils.showShort(gameTypesBean.getMsg());
            return;
        }
        List<Fragment> fragmentList = new ArrayList<>();
        List<String> titleList = new ArrayList<>();
        // Fragments and titles are added in the same loop. Index i of each list therefore belongs
        // to the same type, and the adapter can pair them by position.
        for (GameTypesBean.DataDTO type : gameTypesBean.getData()) {
            PersonalReportFragment fragment = new PersonalReportFragment();
            Bundle arguments = new Bundle();
            // Arguments are set before the fragment is handed to the pager, which is when Android
            // expects them to be given.
            arguments.putString("type", type.getId());
            fragment.setArguments(arguments);
            fragmentList.add(fragment);
            titleList.add(type.getName());
        }
        // Keeps one page on each side of the current page alive, so neighbouring report tabs are
        // not rebuilt when the user swipes to them.
        viewPager.setOffscreenPageLimit(1);
        viewPager.setAdapter(new MyPager1Adapter(getSupportFragmentManager(), fragmentList, titleList));
        // Runs after setAdapter, so the tabs take their titles from the adapter that was just set.
        // An empty type list gives a pager with no pages and no tabs.
        tabLayout.setupWithViewPager(viewPager);
    }

    @Override
    public void httpError(String msg) {
        dialogDismiss();
    }

    @OnClick(R.id.back)
    public void onClick() {
        finish();
    }
}
