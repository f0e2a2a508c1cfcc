/*
 * Shows a paged list of safe-box account entries for the "safebox" money type. initViewAndData
 * builds one request object, fires the first request through the presenter and attaches
 * pull-to-refresh and load-more listeners that reuse that object, changing only its page number.
 * Results arrive in httpCallback, which creates the adapter on the first successful response and
 * then replaces the rows for page 1 or appends them for later pages. The page field is shared by
 * the listeners and both callbacks: load-more advances it before requesting, and a failed response
 * or transport error steps it back.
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
import com.quanelin.myframe.bean.AccountDetailsBean;
import com.quanelin.myframe.bean.parme.AccountDetailsParme;
import com.quanelin.myframe.ui.adapter.mine.safe.SafeDetailAdapter;
import com.quanelin.myframe.ui.fragment.mine.contract.SafeDetailContract;
import com.quanelin.myframe.ui.fragment.mine.presenter.SafeDetailPresenter;
import com.quanelin.myframe.ui.widget.XLinearLayoutManager;

import java.util.List;

/**
 * 保险柜明细
 */
public class SafeDetailFragment extends BaseMvpFragment<SafeDetailPresenter> implements SafeDetailContract.View {

    @BindView(R.id.recycler_detail)
    RecyclerView recyclerDetail;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefresh;

    private SafeDetailAdapter safeDetailAdapter;
    /**
     * One-based page number of the most recent request; kept at 1 or above by the rollbacks in the
     * callbacks.
     */
    private int page =1;
    /**
     * Rows asked for per request, sent as page_size; it is never changed after the first request.
     */
    private int size =15;
    /**
     * Rows from the latest successful response only; the adapter holds the accumulated list.
     */
    private List<AccountDetailsBean.DataDTOX.DataDTO> data_detail;

    @Override
    protected int getLayout() {
        return R.layout.fragment_safe_detal;
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected void initViewAndData() {
        smartRefresh.setRefreshHeader(new ClassicsHeader(getActivity()));
        smartRefresh.setRefreshFooter(new ClassicsFooter(getActivity()));
        // This single object is captured by both listeners, so the money type and page size set
        // here carry over to every later request.
        AccountDetailsParme accountDetailsParme = new AccountDetailsParme();
        accountDetailsParme.setEnumMoney("safebox");
        accountDetailsParme.setPage_num(page);
        accountDetailsParme.setPage_size(size);
        mPresenter.getAccountDetail(accountDetailsParme);
        smartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting to 1 makes httpCallback replace the list instead of appending to it.
                page = 1;
                accountDetailsParme.setPage_num(page);
                mPresenter.getAccountDetail(accountDetailsParme);
                // The refresh header is closed right after the request is sent, not when the
                // response arrives.
                refreshLayout.finishRefresh();
            }
        });
        smartRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is advanced before the request is sent, so a failure has to undo it in
                // httpCallback or httpError.
                page = page+1;
                accountDetailsParme.setPage_num(page);
                mPresenter.getAccountDetail(accountDetailsParme);
                refreshLayout.finishLoadMore();
            }
        });
        // The layout manager is set here, but the adapter is attached only when the first
        // successful response arrives.
        XLinearLayoutManager linearLayoutManager = new XLinearLayoutManager(getActivity(),RecyclerView.VERTICAL,false);
        recyclerDetail.setLayoutManager(linearLayoutManager);
    }

    @Override
    public void httpCallback(AccountDetailsBean accountDetailsBean) {
        // Only code 0 counts as success; any other code takes the rollback branch.
        if (accountDetailsBean.getCode()==0){
            data_detail = accountDetailsBean.getData().getData();
            // The adapter and its empty view are built once; the empty view is inflated against
            // smartRefresh for layout parameters without being attached to it.
            if (safeDetailAdapter==null){
                safeDetailAdapter = new SafeDetailAdapter(R.layout.item_safe_detail,data_detail,getActivity());
                safeDetailAdapter.setEmptyView(LayoutInflater.from(getActivity()).inflate(R.layout.empty_view1, smartRefresh, false));
                recyclerDetail.setAdapter(safeDetailAdapter);
            }
            // Page 1 (first load or refresh) replaces the rows; later pages append. Example: after
            // a refresh page is 1, so setNewData runs; on the second load-more page is 3, so
            // addData runs.
            if (page==1){
                safeDetailAdapter.setNewData(data_detail);
            }else {
                safeDetailAdapter.addData(data_detail);
            }
        }else {
            ToastUtils.showShort(accountDetailsBean.getMsg());
            // The rollback keeps the next load-more on the same page. Example: page 3 fails, page
            // drops to 2, and the next load-more asks for 3 again. The guard stops page from going
            // below 1.
            if (page > 1) {
                page--;
            }
        }
    }

    @Override
    public void httpError(String s) {
        // A transport error rolls the page back in the same way; the message s is not shown.
        if (page > 1) {
            page--;
        }
    }
}
