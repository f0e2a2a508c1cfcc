/*
 * Shows a paged spin-history list for one wheel type: 0 uses TurnMoneyDetailAdapter and 1 uses
 * MySkinAdapter. initViewAndData builds one request object, wires pull-to-refresh and load-more to
 * it and sends page 1. Each response replaces the list when page_num is 1 and appends to it
 * otherwise, so page_num is shared state between the listeners and httpCallback.
 */
package com.quanelin.myframe.ui.fragment.room.wheel;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.norratia.hjhsstwo.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.quanelin.myframe.base.BaseMvpFragment;
import com.quanelin.myframe.bean.parme.TurnTableHistoryParma;
import com.quanelin.myframe.bean.room.WheelDeatailBean;
import com.quanelin.myframe.ui.fragment.room.wheel.adapter.MySkinAdapter;
import com.quanelin.myframe.ui.fragment.room.wheel.adapter.TurnMoneyDetailAdapter;
import com.quanelin.myframe.ui.fragment.room.wheel.contract.TurntableMyContract;
import com.quanelin.myframe.ui.fragment.room.wheel.presenter.TurntableMyPresenter;

import java.util.List;

public class TurntableMyFragment extends BaseMvpFragment<TurntableMyPresenter> implements TurntableMyContract.View {
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;

    private int type;
    /**
     * Current page, starting at 1; refresh resets it and load-more adds 1 before sending.
     */
    private int page_num = 1;
    private int page_size = 20;
    /**
     * One request object is reused for every page; only its page number changes after setup.
     */
    private TurnTableHistoryParma turnTableHistoryParma;

    private TurnMoneyDetailAdapter turnMoneyDetailAdapter;
    private MySkinAdapter mySkinAdapter;

    /**
     * The no-argument form leaves type at 0, the money detail list, until onCreate reads back the
     * type that the int form put in the arguments.
     */
    public TurntableMyFragment() {
    }

    /**
     * Writes type to the field for immediate use and to the arguments, which onCreate reads back.
     */
    public TurntableMyFragment(int type) {
        this.type = type;
        Bundle args = new Bundle();
        args.putInt("type", type);
        setArguments(args);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A fragment that the system recreates gets its arguments back, not its fields.
        if (getArguments() != null) {
            type = getArguments().getInt("type");
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_turntable_my;
    }

    @Override
    public void httpCallback(WheelDeatailBean bean) {
        if (bean.getCode() == 0) {
            List<WheelDeatailBean.DataDTOX.DataDTO> data = bean.getData().getData();
            if (type==0){
                // Each adapter is created and attached on the first successful response, so the
                // list has none until data arrives; types other than 0 and 1 never get one.
                if (turnMoneyDetailAdapter==null){
                    turnMoneyDetailAdapter = new TurnMoneyDetailAdapter(R.layout.item_turn_detail, data,getActivity());
                    recycler.setAdapter(turnMoneyDetailAdapter);
                }
                // After page 1 loads, a load-more sends page 2 and addData appends its rows after
                // the first 20; a refresh resets to page 1 and setNewData replaces everything.
                if (page_num == 1) {
                    turnMoneyDetailAdapter.setNewData(data);
                } else {
                    turnMoneyDetailAdapter.addData(data);
                }
            }else if (type==1){
                if (mySkinAdapter==null){
                    mySkinAdapter = new MySkinAdapter(R.layout.item_turn_skin,data,getActivity());
                    recycler.setAdapter(mySkinAdapter);
                }
                if (page_num == 1) {
                    mySkinAdapter.setNewData(data);
                } else {
                    mySkinAdapter.addData(data);
                }
            }
        }
    }

    @Override
    public void httpError(String msg) {

    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);

    }

    @Override
    protected void initViewAndData() {
        turnTableHistoryParma = new TurnTableHistoryParma();
        // Type is fixed at 1 while wheelType carries this fragment's list kind; the page size
        // stays 20.
        turnTableHistoryParma.setType(1);
        turnTableHistoryParma.setWheelType(type);
        turnTableHistoryParma.setPage_size(page_size);
        turnTableHistoryParma.setPage_num(page_num);
        refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page_num = 1;
                turnTableHistoryParma.setPage_num(page_num);
                mPresenter.getWheelhistory(turnTableHistoryParma);
                // The indicator closes as soon as the request is sent, not when the response
                // arrives.
                refresh.finishRefresh();

            }
        });
        refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                page_num += 1;
                turnTableHistoryParma.setPage_num(page_num);
                mPresenter.getWheelhistory(turnTableHistoryParma);
                refresh.finishLoadMore();
            }
        });
        recycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The layout manager is set before the first request so the adapter attached in
        // httpCallback already has one.
        mPresenter.getWheelhistory(turnTableHistoryParma);
    }
}
