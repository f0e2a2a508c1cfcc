/*
 * Shows a paged list of withdrawal flow records, with pull-to-refresh and load-more.
 * initViewAndData asks the presenter for page 1. Refresh resets the page to 1 and load-more moves
 * it up by one, and both reuse one shared parameter object. Results arrive in httpCallback, which
 * replaces the list for page 1 and appends to it for any later page. httpError moves the page
 * counter back, so the next load-more asks for the failed page again.
 */
package com.quanelin.myframe.ui.fragment.mine;

import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.norratia.hjhsstwo.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.quanelin.myframe.base.BaseMvpFragment;
import com.quanelin.myframe.bean.WithdrawlFolwBean;
import com.quanelin.myframe.bean.parme.PageSizeParme;
import com.quanelin.myframe.ui.adapter.mine.withdrawal.WithdrawalDetailsAdapter;
import com.quanelin.myframe.ui.fragment.mine.contract.WithdrawalFolwContract;
import com.quanelin.myframe.ui.fragment.mine.presenter.WithdrawalDetailPresenter;
import com.quanelin.myframe.ui.widget.XLinearLayoutManager;

import java.util.List;

public class WithdrawalDetailsFragment extends BaseMvpFragment<WithdrawalDetailPresenter> implements WithdrawalFolwContract.View {

    @BindView(R.id.recycler_detail)
    RecyclerView recyclerDetail;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefresh;

    private WithdrawalDetailsAdapter withdrawalDetailsAdapter;
    /**
     * page starts at 1, and each request asks for size rows (15).
     */
    private int page = 1, size = 15;
    private List<WithdrawlFolwBean.DataDTOX.DataDTO> data;

    @Override
    protected int getLayout() {
        return R.layout.fragment_withdrawal_detail;
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected void initViewAndData() {
        smartRefresh.setRefreshHeader(new ClassicsHeader(getActivity()));
        smartRefresh.setRefreshFooter(new ClassicsFooter(getActivity()));
        // Both listeners capture this one object and change only page_num, so page_size stays at
        // 15 for every request.
        PageSizeParme pageSizeParme = new PageSizeParme();
        pageSizeParme.setPage_num(page);
        pageSizeParme.setPage_size(size);
        mPresenter.getFlowList(pageSizeParme);

        XLinearLayoutManager xLinearLayoutManager = new XLinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        recyclerDetail.setLayoutManager(xLinearLayoutManager);
        smartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                pageSizeParme.setPage_num(page);
                mPresenter.getFlowList(pageSizeParme);
                // The header closes as soon as the request is sent, without waiting for
                // httpCallback or httpError.
                refreshLayout.finishRefresh();
            }
        });
        smartRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // For example, after page 1 loads, load-more sets page to 2 and asks for it. If
                // that fails, httpError sets page back to 1.
                page++;
                pageSizeParme.setPage_num(page);
                mPresenter.getFlowList(pageSizeParme);
                refreshLayout.finishLoadMore();
            }
        });

    }

    @Override
    public void httpCallback(WithdrawlFolwBean bean) {
        // Only code 0 updates the list. Any other code shows the server's message and leaves the
        // rows already shown as they were.
        if (bean.getCode() == 0) {
            data = bean.getData().getData();
            // The adapter is built once, on the first successful reply. Its empty view is inflated
            // with smartRefresh as the parent for layout params, but it is not attached there.
            if (withdrawalDetailsAdapter == null) {
                withdrawalDetailsAdapter = new WithdrawalDetailsAdapter(R.layout.item_withdrawal_detail, data, getActivity());
                withdrawalDetailsAdapter.setEmptyView(LayoutInflater.from(getActivity()).inflate(R.layout.empty_view1, smartRefresh, false));
                recyclerDetail.setAdapter(withdrawalDetailsAdapter);
            }
            // Page 1 replaces everything, so a refresh drops the rows of earlier pages. A later
            // page, such as page 3, adds its rows, up to 15, after the ones already shown.
            if (page == 1) {
                withdrawalDetailsAdapter.setNewData(data);
            } else {
                withdrawalDetailsAdapter.addData(data);
            }
        } else {
            ToastUtils.showShort(bean.getMsg());
        }
    }

    @Override
    public void httpError(String msg) {
        // The check stops the page from going below 1. A failed first load or refresh leaves page
        // at 1.
        if (page > 1) {
            page--;
        }
        ToastUtils.showShort(msg);
    }
}
