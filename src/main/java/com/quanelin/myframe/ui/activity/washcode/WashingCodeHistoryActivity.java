/*
 * Keeps a page counter that the first load, pull-to-refresh and load-more all share. Each of them
 * sets the page number in one reused PageSizeParme and asks the presenter for that page. A reply
 * for page 1 replaces the list, and any later page is appended. A failed or refused reply steps
 * the counter back, so the next load-more asks for the same page again.
 */
package com.quanelin.myframe.ui.activity.washcode;

import android.view.LayoutInflater;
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
import com.quanelin.myframe.base.BaseMvpActivity;
import com.quanelin.myframe.bean.WashCodeLogHsitoryBean;
import com.quanelin.myframe.bean.parme.PageSizeParme;
import com.quanelin.myframe.ui.activity.washcode.contract.WashingCodeHistoryContract;
import com.quanelin.myframe.ui.activity.washcode.presenter.WashingCodeHistoryPresenter;
import com.quanelin.myframe.ui.adapter.mine.washing.WashingCodeHistoryAdapter;
import com.quanelin.myframe.ui.widget.XLinearLayoutManager;

/**
 * 洗码记录: past washes (time, bet amount washed, rebate paid), pulled to refresh and paged.
 */
public class WashingCodeHistoryActivity extends BaseMvpActivity<WashingCodeHistoryPresenter> implements WashingCodeHistoryContract.View {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.head_title)
    TextView headTitle;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefresh;
    @BindView(R.id.recycler)
    RecyclerView recycler;

    private int page = 1;
    /**
     * Rows per request. It is set once, and refresh and load-more never change it.
     */
    private int size = 15;
    /**
     * One parameter object is reused by every request, so only its page number is updated.
     */
    private PageSizeParme pageSizeParme;
    /**
     * Created by the first successful reply, then reused for every later one.
     */
    private WashingCodeHistoryAdapter adapter;

    @Override
    protected int getLayout() {
        return R.layout.activity_washing_code_history;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initViewAndData() {
        headTitle.setText(getResources().getString(R.string.wash_code_history));
        recycler.setLayoutManager(new XLinearLayoutManager(this, RecyclerView.VERTICAL, false));
        smartRefresh.setRefreshHeader(new ClassicsHeader(this));
        smartRefresh.setRefreshFooter(new ClassicsFooter(this));
        pageSizeParme = new PageSizeParme();
        pageSizeParme.setPage_num(page);
        pageSizeParme.setPage_size(size);
        mPresenter.getWashCodeHistory(pageSizeParme);
        smartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                pageSizeParme.setPage_num(page);
                mPresenter.getWashCodeHistory(pageSizeParme);
                // The spinner is closed right after the request is sent, not when the reply
                // arrives.
                refreshLayout.finishRefresh();
            }
        });
        smartRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Page 1 becomes 2 here. If that request fails, httpCallback or httpError turns it
                // back to 1.
                page++;
                pageSizeParme.setPage_num(page);
                mPresenter.getWashCodeHistory(pageSizeParme);
                refreshLayout.finishLoadMore();
            }
        });
    }

    @Override
    public void httpCallback(WashCodeLogHsitoryBean bean) {
        if (bean.getCode() != 0) {
            // Page 1 is never stepped back, so the counter stays at 1 or more.
            if (page > 1) page--;
            ToastUtils.showShort(bean.getMsg());
            return;
        }
        if (adapter == null) {
            // The first list also seeds the adapter; when page is 1, the setNewData below then
            // sets it again.
            adapter = new WashingCodeHistoryAdapter(R.layout.item_washingcode_history, bean.getData().getData(), this);
            // Shown in place of rows when the list is empty.
            adapter.setEmptyView(LayoutInflater.from(this).inflate(R.layout.empty_view1, smartRefresh, false));
            recycler.setAdapter(adapter);
        }
        if (page == 1) {
            adapter.setNewData(bean.getData().getData());
        } else {
            // Later pages are appended after the rows already shown.
            adapter.addData(bean.getData().getData());
        }
    }

    @Override
    public void httpError(String msg) {
        // No toast on failure; only the page counter is restored.
        if (page > 1) page--;
    }

    @OnClick(R.id.back)
    public void onClick() {
        finish();
    }
}
