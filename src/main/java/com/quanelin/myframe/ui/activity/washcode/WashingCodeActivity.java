/*
 * Loads the rebate totals through the injected presenter, shows them with one pager tab per game
 * type, and sends the wash request from a button. Every request shows the loading dialog, and
 * every one of the four callbacks dismisses it. A successful wash starts a fresh load, so the
 * totals and tabs are rebuilt from the new reply. Failures only close the dialog.
 */
package com.quanelin.myframe.ui.activity.washcode;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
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
import com.quanelin.myframe.bean.BaseModel;
import com.quanelin.myframe.bean.WashCodeBean;
import com.quanelin.myframe.ui.activity.washcode.contract.WashingCodeContract;
import com.quanelin.myframe.ui.activity.washcode.presenter.WashingCodePresenter;
import com.quanelin.myframe.ui.adapter.mine.MyPager1Adapter;
import com.quanelin.myframe.ui.fragment.mine.WashingCadeFragment;
import com.quanelin.myframe.utils.CommonUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 洗码 (rebate): the unsettled bet amount and the rebate it gives, one tab per game type listing
 * its platforms, and the one-tap wash that pays the rebate. The header's right text opens the
 * history.
 */
public class WashingCodeActivity extends BaseMvpActivity<WashingCodePresenter> implements WashingCodeContract.View {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.head_title)
    TextView headTitle;
    @BindView(R.id.head_right)
    TextView headRight;
    @BindView(R.id.tv_code_amount)
    TextView tvCodeAmount;
    @BindView(R.id.tv_clean_amount)
    TextView tvCleanAmount;
    @BindView(R.id.tab_layout)
    XTabLayout tabLayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.btn_wash)
    TextView btnWash;

    @Override
    protected int getLayout() {
        return R.layout.activity_washing_code;
    }

    @Override
    protected void initInject() {
        // initViewAndData calls mPresenter, which this injection supplies.
        getActivityComponent().inject(this);
    }

    @Override
    protected void initViewAndData() {
        headTitle.setText(getResources().getString(R.string.wash_code_title));
        headRight.setVisibility(View.VISIBLE);
        headRight.setText(getResources().getString(R.string.wash_code_history));
        mPresenter.getWashCode();
        // The dialog stays open until one of the four callbacks dismisses it.
        dialogShow();
    }

    @Override
    public void httpCallback(WashCodeBean washCodeBean) {
        dialogDismiss();
        // A non-zero code means the server refused. Its message is toasted, and the current totals
        // and tabs stay as they were.
        if (washCodeBean.getCode() != 0) {
            ToastUtils.showShort(washCodeBean.getMsg());
            return;
        }
        WashCodeBean.DataDTO data = washCodeBean.getData();
        tvCodeAmount.setText(CommonUtil.double2Str(data.getTotal_code_amount()));
        tvCleanAmount.setText(CommonUtil.double2Str(data.getTotal_clean_amount()));
        // The pages are built again on every reply, so after a wash each tab shows the new amounts.
        List<Fragment> fragmentList = new ArrayList<>();
        List<String> titleList = new ArrayList<>();
        if (data.getType_list() != null) {
            // Each game type's name becomes both the tab title and the fragment's "type" argument.
            // With no type list the pager ends up with no pages.
            for (WashCodeBean.DataDTO.TypeListDTO type : data.getType_list()) {
                WashingCadeFragment fragment = new WashingCadeFragment();
                Bundle arguments = new Bundle();
                arguments.putString("type", type.getName());
                fragment.setArguments(arguments);
                fragmentList.add(fragment);
                titleList.add(type.getName());
            }
        }
        // A new adapter replaces the old one, which drops the previous pages.
        viewPager.setAdapter(new MyPager1Adapter(getSupportFragmentManager(), fragmentList, titleList));
        tabLayout.setupWithViewPager(viewPager);
    }

    @Override
    public void httpError(String msg) {
        dialogDismiss();
    }

    @Override
    public void httpWashCallback(BaseModel model) {
        dialogDismiss();
        // The server's message is shown for success and refusal alike; only code 0 reloads the
        // totals.
        ToastUtils.showShort(model.getMsg());
        if (model.getCode() == 0) {
            mPresenter.getWashCode();
            dialogShow();
        }
    }

    @Override
    public void httpWashError(String msg) {
        dialogDismiss();
    }

    /**
     * One method serves the three bound views and dispatches on the id of the clicked view.
     */
    @OnClick({R.id.back, R.id.head_right, R.id.btn_wash})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.head_right:
                startActivity(new Intent(this, WashingCodeHistoryActivity.class));
                break;
            case R.id.btn_wash:
                // The reply goes to httpWashCallback or httpWashError, not to the load callbacks.
                mPresenter.washCode();
                dialogShow();
                break;
        }
    }
}
