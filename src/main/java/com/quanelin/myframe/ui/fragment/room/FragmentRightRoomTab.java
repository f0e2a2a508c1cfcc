/*
 * Lists rooms of one category in a two-column staggered grid with pull-to-refresh and paged
 * loading through FollowPresenter. Pages of 10 items are requested with a running page number.
 * httpCallback clears the list on page 1, advances the page while the server reports more, and
 * appends. Tapping a room puts it into DataStroger static fields along with the whole list,
 * category, position and latest response, flags isLiveNeedRefresh, and closes the enclosing drawer
 * at the end edge.
 */
package com.quanelin.myframe.ui.fragment.room;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cxz.xrecyclerview.XRecyclerView;
import com.norratia.hjhsstwo.R;
import com.quanelin.contants.DataStroger;
import com.quanelin.myframe.base.BaseMvpFragment;
import com.quanelin.myframe.bean.VideoListBean;
import com.quanelin.myframe.bean.parme.VideoParme;
import com.quanelin.myframe.bean.room.RoomBalanceModel;
import com.quanelin.myframe.ui.adapter.room.RoomListRecyclerViewAdapter;
import com.quanelin.myframe.ui.fragment.live.contract.FollowContract;
import com.quanelin.myframe.ui.fragment.live.presenter.FollowPresenter;

import java.util.ArrayList;
import java.util.List;

public class FragmentRightRoomTab extends BaseMvpFragment<FollowPresenter> implements FollowContract.View {

    @BindView(R.id.xRecyclerView)
    XRecyclerView xRecyclerView;
    private RoomListRecyclerViewAdapter roomListRecyclerViewAdapter;
    private List<VideoListBean.DataDTOX.DataDTO> datas = new ArrayList<>();
    /**
     * Static, so every instance shares it; newInstance overwrites it and onDestroy of any instance
     * clears it.
     */
    static DrawerLayout drawalLayout;
    private int cate = 0;
    /**
     * Next page to request, starting at 1; it is raised only after a response that reports
     * has_next.
     */
    private int page = 1;
    /**
     * Latest response, passed on to DataStroger when a room is tapped.
     */
    VideoListBean videoListBean;


    public static FragmentRightRoomTab newInstance(int cate, DrawerLayout drawerLayout) {
        drawalLayout = drawerLayout;
        Bundle args = new Bundle();
        args.putInt("cate", cate);
        FragmentRightRoomTab fragmentRightRoomTab = new FragmentRightRoomTab();
        fragmentRightRoomTab.setArguments(args);
        return fragmentRightRoomTab;
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        drawalLayout = null;
        super.onDestroy();
    }

    /**
     * Walks up the view tree from this fragment's root to the nearest DrawerLayout ancestor.
     * Returns null if the view is gone or no ancestor is a drawer.
     */
    private DrawerLayout findDrawer() {
        View v = getView();
        while (v != null) {
            if (v instanceof DrawerLayout) return (DrawerLayout) v;
            v = v.getParent() instanceof View ? (View) v.getParent() : null;
        }
        return null;
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_tab;
    }

    @Override
    protected void initViewAndData() {
        if (getArguments() != null) {
            cate = getArguments().getInt("cate");
        }
        xRecyclerView.setStaggeredGridLayout(2);
        xRecyclerView.setHasMore(false);
        xRecyclerView.setOnPullLoadMoreListener(new XRecyclerView.PullLoadMoreListener() {
            @Override
            public void onRefresh() {
                // Only the page is reset here; the old items stay visible until the page-1
                // response clears them.
                page = 1;
                getRoomList();
            }

            @Override
            public void onLoadMore() {
                // Requests the current page, which httpCallback has already advanced past the last
                // loaded one.
                getRoomList();
            }
        });

        roomListRecyclerViewAdapter = new RoomListRecyclerViewAdapter(R.layout.item_view_room_list, datas, getActivity());
        xRecyclerView.setAdapter(roomListRecyclerViewAdapter);
        roomListRecyclerViewAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int pos) {
                // Ignores taps while the list is empty or on a holder without a position.
                if (datas.size() == 0||pos == -1) return;
                DataStroger.model = datas.get(pos);
                DataStroger.roomList = datas;
                DataStroger.cate = cate;
                DataStroger.pos = pos;
                DataStroger.isLiveNeedRefresh = true;
                DataStroger.videoListBean=videoListBean;
                DrawerLayout drawer = findDrawer();
                if (drawer != null) drawer.closeDrawer(Gravity.END);
            }
        });
        getRoomList();
    }


    @Override
    public void httpCallback(VideoListBean videoListBean) {
        this.videoListBean=videoListBean;
        // The view may be destroyed before the response arrives; the response is still kept above.
        if (xRecyclerView == null) return;
        xRecyclerView.setRefreshing(false);
        xRecyclerView.setPullLoadMoreCompleted();

        List<VideoListBean.DataDTOX.DataDTO> data = videoListBean.getData().getData();

        // Example: two pages of 10 with has_next true, then false, move page from 1 to 2 and leave
        // it at 2, with 20 items. A refresh then resets to page 1 and replaces them with the first
        // 10 again.
        if (page == 1) {
            datas.clear();
        }
        if (videoListBean.getData().isHas_next()) {
            page++;
            xRecyclerView.setHasMore(true);
        } else {
            xRecyclerView.setHasMore(false);
        }

        datas.addAll(data);
        roomListRecyclerViewAdapter.notifyDataSetChanged();
    }

    @Override
    public void httpVideoListError(String error) {

    }

    @Override
    public void httpCallback(RoomBalanceModel data) {

    }

    /**
     * Stops both the refresh and load-more indicators so the list can be pulled again. The page is
     * left unchanged, so the next load-more retries the same page.
     */
    @Override
    public void httpError(String error) {
        if (xRecyclerView == null) return;
        xRecyclerView.setRefreshing(false);
        xRecyclerView.setPullLoadMoreCompleted();
    }

    /**
     * Sends the category and current page with a fixed page size of 10.
     */
    private void getRoomList() {
        VideoParme videoParme = new VideoParme();
        videoParme.setCate(cate);
        videoParme.setPage_num(page);
        videoParme.setPage_size(10);
        mPresenter.getVideoList(videoParme, getActivity());
    }

}
