/*
 * Shows a paged list of betting records for one game type, filtered by a time range and a platform
 * picked from two drop-down pop-ups. initViewAndData builds one BettingRecordParme from the "type"
 * argument and fires two requests: the record list and the platform list for the game pop-up. That
 * request object is shared state. Refresh, load-more and both pop-up pickers change its page, time
 * or platform fields and resend it. httpCallback uses the page counter to decide whether to
 * replace or append rows, and httpError rolls the counter back after a failure.
 */
package com.quanelin.myframe.ui.fragment.mine;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.norratia.hjhsstwo.R;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.zhouwei.library.CustomPopWindow;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.quanelin.myframe.base.BaseMvpFragment;
import com.quanelin.myframe.bean.BettingRecordBean;
import com.quanelin.myframe.bean.GameListBean1;
import com.quanelin.myframe.bean.TradeTypesBean;
import com.quanelin.myframe.bean.parme.BettingRecordParme;
import com.quanelin.myframe.bean.parme.GameIdParme;
import com.quanelin.myframe.ui.adapter.FishingAdapter;
import com.quanelin.myframe.ui.adapter.mine.account.PopBetGameAdapter;
import com.quanelin.myframe.ui.adapter.mine.account.PopTimeAdapter;
import com.quanelin.myframe.ui.fragment.mine.contract.BettingGameContract;
import com.quanelin.myframe.ui.fragment.mine.presenter.BettingGamePresenter;
import com.quanelin.myframe.ui.widget.XLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 投注记录 捕鱼
 */
public class BettingGameFragment extends BaseMvpFragment<BettingGamePresenter> implements BettingGameContract.View {
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_game)
    TextView tvGame;

    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefresh;

    @BindView(R.id.layout_select_time)
    LinearLayout layoutSelectTime;

    @BindView(R.id.layout_select_game)
    LinearLayout layoutSelectGame;
    @BindView(com.allen.library.R.id.layout)
    LinearLayout layout;

    /**
     * Created on the first successful record response and reused for every later page.
     */
    private FishingAdapter fishingAdapter;
    /**
     * Last label picked in the time pop-up.
     */
    private String time;
    private PopTimeAdapter popTimeAdapter;
    private PopBetGameAdapter popGameAdapter;

    /**
     * 1-based page sent with every record request. Refresh and each filter change reset it to 1,
     * and load-more raises it.
     */
    private int page = 1;//页數
    private int size = 15;//每次获取的条数

    /**
     * Labels for the time pop-up in the order jt, zt, ygyn. A click position indexes straight into
     * this list.
     */
    private ArrayList<String> data_list;

    /**
     * Single request object reused by every record request, so filters set by one picker stay in
     * force for later calls.
     */
    private BettingRecordParme bettingRecordParme;

    /**
     * Rows from the latest response only, not the accumulated rows the adapter holds.
     */
    private List<BettingRecordBean.DataDTOX.DataDTO> recordData;

    /**
     * Platform entries for the game pop-up. The field stays null until httpTradeTypeCallback
     * succeeds, and index 0 is the entry prepended there.
     */
    private List<GameListBean1.DataDTO> data_stustas;
    private TradeTypesBean.DataDTO dataDTO;


    /**
     * A failed platform request only closes the progress dialog; data_stustas keeps its previous
     * value.
     */
    @Override
    public void httpTradeTypeError(String errorMsg) {
        dialogDismiss();
    }

    /**
     * Maps the label currently shown in tvTime to the enumReqTime value. The R.string.jt label
     * gives "today", zt gives "yesterday" and ygyn gives "month", and any other text falls back to
     * "today".
     */
    private void getLayoutTimeText() {
        String tvTimeString = tvTime.getText().toString();
        if (getResources().getString(R.string.jt).equals(tvTimeString))
            bettingRecordParme.setEnumReqTime("today");
        else if (getResources().getString(R.string.zt).equals(tvTimeString))
            bettingRecordParme.setEnumReqTime("yesterday");
        else if (getResources().getString(R.string.ygyn).equals(tvTimeString))
            bettingRecordParme.setEnumReqTime("month");
        else
            bettingRecordParme.setEnumReqTime("today");
    }

    @Override
    public void httpTradeTypeCallback(GameListBean1 gameListBean1) {
        dialogDismiss();
        // Code 0 marks success. An entry carrying only the R.string.qbpt name is inserted at
        // position 0, so every server entry shifts one index down; server item 0 becomes pop-up
        // position 1.
        if (gameListBean1.getCode() == 0) {//成功
            data_stustas = gameListBean1.getData();
            GameListBean1.DataDTO dataDTO = new GameListBean1.DataDTO();
            dataDTO.setName(this.getResources().getString(R.string.qbpt));

            data_stustas.add(0, dataDTO);


        } else {//失败
            ToastUtils.showShort(gameListBean1.getMsg());
        }

    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_fishing;
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected void initViewAndData() {
        GameIdParme parme = new GameIdParme();

        // The "type" argument serves both as the platform request id and as game_type_id.
        // getArguments() must be non-null, so the fragment has to be created with arguments.
        String string = getArguments().getString("type");
        parme.setId(string);

        data_list = new ArrayList<>();
        data_list.add(this.getResources().getString(R.string.jt));
        data_list.add(this.getResources().getString(R.string.zt));
        data_list.add(this.getResources().getString(R.string.ygyn));

        bettingRecordParme = new BettingRecordParme();
        // The initial time filter matches the fallback in getLayoutTimeText, and no platform id is
        // set yet.
        bettingRecordParme.setEnumReqTime("today");
        bettingRecordParme.setGame_type_id(string);
        bettingRecordParme.setPage_num(page);
        bettingRecordParme.setPage_size(size);

        // Both requests start together, and their responses can arrive in either order.
        mPresenter.getGameDataList(bettingRecordParme);
        mPresenter.getTradeType(parme);
        smartRefresh.setRefreshHeader(new ClassicsHeader(getActivity()));
        smartRefresh.setRefreshFooter(new ClassicsFooter(getActivity()));
        smartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh restarts at page 1 so httpCallback replaces the rows instead of
                // appending. The header is finished at once, and the progress dialog stays until
                // the response comes back.
                page = 1;
                bettingRecordParme.setPage_num(page);
                mPresenter.getGameDataList(bettingRecordParme);
                dialogShow();
                refreshLayout.finishRefresh();
            }
        });

        smartRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more asks for the next page. For example, if page 2 fails, httpError sets
                // page back to 1, and the next pull requests page 2 again.
                page = page + 1;
                bettingRecordParme.setPage_num(page);
                mPresenter.getGameDataList(bettingRecordParme);
                refreshLayout.finishLoadMore();
            }
        });


        // The adapter is attached later, in the first successful httpCallback.
        XLinearLayoutManager layoutManager = new XLinearLayoutManager(getActivity(), XLinearLayoutManager.VERTICAL, false);
        recycler.setLayoutManager(layoutManager);


    }

    /**
     * Routes the two filter rows to their pop-ups by view id.
     */
    @OnClick({R.id.layout_select_time, R.id.layout_select_game})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.layout_select_time:
                showTimePop();

                break;

            case R.id.layout_select_game:
                showGamePop();
                break;

        }
    }


    /**
     * Opens a four-column grid of platforms below the layout row, as wide as that row's measured
     * width and 20 px lower. It reads data_stustas, so the platform response must already have
     * arrived. Each opening builds a new adapter that marks position 0 selected, not the last
     * choice.
     */
    private void showGamePop() {
        View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.pop_layout1, null);
        // 创建并显示popWindow
        new CustomPopWindow.PopupWindowBuilder(getActivity())
                .setView(contentView)

                .size(layout.getMeasuredWidth(), ViewGroup.LayoutParams.WRAP_CONTENT)//显示大小

                .create()
                .showAsDropDown(layout, 0, 20);
        RecyclerView recycler = contentView.findViewById(R.id.recycler_time);
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 4);
        recycler.setLayoutManager(layoutManager);
        popGameAdapter = new PopBetGameAdapter(R.layout.item_simple, data_stustas, getActivity());
        recycler.setAdapter(popGameAdapter);
        popGameAdapter.setSelected(0);
        popGameAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Sets platform_id from the picked entry, restarts at page 1 and re-reads the time
                // label, so the request carries both filters. The prepended entry sends whatever
                // id it holds, and this code never sets one.
                popGameAdapter.setSelected(position);
                tvGame.setText(data_stustas.get(position).getName());

                bettingRecordParme.setPlatform_id(data_stustas.get(position).getId());
                page = 1;
                bettingRecordParme.setPage_num(page);
                getLayoutTimeText();
                mPresenter.getGameDataList(bettingRecordParme);

                adapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Same drop-down as the game picker, but with a horizontal list of the time labels. The
     * highlight again starts at position 0.
     */
    private void showTimePop() {
        View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.pop_layout1, null);
        // 创建并显示popWindow
        new CustomPopWindow.PopupWindowBuilder(getActivity())
                .setView(contentView)
                .size(layout.getMeasuredWidth(), ViewGroup.LayoutParams.WRAP_CONTENT)//显示大小

                .create()
                .showAsDropDown(layout, 0, 20);
        RecyclerView recycler = contentView.findViewById(R.id.recycler_time);
        recycler.setLayoutManager(new XLinearLayoutManager(getActivity(), XLinearLayoutManager.HORIZONTAL, false));

        //实例化适配器
        popTimeAdapter = new PopTimeAdapter(R.layout.item_simple_personal, data_list, getActivity());
        recycler.setAdapter(popTimeAdapter);
        popTimeAdapter.setSelected(0);
        popTimeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                popTimeAdapter.setSelected(position);
                // The label is written to tvTime before getLayoutTimeText reads it, so this order
                // decides the time value sent. For example, position 1 shows the zt label and
                // sends "yesterday".
                time = data_list.get(position);
                page = 1;
                bettingRecordParme.setPage_num(page);
                tvTime.setText(time);
                getLayoutTimeText();
                mPresenter.getGameDataList(bettingRecordParme);
                adapter.notifyDataSetChanged();
                dialogShow();
            }
        });
    }

    /**
     * Code 0 means success. The adapter and its empty view are created once. Page 1 replaces the
     * rows after a refresh or filter change, and later pages are appended. Any other code only
     * shows the server message.
     */
    @Override
    public void httpCallback(BettingRecordBean data) {
        dialogDismiss();
        if (data.getCode() == 0) {
            recordData = data.getData().getData();

            if (fishingAdapter == null) {
                fishingAdapter = new FishingAdapter(R.layout.item_fishing_record, recordData, getActivity());
                fishingAdapter.setEmptyView(LayoutInflater.from(getActivity()).inflate(R.layout.empty_view1, smartRefresh, false));
                recycler.setAdapter(fishingAdapter);
            }
            if (page == 1) {
                fishingAdapter.setNewData(recordData);
            } else {
                fishingAdapter.addData(recordData);
            }

        } else {
            ToastUtils.showShort(data.getMsg());
        }
    }

    @Override
    public void httpError(String errorMsg) {
        // Undoes the increment made by load-more so page again matches the last page loaded. Page
        // 1 is never lowered.
        dialogDismiss();
        if (page > 1) {
            page = page - 1;
        }
    }
}
