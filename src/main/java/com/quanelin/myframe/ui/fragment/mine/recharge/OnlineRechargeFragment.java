/*
 * Shows the user's recharge records as a paged list with pull-to-refresh and load-more. A single
 * request object carries the page number and a page size of 15. A refresh resets the page to 1 and
 * replaces the list, while load-more advances the page and appends. The adapter is created on the
 * first successful reply, along with an empty view. Any failed reply steps the page back so the
 * next load-more asks for the same page again.
 */
package com.quanelin.myframe.ui.fragment.mine.recharge;

import android.view.LayoutInflater;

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
import com.quanelin.myframe.bean.RechargeDetailBean;
import com.quanelin.myframe.bean.parme.PageSizeIdParme;
import com.quanelin.myframe.ui.adapter.mine.recharge.RechargeDetailAdapter;
import com.quanelin.myframe.ui.fragment.mine.recharge.contract.OnlineRechargeContract;
import com.quanelin.myframe.ui.fragment.mine.recharge.presenter.OnlineRechargePresenter;
import com.quanelin.myframe.ui.widget.XLinearLayoutManager;

import java.util.List;

public class OnlineRechargeFragment extends BaseMvpFragment<OnlineRechargePresenter> implements OnlineRechargeContract.View {
    @BindView(R.id.recycler)
    RecyclerView recyclerRechargeDetail;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout smartRefresh;
    /**
     * One-based page number, set by the listeners before each request and read again in
     * httpCallback to choose between replacing and appending.
     */
    private int page = 1;
    private int size = 15;
    private List<RechargeDetailBean.DataDTOX.DataDTO> data_detail;
    private RechargeDetailAdapter rechargeDetailAdapter;

    @Override
    protected int getLayout() {
        return R.layout.fragment_online_recharge;
    }

    @Override
    public void httpCallback(RechargeDetailBean bean) {
        // Refresh is turned back on for every reply, because load-more turns it off while its
        // request is running.
        smartRefresh.setEnableRefresh(true);
        if (bean.getCode() == 0) {
            data_detail = bean.getData().getData();
            if (rechargeDetailAdapter == null) {
                rechargeDetailAdapter = new RechargeDetailAdapter(R.layout.item_recharge_detail, data_detail, getActivity());
                rechargeDetailAdapter.setEmptyView(LayoutInflater.from(getActivity()).inflate(R.layout.empty_view1, smartRefresh, false));
                recyclerRechargeDetail.setAdapter(rechargeDetailAdapter);
            }
            // After a refresh page is 1 and the list is replaced; on page 3, for example, the 15
            // new rows are added to the end.
            if (page == 1) {
                rechargeDetailAdapter.setNewData(data_detail);
            } else {
                rechargeDetailAdapter.addData(data_detail);
            }
        } else {
            // For example, if a load-more from page 2 to 3 fails, page goes back to 2; page 1 is
            // never lowered.
            if (page > 1) {
                page--;
            }
            ToastUtils.showShort(bean.getMsg());
        }
    }

    @Override
    public void httpError(String message) {
        smartRefresh.setEnableRefresh(true);
        if (page > 1) {
            page--;
        }
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected void initViewAndData() {
        smartRefresh.setRefreshHeader(new ClassicsHeader(getActivity()));
        smartRefresh.setRefreshFooter(new ClassicsFooter(getActivity()));
        PageSizeIdParme pageSizeParme = new PageSizeIdParme();
        pageSizeParme.setPage_num(page);
        pageSizeParme.setPage_size(size);
        pageSizeParme.setRecharge_type(10);
        mPresenter.getRechargeDetail(pageSizeParme, getActivity());
        // The layout manager is set after the first request goes out; the adapter is only attached
        // when a successful reply arrives.
        recyclerRechargeDetail.setLayoutManager(new XLinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        smartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // finishRefresh runs straight away, so the header closes before the reply arrives
                // and the list updates later in httpCallback.
                page = 1;
                pageSizeParme.setPage_num(page);
                mPresenter.getRechargeDetail(pageSizeParme, getActivity());
                refreshLayout.finishRefresh();
            }
        });

        smartRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // page advances as soon as load-more fires and steps back if the response fails.
                // Refresh stays off until the response arrives.
                smartRefresh.setEnableRefresh(false);
                page++;
                pageSizeParme.setPage_num(page);
                mPresenter.getRechargeDetail(pageSizeParme, getActivity());
                refreshLayout.finishLoadMore();
            }
        });
    }
}
