/*
 * Shows the current user's guard status for the room above a paged list of entries. The list is
 * fetched through RoomAlreadyOpenGuardPresenter, which answers through httpCallback or httpError.
 * init inflates the layout, attaches the presenter, fills the user header from the stored person
 * record, picks one of three layouts from the room's guard type and requests page 1.
 * Pull-to-refresh resets page to 1, and load-more asks for whatever page the last response left.
 * Both open buttons post an EventOpenGuard on EventBus, and resuming the activity re-reads the
 * guard type and fetches again.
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

/**
 * Implements the contract's view so the presenter can deliver results back through httpCallback
 * and httpError.
 */
public class RoomGuardViewLottery extends SDAppView implements RoomAlreadyOpenGuardContract.View {
    private SDRecyclerView recyclerView;
    private SmartRefreshLayout smartRefresh;
    AlreadyOpenGuardRecyclerViewAdapter alreadyOpenGuardRecyclerViewAdapter;
    /**
     * The adapter is built around this same list, and httpCallback changes it in place and then
     * notifies the adapter, so the list instance must not be swapped for a new one.
     */
    private List<RoomGuardAlreadyOpenModel.ReportMemberhotMonth> datas = new ArrayList<>();
    /**
     * 1-based number of the next page to request. It only advances after a response with has_next
     * set, and is reset to 1 on refresh and on pause.
     */
    private int page = 1;
    private TextView tv_open_guard;
    public TextView tv_guard_is_open;
    private LinearLayout ll_already_open, ll_no_open;
    RoomAlreadyOpenGuardPresenter mPresenter;
    private ImageView iv_guard_type;
    private TextView tv_lastDay;
    /**
     * One request object is reused. getContribution overwrites anchor id, page size and page
     * number before each request.
     */
    RoomGuardRankParme roomGuardRankParme = new RoomGuardRankParme();

    public RoomGuardViewLottery(Context context) {
        super(context);
        init();
    }

    public RoomGuardViewLottery(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public RoomGuardViewLottery(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    protected void init() {
        setContentView(R.layout.view_room_guard_lottery);
        mPresenter = new RoomAlreadyOpenGuardPresenter();
        // The view is attached before any fetch so the presenter has somewhere to deliver its
        // response.
        mPresenter.attachView(this);
        tv_open_guard = (TextView) findViewById(R.id.tv_open_guard);
        recyclerView = (SDRecyclerView) findViewById(R.id.recyclerView);
        smartRefresh = (SmartRefreshLayout) findViewById(R.id.refreshLayout);
        ImageView iv_touxiang = (ImageView) findViewById(R.id.iv_touxiang);
        TextView tv_nickname = (TextView) findViewById(R.id.tv_nickname);
        ImageView iv_vip = (ImageView) findViewById(R.id.iv_vip);
        iv_guard_type = (ImageView) findViewById(R.id.iv_guard_type);
        tv_lastDay = (TextView) findViewById(R.id.tv_lastDay);
        tv_guard_is_open = (TextView) findViewById(R.id.tv_guard_is_open);
        ll_already_open = (LinearLayout) findViewById(R.id.ll_already_open);
        ll_no_open = (LinearLayout) findViewById(R.id.ll_no_open);

        // Avatar, nickname and VIP badge come from the locally stored person record; the default
        // head image is shown until the avatar loads.
        GlideUtils.loadImage(getActivity(), PersonDaoImpl.getInstances().query().getHead_img(), iv_touxiang, R.mipmap.ic_default_head, null);
        tv_nickname.setText(PersonDaoImpl.getInstances().query().getNick_name());
        iv_vip.setImageResource(LevelImageBgManage.getVipImage(PersonDaoImpl.getInstances().query().getVip()));

        // Guard type 0 shows the not-opened layout, and 1 shows the silver icon with the remaining
        // days. Any other value, for example 2, takes the last branch and shows the gold icon.
        if (RoomInformation.roomInfoModel.getGuardType() == 0) {
            ll_no_open.setVisibility(VISIBLE);
            iv_guard_type.setVisibility(GONE);
            tv_guard_is_open.setVisibility(VISIBLE);
            ll_already_open.setVisibility(GONE);
        } else if (RoomInformation.roomInfoModel.getGuardType() == 1) {
            ll_no_open.setVisibility(GONE);
            iv_guard_type.setVisibility(VISIBLE);
            iv_guard_type.setImageResource(R.mipmap.ic_guard_silver);
            tv_guard_is_open.setVisibility(GONE);
            ll_already_open.setVisibility(VISIBLE);
            tv_lastDay.setText("银之守护剩余" + RoomInformation.roomInfoModel.getLastDay() + "天");
        } else {
            ll_no_open.setVisibility(GONE);
            iv_guard_type.setVisibility(VISIBLE);
            iv_guard_type.setImageResource(R.mipmap.ic_guard_gold);
            tv_guard_is_open.setVisibility(GONE);
            ll_already_open.setVisibility(VISIBLE);
            tv_lastDay.setText("星之守护剩余" + RoomInformation.roomInfoModel.getLastDay() + "天");
        }

        smartRefresh.setRefreshHeader(new ClassicsHeader(getActivity()));
        smartRefresh.setRefreshFooter(new ClassicsFooter(getActivity()));

        smartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Going back to page 1 makes httpCallback clear the old rows before adding the
                // fresh ones.
                page = 1;
                getContribution();
            }
        });
        smartRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // page is not touched here; the last httpCallback already advanced it when
                // has_next was set, so this asks for the following page.
                getContribution();
            }
        });
        alreadyOpenGuardRecyclerViewAdapter = new AlreadyOpenGuardRecyclerViewAdapter(getActivity(), R.layout.item_guard_already_open, datas);
        recyclerView.setAdapter(alreadyOpenGuardRecyclerViewAdapter);
        tv_open_guard.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                EventOpenGuard eventOpenGuard = new EventOpenGuard();
                // Only posts to the default EventBus; what happens next depends on whichever
                // subscriber handles EventOpenGuard.
                EventBus.getDefault().post(eventOpenGuard);
            }
        });
        tv_guard_is_open.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                EventOpenGuard eventOpenGuard = new EventOpenGuard();
                EventBus.getDefault().post(eventOpenGuard);
            }
        });
        // Second pass over the guard type that sets the icon, open button, days text and
        // already-open block again, leaving ll_no_open as the first pass set it.
        if (RoomInformation.roomInfoModel.getGuardType() == 0) {
            iv_guard_type.setVisibility(GONE);
            tv_guard_is_open.setVisibility(VISIBLE);
            ll_already_open.setVisibility(GONE);
        } else if (RoomInformation.roomInfoModel.getGuardType() == 1) {
            iv_guard_type.setVisibility(VISIBLE);
            iv_guard_type.setImageResource(R.mipmap.ic_guard_silver);
            tv_guard_is_open.setVisibility(GONE);
            ll_already_open.setVisibility(VISIBLE);
            tv_lastDay.setText("银之守护剩余" + RoomInformation.roomInfoModel.getLastDay() + "天");
        } else {
            iv_guard_type.setVisibility(VISIBLE);
            iv_guard_type.setImageResource(R.mipmap.ic_guard_gold);
            tv_guard_is_open.setVisibility(GONE);
            ll_already_open.setVisibility(VISIBLE);
            tv_lastDay.setText("星之守护剩余" + RoomInformation.roomInfoModel.getLastDay() + "天");
        }
        // Initial load; page is still 1 here, so the list starts fresh.
        getContribution();
    }

    private void getContribution() {
        // With no room info there is no anchor id to send, so it returns without a request and no
        // callback follows.
        if (EmptyUtil.isEmpty(RoomInformation.roomInfoModel)) {
            return;
        }
        roomGuardRankParme.setAnchorId(RoomInformation.roomInfoModel.getRoom_id());
        roomGuardRankParme.setPage_size(10);
        // The current page counter is sent as-is; it is advanced only in httpCallback, never here.
        roomGuardRankParme.setPage_num(page);
        mPresenter.getContribution(roomGuardRankParme);
    }

    @Override
    public void onActivityPaused(Activity activity) {
        // Resetting here means the fetch made on resume starts at page 1 and replaces the list
        // instead of appending to it.
        page = 1;
        super.onActivityPaused(activity);
    }

    @Override
    public void onActivityResumed(Activity activity) {
        // Reads the shared room info again so a guard-type change made while the activity was
        // paused shows up on return.
        if (RoomInformation.roomInfoModel.getGuardType() == 0) {
            ll_no_open.setVisibility(VISIBLE);
            iv_guard_type.setVisibility(GONE);
            tv_guard_is_open.setVisibility(VISIBLE);
            ll_already_open.setVisibility(GONE);
        } else if (RoomInformation.roomInfoModel.getGuardType() == 1) {
            ll_no_open.setVisibility(GONE);
            iv_guard_type.setVisibility(VISIBLE);
            iv_guard_type.setImageResource(R.mipmap.ic_guard_silver);
            tv_guard_is_open.setVisibility(GONE);
            ll_already_open.setVisibility(VISIBLE);
            tv_lastDay.setText("银之守护剩余" + RoomInformation.roomInfoModel.getLastDay() + "天");
        } else {
            ll_no_open.setVisibility(GONE);
            iv_guard_type.setVisibility(VISIBLE);
            iv_guard_type.setImageResource(R.mipmap.ic_guard_gold);
            tv_guard_is_open.setVisibility(GONE);
            ll_already_open.setVisibility(VISIBLE);
            tv_lastDay.setText("星之守护剩余" + RoomInformation.roomInfoModel.getLastDay() + "天");
        }
        // Reloads page 1, since onActivityPaused reset the counter.
        getContribution();
        super.onActivityResumed(activity);
    }

    private void setCanVerticalScroll() {
        // Re-enables vertical paging of the room's view pager 1.5 seconds after a response, unless
        // a load-more is still running at that moment. Each call replaces the runnable field, but
        // earlier posts still run.
        runnable = new Runnable() {
            @Override
            public void run() {
                if (smartRefresh.isLoading()) {
                    return;
                }
                RoomMainActivity.viewPagerLayoutManager.setCanVerticalScroll(true);
            }
        };
        handler.postDelayed(runnable, 1500);
    }

    /**
     * Created without a Looper argument, so it posts to the looper of the thread that constructs
     * this view.
     */
    Handler handler = new Handler();

    Runnable runnable;

    @Override
    public void httpCallback(RoomGuardAlreadyOpenModel model) {
        // Both indicators are finished, because the response does not say whether a refresh or a
        // load-more triggered it.
        if (smartRefresh != null) {
            smartRefresh.finishRefresh(true);
            smartRefresh.finishLoadMore(true);
        }
        setCanVerticalScroll();
        // page is 1 only on first load, refresh or after resume, so those cases replace the rows
        // while later pages append.
        if (page == 1) {
            datas.clear();
        }
        // Example: page 1 returns has_next true, so page becomes 2 and load-more asks for page 2.
        // When has_next is false, load-more is disabled and the footer stops offering more.
        if (model.getData().isHas_next()) {
            page++;
            smartRefresh.setEnableLoadMore(true);
        } else {
            smartRefresh.setEnableLoadMore(false);
        }
        // Rows are appended after page has been updated, then the whole adapter is refreshed.
        datas.addAll(model.getData().getData());
        alreadyOpenGuardRecyclerViewAdapter.notifyDataSetChanged();
    }

    @Override
    public void httpError(String msg) {
        if (smartRefresh != null) {
            smartRefresh.finishRefresh(true);
            smartRefresh.finishLoadMore(true);
        }
        setCanVerticalScroll();
    }
}
