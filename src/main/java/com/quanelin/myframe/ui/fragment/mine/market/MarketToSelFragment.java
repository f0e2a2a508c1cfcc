/*
 * Shows a paged list of type-2 market orders with pull-to-refresh and load-more, plus a button
 * that opens the sell screen. It reuses the buy presenter and contract. Every list call sends one
 * request object, whose page number the refresh and load-more listeners and onResume set first.
 * httpCallback then replaces the rows on page 1 or appends them on later pages. The contract's
 * order-lock callbacks do nothing here.
 */
package com.quanelin.myframe.ui.fragment.mine.market;

import android.content.Intent;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.norratia.hjhsstwo.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.quanelin.myframe.base.BaseMvpFragment;
import com.quanelin.myframe.bean.MarketBuyBean;
import com.quanelin.myframe.bean.OrderWithdrawBean;
import com.quanelin.myframe.bean.parme.MarketBuyParme;
import com.quanelin.myframe.ui.activity.market.SellCoinActivity;
import com.quanelin.myframe.ui.adapter.mine.market.SellOrBuyAdapter;
import com.quanelin.myframe.ui.fragment.mine.market.contract.MarketToBuyContract;
import com.quanelin.myframe.ui.fragment.mine.market.presenter.MarketToBuyPresenter;

import java.util.List;

public class MarketToSelFragment extends BaseMvpFragment<MarketToBuyPresenter> implements MarketToBuyContract.View {


    @BindView(R.id.recycler_sell)
    RecyclerView recyclerSell;
    @BindView(R.id.sell_coin)
    LinearLayout sellCoin;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smart_refresh;
    private SellOrBuyAdapter sellOrBuyAdapter;
    private int pageNum = 1;
    private int pageSize = 10;
    private MarketBuyParme marketBuyParme;

    @Override
    protected int getLayout() {
        return R.layout.fragment_tosell;
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected void initViewAndData() {
        marketBuyParme = new MarketBuyParme();
        // Type 2 is fixed, and unlike the buy list, no money range is ever set on this request.
        marketBuyParme.setType(2);
        marketBuyParme.setPageNum(pageNum);
        marketBuyParme.setPageSize(pageSize);
        recyclerSell.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));

        smart_refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageNum = 1;
                marketBuyParme.setPageNum(pageNum);
                mPresenter.getMarketList(marketBuyParme);
                // Finished right after sending, before any reply arrives.
                smart_refresh.finishRefresh();
            }
        });

        smart_refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is raised before the reply; httpError steps it back, but a non-200 code
                // in httpCallback does not.
                pageNum++;
                marketBuyParme.setPageNum(pageNum);
                mPresenter.getMarketList(marketBuyParme);
                smart_refresh.finishLoadMore();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume requests page 1 again with the current type, and shows the loading
        // dialog.
        pageNum = 1;
        marketBuyParme.setPageNum(pageNum);
        mPresenter.getMarketList(marketBuyParme);
        dialogShow();
    }

    @Override
    public void httpCallback(MarketBuyBean data) {
        dialogDismiss();
        // A non-200 code leaves both the list and the page number unchanged.
        if (data.getCode() == 200) {
            List<MarketBuyBean.DataDTO> list = data.getData();
            if (sellOrBuyAdapter == null) {
                // Built once on the first good reply and reused; setNewData below fills it on that
                // reply too.
                sellOrBuyAdapter = new SellOrBuyAdapter(R.layout.item_sell_buy, list, getActivity(), 2);
                recyclerSell.setAdapter(sellOrBuyAdapter);
            }
            if (pageNum == 1) {
                sellOrBuyAdapter.setNewData(list);
            } else {
                sellOrBuyAdapter.addData(list);
            }
        }

    }

    @Override
    public void httpError(String error) {
        dialogDismiss();
        // Only the counter is lowered; the request keeps the higher page until the next refresh,
        // load-more or resume sets it. For example, if page 3 fails the counter drops to 2, and
        // the next load-more asks for 3 again.
        if (pageNum > 1) pageNum--;
        Toast.makeText(getActivity(), error, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void httpOrderCallback(OrderWithdrawBean data) {

    }

    @Override
    public void httpOrderError(String error) {

    }

    @OnClick(R.id.sell_coin)
    public void onClick() {
        startActivity(new Intent(getActivity(), SellCoinActivity.class));
    }
}
