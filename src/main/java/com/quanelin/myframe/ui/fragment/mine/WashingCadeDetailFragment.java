/*
 * Shows a pull-to-refresh list of ten generated text items through WashingCodeDetailAdapter.
 * initViewAndData installs the header and footer, a vertical layout manager, the refresh and
 * load-more listeners, and the adapter. Both listeners end their animation at once without
 * changing the list.
 */
package com.quanelin.myframe.ui.fragment.mine;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.norratia.hjhsstwo.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.quanelin.myframe.base.BaseMvpFragment;
import com.quanelin.myframe.ui.adapter.mine.washing.WashingCodeDetailAdapter;
import com.quanelin.myframe.ui.widget.XLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

public class WashingCadeDetailFragment extends BaseMvpFragment {


    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefresh;

    @Override
    protected int getLayout() {
        return R.layout.fragment_washcode_detail;
    }

    /**
     * Nothing is injected for this fragment.
     */
    @Override
    protected void initInject() {

    }

    @Override
    protected void initViewAndData() {
        smartRefresh.setRefreshHeader(new ClassicsHeader(getActivity()));
        smartRefresh.setRefreshFooter(new ClassicsFooter(getActivity()));
        // The orientation is vertical and not reversed, so item 0 sits at the top.
        XLinearLayoutManager xLinearLayoutManager = new XLinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        recycler.setLayoutManager(xLinearLayoutManager);
        // Items are the strings 数据0 through 数据9, built once here and never rebuilt.
        List<String> list = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            list.add("数据" + i);
        }
        smartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Ends the refresh animation immediately; nothing is reloaded, so the list stays
                // the same.
                refreshLayout.finishRefresh();
            }
        });
        smartRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Likewise ends load-more at once without appending items.
                refreshLayout.finishLoadMore();
            }
        });
        WashingCodeDetailAdapter washingCodeDetailAdapter = new WashingCodeDetailAdapter(R.layout.item_washingcode, list, getActivity());
        recycler.setAdapter(washingCodeDetailAdapter);
    }
}
