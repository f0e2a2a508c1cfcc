/*
 * Fetches the recharge types once, shows them in a three-column grid, and keeps one page per type
 * in fragments, in the same order as the grid's items, so a tapped position picks the page at that
 * index. switchFragment shows one page at a time inside the frame, adding each page the first time
 * and afterwards only hiding and showing, so pages keep their state between taps; tempFragment
 * records which page is showing. The loading dialog opened with the request is closed on both the
 * success and the error path.
 */
package com.quanelin.myframe.ui.activity.recharge;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.norratia.hjhsstwo.R;
import com.quanelin.myframe.base.BaseMvpActivity;
import com.quanelin.myframe.bean.ChargeListBean;
import com.quanelin.myframe.ui.activity.market.MarketActivity;
import com.quanelin.myframe.ui.activity.recharge.contract.RechargeContract;
import com.quanelin.myframe.ui.activity.recharge.presenter.RechargePresenter;
import com.quanelin.myframe.ui.adapter.mine.recharge.RechargeStyleAdapter;
import com.quanelin.myframe.ui.fragment.mine.recharge.OnlineFragment;
import com.quanelin.myframe.ui.fragment.mine.recharge.PersonFragment;
import com.quanelin.myframe.ui.fragment.mine.recharge.USDTFragment;
import com.quanelin.myframe.ui.fragment.mine.recharge.UnlineFragment;
import com.quanelin.myframe.ui.fragment.mine.recharge.VIPPayFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * The recharge hub: lists the recharge types from getChargeList and shows the page of the chosen
 * type below them (type 1 online channel, 2 agent, 3 USDT, 4 bank transfer, 5 VIPPay). Each page
 * gets the type's data under "data" and its id under "id". The header's right text opens the coin
 * market, where coins are bought from other members.
 */
public class RechargeActivity extends BaseMvpActivity<RechargePresenter> implements RechargeContract.View {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.head_title)
    TextView headTitle;
    @BindView(R.id.head_right)
    TextView headRight;
    @BindView(R.id.recycler_style)
    RecyclerView recyclerStyle;
    @BindView(R.id.frameLayout)
    FrameLayout frameLayout;

    /**
     * Index-aligned with the adapter's data: fragments.get(i) is the page for data item i; rebuilt
     * on every successful response.
     */
    private final List<Fragment> fragments = new ArrayList<>();
    /**
     * The page on screen, or null before the first switch.
     */
    private Fragment tempFragment;

    @Override
    protected int getLayout() {
        return R.layout.activity_recharge;
    }

    @Override
    protected void initInject() {
        // Fills this activity's injected members from the activity component; mPresenter is used
        // right after, in initViewAndData.
        getActivityComponent().inject(this);
    }

    @Override
    protected void initViewAndData() {
        headTitle.setText(getResources().getString(R.string.recharge_title));
        headRight.setVisibility(View.VISIBLE);
        headRight.setText(getResources().getString(R.string.market_title));
        recyclerStyle.setLayoutManager(new GridLayoutManager(this, 3));
        recyclerStyle.setNestedScrollingEnabled(false);
        mPresenter.getChargeList();
        dialogShow();
    }

    @Override
    public void httpCallback(ChargeListBean bean) {
        dialogDismiss();
        // A non-zero code is a refusal from the server: its message is shown and no page is built.
        if (bean.getCode() != 0) {
            ToastUtils.showShort(bean.getMsg());
            return;
        }
        List<ChargeListBean.DataDTO> data = bean.getData();
        // An empty list leaves the screen with no grid adapter and no page.
        if (data == null || data.isEmpty()) return;
        fragments.clear();
        for (ChargeListBean.DataDTO item : data) {
            // Example: types [1, 3, 4] give [OnlineFragment, USDTFragment, UnlineFragment];
            // tapping position 1 later shows USDTFragment.
            fragments.add(pageFor(item));
        }
        RechargeStyleAdapter styleAdapter = new RechargeStyleAdapter(R.layout.item_recharge_style, data, this);
        recyclerStyle.setAdapter(styleAdapter);
        // The adapter and the frame both start on position 0, so the first type and its page
        // match.
        styleAdapter.setClickPosition(0);
        switchFragment(fragments.get(0));
        styleAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                styleAdapter.setClickPosition(position);
                // notifyDataSetChanged redraws every item so both the old and the new position
                // reflect the new click position.
                adapter.notifyDataSetChanged();
                switchFragment(fragments.get(position));
            }
        });
    }

    @Override
    public void httpError(String error) {
        dialogDismiss();
    }

    /** The page of one recharge type, with the arguments it reads. */
    private Fragment pageFor(ChargeListBean.DataDTO item) {
        Fragment fragment;
        // Types 2 to 5 get their own page; 1 and any other value fall to OnlineFragment.
        switch (item.getType()) {
            case 2:
                fragment = new PersonFragment();
                break;
            case 3:
                fragment = new USDTFragment();
                break;
            case 4:
                fragment = new UnlineFragment();
                break;
            case 5:
                fragment = new VIPPayFragment();
                break;
            default:
                fragment = new OnlineFragment();
                break;
        }
        Bundle args = new Bundle();
        // putSerializable compiles only because DataDTO is Serializable; the whole item travels to
        // the page.
        args.putSerializable("data", item);
        args.putString("id", item.getId());
        fragment.setArguments(args);
        return fragment;
    }

    /** Shows the page, adding it on first use and hiding the one shown before. */
    private void switchFragment(Fragment to) {
        // Tapping the type already shown does nothing, so no empty transaction is committed.
        if (to == tempFragment) return;
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        if (tempFragment != null) {
            ft.hide(tempFragment);
        } else {
            // On the first switch, fragments already sitting in the frame, such as ones the system
            // restored after the activity was recreated, are removed so they do not stay stacked
            // under the new page.
            for (Fragment restored : getSupportFragmentManager().getFragments()) {
                if (restored.getId() == R.id.frameLayout) ft.remove(restored);
            }
        }
        // Pages added earlier are only shown again, keeping their views and state.
        if (to.isAdded()) {
            ft.show(to);
        } else {
            ft.add(R.id.frameLayout, to);
        }
        // The commit runs later, but tempFragment is set now so the next call hides the right
        // page.
        ft.commit();
        tempFragment = to;
    }

    @OnClick({R.id.back, R.id.head_right})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.head_right:
                startActivity(new Intent(this, MarketActivity.class));
                break;
        }
    }
}
