/*
 * Shows a paged list of draw records for the lottery named by the "id" extra. Setup sends the
 * first request for 20 records. Pull-to-refresh resets to page 1 and load-more asks for the next
 * page, and both reuse one LotteryListParme. The presenter's callback creates the adapter on the
 * first success, then replaces the list for page 1 and appends for later pages. An error shows a
 * toast and steps the page back.
 */
package com.quanelin.myframe.ui.fragment.home;

import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;

import com.norratia.hjhsstwo.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.quanelin.dialog.adapter.BaijialeLotteryRecordOpenDetailAdapter;
import com.quanelin.myframe.base.BaseMvpActivity;
import com.quanelin.myframe.bean.LotteryDetailBean;
import com.quanelin.myframe.bean.parme.LotteryListParme;
import com.quanelin.myframe.ui.adapter.home.LotteryDetailAdapter;
import com.quanelin.myframe.ui.fragment.home.contract.LotteryDetailContract;
import com.quanelin.myframe.ui.fragment.home.presenter.LotteryDetailPresenter;
import com.quanelin.myframe.ui.widget.XLinearLayoutManager;

import java.util.List;

/**
 * 开奖记录列表
 */

public class LotteryDetailListActivity extends BaseMvpActivity<LotteryDetailPresenter> implements LotteryDetailContract.View {
    @BindView(R.id.recycler_lottery_detail)
    RecyclerView recyclerLotteryDetail;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefresh;
    /**
     * Current page. A value of 1 replaces the list on success, and higher values append.
     */
    private int page = 1;
    /**
     * Records per page.
     */
    private int size = 20;
    @BindView(R.id.head_title)
    TextView headTitle;
    private LotteryDetailAdapter lotteryDetailAdapter;
    @BindView(R.id.back)
    ImageView back;
    /**
     * Lottery id from the intent, or 0 if the extra is absent. It is sent with each request and
     * passed to the adapter.
     */
    int id;
    private String type;
    BaijialeLotteryRecordOpenDetailAdapter baijialeLotteryRecordAdapter;

    @Override
    protected int getLayout() {
        return R.layout.activity_lotter_detail;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);

    }

    @Override
    protected void initViewAndData() {
        headTitle.setText("开奖记录");
        Intent intent = getIntent();
        id = intent.getIntExtra("id", 0);
        type = intent.getStringExtra("type");
        LotteryListParme lotteryListParme = new LotteryListParme();
        lotteryListParme.setPage_num(page);
        lotteryListParme.setPage_size(size);
        lotteryListParme.setLotteryId(id);
        mPresenter.getLotteryList(lotteryListParme);
        smartRefresh.setRefreshHeader(new ClassicsHeader(this));

        smartRefresh.setRefreshFooter(new ClassicsFooter(this));

        smartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The refresh indicator is finished right after the request is sent, not when the
                // response arrives.
                page = 1;
                lotteryListParme.setPage_num(page);
                mPresenter.getLotteryList(lotteryListParme);
                refreshLayout.finishRefresh();
            }
        });
        smartRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Advances the page before requesting it. httpError steps it back so the same page
                // is tried again on the next load-more.
                page++;
                lotteryListParme.setPage_num(page);
                mPresenter.getLotteryList(lotteryListParme);
                refreshLayout.finishLoadMore();

            }
        });
        XLinearLayoutManager linearLayoutManager = new XLinearLayoutManager(this, RecyclerView.VERTICAL, false);
        recyclerLotteryDetail.setLayoutManager(linearLayoutManager);
    }

    @OnClick(R.id.back)
    public void onClick() {
        finish();
    }

    @Override
    public void httpCallback(LotteryDetailBean lotteryBean) {
        if (lotteryBean.getCode() == 0) {

            List<LotteryDetailBean.DataDTOX.DataDTO> data = lotteryBean.getData().getData();
            // The adapter is created once, with the lottery id, on the first successful response.
            // A response with a non-zero code leaves the list unchanged.
            if (lotteryDetailAdapter == null) {
                lotteryDetailAdapter = new LotteryDetailAdapter(R.layout.item_lottery_detail, data, this, id);

                recyclerLotteryDetail.setAdapter(lotteryDetailAdapter);

            }
            // Page 1 replaces the list; for example, after a refresh it shows just the first 20
            // records. Each later page appends up to 20 more.
            if (page == 1) {
                lotteryDetailAdapter.setNewData(data);
            } else {
                lotteryDetailAdapter.addData(data);
            }
        }
    }

    @Override
    public void httpError(String loginBean) {
        ToastUtils.showShort(loginBean);
        // Example: if page 3 fails, page returns to 2 and the next load-more asks for 3 again.
        // Page 1 stays at 1.
        if (page > 1) {
            page--;
        }
    }
}
