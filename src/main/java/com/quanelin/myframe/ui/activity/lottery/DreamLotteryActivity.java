/*
 * Runs a card-flip lottery screen with fifteen face-down cards in a horizontal list, a five-tier
 * scoring board and prize-pool counters that tick upward. A user who snatches the wheel through
 * the presenter becomes the player, picks cards in timed rounds and confirms them; the server's
 * card type is flipped in and counted by scoring, and a third match or a positive prize starts the
 * payout and, 10 s later, globalReset. Other users join the wheel's IM group and mirror the round
 * from EventBus messages 200 to 205. Shared flags and the unopened-position list integerList tie
 * the timers, animations and callbacks together, and the 5 s welcome timer gates the round
 * displays.
 */
package com.quanelin.myframe.ui.activity.lottery;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Dialog;
import android.media.SoundPool;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.Html;
import android.text.method.ScrollingMovementMethod;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

import butterknife.BindView;

import com.example.zhouwei.library.CustomPopWindow;
import com.fanwe.library.view.CircleImageView;
import com.hjq.toast.ToastUtils;
import com.norratia.hjhsstwo.R;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.sd.lib.blocker.FDurationBlocker;
import com.quanelin.dao.PersonDaoImpl;
import com.quanelin.im.LiveViewerIM;
import com.quanelin.im.event.EventCustomMsg;
import com.quanelin.im.model.CustomWheelCard;
import com.quanelin.im.model.CustomWheelCardLookerAndPool;
import com.quanelin.im.model.CustomWheelData;
import com.quanelin.myframe.CardModel;
import com.quanelin.myframe.DataSource;
import com.quanelin.myframe.MyApplication;
import com.quanelin.myframe.base.BaseMvpActivity;
import com.quanelin.myframe.bean.BaseModel;
import com.quanelin.myframe.bean.parme.WheelInfoParme;
import com.quanelin.myframe.bean.parme.WheelListParme;
import com.quanelin.myframe.bean.parme.WheelPoolClickParme;
import com.quanelin.myframe.bean.wheel.LotteryBean;
import com.quanelin.myframe.bean.wheel.LotteryMemberBean;
import com.quanelin.myframe.bean.wheel.WheelListBean;
import com.quanelin.myframe.bean.wheel.WheelPoolInfoBean;
import com.quanelin.myframe.ui.activity.lottery.util.CenterLayoutManager;
import com.quanelin.myframe.ui.activity.lottery.util.DreamScoringBoard;
import com.quanelin.myframe.ui.activity.lottery.util.RecordAdapter;
import com.quanelin.myframe.ui.adapter.game.djlottery.ItemAdapter;
import com.quanelin.myframe.ui.adapter.game.djlottery.WatchersDataAdapter;
import com.quanelin.myframe.ui.fragment.room.wheel.contract.WheelPoolInfoContract;
import com.quanelin.myframe.ui.fragment.room.wheel.presenter.WheelPoolPresenter;
import com.quanelin.myframe.utils.BackgroundMusic;
import com.quanelin.myframe.utils.CustomTextViewOutline;
import com.quanelin.myframe.utils.EmptyUtil;
import com.quanelin.myframe.utils.GlideUtils;
import com.quanelin.myframe.utils.LogUtil;
import com.quanelin.myframe.utils.SDFormatUtil;
import com.quanelin.myframe.view.MyRecycler;
import com.quanelin.myframe.view.SmoothScrollLayoutManager;
import com.tencent.imsdk.TIMCallBack;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 轮盘游戏界面
 */

public class DreamLotteryActivity extends BaseMvpActivity<WheelPoolPresenter> implements WheelPoolInfoContract.View, ItemAdapter.ItemClickListener, PlayerListAdapter.PlayerLisItemClickListener {
    final private int delay = 1000;
    /**
     * Each is set to 1 by scoring when its tier reaches the payout branch; the shown code sets
     * them nowhere else.
     */
    public int major_status, grand_status, greater_status, minor_status, superior_status;
    /* view */
    @BindView(R.id.card_venue)
    MyRecycler recyclerView;
    @BindView(R.id.top_nav)
    LinearLayout top_nav;
    @BindView(R.id.tab_top_bg)
    LinearLayout tab_top_bg;
    @BindView(R.id.top_nav_user)
    RelativeLayout top_nav_user;
    @BindView(R.id.exit)
    ImageView exitBtn;
    @BindView(R.id.about)
    ImageView aboutBtn;
    @BindView(R.id.notification)
    ImageView gameListButton;
    @BindView(R.id.watching)
    TextView watch;
    @BindView(R.id.playLayout)
    LinearLayout playLinear;
    @BindView(R.id.comfirm_choose)
    RelativeLayout comfirm_choose;
    /**
     * Match counts for card types "1" to "5". scoring and addScoreNum increment them, globalReset
     * clears them, and setclickCard ends the round once any of them equals 3.
     */
    int scoreNum1 = 0;
    int scoreNum2 = 0;
    int scoreNum3 = 0;
    int scoreNum4 = 0;
    int scoreNum5 = 0;
    @BindView(R.id.userImgOne)
    ImageView userImgOne;
    @BindView(R.id.userImgTwo)
    ImageView userImgTwo;
    @BindView(R.id.userImgThree)
    ImageView userImgThree;
    /**
     * Both are looked up when the history dialog opens, so httpCallbackWheelListBean can switch
     * between the list and the empty image after the record request returns.
     */
    ImageView playerEmptyImageView;
    RecyclerView recordRecyclerView;
    List<DataSource> list = new ArrayList<>();
    @BindView(R.id.select1)
    RelativeLayout select1;
    @BindView(R.id.selected_char)
    RelativeLayout selected_char;

    @BindView(R.id.lotteryMoney)
    CustomTextViewOutline lotteryMoney;

    @BindView(R.id.lotteryMoneySign)
    CustomTextViewOutline lotteryMoneySign;

    @BindView(R.id.jackpot)
    SVGAImageView jackpot;
    @BindView(R.id.jackpot_coin)
    SVGAImageView jackpot_coin;
    @BindView(R.id.watcher_jackpot)
    SVGAImageView watcher_jackpot;
    @BindView(R.id.watcher_jackpot_coin)
    SVGAImageView watcher_jackpot_coin;
    @BindView(R.id.watcherLotteryWin)
    CustomTextViewOutline watcherLotteryWin;
    @BindView(R.id.watcherScoreBoard)
    DreamScoringBoard watcherScoreBoard;
    @BindView(R.id.countdown)
    TextView timerCount;
    @BindView(R.id.seconds_timer)
    TextView seconds_timer;
    @BindView(R.id.timer15sec)
    SVGAImageView timer15sec;
    @BindView(R.id.account_name)
    TextView account_name;
    @BindView(R.id.user_error)
    CircleImageView user_error;
    @BindView(R.id.tv_lottery_result)
    TextView tv_lottery_result;
    @BindView(R.id.hot_pick)
    ImageView hot_pick;
    @BindView(R.id.layout)
    ConstraintLayout layout;
    @BindView(R.id.timeUnknownLayout)
    SVGAImageView timeUnknownLayout;

    @BindView(R.id.loading)
    RelativeLayout loading;
    /*SVGA player*/
    @BindView(R.id.welcome_animation)
    SVGAImageView welcome_animation;

    /*Interface Layout*/
    @BindView(R.id.marquee)
    LinearLayout marquee;
    @BindView(R.id.collapseBtn)
    ImageView collapseBtn;
    @BindView(R.id.playerRecyclerview)
    RecyclerView playerRecyclerview;
    @BindView(R.id.livePlayersView)
    ConstraintLayout livePlayersView;
    @BindView(R.id.watchersDataView)
    ConstraintLayout watchersDataView;
    @BindView(R.id.playerLinear)
    LinearLayout playerLinear;
    @BindView(R.id.watchersRecycler)
    RecyclerView watchersRecycler;
    @BindView(R.id.goPlayGame)
    View goPlay;
    @BindView(R.id.recyclerDisabler)
    View recyclerDisabler;

    /**
     * Created on the first successful member-list response and reused afterwards; several handlers
     * null-check it because messages and clicks can arrive before that response.
     */
    private PlayerListAdapter playerListAdapter;
    private LinearLayoutManager playerListLayoutManager;
    private WatchersDataAdapter watchersDataAdapter;
    private LinearLayoutManager watchersLayoutManager;
    private ItemAdapter itemAdapter;
    private RecordAdapter recordAdapter;
    SmoothScrollLayoutManager smoothScroller;
    private LinearLayoutManager linearLayoutManager;
    private SnapHelper snapHelper;
    /**
     * SoundPool plus the sample ids that load returns for the flip, match and coin-drop sounds,
     * which are later passed to play.
     */
    private SoundPool sp;
    BackgroundMusic backgroundMusic;
    private ValueAnimator valueAnimator;
    private int card_turn, coin_drop, major;
    /**
     * Index of the currently selected card, 0 to 14. It is set by randomNumber(), onItemClick and
     * message 201, sent to the server by getWheelClick and used by showCardView to find the view
     * to flip.
     */
    int randomNumber = 0;
    /**
     * Durations in milliseconds: 15 s for the first pick, 30 s for picks after a match, and 5 s
     * for the welcome, pause and final-lock windows.
     */
    int countTime15 = 15000;
    int countTime30 = 30000;
    int countTime5 = 5000;
    /**
     * Positions of cards not yet opened. recheckCard and isOpenCardList remove entries,
     * globalReset refills 0 to 14, and randomNumber() shuffles it and takes the first entry, so
     * automatic picks land only on unopened cards.
     */
    ArrayList<Integer> integerList = new ArrayList<>(Arrays.asList(0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14));
    private SVGAParser parser;
    private CountDownTimer timerDelay, countDownTimer, delay5seconds, welcome5seconds;
    /**
     * delayTimerChecker is true while timerDelay or countDownTimer is ticking and false once
     * either finishes; resetDelayTimer cancels countDownTimer only while it is true.
     */
    boolean timerChecker = false;
    boolean delayTimerChecker = false;
    int ImconnetedCount = 1;
    List<CardModel> cardDatalist = new ArrayList<>();
    CardModel cardModels = new CardModel();
    /**
     * isCollapsed records whether the player list has been narrowed. isImmediateClick is set when
     * a pick is confirmed after the snatch button is gone, and makes setclickCard flip the card
     * straight away.
     */
    Boolean isCollapsed = false;
    Boolean isImmediateClick = false;
    /**
     * Pool amounts shown on the scoring board, in tier order superior, greater, grand, major,
     * minor; the server sets them and addWheelAccount raises them every 500 ms.
     */
    private float counter_major_increment = 0;
    private float counter_grand_increment = 0;
    private float counter_greater_increment = 0;
    private float counter_minor_increment = 0;
    private float counter_superior_increment = 0;
    private LiveViewerIM mViewerIM;
    private WheelListBean wheelListBean = new WheelListBean();
    WheelPoolInfoBean wheelPoolInfoBean = new WheelPoolInfoBean();
    private WheelInfoParme wheelInfoParme = new WheelInfoParme();
    private WheelListParme wheelListParme = new WheelListParme();
    private WheelPoolClickParme wheelPoolClickParme = new WheelPoolClickParme();
    LotteryBean lotteryBean = new LotteryBean();
    /**
     * Row of the player list whose recorded board is open in the watcher view; tapping the same
     * row again closes it and returns to the live view.
     */
    int playerPos = -1;
    String wheel_pool_group_id;
    /**
     * isHaveWheel means someone holds the wheel. isMyselfHaveWhell marks this user as the current
     * user while no wheel is held. isMyselfAndHaveCard marks this user as holding it when the
     * activity opens. isPlayer marks this user as the one picking cards now.
     */
    boolean isHaveWheel = false;
    boolean isMyselfHaveWhell = false;
    boolean isMyselfAndHaveCard = false;
    boolean isPlayer = false;
    /**
     * isEndOfWelcomeSVGA is set when the welcome timer finishes and gates the win animations and
     * timer text; endOfGame blocks further picks and scoring until globalReset.
     */
    boolean isEndOfWelcomeSVGA = false;
    boolean enableRecycler = false;
    boolean endOfGame = false;
    /**
     * Throttles the confirm button: a second tap within 1000 ms of the last accepted one only
     * shows a toast.
     */
    private FDurationBlocker blocker = new FDurationBlocker();
    /**
     * One repeating task drives the pool counters; addWheelAccount creates it only while the field
     * is null, so later calls do not stack extra tasks.
     */
    TimerTask wheelAMountTask = null;
    Timer wheelAMountTimer = new Timer();
    TimerTask waittingTask = null;
    Timer waittingTimer = new Timer();

    /**
     * Creates the IM helper on first use; joinGroup and quitGroup both go through here so they
     * share one instance.
     */
    public LiveViewerIM getViewerIM() {
        if (mViewerIM == null) {
            mViewerIM = new LiveViewerIM();
        }

        return mViewerIM;
    }

    /**
     * 初始化客户端聊天间
     */
    public void RoomJoinGroup(String groupId) {
        // On failure the callback calls RoomJoinGroup again with the same id, so retries chain one
        // after another instead of running in parallel; it stops once the activity is finishing.
        getViewerIM().joinGroup(groupId, new TIMCallBack() {

            @Override
            public void onError(int code, String desc) {
                LogUtil.i("发送加入消息===", "加入房间失败");
                // Counts failed joins and rejoins after each one. Starting from 1, the toast
                // appears from the 21st failure on.
                if (ImconnetedCount<=20){
                    ImconnetedCount++;
                    if (!isFinishing()) RoomJoinGroup(groupId);
                }else {
                    ToastUtils.show("加入聊天组失败,请退出直播间重新进入");
                }
            }

            @Override
            public void onSuccess() {
                LogUtil.i("发送加入消息===", "我真的发送了加入房间消息");
            }


        });
    }

    /**
     * 退出房间
     *
     * @param groupId
     */
    public void quitGroup(String groupId) {
        getViewerIM().quitGroup(groupId);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBusAction(EventCustomMsg event) throws Exception {
        // Messages belong to the wheel only when their conversation peer matches
        // wheel_pool_group_id; cases 201, 202, 203 and 205 return early for any other group.
        System.gc();
        if (isFinishing()) {
            return;
        }
        String grou_id = event.msg.getConversationtPeer();
        switch (event.msg.getType()) {
            case 201:
                if (!wheel_pool_group_id.equals(grou_id)) {
                    return;
                }

                //轮盘卡牌群发
                if (isPlayer) {
                    return;
                }

                CustomWheelCard obj = (CustomWheelCard) event.msg;
                if (select1 != null) {
                    select1.setVisibility(View.INVISIBLE);
                }

                if (playerListAdapter != null) {
                    playerListAdapter.setClickable(false);
                }
                String card = obj.getData().getCard();
                // curPosition indexes cardDatalist directly, so it must lie between 0 and 14 for
                // the current card list.
                randomNumber = obj.getData().getCurPosition();
                CardModel cardModel = cardDatalist.get(randomNumber);
                boolean isWin = obj.getData().isWin();
                float money = obj.getData().getPrize();
                livePlayersView.setVisibility(View.VISIBLE);
                watchersDataView.setVisibility(View.GONE);
                lotteryBean.getData().setPositionDrawTypeSort(obj.getData().getPositionDrawTypeSort());


                // The 50 ms post lets the list settle before it scrolls to and highlights the
                // broadcast card on the main thread.
                new Handler().postDelayed(() -> {
                    recyclerView.smoothScrollToPosition(randomNumber);
                    itemAdapter.setAsSelect(randomNumber);
                }, 50);
                // The background thread waits 500 ms and then posts setclickCard to the UI thread.
                // For a watcher that reaches flipCard, which waits for the next layout pass of the
                // list before flipping, so the scrolled-to card view exists by then.
                new Thread() {
                    @Override
                    public void run() {
                        try {
                            Thread.sleep(500);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                        runOnUiThread(() -> {
                            if (itemAdapter != null) setclickCard(card, cardModel);
                        });

                    }
                }.start();

                // A winning broadcast is scored here with the real prize, and endOfGameReset then
                // sets endOfGame. When the delayed flip finishes, showCardView sees a non-player
                // with endOfGame true and scores nothing more, so the card counts once.
                if (isWin) {
                    if (playLinear != null) {
                        playLinear.setVisibility(View.INVISIBLE);
                    }
                    List<LotteryBean.LotteryBeanDATADTO.DrawTypeSort> drawTypeSorts = obj.getData().getPositionDrawTypeSort();
                    scoring(card, money, drawTypeSorts);
                    endOfGameReset();
                    // The winner's avatar and nickname come from the message sender, unlike
                    // commonWin, which shows the local user's own profile for the player.
                    String image = obj.getSender().getHead_image();

                    GlideUtils.loadCircleImage(getApplicationContext(), image, user_error);
                    account_name.setText(obj.getSender().getNick_name());
                    tv_lottery_result.setText("已中奖");
                }

                // Calling onFinish directly runs the end-of-welcome setup now. The timer is
                // cancelled first, so the same setup does not run again when its 5 s elapse.
                if (welcome5seconds != null) {
                    welcome5seconds.cancel();
                    welcome5seconds.onFinish();
                }
                if (timeUnknownLayout != null) timeUnknownLayout.setVisibility(View.INVISIBLE);

                break;
            // Carries watcher avatars, the watcher count and the current pool amounts;
            // addWheelAccount then starts the 500 ms counter ticker if it is not running yet.
            case 203:
                Log.d("EventBust", "MSG_ROOM_WHEEL_CARD_LOOKANDPOOL");

                if (!wheel_pool_group_id.equals(grou_id)) {
                    return;
                }

                CustomWheelCardLookerAndPool objs = (CustomWheelCardLookerAndPool) event.msg;
                setValueCardLookAPool(objs);
                addWheelAccount();
                break;
            // Another user's welcome means the wheel is taken: the player list stops taking taps
            // and the local welcome is cut short so the board appears at once.
            case 202:
                if (!wheel_pool_group_id.equals(grou_id)) {
                    return;
                }

                //轮盘欢迎语群发
                if (isPlayer) {

                    return;
                }

                isHaveWheel = true;
                if (playerListAdapter != null) {
                    playerListAdapter.setClickable(false);
                }

                if (welcome5seconds != null) {
                    welcome5seconds.cancel();
                    welcome5seconds.onFinish();
                }
                break;
            // Shows the server's text, then globalReset puts the board back to the idle state with
            // the snatch button visible.
            case 205:
                if (!wheel_pool_group_id.equals(grou_id)) {
                    return;
                }

                //用户钱数变化群发
                if (isPlayer) {
                    return;
                }
                String toastMsg = ((CustomWheelData) event.msg).getData().getMsg();
                ToastUtils.show(toastMsg);
                if (playerListAdapter != null) {
                    playerListAdapter.setClickable(false);
                }
                globalReset();
                break;
            // Unlike the other cases, this one does not compare the group id. It only acts when
            // the sender has this app's agent and the sender's user id equals the stored local
            // user's id, and then switches back to the live view and clears the watcher board.
            case 200:
                //抢到轮盘群发
                if (isPlayer) {
                    return;
                }

                String agent = event.msg.getSender().getAgent();
                if (EmptyUtil.isNotEmpty(agent)) {
                    if (agent.equals(MyApplication.getAGENT())) {
                        String myId = PersonDaoImpl.getInstances().query().getId();
                        String userId = ((CustomWheelData) event.msg).getSender().getUser_id();
                        if (userId.equals(myId)) {
                            livePlayersView.setVisibility(View.VISIBLE);
                            watchersDataView.setVisibility(View.GONE);
                            watcherScoreBoard.resetScore();
                        }
                    }
                }
                break;
        }

    }

    /**
     * Returns the board to its idle state: fresh card data, a full integerList, hidden timers and
     * win views, cleared flags and scores, and the snatch button shown. It runs 10 s after a
     * payout and on message 205.
     */
    private void globalReset() {
        if (isFinishing()) {
            return;
        }
        DataSource dataSource = new DataSource();
        integerList = new ArrayList<>(Arrays.asList(0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14));
        // With 15 entries the loop bound is size() - 1, so j runs from 0 to 13 and setClose is
        // called for those positions.
        for (int j = 0; j < integerList.size() - 1; j++) {
            itemAdapter.setClose(j);
        }
        timeUnknownLayout.setVisibility(View.INVISIBLE);
        timer15sec.setVisibility(View.INVISIBLE);
        timerCount.setVisibility(View.INVISIBLE);
        seconds_timer.setVisibility(View.INVISIBLE);
        // A new DataSource list replaces cardDatalist, so images that setclickCard wrote into the
        // old models no longer show once setNewData binds it.
        cardDatalist = dataSource.getList();
        itemAdapter.setNewData(cardDatalist);
        jackpot.setVisibility(View.INVISIBLE);

        lotteryMoney.setVisibility(View.INVISIBLE);
        lotteryMoneySign.setVisibility(View.INVISIBLE);

        jackpot_coin.setVisibility(View.INVISIBLE);
        marquee.setVisibility(View.INVISIBLE);
        selected_char.setVisibility(View.GONE);
        select1.setVisibility(View.VISIBLE);
        comfirm_choose.setVisibility(View.GONE);
        recyclerView.setClickable(false);
        timerChecker = false;
        isCount15Finished = false;
        endOfGame = false;
        enableRecycler = false;
        scoreNum1 = 0;
        scoreNum2 = 0;
        scoreNum3 = 0;
        scoreNum4 = 0;
        scoreNum5 = 0;
        watcherScoreBoard.resetScore();
        tab_top_bg.setVisibility(View.VISIBLE);
    }

    @Override
    protected int getLayout() {
        return R.layout.lottery_game_layout;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }


    /**
     * Order of setup: music and sounds, joining the wheel group, the card list, the welcome timer,
     * click listeners, then the presenter requests whose answers arrive through the httpCallback
     * methods below.
     */
    @Override
    public void initViewAndData() {

        backgroundMusic = new BackgroundMusic(this);
        backgroundMusic.playBackgroundMusic("main_bgm.mp3", true);
        // SoundPool.load returns an id right away and loads in the background, so these ids are
        // stored and used later with play.
        sp = new SoundPool.Builder().build();
        card_turn = sp.load(DreamLotteryActivity.this, R.raw.card_turn, 1);
        major = sp.load(DreamLotteryActivity.this, R.raw.major, 1);
        coin_drop = sp.load(DreamLotteryActivity.this, R.raw.coin_drop, 1);

        // The wheel's group id comes from the app's startup model; every group check in
        // eventBusAction compares against this value.
        wheel_pool_group_id = MyApplication.initActModel.getData().getLive_config().getWheel_pool_group_id();
        RoomJoinGroup(wheel_pool_group_id);


        // The centring layout manager and LinearSnapHelper make smoothScrollToPosition and flings
        // come to rest on a single card.
        linearLayoutManager = new CenterLayoutManager(DreamLotteryActivity.this, LinearLayoutManager.HORIZONTAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);

        smoothScroller = new SmoothScrollLayoutManager(this);
        cardDatalist = new DataSource().getList();
        itemAdapter = new ItemAdapter(R.layout.list_item, this, cardDatalist, this);

        recyclerView.setAdapter(itemAdapter);

        snapHelper = new LinearSnapHelper();
        snapHelper.attachToRecyclerView(recyclerView);

        recyclerView.setOnFlingListener(snapHelper);

        // Hidden during the welcome animation; startGEnabler shows it again when the welcome timer
        // finishes.
        tab_top_bg.setVisibility(View.INVISIBLE);

        startDelayGame();


        aboutBtn.setOnClickListener(v -> {
            instruction();
        });

        gameListButton.setOnClickListener(v -> {
            gameHistory();
        });

        // Only the player can open a card; for a watcher an accepted tap does nothing.
        comfirm_choose.setOnClickListener(v -> {
            // 1秒内重复点击时提示
            if (blocker.blockDuration(1000)) {
                ToastUtils.show("别点击太快!!!");
                return;
            }
            if (isPlayer) {
                openCard();
            }
        });

        //红器黑器评分面板相关数据接口
        mPresenter.getWheelInfoParme(wheelInfoParme);
        //观察者:player列表,游玩者正在游玩
        mPresenter.getWheelMemberList();

        exitBtn.setOnClickListener(v -> exit());

        // Snatching asks the server for the wheel; httpCallbackSnatchBean either starts the
        // player's round or shows the refusal.
        select1.setOnClickListener(v -> mPresenter.snatch());

        // Narrows the player list from its current width to a quarter of playerLinear's height
        // over 500 ms and hides the button once the target is reached. For example, with a height
        // of 800 px the width animates to 200 px, and expandWatchers later widens it to 400 px.
        collapseBtn.setOnClickListener(
                view -> {
                    if (!isCollapsed) {
                        ValueAnimator valueAnimator = ValueAnimator.ofInt(playerRecyclerview.getWidth(), playerLinear.getHeight() / 4);
                        valueAnimator.addUpdateListener(valueAnimator1 -> {
                            int currentWidth = (int) valueAnimator1.getAnimatedValue();
                            if (currentWidth == playerLinear.getHeight() / 4)
                                collapseBtn.setVisibility(View.INVISIBLE);
                            ViewGroup.LayoutParams layoutParams = playerRecyclerview.getLayoutParams();
                            layoutParams.width = currentWidth;
                            playerRecyclerview.setLayoutParams(layoutParams);
                        });
                        valueAnimator.setDuration(500);
                        valueAnimator.start();
                        isCollapsed = true;
                    }
                }
        );

        // A touch-down on the list runs expandWatchers and is reported as handled by returning
        // true; other actions return false.
        playerRecyclerview.setOnTouchListener((v, event) -> {
            if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                expandWatchers();
                return true;
            } else {
                return false;
            }
        });
    }


    /**
     * Locks the card list. While no round is running for this user it scrolls to the last card and
     * starts a 5 s timer whose ticks play the waiting animation. A player who holds the wheel, or
     * a finished round, returns right after the lock.
     */
    public void readyPlayer() {

        if (recyclerView != null) {
            recyclerView.setClickable(false);
        }

        enableRecycler = false;
        setDisablerRecycler();

        if (playLinear != null) {
            playLinear.setClickable(false);
        }

        if (isHaveWheel && isPlayer) return;

        if (endOfGame) return;

        if (recyclerView != null) {
            int pos = itemAdapter.getData().size() - 1;
            recyclerView.smoothScrollToPosition(pos);
        }


        // Each one-second tick builds a new parser and decodes the waiting animation again; this
        // timer is cancelled once this user's snatch succeeds.
        delay5seconds = new CountDownTimer(5000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {

                if (getApplicationContext() != null) {
                    parser = new SVGAParser(getApplicationContext());
                }

                parser.decodeFromAssets("waiting_animation.svga", new SVGAParser.ParseCompletion() {

                    @Override
                    public void onComplete(SVGAVideoEntity svgaVideoEntity) {
                        SVGADrawable drawable = new SVGADrawable(svgaVideoEntity);
                        if (timeUnknownLayout != null) timeUnknownLayout.setImageDrawable(drawable);
                        if (timeUnknownLayout != null) timeUnknownLayout.startAnimation();
                    }

                    @Override
                    public void onError() {
                    }
                });
            }

            @Override
            public void onFinish() {
            }
        }.start();
    }


    /**
     * Removes the flipped position so later automatic picks from integerList skip it.
     */
    public void recheckCard() {
        if (integerList.contains(randomNumber)) {
            integerList.remove(Integer.valueOf(randomNumber));
        }
    }

    /**
     * Starts the first pick window of a round: the timer views are shown, a player gets an
     * automatic pick first, and then the 15 s countdown runs.
     */
    private void countdown15() {

        if (seconds_timer != null) seconds_timer.setVisibility(View.VISIBLE);
        if (timer15sec != null) timer15sec.setVisibility(View.VISIBLE);
        if (isPlayer) randomNumber();

        resetDelayTimer();

        startTimer(countTime15);
        isCount15Finished = false;
    }

    /**
     * Set by showCardView after the first flip that follows a countdown, and cleared when
     * countdown15 starts a new one.
     */
    boolean isCount15Finished = false;

    /**
     * Runs a 5 s pause after a non-final match, showing the jackpot view and locking the list,
     * then starts a countdown of timerCount ms. winAnimator passes 30000, so each match is
     * followed by 5 s of pause and then a 30 s pick window with a fresh automatic pick for the
     * player.
     */
    public void createTimer(int timerCount) {
        if (isPlayer) {
            comfirm_choose.setClickable(true);
        }
        jackpot.setVisibility(View.INVISIBLE);

        resetDelayTimer();

        timerDelay = new CountDownTimer(countTime5, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Each tick sets the views again, so the pause keeps its locked look even if
                // another path changes them in the meantime.
                delayTimerChecker = true;

                enableRecycler = false;
                setDisablerRecycler();

                jackpot.setVisibility(View.VISIBLE);
                comfirm_choose.setVisibility(View.GONE);
                selected_char.setVisibility(View.VISIBLE);
                seconds_timer.setVisibility(View.INVISIBLE);
                timer15sec.setVisibility(View.INVISIBLE);
                if (timer15sec != null) timer15sec.setVisibility(View.INVISIBLE);
                if (seconds_timer != null) seconds_timer.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onFinish() {

                jackpot.setVisibility(View.INVISIBLE);
                comfirm_choose.setVisibility(View.VISIBLE);
                selected_char.setVisibility(View.GONE);
                seconds_timer.setVisibility(View.VISIBLE);
                timer15sec.setVisibility(View.VISIBLE);

                startTimer(timerCount);

                delayTimerChecker = false;
                enableRecycler = true;
                setDisablerRecycler();

                if (timer15sec != null) {
                    timer15sec.setVisibility(View.VISIBLE);
                }
                if (isPlayer) {
                    randomNumber();
                }

            }
        }.start();
    }


    /**
     * This cancels countDownTimer, not timerDelay; endOfGameReset and onDestroy cancel timerDelay
     * themselves.
     */
    public void resetDelayTimer() {
        if (delayTimerChecker) {
            delayTimerChecker = false;
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }
        }
    }

    /**
     * Cancels the countdown only while timerChecker is true and then writes 0 into the seconds
     * text.
     */
    public void resetTimer() {
        if (timerChecker) {
            countDownTimer.cancel();
            timerChecker = false;
            seconds_timer.setText(String.valueOf("0"));
        }
    }

    /**
     * Expects integerList to hold at least one position, because get(0) on an empty list throws
     * IndexOutOfBoundsException. The pick is highlighted only for the player, while the scroll
     * runs for every user.
     */
    public void randomNumber() {
        Collections.shuffle(integerList);
        int firstNumber = integerList.get(0);
        if (firstNumber != -1) {
            isImmediateClick = false;
            randomNumber = integerList.get(0);
            if (itemAdapter != null && isPlayer) itemAdapter.setAsSelect(integerList.get(0));
            if (recyclerView != null) recyclerView.smoothScrollToPosition(randomNumber);
            if (isPlayer) comfirm_choose.setClickable(true);
            Log.d("LotteryGameFragment", "IF " + firstNumber);
        } else if (firstNumber == -1) {
            Log.d("LotteryGameFragment", "ELSE " + firstNumber);
            resetDelayTimer();
            resetTimer();
        }
    }

    /**
     * The player flips at once. A watcher waits for the next global layout, so the card that was
     * just scrolled to has a view when findViewByPosition runs; the listener removes itself after
     * one call.
     */
    public void flipCard(String cardPosition) {
        if (randomNumber != -1) {
            if (isPlayer) {
                showCardView(cardPosition);
            } else {

                recyclerView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        LogUtil.i("cardPosition===", "showCardView");
                        showCardView(cardPosition);
                        recyclerView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    }
                });

            }
        }
    }

    /**
     * If the selected card has no laid-out view, for example when it is off screen, nothing flips,
     * recheckCard is not called and no score is counted.
     */
    private void showCardView(String cardPosition) {
        sp.play(card_turn, 1, 1, 0, 0, 1);

        List<LotteryBean.LotteryBeanDATADTO.DrawTypeSort> positionDrawTypeSort = this.lotteryBean.getData().getPositionDrawTypeSort();

        LogUtil.i("randomNumber==", "正在翻牌位置" + randomNumber + "/n/n/n");
        View viewCard = linearLayoutManager.findViewByPosition(randomNumber);
        if (viewCard != null) {
            LogUtil.i("cardPosition===", "翻牌viewCard");
            View imageViewBack = viewCard.findViewById(R.id.item_image_back);

            View imageView = viewCard.findViewById(R.id.item_image);

            recheckCard();
            // Rotates the back face from 0 to -405 and back to -360 over 1000 ms, a full turn with
            // an overshoot; -360 looks the same as the start, and only the visibility swap at the
            // end reveals the face.
            ObjectAnimator animator = ObjectAnimator.ofFloat(imageViewBack, "rotationY", 0, -360 - 45, -360);
            animator.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animator) {

                }

                @Override
                public void onAnimationEnd(Animator animator) {
                    imageViewBack.setVisibility(View.INVISIBLE);
                    imageView.setVisibility(View.VISIBLE);
                    itemAdapter.setOpen(randomNumber);

                    // Only the player with a status of 1 passes the real prize. Everyone else
                    // scores with 0 unless the round has already ended and been scored, so for
                    // them the payout sequence starts only on a third match.
                    if (isPlayer && lotteryBean.getData().getStatus() == 1) {
                        scoring(cardPosition, lotteryBean.getData().getLotteryMoney(), positionDrawTypeSort);
                    } else if (!endOfGame) {
                        scoring(cardPosition, 0f, positionDrawTypeSort);
                    }


                    // The flag makes this second setOpen run only once per countdown, even when
                    // several flips finish before the next countdown15.
                    if (!isCount15Finished) {
                        if (itemAdapter != null) itemAdapter.setOpen(randomNumber);
                        isCount15Finished = true;
                    }
                    animator.removeAllListeners();
                }

                @Override
                public void onAnimationCancel(Animator animator) {

                }

                @Override
                public void onAnimationRepeat(Animator animator) {

                }
            });
            animator.setDuration(1000);
            animator.start();

        }
    }

    /**
     * Exit button
     */
    private void exit() {
        // Users tied to the wheel get a confirmation popup. Continue closes it and goes back to
        // the live view; give up asks the server to exit, and httpCallbackExitGameBean then
        // finishes the activity. Everyone else exits straight away.
        if (isPlayer || isMyselfHaveWhell) {
            boolean cannotExit = isPlayer;
            View view = LayoutInflater.from(DreamLotteryActivity.this).inflate(R.layout.dream_dialog_exit, null);
            CustomPopWindow customPopWindow = new CustomPopWindow.PopupWindowBuilder(DreamLotteryActivity.this)
                    .setView(view)
                    .enableBackgroundDark(true)
                    .setBgDarkAlpha(0.7f) // 控制亮度
                    .create()
                    .showAtLocation(layout, Gravity.CENTER, 0, 0);
            view.findViewById(R.id.exitContinue).setOnClickListener(view1 -> {
                livePlayersView.setVisibility(View.VISIBLE);
                watchersDataView.setVisibility(View.GONE);
                if (playerPos != -1) {
                    watcherScoreBoard.resetScore();
                }
                customPopWindow.dissmiss();
            });

            view.findViewById(R.id.exitGiveUp).setOnClickListener(view1 -> {
                mPresenter.exitGame();
                customPopWindow.dissmiss();
            });

        } else {
            mPresenter.exitGame();
        }
    }

    public void scrollToDestination(String cardPosition) {
        flipCard(cardPosition);
    }


    /**
     * The snatch button is gone while this user's round is running, so confirmed picks set
     * isImmediateClick and setclickCard flips them as soon as the server answers. The request is
     * sent only when checkIfOpen on the adapter returns true for the selected position.
     */
    private void openCard() {
        if (select1.getVisibility() == View.GONE) {

            isImmediateClick = true;
        }

        boolean checkData = itemAdapter.checkIfOpen(randomNumber);
        if (randomNumber != -1 && checkData) {
            getWheelClick();
        }
    }

    /**
     * Taps do nothing after the round has ended or while the list is locked; otherwise the old
     * highlight is cleared and the tapped card becomes the selection without contacting the
     * server.
     */
    @Override
    public void onItemClick(View view, int position) {
        if (endOfGame) return;
        if (enableRecycler == Boolean.FALSE) return;

        if (position != randomNumber) {
            if (randomNumber != -1) {
                itemAdapter.setAsUnselect(randomNumber);
            }

            randomNumber = position;
            isImmediateClick = false;

            itemAdapter.setAsSelect(randomNumber);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        backgroundMusic.pauseBackgroundMusic();
    }

    @Override
    public void onResume() {
        super.onResume();
        backgroundMusic.resumeBackgroundMusic();
    }

    /**
     * button
     */
    private void gameHistory() {

        // Builds the history dialog without dimming behind it. The adapter is created once from
        // whatever records are cached, and getRecord then asks for fresh ones, which
        // httpCallbackWheelListBean puts into the same adapter.
        Dialog dialog = new Dialog(this, R.style.tDialog);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.CENTER;
        lp.flags &= ~WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        window.setAttributes(lp);
        dialog.setContentView(R.layout.home_dialog_notif);

        playerEmptyImageView = dialog.findViewById(R.id.playerEmpty);

        RecyclerView playerNotification = dialog.findViewById(R.id.list_of_players);
        recordRecyclerView = playerNotification;
        playerNotification.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));

        if (recordAdapter == null) {
            recordAdapter = new RecordAdapter(R.layout.list_player_layout, wheelListBean.getData());
        }
        playerNotification.setAdapter(recordAdapter);

        dialog.findViewById(R.id.closeDialogNotif).setOnClickListener(v -> dialog.dismiss());
        //End dialog
        dialog.show();

        getRecord();
    }

    /*
     * For Viewer*/

    private void gameHistoryViewer() {

        Dialog dialog = new Dialog(this, R.style.tDialog);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.CENTER;
        lp.flags &= ~WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        window.setAttributes(lp);
        dialog.setContentView(R.layout.home_dialog_notif_viewer);
        dialog.findViewById(R.id.closeDialogNotif).setOnClickListener(v -> dialog.dismiss());
        //End dialog
        dialog.show();
    }

    /**
     * The rule text is the description from the last wheel info answer, rendered as HTML in a
     * scrollable text view.
     */
    private void instruction() {
        Dialog dialog = new Dialog(this, R.style.tDialog);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.CENTER;
        lp.flags &= ~WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        window.setAttributes(lp);
        dialog.setContentView(R.layout.home_dialog);
        dialog.findViewById(R.id.closeDialog).setOnClickListener(v -> dialog.dismiss());

        TextView tv_content = dialog.findViewById(R.id.rule_content);
        tv_content.setMovementMethod(ScrollingMovementMethod.getInstance());
        tv_content.setText(Html.fromHtml(wheelPoolInfoBean.getData().getDesc()));
        //End dialog
        dialog.show();
    }

    /**
     * Does nothing until the welcome timer has finished. The tier animation is decoded in the
     * background, and when it is ready and the round is still running, a new 30 s pick window
     * starts through createTimer.
     */
    private void winAnimator(String svgaName) {
        if (!isEndOfWelcomeSVGA) return;
        parser = new SVGAParser(getApplicationContext());
        parser.decodeFromAssets(svgaName, new SVGAParser.ParseCompletion() {

            @Override
            public void onComplete(SVGAVideoEntity svgaVideoEntity) {
                SVGADrawable drawable = new SVGADrawable(svgaVideoEntity);
                jackpot.setImageDrawable(drawable);
                jackpot.startAnimation();

                // endOfGame is read when decoding completes, not when winAnimator was called, so a
                // round that ended in between starts no new timer.
                if (!endOfGame)
                    createTimer(countTime30);
            }

            @Override
            public void onError() {
            }
        });
    }

    /**
     * Plays the coin drop over the board, and for the player shows the local user's own avatar and
     * nickname as the winner; lotteryOpenRefresh then reapplies the card list and clears the round
     * flags.
     */
    private void commonWin(List<LotteryBean.LotteryBeanDATADTO.DrawTypeSort> obj) {
        /****** 1 金币掉落 ********/
        jackpot_coin.setVisibility(View.VISIBLE);
        timer15sec.setVisibility(View.INVISIBLE);
        seconds_timer.setVisibility(View.INVISIBLE);
        sp.play(coin_drop, 1, 1, 0, 0, 1);

        if (isPlayer) {
            //直播间玩家身份
            String userName = PersonDaoImpl.getInstances().query().getNick_name();
            String image = PersonDaoImpl.getInstances().query().getHead_img();
            GlideUtils.loadCircleImage(getApplicationContext(), image, user_error);
            account_name.setText(userName);
            tv_lottery_result.setText("已中奖");
        }

        /******* 3 金币SVGA */
        parser = new SVGAParser(getApplicationContext());
        parser.decodeFromAssets("coins.svga", new SVGAParser.ParseCompletion() {

            @Override
            public void onComplete(SVGAVideoEntity svgaVideoEntity) {
                SVGADrawable drawable = new SVGADrawable(svgaVideoEntity);
                jackpot_coin.setImageDrawable(drawable);
                jackpot_coin.startAnimation();
            }

            @Override
            public void onError() {
            }
        });

        /******* 4 重新开打翻卡牌 */
        lotteryOpenRefresh(obj);
    }

    private void commonUISupreme() {
        winAnimator("supreme.svga");
    }

    private void commonUIGreater() {
        winAnimator("greater.svga");
    }

    private void commonUIGrand() {
        winAnimator("grand.svga");
    }

    private void commonUIMajor() {
        winAnimator("major.svga");
    }

    private void commonUIMinor() {
        winAnimator("minor.svga");
    }

    /**
     * Ticks once a second for timerCount ms. For example, with 15000 ms a tick at 14990 ms left
     * shows "14" through integer division, and ticks under 5000 ms left lock the list and scroll
     * to the current selection. When it finishes, the player automatically opens that card.
     */
    public void startTimer(int timerCount) {
        resetTimer();
        countDownTimer = new CountDownTimer(timerCount, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                if (getApplicationContext() != null) {
                    parser = new SVGAParser(getApplicationContext());
                }
                // Each tick decodes the waiting animation again; it is shown only after the
                // welcome timer has finished.
                parser.decodeFromAssets("waiting.svga", new SVGAParser.ParseCompletion() {

                    @Override
                    public void onComplete(SVGAVideoEntity svgaVideoEntity) {
                        SVGADrawable drawable = new SVGADrawable(svgaVideoEntity);
                        if (timer15sec != null && isEndOfWelcomeSVGA) {
                            timer15sec.setImageDrawable(drawable);
                            timer15sec.startAnimation();
                        }
                    }

                    @Override
                    public void onError() {

                    }
                });

                delayTimerChecker = true;
                // 最后5秒锁定卡牌列表并滚动到选中位置
                if (millisUntilFinished < countTime5) {
                    enableRecycler = false;

                    setDisablerRecycler();
                    if (recyclerView != null) {
                        recyclerView.smoothScrollToPosition(randomNumber);
                    }
                }
                if (seconds_timer != null && isEndOfWelcomeSVGA) {
                    seconds_timer.setText(String.valueOf(millisUntilFinished / 1000));
                }
            }

            @Override
            public void onFinish() {
                delayTimerChecker = false;
                enableRecycler = true;

                if (isEndOfWelcomeSVGA && seconds_timer != null) {
                    seconds_timer.setText(String.valueOf("0"));
                }

                if (isPlayer) {
                    //OpenCard
                    openCard();
                }

            }


        }.start();

    }

    /**
     * Hides the play area and the cards while the welcome animation plays. The 5 s timer that
     * follows can also be ended early by messages 201 and 202, which cancel it and call onFinish
     * directly.
     */
    public void startDelayGame() {

        Collections.shuffle(list);
        playLinear.setVisibility(View.INVISIBLE);
        recyclerView.setVisibility(View.INVISIBLE);
        parser = new SVGAParser(this);
        parser.decodeFromAssets("welcome_dj.svga", new SVGAParser.ParseCompletion() {

            @Override
            public void onComplete(SVGAVideoEntity svgaVideoEntity) {
                SVGADrawable drawable = new SVGADrawable(svgaVideoEntity);
                if (welcome_animation != null) {
                    welcome_animation.setImageDrawable(drawable);
                    welcome_animation.startAnimation();
                }
            }

            @Override
            public void onError() {

            }
        });

        welcome5seconds = new CountDownTimer(countTime5, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                if (loading != null) loading.setVisibility(View.VISIBLE);
            }

            @Override
            public void onFinish() {
                // Set first so the round timers and win animations started below are allowed to
                // show.
                isEndOfWelcomeSVGA = true;

                startGEnabler();
                readyPlayer();
                // Set by httpCallbackWheelPoolInfoBean when this user already holds the wheel,
                // which resumes the user's own round straight after the welcome.
                if (isMyselfAndHaveCard) {
                    wheelCardGameStart();
                }

                if (welcome_animation != null) welcome_animation.stopAnimation(true);
                // The play area stays visible only for users tied to the wheel; watchers see the
                // board without it.
                if (isMyselfHaveWhell || isPlayer) {
                    if (playLinear != null) playLinear.setVisibility(View.VISIBLE);
                } else {
                    if (playLinear != null) playLinear.setVisibility(View.GONE);
                }

            }
        }.start();

    }

    /**
     * Reveals the game board after the welcome. If the wheel is held, the snatch button is
     * replaced by confirm; if the round has ended, the play area is hidden again.
     */
    private void startGEnabler() {
        if (welcome_animation != null) welcome_animation.setVisibility(View.INVISIBLE);
        if (tab_top_bg != null) tab_top_bg.setVisibility(View.VISIBLE);
        if (aboutBtn != null) aboutBtn.setVisibility(View.VISIBLE);
        if (gameListButton != null) gameListButton.setVisibility(View.VISIBLE);
        if (loading != null) loading.setVisibility(View.INVISIBLE);
        if (playLinear != null) playLinear.setVisibility(View.VISIBLE);
        if (comfirm_choose != null) comfirm_choose.setVisibility(View.GONE);
        if (hot_pick != null) hot_pick.setVisibility(View.VISIBLE);
        if (playerLinear != null) playerLinear.setVisibility(View.VISIBLE);
        if (top_nav != null) top_nav.setVisibility(View.VISIBLE);
        if (top_nav_user != null) top_nav_user.setVisibility(View.VISIBLE);
        if (recyclerView != null) recyclerView.setVisibility(View.VISIBLE);
        if (timeUnknownLayout != null) timeUnknownLayout.setVisibility(View.VISIBLE);
        if (select1 != null) select1.setVisibility(View.VISIBLE);

        if (isHaveWheel) {
            if (select1 != null) select1.setVisibility(View.GONE);
            if (comfirm_choose != null) comfirm_choose.setVisibility(View.VISIBLE);
        }

        if (endOfGame) {
            if (playLinear != null) playLinear.setVisibility(View.GONE);
        }
    }

    /**
     * Switches the screen into a running round: confirm replaces snatch, the list is unlocked for
     * picking, and countdown15 starts the first 15 s pick.
     */
    private void wheelCardGameStart() {

        if (comfirm_choose != null) comfirm_choose.setVisibility(View.VISIBLE);
        if (timeUnknownLayout != null) timeUnknownLayout.setVisibility(View.INVISIBLE);
        if (select1 != null) select1.setVisibility(View.GONE);
        if (recyclerView != null && isPlayer) recyclerView.setClickable(true);
        if (playLinear != null && isPlayer) playLinear.setClickable(true);
        if (isPlayer) {
            comfirm_choose.setClickable(true);
        }
        enableRecycler = true;
        setDisablerRecycler();

        countdown15();
    }

    /**
     * Sends enableRecycler to the list and shows the recyclerDisabler view while it is false,
     * hiding it otherwise; the flag changes elsewhere only take effect on screen through this
     * call.
     */
    public void setDisablerRecycler() {
        if (recyclerView != null) {
            recyclerView.enableVerticalScroll(enableRecycler);
            if (enableRecycler == false) {
                recyclerDisabler.setVisibility(View.VISIBLE);
            } else {
                recyclerDisabler.setVisibility(View.GONE);
            }

        }

    }

    /**
     * Counts the prize up from 0 to winMoney over 5 s in the default locale, for example 1234.5
     * shown as "1,234.50". The end listener is added right after start, and the 10 s timer it
     * starts then calls globalReset. commonWin runs at once, alongside the count.
     */
    private void lotteryOpenReflashAccount(Float winMoney, List<LotteryBean.LotteryBeanDATADTO.DrawTypeSort> obj) {
        marquee.setVisibility(View.VISIBLE);

        valueAnimator = ValueAnimator.ofFloat(0, winMoney);
        valueAnimator.setDuration(5000);
        valueAnimator.addUpdateListener(valueAnimator -> {
            if (lotteryMoney != null) {
                lotteryMoney.setText(String.format(Locale.getDefault(), "%,.2f", (float) valueAnimator.getAnimatedValue()));
                lotteryMoney.setVisibility(View.VISIBLE);
                lotteryMoneySign.setVisibility(View.VISIBLE);
            }
        });

        valueAnimator.start();
        valueAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                new CountDownTimer(10000, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {

                    }

                    @Override
                    public void onFinish() {
                        globalReset();
                    }
                }.start();
                super.onAnimationEnd(animation);
            }
        });
        commonWin(obj);
    }

    /**
     * The server receives the selected position as a string; its answer arrives in
     * httpCallbackClickLotteryBean.
     */
    private void getWheelClick() {
        wheelPoolClickParme.setPosition("" + randomNumber);
        mPresenter.getWheelClick(wheelPoolClickParme);
    }

    private void getRecord() {
        mPresenter.getWheelListParme(wheelListParme);
    }

    /**
     * On code 0 the bean is kept for the rules dialog and the pool ticker. When the wheel is held,
     * this user becomes the player only if the current user id matches the stored id, and cards
     * already opened are restored. When it is free, a match only marks this user as tied to the
     * wheel.
     */
    @Override
    public void httpCallbackWheelPoolInfoBean(WheelPoolInfoBean wheelPoolInfoBean) {
        if (wheelPoolInfoBean != null) {
            if (wheelPoolInfoBean.getCode() == 0) {

                Log.d("deadpool", "" + wheelPoolInfoBean.getCode());
                this.wheelPoolInfoBean = wheelPoolInfoBean;
                updatePrizeCounter(wheelPoolInfoBean);

                List<LotteryBean.LotteryBeanDATADTO.DrawTypeSort> items = wheelPoolInfoBean.getData().getPositionDrawTypeSort();
                isHaveWheel = wheelPoolInfoBean.getData().isHaveWheel();
                String curUser = wheelPoolInfoBean.getData().getCurrentUser();
                String myUser = PersonDaoImpl.getInstances().query().getId();
                if (isHaveWheel) {
                    if (curUser.equals(myUser)) {
                        isPlayer = true;
                        isMyselfAndHaveCard = true;
                    } else {
                        isPlayer = false;
                        isMyselfAndHaveCard = false;
                    }
                    isOpenCardList(items);
                } else {
                    if (curUser.equals(myUser)) {
                        isMyselfHaveWhell = true;
                    }
                }
            }
        }
    }

    @Override
    public void httpErrorWheelPoolInfoBean(String msg) {
    }

    /**
     * Creates the list adapter the first time a successful answer arrives and replaces its data on
     * later ones; any non-zero code is ignored.
     */
    @Override
    public void httpCallbackMemberListBean(LotteryMemberBean lotteryMemberBean) {
        if (lotteryMemberBean.getCode() == 0) {
            if (playerListAdapter != null) {
                playerListAdapter.setNewData(lotteryMemberBean.getData());
            } else {
                playerListLayoutManager = new LinearLayoutManager(DreamLotteryActivity.this, RecyclerView.VERTICAL, false);
                playerRecyclerview.setLayoutManager(playerListLayoutManager);
                if (playerListAdapter == null) {
                    playerListAdapter = new PlayerListAdapter(DreamLotteryActivity.this, R.layout.game_player_side_list, lotteryMemberBean.getData(), this);
                    playerRecyclerview.setAdapter(playerListAdapter);
                } else {
                    playerListAdapter.setNewData(lotteryMemberBean.getData());
                    playerListAdapter.setShowLive0(false);
                }

                playerListAdapter.setShowLive0(true);
            }
        }
    }

    @Override
    public void httpErrorMemberListBean(String msg) {
    }

    /**
     * Cancels every timer and the group membership before release. itemAdapter is set to null,
     * which the null check in the delayed flip of message 201 relies on.
     */
    @Override
    public void onDestroy() {

        resetTimer();
        resetDelayTimer();
        quitGroup(wheel_pool_group_id);

        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        if (timerDelay != null) {
            timerDelay.cancel();
            timerDelay = null;
        }

        if (wheelAMountTask != null) {
            wheelAMountTask.cancel();
            wheelAMountTask = null;
        }

        if (wheelAMountTimer != null) {
            wheelAMountTimer.cancel();
            wheelAMountTimer = null;
        }

        if (waittingTimer != null) {
            waittingTimer.cancel();
            waittingTimer = null;
        }

        if (delay5seconds != null) {
            delay5seconds.cancel();
            delay5seconds = null;
        }

        if (welcome5seconds != null) {
            welcome5seconds.cancel();
            welcome5seconds = null;
        }

        if (sp != null) {
            sp.release();
            sp = null;
        }
        if (backgroundMusic != null) {
            backgroundMusic.end();
            backgroundMusic = null;
        }

        itemAdapter = null;

        super.onDestroy();
    }

    /**
     * A back press goes through the same exit flow as the exit button; with a repeat count of 0 a
     * held key triggers it only once.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            exit();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * On success this user becomes the player, the list stops taking taps and the round starts at
     * once; the waiting-animation timer is cancelled. On refusal the role flags are cleared, the
     * server message is shown, and the history button switches to the viewer dialog.
     */
    @Override
    public void httpCallbackSnatchBean(BaseModel baseModel) {
        if (baseModel.getCode() == 0) {
            isPlayer = true;
            if (playerListAdapter != null) {
                playerListAdapter.setClickable(false);
            }
            wheelCardGameStart();
            if (delay5seconds != null) {
                delay5seconds.cancel();
            }
        } else {
            isPlayer = false;
            isMyselfHaveWhell = false;
            ToastUtils.show(baseModel.getMsg());
            recyclerView.setClickable(false);

            aboutBtn.setOnClickListener(v -> {
                instruction();
            });
            gameListButton.setOnClickListener(v -> {
                gameHistoryViewer();
            });
        }
    }

    @Override
    public void httpErrorLotteryBean(String msg) {
    }

    @Override
    public void httpErrorWheelListBean(String msg) {
    }

    @Override
    public void httpExitGameError(String msg) {
    }

    @Override
    public void httpCallbackExitGameBean(BaseModel baseModel) {
        finish();
    }

    @Override
    public void httpSnatchError(String msg) {
    }

    /**
     * The dialog views exist only after gameHistory has been opened, so the update runs only once
     * recordAdapter has been created. An empty result shows the empty image and leaves the
     * adapter's old rows hidden.
     */
    @Override
    public void httpCallbackWheelListBean(WheelListBean wheelListBean) {
        if (wheelListBean.getCode() == 0) {
            this.wheelListBean = wheelListBean;
            if (recordAdapter != null) {
                if (wheelListBean.getData().isEmpty()) {
                    recordRecyclerView.setVisibility(View.INVISIBLE);
                    playerEmptyImageView.setVisibility(View.VISIBLE);
                } else {
                    recordAdapter.setNewData(wheelListBean.getData());
                    playerEmptyImageView.setVisibility(View.INVISIBLE);
                    recordRecyclerView.setVisibility(View.VISIBLE);
                }

            }
        }
    }

    /**
     * The card is applied to the model at the current randomNumber, read when the response
     * arrives. The stored lotteryBean supplies the status, prize and draw list that showCardView
     * uses for scoring.
     */
    @Override
    public void httpCallbackClickLotteryBean(LotteryBean lotteryBean) {
        Log.d("ClickLotteryBean", "" + lotteryBean.getCode());
        if (lotteryBean.getCode() == 0) {
            int cardPosition = randomNumber;
            CardModel model = cardDatalist.get(cardPosition);
            String card = lotteryBean.getData().getCard();
            this.lotteryBean = lotteryBean;
            setclickCard(card, model);
        } else {
            ToastUtils.show(lotteryBean.getMsg());
        }
    }

    /**
     * The pool list is read by index 0 to 4 as superior, greater, grand, major and minor, the same
     * order as updatePrizeCounter and addWheelAccount, so it needs at least five entries.
     */
    private void setValueCardLookAPool(CustomWheelCardLookerAndPool obj) {

        int watcherNum = obj.getData().getLookerNum();
        Log.d("EventBust", "" + obj.getData().getWheelPoolRspList().get(0).getNowMoney());

        if (EmptyUtil.isNotEmpty(obj.getData().getLookerList())) {
            GlideUtils.loadImage(DreamLotteryActivity.this, obj.getData().getLookerList().get(0).getHeadImage(), userImgOne, 0, null);
            if (obj.getData().getLookerList().size() == 2) {
                GlideUtils.loadImage(DreamLotteryActivity.this, obj.getData().getLookerList().get(1).getHeadImage(), userImgTwo, 0, null);
            }
            if (obj.getData().getLookerList().size() == 3) {
                GlideUtils.loadImage(DreamLotteryActivity.this, obj.getData().getLookerList().get(2).getHeadImage(), userImgThree, 0, null);
            }
        }
        watch.setText(watcherNum + getString(R.string.watcherStr));

        counter_superior_increment = obj.getData().getWheelPoolRspList().get(0).getNowMoney();
        counter_greater_increment = obj.getData().getWheelPoolRspList().get(1).getNowMoney();
        counter_grand_increment = obj.getData().getWheelPoolRspList().get(2).getNowMoney();
        counter_major_increment = obj.getData().getWheelPoolRspList().get(3).getNowMoney();
        counter_minor_increment = obj.getData().getWheelPoolRspList().get(4).getNowMoney();
    }

    private void setclickCard(String card, CardModel cardModel) {
        if (isPlayer) {
            comfirm_choose.setClickable(false);
        }
        // Types "1" to "4" pick their tier image; any other value, including "5", gets the minor
        // image.
        switch (card) {
            case "1":
                cardModel.setImageResourceId(R.mipmap.card_superior);
                break;
            case "2":
                cardModel.setImageResourceId(R.mipmap.card_greater);
                break;
            case "3":
                cardModel.setImageResourceId(R.mipmap.card_grand);
                break;
            case "4":
                cardModel.setImageResourceId(R.mipmap.card_major);
                break;
            default:
                cardModel.setImageResourceId(R.mipmap.card_minor);
                break;
        }

        /**
         * 根据scoer判断游戏结束
         * */
        if (scoreNum1 == 3) {
            endOfGameReset();
        } else if (scoreNum2 == 3) {
            endOfGameReset();
        } else if (scoreNum3 == 3) {
            endOfGameReset();
        } else if (scoreNum4 == 3) {
            endOfGameReset();
        } else if (scoreNum5 == 3) {
            endOfGameReset();
        }

        this.cardModels = cardModel;


        // Watchers always flip here. The player flips only after a confirmed pick, and the flag is
        // cleared so the next answer needs a new confirmation.
        if (isImmediateClick || !isPlayer) {
            scrollToDestination(card);
            isImmediateClick = false;
        }

    }

    /**
     * Stops both countdowns, marks the round ended so picks and zero-value scoring stop, and tells
     * the adapter the round is over.
     */
    private void endOfGameReset() {
        resetDelayTimer();
        resetTimer();
        if (timerDelay != null) {
            timerDelay.cancel();
            timerDelay = null;
        }
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        endOfGame = true;

        itemAdapter.setAsEnded();
    }

    /**
     * Ignored while any wheel is held. Otherwise it opens the tapped player's recorded round: the
     * board's draw list, the prize counted up over 5 s, the watcher list centred on position 7 and
     * the coin animation. A missing draw list or prize keeps the live view instead.
     */
    @Override
    public void onPlayersItemClick(View view, int position, LotteryMemberBean.LotteryMemberBeanDATADTO data) {

        if (isHaveWheel) return;

        List<LotteryMemberBean.LotteryMemberBeanDATADTO.WatcherTypeSort> lists = data.getPositionDrawTypeSort();

        if (playerPos == position) {
            livePlayersView.setVisibility(View.VISIBLE);
            watchersDataView.setVisibility(View.GONE);
            watcherScoreBoard.resetScore();
            return;
        } else {
            playerPos = position;
        }

        expandWatchers();

        if (lists != null) {
            livePlayersView.setVisibility(View.GONE);
            watchersDataView.setVisibility(View.VISIBLE);

            if (data.getPrize() != null) {
                watcherScoreBoard.updateDrawTypeSort(data.getDrawTypeSort());
                watcherScoreBoard.setWinnerDrawable(this, watcher_jackpot);

                ValueAnimator valueAnimator = ValueAnimator.ofFloat(0F, data.getPrize());
                valueAnimator.setDuration(5000);
                valueAnimator.addUpdateListener(valueAnimator1 -> {
                    if (watcherLotteryWin != null) {
                        watcherLotteryWin.setText(String.format(Locale.getDefault(), "%,.2f", (float) valueAnimator.getAnimatedValue()) + getString(R.string.lotteryMoneyYuanSign));
                    }
                });

                valueAnimator.start();
                // The watcher adapter and its layout manager are created on the first opened
                // record and only refilled after that.
                if (watchersDataAdapter == null && watchersLayoutManager == null) {
                    watchersLayoutManager = new CenterLayoutManager(DreamLotteryActivity.this, RecyclerView.HORIZONTAL, false);
                    watchersRecycler.setLayoutManager(watchersLayoutManager);
                    watchersDataAdapter = new WatchersDataAdapter(R.layout.item_watches_layout, lists);
                    watchersRecycler.setAdapter(watchersDataAdapter);
                } else {
                    watchersDataAdapter.setNewData(lists);
                }

                watchersRecycler.smoothScrollToPosition(7);
                watchersDataAdapter.setAsSelect(7);

                parser = new SVGAParser(getApplicationContext());
                parser.decodeFromAssets("coins.svga", new SVGAParser.ParseCompletion() {

                    @Override
                    public void onComplete(SVGAVideoEntity svgaVideoEntity) {
                        SVGADrawable drawable = new SVGADrawable(svgaVideoEntity);
                        watcher_jackpot_coin.setImageDrawable(drawable);
                        watcher_jackpot_coin.startAnimation();
                    }

                    @Override
                    public void onError() {
                    }
                });
                watcher_jackpot_coin.setVisibility(View.VISIBLE);
            } else {
                livePlayersView.setVisibility(View.VISIBLE);
                watchersDataView.setVisibility(View.GONE);
            }

        } else if (lists == null) {
            livePlayersView.setVisibility(View.VISIBLE);
            watchersDataView.setVisibility(View.GONE);
        } else {
            livePlayersView.setVisibility(View.VISIBLE);
            watchersDataView.setVisibility(View.GONE);
        }
    }


    /**
     * Widens the player list from a quarter to half of playerLinear's height over 500 ms and shows
     * the collapse button once the end value is reached; it does nothing unless collapsed.
     */
    private void expandWatchers() {
        if (isCollapsed) {
            ValueAnimator valueAnimator = ValueAnimator.ofInt(playerLinear.getHeight() / 4, playerLinear.getHeight() / 2);
            valueAnimator.addUpdateListener(valueAnimator1 -> {
                int currentWidth = (int) valueAnimator1.getAnimatedValue();
                if (currentWidth == playerLinear.getHeight() / 2)
                    collapseBtn.setVisibility(View.VISIBLE);
                ViewGroup.LayoutParams layoutParams = playerRecyclerview.getLayoutParams();
                layoutParams.width = currentWidth;
                playerRecyclerview.setLayoutParams(layoutParams);
            });
            valueAnimator.setDuration(500);
            valueAnimator.start();
            isCollapsed = false;
        }
    }

    /**
     * Reveals the cards in the final draw list, reloads the players, and makes the player list
     * tappable again. It clears isPlayer, isHaveWheel and isMyselfHaveWhell, so this user is no
     * longer treated as being in a round.
     */
    private void lotteryOpenRefresh(List<LotteryBean.LotteryBeanDATADTO.DrawTypeSort> obj) {
        isOpenCardList(obj);
        //刷新player列表
        mPresenter.getWheelMemberList();

        if (playerListAdapter != null) {
            playerListAdapter.setShowLive0(false);
        }

        if (playerListAdapter != null) {
            playerListAdapter.setClickable(true);
        }
        isPlayer = false;
        isHaveWheel = false;
        isMyselfHaveWhell = false;
    }

    private void isOpenCardList(List<LotteryBean.LotteryBeanDATADTO.DrawTypeSort> obj) {

        if (obj.isEmpty()) return;
        // Walks only the positions still in integerList and indexes obj by card position. obj
        // therefore needs an entry for every position 0 to 14. A type of "0" is treated as
        // unopened and skipped. Opened positions are removed from integerList.
        for (int cardJ : new ArrayList<>(integerList)) {
            // The loop walks a copy, so removing positions from integerList inside it does not
            // break the iteration.
            String cardType = obj.get(cardJ).getDrawType();

            if (!cardType.equals("0")) {
                integerList.remove(Integer.valueOf(cardJ));
                itemAdapter.setOpen(cardJ);
                int cardImage = 0;
                switch (cardType) {
                    case "1":
                        cardImage = R.mipmap.card_superior;
                        break;
                    case "2":
                        cardImage = R.mipmap.card_greater;
                        break;
                    case "3":
                        cardImage = R.mipmap.card_grand;
                        break;
                    case "4":
                        cardImage = R.mipmap.card_major;
                        break;
                    default:
                        cardImage = R.mipmap.card_minor;
                        break;
                }

                itemAdapter.setStringSource(cardJ, cardImage);

                // Only a running round rebuilds the pip marks from opened cards; addScoreNum
                // counts without sounds, animations or payout.
                if (isHaveWheel && !endOfGame) addScoreNum(cardType);

            }
        }
    }

    /**
     * Copies the server's current pool amounts into the five counters and makes sure the ticker is
     * running.
     */
    private void updatePrizeCounter(WheelPoolInfoBean bean) {
        List<WheelPoolInfoBean.WheelPoolInfoBeanDATADTO.WheelPoolRspListDATADTO> rspListDATADTOList = bean.getData().getWheelPoolRspList();
        counter_superior_increment = rspListDATADTOList.get(0).getNowMoney();
        counter_greater_increment = rspListDATADTOList.get(1).getNowMoney();
        counter_grand_increment = rspListDATADTOList.get(2).getNowMoney();
        counter_major_increment = rspListDATADTOList.get(3).getNowMoney();
        counter_minor_increment = rspListDATADTOList.get(4).getNowMoney();
        addWheelAccount();
    }

    /**
     * Writes the counters through SDFormatUtil into the board; it runs on every ticker step.
     */
    private void setTextWheelAccount() {
        if (watcherScoreBoard != null) {
            watcherScoreBoard.counterSuperior.setText(SDFormatUtil.formatNumber(counter_superior_increment));
            watcherScoreBoard.counterGreater.setText(SDFormatUtil.formatNumber(counter_greater_increment));
            watcherScoreBoard.counterGrand.setText(SDFormatUtil.formatNumber(counter_grand_increment));
            watcherScoreBoard.counterMajor.setText(SDFormatUtil.formatNumber(counter_major_increment));
            watcherScoreBoard.counterMinor.setText(SDFormatUtil.formatNumber(counter_minor_increment));
        }
    }

    /**
     * The limits are captured once, when the task is created, while secMoney is read from the
     * current bean on each step. Every 500 ms each counter below its limit grows by half its
     * secMoney. For example, now 100, sec 4, limit 110 gives 102, 104 and so on up to 110, after
     * which it stops; server updates through 203 or the wheel info can set the counter back.
     */
    private void addWheelAccount() {
        if (wheelAMountTask == null) {
            wheelAMountTask = null;
            final float superiorLimintMoney = wheelPoolInfoBean.getData().getWheelPoolRspList().get(0).getLimitMoney();
            final float greaterLimintMoney = wheelPoolInfoBean.getData().getWheelPoolRspList().get(1).getLimitMoney();
            final float grandLimintMoney = wheelPoolInfoBean.getData().getWheelPoolRspList().get(2).getLimitMoney();
            final float majorLimintMoney = wheelPoolInfoBean.getData().getWheelPoolRspList().get(3).getLimitMoney();
            final float minorLimintMoney = wheelPoolInfoBean.getData().getWheelPoolRspList().get(4).getLimitMoney();
            wheelAMountTask = new TimerTask() {

                @Override
                public void run() {
                    // This runs on the Timer's own thread, not the main thread, so the counter
                    // update and the text update are posted to the UI thread, where
                    // updatePrizeCounter and setValueCardLookAPool also set the counters.
                    DreamLotteryActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (EmptyUtil.isNotEmpty(wheelPoolInfoBean.getData().getWheelPoolRspList())) {
                                if (counter_superior_increment < superiorLimintMoney) {
                                    float numSuperior = wheelPoolInfoBean.getData().getWheelPoolRspList().get(0).getSecMoney();
                                    counter_superior_increment += (numSuperior / 2);
                                }

                                if (counter_greater_increment < greaterLimintMoney) {
                                    float numGreater = wheelPoolInfoBean.getData().getWheelPoolRspList().get(1).getSecMoney();
                                    counter_greater_increment += (numGreater / 2);
                                }

                                if (counter_grand_increment < grandLimintMoney) {
                                    float numGrand = wheelPoolInfoBean.getData().getWheelPoolRspList().get(2).getSecMoney();
                                    counter_grand_increment += (numGrand / 2);

                                }

                                if (counter_major_increment < majorLimintMoney) {
                                    float numMajor = wheelPoolInfoBean.getData().getWheelPoolRspList().get(3).getSecMoney();
                                    counter_major_increment += (numMajor / 2);

                                }

                                if (counter_minor_increment < minorLimintMoney) {
                                    float numMinor = wheelPoolInfoBean.getData().getWheelPoolRspList().get(4).getSecMoney();
                                    counter_minor_increment += (numMinor / 2);

                                }
                            }
                            setTextWheelAccount();
                        }
                    });

                }
            };
            // Runs at once and then every 500 ms on the Timer's thread until onDestroy cancels the
            // Timer.
            wheelAMountTimer.schedule(wheelAMountTask, 0, 500);
        }

    }

    /**
     * Plays the match sound and counts the card for its tier. The first and second matches light
     * pips and play the tier animation, which through winAnimator opens the next 30 s pick. A
     * third match or any positive winMoney lights all three pips, sets the tier background and
     * status, and starts the payout. Unknown tags only play the sound.
     */
    private void scoring(String cardTag, Float winMoney, List<LotteryBean.LotteryBeanDATADTO.DrawTypeSort> drawTypeSort) {
        sp.play(major, 1, 1, 0, 0, 1);
        switch (cardTag) {
            case "1":
                scoreNum1++;
                if (scoreNum1 == 1) {
                    watcherScoreBoard.sup_1.setBackgroundResource(R.mipmap.with_score);
                    commonUISupreme();
                }
                if (scoreNum1 == 2) {
                    watcherScoreBoard.sup_1.setBackgroundResource(R.mipmap.with_score);
                    watcherScoreBoard.sup_2.setBackgroundResource(R.mipmap.with_score);
                    commonUISupreme();
                }
                // This block can run together with the first or second block: for example a first
                // "1" with winMoney 250 lights one pip and then pays out, so commonUISupreme is
                // called twice.
                if (scoreNum1 == 3 || winMoney > 0) {
                    playLinear.setVisibility(View.INVISIBLE);
                    watcherScoreBoard.sup_1.setBackgroundResource(R.mipmap.with_score);
                    watcherScoreBoard.sup_2.setBackgroundResource(R.mipmap.with_score);
                    watcherScoreBoard.sup_3.setBackgroundResource(R.mipmap.with_score);
                    watcherScoreBoard.bg1.setBackgroundResource(R.mipmap.game_superior1);
                    superior_status = 1;
                    commonUISupreme();
                    lotteryOpenReflashAccount(winMoney, drawTypeSort);
                }
                break;
            case "2":
                scoreNum2++;
                if (scoreNum2 == 1) {
                    watcherScoreBoard.gre_1.setBackgroundResource(R.mipmap.with_score);
                    commonUIGreater();
                }
                if (scoreNum2 == 2) {
                    watcherScoreBoard.gre_1.setBackgroundResource(R.mipmap.with_score);
                    watcherScoreBoard.gre_2.setBackgroundResource(R.mipmap.with_score);
                    commonUIGreater();
                }
                if (scoreNum2 == 3 || winMoney > 0) {
                    playLinear.setVisibility(View.INVISIBLE);
                    watcherScoreBoard.gre_1.setBackgroundResource(R.mipmap.with_score);
                    watcherScoreBoard.gre_2.setBackgroundResource(R.mipmap.with_score);
                    watcherScoreBoard.gre_3.setBackgroundResource(R.mipmap.with_score);
                    watcherScoreBoard.bg3.setBackgroundResource(R.mipmap.game_greater1);
                    greater_status = 1;
                    commonUIGreater();
                    lotteryOpenReflashAccount(winMoney, drawTypeSort);
                }
                break;
            case "3":
                scoreNum3++;
                if (scoreNum3 == 1) {
                    watcherScoreBoard.gra_1.setBackgroundResource(R.mipmap.with_score);
                    commonUIGrand();
                }
                if (scoreNum3 == 2) {
                    watcherScoreBoard.gra_1.setBackgroundResource(R.mipmap.with_score);
                    watcherScoreBoard.gra_2.setBackgroundResource(R.mipmap.with_score);
                    commonUIGrand();
                }
                if (scoreNum3 == 3 || winMoney > 0) {

                    playLinear.setVisibility(View.INVISIBLE);
                    watcherScoreBoard.gra_1.setBackgroundResource(R.mipmap.with_score);
                    watcherScoreBoard.gra_2.setBackgroundResource(R.mipmap.with_score);
                    watcherScoreBoard.gra_3.setBackgroundResource(R.mipmap.with_score);
                    watcherScoreBoard.bg4.setBackgroundResource(R.mipmap.game_grand1);
                    parser = new SVGAParser(getApplicationContext());
                    grand_status = 1;
                    commonUIGrand();
                    lotteryOpenReflashAccount(winMoney, drawTypeSort);

                }
                break;
            case "4":

                scoreNum4++;
                if (scoreNum4 == 1) {
                    watcherScoreBoard.maj_1.setBackgroundResource(R.mipmap.with_score);
                    commonUIMajor();
                }
                if (scoreNum4 == 2) {
                    watcherScoreBoard.maj_1.setBackgroundResource(R.mipmap.with_score);
                    watcherScoreBoard.maj_2.setBackgroundResource(R.mipmap.with_score);
                    commonUIMajor();
                }

                if (scoreNum4 == 3 || winMoney > 0) {

                    playLinear.setVisibility(View.INVISIBLE);
                    watcherScoreBoard.maj_1.setBackgroundResource(R.mipmap.with_score);
                    watcherScoreBoard.maj_2.setBackgroundResource(R.mipmap.with_score);
                    watcherScoreBoard.maj_3.setBackgroundResource(R.mipmap.with_score);
                    watcherScoreBoard.bg5.setBackgroundResource(R.mipmap.game_major1);
                    parser = new SVGAParser(getApplicationContext());
                    major_status = 1;
                    commonUIMajor();
                    lotteryOpenReflashAccount(winMoney, drawTypeSort);
                }

                break;
            case "5":
                scoreNum5++;
                if (scoreNum5 == 1) {
                    watcherScoreBoard.min_1.setBackgroundResource(R.mipmap.with_score);
                    commonUIMinor();
                }

                if (scoreNum5 == 2) {
                    watcherScoreBoard.min_1.setBackgroundResource(R.mipmap.with_score);
                    watcherScoreBoard.min_2.setBackgroundResource(R.mipmap.with_score);
                    commonUIMinor();
                }

                if (scoreNum5 == 3 || winMoney > 0) {
                    playLinear.setVisibility(View.INVISIBLE);
                    watcherScoreBoard.min_1.setBackgroundResource(R.mipmap.with_score);
                    watcherScoreBoard.min_2.setBackgroundResource(R.mipmap.with_score);
                    watcherScoreBoard.min_3.setBackgroundResource(R.mipmap.with_score);
                    watcherScoreBoard.bg2.setBackgroundResource(R.mipmap.game_minor1);
                    minor_status = 1;
                    commonUIMinor();
                    lotteryOpenReflashAccount(winMoney, drawTypeSort);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Marks pips for an already opened card type without sound, animation or payout. A third match
     * of a tier only raises the count here, which setclickCard later treats as the end of the
     * round.
     */
    private void addScoreNum(String cardId) {
        switch (cardId) {
            case "1":
                scoreNum1++;
                if (scoreNum1 == 1) {
                    watcherScoreBoard.sup_1.setBackgroundResource(R.mipmap.with_score);
                }
                if (scoreNum1 == 2) {
                    watcherScoreBoard.sup_1.setBackgroundResource(R.mipmap.with_score);
                    watcherScoreBoard.sup_2.setBackgroundResource(R.mipmap.with_score);
                }
                break;
            case "2":
                scoreNum2++;
                if (scoreNum2 == 1) {
                    watcherScoreBoard.gre_1.setBackgroundResource(R.mipmap.with_score);
                }
                if (scoreNum2 == 2) {
                    watcherScoreBoard.gre_1.setBackgroundResource(R.mipmap.with_score);
                    watcherScoreBoard.gre_2.setBackgroundResource(R.mipmap.with_score);
                }
                break;
            case "3":
                scoreNum3++;
                if (scoreNum3 == 1) {
                    watcherScoreBoard.gra_1.setBackgroundResource(R.mipmap.with_score);
                }
                if (scoreNum3 == 2) {
                    watcherScoreBoard.gra_1.setBackgroundResource(R.mipmap.with_score);
                    watcherScoreBoard.gra_2.setBackgroundResource(R.mipmap.with_score);
                }
                break;
            case "4":

                scoreNum4++;
                if (scoreNum4 == 1) {
                    watcherScoreBoard.maj_1.setBackgroundResource(R.mipmap.with_score);
                }
                if (scoreNum4 == 2) {
                    watcherScoreBoard.maj_1.setBackgroundResource(R.mipmap.with_score);
                    watcherScoreBoard.maj_2.setBackgroundResource(R.mipmap.with_score);
                }

                break;
            case "5":
                scoreNum5++;
                if (scoreNum5 == 1) {
                    watcherScoreBoard.min_1.setBackgroundResource(R.mipmap.with_score);
                }

                if (scoreNum5 == 2) {
                    watcherScoreBoard.min_1.setBackgroundResource(R.mipmap.with_score);
                    watcherScoreBoard.min_2.setBackgroundResource(R.mipmap.with_score);
                }
                break;
            default:
                break;
        }
    }

}
