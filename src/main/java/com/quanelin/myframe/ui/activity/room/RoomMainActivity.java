/*
 * Runs a vertically paged list of live rooms and drives the room on screen: its video stream, chat
 * group, gift and lottery overlays, paid-room prompt and a side drawer of other rooms. Intent
 * extras supply the starting list and position, and ViewPagerLayoutManager reports page changes.
 * On each change videoView binds the visible item's views, starts ExoPlayer, joins the IM group
 * about one second later and asks the presenter for room info, which httpCallback(RoomInfo) turns
 * into the header, countdown and fee prompt. EventBus delivers IM messages, and eventBusAction
 * checks their age and signature before routing them to the overlay views. releaseVideo must run
 * before a room is swapped: it quits the group, stops timers and the player and drops the overlays
 * so the next videoView rebuilds them, while RoomInformation.roomInfoModel and several static
 * fields carry the shared room state.
 */
package com.quanelin.myframe.ui.activity.room;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;

import com.blankj.utilcode.util.SPUtils;
import com.cy.tablayoutniubility.FragPageAdapterVp2;
import com.cy.tablayoutniubility.TabAdapter;
import com.cy.tablayoutniubility.TabLayoutScroll;
import com.cy.tablayoutniubility.TabMediatorVp2;
import com.cy.tablayoutniubility.TabViewHolder;
import com.fanwe.library.listener.SDItemClickCallback;
import com.fanwe.library.utils.AESUtil;
import com.fanwe.library.utils.SDViewUtil;
import com.fanwe.library.view.CircleImageView;
import com.google.android.exoplayer2.DefaultLoadControl;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.hjq.toast.ToastUtils;
import com.norratia.hjhsstwo.R;
import com.sd.lib.blocker.FDurationBlocker;
import com.sd.lib.dialoger.Dialoger;
import com.sd.lib.dialoger.animator.ScaleXYCreator;
import com.sd.lib.dialogview.DialogConfirmView;
import com.sd.lib.dialogview.impl.FDialogConfirmView;
import com.quanelin.contants.Contants;
import com.quanelin.contants.DataStroger;
import com.quanelin.dao.PersonDaoImpl;
import com.quanelin.dialog.BaijialePokerDialog;
import com.quanelin.dialog.LotteryDialog;
import com.quanelin.dialog.OpenGuardDialog;
import com.quanelin.dialog.RoomCreaterlotteryDialog;
import com.quanelin.dialog.WebviewlotteryDialog;
import com.quanelin.im.CustomMsgPay;
import com.quanelin.im.LiveViewerIM;
import com.quanelin.im.constant.RoomConstant;
import com.quanelin.im.event.EventCustomMsg;
import com.quanelin.im.event.EventOpenGuard;
import com.quanelin.im.event.RoomGoWeiGuanRefreshEvent;
import com.quanelin.im.event.RoomRefreshEvent;
import com.quanelin.im.model.CaipiaoBulletin;
import com.quanelin.im.model.CustomMsg;
import com.quanelin.im.model.CustomMsgCaipiao;
import com.quanelin.im.model.CustomMsgEndVideo;
import com.quanelin.im.model.CustomMsgGift;
import com.quanelin.im.model.CustomMsgPopMsg;
import com.quanelin.im.model.CustomMsgViewerJoin;
import com.quanelin.im.model.CustomWheelData;
import com.quanelin.im.model.GiftBulletin;
import com.quanelin.im.model.ModelReduGengxin;
import com.quanelin.myframe.MyApplication;
import com.quanelin.myframe.base.BaseMvpActivity;
import com.quanelin.myframe.bean.BaseModel;
import com.quanelin.myframe.bean.GameComBean;
import com.quanelin.myframe.bean.GameJoinBean;
import com.quanelin.myframe.bean.GameListBean;
import com.quanelin.myframe.bean.HomeNoticeBean;
import com.quanelin.myframe.bean.LotteryDetailBean;
import com.quanelin.myframe.bean.Person;
import com.quanelin.myframe.bean.VideoListBean;
import com.quanelin.myframe.bean.parme.AccusationParme;
import com.quanelin.myframe.bean.parme.FollowParme;
import com.quanelin.myframe.bean.parme.GameIdParme;
import com.quanelin.myframe.bean.parme.LotteryRoomParme;
import com.quanelin.myframe.bean.parme.RoomInfoParme;
import com.quanelin.myframe.bean.parme.VideoParme;
import com.quanelin.myframe.bean.room.FollowInfo;
import com.quanelin.myframe.bean.room.H5PluginVo;
import com.quanelin.myframe.bean.room.LotteryBetRecordModel;
import com.quanelin.myframe.bean.room.LotteryIssueModel;
import com.quanelin.myframe.bean.room.LotteryModel;
import com.quanelin.myframe.bean.room.LotteryRoomModel;
import com.quanelin.myframe.bean.room.LotteryRuleModel;
import com.quanelin.myframe.bean.room.Pay;
import com.quanelin.myframe.bean.room.RoomBalanceModel;
import com.quanelin.myframe.bean.room.RoomClassFyModel;
import com.quanelin.myframe.bean.room.RoomInfo;
import com.quanelin.myframe.bean.room.RoomInfoModel;
import com.quanelin.myframe.bean.room.RoomPayFeeModel;
import com.quanelin.myframe.dao.PayFeeModelDaoImpl;
import com.quanelin.myframe.ui.activity.lottery.DreamLotteryActivity;
import com.quanelin.myframe.ui.activity.recharge.RechargeActivity;
import com.quanelin.myframe.ui.activity.room.contract.RoomLotteryContract;
import com.quanelin.myframe.ui.activity.room.contract.RoomMainContract;
import com.quanelin.myframe.ui.activity.room.manage.RoomInformation;
import com.quanelin.myframe.ui.activity.room.presenter.RoomLotteryPresenter;
import com.quanelin.myframe.ui.activity.room.presenter.RoomMainPresenter;
import com.quanelin.myframe.ui.activity.room.video.RoomVideoInterface;
import com.quanelin.myframe.ui.activity.room.video.RoomVideoListener;
import com.quanelin.myframe.ui.adapter.room.RoomMainAdapter;
import com.quanelin.myframe.ui.adapter.room.RoomViewerHeadAdapter;
import com.quanelin.myframe.ui.fragment.live.contract.FollowContract;
import com.quanelin.myframe.ui.fragment.live.presenter.FollowPresenter;
import com.quanelin.myframe.ui.fragment.room.FragmentRightRoomTab;
import com.quanelin.myframe.ui.fragment.room.wheel.FirstRechargeFragment;
import com.quanelin.myframe.ui.fragment.room.wheel.TurntableDialogFragment;
import com.quanelin.myframe.ui.widget.ClearScreenLayout;
import com.quanelin.myframe.ui.widget.CommonDialog;
import com.quanelin.myframe.ui.widget.SlideDirection;
import com.quanelin.myframe.ui.widget.XLinearLayoutManager;
import com.quanelin.myframe.ui.widget.room.MarqueeTextView;
import com.quanelin.myframe.ui.widget.room.RoomCaipiaoZJView;
import com.quanelin.myframe.ui.widget.room.RoomCarsSVGAPlayView;
import com.quanelin.myframe.ui.widget.room.RoomGiftBulletinView;
import com.quanelin.myframe.ui.widget.room.RoomGiftGifView;
import com.quanelin.myframe.ui.widget.room.RoomGiftPlayView;
import com.quanelin.myframe.ui.widget.room.RoomGuardView;
import com.quanelin.myframe.ui.widget.room.RoomLotteryView;
import com.quanelin.myframe.ui.widget.room.RoomMsgView;
import com.quanelin.myframe.ui.widget.room.RoomOpenLotteryView;
import com.quanelin.myframe.ui.widget.room.RoomPopMsgView;
import com.quanelin.myframe.ui.widget.room.RoomRankingView;
import com.quanelin.myframe.ui.widget.room.RoomRewardView;
import com.quanelin.myframe.ui.widget.room.RoomSendGiftView;
import com.quanelin.myframe.ui.widget.room.RoomSendMsgView;
import com.quanelin.myframe.ui.widget.room.RoomViewerJoinIn;
import com.quanelin.myframe.ui.widget.room.RoomWheelCardBulletinView;
import com.quanelin.myframe.ui.widget.room.message.RoomMsgClick;
import com.quanelin.myframe.ui.widget.room.viewpagerlayoutmanager.OnViewPagerListener;
import com.quanelin.myframe.ui.widget.room.viewpagerlayoutmanager.ViewPagerLayoutManager;
import com.quanelin.myframe.utils.EmptyUtil;
import com.quanelin.myframe.utils.GlideUtils;
import com.quanelin.myframe.utils.KeyBoardBottomSheetDialog;
import com.quanelin.myframe.utils.LogUtil;
import com.quanelin.myframe.utils.RSASignature;
import com.quanelin.myframe.utils.SDFormatUtil;
import com.quanelin.myframe.view.SlideButton;
import com.tencent.imsdk.TIMCallBack;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pl.droidsonroids.gif.GifImageView;

import ru.oleg543.utils.Window;

/**
 * Acts as the view for three presenters: the injected mPresenter (RoomMainPresenter), a
 * RoomLotteryPresenter made in initView and a FollowPresenter made in initListener.
 * RoomVideoInterface brings player callbacks (netBuffer, reInitialized, hasEnded), and
 * RoomMsgClick brings taps on chat lines from RoomMsgView.
 */
public class RoomMainActivity extends BaseMvpActivity<RoomMainPresenter> implements RoomMainContract.View,
        FollowContract.View, RoomLotteryContract.View, RoomVideoInterface, RoomMsgClick {

    @BindView(R.id.mRecycler)
    RecyclerView mRecycler;
    /**
     * Built over the same datas list instance that load-more and the drawer refresh mutate, so
     * those paths only need to notify the adapter rather than hand it a new list.
     */
    RoomMainAdapter mAdapter;
    /**
     * Static so other classes can reach the pager; initView replaces it each time the activity is
     * created, and videoView reads the visible item from it with findViewByPosition(pos).
     */
    public static ViewPagerLayoutManager viewPagerLayoutManager;
    /**
     * Points at the layoutClear view of the page currently bound by videoView; releaseVideo
     * empties its clear-view list before the next page registers its own ll_view.
     */
    public static ClearScreenLayout clearScreenLayout;
    @BindView(R.id.ll_room)
    LinearLayout ll_room;
    @BindView(R.id.view_pager2)
    ViewPager2 view_pager2;

    /**
     * Public because initView hands this drawer to every FragmentRightRoomTab it creates.
     */
    @BindView(R.id.roomDrawalLayout)
    public DrawerLayout roomDrawalLayout;
    @BindView(R.id.tablayout)
    TabLayoutScroll tablayout;
    /**
     * One drawer page per room classification; httpCallbackRoomClassFyList loads the titles into
     * both this adapter and tabAdapter so page and tab positions line up.
     */
    FragPageAdapterVp2<String> fragmentPageAdapter;
    TabAdapter<String> tabAdapter;
    /**
     * The lottery countdown shown in mTvLottyTime; initCountDown always cancels the previous
     * instance before starting a new one, so at most one ticks at a time.
     */
    public CountDownTimer cpCountDownTimer;
    /**
     * Last configuration received in onConfigurationChanged; null until the first change.
     * videoView reapplies it so a newly bound page takes the current orientation layout.
     */
    Configuration configuration;

    /**
     * Used both to format the current time and to parse the server's wheel pool timeout, so that
     * timeout string must follow this exact pattern or parsing fails into the catch branch.
     */
    SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());

    @Override
    protected int getLayout() {
        return R.layout.activity_room_main;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window flags go in before super.onCreate adds any content, since requestWindowFeature is
        // rejected once content exists; FLAG_SECURE keeps the window out of screenshots and screen
        // capture, and KEEP_SCREEN_ON stops the screen dimming while a stream plays.
        requestWindowFeature(android.view.Window.FEATURE_NO_TITLE);
        Window.setFlags(getWindow(), WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        Window.addFlags(getWindow(), WindowManager.LayoutParams.FLAG_SECURE);
        Window.setFlags(getWindow(), WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initViewAndData() {
        initView();
    }

    /**
     * Formats now and httpCallback parses it straight back, which truncates the current time to
     * whole seconds so it compares with the server timeout at the same precision.
     */
    private String currentTime() {
        Date now = Calendar.getInstance().getTime();
        return df.format(now);
    }

    /**
     * INVISIBLE rather than GONE keeps the gif's space in the layout. gifImageView belongs to the
     * page bound by the last videoView call.
     */
    private void playGiftImage(Boolean B) {
        gifImageView.setVisibility(B?View.VISIBLE:View.INVISIBLE);
    }

    /**
     * Fills the page header from mRoomInfo once the room is live. It reads getH5Plugins().get(0)
     * directly, so it expects at least one plugin entry.
     */
    private void VisityInfo() {
        // Seconds that the baccarat countdown subtracts in onTick before deciding between the
        // closed label and mm:ss.
        stopBetTime = mRoomInfo.getData().getH5Plugins().get(0).getBetBeginSec();
        GlideUtils.loadImage(this, mRoomInfo.getData().getHead_image(), iv_head_image, R.mipmap.ic_default_head, null);
        tv_viewer_number.setText(mRoomInfo.getData().getWatch_number() * 7 + "");
        // Seeds the ticket total; later gift, pop and hot-top messages only ever raise it, keeping
        // the largest value seen.
        mTicket = mRoomInfo.getData().getVote_number();
        tv_ticket.setText(Double.toString(mTicket));
        tv_follow_gz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showFollowView();
            }
        });
        // Agent "77mm" shows a bundled icon for the lottery button; every other agent loads plugin
        // 0's icon URL.
        if (MyApplication.getAGENT().equals("77mm")) {
            iv_lottery.setBackground(ResourcesCompat.getDrawable(getResources(), R.mipmap.soccer_icon, null));
        } else {
            GlideUtils.loadImage(this, mRoomInfo.getData().getH5Plugins().get(0).getIcon(), iv_lottery, 0, null);
        }
        // mIcountfdown caps the countdown onTick will display; any remaining time above it is
        // shown as closed.
        mIcountfdown = mRoomInfo.getData().getH5Plugins().get(0).getFdown();
        // Agent "7703" derives its countdown locally from fdown instead of the plugin's cutDown.
        // Integer division applies: fdown 55 gives (55 + 5) / 60 = 1 passed to getCutDown, fdown
        // 50 gives 0.
        if (MyApplication.getAGENT().equals("7703")) {
            initCountDown(SDFormatUtil.getCutDown((mIcountfdown + 5) / 60));
        } else {
            initCountDown(mRoomInfo.getData().getH5Plugins().get(0).getCutDown());
        }
        // Guard badge: type 0 normal, 1 silver, any other value gold. onResume repeats the same
        // mapping.
        if (RoomInformation.roomInfoModel.getGuardType() == 0) {
            iv_room_guard.setImageResource(R.mipmap.ic_guard_normal);
        } else if (RoomInformation.roomInfoModel.getGuardType() == 1) {
            iv_room_guard.setImageResource(R.mipmap.ic_guard_silver);
        } else {
            iv_room_guard.setImageResource(R.mipmap.ic_guard_gold);
        }
        // Plugin index 1 fills the turntable slot and index 2 the other slot; entries past index 2
        // are not shown here. videoView hides both slots first, so they appear only when these
        // entries exist.
        List<H5PluginVo> h5Plugins = mRoomInfo.getData().getH5Plugins();
        if (h5Plugins.size() > 1) {
            for (int i = 0; i < h5Plugins.size(); i++) {
                if (i == 1) {
                    fl_turntable_lotty.setVisibility(View.VISIBLE);
                    GlideUtils.loadImage(this, h5Plugins.get(i).getIcon(), iv_turntable_lotty, 0, null);
                    tv_turntable_lotty_name.setText(h5Plugins.get(i).getLotteryName());
                } else if (i == 2) {
                    fl_zuoqi_lotty.setVisibility(View.VISIBLE);
                    GlideUtils.loadImage(this, h5Plugins.get(i).getIcon(), iv_zuoqi_lotty, 0, null);
                    tv_zuoqi_lotty_name.setText(h5Plugins.get(i).getLotteryName());
                }
            }
        }
        // The viewer-head list gets a layout manager and adapter only when the viewer list is
        // non-empty; the page's xRecyclerView otherwise stays without an adapter.
        if (mRoomInfo.getData().getViewer().getList().size() != 0) {
            XLinearLayoutManager layoutManager = new XLinearLayoutManager(RoomMainActivity.this);
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            xRecyclerView.setLayoutManager(layoutManager);
            roomViewerHeadAdapter = new RoomViewerHeadAdapter(RoomMainActivity.this, R.layout.item_room_viewer, mRoomInfo.getData().getViewer().getList());
            xRecyclerView.setAdapter(roomViewerHeadAdapter);
        }
    }

    private FirstRechargeFragment firstRechargeFragment;
    private TurntableDialogFragment furntableDialogFragment;
    GifImageView gifImageView;
    /**
     * Reuses the static dialog if it is still showing, so a second tap only brings it forward. The
     * dismiss listener clears the static field and refreshes the balance with money(). dataBean is
     * the last bet followed from chat, or the empty default.
     */
    private void WebDialogShow(String link, int id, int viewGone) {
        if (mwebviewDialog == null) {
            mwebviewDialog = new WebviewlotteryDialog(this, link, id, dataBean, viewGone);
            mwebviewDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    mwebviewDialog = null;
                    money();
                }
            });
        }
        mwebviewDialog.show();
    }

    /**
     * Static so other classes can close the web dialog; clearing the field makes repeated calls
     * harmless.
     */
    public static void dissmiShow() {
        if (mwebviewDialog != null) {
            mwebviewDialog.dismiss();
            mwebviewDialog = null;
        }
    }

    private String urlVideo = null;
    /**
     * Platform id of the first entry in the last sports game list; httpJoinGameCallback opens the
     * web dialog only when it is 9.
     */
    private int platid = 0;
    boolean open;
    private GameIdParme gameIdParme;
    private GameIdParme gameId;
    FollowPresenter followPresenter;
    /**
     * Order matters: presenters and the room-list adapter exist before the first page is laid out,
     * since onInitComplete calls videoView, which uses both.
     */
    private void initView() {
        userId = PersonDaoImpl.getInstances().query().getId();
        confirmView = new FDialogConfirmView(this);
        roomLotteryPresenter = new RoomLotteryPresenter();
        roomLotteryPresenter.attachView(this);
        lotteryRoomParme = new LotteryRoomParme();

        // Extras give the start index (default 0), the page already loaded (default 1) and the
        // category (default -2); onPageSelected never pages further when cate is -2.
        pos = getIntent().getIntExtra("pos", 0);
        videoListBean = (VideoListBean) getIntent().getSerializableExtra("videoListBean");
        recordsDTO = (VideoListBean.DataDTOX.DataDTO) getIntent().getSerializableExtra("record");
        // datas replaces the empty default list and is the instance the adapter keeps.
        datas = (List<VideoListBean.DataDTOX.DataDTO>) getIntent().getSerializableExtra("records");
        page = getIntent().getIntExtra("page", 1);
        cate = getIntent().getIntExtra("cate", -2);
        mAdapter = new RoomMainAdapter(this, datas);
        viewPagerLayoutManager = new ViewPagerLayoutManager(this);
        mRecycler.setLayoutManager(viewPagerLayoutManager);
        mRecycler.setHasFixedSize(true);
        mRecycler.setAdapter(mAdapter);
        // Scrolls straight to the chosen room; once the pager finishes its first layout,
        // onInitComplete runs videoView for pos.
        mRecycler.scrollToPosition(pos);

        ViewPager2 viewPager2 = findViewById(R.id.view_pager2);
        // Swipes are off for the drawer pager, so pages change only through the tab bar that
        // TabMediatorVp2 links to it.
        viewPager2.setUserInputEnabled(false);
        TabLayoutScroll tabLayoutScroll = findViewById(R.id.tablayout);
        ll_room = findViewById(R.id.ll_room);
        fragmentPageAdapter = new FragPageAdapterVp2<String>(this) {
            @Override
            public Fragment createFragment(String bannerBeans, int position) {
                // Looks the classification up by position, so roomClassFyModels must hold the same
                // order as the tab titles.
                return FragmentRightRoomTab.newInstance(roomClassFyModels.get(position).getClassfy(),roomDrawalLayout);
            }
            @Override
            public int getTabLayoutID(int position, String value) {
                return R.layout.item_tab;
            }
            @Override
            public void bindDataToTab(TabViewHolder holder, int position, String value, boolean isSelected) {
                TextView tv = (TextView) holder.getView(R.id.tv);
                if (isSelected) {
                    // Selected tab is bold with color 0xFFE45540; the rest are normal dark gray.
                    tv.setTextColor(0xFFE45540);
                    tv.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                } else {
                    tv.setTextColor(Color.DKGRAY);
                    tv.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                }
                tv.setText(value);
            }
        };
        tabAdapter=new TabMediatorVp2<>(tabLayoutScroll,viewPager2).setAdapter(fragmentPageAdapter);

        roomDrawalLayout.setDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {
            }

            @Override
            public void onDrawerOpened(View drawerView) {
            }

            @Override
            public void onDrawerClosed(View drawerView) {
                // The drawer's fragments report a chosen room through DataStroger. On close, a
                // non-empty roomList replaces the pager list and playback restarts at
                // DataStroger.pos; the flag is cleared either way, so each request is handled
                // once.
                if (DataStroger.isLiveNeedRefresh) {
                    if (DataStroger.roomList.size() != 0) {
                        // The current room is released before datas is cleared, while
                        // roomInfoModel still holds its group id for quitGroup.
                        releaseVideo();
                        datas.clear();
                        datas.addAll(DataStroger.roomList);
                        recordsDTO = DataStroger.model;
                        cate = DataStroger.cate;
                        pos = DataStroger.pos;
                        mAdapter.notifyDataSetChanged();
                        // videoView binds to the item at the new pos; the scroll then brings that
                        // position on screen.
                        videoView();
                        viewPagerLayoutManager.scrollToPosition(pos);
                    }
                    DataStroger.isLiveNeedRefresh = false;
                }
            }

            @Override
            public void onDrawerStateChanged(int newState) {
            }
        });
        // Locked closed so an edge swipe cannot open the drawer; the ll_more_room click still
        // opens it through openDrawer.
        roomDrawalLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        // Five threads; videoView uses this pool to post the delayed group join, and onDestroy
        // shuts it down.
        scheduledThreadPool = Executors.newScheduledThreadPool(5);
        initListener();
    }

    String userId = "";

    private void initListener() {
        viewPagerLayoutManager.setOnViewPagerListener(new OnViewPagerListener() {
            @Override
            public void onInitComplete() {
                // First layout of the pager is done, so the item at pos can be found and bound.
                videoView();
            }

            @Override
            public void onPageRelease(boolean isNext, int position) {
            }

            @Override
            public void onPageSelected(int position, boolean bottom) {
                // A repeat selection of the same page only matters on the last item, where it asks
                // for the next page. With 10 rooms and position 9, 9 + 1 == 10, so page goes from
                // 1 to 2 and 10 more rooms are requested; the toast appears only when paging is
                // off or has_next is false.
                if (pos == position) {
                    if (datas.size() == position + 1) {
                        //加载更多
                        if (cate != -2 && videoListBean != null) {
                            if (videoListBean.getData() != null) {
                                if (videoListBean.getData().isHas_next()) {
                                    VideoParme videoParme = new VideoParme();
                                    videoParme.setCate(cate);
                                    // page is raised before the request, and
                                    // httpCallback(VideoListBean) appends the result to datas.
                                    page++;
                                    videoParme.setPage_num(page);
                                    videoParme.setPage_size(10);
                                    followPresenter.getVideoList(videoParme, RoomMainActivity.this);
                                    return;
                                }
                            }
                        }
                        ToastUtils.show("最后一个直播了");
                    }
                } else {
                    // A new position tears down the old room first, then reads the new record and
                    // binds it.
                    releaseVideo();
                    pos = position;
                    recordsDTO = datas.get(pos);
                    videoView();
                }
            }
        });
        followPresenter = new FollowPresenter();
        followPresenter.attachView(this);
    }

    @Override
    public void msgClick(CustomMsg customMsg) {
        // Text, type 5 and gift lines open the admin menu only for a viewer whose officer value is
        // non-zero; other viewers get no action.
        if (customMsg.getType() == RoomConstant.CustomMsgType.MSG_TEXT
                || customMsg.getType() == 5
                || customMsg.getType() == RoomConstant.CustomMsgType.MSG_GIFT) {
            if (RoomInformation.roomInfoModel.getOfficer() == 0) {

            } else {
                roomMsgView.open_show_admin(customMsg);
            }
        } else if (customMsg.getType() == RoomConstant.CustomMsgType.MSG_CAIPIAO_ONE) {
            CustomMsgCaipiao.DataBean data = ((CustomMsgCaipiao) (customMsg)).getData();
            // A bet line from another user, for any kind but baccarat, whose text contains "下注"
            // opens the lottery dialog preset with that bet, letting the viewer follow it; a line
            // from this user containing "中奖" shows the reward panel instead.
            if (data != null && data.getBetInfo().getKindID() != RoomConstant.BACCARAT && userId.equals(data.getUserId()) == false && data.getMsg().contains("下注")) {
                dataBean = data;
                // One FDurationBlocker instance guards the rate-limited actions here; the wheel
                // prompt has its own.
                if (blocker.blockDuration(500)) {
                } else {
                    LotteryDialogShow(data.getBetInfo().getKindID(), "", data.getBetInfo());
                }
            } else if (data != null && userId.equals(data.getUserId()) && data.getMsg().contains("中奖")) {
                addRoomRewardView();
            }
        }
    }

    /**
     * Asks FollowPresenter for the current balance; called after every betting or game dialog
     * closes and when gift or guard panels open.
     */
    private void money() {
        followPresenter.getMoney();
    }

    /**
     * One listener serves every control on the bound page; videoView attaches it after finding the
     * views. Most branches first hide the open panels with setAllviewVisity.
     */
    private View.OnClickListener mOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.view_close_room:
                    if (blocker.blockDuration(500)) {
                        return;
                    }
                    if (RoomInformation.roomInfoModel != null) {
                        // Leaves the chat group before the player is destroyed and the activity
                        // finishes.
                        getViewerIM().quitGroup(RoomInformation.roomInfoModel.getGroup_id());
                    }
                    destroyPlayer();
                    finish();
                    break;
                case R.id.rl_zhishi:
                    // Stores false under ISUSED so videoView, which defaults that key to true,
                    // never shows the guide overlay again.
                    SPUtils.getInstance().put(Contants.ISUSED, false);
                    rl_zhishi.setVisibility(View.GONE);
                    break;
                case R.id.tv_send_msg:
                    setAllviewVisity();
                    addRoomSendMsgView();
                    break;
                case R.id.ll_guard:
                    setAllviewVisity();
                    if (roomMsgView != null) {
                        roomMsgView.setVisibility(View.INVISIBLE);
                    }
                    addRoomGiftGuardView();
                    money();
                    break;
                case R.id.iv_room_gift:
                    setAllviewVisity();
                    addRoomSendGiftView();
                    money();
                    break;
                case R.id.iv_room_game:
                    setAllviewVisity();
                    showCreaterlottery();
                    money();
                    break;
                case R.id.iv_room_plug_in:
                    setAllviewVisity();
                    showPlugInLottery();
                    money();
                    break;
                case R.id.ll_view:
                    setAllviewVisity();
                    if (roomMsgView != null) {
                        roomMsgView.setVisibility(View.VISIBLE);
                    }
                    break;
                case R.id.iv_lottery:
                    setAllviewVisity();
                    if (blocker.blockDuration(1000)) {
                        return;
                    }
                    if (RoomInformation.roomInfoModel == null) {
                        return;
                    }
                    if (RoomInformation.roomInfoModel.getH5Plugins().size() == 0) {
                        return;
                    } else {
                        // Agent "77mm" opens a game instead of a lottery: it takes the id of
                        // typeList entry 5 from getGameCommData and asks for that game list. The
                        // result reaches httpCallbacksports, which joins the game, and
                        // httpJoinGameCallback then opens its link. Nothing happens while typeList
                        // is still null.
                        if (MyApplication.getAGENT().equals("77mm")) {
                            if (typeList != null) {
                                RoomMainPresenter roomMainPresenter = new RoomMainPresenter();
                                roomMainPresenter.attachView(RoomMainActivity.this);
                                String id = typeList.get(5).getId();
                                gameIdParme = new GameIdParme();
                                gameIdParme.setId(id);
                                roomMainPresenter.getGameList(gameIdParme);
                                dialogShow();
                            }
                        } else {
                            // Other agents open the baccarat dialog when plugin 0 is baccarat,
                            // otherwise the lottery dialog with plugin 0's icon and no preset bet.
                            if (RoomInformation.roomInfoModel.getH5Plugins().get(0).getId() == RoomConstant.BACCARAT) {
                                BiajialeDialogShow(RoomInformation.roomInfoModel.getH5Plugins().get(0).getId());
                            } else {
                                LotteryDialogShow(RoomInformation.roomInfoModel.getH5Plugins().get(0).getId(), RoomInformation.roomInfoModel.getH5Plugins().get(0).getIcon(), null);
                            }
                            money();
                        }
                    }
                    break;
                case R.id.ll_ticket:
                    setAllviewVisity();
                    if (roomMsgView != null) {
                        roomMsgView.setVisibility(View.INVISIBLE);
                    }
                    addRoomRankingView();
                    break;
                // Both slots use one mapping, matching the plugin indexes VisityInfo placed them
                // at: type 2 opens the turntable in mode 1, type 3 in mode 2, type 4 the
                // first-recharge sheet, type 6 DreamLotteryActivity, and anything else the
                // plugin's web link, skipped when the link is empty.
                case R.id.fl_turntable_lotty:
                case R.id.fl_zuoqi_lotty:
                    setAllviewVisity();
                    if (v.getId() == R.id.fl_turntable_lotty) {
                        List<H5PluginVo> h5Plugins = mRoomInfo.getData().getH5Plugins();
                        if (h5Plugins == null || h5Plugins.size() < 1) {
                            return;
                        }
                        if (h5Plugins.get(1).getType() == 2) {
                            furntableDialogFragment = new TurntableDialogFragment(1);
                            furntableDialogFragment.show(getSupportFragmentManager(), "Dialog");
                        } else if (h5Plugins.get(1).getType() == 3) {
                            furntableDialogFragment = new TurntableDialogFragment(2);
                            furntableDialogFragment.show(getSupportFragmentManager(), "Dialog");
                        } else if (h5Plugins.get(1).getType() == 4) {
                            firstRechargeFragment = new FirstRechargeFragment();
                            firstRechargeFragment.show(getSupportFragmentManager(), "Dialog");
                        } else if (h5Plugins.get(1).getType() == 6) {
                            startActivity(new Intent(RoomMainActivity.this, DreamLotteryActivity.class));
                        } else {
                            if (TextUtils.isEmpty(h5Plugins.get(1).getLink())) {
                                return;
                            }
                            WebDialogShow(h5Plugins.get(1).getLink(), h5Plugins.get(1).getId(), 2);
                        }
                    }
                    // Same mapping as the turntable slot, applied to plugin index 2.
                    if (v.getId() == R.id.fl_zuoqi_lotty) {
                        List<H5PluginVo> h5Plugins = mRoomInfo.getData().getH5Plugins();
                        if (h5Plugins == null || h5Plugins.size() < 2) {
                            return;
                        }
                        if (h5Plugins.get(2).getType() == 2) {
                            furntableDialogFragment = new TurntableDialogFragment(1);
                            furntableDialogFragment.show(getSupportFragmentManager(), "Dialog");
                        } else if (h5Plugins.get(2).getType() == 3) {
                            furntableDialogFragment = new TurntableDialogFragment(2);
                            furntableDialogFragment.show(getSupportFragmentManager(), "Dialog");
                        } else if (h5Plugins.get(2).getType() == 4) {
                            firstRechargeFragment = new FirstRechargeFragment();
                            firstRechargeFragment.show(getSupportFragmentManager(), "Dialog");
                        } else if (h5Plugins.get(2).getType() == 6) {
                            startActivity(new Intent(RoomMainActivity.this, DreamLotteryActivity.class));
                        } else {
                            if (TextUtils.isEmpty(h5Plugins.get(2).getLink())) {
                                return;
                            }
                            WebDialogShow(h5Plugins.get(2).getLink(), h5Plugins.get(2).getId(), 2);
                        }
                    }
                    break;
                case R.id.fl_deposit:
                    if (blocker.blockDuration(500)) {
                        return;
                    }
                    startActivity(new Intent(RoomMainActivity.this, RechargeActivity.class));
                    break;
                case R.id.ll_more_room:
                    // Opens the drawer of other rooms from the end edge; closing it is what
                    // triggers the list refresh above.
                    roomDrawalLayout.openDrawer(GravityCompat.END);
                    break;
            }
        }
    };

    KeyBoardBottomSheetDialog bottomSheetDialog;
    /**
     * A new sheet is built on each call and kept in bottomSheetDialog, which RoomSendMsgView's
     * close callback dismisses. The library's sheet container is made transparent so only the
     * supplied view's own background shows, and the keyboard is hidden on dismiss so it does not
     * stay up over the room.
     */
    private void showSheetDialog(View view) {
        bottomSheetDialog = new KeyBoardBottomSheetDialog(RoomMainActivity.this,R.style.BottomSheetDialog);
        bottomSheetDialog.supportRequestWindowFeature(android.view.Window.FEATURE_NO_TITLE);
        bottomSheetDialog.setContentView(view);
        bottomSheetDialog.setCanceledOnTouchOutside(true);
        bottomSheetDialog.getWindow().findViewById(com.allen.library.R.id.design_bottom_sheet).setBackgroundResource(android.R.color.transparent);
        bottomSheetDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                bottomSheetDialog.hideKeyBoard();
            }
        });
        bottomSheetDialog.show();
    }

    /**
     * These views belong to the page item currently bound. videoView looks them all up again
     * whenever the room changes, so they stay null before the first bind and refer to the previous
     * page until the next one.
     */
    RelativeLayout rl_zhishi;
    LinearLayout fl_zuoqi_lotty;
    LinearLayout fl_deposit;
    LinearLayout fl_turntable_lotty;
    SlideButton sl_live;
    ImageView iv_head_image;
    RelativeLayout ll_view;
    LinearLayout ll_ticket;
    TextView tv_video_title;
    RelativeLayout flRelative;
    TextView tv_viewer_number;
    TextView tv_ticket;
    LinearLayout ll_guard;
    LinearLayout ll_more_room;
    LinearLayout ll_room_lotty;
    TextView mTvLottyTime;
    TextView tv_guard_num;
    ImageView iv_room_guard;
    RecyclerView xRecyclerView;
    TextView tv_zuoqi_lotty_name;
    TextView tv_down_speed;
    TextView tv_turntable_lotty_name;
    ImageView iv_turntable_lotty;
    ImageView iv_zuoqi_lotty;
    FrameLayout fl_room_ranking;
    FrameLayout fl_room_join_in;
    FrameLayout fl_room_gift;
    ImageView iv_room_game;
    LinearLayout fl_room_msg;
    FrameLayout fl_room_send_msg;
    FrameLayout fl_live_gift_play;
    FrameLayout fl_live_gift_gif;
    FrameLayout fl_live_guard;
    FrameLayout fl_lottery;
    FrameLayout fl_live_cars;
    FrameLayout fl_room_caipiao_zj;
    FrameLayout fl_room_gift_bulletin;
    FrameLayout fl_room_open_lottery;
    FrameLayout fl_room_pop_msg;
    RelativeLayout view_close_room;
    FrameLayout fl_room_finish;
    ImageView tv_follow_gz;
    TextView tv_send_msg;
    ImageView iv_room_gift;
    ImageView iv_room_plug_in;
    MarqueeTextView marquee;
    StyledPlayerView roomVideoView;
    ImageView iv_lottery;
    LinearLayout ll_live_lotty;
    LinearLayout viewerGenerator;

    private FDurationBlocker blocker = new FDurationBlocker();
    /**
     * Separate from blocker, so a wheel prompt is never held back by taps or bulletins that used
     * the shared blocker.
     */
    private FDurationBlocker wheelBlocker = new FDurationBlocker();
    /**
     * Overlay views for the current page. releaseVideo nulls the persistent ones, so the
     * null-guarded add methods create fresh ones inside the next page's containers.
     */
    private RoomLotteryView roomLotteryView;
    private RoomMsgView roomMsgView;
    private RoomViewerJoinIn roomViewerJoinIn;
    private RoomRankingView roomRankingView;
    protected RoomRewardView roomRewardView;
    private RoomPopMsgView roomPopMsgView;
    private RoomSendGiftView roomSendGiftView;
    private RoomGiftPlayView roomGiftPlayView;
    private RoomGiftGifView roomGiftGifView;
    private RoomCarsSVGAPlayView roomCarsView;
    private RoomCaipiaoZJView roomCaipiaoZJView;
    private RoomGiftBulletinView roomViewGiftBulletin;
    private RoomOpenLotteryView roomOpenLotteryView;
    private RoomGuardView roomGuardView;
    private RoomSendMsgView roomSendMsgView;
    /**
     * Seconds of the betting window; onTick shows the closed label while the remaining time is
     * above it.
     */
    private int mIcountfdown = 0;
    int stopBetTime;
    int stopPosition;
    private RoomWheelCardBulletinView roomWheelCardBulletinView;

    /**
     * Unlike the null-guarded add methods, this replaces the lottery view on every call.
     */
    protected void addRoomLotteryView() {
        if (isFinishing()) {
            return;
        }
        roomLotteryView = new RoomLotteryView(this);
        fl_lottery.removeAllViews();
        fl_lottery.addView(roomLotteryView);
    }

    protected void addRoomCarsView() {
        if (isFinishing()) {
            return;
        }
        // Created once per bound page; releaseVideo nulls the field, so the next page gets a new
        // view in its own container.
        if (roomCarsView == null) {
            roomCarsView = new RoomCarsSVGAPlayView(this);
            fl_live_cars.removeAllViews();
            fl_live_cars.addView(roomCarsView);
        }
    }

    /**
     * 添加中奖提示页面
     */

    protected void addRoomCaipiaoZJView() {
        // Every add method stops once the activity is finishing, so no view is attached to a
        // closing window.
        if (isFinishing()) {
            return;
        }
        if (roomCaipiaoZJView == null) {
            roomCaipiaoZJView = new RoomCaipiaoZJView(this);
            fl_room_caipiao_zj.removeAllViews();
            fl_room_caipiao_zj.addView(roomCaipiaoZJView);
        }
    }

    /**
     * 添加礼物页面
     */
    protected void addRoomGiftBulletinView() {
        if (isFinishing()) {
            return;
        }
        if (roomViewGiftBulletin == null) {
            roomViewGiftBulletin = new RoomGiftBulletinView(this);
            fl_room_gift_bulletin.removeAllViews();
            fl_room_gift_bulletin.addView(roomViewGiftBulletin);
        }
    }

    /**
     * 添加开奖页面
     */
    protected void addRoomOpenLotteryView() {
        if (isFinishing()) {
            return;
        }
        if (roomOpenLotteryView == null) {
            roomOpenLotteryView = new RoomOpenLotteryView(this);
            fl_room_open_lottery.removeAllViews();
            fl_room_open_lottery.addView(roomOpenLotteryView);
        }
    }
    /**
     * 添加守护座驾礼物
     */

    protected void addRoomGiftGuardView() {
        if (isFinishing()) {
            return;
        }
        roomGuardView = new RoomGuardView(this);
        fl_live_guard.removeAllViews();
        fl_live_guard.addView(roomGuardView);
    }

    protected void addRoomGiftPlayView() {
        if (isFinishing()) {
            return;
        }
        if (roomGiftPlayView == null) {
            roomGiftPlayView = new RoomGiftPlayView(this);
            fl_live_gift_play.removeAllViews();
            fl_live_gift_play.addView(roomGiftPlayView);
        }
    }

    protected void addRoomGiftGifView() {
        if (isFinishing()) {
            return;
        }
        if (roomGiftGifView == null) {
            roomGiftGifView = new RoomGiftGifView(this);
            // The old child is removed only when the container has one, with any exception from
            // the removal ignored, before the new gif view is added.
            if (this.fl_live_gift_gif != null && roomGiftGifView != null) {
                if (this.fl_live_gift_gif.getChildCount() != 0) {
                    try {
                        this.fl_live_gift_gif.removeAllViews();
                    } catch (Exception ex) {
                    }
                }
                this.fl_live_gift_gif.addView(roomGiftGifView);
            }
        }
    }

    /**
     * 添加发言页面
     */
    protected void addRoomMsgView() {
        if (isFinishing()) {
            return;
        }
        // A new message list on every bind; the second argument routes taps on its lines to
        // msgClick.
        roomMsgView = new RoomMsgView(this, this);
        roomMsgView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        fl_room_msg.removeAllViews();
        fl_room_msg.addView(roomMsgView);
    }

    /**
     * 添加排行榜页面
     */
    protected void addRoomRankingView() {
        if (isFinishing()) {
            return;
        }
        // Created on each open, so the ranking loads fresh every time it is shown.
        roomRankingView = new RoomRankingView(this);
        fl_room_ranking.removeAllViews();
        fl_room_ranking.addView(roomRankingView);
    }

    /**
     * 添加中奖提示页面
     */
    protected void addRoomRewardView() {
        if (isFinishing()) {
            return;
        }
        // Reward and send-gift panels share fl_room_gift, so showing one replaces the other.
        setAllviewVisity();
        roomRewardView = new RoomRewardView(this);
        fl_room_gift.removeAllViews();
        fl_room_gift.addView(roomRewardView);
    }

    protected void addRoomPopMsgView() {
        // Made lazily on the first pop message of a page and never cleared from its container
        // here; releaseVideo nulls the field so the next page starts a new one.
        if (roomPopMsgView == null) {
            roomPopMsgView = new RoomPopMsgView(this);
            fl_room_pop_msg.addView(roomPopMsgView);
        }
    }

    /**
     * 添加赠送
     */
    protected void addRoomSendGiftView() {
        if (isFinishing()) {
            return;
        }

        setAllviewVisity();
        // The panel is given the current room data, so it must be opened after httpCallback has
        // stored mRoomInfo.
        roomSendGiftView = new RoomSendGiftView(this, mRoomInfo.getData());
        fl_room_gift.removeAllViews();
        fl_room_gift.addView(roomSendGiftView);
        if (roomMsgView != null) {
            roomMsgView.setVisibility(View.INVISIBLE);
        }
    }

    protected void addRoomSendMsgView() {
        if (isFinishing()) {
            return;
        }
        roomSendMsgView = new RoomSendMsgView(this);
        // The close callback dismisses bottomSheetDialog, which showSheetDialog assigns just below
        // before the sheet can be used.
        roomSendMsgView.initListener(() -> bottomSheetDialog.dismiss());
        showSheetDialog(roomSendMsgView);
    }

    /**
     * Hides the five tap-opened panels; the persistent overlays such as messages, gift play and
     * bulletins stay as they are.
     */
    private void setAllviewVisity() {
        SDViewUtil.setGone(roomSendGiftView);
        SDViewUtil.setGone(roomRankingView);
        SDViewUtil.setGone(roomSendMsgView);
        SDViewUtil.setGone(roomGuardView);
        SDViewUtil.setGone(roomRewardView);
    }

    protected void addRoomWheelBulletinView() {
        if (isFinishing()) {
            return;
        }
        if (roomWheelCardBulletinView == null) {
            roomWheelCardBulletinView = new RoomWheelCardBulletinView(this);
            fl_room_join_in.removeAllViews();
            fl_room_join_in.addView(roomWheelCardBulletinView);
        }
    }

    /**
     * Polling timer started by timerTask after a countdown runs out; initCountDown and onDestroy
     * cancel it.
     */
    private Timer cdtTimer;
    RoomInfoParme roomInfoParme = new RoomInfoParme();
    RoomInfo mRoomInfo = new RoomInfo();
    /**
     * Created while the activity is constructed, so this handler runs on the main thread.
     * videoView's pool task sends message 0 from a worker thread, and the join then happens here
     * for the room in recordsDTO at that moment.
     */
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 0 && !isFinishing()) {
                RoomJoinGroup(recordsDTO.getGroupId());
            }
        }
    };
    int page = 1;
    /**
     * Category of the room list used for paging; -2 means no further pages are requested, and 4
     * makes an empty next page finish the activity.
     */
    int cate = 0;
    private ExoPlayer videoPlayer;
    /**
     * Reused buffer of draw numbers handed to roomOpenLotteryView; cleared before each result is
     * split into it.
     */
    List<String> str = new ArrayList<>();
    private List<RoomClassFyModel.DataBean> roomClassFyModels = new ArrayList<>();
    private List<String> tabs = new ArrayList<>();
    /**
     * The last bet chosen from chat in msgClick, passed to the web lottery dialog.
     */
    CustomMsgCaipiao.DataBean dataBean = new CustomMsgCaipiao.DataBean();
    /**
     * IM join attempts for the current room; videoView resets it to 1.
     */
    int ImconnetedCount = 1;
    /**
     * 直播Model
     */
    VideoListBean.DataDTOX.DataDTO recordsDTO = new VideoListBean.DataDTOX.DataDTO();

    int pos = 0;
    private List<VideoListBean.DataDTOX.DataDTO> datas = new ArrayList<>();
    private VideoListBean videoListBean = new VideoListBean();

    private LiveViewerIM mViewerIM;
    DialogConfirmView confirmView = null;
    TimerTask task;
    Timer payTimer = new Timer();

    /**
     * Lazily made once and kept for the activity's life, so join and quit calls all go through the
     * same instance.
     */
    public LiveViewerIM getViewerIM() {
        if (mViewerIM == null) {
            mViewerIM = new LiveViewerIM();
        }
        return mViewerIM;
    }

    public void RoomJoinGroup(String group_id) {
        getViewerIM().joinGroup(group_id, new TIMCallBack() {
            @Override
            public void onError(int code, String desc) {
                LogUtil.i("发送加入消息===", "加入房间失败");
                // Failures are counted and the room still shown is rejoined. The toast appears
                // from the 21st failure since videoView reset the count to 1.
                if (ImconnetedCount <= 20) {
                    ImconnetedCount++;
                    // A retry happens only while the failing group is still the shown room's
                    // group, so swiping away stops retries for the old room.
                    if (!isFinishing() && group_id.equals(recordsDTO.getGroupId())) RoomJoinGroup(group_id);
                } else {
                    ToastUtils.show("加入聊天组失败,请退出直播间重新进入");
                }
            }

            @Override
            public void onSuccess() {
                LogUtil.i("发送加入消息===", "我真的发送了加入房间消息");
            }
        });
    }

    public BaijialePokerDialog baijialePokerDialog;

    private void BiajialeDialogShow(int id) {
        // The field is public so onPause and onResume can switch the poker dialog's isPlay flag.
        // The message list hides while the dialog is open and comes back on dismiss, when the
        // balance is refreshed too.
        baijialePokerDialog = new BaijialePokerDialog(this, id);
        baijialePokerDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (roomMsgView != null) {
                    roomMsgView.setVisibility(View.VISIBLE);
                }
                baijialePokerDialog = null;
                money();
            }
        });
        if (roomMsgView != null) {
            roomMsgView.setVisibility(View.INVISIBLE);
        }
        baijialePokerDialog.show();
    }

    private void LotteryDialogShow(int id, String icon, CustomMsgCaipiao.BetInfo betInfo) {
        // A new dialog each call replaces the static one. betInfo is null when opened from the
        // lottery icon or picker, and carries the chosen bet when opened from a chat line.
        mLotteryDialog = new LotteryDialog(this, id, icon, betInfo);
        mLotteryDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (mLotteryDialog != null) {
                    mLotteryDialog.hideKeyBoard();
                }
                if (roomMsgView != null) {
                    roomMsgView.setVisibility(View.VISIBLE);
                }
                mLotteryDialog = null;
                money();
            }
        });
        if (roomMsgView != null) {
            roomMsgView.setVisibility(View.INVISIBLE);
        }
        mLotteryDialog.show();
    }

    public static WebviewlotteryDialog mwebviewDialog;
    RoomCreaterlotteryDialog mlotteryDialog;

    public void showCreaterlottery() {
        // An open picker is reused, but its dismiss listener is set again each time. The lottery
        // list request fills it through httpCallbackLotteryList, and a pick opens baccarat or the
        // general lottery dialog.
        if (mlotteryDialog == null) {
            if (roomMsgView != null) {
                roomMsgView.setVisibility(View.INVISIBLE);
            }
            mlotteryDialog = new RoomCreaterlotteryDialog(this);
            mlotteryDialog.setItemClickCallback(new SDItemClickCallback<LotteryModel.DataBean>() {
                @Override
                public void onItemClick(int position, LotteryModel.DataBean model, View view) {
                    mlotteryDialog.dismiss();
                    if (model.getId() == RoomConstant.BACCARAT) {
                        BiajialeDialogShow(model.getId());
                    } else {
                        LotteryDialogShow(model.getId(), model.getIcon(), null);
                    }
                }
            });
        }
        mlotteryDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (roomMsgView != null)
                    roomMsgView.setVisibility(View.VISIBLE);
                mlotteryDialog = null;
            }
        });
        mlotteryDialog.show();
        mPresenter.lotteryList();
        dialogShow();
    }

    LotteryRoomParme lotteryRoomParme;
    RoomLotteryPresenter roomLotteryPresenter;
    List<String> result = null;
    /**
     * Runs on a Timer thread once a second, starting after one second. Requests go out when
     * timeNum is 6 or more and divisible by 3, so at counts 6, 9, 12 and on, about 7, 10 and 13
     * seconds in. A successful issue reply restarts the countdown, whose cancel of cdtTimer ends
     * the polling.
     */
    private void timerTask() {
        timeNum = 0;
        cdtTimer = new Timer();
        TimerTask issueTask = new TimerTask() {
            @Override
            public void run() {
                if (timeNum >= 6 && timeNum % 3 == 0) {
                    if (RoomInformation.roomInfoModel != null) {
                        if (RoomInformation.roomInfoModel.getH5Plugins().size() > 0) {
                            lotteryRoomParme.setId(RoomInformation.roomInfoModel.getH5Plugins().get(0).getId());
                            roomLotteryPresenter.issue(lotteryRoomParme);
                        }
                    }
                }
                timeNum++;
            }
        };
        cdtTimer.schedule(issueTask, 1000, 1000);
    }

    double mTicket = 0;

    protected void addRoomViewerFinishView() {
        if (isFinishing()) {
            return;
        }
        // When the room ends, moves to the next room if there is one, otherwise leaves the group
        // and finishes. With pos 3 and 5 rooms, next is 4 and the pager scrolls; with pos 4, next
        // is 5, so the activity closes.
        int next=pos+1;
        Log.d("addRoomViewerFinishView",next+" "+datas.size());
        if(next<datas.size()){
            mRecycler.smoothScrollToPosition(next);
            viewPagerLayoutManager.scrollToPosition(next);
        }else{
            // Only the finishing path is rate-limited, through the shared blocker.
            if (blocker.blockDuration(500)) {
                return;
            }
            if (RoomInformation.roomInfoModel != null) {
                getViewerIM().quitGroup(RoomInformation.roomInfoModel.getGroup_id());
            }
            finish();
        }
    }

    private void scroolNextRoom() {
        finish();
    }

    /**
     * Latest draw result for plugin 0; the act 1 branch needs it to replay a baccarat result at
     * the start of the next round.
     */
    CustomMsgCaipiao.DataBean lotteryOpenModel = null;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBusAction(EventOpenGuard eventData) {
        // Panels close first so the guard dialog is not drawn over an open panel.
        setAllviewVisity();
        showOpenGuard();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBusAction(RoomGoWeiGuanRefreshEvent eventData) {
        // A separate presenter is attached for this one request. A non-zero room id asks for the
        // short room info, and httpCallbackSimple then switches playback to that room.
        RoomMainPresenter mainActivityPresenter = new RoomMainPresenter();
        mainActivityPresenter.attachView(this);
        RoomInfoParme roomInfoParme = new RoomInfoParme();
        try {
            if (eventData.id != 0) {
                roomInfoParme.setRoom_id(eventData.id);
                mainActivityPresenter.simple(roomInfoParme);
                return;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBusAction(RoomRefreshEvent mEventData) {
        // Switches room in place: the old room is released, then the record gets the event's id,
        // stream, host name and group. The id arrives as text and must parse as an int.
        releaseVideo();
        String room_id = mEventData.id;
        String nPlayFlv = mEventData.nPlayFlv;
        String hostName = mEventData.hostName;
        String groupId = mEventData.group_id;
        recordsDTO.setId(Integer.parseInt(room_id));
        recordsDTO.setNPlayFlv(nPlayFlv);
        recordsDTO.setHostName(hostName);
        recordsDTO.setGroupId(groupId);
        videoView();
    }

    /**
     * Main IM dispatcher. Messages are dropped while finishing or before the message view and room
     * model exist. Most types then require the room's group as the conversation peer, a non-empty
     * signature and a signature check over a type-specific string of fields, which RSADealWith
     * makes.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBusAction(EventCustomMsg eventData) throws Exception {
        System.gc();
        if (isFinishing()) {
            return;
        }
        if (roomMsgView == null || RoomInformation.roomInfoModel == null) {
            return;
        }

        String groupId = RoomInformation.roomInfoModel.getGroup_id();
        String conversationPeer = eventData.msg.getConversationtPeer();
        switch (eventData.msg.getType()) {
            case RoomConstant.CustomMsgType.MSG_TEXT:
                if (groupId.equals(conversationPeer) == false) {
                    return;
                } else {
                    if (eventData.msg.getUserinfomat().isEmpty()) {
                        return;
                    }
                    // A sender with no agent passes. One with an agent must match the app's agent,
                    // and for agents 7705, 7706, 7710, 7711 and 7712 that agent is appended to the
                    // signed string.
                    boolean isEmpty = TextUtils.isEmpty(eventData.msg.getSender().getAgent());
                    String results = eventData.msg.getSender().getUser_id()+eventData.msg.getSender().getNick_name()+eventData.msg.getSystemtime()+eventData.msg.getSender().getUser_level()+eventData.msg.getText();
                    if (isEmpty == true) {
                    } else {
                        if (eventData.msg.getSender().getAgent().equals(MyApplication.getAGENT()) == false) {
                            return;
                        } else {
                            // Example: sender and app agent both "7706" give a string ending in
                            // user id, nick, time, level, text, then "7706"; matching agent "7701"
                            // adds nothing.
                            if (eventData.msg.getSender().getAgent().equals("7705")) {
                                results += eventData.msg.getSender().getAgent();
                            }if (eventData.msg.getSender().getAgent().equals("7706")) {
                                results += eventData.msg.getSender().getAgent();
                            }if (eventData.msg.getSender().getAgent().equals("7710")) {
                                results += eventData.msg.getSender().getAgent();
                            }if (eventData.msg.getSender().getAgent().equals("7711")) {
                                results += eventData.msg.getSender().getAgent();
                            }if (eventData.msg.getSender().getAgent().equals("7712")) {
                                results += eventData.msg.getSender().getAgent();
                            }
                        }
                    }
                    if (RSADealWith(eventData.msg, results)) {
                        return;
                    }
                }
                roomMsgView.updateData(eventData.msg);
                break;
            case RoomConstant.CustomMsgType.MSG_GIFT:
                if (groupId.equals(conversationPeer) == false) {
                    return;
                } else {
                    CustomMsgGift msgGift = (CustomMsgGift) eventData.msg;
                    if (eventData.msg.getUserinfomat().isEmpty()) {
                        return;
                    }
                    String dataBase = msgGift.getUser_prop_id()+ msgGift.getDesc()+ msgGift.getSender().getUser_id()+ msgGift.getSender().getUser_level()+ eventData.msg.getSystemtime();
                    // Only special senders (is_special 1) are agent-checked. An empty agent passes
                    // without a suffix when the app's agent is 7701, 7704, 7708, 7711 or 7712;
                    // otherwise the agent must match and is appended.
                    if (msgGift.getSender().getIs_special() == 1) {
                        if (msgGift.getSender().getAgent().equals("") && (MyApplication.getAGENT().equals("7701") || MyApplication.getAGENT().equals("7704") || MyApplication.getAGENT().equals("7708") || MyApplication.getAGENT().equals("7711") || MyApplication.getAGENT().equals("7712"))) {

                        } else {
                            if (msgGift.getSender().getAgent().equals(MyApplication.getAGENT()) == false) {
                                return;
                            } else {
                                dataBase +=msgGift.getSender().getAgent();
                            }
                        }
                    }
                    if (RSADealWith(eventData.msg, dataBase)) {
                        return;
                    }
                }
                roomMsgView.updateData(eventData.msg);
                // The gift play and gif views exist because videoView added them for this page;
                // the ticket display keeps the larger of its value and the message's vote number.
                roomGiftPlayView.addMsg((CustomMsgGift) eventData.msg);
                roomGiftGifView.addMsgGift((CustomMsgGift) eventData.msg);
                if (((CustomMsgGift) eventData.msg).getVote_number() > mTicket) {
                    mTicket = ((CustomMsgGift) eventData.msg).getVote_number();
                }
                tv_ticket.setText(Double.toString(mTicket));
                break;
            case RoomConstant.CustomMsgType.MSG_VIEWER_JOIN:
                if (groupId.equals(conversationPeer) == false) {
                    return;
                } else {
                    CustomMsgViewerJoin msg = (CustomMsgViewerJoin) eventData.msg;
                    if (eventData.msg.getUserinfomat().isEmpty()) {
                        return;
                    }
                    String dataBase = msg.getSender().getUser_id() + msg.getSender().getNick_name() + eventData.msg.getSystemtime() + msg.getNoble_car_name();
                    if (RSADealWith(eventData.msg, dataBase)) {
                        return;
                    }
                    roomMsgView.updateData(eventData.msg);
                    // Shows the message's watch number plus one and stores it back, e.g. 41 in the
                    // message shows 42.
                    int watchNumber = msg.getWatch_number() + 1;
                    tv_viewer_number.setText(watchNumber + "");
                    mRoomInfo.getData().setWatch_number(watchNumber);
                    // With the sl_live switch on, join entries still reach the chat list, but no
                    // car animation plays.
                    if (open == true) {

                    } else {
                        if (msg.getSender().getNick_name().equals("Deprive")) {
                            System.out.print("tt");
                        }
                        roomCarsView.onMsgViewerJoin(msg);
                    }
                }
                break;
            // Room messages are not limited to this group's peer; only age and signature are
            // checked.
            case RoomConstant.CustomMsgType.MSG_ROOM_MSG: {
                if (eventData.msg.getUserinfomat().isEmpty()) {
                    return;
                }
                String dataBase = eventData.msg.getSender().getUser_id() + eventData.msg.getSender().getNick_name() + eventData.msg.getDesc() + eventData.msg.getSystemtime();
                if (RSADealWith(eventData.msg, dataBase)) {
                    return;
                }
                roomMsgView.updateData(eventData.msg);
                break;
            }
            case RoomConstant.CustomMsgType.MSG_END_VIDEO:
                if (eventData.msg.getUserinfomat().isEmpty()) {
                    return;
                }
                CustomMsgEndVideo customMsgEndVideo = (CustomMsgEndVideo) eventData.msg;
                String metail = eventData.msg.getRoom_id() + String .valueOf(customMsgEndVideo.getShow_num()) + eventData.msg.getDesc() + eventData.msg.getSystemtime();
                if (RSADealWith(eventData.msg, metail)) {
                    return;
                }
                // Once verified, the room is treated as over: panels close, the pager moves on or
                // the activity finishes, the player is released and an open follow dialog is
                // closed.
                setAllviewVisity();
                addRoomViewerFinishView();
                releasePlayer();
                if (showFollowDialog != null) {
                    showFollowDialog.dismiss();
                    showFollowDialog = null;
                }
                break;
            case RoomConstant.CustomMsgType.MSG_PRIVATE_TEXT: {
                if (eventData.msg.getUserinfomat().isEmpty()) {
                    return;
                }
                String dataBase = eventData.msg.getSender().getUser_id() + eventData.msg.getSender().getNick_name() + eventData.msg.getSystemtime() + eventData.msg.getSender().getUser_level() + eventData.msg.getText();
                if (RSADealWith(eventData.msg, dataBase)) {
                    return;
                }
                // The card dialog shows only when the private message is addressed to this user.
                if (!TextUtils.isEmpty(userId) && userId.equals(eventData.msg.getUser_id())) {
                    showWechatCardView(eventData.msg);
                }
                break;
            }
            case RoomConstant.CustomMsgType.MSG_CAIPIAO_ONE: {
                if (RoomInformation.roomInfoModel == null) {
                    return;
                }
                if (RoomInformation.roomInfoModel.getH5Plugins().size() == 0) {
                    return;
                }
                CustomMsgCaipiao msgCaipiao = (CustomMsgCaipiao) eventData.msg;
                if (eventData.msg.getUserinfomat().isEmpty()) {
                    return;
                }
                String dataBase = msgCaipiao.getData().getId() + msgCaipiao.getData().getMsg()+eventData.msg.getSystemtime();
                if (RSADealWith(eventData.msg, dataBase)) {
                    return;
                }
                // Act 4 carries a draw result, act 2 a chat line for this group and act 1 a new
                // round's countdown; only results and countdowns for plugin 0's lottery are used.
                if (msgCaipiao.getAct() == 4) {
                    if (RoomInformation.roomInfoModel.getH5Plugins().get(0).getId() == msgCaipiao.getData().getId()) {
                        lotteryOpenModel = msgCaipiao.getData();
                        LogUtil.i("开奖号码===", lotteryOpenModel.getLotteryIssue() + "--" + lotteryOpenModel.getCode());
                        // For ids with remainder 4 mod 5 a "+" goes before the seventh number. "01
                        // 02 03 04 05 06 07" splits into 7 parts, the loop runs j 0 to 7 and
                        // yields 01 to 06, "+", 07.
                        if (lotteryOpenModel.getId() % 5 == 4) {
                            str.clear();
                            String[] split = lotteryOpenModel.getCode().split(" ");
                            // One extra slot: a "+" goes at index 6, the remaining number follows it
                            for (int j = 0; j < split.length + 1; j++) {
                                if (j == 6) {
                                    str.add("+");
                                    continue;
                                } else if (j == 7) {
                                    str.add(split[j - 1]);
                                } else {
                                    str.add(split[j]);
                                }
                            }
                            roomOpenLotteryView.playMsg(lotteryOpenModel, str);
                        } else if (lotteryOpenModel.getId() % 5 == 2) {
                            str.clear();
                            String[] split = lotteryOpenModel.getCode().split(" ");
                            for (int j = 0; j < split.length; j++) {
                                str.add(split[j]);
                            }
                            roomOpenLotteryView.playMsg(lotteryOpenModel, str);
                        } else if (lotteryOpenModel.getId() == RoomConstant.BACCARAT) {
                            result = Arrays.asList(lotteryOpenModel.getCode().split(" "));
                        } else {
                            str.clear();
                            String[] split = lotteryOpenModel.getCode().split(" ");
                            for (int j = 0; j < split.length; j++) {
                                str.add(split[j]);
                            }
                            roomOpenLotteryView.playMsg(lotteryOpenModel, str);
                        }
                    }
                } else if (msgCaipiao.getAct() == 2) {
                    if (groupId.equals(conversationPeer) == false) {
                        return;
                    } else {
                        roomMsgView.updateData(eventData.msg);
                    }
                } else if (msgCaipiao.getAct() == 1) {
                    if (RoomInformation.roomInfoModel == null) {

                    } else if (RoomInformation.roomInfoModel.getH5Plugins().size() == 0) {

                    } else {
                        if (msgCaipiao.getData().getId() == RoomInformation.roomInfoModel.getH5Plugins().get(0).getId()) {
                            // Agent 7703 ignores server countdowns because its own onFinish
                            // restarts the timer.
                            if (MyApplication.getAGENT().equals("7703")) {
                                return;
                            }
                            initCountDown(msgCaipiao.getData().getCutDown());
                            LogUtil.i("IM倒计时", "彩票外的倒计时===" + msgCaipiao.getData().getCutDown());
                            if (lotteryOpenModel == null) {
                                return;
                            }
                            if (RoomInformation.roomInfoModel.getH5Plugins().size() == 0) {
                                return;
                            }
                            if (RoomInformation.roomInfoModel.getH5Plugins().get(0).getId() == RoomConstant.BACCARAT) {
                                if (result == null) {
                                    return;
                                }
                                roomOpenLotteryView.playMsg(lotteryOpenModel, result);
                            }
                        }
                    }
                }
                break;
            }
            case RoomConstant.CustomMsgType.MSG_CAIPIAO_BULLETIN:
                CaipiaoBulletin giftBulletin = (CaipiaoBulletin) eventData.msg;
                // A bulletin without a nickname is dropped. Bulletins are not limited to this
                // group, so wins from any room show here.
                if (giftBulletin.getData().getNickName() == null || giftBulletin.getData().getNickName().equals("")) {
                    return;
                } else {
                    if (eventData.msg.getUserinfomat().isEmpty()) {
                        return;
                    }
                    String dataBase = giftBulletin.getData().getTo_user_id()+ giftBulletin.getData().getNickName()+ giftBulletin.getData().getMsg()+eventData.msg.getSystemtime();
                    if (RSADealWith(eventData.msg, dataBase)) {
                        return;
                    }
                }
                roomCaipiaoZJView.playMsgZj(giftBulletin);
                break;
            case RoomConstant.CustomMsgType.MSG_GIFT_BUTTETIN:
                GiftBulletin giftBulletin2 = (GiftBulletin) eventData.msg;
                if (giftBulletin2.getData().getNickName() == null || giftBulletin2.getData().getNickName().equals("")) {
                    return;
                } else {
                    if (eventData.msg.getUserinfomat().isEmpty()) {
                        return;
                    }
                    String dataBase = giftBulletin2.getData().getTo_user_id()+ giftBulletin2.getData().getNickName()+ giftBulletin2.getData().getMsg()+eventData.msg.getSystemtime();
                    if (RSADealWith(eventData.msg, dataBase)) {
                        return;
                    }
                }
                roomViewGiftBulletin.playMsgZj(giftBulletin2);
                if (blocker.blockDuration(5000)) {
                    return;
                }
                break;
            case RoomConstant.CustomMsgType.MSG_GUARD:
                if (groupId.equals(conversationPeer) == false) {
                    return;
                }
                // Guard updates need only the group match and carry no signature check.
                CustomMsgGift msgGift2 = (CustomMsgGift) eventData.msg;
                tv_guard_num.setText(msgGift2.getNum() + "");
                break;
            case RoomConstant.CustomMsgType.MSG_POP_MSG:
                if (groupId.equals(conversationPeer) == false) {
                    return;
                } else {
                    CustomMsgPopMsg customMsgPopMsg = (CustomMsgPopMsg) eventData.msg;
                    if (eventData.msg.getUserinfomat().isEmpty()) {
                        return;
                    }
                    String dataBase = customMsgPopMsg.getUser_prop_id()+ customMsgPopMsg.getDesc()+customMsgPopMsg.getSender().getUser_id()+ customMsgPopMsg.getSender().getUser_level()+eventData.msg.getSystemtime();
                    if (RSADealWith(eventData.msg, dataBase)) {
                        return;
                    }
                }
                // The pop view is made on the first pop message, so it must be created before
                // onMsgPopMsg uses it.
                addRoomPopMsgView();
                roomPopMsgView.onMsgPopMsg((CustomMsgPopMsg) eventData.msg);
                roomMsgView.updateData(eventData.msg);
                if (((CustomMsgPopMsg) eventData.msg).getVote_number() > mTicket) {
                    mTicket = ((CustomMsgPopMsg) eventData.msg).getVote_number();
                }
                tv_ticket.setText(Double.toString(mTicket));
                break;
            case RoomConstant.CustomMsgType.MSG_HOT_TOP:
                ModelReduGengxin updata = (ModelReduGengxin) eventData.msg;
                if (eventData.msg.getUserinfomat().isEmpty()) {
                    return;
                }
                // The leading "" makes the + operators join text; without it vote 10 and pay count
                // 3 would be summed numerically to 13 rather than producing "103" before the time.
                String dataBase0 = "" + updata.getVote_number()+ updata.getPay_count()+eventData.msg.getSystemtime();
                if (RSADealWith(eventData.msg, dataBase0)) {
                    return;
                }
                if (updata.getVote_number() > mTicket) {
                    mTicket = updata.getVote_number();
                }
                tv_ticket.setText(Double.toString(mTicket));
                break;
            case RoomConstant.CustomMsgType.MSG_START_PAY_MODE:
                if (groupId.equals(conversationPeer) == false) {
                    return;
                } else {
                    CustomMsgPay pay = (CustomMsgPay) eventData.msg;
                    if (eventData.msg.getUserinfomat().isEmpty()) {
                        return;
                    }
                    String metail0 = eventData.msg.getRoom_id() + pay.getLive_fee() + eventData.msg.getSystemtime();
                    if (RSADealWith(eventData.msg, metail0)) {
                        return;
                    }
                    // The new fee is stored before payRoomFeeDialog, whose prompt text reads it.
                    mRoomInfo.getData().setLive_fee(pay.getLive_fee());
                    payRoomFeeDialog();
                }
                break;
            case RoomConstant.CustomMsgType.MSG_ROOM_WHEEL_CARD_LOTTERYAOPEN: {
                String agent = eventData.msg.getSender().getAgent();
                // Wheel results are shown only for senders with the app's agent, and have no
                // signature check.
                if (EmptyUtil.isNotEmpty(agent) && agent.equals(MyApplication.getAGENT())) {
                    CustomWheelData customWheelData = (CustomWheelData) eventData.msg;
                    roomWheelCardBulletinView.playMsgZj(customWheelData);
                }
                break;
            }
            case RoomConstant.CustomMsgType.MSG_ROOM_WHEEL: {
                CustomWheelData customWheelData = (CustomWheelData) eventData.msg;
                String agent = customWheelData.getSender().getAgent();
                if (EmptyUtil.isNotEmpty(agent) && agent.equals(MyApplication.getAGENT())) {
                    // The user's own wheel win opens the lottery prompt, at most once per 5000 ms
                    // window; anyone else's goes to the bulletin.
                    if (customWheelData.getSender().getUser_id().equals(PersonDaoImpl.getInstances().query().getId())){
                        if (wheelBlocker.blockDuration(5000)) {
                            return;
                        }
                        gotoLottery(customWheelData.getData().getMsg());
                    }else{
                        roomWheelCardBulletinView.playMsgZj(customWheelData);
                    }
                }
                break;
            }
            default:
                break;
        }

    }

    int timeNum = 0;

    public void initCountDown(int countTime) {
        // 销毁原来的定时器
        if (cpCountDownTimer != null) {
            cpCountDownTimer.cancel();
            cpCountDownTimer = null;
        }
        if (cdtTimer != null) {
            cdtTimer.cancel();
            cdtTimer = null;
        }

        // countTime is in seconds. onTick shows the closed label whenever remaining seconds exceed
        // mIcountfdown or fall below zero, otherwise mm:ss. With 90 s and fdown 60, ticks show
        // closed until 60 remains, then 01:00, 00:59 and so on.
        int time = countTime * 1000;
        cpCountDownTimer = new CountDownTimer(time, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                int second = (int) (millisUntilFinished / 1000);
                if (second > 0) {
                    if (RoomInformation.roomInfoModel != null && RoomInformation.roomInfoModel.getH5Plugins().size() > 0) {
                        if (RoomInformation.roomInfoModel.getH5Plugins().get(0).getId() == RoomConstant.BACCARAT) {
                            // Baccarat subtracts the bet-start offset first: with stopBetTime 10
                            // and 45 s left it shows 00:35; at 5 s left the result is negative and
                            // shows closed.
                            second = second - stopBetTime;
                            if(second>mIcountfdown||second<0){
                                mTvLottyTime.setText("封盘中");
                            }else{
                                int ss = second % 60;
                                // Minutes wrap at 60, so 3700 s shows 01:40.
                                int mm = (second / 60) % 60;
                                String formatTime = String.format("%02d:%02d", mm, ss);
                                mTvLottyTime.setText(formatTime);
                            }
                        } else {
                            if(second>mIcountfdown||second<0){
                                mTvLottyTime.setText("封盘中");
                            }else{
                                int ss = second % 60;
                                int mm = (second / 60) % 60;
                                String formatTime = String.format("%02d:%02d", mm, ss);
                                mTvLottyTime.setText(formatTime);
                            }
                        }
                    } else {
                        if(second>mIcountfdown||second<0){
                            mTvLottyTime.setText("封盘中");
                        }else{
                            int ss = second % 60;
                            int mm = (second / 60) % 60;
                            String formatTime = String.format("%02d:%02d", mm, ss);
                            mTvLottyTime.setText(formatTime);
                        }
                    }
                } else {
                    mTvLottyTime.setText("封盘中");
                }

            }

            @Override
            public void onFinish() {
                mTvLottyTime.setText("封盘中");
                // When a round ends, agent 7703 restarts locally with fdown + 5 seconds; others
                // poll for the next issue through timerTask.
                if (MyApplication.getAGENT().equals("7703")) {
                    initCountDown(mIcountfdown + 5);
                } else {
                    timerTask();
                }
            }


        };
        cpCountDownTimer.start();
    }

    /**
     * No null check: the player must exist when this runs.
     */
    private void releasePlayer() {
        videoPlayer.stop();
        videoPlayer.clearMediaItems();
        videoPlayer.release();
    }

    private DefaultLoadControl builder() {
        DefaultLoadControl.Builder builder = new DefaultLoadControl.Builder();
        // Minimum and maximum buffer both 50000 ms, playback starts once 2500 ms are buffered, and
        // 5000 ms are needed after a rebuffer.
        return builder.setBufferDurationsMs(
                50000,
                50000,
                2500,
                5000
        ).build();
    }

    @Override
    protected void onPause() {
        // Leaving the screen stops the baccarat dialog's playback flag and pauses the stream.
        super.onPause();
        if (baijialePokerDialog != null) {
            baijialePokerDialog.isPlay = false;
        }
        pausePlayer();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (baijialePokerDialog != null) {
            baijialePokerDialog.isPlay = true;
        }
        // The guard badge is refreshed on return, since guard type may change while another screen
        // was open.
        if (EmptyUtil.isNotEmpty(iv_room_guard) && EmptyUtil.isNotEmpty(RoomInformation.roomInfoModel)) {
            if (RoomInformation.roomInfoModel.getGuardType() == 0) {
                iv_room_guard.setImageResource(R.mipmap.ic_guard_normal);
            } else if (RoomInformation.roomInfoModel.getGuardType() == 1) {
                iv_room_guard.setImageResource(R.mipmap.ic_guard_silver);
            } else {
                iv_room_guard.setImageResource(R.mipmap.ic_guard_gold);
            }
        }
        // Playback resumes only for a live room that is free or already paid.
        if (mRoomInfo.getData().getLive_in() == 1) {
            if (mRoomInfo.getData().getIs_live_pay() == 1 && mRoomInfo.getData().getIs_pay_over() == 0) {

            } else {
                resumePlayer();
            }
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Returning to the activity reloads room info and the drawer and game data.
        getUserVideoAsync();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Kept so pages bound later get the same layout.
        this.configuration = newConfig;
        updateLayoutConfig(newConfig);
    }

    private void resumePlayer() {
        if (videoPlayer != null) {
            videoPlayer.setPlayWhenReady(true);
            videoPlayer.getPlaybackState();
        }
    }

    private void pausePlayer() {
        if (videoPlayer != null) {
            // Posted to the UI thread so callers on other threads can pause; ExoPlayer must be
            // used on the thread it was built on, here the main one.
            runOnUiThread(() -> {
                videoPlayer.setPlayWhenReady(false);
                videoPlayer.getPlaybackState();
            });
        }
    }

    RoomViewerHeadAdapter roomViewerHeadAdapter;
    @Override
    public void httpCallback(RoomInfo mRoomInfo) {
        dialogDismiss();
        if (mRoomInfo.getCode() == 0) {
            // An empty wheel pool timeout shows the gift gif; otherwise it shows only while the
            // timeout is later than now, and a parse failure hides it.
            String datetime=mRoomInfo.getData().getWheelPoolMarkTimeout();
            if(datetime.isEmpty()){
                playGiftImage(true);
            }else{
                try {
                    Date now = df.parse(currentTime());
                    Date target = df.parse(datetime);
                    Boolean isLate = target.after(now);
                    playGiftImage(isLate);
                    Log.d("CurrentTime", isLate.toString());
                } catch (ParseException e) {
                    e.printStackTrace();
                    playGiftImage(false);
                }
            }
            // The room data is stored locally and in RoomInformation before VisityInfo and the IM
            // handlers read it.
            this.mRoomInfo = mRoomInfo;
            RoomInformation.roomInfoModel = mRoomInfo.getData();
            tv_guard_num.setText(mRoomInfo.getData().getGuard_number() + "人");
            if (mRoomInfo.getData().getLive_in() == 1) {
                VisityInfo();
                // A paid room not yet paid for schedules the fee prompt; a room not live shows a
                // toast, pauses and moves on through the finish path.
                if (mRoomInfo.getData().getIs_live_pay() == 1 && mRoomInfo.getData().getIs_pay_over() == 0) {
                    payRoomFeeDialog();// 付费
                }
            } else {
                ToastUtils.show("直播已结束");
                pausePlayer();
                addRoomViewerFinishView();
            }
        } else {
            ToastUtils.show(mRoomInfo.getMsg());
        }

    }

    @Override
    public void httpCallback(VideoListBean videoListBean) {
        dialogDismiss();
        this.videoListBean = videoListBean;
        // An empty page finishes the activity in category 4 and only toasts otherwise.
        if (videoListBean.getData().getData().size() == 0) {
            if (cate == 4) {
                finish();
            } else {
                ToastUtils.show("最后一个直播了");
            }
            return;
        }
        if (videoListBean.getData().getData() != null && videoListBean.getData().getData().size() != 0) {
            datas.addAll(videoListBean.getData().getData());
            // Posting defers the notify to a later message on this thread, outside any layout or
            // scroll pass in progress.
            new Handler().post(new Runnable() {
                @Override
                public void run() {
                    mAdapter.notifyDataSetChanged();
                }
            });
        }
    }

    @Override
    public void httpCallback(LotteryRoomModel model) {
    }

    @Override
    public void httpCallback(RoomBalanceModel model) {
        dialogDismiss();
        if (model.getCode() == 0) {
            // The new total is written to the locally stored Person.
            Person person = PersonDaoImpl.getInstances().query();
            person.setTotal_account(model.getData().getTotal_account());
            PersonDaoImpl.getInstances().updata(person);
        }
    }

    @Override
    public void httpBetCallback(RoomBalanceModel model) {
    }

    @Override
    public void httpBetRecordCallback(LotteryBetRecordModel model) {
    }

    @Override
    public void httpRecordCallback(LotteryDetailBean bean) {
    }

    @Override
    public void httpRuleCallback(LotteryRuleModel model) {
    }

    @Override
    public void httpIssueCallback(LotteryIssueModel model) {
        if (model.getCode() == 0) {
            if (MyApplication.getAGENT().equals("7703")) {
                return;
            }
            // Any successful issue reply restarts the countdown, which also stops the polling
            // timer.
            initCountDown(model.getData().getCountdown());
        }
    }

    @Override
    public void httpIssueError(String errMsg) {
    }

    @Override
    public void httpError(String errMsg) {
        dialogDismiss();
    }

    @Override
    public void httpVideoListError(String errMsg) {
        dialogDismiss();
    }

    @Override
    public void httpUser_video_asyncError(String errMsg) {
        if (isFinishing()) {
            return;
        }
        dialogDismiss();
        // videoView sets the counter to 1, so retries at 3 s intervals happen for counts 1 to 5;
        // the sixth failure toasts instead and stores the room id in the shared model.
        if (user_video_AsyncPosition < 6) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    getUserVideoAsync();
                }
            }, 3000);
        } else {
            if (EmptyUtil.isNotEmpty(RoomInformation.roomInfoModel)) {
                RoomInformation.roomInfoModel.setRoom_id(recordsDTO.getId());
            }
            ToastUtils.show("网络加载中");
        }
        user_video_AsyncPosition++;
    }

    @Override
    public void httpCallbackRoomPay(RoomPayFeeModel model) {
        dialogDismiss();
        if (model.getCode() == 0) {
            // A successful payment resumes playback and marks the room paid so onResume keeps
            // playing; a failure closes the activity.
            resumePlayer();
            RoomInformation.roomInfoModel.setIs_pay_over(1);
            ToastUtils.show("支付成功");
        } else {
            finish();
            ToastUtils.show(model.getMsg());
        }
    }

    private void getUserVideoAsync() {
        // Three requests go out together, room info, drawer classifications and game data, each
        // with its own callback that dismisses the loading dialog.
        if (recordsDTO != null) {
            roomInfoParme.setRoom_id(recordsDTO.getId());
            mPresenter.user_video_async(roomInfoParme);
            mPresenter.classfy();
            mPresenter.getGameCommData();
            dialogShow();
        }
    }

    private void payRoomFeeDialog() {
        // Any earlier pending prompt is cancelled so only one is scheduled.
        if (task != null) {
            task.cancel();
        }
        task = new TimerTask() {
            @Override
            public void run() {
                if (android.os.Looper.myLooper() != android.os.Looper.getMainLooper()) {
                    runOnUiThread(this); // the prompt is a dialog: built on the main thread
                    return;
                }
                pausePlayer();
                confirmView = new FDialogConfirmView(RoomMainActivity.this);
                confirmView.setTextTitle("付费直播");
                confirmView.setTextCancel("取消");
                confirmView.setTextConfirm("确定");
                confirmView.setTextContent("主播开启了付费直播," + mRoomInfo.getData().getLive_fee()
                        + MyApplication.initActModel.getData().getLive_config().getDiamond_name()
                        + "/场,是否进入?或滑动下一个");
                confirmView.setCallback(new DialogConfirmView.Callback() {
                    @Override
                    public void onClickCancel(View v, DialogConfirmView view) {
                        super.onClickCancel(v, view);
                    }

                    @Override
                    public void onClickConfirm(View v, DialogConfirmView view) {
                        if (EmptyUtil.isEmpty(RoomInformation.roomInfoModel)) {
                            return;
                        }
                        RoomInfoParme payParme = new RoomInfoParme();
                        payParme.setRoom_id(RoomInformation.roomInfoModel.getRoom_id());
                        mPresenter.payFee(payParme);
                        super.onClickConfirm(v, view);
                    }
                });
                confirmView.getDialoger().setAnimatorCreator(new ScaleXYCreator());
                confirmView.getDialoger().setCanceledOnTouchOutside(true);
                confirmView.getDialoger().show();
                confirmView.getDialoger().setOnDismissListener(new Dialoger.OnDismissListener() {
                    @Override
                    public void onDismiss(Dialoger dialoger) {
                        confirmView = null;
                    }
                });
                // Remember when this room's fee prompt was shown
                List<Pay> payList = PayFeeModelDaoImpl.getInstances().query();
                // The first prompt for a room adds an entry with the current time; a room already
                // listed leaves the stored list unchanged here.
                if (RoomInformation.roomInfoModel != null) {
                    if (payList != null && payList.size() != 0) {
                        boolean found = false;
                        for (int i = 0; i < payList.size(); i++) {
                            if (payList.get(i).getRoomId().equals("" + RoomInformation.roomInfoModel.getRoom_id())) {
                                found = true;
                            }
                        }
                        if (found) {
                            return;
                        }
                        Pay pay = new Pay();
                        pay.setRoomId("" + RoomInformation.roomInfoModel.getRoom_id());
                        pay.setTime(System.currentTimeMillis());
                        payList.add(pay);
                        PayFeeModelDaoImpl.getInstances().update(payList);
                    } else {
                        List<Pay> newList = new ArrayList<>();
                        Pay pay = new Pay();
                        pay.setRoomId("" + RoomInformation.roomInfoModel.getRoom_id());
                        pay.setTime(System.currentTimeMillis());
                        newList.add(pay);
                        PayFeeModelDaoImpl.getInstances().update(newList);
                    }
                }
            }
        };
        // Within 30 minutes of the last prompt for this room the dialog shows almost at once, otherwise after the preview time
        List<Pay> list = PayFeeModelDaoImpl.getInstances().query();
        if (list != null && list.size() != 0) {
            boolean found = false;
            for (int i = 0; i < list.size(); i++) {
                System.out.println("tt");
                if (list.get(i).getRoomId().equals("" + RoomInformation.roomInfoModel.getRoom_id())) {
                    Date date = new Date(list.get(i).getTime());
                    // 1800000 ms is 30 minutes: a prompt 20 minutes ago reschedules after 500 ms,
                    // while one 40 minutes ago refreshes the stored time and waits the preview
                    // seconds, e.g. 10 gives 10000 ms.
                    if (System.currentTimeMillis() - date.getTime() < 1800000L) {
                        payTimer.schedule(task, 500);
                    } else {
                        list.get(i).setTime(System.currentTimeMillis());
                        PayFeeModelDaoImpl.getInstances().update(list);
                        payTimer.schedule(task, MyApplication.initActModel.getData().getLive_config().getLivePayPreview() * 1000);
                    }
                    found = true;
                }
            }
            if (found) {
                return;
            }
            // A room not yet in the list waits the full preview.
            payTimer.schedule(task, MyApplication.initActModel.getData().getLive_config().getLivePayPreview() * 1000);
            return;
        }
        payTimer.schedule(task, MyApplication.initActModel.getData().getLive_config().getLivePayPreview() * 1000);
    }

    private RoomVideoListener roomVideoListener;

    private void initPlayer() {
        // A fresh listener and player for each room; the bandwidth meter and the load control
        // above are set at build time.
        roomVideoListener = new RoomVideoListener(this);
        videoPlayer = new ExoPlayer.Builder(this)
                .setBandwidthMeter(new DefaultBandwidthMeter.Builder(RoomMainActivity.this).build())
                .setLoadControl(builder())
                .build();
    }

    @Override
    public void netBuffer(Integer speed) {
        // Zero speed while the host is offline becomes -1, which shows the host-away text instead
        // of the no-network one.
        if (speed == 0) {
            if (mRoomInfo != null) {
                if (mRoomInfo.getData() != null) {
                    if (!mRoomInfo.getData().isOnline_status()) {
                        setDownSpeed(-1);
                        return;
                    }
                }
            }
        }
        setDownSpeed(speed);
    }

    /**
     * 初始化播放器
     */
    private void playVideo() {
        destroyPlayer();
        initPlayer();
        String url = recordsDTO.getNPlayFlv();
        // The stream URL is stored encrypted and decrypted with the app's url key before playback.
        MediaItem mediaItem = MediaItem.fromUri(AESUtil.decrypt(url, MyApplication.urlKey));
        // The view is bound, then the media is set, moved to its default position and prepared;
        // play starts and the listener is added last.
        roomVideoView.setPlayer(videoPlayer);
        roomVideoView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_ZOOM);
        videoPlayer.setMediaItem(mediaItem);
        videoPlayer.seekToDefaultPosition();
        videoPlayer.prepare();
        resumePlayer();
        videoPlayer.addListener(roomVideoListener);
    }
    /**
     * 销毁播放器
     */
    private void destroyPlayer() {
        // Safe to call with no player; the fields are cleared so the next playVideo builds a new
        // one.
        if (videoPlayer != null) {
            videoPlayer.clearMediaItems();
            videoPlayer.clearAuxEffectInfo();
            videoPlayer.removeListener(roomVideoListener);
            releasePlayer();
        }
        roomVideoListener = null;
        videoPlayer = null;
    }

    ScheduledExecutorService scheduledThreadPool;

    TextView tv_follow;

    AlertDialog showWechatCardDialog = null;
    AlertDialog showFollowDialog = null;
    AlertDialog showAccusationDialog = null;
    int user_video_AsyncPosition = 1;
    @Override
    public void httpCallbackSimple(RoomInfo mRoomInfo) {
        // A successful reply releases the current room and reuses recordsDTO with the new stream,
        // host name and group; the id comes from the data's user id.
        if (mRoomInfo.getCode() == 0) {
            releaseVideo();
            String url = mRoomInfo.getData().getnPlayFlv();
            String hostName = mRoomInfo.getData().getHostName();
            String group_id = mRoomInfo.getData().getGroup_id();
            recordsDTO.setId(mRoomInfo.getData().getUserId());
            recordsDTO.setCreateType(false);
            recordsDTO.setNPlayFlv(url);
            recordsDTO.setHostName(hostName);
            recordsDTO.setGroupId(group_id);
            videoView();
        }
    }

    private List<GameComBean.DataDTO> typeList;

    @Override
    public void httpCallbackgame(GameComBean gameComBean) {
        dialogDismiss();
        if (gameComBean.getCode() == 0) {
            // Saved for the "77mm" lottery button, which reads entry 5.
            typeList = gameComBean.getData();
        }else{
            ToastUtils.show(gameComBean.getMsg());
        }
    }

    @Override
    public void httpErrorgame(String errMsg) {
        dialogDismiss();
    }

    @Override
    public void httpCallbacksports(GameListBean gameListBean) {
        dialogDismiss();
        if (gameListBean == null) {
            return;
        }
        if (gameListBean.getCode() == 0) {
            List<GameListBean.DataDTO> data = gameListBean.getData();
            // Only the first game's platform id is used, and only platform 9 goes on to join;
            // httpJoinGameCallback opens the returned link.
            platid = data.get(0).getPlatform_id();
            RoomMainPresenter mPresenter = new RoomMainPresenter();
            mPresenter.attachView(this);
            if (data.get(0).getPlatform_id() == 9) {
                gameId = new GameIdParme();
                gameId.setId(data.get(0).getId());
                mPresenter.joinGame(gameId);
                dialogShow();
            }
        }
    }

    @Override
    public void httpErrorsports(String errMsg) {
        dialogDismiss();
    }

    public static LotteryDialog mLotteryDialog;

    @Override
    public void httpCallbackLotteryList(LotteryModel lotteryModel) {
        dialogDismiss();
        if (lotteryModel.getCode() != 0) {
        } else {
            // The list is delivered only if the picker is still open.
            if (mlotteryDialog != null) {
                mlotteryDialog.onBsCreaterRequestLotterySuccess(lotteryModel);
            }
        }
    }

    /**
     * Rejects a message that is older than 80 seconds or whose signature does not verify.
     */
    private boolean RSADealWith(CustomMsg customMsg,String string) {
        // Messages older than 80 seconds are refused before any signature work.
        String userinfomat = customMsg.getUserinfomat();
        long systemtime = customMsg.getSystemtime();
        long currentTime = System.currentTimeMillis();
        // Whole seconds by integer division: a message 80.9 s old gives 80 and is still checked,
        // while 81 s is refused.
        long errTime = (currentTime - systemtime) / 1000;
        if (errTime > 80) {
            return true;
        } else {
            // Returns true, meaning drop the message, when the signature does not verify over the
            // given string with the app's IM key.
            return !RSASignature.doCheck(string, userinfomat, MyApplication.privateImKey);
        }
    }

    private void showAccusationView() {
        // Made once while open and not cancelable, so only the close button or a successful report
        // dismisses it. Content and phone must both be non-empty before the room id goes out as
        // the reported anchor.
        if (showAccusationDialog == null) {
            showAccusationDialog = new AlertDialog.Builder(this).create();
            android.view.Window window = showAccusationDialog.getWindow();
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            View view = LayoutInflater.from(this).inflate(R.layout.dialog_room_accusation, null);
            showAccusationDialog.setCancelable(false);
            showAccusationDialog.setView(view);
            showAccusationDialog.show();
            EditText et_content = view.findViewById(R.id.et_content);
            EditText et_phone = view.findViewById(R.id.et_phone);
            TextView et_submit = view.findViewById(R.id.et_submit);

            RelativeLayout rl_dialog_follow_delete = view.findViewById(R.id.rl_dialog_follow_delete);
            rl_dialog_follow_delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showAccusationDialog.dismiss();
                    showAccusationDialog = null;
                }
            });
            et_submit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String content = et_content.getText().toString();
                    String phone = et_phone.getText().toString();
                    if (TextUtils.isEmpty(content)) {
                        ToastUtils.show("请输入投诉内容");
                        return;
                    }
                    if (TextUtils.isEmpty(phone)) {
                        ToastUtils.show("请输入中国大陆手机号");
                        return;
                    }
                    AccusationParme accusationParme = new AccusationParme();
                    accusationParme.setAnchor(RoomInformation.roomInfoModel.getRoom_id() + "");
                    accusationParme.setContent(content);
                    accusationParme.setMobile(phone);
                    mPresenter.Accusation(accusationParme);
                }
            });

        }
    }

    @Override
    public void httpAccusationCallback(BaseModel accusationModel) {
        if (accusationModel.getCode() == 0) {
            ToastUtils.show("举报成功");
            if (showAccusationDialog != null) {
                showAccusationDialog.dismiss();
                showAccusationDialog = null;
            }
        } else {
            ToastUtils.show(accusationModel.getMsg());
        }
    }

    @Override
    public void httpAccusationCallbackError(String err) {
        ToastUtils.show(err);
    }

    private void showFollowView() {
        // Made once while open. Opening asks for host info to set the follow label; the follow
        // button requests a follow, and the report link closes this dialog and opens the report
        // one.
        if (showFollowDialog == null) {
            showFollowDialog = new AlertDialog.Builder(this).create();
            android.view.Window window = showFollowDialog.getWindow();
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            View view = LayoutInflater.from(this).inflate(R.layout.dialog_room_follow, null);
            showFollowDialog.setCancelable(false);
            showFollowDialog.setView(view);
            showFollowDialog.show();

            CircleImageView img_user_zhubo = view.findViewById(R.id.img_user_zhubo);
            TextView tv_follow_name = view.findViewById(R.id.tv_follow_name);
            tv_follow = view.findViewById(R.id.tv_follow);
            GlideUtils.loadImage(this, mRoomInfo.getData().getHead_image(), img_user_zhubo, 0, null);
            tv_follow_name.setText(mRoomInfo.getData().getNickName());

            RelativeLayout rl_dialog_follow_delete = view.findViewById(R.id.rl_dialog_follow_delete);
            TextView tv_accusation = view.findViewById(R.id.tv_accusation);
            FollowParme followParme = new FollowParme();
            followParme.setToUserId(mRoomInfo.getData().getRoom_id());
            mPresenter.hostInfo(followParme);

            rl_dialog_follow_delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showFollowDialog.dismiss();
                    showFollowDialog = null;
                }
            });
            tv_accusation.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showFollowDialog.dismiss();
                    showFollowDialog = null;
                    showAccusationView();
                }
            });

            tv_follow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    FollowParme followParme = new FollowParme();
                    followParme.setToUserId(mRoomInfo.getData().getRoom_id());
                    mPresenter.follow(followParme);
                    dialogShow();
                }
            });
        }
    }

    /**
     * Shown for the user's own wheel win; the positive button opens DreamLotteryActivity, the
     * negative one only closes.
     */
    private void gotoLottery(String string){
        CommonDialog dialog = new CommonDialog(this);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setMessage(string)
                .setTitle("恭喜获得幸运奖池抽奖")
                .setNegtive("取消")
                .setPositive("去抽奖")
                .setSingle(false)
                .setOnClickBottomListener(new CommonDialog.OnClickBottomListener() {
                    @Override
                    public void onPositiveClick() {
                        dialog.dismiss();
                        startActivity(new Intent(RoomMainActivity.this, DreamLotteryActivity.class));
                    }

                    @Override
                    public void onNegtiveClick() {
                        dialog.dismiss();
                    }
                }).show();
    }

    private void showWechatCardView(CustomMsg customMsg) {
        // A single card dialog at a time; the message text is the account shown and copied.
        if (showWechatCardDialog == null) {
            showWechatCardDialog = new AlertDialog.Builder(this).create();
            android.view.Window window = showWechatCardDialog.getWindow();
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            View view = LayoutInflater.from(this).inflate(R.layout.dialog_room_zhubo_card, null);
            showWechatCardDialog.setCancelable(false);
            showWechatCardDialog.setView(view);
            showWechatCardDialog.show();

            CircleImageView img_user_zhubo = view.findViewById(R.id.img_user_zhubo);
            TextView tv_live_wechat_account = view.findViewById(R.id.tv_live_wechat_account);

            RelativeLayout rl_live_wechat_card_delete = view.findViewById(R.id.rl_live_wechat_card_delete);
            TextView tv_live_wechat_copy = view.findViewById(R.id.tv_live_wechat_copy);
            GlideUtils.loadImage(this, customMsg.getSender().getHead_img(), img_user_zhubo, 0, null);
            tv_live_wechat_account.setText(customMsg.getText());

            rl_live_wechat_card_delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showWechatCardDialog.dismiss();
                    showWechatCardDialog = null;
                }
            });
            tv_live_wechat_copy.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    copy(customMsg.getText());
                }
            });
        }

    }


    protected void copy(String content) {
        // 得到剪贴板管理器
        ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        cmb.setPrimaryClip(ClipData.newPlainText("simple text", content));
        ToastUtils.show("复制成功");
    }

    public void setDownSpeed(int speed) {
        // Below 0 shows host away in white, 0 no network in red, 1 to 99 high latency in red, 100
        // to 299 the main color and 300 or more green. 150 shows "↓ 150Kb/s" in the main color.
        if (speed < 0) {
            tv_down_speed.setText("↓ 主播暂时离开一下,稍后回来...");
            tv_down_speed.setTextColor(this.getResources().getColor(com.allen.library.R.color.white));
            return;
        }
        if (speed == 0) {
            tv_down_speed.setText("↓ 当前无网络，请确认您手机网络状态！");
            tv_down_speed.setTextColor(this.getResources().getColor(com.fanwe.library.R.color.red));
        } else if (speed < 100) {
            tv_down_speed.setText("↓ 您当前网络延时较高！" + speed + "Kb/s");
            tv_down_speed.setTextColor(this.getResources().getColor(com.fanwe.library.R.color.red));
        } else if (speed < 300) {
            tv_down_speed.setText("↓ " + speed + "Kb/s");
            tv_down_speed.setTextColor(this.getResources().getColor(R.color.res_main_color));
        } else {
            tv_down_speed.setText("↓ " + speed + "Kb/s");
            tv_down_speed.setTextColor(this.getResources().getColor(com.fanwe.library.R.color.green));
        }
    }

    @Override
    public void httpCallbackRoomClassFyList(RoomClassFyModel bean) {
        dialogDismiss();
        // Both lists are rebuilt in the same order, keeping tab positions matched to the
        // classifications createFragment reads.
        roomClassFyModels.clear();
        tabs.clear();
        roomClassFyModels.addAll(bean.getData());
        for(int i=0;i<roomClassFyModels.size();i++){
            String title=roomClassFyModels.get(i).getTitle();
            tabs.add(title);
        }
        fragmentPageAdapter.clearAdd(tabs);
        tabAdapter.clearAdd(tabs);
    }

    @Override
    public void httpCallbackFollow(FollowInfo bean) {
        dialogDismiss();
        if (bean.getCode() != 0) {
            ToastUtils.show(bean.getMsg());
            return;
        }
        // The response's has_focus decides the label; when false the room data is also marked as
        // followed.
        if (bean.getData().isHas_focus()) {
            tv_follow.setTextColor(getResources().getColor(R.color.gray));
            tv_follow.setText("已关注");
        } else {
            mRoomInfo.getData().setHas_focus(true);
            tv_follow.setTextColor(getResources().getColor(com.allen.library.R.color.white));
            tv_follow.setText("关注");
        }
    }

    /**
     * 主播信息
     */
    @Override
    public void httpHostInfo(FollowInfo bean) {
        // tv_follow is set by showFollowView before this request, so it expects that dialog to
        // have been opened.
        if (bean.getData().isHas_focus()) {
            tv_follow.setText("已关注");
            tv_follow.setTextColor(this.getResources().getColor(R.color.gray));
        } else {
            tv_follow.setText("关注");
            tv_follow.setTextColor(this.getResources().getColor(com.allen.library.R.color.white));
        }
    }

    /**
     * 加入游戏
     */
    @Override
    public void httpJoinGameCallback(GameJoinBean gameJoinBean) {
        dialogDismiss();
        // Only platform 9 opens the returned link in the web dialog.
        if (gameJoinBean.getCode() == 0) {
            if (platid == 9) {
                WebDialogShow(gameJoinBean.getData(), 0, 2);
            }
        } else {
            ToastUtils.show(gameJoinBean.getMsg());
        }
    }

    @Override
    public void httpJoinGameError(String errMsg) {
        dialogDismiss();
    }

    public void showOpenGuard() {
        // The guard dialog is reused while open, and a pick restores the message list and clears
        // the field.
        if (mOpenGuardDialog == null) {
            if (roomMsgView != null) {
                roomMsgView.setVisibility(View.GONE);
            }
            mOpenGuardDialog = new OpenGuardDialog(this);
        }
        mOpenGuardDialog.setItemClickCallback(new SDItemClickCallback<LotteryModel.DataBean>() {
            @Override
            public void onItemClick(int position, LotteryModel.DataBean model, View view) {
                if (roomMsgView != null) {
                    roomMsgView.setVisibility(View.VISIBLE);
                }
                mOpenGuardDialog = null;
            }
        });
        mOpenGuardDialog.show(getSupportFragmentManager(), mOpenGuardDialog.getTag());
    }

    OpenGuardDialog mOpenGuardDialog;

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Activity-level teardown: leave the group, release the player, cancel countdown, polling
        // and fee timers, stop the pool, drop overlay views and clear the shared room model.
        if (recordsDTO != null) {
            getViewerIM().quitGroup(recordsDTO.getGroupId());
        }
        destroyPlayer();

        if (cpCountDownTimer != null) {
            cpCountDownTimer.cancel();
            cpCountDownTimer = null;
        }
        if (cdtTimer != null) {
            cdtTimer.cancel();
            cdtTimer = null;
        }
        if (scheduledThreadPool != null) {
            scheduledThreadPool.shutdownNow();
        }
        if (payTimer != null) {
            payTimer.cancel();
            payTimer = null;
        }
        confirmView = null;
        roomVideoView = null;
        roomRankingView = null;
        roomViewerJoinIn = null;
        roomRewardView = null;
        roomPopMsgView = null;
        roomSendGiftView = null;
        roomSendMsgView = null;
        roomGiftPlayView = null;
        roomGiftGifView = null;
        roomGuardView = null;
        roomCarsView = null;
        roomCaipiaoZJView = null;
        roomViewGiftBulletin = null;
        roomOpenLotteryView = null;
        RoomInformation.roomInfoModel = null;
        System.gc();
    }

    /**
     * Per-room teardown before another room is bound; the activity, pager and drawer stay.
     */
    private void releaseVideo() {
        setAllviewVisity();
        // The group is quit while roomInfoModel still holds it, before the model is cleared at the
        // end.
        if (RoomInformation.roomInfoModel != null) {
            String group_id = RoomInformation.roomInfoModel.getGroup_id();
            getViewerIM().quitGroup(group_id);
        }

        if (clearScreenLayout != null) {
            clearScreenLayout.removeAllClearViews();
        }
        if (cpCountDownTimer != null) {
            cpCountDownTimer.cancel();
            cpCountDownTimer = null;
        }
        if (task != null) {
            task.cancel();
            task = null;
        }
        // The player must exist here; releasePlayer does not check.
        releasePlayer();
        if (fl_room_finish != null) {
            fl_room_finish.removeAllViews();
        }
        // Nulling the persistent overlays makes the add methods create new ones for the next page.
        roomRankingView = null;
        roomViewerJoinIn = null;
        roomGiftPlayView = null;
        roomGiftGifView = null;
        roomCarsView = null;
        roomCaipiaoZJView = null;
        roomViewGiftBulletin = null;
        roomOpenLotteryView = null;
        roomPopMsgView = null;
        roomWheelCardBulletinView = null;
        RoomInformation.roomInfoModel = null;
    }

    @Override
    public void reInitialized() {
        // Player callback: jump back to the default position and prepare the stream again.
        videoPlayer.seekToDefaultPosition();
        videoPlayer.prepare();
    }

    @Override
    public void hasEnded() {
    }

    private void videoView() {
        // Views kept from the previous page are reset to portrait before the new page is bound.
        if (flRelative != null && fl_room_msg != null && viewerGenerator != null) {
            setVertical();
        }
        // A blank model stands in until httpCallback stores the real room data.
        RoomInformation.roomInfoModel = new RoomInfoModel();
        // The group join waits one second on the pool, then runs on the main thread through
        // mHandler.
        scheduledThreadPool.schedule(new Runnable() {
            @Override
            public void run() {
                mHandler.sendEmptyMessage(0);
            }
        }, 1, TimeUnit.SECONDS);
        dialogDismiss();
        // Returns early if the item at pos is not laid out yet; the join above is already
        // scheduled.
        View view = viewPagerLayoutManager.findViewByPosition(pos);
        if (view == null) {
            return;
        }
        fl_room_finish = view.findViewById(R.id.fl_room_finish);
        clearScreenLayout =   view.findViewById(R.id.layoutClear);
        if(clearScreenLayout==null){
            return;
        }
        clearScreenLayout.setSlideDirection(SlideDirection.RIGHT);
        ll_view= view.findViewById(R.id.ll_view);
        flRelative = view.findViewById(R.id.flRelative);
        if(ll_view==null){
            return;
        }
        //隐藏键盘
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(ll_view.getWindowToken(), 0);

        clearScreenLayout.addClearViews(ll_view);
        ll_view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Touching the message area allows vertical paging and clear-screen swipes again.
                viewPagerLayoutManager.setCanVerticalScroll(true);
                clearScreenLayout.setEnabled(true);
                return false;
            }
        });
        // The guide overlay appears until the user taps it, which stores false under ISUSED.
        boolean first = SPUtils.getInstance().getBoolean(Contants.ISUSED, true);
        rl_zhishi = view.findViewById(R.id.rl_zhishi);
        if (first == true) {
            rl_zhishi.setVisibility(View.VISIBLE);
        }
        rl_zhishi.setOnClickListener(mOnClickListener);
        roomVideoView = view.findViewById(R.id.roomVideoView);
        gifImageView = view.findViewById(R.id.buffGifView);
        fl_turntable_lotty = view.findViewById(R.id.fl_turntable_lotty);
        sl_live = view.findViewById(R.id.sl_live);
        fl_turntable_lotty.setVisibility(View.GONE);
        fl_zuoqi_lotty = view.findViewById(R.id.fl_zuoqi_lotty);
        fl_zuoqi_lotty.setVisibility(View.GONE);
        fl_deposit = view.findViewById(R.id.fl_deposit);
        iv_head_image = view.findViewById(R.id.iv_head_image);
        ll_ticket = view.findViewById(R.id.ll_ticket);
        tv_video_title = view.findViewById(R.id.tv_video_title);
        tv_viewer_number = view.findViewById(R.id.tv_viewer_number);
        tv_ticket = view.findViewById(R.id.tv_ticket);
        ll_guard = view.findViewById(R.id.ll_guard);
        ll_more_room = view.findViewById(R.id.ll_more_room);
        ll_room_lotty = view.findViewById(R.id.ll_room_lotty);
        mTvLottyTime = view.findViewById(R.id.tv_lotty_time);
        tv_guard_num = view.findViewById(R.id.tv_guard_num);
        iv_room_guard = view.findViewById(R.id.iv_room_guard);
        xRecyclerView = view.findViewById(R.id.xRecyclerView);
        tv_down_speed = view.findViewById(R.id.tv_down_speed);
        iv_turntable_lotty = view.findViewById(R.id.iv_turntable_lotty);
        iv_zuoqi_lotty = view.findViewById(R.id.iv_zuoqi_lotty);
        tv_turntable_lotty_name = view.findViewById(R.id.tv_turntable_lotty_name);
        tv_zuoqi_lotty_name = view.findViewById(R.id.tv_zuoqi_lotty_name);

        fl_room_ranking = view.findViewById(R.id.fl_room_ranking);
        fl_room_join_in = view.findViewById(R.id.fl_room_join_in);
        fl_room_gift = view.findViewById(R.id.fl_room_gift);
        iv_room_game = view.findViewById(R.id.iv_room_game);
        fl_room_msg = view.findViewById(R.id.fl_room_msg);
        fl_room_send_msg = view.findViewById(R.id.fl_room_send_msg);
        fl_live_gift_play = view.findViewById(R.id.fl_live_gift_play);
        fl_live_gift_gif = view.findViewById(R.id.fl_live_gift_gif);
        fl_live_guard = view.findViewById(R.id.fl_live_guard);
        fl_lottery = view.findViewById(R.id.fl_lottery);
        fl_live_cars = view.findViewById(R.id.fl_live_cars);
        fl_room_caipiao_zj = view.findViewById(R.id.fl_room_caipiao_zj);
        fl_room_gift_bulletin = view.findViewById(R.id.fl_room_gift_bulletin);
        fl_room_open_lottery = view.findViewById(R.id.fl_room_open_lottery);
        fl_room_pop_msg = view.findViewById(R.id.fl_room_pop_msg);

        tv_follow_gz = view.findViewById(R.id.tv_follow_gz);
        tv_send_msg = view.findViewById(R.id.tv_send_msg);
        marquee = view.findViewById(R.id.marquee);
        iv_room_gift = view.findViewById(R.id.iv_room_gift);
        iv_room_plug_in=view.findViewById(R.id.iv_room_plug_in);
        tv_video_title.setText(recordsDTO.getHostName());
        iv_lottery = view.findViewById(R.id.iv_lottery);
        ll_live_lotty = view.findViewById(R.id.ll_live_lotty);
        viewerGenerator = view.findViewById(R.id.viewerGenerator);
        view_close_room = view.findViewById(R.id.view_close_room);

        ll_view.setOnClickListener(mOnClickListener);
        view_close_room.setOnClickListener(mOnClickListener);
        fl_deposit.setOnClickListener(mOnClickListener);
        ll_room_lotty.setOnClickListener(mOnClickListener);
        ll_ticket.setOnClickListener(mOnClickListener);
        fl_turntable_lotty.setOnClickListener(mOnClickListener);
        fl_zuoqi_lotty.setOnClickListener(mOnClickListener);

        iv_room_gift.setOnClickListener(mOnClickListener);
        iv_room_game.setOnClickListener(mOnClickListener);
        iv_room_plug_in.setOnClickListener(mOnClickListener);
        tv_send_msg.setOnClickListener(mOnClickListener);
        ll_guard.setOnClickListener(mOnClickListener);

        iv_lottery.setOnClickListener(mOnClickListener);
        ll_live_lotty.setOnClickListener(mOnClickListener);
        ll_more_room.setOnClickListener(mOnClickListener);

        // The switch state is persisted under IFOPEN; when on, viewer-join car animations are
        // skipped.
        open = SPUtils.getInstance().getBoolean(Contants.IFOPEN, false);
        sl_live.setChecked(open);
        sl_live.setOnCheckedListener(new SlideButton.SlideButtonOnCheckedListener() {
            @Override
            public void onCheckedChangeListener(boolean isChecked) {
                open = isChecked;
                SPUtils.getInstance().put(Contants.IFOPEN, open);
            }
        });

        // Agent "77mm" hides the countdown and the game button.
        if (MyApplication.getAGENT().equals("77mm")) {
            mTvLottyTime.setVisibility(View.GONE);
            iv_room_game.setVisibility(View.GONE);
        } else {
            mTvLottyTime.setVisibility(View.VISIBLE);
            iv_room_game.setVisibility(View.VISIBLE);
        }
        HomeNoticeBean info = MyApplication.getInstances().getHomeNoticeBean();
        if(info!=null&&info.getData()!=null&&info.getData().size()!=0){
            for(HomeNoticeBean.DataDTO model:info.getData()){
                // Only type 1 notices go to the marquee; with several, the last one's text stays.
                if(model.getType()==1){
                    marquee.setText(model.getContent());
                    marquee.startScroll();
                }
            }
        }

        // Playback starts before the overlays are added, the saved orientation is applied, and the
        // counters reset before room info is requested.
        playVideo();
        addRoomMsgView();
        addRoomGiftPlayView();
        addRoomGiftGifView();
        addRoomCarsView();
        addRoomCaipiaoZJView();
        addRoomGiftBulletinView();
        addRoomOpenLotteryView();
        addRoomWheelBulletinView();
        if (configuration != null) {
            updateLayoutConfig(configuration);
        }
        xRecyclerView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Touching the viewer heads turns off clear-screen swipes so horizontal scrolling
                // of the list wins.
                clearScreenLayout.setEnabled(false);
                return false;
            }
        });

        tv_viewer_number.setText("0");
        tv_ticket.setText(mTicket + "");
        user_video_AsyncPosition = 1;
        ImconnetedCount = 1;
        getUserVideoAsync();
    }

    /**
     * Portrait layout: viewerGenerator vertical, both containers full width with height 0, and the
     * landscape shift of the message list undone.
     */
    private void setVertical() {
        viewerGenerator.setOrientation(LinearLayout.VERTICAL);
        flRelative.getLayoutParams().width = WindowManager.LayoutParams.MATCH_PARENT;
        flRelative.getLayoutParams().height = 0;
        fl_room_msg.getLayoutParams().width = WindowManager.LayoutParams.MATCH_PARENT;
        fl_room_msg.setTranslationX(0);
        fl_room_msg.getLayoutParams().height = 0;
    }

    public void showPlugInLottery() {
        // Needs more than one plugin, since plugins of type 1 are left out of the picker.
        if(mRoomInfo.getData().getH5Plugins().size()<=1){
            return;
        }
        // Shares mlotteryDialog with showCreaterlottery, so an already open picker is reused with
        // whatever listener it was built with.
        if (mlotteryDialog == null) {
            if (roomMsgView != null) {
                roomMsgView.setVisibility(View.INVISIBLE);
            }

            mlotteryDialog = new RoomCreaterlotteryDialog(this);
            mlotteryDialog.setItemClickCallback(new SDItemClickCallback<LotteryModel.DataBean>() {
                @Override
                public void onItemClick(int position, LotteryModel.DataBean model, View view) {
                    mlotteryDialog.dismiss();
                    if (model.getType() != null) {
                        // Types are strings here but follow the same mapping as the two plugin
                        // slots.
                        switch (model.getType()) {
                            case "2":
                                furntableDialogFragment = new TurntableDialogFragment(1);
                                furntableDialogFragment.show(getSupportFragmentManager(), "Dialog");
                                break;
                            case "3":
                                furntableDialogFragment = new TurntableDialogFragment(2);
                                furntableDialogFragment.show(getSupportFragmentManager(), "Dialog");
                                break;
                            case "4":
                                firstRechargeFragment = new FirstRechargeFragment();
                                firstRechargeFragment.show(getSupportFragmentManager(), "Dialog");
                                break;
                            case "6":
                                startActivity(new Intent(RoomMainActivity.this, DreamLotteryActivity.class));
                                break;
                            default:
                                if (TextUtils.isEmpty(model.getLink())) {
                                    return;
                                }
                                WebDialogShow(model.getLink(), model.getId(), 2);
                                break;
                        }
                    }
                }
            });
        }
        mlotteryDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (roomMsgView != null) {
                    roomMsgView.setVisibility(View.VISIBLE);
                }
                mlotteryDialog = null;
            }
        });
        mlotteryDialog.show();
        List<H5PluginVo> h5Plugins = mRoomInfo.getData().getH5Plugins();
        LotteryModel lotteryModel = new LotteryModel();
        List<LotteryModel.DataBean> data = lotteryModel.getData();
        // The picker lists every plugin whose type is not 1; lotteryModel's data list must already
        // exist for the add calls.
        for(H5PluginVo vo:h5Plugins){
            if(vo.getType()!=1){
                LotteryModel.DataBean bean=new LotteryModel.DataBean();
                bean.setId(vo.getId());
                bean.setIcon(vo.getIcon());
                bean.setLink(vo.getLink());
                bean.setLotteryName(vo.getLotteryName());
                bean.setType(String.valueOf(vo.getType()));
                data.add(bean);
            }
        }
        mlotteryDialog.onBsCreaterRequestLotterySuccess(lotteryModel);
        dialogShow();
    }

    private void updateLayoutConfig(Configuration newConfig) {
        // Uses the page's views, so it needs a bound page. Landscape lays viewerGenerator out
        // horizontally, sets widths to 0 with wrap-content height and shifts the message list left
        // by flRelative's end margin; portrait calls setVertical.
        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) flRelative.getLayoutParams();
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            viewerGenerator.setOrientation(LinearLayout.HORIZONTAL);
            flRelative.getLayoutParams().width = 0;
            flRelative.getLayoutParams().height = WindowManager.LayoutParams.WRAP_CONTENT;
            fl_room_msg.getLayoutParams().width = 0;
            fl_room_msg.setTranslationX(-marginLayoutParams.getMarginEnd());
            fl_room_msg.getLayoutParams().height = WindowManager.LayoutParams.WRAP_CONTENT;
        } else if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            setVertical();
        }
    }

}
