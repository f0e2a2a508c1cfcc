/*
 * Shows every lottery with its latest draw in a pull-to-refresh list. Both the first load and each
 * pull call the presenter's getAllLottery, and the reply comes back through httpCallback or
 * httpError, each of which first ends the refresh animation. A reply with code 0 builds the
 * adapter once, then replaces its data on later loads. Tapping a row opens
 * LotteryDetailListActivity with that row's id and type.
 */
package com.quanelin.myframe.ui.fragment.home;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.norratia.hjhsstwo.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.quanelin.myframe.base.BaseMvpFragment;
import com.quanelin.myframe.bean.AllLotteryBean;
import com.quanelin.myframe.ui.adapter.home.HomeLotteryOpenAdapter;
import com.quanelin.myframe.ui.fragment.home.contract.RunLotteryContract;
import com.quanelin.myframe.ui.fragment.home.presenter.RunLotteryPresenter;
import com.quanelin.myframe.ui.widget.XLinearLayoutManager;

import java.util.List;

/**
 * Draw-results tab of the home screen: every lottery with its latest draw. A row opens that
 * lottery's draw history.
 */
public class RunLotteryFragment extends BaseMvpFragment<RunLotteryPresenter> implements RunLotteryContract.View {
    @BindView(R.id.recycler_lottery_open)
    RecyclerView recyclerLotteryOpen;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefresh;
    /**
     * Null until the first successful reply, then reused, so the item click listener is set only
     * once.
     */
    private HomeLotteryOpenAdapter homeLotteryOpenAdapter;

    @Override
    protected int getLayout() {
        return R.layout.fragment_run_lottery;
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected void initViewAndData() {
        // Vertical, not reversed, so the first item of the reply sits at the top.
        recyclerLotteryOpen.setLayoutManager(new XLinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        smartRefresh.setRefreshHeader(new ClassicsHeader(getActivity()));
        // A pull reloads the whole list through the same request as the first load.
        smartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mPresenter.getAllLottery();
            }
        });
        // The first load starts here, after the views and listeners are set, so the reply always
        // finds the list and refresh layout in place.
        mPresenter.getAllLottery();
    }

    @Override
    public void httpCallback(AllLotteryBean bean) {
        // The bound views are nulled on unbind, so a reply arriving after that must not touch
        // them.
        if (smartRefresh != null) {
            smartRefresh.finishRefresh();
        }
        // Only code 0 updates the list; any other code shows the server's message and leaves the
        // current rows as they are.
        if (bean.getCode() == 0) {
            List<AllLotteryBean.DataDTO> data = bean.getData();
            if (homeLotteryOpenAdapter == null) {
                homeLotteryOpenAdapter = new HomeLotteryOpenAdapter(R.layout.item_home_lottery_open, data, getActivity());
                recyclerLotteryOpen.setAdapter(homeLotteryOpenAdapter);
                homeLotteryOpenAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        // Reads the adapter's current data rather than the first reply's list, so
                        // after setNewData a position still maps to the row shown.
                        AllLotteryBean.DataDTO item = homeLotteryOpenAdapter.getData().get(position);
                        Intent intent = new Intent(getActivity(), LotteryDetailListActivity.class);
                        // These extra keys must match what LotteryDetailListActivity reads.
                        intent.putExtra("id", item.getId());
                        intent.putExtra("type", item.getType());
                        startActivity(intent);
                    }
                });
            } else {
                // Replaces every row with the new reply instead of appending, since each load
                // returns the full list.
                homeLotteryOpenAdapter.setNewData(data);
            }
        } else {
            ToastUtils.showShort(bean.getMsg());
        }
    }

    /**
     * A failure only stops the refresh animation; no message is shown, and the rows already shown
     * stay.
     */
    @Override
    public void httpError(String error) {
        if (smartRefresh != null) {
            smartRefresh.finishRefresh();
        }
    }
}
