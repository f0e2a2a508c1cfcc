/*
 * Shows a paged room ranking list with pull-to-refresh and a header row for one anchor or user,
 * picking one of three presenter requests by the "type" argument (0, 1 or any other value).
 * initView sets up the refresh layout and adapter, fills the shared request parameters from
 * RoomInformation.roomInfoModel and starts the first load. consumption() sends each request and
 * locks vertical scrolling of RoomMainActivity's static viewPagerLayoutManager; httpCallback and
 * httpError stop the indicators and unlock it 1.5 s later. Pages build up in datas, the list the
 * adapter holds. On the type 0 list, tapping a row asks a RoomMainPresenter for that room and
 * posts a RoomRefreshEvent if it is live.
 */
package com.quanelin.myframe.ui.fragment.room;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.cxz.xrecyclerview.rvadapter.MultiItemTypeAdapter;
import com.fanwe.library.utils.SDViewBinder;
import com.fanwe.library.view.SDRecyclerView;
import com.norratia.hjhsstwo.R;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.quanelin.dao.PersonDaoImpl;
import com.quanelin.im.event.RoomRefreshEvent;
import com.quanelin.myframe.base.BaseMvpFragment;
import com.quanelin.myframe.bean.BaseModel;
import com.quanelin.myframe.bean.GameComBean;
import com.quanelin.myframe.bean.GameJoinBean;
import com.quanelin.myframe.bean.GameListBean;
import com.quanelin.myframe.bean.parme.RoomInfoParme;
import com.quanelin.myframe.bean.parme.RoomRankingParme;
import com.quanelin.myframe.bean.room.FollowInfo;
import com.quanelin.myframe.bean.room.LotteryModel;
import com.quanelin.myframe.bean.room.RoomClassFyModel;
import com.quanelin.myframe.bean.room.RoomInfo;
import com.quanelin.myframe.bean.room.RoomPayFeeModel;
import com.quanelin.myframe.bean.room.RoomRankingModel;
import com.quanelin.myframe.ui.activity.room.RoomMainActivity;
import com.quanelin.myframe.ui.activity.room.contract.RoomMainContract;
import com.quanelin.myframe.ui.activity.room.contract.RoomRankingContract;
import com.quanelin.myframe.ui.activity.room.manage.RoomInformation;
import com.quanelin.myframe.ui.activity.room.presenter.RoomMainPresenter;
import com.quanelin.myframe.ui.activity.room.presenter.RoomRankingPresenter;
import com.quanelin.myframe.ui.adapter.room.RoomRankingAdapter;
import com.quanelin.myframe.ui.widget.XLinearLayoutManager;
import com.quanelin.myframe.utils.EmptyUtil;
import com.quanelin.myframe.utils.GlideUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class FragmentRoomRanking extends BaseMvpFragment<RoomRankingPresenter> implements RoomRankingContract.View, RoomMainContract.View {



    @BindView(R.id.recyclerView)
    SDRecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout smartRefresh;//刷新

    @BindView(R.id.iv_mingci_zb)
    ImageView iv_mingci_zb;//名次
    @BindView(R.id.tv_mingci_zb)
    TextView tv_mingci_zb;//名次

    @BindView(R.id.iv_touxiang_zb_zb)
    ImageView iv_touxiang_zb_zb;//头像
    @BindView(R.id.tv_zb_nickname_zb)
    TextView tv_zb_nickname_zb;//姓名
    @BindView(R.id.tv_redu_num_zb)
    TextView tv_redu_num_zb;//热度
    /**
     * Holds the last instance made by newInstance; getFragment returns it, so when several
     * instances exist only the newest one can be reached this way.
     */
    private static FragmentRoomRanking fragment;
    /**
     * The adapter holds this same list, so it is changed in place with clear and addAll and then
     * followed by notifyDataSetChanged, never replaced.
     */
    public List<RoomRankingModel.Ranking> datas = new ArrayList<>();
    public RoomRankingAdapter roomRankingAdapter;
    /**
     * One parameter object serves every request, so page_num, time_type and anchorid carry over
     * from one call to the next.
     */
    RoomRankingParme roomRankingParme = new RoomRankingParme();
    private int type;//用于区分榜单：0 consumption，1 contribution，其他 rprofit
    /**
     * Next page to request. It goes back to 1 on refresh or a time type change, and moves up only
     * in httpCallback when the server reports has_next.
     */
    private int page = 1;


    /**
     * Pending task that unlocks scrolling. consumption removes it first, so a delay left over from
     * an earlier response cannot unlock scrolling while a new request runs.
     */
    Runnable runnable;
    Handler handler = new Handler();
    /**
     * Id of the tapped row, kept so httpCallbackSimple can put it into the event. If parsing
     * fails, the previous value stays.
     */
    int roomId;

    public static FragmentRoomRanking getFragment() {
        return fragment;
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_room_ranking_list;
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }


    /**
     * The type goes into the arguments so onCreate can read it back. The static fragment field is
     * overwritten with this new instance.
     */
    public static FragmentRoomRanking newInstance(int type) {
        Bundle args = new Bundle();
        args.putInt("type", type);
        fragment = new FragmentRoomRanking();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no arguments, type stays 0 and the consumption list is loaded.
        if (getArguments() != null) {
            this.type = getArguments().getInt("type");
        }
    }

    @Override
    protected void initViewAndData() {
        initView();
    }

    private void initView() {
        smartRefresh.setRefreshHeader(new ClassicsHeader(getActivity()));
        smartRefresh.setRefreshFooter(new ClassicsFooter(getActivity()));
        // Each request asks for 10 rows.
        roomRankingParme.setPage_num(page);
        roomRankingParme.setPage_size(10);
        smartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Refresh restarts at page 1, so the next successful callback clears datas before
                // adding rows. Load-more keeps page, which the last successful callback has
                // already moved on.
                page = 1;
                consumption();
            }
        });
        smartRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                consumption();
            }
        });

        XLinearLayoutManager mRecyclerViewLayoutManager = new XLinearLayoutManager(getActivity());
        mRecyclerViewLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        roomRankingAdapter = new RoomRankingAdapter(getActivity(), R.layout.item_room_ranking, datas);
        roomRankingAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, RecyclerView.ViewHolder viewHolder, int position) {
                // Only rows of the type 0 list react to taps. Each tap makes and attaches its own
                // RoomMainPresenter with this fragment as the view, so the reply comes to
                // httpCallbackSimple.
                if (type == 0 && position >= 0) {
                    RoomMainPresenter roomMainPresenter = new RoomMainPresenter();
                    roomMainPresenter.attachView(FragmentRoomRanking.this);
                    RoomInfoParme roomInfoParme = new RoomInfoParme();
                    try {
                        // The row id is a string. Any exception from parsing it or sending the
                        // request is caught and ignored, and the tap then does nothing.
                        roomId = Integer.parseInt(datas.get(position).getId());
                        roomInfoParme.setRoom_id(roomId);
                        roomMainPresenter.simple(roomInfoParme);
                    } catch (Exception e) {

                    }
                }
            }

            @Override
            public boolean onItemLongClick(View v, RecyclerView.ViewHolder viewHolder, int position) {
                return false;
            }
        });
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(roomRankingAdapter);
        // Types 0 and 1 send the current room id as anchorid. If the room model is empty or its id
        // is 0, no first request is sent here. A later pull-to-refresh still sends one, without
        // anchorid.
        if (type == 0) {
            if (EmptyUtil.isEmpty(RoomInformation.roomInfoModel)) {
                return;
            }
            if (RoomInformation.roomInfoModel.getRoom_id() == 0) {
                return;
            }
            roomRankingParme.setAnchorid(RoomInformation.roomInfoModel.getRoom_id() + "");
            roomRankingParme.setTime_type(0);
        } else if (type == 1) {
            if (EmptyUtil.isEmpty(RoomInformation.roomInfoModel)) {
                return;
            }
            if (RoomInformation.roomInfoModel.getRoom_id() == 0) {
                return;
            }
            roomRankingParme.setAnchorid(RoomInformation.roomInfoModel.getRoom_id() + "");
            roomRankingParme.setTime_type(0);
        } else {
            // Any other type sends no anchorid.
            roomRankingParme.setTime_type(0);
        }
        consumption();
    }

    /**
     * Switches time_type to the given index, restarts at page 1 and reloads the same list type.
     */
    public void chooseConsumption(int index) {
        page = 1;
        roomRankingParme.setTime_type(index);
        consumption();
    }

    private void consumption() {
        // Vertical scrolling of the activity's layout manager stays locked from the request until
        // the delayed task in setCanVerticalScroll runs after the response.
        handler.removeCallbacks(runnable);
        RoomMainActivity.viewPagerLayoutManager.setCanVerticalScroll(false);
        roomRankingParme.setPage_num(page);
        // The type picks the presenter call: 0 consumption, 1 contribution, any other value
        // rprofit.
        if (type == 0) {
            mPresenter.consumption(roomRankingParme);
        } else if (type == 1) {
            mPresenter.contribution(roomRankingParme);
        } else {
            mPresenter.rprofit(roomRankingParme);
        }

    }

    /**
     * Unlocks scrolling after 1500 ms. If the views are already unbound (smartRefresh null), it
     * unlocks at once. If a load-more is still running, it leaves scrolling locked until the next
     * response or until the view is destroyed.
     */
    private void setCanVerticalScroll() {
        runnable = new Runnable() {
            @Override
            public void run() {
                if(smartRefresh==null){
                    RoomMainActivity.viewPagerLayoutManager.setCanVerticalScroll(true);
                    return;
                }
                if(smartRefresh.isLoading()){return;}
                RoomMainActivity.viewPagerLayoutManager.setCanVerticalScroll(true);

            }
        };
        handler.postDelayed(runnable, 1500);
    }

    /**
     * Fills the header row. Ranks 1, 2 and 3 show the room_paihang_jin, _yin and _tong images. Any
     * other rank hides the image and shows the number, e.g. sort 5 shows "5". The value uses two
     * decimals in the default locale, e.g. 12.5 shows "12.50".
     */
    public void bindZhubo(RoomRankingModel.Ranking ranking) {
        iv_mingci_zb.setVisibility(View.VISIBLE);
        tv_mingci_zb.setVisibility(View.GONE);
        if (type == 0) {
            if (ranking != null) {
                if (ranking.getSort() == 1) {
                    iv_mingci_zb.setImageResource(R.mipmap.room_paihang_jin);
                } else if (ranking.getSort() == 2) {
                    iv_mingci_zb.setImageResource(R.mipmap.room_paihang_yin);
                } else if (ranking.getSort() == 3) {
                    iv_mingci_zb.setImageResource(R.mipmap.room_paihang_tong);
                } else {
                    iv_mingci_zb.setVisibility(View.GONE);
                    tv_mingci_zb.setVisibility(View.VISIBLE);
                }
                // Only this type 0 branch passes 0 as the placeholder; the other branches use
                // ic_default_head.
                GlideUtils.loadImage(getActivity(), ranking.getHeadImage(), iv_touxiang_zb_zb, 0, null);
                tv_redu_num_zb.setVisibility(View.VISIBLE);
                SDViewBinder.setTextView(tv_redu_num_zb, String.format("%.2f", ranking.getDayTicket()));
                SDViewBinder.setTextView(tv_zb_nickname_zb, ranking.getNickname());
                SDViewBinder.setTextView(tv_mingci_zb, String.format("%d", ranking.getSort()));
            } else {
                iv_mingci_zb.setVisibility(View.GONE);
                tv_mingci_zb.setVisibility(View.VISIBLE);
                tv_mingci_zb.setText("未上榜");
                GlideUtils.loadImage(getActivity(), RoomInformation.roomInfoModel.getHead_image(), iv_touxiang_zb_zb, R.mipmap.ic_default_head, null);
                SDViewBinder.setTextView(tv_zb_nickname_zb, RoomInformation.roomInfoModel.getNickName());
                tv_redu_num_zb.setVisibility(View.INVISIBLE);
            }
        } else if (type == 1) {
            if (ranking != null) {
                if (ranking.getSort() == 1) {
                    iv_mingci_zb.setImageResource(R.mipmap.room_paihang_jin);
                } else if (ranking.getSort() == 2) {
                    iv_mingci_zb.setImageResource(R.mipmap.room_paihang_yin);
                } else if (ranking.getSort() == 3) {
                    iv_mingci_zb.setImageResource(R.mipmap.room_paihang_tong);
                } else {
                    iv_mingci_zb.setVisibility(View.GONE);
                    tv_mingci_zb.setVisibility(View.VISIBLE);
                }
                GlideUtils.loadImage(getActivity(), ranking.getHeadImage(), iv_touxiang_zb_zb, R.mipmap.ic_default_head, null);
                SDViewBinder.setTextView(tv_redu_num_zb, String.format("%.2f", ranking.getDayTicket()));
                SDViewBinder.setTextView(tv_zb_nickname_zb, ranking.getNickname());
                SDViewBinder.setTextView(tv_mingci_zb, String.format("%d", ranking.getSort()));
                tv_redu_num_zb.setVisibility(View.VISIBLE);
            } else {
                iv_mingci_zb.setVisibility(View.GONE);
                tv_mingci_zb.setVisibility(View.VISIBLE);
                tv_mingci_zb.setText("未上榜");
                GlideUtils.loadImage(getActivity(), PersonDaoImpl.getInstances().query().getHead_img(), iv_touxiang_zb_zb, R.mipmap.ic_default_head, null);
                SDViewBinder.setTextView(tv_zb_nickname_zb, PersonDaoImpl.getInstances().query().getNick_name());
                tv_redu_num_zb.setVisibility(View.INVISIBLE);
            }

        } else {
            if (ranking != null) {
                if (ranking.getSort() == 1) {
                    iv_mingci_zb.setImageResource(R.mipmap.room_paihang_jin);
                } else if (ranking.getSort() == 2) {
                    iv_mingci_zb.setImageResource(R.mipmap.room_paihang_yin);
                } else if (ranking.getSort() == 3) {
                    iv_mingci_zb.setImageResource(R.mipmap.room_paihang_tong);
                } else {
                    iv_mingci_zb.setVisibility(View.GONE);
                    tv_mingci_zb.setVisibility(View.VISIBLE);
                }
                GlideUtils.loadImage(getActivity(), ranking.getHeadImage(), iv_touxiang_zb_zb, R.mipmap.ic_default_head, null);
                SDViewBinder.setTextView(tv_redu_num_zb, String.format("%.2f", ranking.getDayTicket()));
                SDViewBinder.setTextView(tv_zb_nickname_zb, ranking.getNickname());
                SDViewBinder.setTextView(tv_mingci_zb, String.format("%d", ranking.getSort()));
                tv_redu_num_zb.setVisibility(View.VISIBLE);
            } else {
                iv_mingci_zb.setVisibility(View.GONE);
                tv_mingci_zb.setVisibility(View.VISIBLE);
                tv_mingci_zb.setText("未上榜");
                GlideUtils.loadImage(getActivity(), PersonDaoImpl.getInstances().query().getHead_img(), iv_touxiang_zb_zb, R.mipmap.ic_default_head, null);
                SDViewBinder.setTextView(tv_zb_nickname_zb, PersonDaoImpl.getInstances().query().getNick_name());
                tv_redu_num_zb.setVisibility(View.INVISIBLE);
            }
        }


    }

    @Override
    public void httpCallback(RoomRankingModel resultBase) {
        if(smartRefresh==null){
            RoomMainActivity.viewPagerLayoutManager.setCanVerticalScroll(true);
            return;
        }
        smartRefresh.finishRefresh(true);
        // The argument is a delay in milliseconds, so load-more finishes at once.
        smartRefresh.finishLoadMore(0);
        setCanVerticalScroll();
        // A code other than 0 leaves datas, page and the header unchanged. Example: page 1 with
        // has_next true clears datas and sets page to 2. If page 2 then has has_next false,
        // load-more is turned off and page stays 2.
        if (resultBase.getCode() == 0) {
            if (page == 1) {
                datas.clear();
            }
            if (resultBase.getData().getRspRankPageInfo().isHas_next()) {
                page = page + 1;
                smartRefresh.setEnableLoadMore(true);
            } else {
                smartRefresh.setEnableLoadMore(false);
            }
            // The header is rebound on every successful page, load-more pages included.
            bindZhubo(resultBase.getData().getRspRank());
            datas.addAll(resultBase.getData().getRspRankPageInfo().getData());
            roomRankingAdapter.notifyDataSetChanged();
        }
    }

    /**
     * RoomMainContract.View methods with empty bodies are here because this fragment is the view
     * of the RoomMainPresenter made on tap. Only httpCallbackSimple acts on a reply.
     */
    @Override
    public void httpCallback(RoomInfo resultBase) {

    }

    @Override
    public void httpError(String s) {
        if(smartRefresh==null){
            RoomMainActivity.viewPagerLayoutManager.setCanVerticalScroll(true);
        } else {
            smartRefresh.finishRefresh(true);
            smartRefresh.finishLoadMore(true);
        }
        setCanVerticalScroll();
    }

    @Override
    public void httpCallbackFollow(FollowInfo followInfo) {

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void httpCallbackRoomClassFyList(RoomClassFyModel roomClassFyModel) {

    }

    @Override
    public void httpCallbackLotteryList(LotteryModel lotteryModel) {

    }

    @Override
    public void httpHostInfo(FollowInfo followInfo) {

    }

    @Override
    public void httpCallbackRoomPay(RoomPayFeeModel roomPayFeeModel) {

    }

    @Override
    public void httpCallbackSimple(RoomInfo resultBase) {
        // liveIn 1 posts the stored roomId together with the stream, host name and group id
        // returned by the server. Any other value only shows the "主播未开播" toast.
        if (resultBase.getData().getLiveIn() == 1) {
            RoomRefreshEvent roomRefreshEvent = new RoomRefreshEvent();
            roomRefreshEvent.id = roomId + "";
            roomRefreshEvent.nPlayFlv = resultBase.getData().getnPlayFlv();
            roomRefreshEvent.hostName = resultBase.getData().getHostName();
            roomRefreshEvent.group_id=resultBase.getData().getGroup_id();
            EventBus.getDefault().post(roomRefreshEvent);
        } else {
            ToastUtils.showShort("主播未开播");
        }
    }

    @Override
    public void httpCallbackgame(GameComBean listResultBase) {

    }

    @Override
    public void httpErrorgame(String s) {

    }

    @Override
    public void httpCallbacksports(GameListBean gameListBean) {

    }

    @Override
    public void httpErrorsports(String s) {

    }

    @Override
    public void httpUser_video_asyncError(String msg) {

    }

    @Override
    public void httpJoinGameCallback(GameJoinBean gameJoinBean) {

    }

    @Override
    public void httpJoinGameError(String msg) {

    }

    @Override
    public void httpAccusationCallback(BaseModel resultBase) {

    }

    @Override
    public void httpAccusationCallbackError(String msg) {

    }

    @Override
    public void onDestroy() {
        // Unlocks scrolling so a lock from an unfinished request does not last beyond the
        // fragment.
        RoomMainActivity.viewPagerLayoutManager.setCanVerticalScroll(true);
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        // The view can be destroyed without the fragment being destroyed, so scrolling is unlocked
        // here as well.
        RoomMainActivity.viewPagerLayoutManager.setCanVerticalScroll(true);
        super.onDestroyView();
    }
}
