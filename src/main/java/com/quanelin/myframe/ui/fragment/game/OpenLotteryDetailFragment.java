/*
 * Shows one lottery's draw records as a paged list with pull-to-refresh and load-more. One request
 * object, built in initViewAndData, is shared by both listeners. Each listener sets its page
 * number from the page field and asks the presenter. Results come back through httpCallback, which
 * replaces the list on page 1 and appends to it otherwise. httpError steps page back after a
 * failed load-more. The lottery id comes from the one-argument constructor, or from the arguments
 * in onCreate.
 */
package com.quanelin.myframe.ui.fragment.game;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.norratia.hjhsstwo.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.quanelin.myframe.base.BaseMvpFragment;
import com.quanelin.myframe.bean.LotteryOpenDetailBean;
import com.quanelin.myframe.bean.parme.LotteryOutParme;
import com.quanelin.myframe.ui.adapter.game.LotteryDetailNewAdapter;
import com.quanelin.myframe.ui.fragment.game.contract.OpenLotteryDetailContract;
import com.quanelin.myframe.ui.fragment.game.presenter.OpenLotteryDetailPresenter;

import java.util.List;

public class OpenLotteryDetailFragment extends BaseMvpFragment<OpenLotteryDetailPresenter> implements OpenLotteryDetailContract.View {
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefresh;
    private int lotteryId;
    private LotteryDetailNewAdapter lotteryDetailAdapter;
    /**
     * Refresh sets page to 1, load-more adds one, and httpError takes one back but never below 1.
     * A failed request for page 4 leaves page at 3, so the next load-more asks for 4 again.
     */
    private int page=1;
    private int size=20;
    @Override
    protected int getLayout() {
        return R.layout.fragment_open_lottery;
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected void initViewAndData() {
        // Captured and changed in place by both listeners, so page_num has to be rewritten before
        // every request.
        LotteryOutParme lotteryOutParme =new LotteryOutParme();
        lotteryOutParme.setLotteryId(lotteryId);
        lotteryOutParme.setPage_num(page);
        lotteryOutParme.setPage_size(size);
        smartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page=1;
                lotteryOutParme.setPage_num(page);
                mPresenter.lotteryOpenDetail(lotteryOutParme);
                // The refresh and load-more indicators are closed when the request is sent, not
                // when its response arrives.
                smartRefresh.finishRefresh();
            }
        });
        smartRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                page++;
                lotteryOutParme.setPage_num(page);
                mPresenter.lotteryOpenDetail(lotteryOutParme);
                smartRefresh.finishLoadMore();
            }
        });
        recycler.setLayoutManager(new LinearLayoutManager(getActivity(),LinearLayoutManager.VERTICAL,false));
        mPresenter.lotteryOpenDetail(lotteryOutParme);
    }

    /**
     * Only this constructor sets lotteryId, and puts it in the arguments. The no-argument one
     * leaves it at 0 until onCreate reads the arguments back.
     */
    public OpenLotteryDetailFragment(int lotteryId) {
        this.lotteryId = lotteryId;
        Bundle args = new Bundle();
        args.putInt("lotteryId", lotteryId);
        setArguments(args);
    }
    public OpenLotteryDetailFragment() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A fragment that the system recreates gets its arguments back, not its fields.
        if (getArguments() != null) {
            lotteryId = getArguments().getInt("lotteryId");
        }
    }
    @Override
    public void httpCallback(LotteryOpenDetailBean lotteryOpenDetailBean) {
        // Code 0 is treated as success. For any other code, the message is read and nothing else
        // changes.
        if (lotteryOpenDetailBean.getCode()==0){
            List<LotteryOpenDetailBean.DataDTOX.DataDTO> data = lotteryOpenDetailBean.getData().getData();
            if (lotteryDetailAdapter==null){
                // Created once from the first successful page, with lotteryId % 5 as an extra
                // argument, then reused for later pages.
                lotteryDetailAdapter=new LotteryDetailNewAdapter(R.layout.item_lottery_detail_first,data,getActivity(),lotteryId%5);
                recycler.setAdapter(lotteryDetailAdapter);
            }
            // Depends on the page field at the time the response arrives. Page 1 replaces the
            // rows, and any later page is appended after them.
            if (page==1){
                lotteryDetailAdapter.setNewData(data);
            }else {
                lotteryDetailAdapter.addData(data);
            }
        }else {
            lotteryOpenDetailBean.getMsg();
        }
    }

    @Override
    public void httpError(String s) {
        if (page > 1) page--;
    }
}
