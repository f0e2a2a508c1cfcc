/*
 * Drives a bottom-sheet dialog where a room user picks lottery odds, sets an amount and a
 * multiplier, and places bets through RoomLotteryPresenter. The presenter's callbacks
 * (httpCallback, httpIssueCallback, httpBetCallback and the record callbacks) fill the views. Four
 * page containers share the sheet and the click listeners switch between them: the odds grid, the
 * bet confirmation list, the rules/draw/bet-record tabs, and a single bet's detail. Two
 * CountDownTimers, one per countdown label, both write countTime and isCanBetting, which
 * setBettingBtn and winner read to enable the buttons. Draw results and countdowns also arrive as
 * EventBus messages, and each is checked for age and signature in RSADealWith before it is used.
 * When bet info is passed in, the dialog skips selection and builds the confirm rows from that
 * info once the lottery data has loaded.
 */
package com.quanelin.dialog;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.drawable.GradientDrawable;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.Html;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cxz.xrecyclerview.rvadapter.MultiItemTypeAdapter;
import com.fanwe.library.view.SDRecyclerView;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.hjq.toast.ToastUtils;
import com.norratia.hjhsstwo.R;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.sd.lib.blocker.FDurationBlocker;
import com.quanelin.im.constant.RoomConstant;
import com.quanelin.dao.PersonDaoImpl;
import com.quanelin.im.event.EventCustomMsg;
import com.quanelin.im.model.CustomMsg;
import com.quanelin.im.model.CustomMsgCaipiao;
import com.quanelin.myframe.MyApplication;
import com.quanelin.myframe.bean.LotteryDetailBean;
import com.quanelin.myframe.bean.Person;
import com.quanelin.myframe.bean.parme.LotteryRoomParme;
import com.quanelin.myframe.bean.room.BettingAccountModel;
import com.quanelin.myframe.bean.room.BettingComfirmModel;
import com.quanelin.myframe.bean.room.LotteryBetRecordModel;
import com.quanelin.myframe.bean.room.LotteryIssueModel;
import com.quanelin.myframe.bean.room.LotteryRoomModel;
import com.quanelin.myframe.bean.room.LotteryRuleModel;
import com.quanelin.myframe.bean.room.RoomBalanceModel;
import com.quanelin.myframe.ui.activity.recharge.RechargeActivity;
import com.quanelin.myframe.ui.activity.room.RoomMainActivity;
import com.quanelin.myframe.ui.activity.room.contract.RoomLotteryContract;
import com.quanelin.myframe.ui.activity.room.manage.RoomInformation;
import com.quanelin.myframe.ui.activity.room.presenter.RoomLotteryPresenter;
import com.quanelin.myframe.ui.adapter.game.LotteryLotterNewAdapter;
import com.quanelin.myframe.ui.adapter.room.LotteryBettingAccountViewAdapter;
import com.quanelin.myframe.ui.adapter.room.LotteryBettingComfirmViewAdapter;
import com.quanelin.myframe.ui.adapter.room.LotteryOddsViewAdapter;
import com.quanelin.myframe.ui.adapter.room.LotteryOpenLiuheViewAdapter;
import com.quanelin.myframe.ui.adapter.room.LotteryOpenSaicheViewAdapter;
import com.quanelin.myframe.ui.adapter.room.LotteryOpenSaiziViewAdapter;
import com.quanelin.myframe.ui.adapter.room.LotteryOpenViewAdapter;
import com.quanelin.myframe.ui.adapter.room.LotteryTypeBetRecordViewAdapter;
import com.quanelin.myframe.ui.adapter.room.LotteryTypeOpenLotteryViewAdapter;
import com.quanelin.myframe.ui.adapter.room.LotteryTypePlayRuleViewAdapter;
import com.quanelin.myframe.ui.widget.XLinearLayoutManager;
import com.quanelin.myframe.ui.widget.room.SpaceItemDecoration;
import com.quanelin.myframe.utils.CommonUtil;
import com.quanelin.myframe.utils.GlideUtils;
import com.quanelin.myframe.utils.InputFilterMinMax;
import com.quanelin.myframe.utils.KeyBoardBottomSheetDialog;
import com.quanelin.myframe.utils.LogUtil;
import com.quanelin.myframe.utils.RSASignature;
import com.quanelin.myframe.utils.SDFormatUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import ru.oleg543.utils.Window;

/**
 * 彩票的dialog
 */
public class LotteryDialog extends KeyBoardBottomSheetDialog implements RoomLotteryContract.View {
    /**
     * Host activity; it serves as the Context for adapters and resources, and it starts
     * RechargeActivity from either deposit row.
     */
    private RoomMainActivity activity;

    //彩票图标
    private ImageView iv_lottery;

    private TextView tv_lotteryName;

    /**
     * tv_lotty_time is the clock on the selection page and is driven by cpCountDownTimer;
     * tv_lotty_time2 is the clock on the confirm page and is driven by cpCountDownTimer2.
     */
    private TextView tv_lotty_time, tv_lotty_time2;

    private TextView tv_betting;

    private TextView tv_analyse;

    /**
     * Of the four page containers, the listeners leave exactly one visible: one is the odds grid,
     * two the bet confirmation, three the rules/draw/bet-record tabs, and four a single bet's
     * detail.
     */
    View ll_lotteryDialog, dialog_room_lottery_one, dialog_room_lottery_two, dialog_room_lottery_three,
            dialog_room_lottery_four, vv_lotteryType1View, vv_lotteryType2View, vv_lotteryType3View;

    LinearLayout ll_lotteryType1, ll_lotteryType2, ll_lotteryType3, ll_deposit1, ll_deposit2;

    LinearLayout ll_lottery;

    private TextView tv_lotteryName1, tv_lotteryName2, tv_lotteryName3;

    TextView tv_diamonds, tv_diamonds_two;

    TextView tv_betting_cancle, tv_betting_comfirm, tv_lottery_comfirm_statue;

    EditText et_betting_account;

    SDRecyclerView lotteryTypeRecyclerView;

    ImageView iv_return, iv_return2;

    TextView tv_issue;

    BottomSheetBehavior bottomSheetBehavior;
    //可投注的倒计时上限
    private int mIcountfdown = 0;

    LotteryRoomParme lotteryRoomParme;
    RoomLotteryPresenter roomLotteryPresenter;
    /**
     * Stays null until httpCallback receives code 0, so every path that reads methods, kind or
     * name either checks it first or runs only after that callback.
     */
    LotteryRoomModel mLotteryRoomModel = null;
    RecyclerView lotteryOpenRecyclerView;//开奖记录
    LotteryOpenViewAdapter lotteryOpenViewAdapter;//开奖记录
    /**
     * Only the adapter that matches the lottery kind is created, in lotteryOpen. freshLotteryOpen
     * then notifies that same adapter, so the kind passed to it must match the one used in
     * lotteryOpen.
     */
    LotteryOpenSaiziViewAdapter lotteryOpenSaiziViewAdapter;
    LotteryOpenLiuheViewAdapter lotteryOpenLiuheViewAdapter;
    LotteryOpenSaicheViewAdapter lotteryOpenSaicheViewAdapter;

    RecyclerView lotteryOddsRecyclerView;//赔率
    LotteryOddsViewAdapter lotteryOddsViewAdapter;

    /**
     * The amount chips and the multiplier chips use separate RecyclerViews. They share the single
     * lotteryBettingAccountViewAdapter field and the bettingAccountModels list, so whichever
     * builder ran last owns them.
     */
    RecyclerView lotteryAccountRecyclerView, lotteryTimesRecyclerView;
    SDRecyclerView lotteryBettingComfirmRecyclerView;
    LotteryBettingAccountViewAdapter lotteryBettingAccountViewAdapter;
    LotteryBettingComfirmViewAdapter lotteryBettingComfirmViewAdapter;
    /**
     * The games of the currently selected method. A game's flag marks its odds cell as selected,
     * and a matching row in bettingComfirmModels carries that game's id.
     */
    private List<LotteryRoomModel.DataBean.MethodsBean.GamesBean> games = new ArrayList<>();
    /**
     * Rebuilt in place by both bettingAccount() (six amount chips) and bettingTimes() (seven
     * multiplier chips). Going back to the selection page must therefore call bettingAccount()
     * again.
     */
    private List<BettingAccountModel> bettingAccountModels = new ArrayList<>();
    /**
     * The current selections. Its size is the number of bets used in the totals, in the confirm
     * button's enable check, and as the divisor when the per-bet chip is computed.
     */
    private List<BettingComfirmModel> bettingComfirmModels = new ArrayList<>();

    SmartRefreshLayout smartRefresh;

    LotteryTypePlayRuleViewAdapter lotteryTypePlayRuleViewAdapter;
    LotteryTypeOpenLotteryViewAdapter lotteryTypeOpenLotteryViewAdapter;
    LotteryTypeBetRecordViewAdapter lotteryTypeBetRecordViewAdapter;

    TextView tv_lottery_type_play_rules, tv_lottery_type_open_lottery, tv_lottery_type_bet_record;
    /**
     * The backing lists for the three info tabs. The adapters are rebuilt around these same lists,
     * and the callbacks refill them before notifying.
     */
    private List<LotteryRuleModel.DataBean> lotteryRules = new ArrayList<>();
    private List<LotteryDetailBean.DataDTOX.DataDTO> lotteryOpens = new ArrayList<>();
    private List<LotteryBetRecordModel.DataBeanX.DataBean> lotteryBetRecords = new ArrayList<>();

    /**
     * The name of the selected method, stamped on every confirm row created by an odds click.
     */
    private String betttingTypeName = "";

    /**
     * bettingAccount is the base stake per selection, bettingTimes is the multiplier (1 after a
     * deselect), account is the total computed in winner(), and methodPosition is the selected
     * method index (0 to 2) used when betting.
     */
    private double bettingAccount = 0;
    private int bettingTimes = 1;
    double account = 0;
    int methodPosition = 0;

    //投注信息二级界面
    TextView tv_lottery_name;
    TextView tv_detail_issue;
    TextView tv_detail_num;
    TextView tv_detail_total_account;
    TextView tv_detail_statue;
    TextView tv_detail_bet_time;
    RecyclerView lottery_recycler;
    TextView tv_detail_winner;
    /**
     * The default text colors of the result label, saved once so that a red "won" color can be
     * undone when a different record is opened.
     */
    ColorStateList tv_detail_winner_colors;
    /**
     * The selected game ids joined with "&", rebuilt on every confirm click.
     */
    String betIds = "";
    /**
     * mID is the lottery id sent with every request and matched against incoming messages.
     * freshCount is reset to 1 in refreshIssue.
     */
    private int mID, freshCount = 1;

    //倒计时
    public CountDownTimer cpCountDownTimer;
    public CountDownTimer cpCountDownTimer2;
    /**
     * Shared backing list for every draw-code adapter. It is cleared and refilled in place, so an
     * adapter bound earlier shows the new codes after a notify.
     */
    List<String> mOpenstr = new ArrayList<>();
    /**
     * Seconds left in the current issue. It is loaded from the server, then overwritten on every
     * tick by whichever countdown ticked last; the betting button restarts the confirm-page clock
     * from this value.
     */
    int countTime = 0;
    /**
     * The active info tab: 0 is rules, 1 is draw records and 2 is bet records. The refresh
     * listeners and the delayed reload after a countdown finishes branch on it.
     */
    int lotteryType = 0;
    /**
     * The next page to request, shared by the draw-record and bet-record tabs. It is reset to 1 on
     * a tab switch or pull-to-refresh and incremented by the callbacks only when the server
     * reports has_next.
     */
    int lotteryOpenTypePage = 1;
    GradientDrawable drawable = new GradientDrawable();

    /**
     * Non-null means follow-bet mode: the selection page is skipped, the method id comes from this
     * object, and the amount field is not required to enable the buttons.
     */
    CustomMsgCaipiao.BetInfo mBetInfo = null;

    String mIcon = "";
    /**
     * Set by the countdown ticks and read by winner() and setBettingBtn() to decide the confirm
     * button state.
     */
    boolean isCanBetting = true;
    //防止重复点击
    private FDurationBlocker blocker = new FDurationBlocker();
    /**
     * Lock held while an odds cell toggles its flag and adds or removes the matching confirm row.
     */
    private Object mLock = new Object();
    /**
     * The number of one-second ticks of the polling timer since timerTask() last started.
     */
    int timeNum =0;
    /**
     * The polling timer created in timerTask(). It is cancelled whenever initCountDown starts a
     * new countdown, and again on detach.
     */
    private Timer timer;

    /**
     * A copy of the latest draw codes from an EventBus message, built in the same layout as
     * mOpenstr.
     */
    List<String> openResult = new ArrayList<>();

    /**
     * The current issue label, shown in the "距离…期" text; it is replaced by the load, issue and
     * countdown-message paths.
     */
    String issue = "";

    /**
     * Bottom-sheet callback that keeps the sheet from being dragged closed.
     */
    private BottomSheetBehavior.BottomSheetCallback mBottomSheetCallback = new BottomSheetBehavior.BottomSheetCallback() {


        @Override
        public void onStateChanged(View bottomSheet, int newState) {
            // As soon as a drag begins, the state is forced back to expanded, so a swipe can never
            // collapse or hide the dialog.
            if (newState == BottomSheetBehavior.STATE_DRAGGING)
                bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        }

        @Override
        public void onSlide(View bottomSheet, float slideOffset) {

        }
    };


    /**
     * Fields are assigned before init() runs, because initView reads mBetInfo and mIcon to choose
     * the starting page and to load the icon.
     */
    public LotteryDialog(RoomMainActivity activity, int id, String icon, CustomMsgCaipiao.BetInfo betInfo) {
        super(activity);
        mID = id;
        this.activity = activity;
        this.mBetInfo = betInfo;
        this.mIcon = icon;
        init();
    }

    private void init() {
        // Window setup has to happen before setContentView: title removal and the fullscreen flag
        // are applied to the dialog window first.
        supportRequestWindowFeature(1);
        Window.setFlags(getWindow(),
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.dialog_room_lottery);
        //底部弹窗背景设为透明
        View view = getWindow().findViewById(com.allen.library.R.id.design_bottom_sheet);
        view.setBackgroundResource(android.R.color.transparent);
        initView();
    }


    /**
     * Restarts the selection-page countdown for time seconds. Any earlier countdown and any
     * polling timer are cancelled first, so only one schedule drives the clock at a time.
     */
    private void initCountDown(int time) {
        if (cpCountDownTimer != null) {
            cpCountDownTimer.cancel();
        }
        if (timer!=null)
        {
            timer.cancel();
        }
        // Ticks every 1000 ms over time*1000 ms. A time of 0 or less finishes right away, which
        // falls through to onFinish and its reload logic.
        cpCountDownTimer = new CountDownTimer(time * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division truncates the value, so 4999 ms left gives countTime 4.
                countTime = (int) (millisUntilFinished / 1000);
                if (countTime > 0)
                {
                    // Betting is open only while the remaining seconds are at most mIcountfdown.
                    // For example, with mIcountfdown 60, 75 seconds left shows the closed label
                    // and 45 shows "00:45".
                    if (countTime <= mIcountfdown && countTime >= 0) {
                        // Minutes wrap at 60, so the hours are dropped: 125 s shows "02:05", and
                        // 3700 s shows "01:40".
                        int seconds =(countTime % 60);
                        int minute = (countTime/60 % 60);
                        tv_lotty_time.setText(String.format("%02d:%02d",minute,seconds));
                        isCanBetting = true;
                        setBettingBtn();
                    } else {
                        tv_lotty_time.setText("封盘中");
                        isCanBetting = false;
                        setBettingBtn();
                    }
                }else {
                    tv_lotty_time.setText("封盘中");
                    isCanBetting = false;
                    setBettingBtn();
                }

            }

            // When the issue ends, betting is closed, then the next issue is started either by the
            // local agent branch or by polling the server.
            @Override
            public void onFinish() {
                tv_lotty_time.setText("封盘中");
                isCanBetting = false;
                setBettingBtn();
                // When getAGENT() equals this fixed agent string, the next issue is computed
                // locally: its label comes from SDFormatUtil with (mIcountfdown+5)/60, and both
                // clocks restart at mIcountfdown+5 seconds without any server call.
                if (MyApplication.getAGENT().equals("7703"))
                {
                    issue = SDFormatUtil.getLotteryIssue((mIcountfdown+5)/60)    ;
                    initCountDown((mIcountfdown+5));
                    initCountDown2((mIcountfdown+5));
                }else {
                    // Otherwise the issue endpoint is polled until httpIssueCallback restarts the
                    // countdowns, and that restart cancels the poll.
                    timerTask();
                }
                LogUtil.i("倒计时","倒计时结束了");
                // Six seconds after an issue ends, the draw-record tab (lotteryType 1), if open,
                // is reloaded from page 1 so that the newly drawn issue appears.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (lotteryType==1)
                        {
                            lotteryOpenTypePage = 1;
                            getLotteryRecord();
                        }
                    }
                },6000);
            }
        };
        cpCountDownTimer.start();

    }





    /**
     * Same schedule as initCountDown, but it drives the confirm-page clock and also refreshes the
     * issue label while betting is open. Its onFinish only closes betting and does not chain to a
     * next issue.
     */
    private void initCountDown2(int time) {
        if (cpCountDownTimer2 != null) {
            cpCountDownTimer2.cancel();
        }
        cpCountDownTimer2 = new CountDownTimer(time * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                countTime = (int) (millisUntilFinished / 1000);
                if (countTime > 0)
                {
                    if (countTime <= mIcountfdown && countTime >= 0) {
                        int seconds =(countTime % 60);
                        int minute = (countTime/60 % 60);
                        tv_lotty_time2.setText(String.format("%02d:%02d",minute,seconds));
                        isCanBetting = true;
                        setBettingBtn();
                        // The issue field is read on every tick, so a later change to issue
                        // appears on the next second.
                        tv_issue.setText("距离" + issue + "期");
                    } else {
                        tv_lotty_time2.setText("封盘中");
                        isCanBetting = false;
                        setBettingBtn();
                    }
                }else {
                    tv_lotty_time2.setText("封盘中");
                    isCanBetting = false;
                    setBettingBtn();
                }

            }

            @Override
            public void onFinish() {
                tv_lotty_time2.setText("封盘中");
                isCanBetting = false;
                setBettingBtn();
            }
        };
        cpCountDownTimer2.start();

    }


    /**
     * Binds every view, wires all listeners, creates the presenter, and requests the lottery data.
     * The presenter is attached before getLottery so that httpCallback can reach this view.
     */
    private void initView() {

        lotteryRoomParme = new LotteryRoomParme();

        tv_lotteryName = findViewById(R.id.tv_lotteryName);

        iv_lottery = findViewById(R.id.iv_lottery);

        tv_lotty_time = findViewById(R.id.tv_lotty_time);

        tv_lotty_time2 = findViewById(R.id.tv_lotty_time2);

        tv_betting = findViewById(R.id.tv_betting);

        tv_analyse = findViewById(R.id.tv_analyse);

        ll_lotteryDialog = findViewById(R.id.ll_lotteryDialog);

        // A tap anywhere on the sheet's root hides the soft keyboard opened by the amount field.
        ll_lotteryDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                InputMethodManager imm = (InputMethodManager) activity.getSystemService(activity.INPUT_METHOD_SERVICE);
                //隐藏软键盘
                imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
            }
        });

        // The root's parent is the bottom-sheet FrameLayout that BottomSheetBehavior.from needs.
        setmBottomSheetCallback((FrameLayout) ll_lotteryDialog.getParent());

        tv_lottery_comfirm_statue = findViewById(R.id.tv_lottery_comfirm_statue);

        dialog_room_lottery_one = findViewById(R.id.dialog_room_lottery_one);

        dialog_room_lottery_two = findViewById(R.id.dialog_room_lottery_two);

        dialog_room_lottery_three = findViewById(R.id.dialog_room_lottery_three);

        dialog_room_lottery_four = findViewById(R.id.dialog_room_lottery_four);

        lotteryOpenRecyclerView = findViewById(R.id.lotteryOpenRecyclerView);

        lotteryOddsRecyclerView = findViewById(R.id.lotteryOddsRecyclerView);

        lotteryAccountRecyclerView = findViewById(R.id.lotteryAccountRecyclerView);

        lotteryBettingComfirmRecyclerView = findViewById(R.id.lotteryBettingComfirmRecyclerView);

        lotteryTimesRecyclerView = findViewById(R.id.lotteryTimesRecyclerView);

        tv_betting_comfirm = findViewById(R.id.tv_betting_comfirm);

        ll_lottery = findViewById(R.id.ll_lottery);

        tv_lotteryName1 = findViewById(R.id.tv_lotteryName1);

        tv_lotteryName2 = findViewById(R.id.tv_lotteryName2);

        tv_lotteryName3 = findViewById(R.id.tv_lotteryName3);

        ll_lotteryType1 = findViewById(R.id.ll_lotteryType1);

        ll_lotteryType2 = findViewById(R.id.ll_lotteryType2);

        ll_lotteryType3 = findViewById(R.id.ll_lotteryType3);

        vv_lotteryType1View = findViewById(R.id.vv_lotteryType1View);

        vv_lotteryType2View = findViewById(R.id.vv_lotteryType2View);

        vv_lotteryType3View = findViewById(R.id.vv_lotteryType3View);

        tv_diamonds = findViewById(R.id.tv_diamonds);

        tv_diamonds_two = findViewById(R.id.tv_diamonds_two);

        tv_betting_cancle = findViewById(R.id.tv_betting_cancle);

        et_betting_account = findViewById(R.id.et_betting_account);

        tv_issue = findViewById(R.id.tv_issue);

        lotteryTypeRecyclerView = findViewById(R.id.lotteryTypeRecyclerView);

        tv_lottery_type_play_rules = findViewById(R.id.tv_lottery_type_play_rules);

        tv_lottery_type_open_lottery = findViewById(R.id.tv_lottery_type_open_lottery);

        tv_lottery_type_bet_record = findViewById(R.id.tv_lottery_type_bet_record);

        smartRefresh = findViewById(R.id.refreshLayout);

        iv_return = findViewById(R.id.iv_return);

        iv_return2 = findViewById(R.id.iv_return2);

        tv_lottery_name = findViewById(R.id.lottery_name);

        tv_detail_issue = findViewById(R.id.qihao);

        tv_detail_num = findViewById(R.id.touzhu);

        tv_detail_total_account = findViewById(R.id.total);

        tv_detail_statue = findViewById(R.id.tv_content);

        tv_detail_bet_time = findViewById(R.id.xiazhu_time);

        lottery_recycler = findViewById(R.id.lottery_recycler);

        tv_detail_winner = findViewById(R.id.result);
        // Captured before any record sets a custom color, so it holds the layout's default colors.
        tv_detail_winner_colors = tv_detail_winner.getTextColors();


        ll_deposit1 = findViewById(R.id.ll_deposit1);

        ll_deposit2 = findViewById(R.id.ll_deposit2);


        ll_deposit1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity, RechargeActivity.class);
                activity.startActivity(intent);
            }
        });

        ll_deposit2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity, RechargeActivity.class);
                activity.startActivity(intent);
            }
        });

        // Every edit of the amount text re-evaluates the button state, because an empty field
        // disables both buttons outside follow-bet mode.
        et_betting_account.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                setBettingBtn();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // The draw codes and both chip rows scroll horizontally, while the confirm list and the
        // tab list are vertical.
        LinearLayoutManager linearLayoutManager0 = new XLinearLayoutManager(activity);
        linearLayoutManager0.setOrientation(LinearLayoutManager.HORIZONTAL);
        lotteryOpenRecyclerView.addItemDecoration(new SpaceItemDecoration(5));
        lotteryOpenRecyclerView.setLayoutManager(linearLayoutManager0);

        LinearLayoutManager linearLayoutManager1 = new XLinearLayoutManager(activity);
        linearLayoutManager1.setOrientation(LinearLayoutManager.HORIZONTAL);
        lotteryAccountRecyclerView.addItemDecoration(new SpaceItemDecoration(15));
        lotteryAccountRecyclerView.setLayoutManager(linearLayoutManager1);

        LinearLayoutManager linearLayoutManager2 = new XLinearLayoutManager(activity);
        linearLayoutManager2.setOrientation(LinearLayoutManager.VERTICAL);
        lotteryBettingComfirmRecyclerView.addItemDecoration(new SpaceItemDecoration(5));
        lotteryBettingComfirmRecyclerView.setLayoutManager(linearLayoutManager2);

        LinearLayoutManager linearLayoutManager3 = new XLinearLayoutManager(activity);
        linearLayoutManager3.setOrientation(LinearLayoutManager.HORIZONTAL);
        lotteryTimesRecyclerView.addItemDecoration(new SpaceItemDecoration(15));
        lotteryTimesRecyclerView.setLayoutManager(linearLayoutManager3);

        LinearLayoutManager linearLayoutManager4 = new XLinearLayoutManager(activity);
        linearLayoutManager4.setOrientation(LinearLayoutManager.VERTICAL);
        lotteryTypeRecyclerView.addItemDecoration(new SpaceItemDecoration(5));
        lotteryTypeRecyclerView.setLayoutManager(linearLayoutManager4);

        // The balance shown is read from the locally stored Person record; httpBetCallback updates
        // it after a successful bet.
        tv_diamonds.setText(SDFormatUtil.doubleTransform(PersonDaoImpl.getInstances().query().getTotal_account()) + "元"); // 刷新person数据
        tv_diamonds_two.setText(SDFormatUtil.doubleTransform(PersonDaoImpl.getInstances().query().getTotal_account()) + "元"); // 刷新person数据

        // The filter is constructed with bounds 1 and 1E06 for the amount field.
        et_betting_account.setFilters(new InputFilter[]{new InputFilterMinMax(1.0F, 1E06F)});

        // Moves to the confirm page. The multiplier is reset to 1 and its chips rebuilt, the rows
        // are re-bound with the typed amount, the totals are recomputed, and the confirm clock is
        // resynced to the current countTime.
        tv_betting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bettingTimes = 1;
                // This parse relies on the button being enabled only when the field is non-empty,
                // as setBettingBtn ensures outside follow-bet mode.
                bettingAccount = Double.parseDouble(et_betting_account.getText().toString());
                bettingTimes();
                bettingComfirm();
                winner();
                initCountDown2(countTime);
                if (mLotteryRoomModel != null) {
                    tv_issue.setText("距离" + issue + "期");
                }
                dialog_room_lottery_one.setVisibility(View.GONE);
                dialog_room_lottery_two.setVisibility(View.VISIBLE);
                dialog_room_lottery_three.setVisibility(View.GONE);
                dialog_room_lottery_four.setVisibility(View.GONE);
            }
        });

        tv_betting_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // bettingTimes() overwrote the shared chip list with multipliers, so the amount
                // chips are rebuilt before the selection page is shown again.
                bettingAccount();
                dialog_room_lottery_one.setVisibility(View.VISIBLE);
                dialog_room_lottery_two.setVisibility(View.GONE);
                dialog_room_lottery_three.setVisibility(View.GONE);
                dialog_room_lottery_four.setVisibility(View.GONE);
            }
        });

        // Builds the bet request from the current selections and sends it. httpBetCallback
        // receives the result.
        tv_betting_comfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                betIds = "";
                // Ids are joined with "&" in list order, so the ids 11, 12 and 15 give "11&12&15".
                for (BettingComfirmModel confirmModel : bettingComfirmModels) {
                    if (betIds.length() == 0) {
                        betIds = confirmModel.getBettingId();
                    } else {
                        betIds += "&" + confirmModel.getBettingId();
                    }
                }
                lotteryRoomParme.setAnchor(RoomInformation.roomInfoModel.getRoom_id());
                lotteryRoomParme.setLotteryId(mID);
                // In follow-bet mode the method comes from the bet info. Otherwise it is the
                // method at methodPosition, and it is skipped if the model has not loaded.
                if (mBetInfo == null) {

                    if (mLotteryRoomModel != null)
                        lotteryRoomParme.setMethodId(mLotteryRoomModel.getData().getMethods().get(methodPosition).getId());
                } else
                    lotteryRoomParme.setMethodId(mBetInfo.getMethod_id());
                // account is bettingAccount*count*bettingTimes, so each chip equals
                // bettingAccount*bettingTimes. For example, 10 across 3 selections at ×2 gives
                // account 60 and a chip of 20.
                lotteryRoomParme.setChip((account / bettingComfirmModels.size()));
                lotteryRoomParme.setBetIds(betIds);
                roomLotteryPresenter.bet(lotteryRoomParme);
            }
        });

        // The three method tabs call setLotteryName with indexes 0, 1 and 2, which clears any
        // current selections.
        tv_lotteryName1.setOnClickListener(new View.OnClickListener()

        {
            @Override
            public void onClick(View v) {
                setLotteryName(0);
            }
        });
        tv_lotteryName2.setOnClickListener(new View.OnClickListener()

        {
            @Override
            public void onClick(View v) {
                setLotteryName(1);
            }
        });
        tv_lotteryName3.setOnClickListener(new View.OnClickListener()

        {
            @Override
            public void onClick(View v) {
                setLotteryName(2);
            }
        });

        // These open the info page on the chosen tab; setLotteryType then binds that tab's adapter
        // and requests its data.
        tv_lottery_type_play_rules.setOnClickListener(new View.OnClickListener()

        {
            @Override
            public void onClick(View v) {
                lotteryType = 0;
                dialog_room_lottery_one.setVisibility(View.GONE);
                dialog_room_lottery_two.setVisibility(View.GONE);
                dialog_room_lottery_three.setVisibility(View.VISIBLE);
                dialog_room_lottery_four.setVisibility(View.GONE);
                setLotteryType();
            }
        });
        tv_lottery_type_open_lottery.setOnClickListener(new View.OnClickListener()

        {
            @Override
            public void onClick(View v) {
                lotteryType = 1;
                dialog_room_lottery_one.setVisibility(View.GONE);
                dialog_room_lottery_two.setVisibility(View.GONE);
                dialog_room_lottery_three.setVisibility(View.VISIBLE);
                dialog_room_lottery_four.setVisibility(View.GONE);
                setLotteryType();
            }
        });
        tv_lottery_type_bet_record.setOnClickListener(new View.OnClickListener()

        {
            @Override
            public void onClick(View v) {
                lotteryType = 2;
                dialog_room_lottery_one.setVisibility(View.GONE);
                dialog_room_lottery_two.setVisibility(View.GONE);
                dialog_room_lottery_three.setVisibility(View.VISIBLE);
                dialog_room_lottery_four.setVisibility(View.GONE);
                setLotteryType();
            }
        });

        // These switch tabs while already on the info page. The rules tab also issues a rule
        // request before setLotteryType requests it again.
        ll_lotteryType1.setOnClickListener(new View.OnClickListener()

        {
            @Override
            public void onClick(View v) {
                lotteryType = 0;
                lotteryRoomParme.setId(mID);
                roomLotteryPresenter.rule(lotteryRoomParme);
                setLotteryType();
            }
        });
        ll_lotteryType2.setOnClickListener(new View.OnClickListener()

        {
            @Override
            public void onClick(View v) {
                lotteryType = 1;
                setLotteryType();
            }
        });
        ll_lotteryType3.setOnClickListener(new View.OnClickListener()

        {
            @Override
            public void onClick(View v) {
                lotteryType = 2;
                setLotteryType();
            }
        });
        // Both return arrows go back to the selection page without changing the selections.
        iv_return.setOnClickListener(new View.OnClickListener()

        {
            @Override
            public void onClick(View v) {
                dialog_room_lottery_one.setVisibility(View.VISIBLE);
                dialog_room_lottery_two.setVisibility(View.GONE);
                dialog_room_lottery_three.setVisibility(View.GONE);
                dialog_room_lottery_four.setVisibility(View.GONE);
            }
        });
        iv_return2.setOnClickListener(new View.OnClickListener()

        {
            @Override
            public void onClick(View v) {
                dialog_room_lottery_one.setVisibility(View.VISIBLE);
                dialog_room_lottery_two.setVisibility(View.GONE);
                dialog_room_lottery_three.setVisibility(View.GONE);
                dialog_room_lottery_four.setVisibility(View.GONE);
            }
        });

        roomLotteryPresenter = new RoomLotteryPresenter();

        roomLotteryPresenter.attachView(this);

        lotteryRoomParme.setId(mID);

        // The response arrives in httpCallback, which starts the clocks and fills the odds grid or
        // the follow-bet rows.
        roomLotteryPresenter.getLottery(lotteryRoomParme);


    // Follow-bet mode: it opens straight on the confirm page with the multiplier chips and hides
    // the cancel button, so the user cannot go back to selection. The rows are added once
    // httpCallback runs.
    if (mBetInfo != null) {

        bettingTimes = 1;
        bettingTimes();
        tv_betting_cancle.setVisibility(View.GONE);
        dialog_room_lottery_one.setVisibility(View.GONE);
        dialog_room_lottery_two.setVisibility(View.VISIBLE);
        dialog_room_lottery_three.setVisibility(View.GONE);
        dialog_room_lottery_four.setVisibility(View.GONE);

    } else {

        GlideUtils.loadImage(activity, mIcon, iv_lottery, 0, null);

        // Normal mode starts on the selection page with the amount chips bound.
        bettingAccount();
    }

    }


    /**
     * Refills mOpenstr in place with new draw codes and notifies the adapter that lotteryOpen
     * created for the same kind. Kind 0 and any unknown kind both use the common adapter.
     */
    private void freshLotteryOpen(String[] codes, int kind) {
        mOpenstr.clear();
        if (kind == 2) {
            for (String code : codes) {
                mOpenstr.add(code);
            }
            lotteryOpenSaiziViewAdapter.notifyDataSetChanged();
        } else if (kind == 4) {
            // For kind 4, a "+" goes in at index 6 and the seventh code moves to index 7. Seven
            // codes a to g become a b c d e f + g, which is eight entries.
            for (int k = 0; k < codes.length + 1; k++) {
                String code;
                if (k == 6)
                    code = "+";
                else if (k == 7)
                    code = codes[k-1];
                else {
                    code = codes[k];
                }
                mOpenstr.add(code);
            }
            lotteryOpenLiuheViewAdapter.notifyDataSetChanged();
        } else if (kind == 3) {
            for (String code : codes) {
                mOpenstr.add(code);
            }
            lotteryOpenSaicheViewAdapter.notifyDataSetChanged();
        } else if (kind == 0) {
            for (String code : codes) {
                mOpenstr.add(code);
            }
            lotteryOpenViewAdapter.notifyDataSetChanged();
        } else {
            for (String code : codes) {
                mOpenstr.add(code);
            }
            lotteryOpenViewAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Splits the model's codeJust on spaces into mOpenstr and binds a new adapter chosen by base
     * kind. This runs once per successful load, before any in-place refresh.
     */
    private void lotteryOpen(LotteryRoomModel mLotteryRoomModel) {
        String[] codes = mLotteryRoomModel.getData().getIssuevo().getCodeJust().split(" ");
        mOpenstr.clear();
        if (mLotteryRoomModel.getData().getBase().getKind() == 2) {
            for (String code : codes) {
                mOpenstr.add(code);
            }
            lotteryOpenSaiziViewAdapter = new LotteryOpenSaiziViewAdapter(activity, R.layout.item_open_lottery_saizi, mOpenstr);
            lotteryOpenRecyclerView.setAdapter(lotteryOpenSaiziViewAdapter);
        } else if (mLotteryRoomModel.getData().getBase().getKind() == 4) {
            for (int k = 0; k < codes.length + 1; k++) {
                String code;
                if (k == 6)
                    code = "+";
                else if (k == 7)
                    code = codes[k-1];
                else {
                    code = codes[k];
                }
                mOpenstr.add(code);
            }
            lotteryOpenLiuheViewAdapter = new LotteryOpenLiuheViewAdapter(activity, R.layout.item_open_lottery_common, mOpenstr);
            lotteryOpenRecyclerView.setAdapter(lotteryOpenLiuheViewAdapter);
        } else if (mLotteryRoomModel.getData().getBase().getKind() == 3) {
            for (String code : codes) {
                mOpenstr.add(code);
            }
            lotteryOpenSaicheViewAdapter = new LotteryOpenSaicheViewAdapter(activity, R.layout.item_open_lottery_saiche, mOpenstr);
            lotteryOpenRecyclerView.setAdapter(lotteryOpenSaicheViewAdapter);
        } else {
            for (String code : codes) {
                mOpenstr.add(code);
            }
            lotteryOpenViewAdapter = new LotteryOpenViewAdapter(activity, R.layout.item_open_lottery_common, mOpenstr);
            lotteryOpenRecyclerView.setAdapter(lotteryOpenViewAdapter);
        }
        Log.e("推荐开始2",openResult.toString());
    }


    //可投资金额和第一次可投倍数
    private void bettingAccount() {
        // The six stake chips (2, 5, 10, 50, 100, 500) with the first one flagged. Tapping a chip
        // puts its value into the amount field, and the TextWatcher then updates the buttons.
        bettingAccountModels.clear();
        for (int i = 0; i < 6; i++) {
            BettingAccountModel bettingAccountModel = new BettingAccountModel();
            if (i == 0) {
                bettingAccountModel.setAccount("2");
                bettingAccountModel.setFlag(true);
            } else if (i == 1) {
                bettingAccountModel.setAccount("5");
            } else if (i == 2) {
                bettingAccountModel.setAccount("10");
            } else if (i == 3) {
                bettingAccountModel.setAccount("50");
            } else if (i == 4) {
                bettingAccountModel.setAccount("100");
            } else if (i == 5) {
                bettingAccountModel.setAccount("500");
            }

            bettingAccountModels.add(bettingAccountModel);
        }
        lotteryBettingAccountViewAdapter = new LotteryBettingAccountViewAdapter(activity, R.layout.item_lottery_betting_account, bettingAccountModels);
        lotteryAccountRecyclerView.setAdapter(lotteryBettingAccountViewAdapter);
        lotteryBettingAccountViewAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // A position of -1 is RecyclerView's marker for a holder that is no longer bound;
                // it is ignored.
                if (position == -1) {
                    return;
                }
                // The tapped chip toggles, filling or clearing the amount text, and every other
                // chip is unflagged, so at most one stays selected. Chips are matched by their
                // value string.
                for (BettingAccountModel iem : bettingAccountModels) {
                    if (iem.getAccount().equals(bettingAccountModels.get(position).getAccount())) {
                        if (bettingAccountModels.get(position).isFlag()) {
                            et_betting_account.setText("");
                            bettingAccountModels.get(position).setFlag(false);
                        } else {
                            et_betting_account.setText(bettingAccountModels.get(position).getAccount());
                            bettingAccountModels.get(position).setFlag(true);
                        }
                    } else {
                        iem.setFlag(false);
                    }
                }
                lotteryBettingAccountViewAdapter.notifyDataSetChanged();
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
    }

    /**
     * Re-binds the confirm list with a new adapter after setting each row to the base amount;
     * winner() later scales the rows by the multiplier.
     */
    private void bettingComfirm() {
        for (BettingComfirmModel bettingComfirmModel : bettingComfirmModels) {
            bettingComfirmModel.setBettingAccount(bettingAccount);
        }
        lotteryBettingComfirmViewAdapter = new LotteryBettingComfirmViewAdapter(activity, R.layout.item_lottery_betting_comfirm, bettingComfirmModels);
        lotteryBettingComfirmRecyclerView.setAdapter(lotteryBettingComfirmViewAdapter);
        lotteryBettingComfirmViewAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // The delete icon's listener is attached from the row's item click. It reads the
                // row's current adapter position at the time of the click, not the position at
                // binding.
                ImageView iv_lottery_comfirm_detele = view.findViewById(R.id.iv_lottery_comfirm_detele);
                iv_lottery_comfirm_detele.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Deletes that come within one second of a blocked action are dropped. The
                        // same blocker also throttles the multiplier chips.
                        if (blocker.blockDuration(1000))
                            return;
                        int position = holder.getAdapterPosition();
                        if (position == -1)
                            return;
                        //非跟投时需要更新玩法列表中的选中状态
                        if (mBetInfo == null) {
                            // Outside follow-bet mode, the game with the removed row's id is
                            // unflagged so that its odds cell no longer shows as selected.
                            if (games.size() !=0 && position< bettingComfirmModels.size() )
                            {
                                for (int k =0 ; k<games.size();k++)
                                {
                                    if (bettingComfirmModels.get(position).getBettingId().equals(games.get(k).getId()))
                                    {
                                        games.get(k).setFlag(false);
                                    }
                                }
                            }
                             lotteryOddsViewAdapter.notifyDataSetChanged();
                        }

                        // Removal is bounds-checked because the position could be stale. The items
                        // after it are rebound so that their positions stay correct.
                        if (position < bettingComfirmModels.size())
                        {
                            bettingComfirmModels.remove(position);
                            lotteryBettingComfirmViewAdapter.notifyItemRemoved(position);

                            if (position != bettingComfirmModels.size())

                            {
                                lotteryBettingComfirmViewAdapter.notifyItemRangeChanged(position, bettingComfirmModels.size() - position);
                            }
                        }

                        // The count and totals shrink with the removed row, and the confirm button
                        // is disabled when no rows are left.
                        winner();
                    }
                });
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
    }

    /**
     * Rebuilds the shared chip list as seven multipliers (1, 2, 5, 10, 20, 50, 100) with the first
     * one flagged, and binds it to the multiplier row.
     */
    private void bettingTimes() {
        bettingAccountModels.clear();
        for (int i = 0; i < 7; i++) {
            BettingAccountModel bettingAccountModel = new BettingAccountModel();
            if (i == 0) {
                bettingAccountModel.setAccount("1");
                bettingAccountModel.setFlag(true);
            } else if (i == 1) {
                bettingAccountModel.setAccount("2");
            } else if (i == 2) {
                bettingAccountModel.setAccount("5");
            } else if (i == 3) {
                bettingAccountModel.setAccount("10");
            } else if (i == 4) {

                bettingAccountModel.setAccount("20");
            } else if (i == 5) {

                bettingAccountModel.setAccount("50");
            } else if (i == 6) {

                bettingAccountModel.setAccount("100");
            }
            // Type 1 is set on every multiplier chip, while the amount chips keep the model's
            // default type.
            bettingAccountModel.setType(1);
            bettingAccountModels.add(bettingAccountModel);
        }
        lotteryBettingAccountViewAdapter = new LotteryBettingAccountViewAdapter(activity, R.layout.item_lottery_betting_account, bettingAccountModels);
        lotteryTimesRecyclerView.setAdapter(lotteryBettingAccountViewAdapter);
        lotteryBettingAccountViewAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // A second tap within 300 ms of a blocked action is ignored.
                if (blocker.blockDuration(300))
                    return;
                if (position == -1) {
                    return;
                }
                for (BettingAccountModel iem : bettingAccountModels) {
                    if (iem.getAccount().equals(bettingAccountModels.get(position).getAccount())) {
                        if (bettingAccountModels.get(position).isFlag()) {
                            bettingAccountModels.get(position).setFlag(false);
                            // Deselecting the active multiplier falls back to 1, and selecting a
                            // chip parses its label, so "20" gives bettingTimes 20.
                            bettingTimes = 1;
                        } else {
                            bettingAccountModels.get(position).setFlag(true);
                            bettingTimes = Integer.parseInt(bettingAccountModels.get(position).getAccount());
                        }
                    } else {
                        iem.setFlag(false);
                    }
                }
                // The totals are recomputed before both lists refresh, so the confirm rows show
                // the scaled amounts.
                winner();
                lotteryBettingAccountViewAdapter.notifyDataSetChanged();

                if (lotteryBettingComfirmViewAdapter != null) {
                    lotteryBettingComfirmViewAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
    }


    /**
     * Scales each row to bettingAccount*bettingTimes, recomputes the total and the expected
     * return, writes the summary text, and sets the confirm button.
     */
    private void winner() {
        for (BettingComfirmModel bettingComfirmModel : bettingComfirmModels) {
            bettingComfirmModel.setBettingAccount(bettingAccount * bettingTimes);
        }
        int count = bettingComfirmModels.size();
        // With a stake of 10, 2 rows and ×3, the total is 60.
        account = bettingAccount * count * bettingTimes;
        double winner = 0;
        for (BettingComfirmModel bettingComfirmModel : bettingComfirmModels) {
            // Rows with an empty odds string, such as a follow-bet id that was not found in
            // getGameOdd, add nothing to the expected return.
            if (bettingComfirmModel.getBettingOdd().length() != 0) {
                double betOdd = Double.parseDouble(bettingComfirmModel.getBettingOdd());
                double win = bettingAccount * betOdd;
                winner += win;
            }
        }
        // Returns are summed per row from the base stake and then multiplied. Stake 10 with odds
        // "1.98" and "9.5" at ×2 gives (19.8+95)*2 = 229.6.
        double winner_last = winner * bettingTimes;
        String s_winner_last = CommonUtil.double2Str(winner_last);
        String s_account = CommonUtil.double2Str(account);
        tv_lottery_comfirm_statue.setText(Html.fromHtml("已选" + count + "注，共计<font color=#ffff00>" + s_account + "</font>元，预期可获<font color=#ffff00>" + s_winner_last + "</font>元"));
        // The confirm button is disabled when there are no selections or while betting is closed.
        if (count == 0 || !isCanBetting)
            setBettingComfirmBtn(false);
        else
            setBettingComfirmBtn(true);
    }

    /**
     * A message with what 0 requests the current issue data for this lottery.
     */
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 0) {
                lotteryRoomParme.setId(mID);
                roomLotteryPresenter.issue(lotteryRoomParme);
            }
        }

    };


    /**
     * Both buttons are enabled only when the amount text is non-empty (not needed for a follow
     * bet) and at least one selection exists. The confirm button also requires isCanBetting.
     */
    private void setBettingBtn() {
        if ((mBetInfo == null && et_betting_account.getText().toString().length() == 0) || bettingComfirmModels.size() == 0) {
            tv_betting.setEnabled(false);
            tv_betting_comfirm.setEnabled(false);
            tv_betting.setBackground(activity.getResources().getDrawable(R.drawable.btn_common_grey_to_grey_shape));
            tv_betting_comfirm.setBackground(activity.getResources().getDrawable(R.drawable.btn_common_grey_to_grey_shape));
        } else {
            // Once the inputs are valid, tv_betting stays enabled even while betting is closed;
            // only its background follows isCanBetting through setBettingComfirmBtn.
            tv_betting.setEnabled(true);
            setBettingComfirmBtn(isCanBetting);
        }
    }


    /**
     * Sets the confirm button's enabled state and both buttons' backgrounds; tv_betting's enabled
     * state is left to setBettingBtn.
     */
    private void setBettingComfirmBtn(boolean flag) {
        if (flag) {
            tv_betting.setBackground(activity.getResources().getDrawable(R.drawable.btn_common_orange_to_red_shape));
            tv_betting_comfirm.setEnabled(true);
            tv_betting_comfirm.setBackground(activity.getResources().getDrawable(R.drawable.btn_common_orange_to_red_shape));
        } else {
            tv_betting.setBackground(activity.getResources().getDrawable(R.drawable.btn_common_grey_to_grey_shape));
            tv_betting_comfirm.setEnabled(false);
            tv_betting_comfirm.setBackground(activity.getResources().getDrawable(R.drawable.btn_common_grey_to_grey_shape));
        }
    }


    /**
     * Loads the games of method pos into the odds grid, clearing all selections and flags, and
     * sizes the grid columns by lottery kind.
     */
    private void lotteryOdds(LotteryRoomModel mLotteryRoomModel, int pos) {
        bettingComfirmModels.clear();
        games.clear();
        games.addAll(mLotteryRoomModel.getData().getMethods().get(pos).getGames());
        //初始化全部填false;
        for (LotteryRoomModel.DataBean.MethodsBean.GamesBean gamesBean : games)
        {
            gamesBean.setFlag(false);
        }
        int span_count;
        // Columns are about half the games, but a small set falls back to a single row. With kind
        // 2, 12 games give 6 columns, while 10 games give 5, which is below 6, so all 10 go in one
        // row.
        if (mLotteryRoomModel.getData().getBase().getKind() == 2) {//骰子
            span_count = games.size() / 2;
            if (span_count< 6)
            {
                span_count = games.size();
            }
        } else if (mLotteryRoomModel.getData().getBase().getKind() == 4) {//六合
            span_count = games.size() / 2 + 1;
            if (span_count< 6)
            {
                span_count = games.size();
            }
        } else if (mLotteryRoomModel.getData().getBase().getKind() == 3) {//车
            span_count = games.size() / 2;
            if (span_count< 5)
            {
                span_count = games.size();
            }
        } else if (mLotteryRoomModel.getData().getBase().getKind() == 0) {
            span_count = games.size() / 2  ;
            if (span_count< 5)
            {
                span_count = games.size();
            }
        } else {//普通
            span_count = games.size() / 2 + 1;
            if (span_count< 6)
            {
                span_count = games.size();
            }
        }

        // The same item layout is used for every kind; only the span count changes.
        lotteryOddsViewAdapter = new LotteryOddsViewAdapter(activity, R.layout.dialog_room_lottery_odds_saiche, games);

        lotteryOddsRecyclerView.setLayoutManager(new GridLayoutManager(activity, span_count));
        lotteryOddsRecyclerView.setAdapter(lotteryOddsViewAdapter);
        lotteryOddsViewAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                if (position == -1) {
                    return;
                }
                // The flag change and the row add or remove happen together under the lock, so the
                // grid and the confirm list agree.
                synchronized (mLock) {

                    if (games.get(position).isFlag()) {
                        games.get(position).setFlag(false);

                        if (bettingComfirmModels.size() != 0) {
                            for (int k = 0; k < bettingComfirmModels.size(); k++) {
                                // Rows whose id matches the deselected game are removed from the
                                // selection list.
                                if (bettingComfirmModels.get(k).getBettingId().equals(games.get(position).getId())) {
                                    bettingComfirmModels.remove(k);
                                }
                            }
                        }
                    } else {
                        games.get(position).setFlag(true);
                        // A newly selected game becomes a row that carries its id, label, odds and
                        // the current method name; the amount is filled in later by
                        // bettingComfirm.
                        BettingComfirmModel bettingComfirmModel = new BettingComfirmModel();
                        bettingComfirmModel.setBettingId(games.get(position).getId());
                        bettingComfirmModel.setBettingName(games.get(position).getInfo());
                        bettingComfirmModel.setBettingTypeName(betttingTypeName);
                        bettingComfirmModel.setBettingOdd(games.get(position).getOdds());
                        bettingComfirmModels.add(bettingComfirmModel);
                    }
                }

                lotteryOddsViewAdapter.notifyDataSetChanged();
                // Adding or removing a selection can change whether the buttons are enabled.
                setBettingBtn();
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
    }


    /**
     * Switches the method tab. This is a no-op until the model has loaded, and it reads method
     * indexes 0 to 2, so the data needs at least three methods.
     */
    private void setLotteryName(int pos) {
        if (mLotteryRoomModel == null) {
            return;
        }
        methodPosition = pos;
        // Selections always belong to one method, so they are dropped before the new method's grid
        // is built.
        bettingComfirmModels.clear();
        setBettingBtn();
        if (pos == 0) {
            tv_lotteryName1.setBackground(activity.getResources().getDrawable(R.drawable.btn_red_lottery_shape_left));
            tv_lotteryName2.setBackground(null);
            tv_lotteryName3.setBackground(null);
            betttingTypeName = mLotteryRoomModel.getData().getMethods().get(0).getName();
            lotteryOdds(mLotteryRoomModel, 0);
        } else if (pos == 1) {
            tv_lotteryName1.setBackground(null);
            tv_lotteryName2.setBackground(activity.getResources().getDrawable(R.drawable.btn_red_lottery_shape_center));
            tv_lotteryName3.setBackground(null);
            betttingTypeName = mLotteryRoomModel.getData().getMethods().get(1).getName();
            lotteryOdds(mLotteryRoomModel, 1);
        } else {
            tv_lotteryName1.setBackground(null);
            tv_lotteryName2.setBackground(null);
            tv_lotteryName3.setBackground(activity.getResources().getDrawable(R.drawable.btn_red_lottery_shape_right));
            betttingTypeName = mLotteryRoomModel.getData().getMethods().get(2).getName();
            lotteryOdds(mLotteryRoomModel, 2);
        }
    }


    /**
     * Binds the adapter for the active tab and requests its first page. It also installs refresh
     * and load-more listeners, which branch on lotteryType when they fire.
     */
    private void setLotteryType() {

        // Every tab switch starts paging from 1, because the two paged tabs share this counter.
        lotteryOpenTypePage = 1;

        if (lotteryType == 0) {
            lotteryRoomParme.setId(mID);
            roomLotteryPresenter.rule(lotteryRoomParme);
            vv_lotteryType1View.setVisibility(View.VISIBLE);
            vv_lotteryType2View.setVisibility(View.GONE);
            vv_lotteryType3View.setVisibility(View.GONE);
            lotteryTypePlayRuleViewAdapter = new LotteryTypePlayRuleViewAdapter(activity, R.layout.item_room_lottery_playrules, lotteryRules);
            lotteryTypeRecyclerView.setAdapter(lotteryTypePlayRuleViewAdapter);

        } else if (lotteryType == 1) {
            vv_lotteryType1View.setVisibility(View.GONE);
            vv_lotteryType2View.setVisibility(View.VISIBLE);
            vv_lotteryType3View.setVisibility(View.GONE);
            lotteryTypeOpenLotteryViewAdapter = new LotteryTypeOpenLotteryViewAdapter(activity, R.layout.item_room_lottery_openlottery, lotteryOpens);
            lotteryTypeRecyclerView.setAdapter(lotteryTypeOpenLotteryViewAdapter);
            getLotteryRecord();
        } else {
            vv_lotteryType1View.setVisibility(View.GONE);
            vv_lotteryType2View.setVisibility(View.GONE);
            vv_lotteryType3View.setVisibility(View.VISIBLE);
            lotteryBetRecords.clear();
            lotteryTypeBetRecordViewAdapter = new LotteryTypeBetRecordViewAdapter(activity, R.layout.item_room_lottery_bet_record, lotteryBetRecords);
            lotteryTypeRecyclerView.setAdapter(lotteryTypeBetRecordViewAdapter);
            // Tapping a bet record fills the detail page from that record and shows it.
            lotteryTypeBetRecordViewAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {

                    if (mLotteryRoomModel != null)
                        tv_lottery_name.setText(mLotteryRoomModel.getData().getBase().getName());

                    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false);

                    lottery_recycler.setLayoutManager(linearLayoutManager);

                    List<String> data;

                    // A record with a null or empty code shows an empty code list instead of
                    // splitting.
                    if (!(lotteryBetRecords.get(position).getCode()==null || lotteryBetRecords.get(position).getCode().length() ==0))
                    {
                        data = Arrays.asList(lotteryBetRecords.get(position).getCode().split(" "));

                        // mID % 5 is passed to the code adapter, the same remainder that
                        // eventBusAction uses to choose the draw layout.
                        LotteryLotterNewAdapter lotteryLotterNewAdapter = new LotteryLotterNewAdapter(R.layout.item_lottery, data, activity, mID%5);

                        lottery_recycler.setAdapter(lotteryLotterNewAdapter);
                    }
                    else {
                        data = new ArrayList<>();

                        LotteryLotterNewAdapter lotteryLotterNewAdapter = new LotteryLotterNewAdapter(R.layout.item_lottery, data, activity, mID%5);
                    lottery_recycler.setAdapter(lotteryLotterNewAdapter);

                    }
                    tv_analyse.setText(lotteryBetRecords.get(position).getAnalyse());

                    tv_detail_issue.setText("第" + lotteryBetRecords.get(position).getIssue() + "期");
                    tv_detail_total_account.setText("¥" + lotteryBetRecords.get(position).getCost() + "元");
                    // The bet count is the number of "&"-separated ids, so "3&7&9" shows 3; an
                    // empty selection leaves the previous text.
                    if (lotteryBetRecords.get(position).getBetSelect().length() != 0) {
                        if (lotteryBetRecords.get(position).getBetSelect().contains("&")) {
                            String[] betIds = lotteryBetRecords.get(position).getBetSelect().split("&");
                            tv_detail_num.setText(betIds.length + "注");
                        } else {
                            tv_detail_num.setText("1注");
                        }
                    }
                    tv_detail_statue.setText(lotteryBetRecords.get(position).getBetSelect());
                    tv_detail_bet_time.setText(lotteryBetRecords.get(position).getBetTime());
                    // The default color is restored before the status check, so a winning record's
                    // red does not carry over to the next record opened.
                    tv_detail_winner.setTextColor(tv_detail_winner_colors);
                    if (lotteryBetRecords.get(position).getStatus() == 0) {
                        tv_detail_winner.setText("待开奖");
                    } else if (lotteryBetRecords.get(position).getStatus() == 1) {
                        tv_detail_winner.setText("中奖" + lotteryBetRecords.get(position).getPrize() + "元");
                        tv_detail_winner.setTextColor(activity.getResources().getColor(R.color.main_red));
                    } else {
                        tv_detail_winner.setText("未中奖");
                    }

                    dialog_room_lottery_one.setVisibility(View.GONE);
                    dialog_room_lottery_two.setVisibility(View.GONE);
                    dialog_room_lottery_three.setVisibility(View.GONE);
                    dialog_room_lottery_four.setVisibility(View.VISIBLE);
                }

                @Override
                public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                    return false;
                }
            });
            getLotteryBetRecord();
        }

        // A new header and footer, plus listeners that replace the earlier ones, are set on every
        // tab switch.
        smartRefresh.setRefreshHeader(new ClassicsHeader(activity));
        smartRefresh.setRefreshFooter(new ClassicsFooter(activity));

        smartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                lotteryOpenTypePage = 1;
                if (lotteryType == 0) {
                    lotteryRoomParme.setId(mID);
                    roomLotteryPresenter.rule(lotteryRoomParme);
                } else if (lotteryType == 1) {
                    getLotteryRecord();
                } else {
                    getLotteryBetRecord();
                }
            }
        });

        // Load-more requests the page already advanced by the last callback. The rules tab simply
        // reloads, because httpRuleCallback disables load-more.
        smartRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                if (lotteryType == 0) {
                    lotteryRoomParme.setId(mID);
                    roomLotteryPresenter.rule(lotteryRoomParme);
                } else if (lotteryType == 1) {
                    getLotteryRecord();
                } else {
                    getLotteryBetRecord();
                }
            }
        });
    }


    /**
     * Requests the current issue data; httpIssueCallback restarts both clocks and refreshes the
     * draw codes.
     */
    private void refreshIssue() {
        lotteryRoomParme.setId(mID);
        roomLotteryPresenter.issue(lotteryRoomParme);
        freshCount = 1;
    }


    /**
     * Handles the initial lottery load. On code 0 it stores the model, issue, countdown and close
     * window, then builds either the follow-bet rows or the normal odds view.
     */
    @Override
    public void httpCallback(LotteryRoomModel t) {
        if (t.getCode() == 0) {
            mLotteryRoomModel = t;
            issue = mLotteryRoomModel.getData().getIssuevo().getIssue();
            countTime = mLotteryRoomModel.getData().getIssuevo().getCountdown();
            tv_lotteryName.setText(t.getData().getBase().getName());
            mIcountfdown = mLotteryRoomModel.getData().getBase().getFdown();

            if (mBetInfo != null) {
                // bet_select holds one or more game ids separated by "_", so "101_105" creates two
                // rows, each with its own name and odds looked up by id.
                if (mBetInfo.getBet_select().contains("_")) {
                    String[] codes = mBetInfo.getBet_select().split("_");
                    for (String code : codes) {
                        BettingComfirmModel bettingComfirmModel = new BettingComfirmModel();
                        // Odds are looked up by game id, so each row built here carries its own
                        // game's odds string.
                        String betOdd = getGameOdd(code);
                        String betName = getBetName(code);
                        String typeName = getMethodName(mBetInfo.getMethod_id());
                        bettingComfirmModel.setBettingId(code);
                        bettingComfirmModel.setBettingTypeName(typeName);
                        bettingComfirmModel.setBettingName(betName);
                        bettingComfirmModel.setBettingAccount(mBetInfo.getPrice());
                        bettingComfirmModel.setBettingOdd(betOdd);
                        bettingComfirmModels.add(bettingComfirmModel);
                    }
                } else {
                    BettingComfirmModel bettingComfirmModel = new BettingComfirmModel();
                    String betOdd = getGameOdd(mBetInfo.getBet_select());
                    String betName = getBetName(mBetInfo.getBet_select());
                    String typeName = getMethodName(mBetInfo.getMethod_id());
                    bettingComfirmModel.setBettingId(mBetInfo.getBet_select());
                    bettingComfirmModel.setBettingTypeName(typeName);
                    bettingComfirmModel.setBettingName(betName);
                    bettingComfirmModel.setBettingAccount(mBetInfo.getPrice());
                    bettingComfirmModel.setBettingOdd(betOdd);
                    bettingComfirmModels.add(bettingComfirmModel);
                }
                tv_issue.setText("距离" + issue + "期");
                // The follow-bet price becomes the base stake; bettingComfirm binds the adapter
                // that the notify below relies on.
                bettingAccount = mBetInfo.getPrice();
                bettingComfirm();
                winner();
                lotteryBettingComfirmViewAdapter.notifyDataSetChanged();
                // Only the confirm clock runs in follow-bet mode, because the selection page is
                // never shown.
                if (MyApplication.getAGENT().equals("7703"))
                initCountDown2(SDFormatUtil.getCutDown((mIcountfdown+5)/60));
                else
                    initCountDown2(countTime);
            } else {

                // In the agent branch both clocks start from SDFormatUtil's value; otherwise they
                // start from the server's countdown.
                if (MyApplication.getAGENT().equals("7703"))
                {
                    int  intTime = SDFormatUtil.getCutDown((mIcountfdown+5)/60);
                    initCountDown(intTime);
                    initCountDown2(intTime);
                }else {
                    initCountDown(countTime);
                    initCountDown2(countTime);
                }
                // The three method tabs are labelled from methods 0 to 2, and method 0 is selected
                // initially to match the odds built below.
                tv_lotteryName1.setText(t.getData().getMethods().get(0).getName());
                tv_lotteryName2.setText(t.getData().getMethods().get(1).getName());
                tv_lotteryName3.setText(t.getData().getMethods().get(2).getName());
                betttingTypeName = t.getData().getMethods().get(0).getName();

                lotteryOpen(t);
                lotteryOdds(t, 0);
            }

        }
    }

    /**
     * Returns the name of the method whose id equals id, or "" when the model is not loaded or no
     * method matches.
     */
    private String getMethodName(int id) {

        if (mLotteryRoomModel == null) {
            return "";
        }
        List<LotteryRoomModel.DataBean.MethodsBean.GamesBean> gamesBeans = new ArrayList<>();
        for (LotteryRoomModel.DataBean.MethodsBean item : mLotteryRoomModel.getData().getMethods()) {
            if (id == item.getId())
                return item.getName();
        }

        return "";
    }

    /**
     * The odds of the game whose id equals id, searched across all methods. Returns "" when the
     * model is not loaded or nothing matches, and winner() skips "".
     */
    private String getGameOdd(String id) {
        if (mLotteryRoomModel == null) {
            return "";
        }
        for (LotteryRoomModel.DataBean.MethodsBean method : mLotteryRoomModel.getData().getMethods()) {
            for (LotteryRoomModel.DataBean.MethodsBean.GamesBean item : method.getGames()) {
                if (id.equals(item.getId()))
                    return item.getOdds();
            }
        }
        return "";
    }

    /**
     * Returns the label of the game with this id, searching methods 0, 1 and 2 in order; it
     * returns "" when the model is missing or no game matches.
     */
    private String getBetName(String id) {
        if (mLotteryRoomModel == null) {
            return "";
        }
        List<LotteryRoomModel.DataBean.MethodsBean.GamesBean> gamesBeans = new ArrayList<>();
        gamesBeans = mLotteryRoomModel.getData().getMethods().get(0).getGames();
        for (LotteryRoomModel.DataBean.MethodsBean.GamesBean item : gamesBeans) {
            if (id.equals(item.getId())) {
                return item.getInfo();
            }
        }

        gamesBeans = mLotteryRoomModel.getData().getMethods().get(1).getGames();
        for (LotteryRoomModel.DataBean.MethodsBean.GamesBean item : gamesBeans) {
            if (id.equals(item.getId())) {
                return item.getInfo();
            }
        }

        gamesBeans = mLotteryRoomModel.getData().getMethods().get(2).getGames();
        for (LotteryRoomModel.DataBean.MethodsBean.GamesBean item : gamesBeans) {
            if (id.equals(item.getId())) {
                return item.getInfo();
            }
        }
        return "";
    }

    /**
     * A failed request stops any refresh or load-more spinner and shows the message.
     */
    @Override
    public void httpError(String t) {
        if (smartRefresh != null) {
            smartRefresh.finishRefresh();
            smartRefresh.finishLoadMore();
        }
        ToastUtils.show(t);
    }


    @Override
    public void httpRuleCallback(LotteryRuleModel t) {
        if (smartRefresh != null) {
            smartRefresh.finishRefresh();
            smartRefresh.finishLoadMore();
        }
        if (t.getCode() == 0) {
            lotteryRules.clear();
            lotteryRules.addAll(t.getData());
            lotteryTypePlayRuleViewAdapter.notifyDataSetChanged();
            // Rules are not paged, so load-more is turned off after they load.
            smartRefresh.setEnableLoadMore(false);
        }
    }

    /**
     * Appends one page of draw records. Page 1 replaces the list, and each item is tagged with the
     * lottery kind for its layout.
     */
    @Override
    public void httpRecordCallback(LotteryDetailBean t) {
        if (smartRefresh != null) {
            smartRefresh.finishRefresh();
            smartRefresh.finishLoadMore();
        }
        if (t.getCode() == 0) {
            if (lotteryOpenTypePage == 1) {
                lotteryOpens.clear();
            }
            for (LotteryDetailBean.DataDTOX.DataDTO item : t.getData().getData()) {
                // Items are only added once the model is known, because the kind comes from it.
                if (mLotteryRoomModel != null) {
                    item.setType(mLotteryRoomModel.getData().getBase().getKind());
                    lotteryOpens.add(item);
                }
            }
            lotteryTypeOpenLotteryViewAdapter.notifyDataSetChanged();
            // The page counter advances only when more pages exist, so the next load-more requests
            // the following page.
            if (t.getData().isHas_next()) {
                lotteryOpenTypePage++;
                smartRefresh.setEnableLoadMore(true);
            } else {
                smartRefresh.setEnableLoadMore(false);
            }
        }
    }


    /**
     * Same paging rules as the draw records: page 1 replaces the list, and has_next advances the
     * counter and enables load-more.
     */
    @Override
    public void httpBetRecordCallback(LotteryBetRecordModel t) {
        if (smartRefresh != null) {
            smartRefresh.finishRefresh();
            smartRefresh.finishLoadMore();
        }
        if (t.getCode() == 0) {
            if (lotteryOpenTypePage == 1) {
                lotteryBetRecords.clear();
            }
            lotteryBetRecords.addAll(t.getData().getData());
            lotteryTypeBetRecordViewAdapter.notifyDataSetChanged();
            if (t.getData().isHas_next()) {
                lotteryOpenTypePage++;
                smartRefresh.setEnableLoadMore(true);
            } else {
                smartRefresh.setEnableLoadMore(false);
            }
        }
    }

    /**
     * On success the dialog closes, and the stored balance is replaced by the server's returned
     * money before the labels are refreshed; on failure the server's message is shown.
     */
    @Override
    public void httpBetCallback(RoomBalanceModel t) {
        if (t.getCode() == 0) {
            // The dialog is dismissed through the activity's static reference, not through this
            // instance.
            RoomMainActivity.mLotteryDialog.dismiss();
            ToastUtils.show("下注成功");
            Person person = PersonDaoImpl.getInstances().query();
            person.setTotal_account(t.getData().getMoney());
            PersonDaoImpl.getInstances().updata(person);
            tv_diamonds.setText(SDFormatUtil.doubleTransform(PersonDaoImpl.getInstances().query().getTotal_account()) + "元"); // 刷新person数据
            tv_diamonds_two.setText(SDFormatUtil.doubleTransform(PersonDaoImpl.getInstances().query().getTotal_account()) + "元"); // 刷新person数据
        } else {
            ToastUtils.show(t.getMsg());
        }
    }

    /**
     * Applies fresh issue data: it updates the issue label, restarts both clocks (which also
     * cancels the polling timer), and refreshes the draw codes in place.
     */
    @Override
    public void httpIssueCallback(LotteryIssueModel t) {
        if (t.getCode() == 0) {
            issue = t.getData().getIssue();
            tv_issue.setText("距离" + issue + "期");
            countTime = t.getData().getCountdown();
            if (MyApplication.getAGENT().equals("7703"))
            {
                int  intTime = SDFormatUtil.getCutDown((mIcountfdown+5)/60);
                initCountDown(intTime);
                initCountDown2(intTime);
            }else {
            initCountDown(countTime);
            initCountDown2(countTime);
            }
            // The codes are refreshed only once the kind is known, so freshLotteryOpen can pick
            // the adapter that lotteryOpen created.
            String[] codes = t.getData().getCodeJust().split(" ");
            if (mLotteryRoomModel != null) {
                freshLotteryOpen(codes, mLotteryRoomModel.getData().getBase().getKind());
            }
            LogUtil.i("倒计时","倒计时开始了==="+countTime);
        }

    }

    /**
     * Issue errors are ignored, so an active polling timer keeps retrying.
     */
    @Override
    public void httpIssueError(String t) {
    }


    /**
     * Requests the draw-record page given by lotteryOpenTypePage, 20 items at a time;
     * httpRecordCallback handles the reply.
     */
    private void getLotteryRecord() {
        lotteryRoomParme.setLotteryId(mID);
        lotteryRoomParme.setPage_num(lotteryOpenTypePage);
        lotteryRoomParme.setPage_size(20);
        roomLotteryPresenter.record(lotteryRoomParme);
    }


    /**
     * Requests the user's bet-record page in the same way; httpBetRecordCallback handles the
     * reply.
     */
    private void getLotteryBetRecord() {
        lotteryRoomParme.setLotteryId(mID);
        lotteryRoomParme.setPage_num(lotteryOpenTypePage);
        lotteryRoomParme.setPage_size(20);
        roomLotteryPresenter.betRecord(lotteryRoomParme);
    }


    /**
     * Polls for the next issue on a java.util.Timer thread that ticks every second after one
     * second. A request is sent when timeNum is 6, 9, 12 and so on, roughly 7, 10 and 13 seconds
     * in.
     */
    private void timerTask(){
        timeNum=0;
            timer = new Timer();
            TimerTask timerTask = new TimerTask() {

                @Override
                public void run() {

                    if (timeNum>=6 && timeNum%3==0) {
                        refreshIssue();
                    }
                    timeNum++;

                }
            };
            // The timer keeps running until initCountDown or onDetachedFromWindow cancels it.
            timer.schedule(timerTask,1000,1000);
    }


    /**
     * Returns true when a message must be rejected: its system time is more than 80 seconds old,
     * or RSASignature.doCheck fails for content against the message's signature field.
     */
    private boolean RSADealWith(CustomMsg customMsg, String content) {

        boolean isBad = true;

        String encryptedData = customMsg.getUserinfomat();

        long systemTime = customMsg.getSystemtime();

        long span = (System.currentTimeMillis() - systemTime) / 1000;

        // Age is measured in whole seconds, so a message stamped 90 seconds ago is rejected
        // without any signature check.
        if (span > 80) {
            return isBad;
        }

        isBad = !RSASignature.doCheck(content, encryptedData, MyApplication.privateImKey);

        return isBad;
    }

    /**
     * Stops both countdowns and the poller so that none of them touches views after the dialog
     * leaves the window.
     */
    @Override
    public void onDetachedFromWindow() {
        if (cpCountDownTimer != null) {
            cpCountDownTimer.cancel();
            cpCountDownTimer = null;
        }

        if (cpCountDownTimer2 != null) {
            cpCountDownTimer2.cancel();
            cpCountDownTimer2 = null;
        }

        if (timer != null) {
            timer.cancel();
            timer = null;
        }

        super.onDetachedFromWindow();
    }

    /**
     * Registration in onStart and unregistration in onStop keep EventBus delivery limited to the
     * time the dialog is showing.
     */
    @Override
    protected void onStart() {
        EventBus.getDefault().register(this);
        super.onStart();
    }

    @Override
    protected void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    /**
     * Handles lottery IM messages on the main thread: draw results (act 4) and countdown pushes
     * (act 1) for this lottery id only, after the age and signature check.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBusAction(EventCustomMsg msg) throws Exception {

        System.gc();

        // Nothing is done once the host activity is finishing.
        if (activity.isFinishing()) {
            return;
        }

        String roomPeer = RoomInformation.roomInfoModel.getGroup_id();

        String msgPeer = msg.msg.getConversationtPeer();

        if (msg.msg.getType() == RoomConstant.CustomMsgType.MSG_CAIPIAO_ONE) {

            CustomMsgCaipiao msgCaipiao = (CustomMsgCaipiao) msg.msg;

            // Messages with an empty signature field are dropped before any check.
            if (msg.msg.getUserinfomat().isEmpty() ) {
                return;
            }

            // The signed content is the lottery id, msg text and system time concatenated with no
            // separators, and it must match what the sender signed.
            String signedContent = msgCaipiao.getData().getId() + "" +
                    msgCaipiao.getData().getMsg() + msg.msg.getSystemtime();

            if (RSADealWith(msg.msg, signedContent)) {
                return;
            }

            //开奖
            if (msgCaipiao.getAct() == 4 && mID == msgCaipiao.getData().getId()) {

                // A draw result: the space-separated codes replace the displayed codes, and id % 5
                // picks the layout.
                CustomMsgCaipiao.DataBean mData = msgCaipiao.getData();
                LogUtil.i("开奖号码===", (mData.getLotteryIssue() + "--" + mData.getCode()));


                // A remainder of 4 uses the kind-4 layout with the "+" at index 6; a remainder of
                // 2 uses the kind-2 layout; any other remainder is passed through as the kind.
                if (msgCaipiao.getData().getId()%5==4)
                {
                    openResult.clear();
                    String[] codes = msgCaipiao.getData().getCode().split(" ");
                    for (int k = 0; k < (codes.length + 1); k++) {
                        String code;
                        if (k == 6)
                            code = "+";
                        else if (k == 7)
                            code = codes[k-1];
                        else {
                            code = codes[k];
                        }
                        openResult.add(code);
                    }
                    freshLotteryOpen(codes, 4);
                }else if (msgCaipiao.getData().getId()%5==2)
                {
                    openResult.clear();
                    String[] codes = msgCaipiao.getData().getCode().split(" ");
                    for (String code : codes) {
                        openResult.add(code);
                    }
                     freshLotteryOpen(codes, 2);
                }else {
                    openResult.clear();
                    String[] codes = msgCaipiao.getData().getCode().split(" ");
                    for (String code : codes) {
                        openResult.add(code);
                    }
                    freshLotteryOpen(codes, msgCaipiao.getData().getId()%5);
                }

            }

            //IM倒计时
            if (msgCaipiao.getAct() == 1 && msgCaipiao.getData().getId() == mID) {


                // In the agent branch the local schedule in initCountDown's onFinish is kept, so
                // pushed countdowns are ignored.
                if (MyApplication.getAGENT().equals("7703"))
                {
                    return;
                }

                // Both clocks restart from the pushed seconds, and the issue label then takes the
                // pushed current issue.
                initCountDown(msgCaipiao.getData().getCutDown());
                initCountDown2(msgCaipiao.getData().getCutDown());
                issue = msgCaipiao.getData().getCurIssue();
                LogUtil.i("IM倒计时","彩票内的倒计时==="+msgCaipiao.getData().getCutDown());
            }
        }
    }

    /**
     * Both countdowns are cancelled when a dismiss listener is set, not when the dialog is later
     * dismissed.
     */
    @Override
    public void setOnDismissListener(DialogInterface.OnDismissListener listener) {
        if (cpCountDownTimer != null) {
            cpCountDownTimer.cancel();
        }

        if (cpCountDownTimer2 != null) {
            cpCountDownTimer2.cancel();
        }
        super.setOnDismissListener(listener);
    }


    /**
     * Attaches the drag-blocking callback to the sheet's behavior, looking the behavior up from v
     * only on the first call.
     */
    public void setmBottomSheetCallback(View v) {
        if (bottomSheetBehavior == null) {
            bottomSheetBehavior = BottomSheetBehavior.from(v);
        }
        bottomSheetBehavior.setBottomSheetCallback(mBottomSheetCallback);
    }

}
