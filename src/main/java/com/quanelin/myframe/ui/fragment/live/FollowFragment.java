/*
 * Shows one category of live rooms as a two-column grid that pages through a list request:
 * pull-to-refresh reloads from page one and load-more fetches the next page. The category comes
 * from the "type" argument and is stored in one shared VideoParme request object. Each request
 * goes through the presenter, and its result comes back through httpCallback or
 * httpVideoListError. The page number decides whether a result replaces or extends the grid, and
 * the last refresh layout passed in decides which spinners to stop. Tapping a tile opens
 * RoomMainActivity with the tapped position, the category and the current list.
 */
package com.quanelin.myframe.ui.fragment.live;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.norratia.hjhsstwo.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.sd.lib.blocker.FDurationBlocker;
import com.quanelin.myframe.base.BaseMvpFragment;
import com.quanelin.myframe.bean.VideoListBean;
import com.quanelin.myframe.bean.parme.VideoParme;
import com.quanelin.myframe.bean.room.RoomBalanceModel;
import com.quanelin.myframe.ui.activity.room.RoomMainActivity;
import com.quanelin.myframe.ui.adapter.home.HomeLotteryLiveAdapter;
import com.quanelin.myframe.ui.fragment.live.contract.FollowContract;
import com.quanelin.myframe.ui.fragment.live.presenter.FollowPresenter;
import com.quanelin.myframe.ui.widget.GridSpaceItemDecoration;

import java.io.Serializable;
import java.util.List;

public class FollowFragment extends BaseMvpFragment<FollowPresenter> implements FollowContract.View {
    /**
     * One request object is reused for every load; the listeners change only its page number and
     * condition, so the category and page size set at startup stay fixed.
     */
    private VideoParme videoParme;
    /**
     * Page counter that starts at 1; it is raised before a load-more request and lowered again
     * when that request fails, so it names the last page asked for.
     */
    private int page = 1;
    private int size = 10;
    int type = 0;
    boolean isLoading = false;
    @BindView(R.id.recycler_follow)
    RecyclerView recyclerFollow;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefresh;

    private HomeLotteryLiveAdapter homeLotteryLiveAdapter;

    private List<VideoListBean.DataDTOX.DataDTO> records;
    /**
     * Set only by the refresh and load-more listeners, so it stays null for the first load from
     * initViewAndData and that response has no spinner to stop.
     */
    RefreshLayout mRefreshLayout;

    private FDurationBlocker blocker = new FDurationBlocker();

    @Override
    protected int getLayout() {
        return R.layout.fragment_follow;
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected void initViewAndData() {
        // Requires the "type" argument that LivePagerAdapter.getItem puts in the Bundle; a
        // fragment created without arguments throws here.
        type = getArguments().getInt("type");

        videoParme = new VideoParme();
        videoParme.setCate(type);
        videoParme.setPage_size(size);
        videoParme.setPage_num(page);
        videoParme.setCondition("");
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 2);
        // The span count of 2 matches the two columns of the GridLayoutManager.
        recyclerFollow.addItemDecoration(new GridSpaceItemDecoration(2, 25, true));
        recyclerFollow.setLayoutManager(gridLayoutManager);

        smartRefresh.setRefreshHeader(new ClassicsHeader(getActivity()));
        smartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mRefreshLayout = refreshLayout;
                // Refresh restarts at page one so that httpCallback replaces the list instead of
                // appending to it.
                page = 1;
                videoParme.setPage_num(page);
                videoParme.setCondition("");
                mPresenter.getVideoList(videoParme, getActivity());
            }
        });
        smartRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                mRefreshLayout = refreshLayout;
                // Example: once pages 1 and 2 are shown, this asks for page 3; if that fails, page
                // drops back to 2, so the next load-more asks for 3 again.
                page++;
                videoParme.setPage_num(page);
                mPresenter.getVideoList(videoParme, getActivity());
            }
        });
        mPresenter.getVideoList(videoParme, getActivity());
    }

    @Override
    public void httpCallback(VideoListBean videoListBean) {
        // Both finish calls run whichever gesture started the request, because only the last
        // layout is kept.
        if (mRefreshLayout != null) {
            mRefreshLayout.finishRefresh();
            mRefreshLayout.finishLoadMore();
        }
        isLoading = false;
        if (videoListBean.getCode() == 0) {
            records = videoListBean.getData().getData();
            // The adapter is created once, with the first successful result, together with the
            // empty view BaseQuickAdapter shows when it holds no items.
            if (homeLotteryLiveAdapter == null) {
                homeLotteryLiveAdapter = new HomeLotteryLiveAdapter(R.layout.item_lottery_live, records, getActivity());
                homeLotteryLiveAdapter.setEmptyView(LayoutInflater.from(getActivity()).inflate(R.layout.empty_view1, smartRefresh, false));
                recyclerFollow.setAdapter(homeLotteryLiveAdapter);
            }
            // Page 1 replaces the grid contents, and later pages are appended after the rows
            // already shown.
            if (page == 1) {
                homeLotteryLiveAdapter.setNewData(records);
            } else {
                homeLotteryLiveAdapter.addData(records);
            }
            // The listener is replaced on every successful response, so the videoListBean it sends
            // is always the latest one, while record and records come from the adapter's whole
            // accumulated list.
            homeLotteryLiveAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // A tap the blocker rejects within its 1500 ms duration returns early, so
                    // quick repeat taps do not start a second room screen.
                    if(blocker.blockDuration(1500)){
                        return;
                    }
                    Intent intent = new Intent(getActivity(), RoomMainActivity.class);
                    intent.putExtra("pos", position);
                    intent.putExtra("videoListBean", videoListBean);
                    intent.putExtra("cate", type);
                    intent.putExtra("record", (Serializable) homeLotteryLiveAdapter.getData().get(position));
                    intent.putExtra("records", (Serializable) homeLotteryLiveAdapter.getData());
                    getActivity().startActivity(intent);
                }
            });
        } else if (page > 1) {
            // A response with a non-zero code is handled like a failed load-more, and the same
            // page is asked for next time; on page 1 nothing changes.
            page--;
        }
    }

    @Override
    public void httpVideoListError(String s) {
        // List failures go through httpError, so the spinners stop and the page counter rolls back
        // in the same way.
        httpError(s);
    }

    @Override
    public void httpCallback(RoomBalanceModel roomBalanceModel) {

    }

    /**
     * A failure stops the spinners and steps a load-more page back.
     */
    @Override
    public void httpError(String s) {
        if (mRefreshLayout != null) {
            mRefreshLayout.finishRefresh();
            mRefreshLayout.finishLoadMore();
        }
        isLoading = false;
        if (page > 1) {
            page--;
        }
    }
}
