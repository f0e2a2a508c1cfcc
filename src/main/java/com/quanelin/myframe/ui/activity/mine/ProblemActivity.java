/*
 * Lists questions in pages of 15, with pull-to-refresh and load-more. One PageSizeParme is created
 * in initViewAndData and reused. Refresh resets page to 1, load-more increments it, and each
 * writes the page into the parameter before calling the presenter. httpCallback replaces the list
 * when page is 1 and appends to it otherwise. On an error code or httpError, a page above 1 is
 * stepped back, so the next load-more asks for the same page again.
 */
package com.quanelin.myframe.ui.activity.mine;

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
import com.quanelin.myframe.bean.ProblemBean;
import com.quanelin.myframe.bean.parme.PageSizeParme;
import com.quanelin.myframe.ui.activity.mine.contract.ProblemContract;
import com.quanelin.myframe.ui.activity.mine.presentr.ProblemPresenter;
import com.quanelin.myframe.ui.adapter.mine.problem.ProblemAdapter;
import com.quanelin.myframe.ui.widget.XLinearLayoutManager;

/**
 * 常见问题: questions page by page; a tap shows the answer.
 */
public class ProblemActivity extends BaseMvpActivity<ProblemPresenter> implements ProblemContract.View {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.head_title)
    TextView headTitle;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefresh;
    @BindView(R.id.recycler)
    RecyclerView recycler;

    /**
     * The page most recently requested. It starts at 1 and goes down only after a failed load.
     */
    private int page = 1;
    private int size = 15;
    /**
     * Shared by every request. Each caller sets page_num just before sending, so the value sent
     * matches page at that moment.
     */
    private PageSizeParme pageSizeParme;
    private ProblemAdapter adapter;

    @Override
    protected int getLayout() {
        return R.layout.activity_problem;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initViewAndData() {
        headTitle.setText(getResources().getString(R.string.problem_title));
        recycler.setLayoutManager(new XLinearLayoutManager(this, RecyclerView.VERTICAL, false));
        smartRefresh.setRefreshHeader(new ClassicsHeader(this));
        smartRefresh.setRefreshFooter(new ClassicsFooter(this));
        pageSizeParme = new PageSizeParme();
        pageSizeParme.setPage_num(page);
        pageSizeParme.setPage_size(size);
        mPresenter.getProblem(pageSizeParme);
        smartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                pageSizeParme.setPage_num(page);
                mPresenter.getProblem(pageSizeParme);
                // The refresh indicator closes at once, not when the answer arrives; the same
                // holds for finishLoadMore below.
                refreshLayout.finishRefresh();
            }
        });
        smartRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                page++;
                pageSizeParme.setPage_num(page);
                mPresenter.getProblem(pageSizeParme);
                refreshLayout.finishLoadMore();
            }
        });
    }

    @Override
    public void httpCallback(ProblemBean problemBean) {
        if (problemBean.getCode() != 0) {
            // Undoes the increment from load-more. After a failed request for page 3, page goes
            // back to 2, so the next load-more asks for 3 again. Page 1 is never lowered.
            if (page > 1) page--;
            ToastUtils.showShort(problemBean.getMsg());
            return;
        }
        if (adapter == null) {
            // The adapter is created on the first successful answer and already holds that page's
            // data. On page 1 the branch below then sets the same list again.
            adapter = new ProblemAdapter(R.layout.item_problem, problemBean.getData().getData(), this);
            adapter.setEmptyView(LayoutInflater.from(this).inflate(R.layout.empty_view1, smartRefresh, false));
            recycler.setAdapter(adapter);
        }
        // Page 1, from the first load or a refresh, replaces the rows, and later pages append to
        // them. With 15 per page, page 2 adds rows 16 to 30.
        if (page == 1) {
            adapter.setNewData(problemBean.getData().getData());
        } else {
            adapter.addData(problemBean.getData().getData());
        }
    }

    @Override
    public void httpError(String msg) {
        // The same step back as for an error code, but with no toast.
        if (page > 1) page--;
    }

    @OnClick(R.id.back)
    public void onClick() {
        finish();
    }
}
