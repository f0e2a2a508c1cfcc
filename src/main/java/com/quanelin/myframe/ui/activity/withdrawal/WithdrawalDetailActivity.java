/*
 * Lists the withdrawal history in a RecyclerView inside a SmartRefreshLayout. One PageSizeParme is
 * reused for every request: pull-to-refresh resets page to 1, load-more increments it, and each
 * writes page into the parameter before calling the presenter. httpCallback builds the adapter on
 * the first good reply and then replaces or appends rows depending on page. A failed reply or an
 * error steps page back, so the next load-more asks for the same page again.
 */
package com.quanelin.myframe.ui.activity.withdrawal;

import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.norratia.hjhsstwo.R;
import com.quanelin.myframe.base.BaseMvpActivity;
import com.quanelin.myframe.bean.WithdrawaDetailBean;
import com.quanelin.myframe.bean.parme.PageSizeParme;
import com.quanelin.myframe.ui.activity.withdrawal.contract.WithdrawalDetailContract;
import com.quanelin.myframe.ui.activity.withdrawal.presenter.WithdrawalDetailPresenter;
import com.quanelin.myframe.ui.adapter.mine.withdrawal.WithdrawlDetailAdapter;
import com.quanelin.myframe.ui.widget.XLinearLayoutManager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

/**
 * Withdrawal history, 15 records a page from page 1, with pull-to-refresh and load-more. Page 1
 * replaces the list and later pages append to it.
 */
public class WithdrawalDetailActivity extends BaseMvpActivity<WithdrawalDetailPresenter> implements WithdrawalDetailContract.View {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.head_title)
    TextView headTitle;
    @BindView(R.id.recycler_withdrawl_detail)
    RecyclerView recyclerWithdrawlDetail;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefresh;

    private WithdrawlDetailAdapter detailAdapter;
    /**
     * This is the page last requested, starting at 1. It is read again when the reply arrives to
     * decide between replacing and appending.
     */
    private int page = 1;
    private final int size = 15;
    private PageSizeParme pageSizeParme;

    @Override
    protected int getLayout() {
        return R.layout.activity_withdrawal_detail;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initViewAndData() {
        headTitle.setText(getResources().getString(R.string.withdrawal_history_title));
        smartRefresh.setRefreshHeader(new ClassicsHeader(this));
        smartRefresh.setRefreshFooter(new ClassicsFooter(this));
        recyclerWithdrawlDetail.setLayoutManager(new XLinearLayoutManager(this, RecyclerView.VERTICAL, false));
        pageSizeParme = new PageSizeParme();
        pageSizeParme.setPage_num(page);
        pageSizeParme.setPage_size(size);
        mPresenter.getWithdrawalDetail(pageSizeParme);
        dialogShow();
        smartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                pageSizeParme.setPage_num(page);
                mPresenter.getWithdrawalDetail(pageSizeParme);
                // The header is closed right after the request is sent, before the reply comes, so
                // the header does not show that the request is still running.
                refreshLayout.finishRefresh();
            }
        });
        smartRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // page moves forward before the reply arrives, for example from 1 to 2. If page 2
                // fails, httpCallback or httpError brings it back to 1.
                page++;
                pageSizeParme.setPage_num(page);
                mPresenter.getWithdrawalDetail(pageSizeParme);
                refreshLayout.finishLoadMore();
            }
        });
    }

    @Override
    public void httpCallback(WithdrawaDetailBean bean) {
        dialogDismiss();
        if (bean.getCode() != 0) {
            // Only pages above 1 are stepped back, so a failed first page stays at 1 and page
            // never drops below 1.
            if (page > 1) page--;
            ToastUtils.showShort(bean.getMsg());
            return;
        }
        List<WithdrawaDetailBean.DataDTOX.DataDTO> data = bean.getData().getData();
        // The adapter is created only once, from the first successful reply. Setting the empty
        // view here makes an empty first page show the empty layout.
        if (detailAdapter == null) {
            detailAdapter = new WithdrawlDetailAdapter(R.layout.item_withdrawl_detail, data, this);
            detailAdapter.setEmptyView(LayoutInflater.from(this).inflate(R.layout.empty_view1, smartRefresh, false));
            recyclerWithdrawlDetail.setAdapter(detailAdapter);
        }
        // On a refresh, setNewData replaces the whole list, for example 15 new rows replacing 30
        // old ones. Any later page is appended to the rows already shown.
        if (page == 1) {
            detailAdapter.setNewData(data);
        } else {
            detailAdapter.addData(data);
        }
    }

    @Override
    public void httpError(String error) {
        dialogDismiss();
        if (page > 1) page--;
    }

    @OnClick(R.id.back)
    public void onClick() {
        finish();
    }
}
