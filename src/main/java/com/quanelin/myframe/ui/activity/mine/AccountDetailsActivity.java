/*
 * Shows a paged list of account entries filtered by a time range and a trade type, with
 * pull-to-refresh and load-more. Every request goes through the presenter with the shared
 * accountDetailsParme, whose page number, time enum and money enum are changed in place before
 * each call. Results come back in httpCallback, which replaces or appends to the adapter depending
 * on the page field. Trade types are fetched at start into data_stustas, which the type popup
 * later reads, while the time popup uses the three fixed labels in data_list.
 */
package com.quanelin.myframe.ui.activity.mine;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.zhouwei.library.CustomPopWindow;
import com.norratia.hjhsstwo.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.quanelin.myframe.base.BaseMvpActivity;
import com.quanelin.myframe.bean.AccountDetailsBean;
import com.quanelin.myframe.bean.TradeTypesBean;
import com.quanelin.myframe.bean.parme.AccountDetailsParme;
import com.quanelin.myframe.ui.activity.mine.contract.AccountDetailsContract;
import com.quanelin.myframe.ui.activity.mine.presentr.AccountDetailsPresenter;
import com.quanelin.myframe.ui.adapter.mine.account.AccountDetailsAdapter;
import com.quanelin.myframe.ui.adapter.mine.account.PopGameAdapter;
import com.quanelin.myframe.ui.adapter.mine.account.PopTimeAdapter;
import com.quanelin.myframe.ui.widget.XLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

public class AccountDetailsActivity extends BaseMvpActivity<AccountDetailsPresenter> implements AccountDetailsContract.View {

    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_game)
    TextView tvGame;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.head_title)
    TextView headTitle;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefresh;
    @BindView(R.id.head_right)
    TextView headRight;
    @BindView(R.id.right_image)
    ImageView rightImage;
    @BindView(R.id.layout_select_time)
    LinearLayout layoutSelectTime;
    @BindView(R.id.layout_select_game)
    LinearLayout layoutSelectGame;
    @BindView(R.id.layout11)
    LinearLayout layout11;
    /**
     * Request parameters reused by every fetch; the setters change it in place, so a filter chosen
     * in one popup stays in effect for later refreshes and page loads.
     */
    private AccountDetailsParme accountDetailsParme;
    /**
     * Page last requested, starting at 1; it is advanced before a load-more request and stepped
     * back when that request fails, and httpCallback treats 1 as "replace the list".
     */
    private int page = 1;
    private int size = 15;
    private AccountDetailsAdapter accountDetailsAdapter;
    private List<AccountDetailsBean.DataDTOX.DataDTO> data_detail;


    private ArrayList<String> data_list;
    private PopTimeAdapter popTimeAdapter;
    private PopGameAdapter popGameAdapter;
    /**
     * Trade types from the server with an extra entry added at index 0 in httpTradeTypeCallback,
     * so position 0 in the type popup is that added entry.
     */
    private List<TradeTypesBean.DataDTO> data_stustas;
    private TradeTypesBean.DataDTO dataDTO;
    private String time;

    @Override
    protected int getLayout() {
        return R.layout.activity_account_details;

    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initViewAndData() {
        headTitle.setText("账户明细");

        // The order and text of these labels matter: getLayoutTimeText maps the same resource
        // strings back to today, yesterday and month.
        data_list = new ArrayList<>();
        data_list.add(getResources().getString(R.string.jt));
        data_list.add(getResources().getString(R.string.zt));
        data_list.add(getResources().getString(R.string.ygyn));

        smartRefresh.setRefreshHeader(new ClassicsHeader(this));
        smartRefresh.setRefreshFooter(new ClassicsFooter(this));


        // The first load asks for today's records, page 1, 15 rows; today is also the fallback in
        // getLayoutTimeText.
        accountDetailsParme = new AccountDetailsParme();

        accountDetailsParme.setEnumReqTime("today");
        accountDetailsParme.setPage_num(page);
        accountDetailsParme.setPage_size(size);
        mPresenter.getAccountDetail(accountDetailsParme);


        // Loads trade types for the type popup; data_stustas is filled when httpTradeTypeCallback
        // gets code 0.
        mPresenter.getTradeType();
        XLinearLayoutManager xLinearLayoutManager = new XLinearLayoutManager(this, OrientationHelper.VERTICAL, false);
        recycler.setLayoutManager(xLinearLayoutManager);


        //刷新
        smartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh starts over at page 1 but keeps the current filters; the refresh header
                // is closed right after the request is sent, not when the response arrives.
                page = 1;
                accountDetailsParme.setPage_num(page);
                mPresenter.getAccountDetail(accountDetailsParme);
                refreshLayout.finishRefresh();
            }
        });


        //加载
        smartRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Example: with pages 1 and 2 shown, page becomes 3; if that request fails,
                // httpCallback or httpError steps it back to 2 so the next load-more asks for 3
                // again.
                page++;

                accountDetailsParme.setPage_num(page);
                mPresenter.getAccountDetail(accountDetailsParme);
                refreshLayout.finishLoadMore();
            }
        });

    }

    @Override
    public void httpCallback(AccountDetailsBean accountDetailsBen) {
        // Code 0 is treated as success; any other code shows the server message instead.
        if (accountDetailsBen.getCode() == 0) {
            data_detail = accountDetailsBen.getData().getData();
            // The adapter and its empty view are created on the first successful response only;
            // later responses reuse them.
            if (accountDetailsAdapter == null) {
                accountDetailsAdapter = new AccountDetailsAdapter(R.layout.item_account_detail, data_detail, this);
                accountDetailsAdapter.setEmptyView(LayoutInflater.from(this).inflate(R.layout.empty_view1, smartRefresh, false));
                recycler.setAdapter(accountDetailsAdapter);
            }
            // Page 1 (initial load, refresh or filter change) replaces the list; any later page is
            // appended.
            if (page == 1) {
                accountDetailsAdapter.setNewData(data_detail);
            } else {
                accountDetailsAdapter.addData(data_detail);

            }
        } else {
            // Undoes the advance made in onLoadMore; page 1 is never lowered.
            if (page > 1) page--;
            ToastUtils.showShort(accountDetailsBen.getMsg());
        }


    }

    @Override
    public void httpError(String error) {
        // A failed request rolls the page back the same way as a non-zero code, but shows no
        // message.
        if (page > 1) page--;
    }

    @Override
    public void httpTradeTypeCallback(TradeTypesBean tradeTypesBean) {
        if (tradeTypesBean.getCode() == 0) {
            data_stustas = tradeTypesBean.getData();

            // The added entry has only its description set, from R.string.qbjyzt; choosing it
            // passes that entry's name as the money filter.
            TradeTypesBean.DataDTO dataDTO = new TradeTypesBean.DataDTO();

            dataDTO.setDes(getResources().getString(R.string.qbjyzt));
            data_stustas.add(0, dataDTO);
        } else {
            ToastUtils.showShort(tradeTypesBean.getMsg());
        }

    }

    @Override
    public void httpTradeTypeError(String error) {

    }


    @OnClick({R.id.back, R.id.layout_select_game, R.id.layout_select_time})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.layout_select_game:
                showGamePop();
                break;
            case R.id.layout_select_time:
                showTimePop();
                break;

        }
    }

    private void showGamePop() {
        View inflate = LayoutInflater.from(this).inflate(R.layout.pop_layout3, null);


        // The popup is as wide as layout11 and drops 20 pixels below it.
        new CustomPopWindow.PopupWindowBuilder(this)
                .setView(inflate)
                .size(layout11.getMeasuredWidth(), ViewGroup.LayoutParams.WRAP_CONTENT)
                .create().showAsDropDown(layout11, 0, 20);

        RecyclerView recycler_time = inflate.findViewById(R.id.recycler_time);


        // Trade types are laid out in a grid of four columns.
        int numColumns = 4;
        recycler_time.setLayoutManager(new GridLayoutManager(this, numColumns));

        popGameAdapter = new PopGameAdapter(R.layout.item_simple, data_stustas, this);
        recycler_time.setAdapter(popGameAdapter);
        // The highlight restarts at the first entry each time the popup opens, whatever was chosen
        // before.
        popGameAdapter.setSelected(0);

        popGameAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                popGameAdapter.setSelected(position);
                // Remembers the chosen type; the label shows its description while the money
                // filter below uses its name.
                dataDTO = data_stustas.get(position);
                tvGame.setText(data_stustas.get(position).getDes());
                // A filter change starts again from page 1.
                page = 1;
                accountDetailsParme.setPage_num(page);
                accountDetailsParme.setEnumMoney(data_stustas.get(position).getName());
                // Re-derives the time enum from the visible time label so the request carries both
                // filters.
                getLayoutTimeText();
                adapter.notifyDataSetChanged();
                mPresenter.getAccountDetail(accountDetailsParme);


            }
        });


    }

    private void showTimePop() {
        View inflate = LayoutInflater.from(this).inflate(R.layout.pop_layout1, null);


        // Width is taken from layout11, but the popup is anchored under layoutSelectTime.
        new CustomPopWindow.PopupWindowBuilder(this)
                .setView(inflate)
                .size(layout11.getMeasuredWidth(), ViewGroup.LayoutParams.WRAP_CONTENT)
                .create().showAsDropDown(layoutSelectTime, 0, 20);

        RecyclerView recycler_time = inflate.findViewById(R.id.recycler_time);


        // The time choices sit in a single horizontal row.
        recycler_time.setLayoutManager(new XLinearLayoutManager(this, OrientationHelper.HORIZONTAL, false));

        popTimeAdapter = new PopTimeAdapter(R.layout.item_simple_personal, data_list, this);
        recycler_time.setAdapter(popTimeAdapter);
        popTimeAdapter.setSelected(0);

        popTimeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                popTimeAdapter.setSelected(position);
                tvTime.setText(data_list.get(position));

                // Matched against literal label text; text that matches none of the three branches
                // leaves the previous time enum in place.
                if (data_list.get(position).equals("今天")) {
                    accountDetailsParme.setEnumReqTime("today");

                } else if (data_list.get(position).equals("昨天")) {
                    accountDetailsParme.setEnumReqTime("yesterday");

                } else if (data_list.get(position).equals("一个月内")) {
                    accountDetailsParme.setEnumReqTime("month");

                }
                // A time change also restarts at page 1, keeping the current money filter.
                page = 1;
                accountDetailsParme.setPage_num(page);
                mPresenter.getAccountDetail(accountDetailsParme);
                adapter.notifyDataSetChanged();

            }
        });


    }

    /**
     * Maps the time label back to its request enum; for example, the R.string.zt text gives
     * yesterday, and any unmatched text falls back to today, the same default as the first load.
     */
    private void getLayoutTimeText() {
        String string = tvTime.getText().toString();
        if (getResources().getString(R.string.jt).equals(string)) {
            accountDetailsParme.setEnumReqTime("today");

        } else if (getResources().getString(R.string.zt).equals(string)) {
            accountDetailsParme.setEnumReqTime("yesterday");

        } else if (getResources().getString(R.string.ygyn).equals(string)) {
            accountDetailsParme.setEnumReqTime("month");

        } else {
            accountDetailsParme.setEnumReqTime("today");

        }
    }
}
