/*
 * Drives a lottery screen. initViewAndData reads the intent extras and asks the presenter for the
 * lottery's init data. The presenter answers through httpCallback, which builds one tab and bet
 * page per method, or through httpError. The detail dialog is built once, on the first tap, and
 * then reused.
 */
package com.quanelin.myframe.ui.activity.lottery;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.ToastUtils;
import com.google.android.material.tabs.TabLayout;
import com.norratia.hjhsstwo.R;
import com.quanelin.myframe.base.BaseMvpActivity;
import com.quanelin.myframe.bean.LotteryOutInitBean;
import com.quanelin.myframe.bean.parme.LotteryOutParme;
import com.quanelin.myframe.ui.adapter.mine.MyPager1Adapter;
import com.quanelin.myframe.ui.fragment.game.LottertFragment;
import com.quanelin.myframe.ui.fragment.game.RoomLotteryDetailFragment;
import com.quanelin.myframe.ui.fragment.game.contract.OriginalLotteryContract;
import com.quanelin.myframe.ui.fragment.game.presenter.OriginalLotteryPresenter;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * The original lottery screen, opened with the extras kind_id (the lottery id) and name. It loads
 * the lottery's methods and shows one bet page (LottertFragment) per method in tabs; the detail
 * button opens the rules, the draw history and my bets (RoomLotteryDetailFragment).
 */
public class OriginalLotteryActivity extends BaseMvpActivity<OriginalLotteryPresenter> implements OriginalLotteryContract.View {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_detail)
    TextView tvDetail;
    @BindView(R.id.tablayout)
    TabLayout tabLayout;
    @BindView(R.id.viewpager)
    ViewPager viewPager;

    /**
     * Set to 0 when the kind_id extra is absent; the same id goes into the request, every bet page
     * and the detail dialog.
     */
    private int lotteryId;
    private String lotteryName;
    private RoomLotteryDetailFragment roomLotteryDetailFragment;

    @Override
    protected int getLayout() {
        return R.layout.activity_original_lottery;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initViewAndData() {
        lotteryId = getIntent().getIntExtra("kind_id", 0);
        lotteryName = getIntent().getStringExtra("name");
        // A missing name becomes empty, so the isEmpty() check in httpCallback can tell whether
        // the intent gave one.
        if (lotteryName == null) {
            lotteryName = "";
        }
        tvTitle.setText(lotteryName);
        LotteryOutParme lotteryOutParme = new LotteryOutParme();
        lotteryOutParme.setId(lotteryId);
        mPresenter.lotteryOutInit(lotteryOutParme);
    }

    @OnClick({R.id.iv_back, R.id.tv_detail})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_detail:
                // The dialog is created on the first tap and the same instance is kept for later
                // taps.
                if (roomLotteryDetailFragment == null) {
                    roomLotteryDetailFragment = new RoomLotteryDetailFragment(lotteryId, lotteryName);
                }
                // Prevents a second tap from showing an instance that is already attached.
                if (!roomLotteryDetailFragment.isAdded()) {
                    roomLotteryDetailFragment.show(getSupportFragmentManager(), "detail");
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void httpCallback(LotteryOutInitBean bean) {
        // A non-zero code, missing data or a missing methods list shows the server's msg and
        // builds no tabs.
        if (bean.getCode() != 0 || bean.getData() == null || bean.getData().getMethods() == null) {
            ToastUtils.showShort(bean.getMsg());
            return;
        }
        // The server's name fills the title only when the intent passed none; a name passed in the
        // intent takes priority.
        if (lotteryName.isEmpty() && bean.getData().getBase() != null && bean.getData().getBase().getName() != null) {
            lotteryName = bean.getData().getBase().getName();
            tvTitle.setText(lotteryName);
        }
        List<String> titles = new ArrayList<>();
        List<Fragment> fragments = new ArrayList<>();
        List<LotteryOutInitBean.DataDTO.MethodsDTO> methods = bean.getData().getMethods();
        // Each page gets its index and its method's id as a string, so three methods give pages 0,
        // 1 and 2, with titles in the same order.
        for (int i = 0; i < methods.size(); i++) {
            LotteryOutInitBean.DataDTO.MethodsDTO method = methods.get(i);
            titles.add(method.getName());
            fragments.add(new LottertFragment(method.getGames(), lotteryId, i, String.valueOf(method.getId())));
        }
        viewPager.setAdapter(new MyPager1Adapter(getSupportFragmentManager(), fragments, titles));
        // A limit equal to the page count keeps every page alive: with 4 methods the limit is 4,
        // so swiping never destroys a bet page.
        viewPager.setOffscreenPageLimit(fragments.size());
        // Runs after setAdapter so that the tabs link to the pager's new adapter.
        tabLayout.setupWithViewPager(viewPager);
    }

    @Override
    public void httpError(String msg) {
        ToastUtils.showShort(msg);
    }
}
