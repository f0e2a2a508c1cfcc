/*
 * Pages through the members the user invited, with the commission each one brought.
 * Pull-to-refresh restarts at page 1, and load-more asks for the next page. One ExtensionUserParme
 * is reused for every request, and only its page number changes. The page field also tells
 * httpCallback whether to replace the list or append to it, and httpError uses it to step back.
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
import com.quanelin.myframe.bean.ExtensionUserBean;
import com.quanelin.myframe.bean.parme.ExtensionUserParme;
import com.quanelin.myframe.ui.adapter.mine.extension.ExtensionAchievementsAdapter;
import com.quanelin.myframe.ui.fragment.mine.contract.ExtensionAchievementsContract;
import com.quanelin.myframe.ui.fragment.mine.presenter.ExtensionAchievementsPresenter;
import com.quanelin.myframe.ui.widget.XLinearLayoutManager;

import java.util.List;

/**
 * 业绩查询: the members I invited, with the commission each brought, page by page.
 */
public class ExtensionAchievementsFragment extends BaseMvpFragment<ExtensionAchievementsPresenter> implements ExtensionAchievementsContract.View {
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefresh;

    /**
     * 1-based number of the page most recently requested.
     */
    private int page = 1;
    /**
     * Rows per request, written into userParme once and never changed.
     */
    private int size = 15;
    private ExtensionUserParme userParme;
    private ExtensionAchievementsAdapter extensionAchievementsAdapter;

    @Override
    protected int getLayout() {
        return R.layout.fragmet_extension_achievements;
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected void initViewAndData() {
        userParme = new ExtensionUserParme();
        userParme.setPage_num(page);
        userParme.setPage_size(size);
        mPresenter.getUserLog(userParme);
        smartRefresh.setRefreshHeader(new ClassicsHeader(getActivity()));
        smartRefresh.setRefreshFooter(new ClassicsFooter(getActivity()));
        smartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                userParme.setPage_num(page);
                mPresenter.getUserLog(userParme);
                // The header closes as soon as the request is sent, without waiting for the reply.
                refreshLayout.finishRefresh();
            }
        });
        smartRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Example: after the first page, a load-more raises page to 2 and asks for the
                // second block of 15.
                page++;
                userParme.setPage_num(page);
                mPresenter.getUserLog(userParme);
                refreshLayout.finishLoadMore();
            }
        });
        recycler.setLayoutManager(new XLinearLayoutManager(getActivity(), XLinearLayoutManager.VERTICAL, false));
    }

    @Override
    public void httpCallback(ExtensionUserBean extensionUserBean) {
        if (extensionUserBean.getCode() == 0) {
            List<ExtensionUserBean.DataDTOX.DataDTO> data = extensionUserBean.getData().getData();
            // The adapter is built once, from the first successful reply, along with the empty
            // view that shows when the list has no rows. Later replies only feed it data.
            if (extensionAchievementsAdapter == null) {
                extensionAchievementsAdapter = new ExtensionAchievementsAdapter(R.layout.item_extension_achievements, data, getActivity());
                extensionAchievementsAdapter.setEmptyView(LayoutInflater.from(getActivity()).inflate(R.layout.empty_view1, smartRefresh, false));
                recycler.setAdapter(extensionAchievementsAdapter);
            }
            // Page 1 replaces the rows, for the first load and for every refresh. Higher pages
            // append; page 2 adds up to 15 rows after the first 15.
            if (page == 1) {
                extensionAchievementsAdapter.setNewData(data);
            } else {
                extensionAchievementsAdapter.addData(data);
            }
        } else {
            ToastUtils.showShort(extensionUserBean.getMsg());
        }
    }

    @Override
    public void httpError(String error) {
        ToastUtils.showShort(error);
        // A failed load-more steps page back so the next scroll asks for the same page again. For
        // example, if page 3 fails, page becomes 2 and the next load-more requests 3. Page never
        // drops below 1.
        if (page > 1) {
            page--;
        }

    }
}
