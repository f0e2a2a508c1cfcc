/*
 * Shows a paged list of type-1 market orders, filtered by one of three money ranges picked from a
 * grid, and lets the user lock an order and open the buying screen for it. One request object
 * carries the page number, page size, type and range into every list call to the presenter.
 * Refresh, load-more, range taps and each resume all change it before calling. Replies come back
 * through httpCallback or httpError, which replace or append rows and step the page back on
 * failure. A row child tap opens a confirm popup; confirming asks the presenter to lock that
 * order, and httpOrderCallback then opens the buy screen or shows the message.
 */
package com.quanelin.myframe.ui.fragment.mine.market;

import android.content.Intent;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.zhouwei.library.CustomPopWindow;
import com.norratia.hjhsstwo.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.quanelin.myframe.base.BaseMvpFragment;
import com.quanelin.myframe.bean.MarketBuyBean;
import com.quanelin.myframe.bean.OrderWithdrawBean;
import com.quanelin.myframe.bean.parme.MarketBuyParme;
import com.quanelin.myframe.bean.parme.MarketMoneyBean;
import com.quanelin.myframe.bean.parme.OrderIdParme;
import com.quanelin.myframe.ui.activity.market.BuyCoinActivity;
import com.quanelin.myframe.ui.adapter.mine.market.MarketMoneyAdapter;
import com.quanelin.myframe.ui.adapter.mine.market.SellOrBuyAdapter;
import com.quanelin.myframe.ui.fragment.mine.market.contract.MarketToBuyContract;
import com.quanelin.myframe.ui.fragment.mine.market.presenter.MarketToBuyPresenter;

import java.util.ArrayList;
import java.util.List;

public class MarketToBuyFragment extends BaseMvpFragment<MarketToBuyPresenter> implements MarketToBuyContract.View {

    @BindView(R.id.recycler_sell)
    RecyclerView recyclerSell;
    @BindView(R.id.recycler_time)
    RecyclerView recyclerTime;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smart_refresh;
    @BindView(R.id.buy_layout)
    LinearLayout buy_layout;

    private SellOrBuyAdapter sellOrBuyAdapter;
    private MarketMoneyAdapter popGameAdapter;
    /**
     * The three fixed money ranges shown in the grid; the chosen one's min and max are copied into
     * the request.
     */
    private List<MarketMoneyBean> data_stustas;
    /**
     * The page last requested, starting at 1 and kept in step with marketBuyParme, so the reply
     * handlers can tell a first page (replace rows) from a later one (append).
     */
    private int pageNum = 1;
    private int pageSize = 10;
    /**
     * Order type sent in every list request and passed to the row adapter.
     */
    private int type = 1;
    private CustomPopWindow customPopWindow;
    /**
     * Set when confirm is tapped and read again in httpOrderCallback, which passes it to the buy
     * screen.
     */
    private String orderId;
    private MarketBuyParme marketBuyParme;
    private OrderIdParme orderIdParme;

    @Override
    protected int getLayout() {
        return R.layout.fragment_tobuy;
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected void initViewAndData() {
        marketBuyParme = new MarketBuyParme();
        orderIdParme = new OrderIdParme();
        marketBuyParme.setPageNum(pageNum);
        marketBuyParme.setPageSize(pageSize);
        marketBuyParme.setType(type);
        data_stustas = new ArrayList<>();
        data_stustas.add(new MarketMoneyBean("10000以下", 0, 10000));
        data_stustas.add(new MarketMoneyBean("10000-30000", 10000, 30000));
        // Integer.MAX_VALUE serves as the open upper bound of the last range.
        data_stustas.add(new MarketMoneyBean("30000以上", 30000, Integer.MAX_VALUE));

        recyclerTime.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        popGameAdapter = new MarketMoneyAdapter(R.layout.item_recharge_money, data_stustas, getActivity());
        recyclerTime.setAdapter(popGameAdapter);
        // The first range starts selected, and its bounds go into the request, so the first load
        // already filters from 0 to 10000.
        popGameAdapter.setClickPosition(0);
        marketBuyParme.setMoneyMin(data_stustas.get(0).getMin());
        marketBuyParme.setMoneyMax(data_stustas.get(0).getMax());


        smart_refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageNum = 1;
                marketBuyParme.setPageNum(pageNum);
                mPresenter.getMarketList(marketBuyParme);
                // Called right after the request is sent, not when the reply arrives, so the
                // spinner stops before the data comes back.
                smart_refresh.finishRefresh();
            }
        });

        smart_refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is raised before the reply. A failure lowers it again; for example,
                // page 3 failing sets it back to 2, so the next load-more asks for 3 again.
                pageNum++;
                marketBuyParme.setPageNum(pageNum);
                mPresenter.getMarketList(marketBuyParme);
                smart_refresh.finishLoadMore();
            }
        });

        popGameAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                popGameAdapter.setClickPosition(position);
                // A new range restarts at page 1, so httpCallback replaces the list instead of
                // appending the new range's rows to the old ones.
                pageNum = 1;
                marketBuyParme.setPageNum(pageNum);
                marketBuyParme.setMoneyMin(data_stustas.get(position).getMin());
                marketBuyParme.setMoneyMax(data_stustas.get(position).getMax());
                mPresenter.getMarketList(marketBuyParme);
                // Redraws the grid so the new selection shows.
                adapter.notifyDataSetChanged();
            }
        });

        recyclerSell.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, reloading page 1 with whatever range the request object holds at
        // that point.
        pageNum = 1;
        marketBuyParme.setPageNum(pageNum);
        mPresenter.getMarketList(marketBuyParme);
        dialogShow();
    }

    @Override
    public void httpCallback(MarketBuyBean data) {
        dialogDismiss();
        // Only code 200 changes the list. Any other code closes the loading dialog and steps a
        // load-more page back.
        if (data.getCode() == 200) {
            List<MarketBuyBean.DataDTO> list = data.getData();
            // The adapter is built on the first good reply and then reused; setNewData below fills
            // it on that first reply too.
            if (sellOrBuyAdapter == null) {
                sellOrBuyAdapter = new SellOrBuyAdapter(R.layout.item_sell_buy, list, getActivity(), type);
                recyclerSell.setAdapter(sellOrBuyAdapter);
            }
            if (pageNum == 1) {
                sellOrBuyAdapter.setNewData(list);
            } else {
                sellOrBuyAdapter.addData(list);
            }
        } else if (pageNum > 1) {
            pageNum--;
            marketBuyParme.setPageNum(pageNum);
        }

        // Once the adapter exists, this listener is set again on every reply, replacing the
        // previous one.
        if (sellOrBuyAdapter != null) {
            sellOrBuyAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    showPopTip(position);
                }
            });
        }
    }

    @Override
    public void httpError(String error) {
        dialogDismiss();
        // A failed load-more page is stepped back in both the counter and the request; page 1 is
        // left as it is.
        if (pageNum > 1) {
            pageNum--;
            marketBuyParme.setPageNum(pageNum);
        }
        ToastUtils.showShort(error);
    }

    private void showPopTip(int position) {
        // Each call builds and shows a new popup and keeps it in customPopWindow. The lock reply
        // handlers close whichever popup is stored there.
        View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.pop_market_tip, null);
        customPopWindow = new CustomPopWindow.PopupWindowBuilder(getActivity())
                .setView(contentView)
                .enableBackgroundDark(true)
                .enableOutsideTouchableDissmiss(false)
                .setBgDarkAlpha(0.5f)
                .create().showAtLocation(buy_layout, Gravity.CENTER, 0, 0);

        TextView quxiao = (TextView) contentView.findViewById(R.id.quxiao);
        TextView queding = (TextView) contentView.findViewById(R.id.queding);
        quxiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                customPopWindow.dissmiss();
            }
        });

        queding.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The row is looked up by position in the adapter's data when confirm is tapped,
                // not when the popup opened.
                orderId = sellOrBuyAdapter.getData().get(position).getOrderId();
                orderIdParme.setOrderId(orderId);
                mPresenter.orderLock(orderIdParme);
            }
        });

    }

    @Override
    public void httpOrderCallback(OrderWithdrawBean data) {
        // Only code 200 opens the buy screen with the locked order's id; any other code shows the
        // server message. The popup is closed in both cases.
        if (data.getCode() == 200) {
            Intent intent = new Intent(getActivity(), BuyCoinActivity.class);
            intent.putExtra("orderId", orderId);
            startActivity(intent);
        } else {
            ToastUtils.showShort(data.getMsg());
        }
        customPopWindow.dissmiss();
    }

    @Override
    public void httpOrderError(String error) {
        customPopWindow.dissmiss();
        ToastUtils.showShort(error);
    }
}
