/*
 * Shows the current user's guard status for the room and a paged list of open guards, fetched
 * through RoomAlreadyOpenGuardPresenter. init fills in the user's avatar, nickname and VIP badge.
 * It sets the status views from RoomInformation.roomInfoModel's guard type, wires refresh and
 * load-more, and then requests the first page. Every request goes through getContribution with the
 * shared page counter. The presenter answers through httpCallback or httpError, and both end the
 * refresh animations and later re-enable vertical paging. Pausing resets the counter, so resuming
 * reloads from page one.
 */
package com.quanelin.myframe.ui.widget.room;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fanwe.library.view.SDAppView;
import com.fanwe.library.view.SDRecyclerView;
import com.norratia.hjhsstwo.R;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.quanelin.dao.PersonDaoImpl;
import com.quanelin.im.event.EventOpenGuard;
import com.quanelin.myframe.bean.parme.RoomGuardRankParme;
import com.quanelin.myframe.bean.room.RoomGuardAlreadyOpenModel;
import com.quanelin.myframe.ui.activity.room.RoomMainActivity;
import com.quanelin.myframe.ui.activity.room.contract.RoomAlreadyOpenGuardContract;
import com.quanelin.myframe.ui.activity.room.manage.LevelImageBgManage;
import com.quanelin.myframe.ui.activity.room.manage.RoomInformation;
import com.quanelin.myframe.ui.activity.room.presenter.RoomAlreadyOpenGuardPresenter;
import com.quanelin.myframe.ui.adapter.room.AlreadyOpenGuardRecyclerViewAdapter;
import com.quanelin.myframe.utils.EmptyUtil;
import com.quanelin.myframe.utils.GlideUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class RoomGuardViewC extends SDAppView implements RoomAlreadyOpenGuardContract.View {

    private SDRecyclerView recyclerView;
    private ImageView iv_guard_type;
    private TextView tv_lastDay, tv_open_guard;
    private LinearLayout ll_no_open, ll_already_open;
    private SmartRefreshLayout smartRefresh;
    /**
     * The rows handed to the adapter in init. httpCallback mutates this list in place, clearing it
     * on a page-1 answer and appending each page's rows.
     */
    private List<RoomGuardAlreadyOpenModel.ReportMemberhotMonth> datas = new ArrayList<>();
    /**
     * Holds the next page number to request, starting at 1. It advances only when an answer
     * reports more rows, and both refresh and pause set it back to 1.
     */
    private int page = 1;
    AlreadyOpenGuardRecyclerViewAdapter alreadyOpenGuardRecyclerViewAdapter;
    Runnable runnable;
    /**
     * Built with the no-argument constructor, so delayed tasks run on the looper of the thread
     * that constructed this view.
     */
    Handler handler = new Handler();
    /**
     * Reused for every request; getContribution overwrites its anchor id, page size and page
     * number each time.
     */
    RoomGuardRankParme roomGuardRankParme = new RoomGuardRankParme();
    RoomAlreadyOpenGuardPresenter mPresenter;
    public TextView tv_guard_is_open;

    public RoomGuardViewC(Context context) {
        super(context);
        init();
    }

    public RoomGuardViewC(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public RoomGuardViewC(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    protected void init() {
        setContentView(R.layout.view_room_guard_c);
        mPresenter = new RoomAlreadyOpenGuardPresenter();
        // Attaching this view as the contract's View is what routes the presenter's answers to
        // httpCallback and httpError.
        mPresenter.attachView(this);
        tv_open_guard = (TextView) findViewById(R.id.tv_open_guard);
        recyclerView = (SDRecyclerView) findViewById(R.id.recyclerView);
        smartRefresh = (SmartRefreshLayout) findViewById(R.id.refreshLayout);
        //头像
        ImageView iv_touxiang = (ImageView) findViewById(R.id.iv_touxiang);
        //昵称
        TextView tv_nickname = (TextView) findViewById(R.id.tv_nickname);
        //Vip
        ImageView iv_vip = (ImageView) findViewById(R.id.iv_vip);
        //守护类型
        iv_guard_type = (ImageView) findViewById(R.id.iv_guard_type);
        //守护剩余天数
        tv_lastDay = (TextView) findViewById(R.id.tv_lastDay);
        //为开通守护
        tv_guard_is_open = (TextView) findViewById(R.id.tv_guard_is_open);

        ll_already_open = (LinearLayout) findViewById(R.id.ll_already_open);
        ll_no_open = (LinearLayout) findViewById(R.id.ll_no_open);

        //加载头像的逻辑
        GlideUtils.loadImage(getActivity(), PersonDaoImpl.getInstances().query().getHead_img(), iv_touxiang, R.mipmap.ic_default_head, null);
        //加载昵称
        tv_nickname.setText(PersonDaoImpl.getInstances().query().getNick_name());
        // Maps the stored VIP level to its badge image.
        iv_vip.setImageResource(LevelImageBgManage.getVipImage(PersonDaoImpl.getInstances().query().getVip()));

        // Guard type 0 means no guard is open: the guard icon and the open panel are hidden, and
        // the prompt to open one is shown. Type 1 shows the silver icon, and any other value shows
        // the gold icon. Both of those show the remaining days from getLastDay.
        if (RoomInformation.roomInfoModel.getGuardType() == 0) {
            ll_already_open.setVisibility(View.GONE);
            iv_guard_type.setVisibility(View.GONE);
            tv_guard_is_open.setVisibility(View.VISIBLE);
            ll_no_open.setVisibility(View.VISIBLE);
        } else if (RoomInformation.roomInfoModel.getGuardType() == 1) {
            ll_already_open.setVisibility(View.VISIBLE);
            iv_guard_type.setVisibility(View.VISIBLE);
            iv_guard_type.setImageResource(R.mipmap.ic_guard_silver);
            tv_guard_is_open.setVisibility(View.GONE);
            ll_no_open.setVisibility(View.GONE);
            tv_lastDay.setText("银之守护剩余" + RoomInformation.roomInfoModel.getLastDay() + "天");
        } else {
            ll_already_open.setVisibility(View.VISIBLE);
            iv_guard_type.setVisibility(View.VISIBLE);
            iv_guard_type.setImageResource(R.mipmap.ic_guard_gold);
            tv_guard_is_open.setVisibility(View.GONE);
            ll_no_open.setVisibility(View.GONE);
            tv_lastDay.setText("星之守护剩余" + RoomInformation.roomInfoModel.getLastDay() + "天");
        }

        smartRefresh.setRefreshHeader(new ClassicsHeader(getActivity()));
        smartRefresh.setRefreshFooter(new ClassicsFooter(getActivity()));
        smartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // With page back at 1, httpCallback clears the old rows before adding the fresh
                // first page.
                page = 1;
                //下拉刷新接口
                getContribution();
            }
        });
        // Load-more sends the current page, which httpCallback already advanced after the last
        // answer that had a next page. Load-more is switched off once an answer reports none.
        smartRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                //上拉加载更多
                getContribution();
            }
        });
        alreadyOpenGuardRecyclerViewAdapter = new AlreadyOpenGuardRecyclerViewAdapter(getActivity(), R.layout.item_guard_already_open, datas);
        recyclerView.setAdapter(alreadyOpenGuardRecyclerViewAdapter);

        tv_open_guard.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both open-guard buttons only post an EventOpenGuard on the default EventBus,
                // leaving any action to its subscribers.
                EventOpenGuard event = new EventOpenGuard();
                EventBus.getDefault().post(event);
            }
        });

        tv_guard_is_open.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                EventOpenGuard event = new EventOpenGuard();
                EventBus.getDefault().post(event);
            }
        });

        if (RoomInformation.roomInfoModel.getGuardType() == 0) {
            iv_guard_type.setVisibility(View.GONE);
            tv_guard_is_open.setVisibility(View.VISIBLE);
            ll_already_open.setVisibility(View.GONE);
        } else if (RoomInformation.roomInfoModel.getGuardType() == 1) {
            iv_guard_type.setVisibility(View.VISIBLE);
            iv_guard_type.setImageResource(R.mipmap.ic_guard_silver);
            tv_guard_is_open.setVisibility(View.GONE);
            ll_already_open.setVisibility(View.VISIBLE);
            tv_lastDay.setText("银之守护剩余" + RoomInformation.roomInfoModel.getLastDay() + "天");
        } else {
            iv_guard_type.setVisibility(View.VISIBLE);
            iv_guard_type.setImageResource(R.mipmap.ic_guard_gold);
            tv_guard_is_open.setVisibility(View.GONE);
            ll_already_open.setVisibility(View.VISIBLE);
            tv_lastDay.setText("星之守护剩余" + RoomInformation.roomInfoModel.getLastDay() + "天");
        }
        // The initial load; page is still 1 at this point.
        getContribution();
    }

    /**
     * 接口
     */
    private void getContribution() {
        // When room info is empty, no request is sent and page and datas stay as they were.
        if (EmptyUtil.isEmpty(RoomInformation.roomInfoModel)) {
            return;
        }
        roomGuardRankParme.setAnchorId(RoomInformation.roomInfoModel.getRoom_id());
        // For example, after two answers with has_next true, page is 3 and the request carries
        // page_num 3 with page_size 10.
        roomGuardRankParme.setPage_size(10);
        roomGuardRankParme.setPage_num(page);
        mPresenter.getContribution(roomGuardRankParme);
    }

    /**
     * 设置viewPager可否滚动
     */
    private void setCanVerticalScroll() {
        // The task turns vertical paging in RoomMainActivity back on. If a load-more is still
        // running when it fires, it returns early and paging stays off until a later callback
        // schedules another attempt.
        runnable = new Runnable() {
            @Override
            public void run() {
                if (smartRefresh.isLoading()) {
                    return;
                }
                RoomMainActivity.viewPagerLayoutManager.setCanVerticalScroll(true);
            }
        };
        // Each call posts a new task 1500 ms ahead; tasks posted by earlier calls stay queued.
        handler.postDelayed(runnable, 1500);
    }

    /**
     * 回调
     */
    @Override
    public void httpCallback(RoomGuardAlreadyOpenModel roomGuardAlreadyOpenModel) {
        if (smartRefresh != null) {
            // Both states are finished whichever one started the request, so a single callback
            // serves refresh, load-more and the initial load.
            smartRefresh.finishRefresh(true);/*传入false表示刷新失败*/
            smartRefresh.finishLoadMore(true);/*传入false表示加载失败*/
        }
        // Scheduled on success and on error alike, so paging comes back after either outcome.
        setCanVerticalScroll();
        // Only an answer to a page-1 request replaces the list; answers for later pages append to
        // it.
        if (page == 1) {
            datas.clear();
        }
        // Example: a page-1 answer with has_next true clears the list, sets page to 2, keeps
        // load-more on and appends its rows. A page-2 answer with has_next false leaves page at 2,
        // turns load-more off and appends its rows.
        if (roomGuardAlreadyOpenModel.getData().isHas_next()) {
            page += 1;
            smartRefresh.setEnableLoadMore(true);
        } else {
            smartRefresh.setEnableLoadMore(false);
        }
        datas.addAll(roomGuardAlreadyOpenModel.getData().getData());
        // A full refresh is used because the list may have been cleared and refilled within the
        // same callback.
        alreadyOpenGuardRecyclerViewAdapter.notifyDataSetChanged();
    }

    /**
     * An error leaves page and datas unchanged, so the next load-more asks for the same page
     * again.
     */
    @Override
    public void httpError(String err) {
        if (smartRefresh != null) {
            smartRefresh.finishRefresh(true);/*传入false表示刷新失败*/
            smartRefresh.finishLoadMore(true);/*传入false表示加载失败*/
        }
        setCanVerticalScroll();
    }

    @Override
    public void onActivityPaused(Activity activity) {
        // Resetting the counter makes the reload in onActivityResumed replace the list rather than
        // add to it.
        page = 1;
        super.onActivityPaused(activity);
    }

    @Override
    public void onActivityResumed(Activity activity) {
        // The guard state is read again from RoomInformation on resume and the first page is
        // reloaded. This block also sets ll_no_open.
        if (RoomInformation.roomInfoModel.getGuardType() == 0) {
            iv_guard_type.setVisibility(View.GONE);
            tv_guard_is_open.setVisibility(View.VISIBLE);
            ll_already_open.setVisibility(View.GONE);
            ll_no_open.setVisibility(View.VISIBLE);
        } else if (RoomInformation.roomInfoModel.getGuardType() == 1) {
            iv_guard_type.setVisibility(View.VISIBLE);
            iv_guard_type.setImageResource(R.mipmap.ic_guard_silver);
            tv_guard_is_open.setVisibility(View.GONE);
            ll_already_open.setVisibility(View.VISIBLE);
            ll_no_open.setVisibility(View.GONE);
            tv_lastDay.setText("银之守护剩余" + RoomInformation.roomInfoModel.getLastDay() + "天");
        } else {
            iv_guard_type.setVisibility(View.VISIBLE);
            iv_guard_type.setImageResource(R.mipmap.ic_guard_gold);
            tv_guard_is_open.setVisibility(View.GONE);
            ll_already_open.setVisibility(View.VISIBLE);
            ll_no_open.setVisibility(View.GONE);
            tv_lastDay.setText("星之守护剩余" + RoomInformation.roomInfoModel.getLastDay() + "天");
        }
        // Because the pause reset page to 1, this request fetches the first page, and its answer
        // replaces the rows shown.
        getContribution();
        super.onActivityResumed(activity);
    }
}
