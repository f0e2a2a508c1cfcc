/*
 * Lists the user's reward claim history page by page, with pull to refresh and load more.
 * initViewAndData sends page 1 through one shared PageSizeParme object and sets up the refresh
 * layout. The refresh listener resets page to 1 and the load-more listener increments it, and both
 * reuse that object. httpCallback creates the adapter on its first success and then either
 * replaces the rows (page 1) or appends them; httpError steps page back. No loading dialog is used
 * here.
 */
package com.quanelin.myframe.ui.fragment.mine;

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
import com.quanelin.myframe.bean.ExtensionRewardBean;
import com.quanelin.myframe.bean.parme.PageSizeParme;
import com.quanelin.myframe.ui.adapter.mine.extension.ExtensionGetMoneyAdapter;
import com.quanelin.myframe.ui.fragment.mine.contract.ExtensionGetMoneyContract;
import com.quanelin.myframe.ui.fragment.mine.presenter.ExtensionGetMoneyPresenter;
import com.quanelin.myframe.ui.widget.XLinearLayoutManager;

import java.util.List;

/**
 * 领取记录
 */
public class ExtensionGetMoneyFragment extends BaseMvpFragment<ExtensionGetMoneyPresenter> implements ExtensionGetMoneyContract.View {
    @Override
    protected int getLayout() {
        return R.layout.fragmet_extension_get_money;
    }

    @Override
    public void httpCallback(ExtensionRewardBean extensionRewardBean) {
        if (extensionRewardBean.getCode() == 0) {
            data = extensionRewardBean.getData().getData();
            if (extensionGetMoneyAdapter == null) {
                extensionGetMoneyAdapter = new ExtensionGetMoneyAdapter(R.layout.item_extension_getmoney, data, getActivity());
                extensionGetMoneyAdapter.setEmptyView(LayoutInflater.from(getActivity()).inflate(R.layout.empty_view1, smartRefresh, false));
                recycler.setAdapter(extensionGetMoneyAdapter);
            }
            if (page == 1) {
                extensionGetMoneyAdapter.setNewData(data);
            }else {
                extensionGetMoneyAdapter.addData(data);
            }
        } else {
            ToastUtils.showShort(extensionRewardBean.getMsg());
        }
    }

    /**
     * After a failed load more, page is stepped back so the next load more asks for the same page again.
     */
    @Override
    public void httpError(String str) {
        // Page 1 is never stepped below 1, so a failed refresh keeps page at 1.
        if (page > 1) {
            page--;
        }
    }

    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefresh;


    /**
     * One-based page number, sent with a fixed page size of 15 on every request.
     */
    private int page = 1;
    private int size = 15;

    /**
     * A single instance is mutated and resent, so page_num must be set before each call to
     * getRewardsLog.
     */
    private PageSizeParme pageSizeParme;
    private ExtensionGetMoneyAdapter extensionGetMoneyAdapter;
    private List<ExtensionRewardBean.DataDTOX.DataDTO> data;

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected void initViewAndData() {
        pageSizeParme = new PageSizeParme();
        pageSizeParme.setPage_num(page);
        pageSizeParme.setPage_size(size);
        mPresenter.getRewardsLog(pageSizeParme);
        smartRefresh.setRefreshHeader(new ClassicsHeader(getActivity()));
        smartRefresh.setRefreshFooter(new ClassicsFooter(getActivity()));
        smartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                pageSizeParme.setPage_num(page);
                mPresenter.getRewardsLog(pageSizeParme);
                // finishRefresh is called right after the request is issued, not in httpCallback.
                refreshLayout.finishRefresh();
            }
        });
        smartRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // page is advanced before the request, and httpError undoes this if the request
                // fails.
                page++;
                pageSizeParme.setPage_num(page);
                mPresenter.getRewardsLog(pageSizeParme);
                refreshLayout.finishLoadMore();
            }
        });
        recycler.setLayoutManager(new XLinearLayoutManager(getActivity(),XLinearLayoutManager.VERTICAL,false));
    }


}
