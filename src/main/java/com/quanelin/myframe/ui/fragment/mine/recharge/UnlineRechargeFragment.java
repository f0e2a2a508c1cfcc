/*
 * Shows a paged list of recharge records of recharge type 1 inside a pull-to-refresh layout.
 * initViewAndData builds one request parameter object, asks the presenter for page 1, and wires
 * refresh to reset to page 1 and load-more to advance the page. The presenter answers through
 * httpCallback or httpError, and both re-enable refresh. The shared page counter decides whether a
 * response replaces or appends the list, and httpError undoes a failed load-more step.
 */
package com.quanelin.myframe.ui.fragment.mine.recharge;

import android.view.LayoutInflater;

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
import com.quanelin.myframe.bean.RechargeDetailBean;
import com.quanelin.myframe.bean.parme.PageSizeIdParme;
import com.quanelin.myframe.ui.adapter.mine.recharge.RechargeDetailAdapter;
import com.quanelin.myframe.ui.fragment.mine.recharge.contract.UnlineRechargeContract;
import com.quanelin.myframe.ui.fragment.mine.recharge.presenter.UnlineRechargePresenter;
import com.quanelin.myframe.ui.widget.XLinearLayoutManager;

import java.util.List;

public class UnlineRechargeFragment extends BaseMvpFragment<UnlineRechargePresenter> implements UnlineRechargeContract.View {

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout smartRefresh; //刷新加载
    @BindView(R.id.recycler)
    RecyclerView recyclerRechargeDetail;

    /**
     * Created on the first successful response and reused after that, so later pages go into the
     * same list.
     */
    private RechargeDetailAdapter rechargeDetailAdapter;
    /**
     * Holds only the rows of the latest response, not the whole list shown.
     */
    private List<RechargeDetailBean.DataDTOX.DataDTO> data_detail;
    /**
     * One-based page counter shared by both listeners and both callbacks; 1 means replace,
     * anything higher means append.
     */
    private int page = 1;
    /**
     * Page size sent with every request; nothing changes it.
     */
    private int size = 15;

    @Override
    protected int getLayout() {
        return R.layout.fragment_unline_recharge;
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);//注入
    }

    @Override
    protected void initViewAndData() {
        //创建刷新Header和Footer
        ClassicsHeader classicsHeader = new ClassicsHeader(getActivity());
        smartRefresh.setRefreshHeader(classicsHeader);
        ClassicsFooter classicsFoot = new ClassicsFooter(getActivity());
        smartRefresh.setRefreshFooter(classicsFoot);

        // This single object is captured by both listeners and has its page number changed in
        // place before each request, while size 15 and recharge type 1 stay fixed.
        PageSizeIdParme pageSizeParme = new PageSizeIdParme();
        pageSizeParme.setPage_num(page);
        pageSizeParme.setPage_size(size);
        pageSizeParme.setRecharge_type(1);
        //充值明细
        mPresenter.getRechargeDetail(pageSizeParme);

        recyclerRechargeDetail.setLayoutManager(new XLinearLayoutManager(getActivity(),
                LinearLayoutManager.VERTICAL, false));


        //添加刷新和加载事件
        smartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout1) {
                // Resetting the page before the request makes httpCallback replace the list
                // instead of appending to it.
                page = 1;
                pageSizeParme.setPage_num(page);
                mPresenter.getRechargeDetail(pageSizeParme);
                // The header is closed right away, not when the response arrives.
                refreshlayout1.finishRefresh();
            }
        });
        smartRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // The page is advanced before the response comes back; httpCallback reads it to
                // pick append or replace, so page 2 onward is appended. Refresh stays off until the
                // response arrives.
                smartRefresh.setEnableRefresh(false);
                page++;
                pageSizeParme.setPage_num(page);
                mPresenter.getRechargeDetail(pageSizeParme);
                refreshlayout.finishLoadMore();
            }
        });
    }


    @Override
    public void httpCallback(RechargeDetailBean bean) {
        // Runs whatever the result code is, so refresh turned off by load-more comes back on.
        smartRefresh.setEnableRefresh(true);
        if (bean.getCode() == 0) {
            data_detail = bean.getData().getData();
            if (rechargeDetailAdapter == null) {
                rechargeDetailAdapter = new RechargeDetailAdapter(R.layout.item_recharge_detail,
                        data_detail, getActivity());
                // The empty view is inflated against the refresh layout for its layout params but
                // not attached, and the adapter shows it when the data list is empty.
                rechargeDetailAdapter.setEmptyView(LayoutInflater.from(getActivity()).inflate(R.layout.empty_view1, smartRefresh, false));
                recyclerRechargeDetail.setAdapter(rechargeDetailAdapter);
            }
            // After a refresh page is 1 and the rows replace the list; after two load-mores page
            // is 3 and the rows are appended.
            if (page == 1) {
                rechargeDetailAdapter.setNewData(data_detail);
            } else {
                rechargeDetailAdapter.addData(data_detail);
            }
        } else {
            // On a non-zero code only the message is shown; the adapter and the page counter are
            // left as they are.
            ToastUtils.showShort(bean.getMsg());
        }
    }

    @Override
    public void httpError(String msg) {
        smartRefresh.setEnableRefresh(true);
        // A failed load-more from page 2 to 3 returns page to 2, so the next load-more asks for 3
        // again; page never drops below 1, and the next request sets the page number again.
        if (page > 1) {
            page--;
        }
    }

}
