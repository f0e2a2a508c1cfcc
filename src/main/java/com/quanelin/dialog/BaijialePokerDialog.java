/*
 * Runs a card-based betting round inside a live room as a dialog. It fetches the room's game setup
 * through RoomLotteryPresenter, lets the user place chips on five bet areas, and reacts to pushed
 * room messages: other players' bets, the start of each betting phase, and the drawn result. The
 * presenter answers through the contract callbacks. httpCallback stores the model whose first
 * method's games map bet areas 0 to 4 to server ids, and httpBetCallback adds up the user's own
 * stakes. A CountDownTimer per round keeps the areas clickable until stopBetTime seconds remain,
 * then disables them and finally flashes the winning area, while pokerAnimation deals drawn cards
 * one by one by reposting itself on the handler. onStart and onStop pair EventBus registration
 * with the SoundPool lifecycle.
 */
package com.quanelin.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.media.SoundPool;
import android.os.CountDownTimer;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.hjq.toast.ToastUtils;
import com.norratia.hjhsstwo.R;
import com.quanelin.im.constant.RoomConstant;
import com.quanelin.dao.PersonDaoImpl;
import com.quanelin.im.event.EventCustomMsg;
import com.quanelin.im.model.CustomMsgCaipiao;
import com.quanelin.myframe.bean.LotteryDetailBean;
import com.quanelin.myframe.bean.Person;
import com.quanelin.myframe.bean.parme.LotteryRoomParme;
import com.quanelin.myframe.bean.room.LotteryBetRecordModel;
import com.quanelin.myframe.bean.room.LotteryIssueModel;
import com.quanelin.myframe.bean.room.LotteryRoomModel;
import com.quanelin.myframe.bean.room.LotteryRuleModel;
import com.quanelin.myframe.bean.room.RoomBalanceModel;
import com.quanelin.myframe.ui.activity.room.contract.RoomLotteryContract;
import com.quanelin.myframe.ui.activity.room.manage.RoomInformation;
import com.quanelin.myframe.ui.activity.room.presenter.RoomLotteryPresenter;
import com.quanelin.myframe.ui.widget.AnimationUtil;
import com.quanelin.myframe.ui.widget.CommonGameBettingView;
import com.quanelin.myframe.utils.AnimationUtils;
import com.quanelin.myframe.utils.CommonUtil;
import com.quanelin.myframe.utils.EmptyUtil;
import com.quanelin.myframe.utils.Util;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Timer;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements RoomLotteryContract.View so the presenter attached in initView can deliver HTTP
 * results back into this dialog.
 */
public class BaijialePokerDialog extends CommonDialog implements RoomLotteryContract.View {
    TextView tv_player_select_one;
    TextView tv_player_select_two;
    TextView tv_player_select_three;
    TextView tv_player_select_four;
    TextView tv_player_select_five;
    TextView tv_player_odd_one;
    TextView tv_player_odd_two;
    TextView tv_player_odd_three;
    TextView tv_player_odd_four;
    TextView tv_player_odd_five;
    TextView tv_betting_amount_big;
    TextView tv_betting_amount_small;
    TextView tv_betting_amount_odd;
    TextView tv_betting_amount_even;
    TextView tv_betting_amount_tie;
    TextView tv_time;

    /**
     * Nine card slots. 2 and 3 hold the player's first two cards and 1 its third, 5 and 6 the
     * banker's first two and 4 its third, while 7, 8 and 9 show the previous round's result.
     */
    private ImageView img_baijiale1;
    private ImageView img_baijiale2;
    private ImageView img_baijiale3;
    private ImageView img_baijiale4;
    private ImageView img_baijiale5;
    private ImageView img_baijiale6;
    private ImageView img_baijiale7;
    private ImageView img_baijiale8;
    private ImageView img_baijiale9;
    /**
     * Created in loadSounds and released in onStop; every play call is gated by both isSound and
     * isPlay.
     */
    private SoundPool sp;
    /**
     * Set by onStop after releasing the pool so onStart knows to build a new one; the sound id
     * fields below are overwritten by each reload.
     */
    private boolean soundReleased = false;
    private int baijialefp;
    private int chipSound;
    private int kaijiang;
    private int startbetting;
    private int endbetting;


    ImageView img_betting_statue;
    ImageView img_go_rules;
    ImageView img_go_lottery_betting_record;
    ImageView img_sound;
    LinearLayout ll_go_lottery_record;
    FrameLayout fl_commonGameBettingView;

    RelativeLayout rl_betting_amount_player_pairs;
    RelativeLayout rl_betting_amount_banker_pairs;
    RelativeLayout rl_betting_amount_player_win;
    RelativeLayout rl_betting_amount_banker_win;
    RelativeLayout rl_betting_amount_tie;

    // 可选择 筹码 rv
    RecyclerView xChipRecyclerView;
    RelativeLayout rl_player_betting_one; // 大
    RelativeLayout rl_player_betting_two; // 小
    RelativeLayout rl_player_betting_three;// 单
    RelativeLayout rl_player_betting_four; // 双
    RelativeLayout rl_player_betting_five;// 和
    /**
     * Card-back image shown on slots 1, 4 and 7 when the view is first built.
     */
    Bitmap pokermBitmap;
    /**
     * Public switch checked together with isSound before every sound, so either flag being false
     * silences the dialog.
     */
    public boolean isPlay = true;
    /**
     * Cards of the latest result, filled from codeJust in httpCallback or from the analyse text of
     * a draw push, and shown in slots 7 to 9 when the next betting phase starts.
     */
    List<String> result = new ArrayList<>();
    String analyse = "";
    /**
     * Id of the winning game from the last draw push; -1 means none is known yet, which makes
     * flickerView return null.
     */
    int analyseGameId = -1;
    /**
     * One timer per round; initCountDown cancels the previous one before replacing it so two
     * timers never write to tv_time at once.
     */
    public CountDownTimer cpCountDownTimer;
    private int chip = 1; // 筹码
    private int bigLeft = 0;// 他人 大注注额
    private int bigRight = 0;// 自己 大注注额
    private int smallLeft = 0;// 他人 小注注额
    private int smallRight = 0;// 自己 小注注额

    private int oddLeft = 0;// 他人 单注注额
    private int oddRight = 0;// 自己 单注注额
    private int evenLeft = 0;// 他人 双注注额
    private int evenRight = 0;// 自己 双注注额

    private int tieLeft = 0;// 他人 和注额
    private int tieRight = 0;// 自己 和注额
    private boolean isSound = true;
    /**
     * Child count of the first bet area right after layout inflation. recoverChip removes every
     * child past this index, so each area must start with the same number of children as the
     * first.
     */
    int removeViewNum = 0;
    CommonGameBettingView commonGameBettingView;
    /**
     * Attached in initView; its getLottery and bet requests come back through httpCallback and
     * httpBetCallback.
     */
    RoomLotteryPresenter roomLotteryPresenter = new RoomLotteryPresenter();
    /**
     * One parameter object shared by getLotteryResult and Inbet, so values set for one request
     * stay in it for later ones.
     */
    LotteryRoomParme lotteryRoomParme = new LotteryRoomParme();


    /**
     * Lottery id sent with bets and room requests and passed to the rule and record dialogs.
     */
    int diceType;
    Context mActivity;
    /**
     * Runs the delayed card-dealing steps and the hint cleanup; onStop removes both callbacks from
     * it.
     */
    Handler handler = new Handler();
    /**
     * Created once on the first draw push and reused, so handler.removeCallbacks(runnable) can
     * cancel whatever dealing step is pending.
     */
    Runnable runnable = null;
    /**
     * Counts how many player and banker cards pokerAnimation has already dealt; reset to zero on
     * each draw push.
     */
    int playernum = 0;
    int bankernum = 0;
    /**
     * Player and banker card codes split from the draw push's code string.
     */
    List<String> player = new ArrayList<>();
    List<String> banker = new ArrayList<>();
    /**
     * Starts empty and is replaced by httpCallback; Inbet, getSeleteNum and flickerView all read
     * the games of its first method.
     */
    LotteryRoomModel mLotteryRoomModel = new LotteryRoomModel();
    Timer timer = new Timer();


    GameRuleDialog gameRuleDialog;//规则
    BaijialeLotteryRecordDialog baijialeLotteryRecordDialog;//开奖记录
    BaijieleLotteryBettingRecordDialog baijieleLotteryBettingRecordDialog;//下注记录

    /**
     * Stores the context, which pokerAnimation later casts to Activity, so callers must pass an
     * Activity.
     */
    public BaijialePokerDialog(Context context, int diceType) {
        super(context, R.style.dialog);
        mActivity = context;
        this.diceType = diceType;
        init();
    }

    /**
     * Turns a tap on bet area betId (0 to 4) into a bet request, taking the method id and bet id
     * from the game at that index. The server's answer arrives in httpBetCallback, not here.
     */
    private void Inbet(int priceNum, int betId) {
        // Until httpCallback has stored a model with methods there is nothing to map the area to,
        // so the tap is ignored.
        if (EmptyUtil.isEmpty(mLotteryRoomModel.getData().getMethods()))
            return;
        lotteryRoomParme.setChip(priceNum);
        lotteryRoomParme.setAnchor(RoomInformation.roomInfoModel.getRoom_id());
        lotteryRoomParme.setLotteryId(diceType);
        // The area index is used directly as a games index, which ties area 0 to the first game,
        // area 1 to the second, and so on.
        lotteryRoomParme.setMethodId(mLotteryRoomModel.getData().getMethods().get(0).getGames().get(betId).getMethodId());
        lotteryRoomParme.setBetIds(mLotteryRoomModel.getData().getMethods().get(0).getGames().get(betId).getId());
        roomLotteryPresenter.bet(lotteryRoomParme);

    }


    /**
     * Inflates the layout, stretches the dialog to full width with wrapped height, then builds
     * views and sends the first room request.
     */
    private void init() {
        setContentView(R.layout.dialog_baijiale_poker_lottery);
        WindowManager.LayoutParams dialogParams = getWindow().getAttributes();
        dialogParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        dialogParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(dialogParams);
        initView();
    }


    /**
     * Counts down time seconds in one-second ticks. It shows the time left to bet while more than
     * stopBetTime seconds remain, and the time left until the draw after that.
     */
    private void initCountDown(int time) {
        // 倒计时
        if (cpCountDownTimer != null) {
            cpCountDownTimer.cancel();
        }
        // For example a time of 60 gives 60000 ms total, with onTick roughly once per second and
        // onFinish at the end.
        cpCountDownTimer = new CountDownTimer(1000 * time, 1000) {
            // 参数1为总的计时的时间。参数2为每次减少的时间，这里设为1秒。
            // 每过1s（millisUntilFinished）到这里来一次
            @Override
            public void onTick(long millisUntilFinished) {
                // Whole seconds left, rounded down from the millisecond value.
                int reminTime = (int) (millisUntilFinished / 1000);
                // stopBetTime is read on every tick, so httpCallback setting it after starting the
                // timer still affects later ticks. With 45 s left and stopBetTime 20 this gives 25
                // s of betting left.
                int differen = reminTime - stopBetTime;
                // Betting phase: areas are clickable and the label counts down to the betting
                // cutoff, for example 75 becomes 01:15 and 25 becomes 25.
                if (differen > 0) {
                    int second = differen % 60;//秒
                    int minute = differen / 60 % 60;//分
                    stopBetting(true);
                    if (minute == 0) {
                        tv_time.setText(String.format("%02d", second));
                    } else {
                        tv_time.setText(String.format("%02d:%02d", minute, second));
                    }
                } else {
                    // Between stopBetTime and 3 s left the closed-betting hint flashes. The
                    // end-of-betting sound plays once, on the tick one second below stopBetTime.
                    if (3 < reminTime && reminTime < stopBetTime) {
                        img_betting_statue.setVisibility(View.VISIBLE);
                        AnimationUtil.getBettingHintResource(mActivity, 2, img_betting_statue);
                        AnimationUtil.setFlickerAnimation(img_betting_statue);
                        if (reminTime == stopBetTime - 1 && isSound) {
                            if (isPlay) sp.play(endbetting, 1, 1, 0, 0, 1);
                        }
                    }
                    // From the cutoff on, taps on the bet areas are ignored.
                    stopBetting(false);
                    int sec = reminTime % 60;//秒
                    // When exactly stopBetTime seconds remain (the tick where the difference is 0)
                    // the label reads 0 instead of that number.
                    if (sec == stopBetTime) {
                        tv_time.setText("0");
                        return;
                    }
                    tv_time.setText(String.format("%02d", sec));
                }
            }

            // 当计时结束的时候这个方法会被调用

            @Override
            public void onFinish() {
                // At the end of the round it shows the status image, plays the draw sound and
                // flashes the bet area that matches the last known winning game.
                tv_time.setText("0");
                img_betting_statue.setVisibility(View.VISIBLE);
                if (isSound) {
                    if (isPlay) sp.play(kaijiang, 1, 1, 0, 0, 1);
                }
                // flickerView returns null when no winning game id is known yet.
                List<View> views = flickerView(analyseGameId);
                AnimationUtils.flickers(views, mActivity);
                AnimationUtil.setFlickerAnimation(img_betting_statue);
            }
        };
        cpCountDownTimer.start();
    }

    /**
     * Maps the winning game id to its bet area by comparing the id's text with the ids of the
     * first four games of the first method.
     */
    private List<View> flickerView(int analyseGameId) {
        // Returns null rather than an empty list when no result or no game setup is available.
        if (analyseGameId == -1 || mLotteryRoomModel.getData().getMethods() == null || mLotteryRoomModel.getData().getMethods().size() == 0)
            return null;
        // Game ids are strings in the model, so the int is turned into text before comparing.
        String gameIdText = analyseGameId + "";
        List<View> views = new ArrayList<>();
        if (gameIdText.equals(mLotteryRoomModel.getData().getMethods().get(0).getGames().get(0).getId())) {
            views.add(rl_player_betting_one);
        } else if (gameIdText.equals(mLotteryRoomModel.getData().getMethods().get(0).getGames().get(1).getId())) {
            views.add(rl_player_betting_two);
        } else if (gameIdText.equals(mLotteryRoomModel.getData().getMethods().get(0).getGames().get(2).getId())) {
            views.add(rl_player_betting_three);
        } else if (gameIdText.equals(mLotteryRoomModel.getData().getMethods().get(0).getGames().get(3).getId())) {
            views.add(rl_player_betting_four);
        } else {
            views.add(rl_player_betting_five);
        }
        return views;
    }

    /**
     * Builds a fresh SoundPool and loads the five clips, keeping their ids in fields for later
     * play calls. It runs from initView and again from onStart after onStop released the pool.
     */
    private void loadSounds() {
        sp = new SoundPool.Builder().build();
        //加载本地音乐
        baijialefp = sp.load(mActivity, R.raw.baijialefp, 1);
        chipSound = sp.load(mActivity, R.raw.chip, 1);
        kaijiang = sp.load(mActivity, R.raw.kaijiang, 1);
        startbetting = sp.load(mActivity, R.raw.bjl_start_bet, 1);
        endbetting = sp.load(mActivity, R.raw.bjl_end_bet, 1);
    }

    /**
     * Binds all views, wires the tap handlers, shows card backs, adds the chip picker and then
     * requests the room data. Taps before httpCallback arrives do nothing because Inbet finds no
     * methods.
     */
    private void initView() {
        loadSounds();
        // Attaching before getLotteryResult at the end ensures the presenter has a view to report
        // back to.
        roomLotteryPresenter.attachView(this);
        rl_player_betting_one = findViewById(R.id.rl_player_betting_one); // 大
        rl_player_betting_two = findViewById(R.id.rl_player_betting_two); // 小
        rl_player_betting_three = findViewById(R.id.rl_player_betting_three);// 单
        rl_player_betting_four = findViewById(R.id.rl_player_betting_four); // 双
        rl_player_betting_five = findViewById(R.id.rl_player_betting_five);// 和

        img_baijiale1 = (ImageView) findViewById(R.id.img_baijiale1);
        img_baijiale2 = (ImageView) findViewById(R.id.img_baijiale2);
        img_baijiale3 = (ImageView) findViewById(R.id.img_baijiale3);
        img_baijiale4 = (ImageView) findViewById(R.id.img_baijiale4);
        img_baijiale5 = (ImageView) findViewById(R.id.img_baijiale5);
        img_baijiale6 = (ImageView) findViewById(R.id.img_baijiale6);
        img_baijiale7 = (ImageView) findViewById(R.id.img_baijiale7);
        img_baijiale8 = (ImageView) findViewById(R.id.img_baijiale8);
        img_baijiale9 = (ImageView) findViewById(R.id.img_baijiale9);

        img_betting_statue = (ImageView) findViewById(R.id.img_betting_statue);

        rl_betting_amount_player_pairs = (RelativeLayout) findViewById(R.id.rl_betting_amount_player_pairs);
        rl_betting_amount_banker_pairs = (RelativeLayout) findViewById(R.id.rl_betting_amount_banker_pairs);
        rl_betting_amount_player_win = (RelativeLayout) findViewById(R.id.rl_betting_amount_player_win);
        rl_betting_amount_banker_win = (RelativeLayout) findViewById(R.id.rl_betting_amount_banker_win);
        rl_betting_amount_tie = (RelativeLayout) findViewById(R.id.rl_betting_amount_tie);

        tv_betting_amount_big = (TextView) findViewById(R.id.tv_betting_amount_big); //下注- 大
        tv_betting_amount_small = (TextView) findViewById(R.id.tv_betting_amount_small);//下注- 小
        tv_betting_amount_odd = (TextView) findViewById(R.id.tv_betting_amount_odd);//下注- 单
        tv_betting_amount_even = (TextView) findViewById(R.id.tv_betting_amount_even);//下注- 双
        tv_betting_amount_tie = (TextView) findViewById(R.id.tv_betting_amount_tie);//下注- 和

        tv_player_select_one = (TextView) findViewById(R.id.tv_player_select_one);
        tv_player_select_two = (TextView) findViewById(R.id.tv_player_select_two);
        tv_player_select_three = (TextView) findViewById(R.id.tv_player_select_three);
        tv_player_select_four = (TextView) findViewById(R.id.tv_player_select_four);
        tv_player_select_five = (TextView) findViewById(R.id.tv_player_select_five);

        tv_player_odd_one = (TextView) findViewById(R.id.tv_player_odd_one);
        tv_player_odd_two= (TextView) findViewById(R.id.tv_player_odd_two);
        tv_player_odd_three = (TextView) findViewById(R.id.tv_player_odd_three);
        tv_player_odd_four = (TextView) findViewById(R.id.tv_player_odd_four);
        tv_player_odd_five = (TextView) findViewById(R.id.tv_player_odd_five);
        xChipRecyclerView = (RecyclerView) findViewById(R.id.xChipRecyclerView);
        ll_go_lottery_record = (LinearLayout) findViewById(R.id.ll_go_lottery_record);
        tv_time = (TextView) findViewById(R.id.tv_time);
        fl_commonGameBettingView = (FrameLayout) findViewById(R.id.fl_commonGameBettingView);
        img_go_rules = (ImageView) findViewById(R.id.img_go_rules);
        img_go_lottery_betting_record = (ImageView) findViewById(R.id.img_go_lottery_betting_record);
        img_sound = (ImageView) findViewById(R.id.img_sound);

        // 初始 UI 界面时 ,记录子view数量(就显示时那几个),新一期开始时移除新添加的
        removeViewNum = rl_player_betting_one.getChildCount();
        // Each area passes the chip currently chosen in commonGameBettingView together with its
        // fixed index 0 to 4.
        rl_player_betting_one.setOnClickListener(new View.OnClickListener() {// 大
            @Override
            public void onClick(View view) {
                Inbet(commonGameBettingView.betChip, 0);
            }
        });
        rl_player_betting_two.setOnClickListener(new View.OnClickListener() {// 小
            @Override
            public void onClick(View view) {
                Inbet(commonGameBettingView.betChip, 1);
            }
        });
        rl_player_betting_three.setOnClickListener(new View.OnClickListener() { // 单
            @Override
            public void onClick(View view) {
                Inbet(commonGameBettingView.betChip, 2);
            }
        });
        rl_player_betting_four.setOnClickListener(new View.OnClickListener() {// 双
            @Override
            public void onClick(View view) {
                Inbet(commonGameBettingView.betChip, 3);
            }
        });
        rl_player_betting_five.setOnClickListener(new View.OnClickListener() {// 和
            @Override
            public void onClick(View view) {
                Inbet(commonGameBettingView.betChip, 4);
            }
        });
        ll_go_lottery_record.setOnClickListener(new View.OnClickListener() {// 走势
            @Override
            public void onClick(View view) {
                showBaijialeLotteryRecordSheetDialog();
            }
        });
        img_go_rules.setOnClickListener(new View.OnClickListener() {// 规则
            @Override
            public void onClick(View view) {
                showRuleDescriptionSheetDialog();
            }
        });
        img_go_lottery_betting_record.setOnClickListener(new View.OnClickListener() {// 记录
            @Override
            public void onClick(View view) {
                showLotteryBettingRecordSheetDialog();
            }
        });
        //    声音
        img_sound.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flips the icon to match the new state, then toggles the flag that every later
                // play call checks.
                if (isSound) {
                    img_sound.setImageDrawable(mActivity.getResources().getDrawable(R.mipmap.ic_unsound));
                } else {
                    img_sound.setImageDrawable(mActivity.getResources().getDrawable(R.mipmap.ic_sound));
                }
                isSound = !isSound;
            }
        });

        // Slots 1 and 4 are the third-card slots and 7 is the extra result slot; recoverChip hides
        // 1 and 4 again at each new round.
        pokermBitmap = AnimationUtil.mBitmap(mActivity, R.mipmap.icon_puke_return);
        img_baijiale1.setImageBitmap(pokermBitmap);
        img_baijiale4.setImageBitmap(pokermBitmap);
        img_baijiale7.setImageBitmap(pokermBitmap);

        // The picker must exist before any bet tap, since the tap handlers read its betChip.
        addcommonGameBettingView();
        // Requests the room data; the reply fills the labels, odds and countdown in httpCallback.
        getLotteryResult();

    }


    /**
     * 请求开奖结果
     */
    private void getLotteryResult() {
        // Sets the lottery id on the shared parameter object before asking the presenter.
        lotteryRoomParme.setId(diceType);
        roomLotteryPresenter.getLottery(lotteryRoomParme);
    }

    /**
     * 阻止下注
     */
    private void stopBetting(boolean isClick) {
        // Despite its name, true enables the five bet areas and false disables them.
        rl_player_betting_one.setClickable(isClick);
        rl_player_betting_two.setClickable(isClick);
        rl_player_betting_three.setClickable(isClick);
        rl_player_betting_four.setClickable(isClick);
        rl_player_betting_five.setClickable(isClick);
    }


    /**
     * Resets the table for a new betting phase: own-stake badges and texts, all stake counters,
     * the dealt cards, and the chip views added during the last round.
     */
    private void recoverChip() {
        rl_betting_amount_player_pairs.setVisibility(View.GONE);
        rl_betting_amount_banker_pairs.setVisibility(View.GONE);
        rl_betting_amount_player_win.setVisibility(View.GONE);
        rl_betting_amount_banker_win.setVisibility(View.GONE);
        rl_betting_amount_tie.setVisibility(View.GONE);

        tv_betting_amount_big.setText("");
        tv_betting_amount_small.setText("");
        tv_betting_amount_odd.setText("");
        tv_betting_amount_even.setText("");
        tv_betting_amount_tie.setText("");

        // Both the other players' and the user's own totals start again from zero for the new
        // round.
        bigLeft = 0;
        bigRight = 0;
        smallLeft = 0;
        smallRight = 0;
        oddLeft = 0;
        oddRight = 0;
        evenLeft = 0;
        evenRight = 0;
        tieLeft = 0;
        tieRight = 0;

        // The third cards are hidden because a round may deal only two cards per side;
        // pokerAnimation makes them visible again when dealt.
        img_baijiale1.setVisibility(View.INVISIBLE);
        img_baijiale4.setVisibility(View.INVISIBLE);

        // The first two cards of each side go back to the card back so the next draw can animate
        // over them.
        img_baijiale2.setImageResource(R.mipmap.icon_puke_return);
        img_baijiale3.setImageResource(R.mipmap.icon_puke_return);

        img_baijiale5.setImageResource(R.mipmap.icon_puke_return);
        img_baijiale6.setImageResource(R.mipmap.icon_puke_return);


        //  移除筹码元素
        if (removeViewNum != rl_player_betting_one.getChildCount()) {
            // Removes only the chips added after initialization. For example with 3 base children
            // and 5 present, 2 views from index 3 are removed.
            rl_player_betting_one.removeViews(removeViewNum, rl_player_betting_one.getChildCount() - removeViewNum);
        }
        if (removeViewNum != rl_player_betting_two.getChildCount()) {
            rl_player_betting_two.removeViews(removeViewNum, rl_player_betting_two.getChildCount() - removeViewNum);
        }
        if (removeViewNum != rl_player_betting_three.getChildCount()) {
            rl_player_betting_three.removeViews(removeViewNum, rl_player_betting_three.getChildCount() - removeViewNum);
        }
        if (removeViewNum != rl_player_betting_four.getChildCount()) {
            rl_player_betting_four.removeViews(removeViewNum, rl_player_betting_four.getChildCount() - removeViewNum);
        }
        if (removeViewNum != rl_player_betting_five.getChildCount()) {
            rl_player_betting_five.removeViews(removeViewNum, rl_player_betting_five.getChildCount() - removeViewNum);
        }

    }

    /**
     * Seconds before the draw at which betting closes, taken from betBeginSec in httpCallback; it
     * stays 0 until then.
     */
    int stopBetTime;

    /**
     * 更新中奖记录
     */
    private void updataLotteryRecord(List<String> reault, String analyse) {
        // Shows the previous result in slots 8, 9 and 7: the first card in 8, the second in 9, and
        // a third (if any) in 7, which is hidden when exactly two cards are given.
        if (reault.size() == 2) {
            img_baijiale7.setVisibility(View.GONE);
        } else {
            img_baijiale7.setVisibility(View.VISIBLE);
        }
        // An empty list leaves the slots unchanged apart from showing slot 7.
        for (int i = 0; i < reault.size(); i++) {
            if (i == 0) {
                img_baijiale8.setImageResource(AnimationUtil.getPokerBitmapResource(reault.get(i)));
            } else if (i == 1) {
                img_baijiale9.setImageResource(AnimationUtil.getPokerBitmapResource(reault.get(i)));
            } else {
                img_baijiale7.setImageResource(AnimationUtil.getPokerBitmapResource(reault.get(i)));
            }
        }
    }


    /**
     * 规则说明
     */
    private void showRuleDescriptionSheetDialog() {
        // At most one rule dialog at a time: a repeated tap does nothing while one is open, and
        // the dismiss listener clears the field so the next tap creates a fresh dialog.
        if (gameRuleDialog == null) {
            gameRuleDialog = new GameRuleDialog(mActivity, diceType);
            gameRuleDialog.setOnDismissListener(new OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    gameRuleDialog = null;
                }
            });
            gameRuleDialog.show();

        }
    }

    /**
     * 开奖记录
     */
    private void showBaijialeLotteryRecordSheetDialog() {
        // Same single-instance pattern as the rule dialog, for the result history.
        if (baijialeLotteryRecordDialog == null) {
            baijialeLotteryRecordDialog = new BaijialeLotteryRecordDialog(mActivity, diceType);
            baijialeLotteryRecordDialog.setOnDismissListener(new OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    baijialeLotteryRecordDialog = null;
                }
            });
            baijialeLotteryRecordDialog.show();
        }
    }

    /**
     * 下注记录
     */
    private void showLotteryBettingRecordSheetDialog() {
        if (baijieleLotteryBettingRecordDialog == null) {
            // This dialog is created with RoomConstant.BACCARAT rather than diceType.
            baijieleLotteryBettingRecordDialog = new BaijieleLotteryBettingRecordDialog(mActivity, RoomConstant.BACCARAT);
            baijieleLotteryBettingRecordDialog.setOnDismissListener(new OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    baijieleLotteryBettingRecordDialog = null;
                    // After this dialog closes the system navigation bar is hidden again through
                    // Util.hideBottomUIMenu.
                    Util.hideBottomUIMenu(mActivity);
                }
            });
            baijieleLotteryBettingRecordDialog.show();
        }
    }


    /**
     * 添加投注视图
     */
    protected void addcommonGameBettingView() {
        // Replaces whatever the container held with a new picker, so a second call would drop the
        // previous picker and its chosen chip.
        commonGameBettingView = new CommonGameBettingView(mActivity);
        fl_commonGameBettingView.removeAllViews();
        fl_commonGameBettingView.addView(commonGameBettingView);

    }


    @Override
    protected void onStart() {
        // Subscribes to pushed room messages for as long as the dialog is started; onStop
        // unregisters.
        EventBus.getDefault().register(this);
        // onStop cancels and clears the timer, so a restart needs a new instance.
        if (timer == null)
            timer = new Timer();
        // Rebuilds the sound pool released by the previous onStop, giving new clip ids.
        if (soundReleased) {
            loadSounds();
            soundReleased = false;
        }
        super.onStart();
    }

    /**
     * 接收消息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBusAction(EventCustomMsg mCustomMsgCaipiaoMsg) throws Exception {
        // Pushes are ignored while the dialog is hidden even though it stays registered.
        if (!isShowing()) {
            return;
        }
        // Only one custom message type is handled. Inside it, act 2 is a bet push for this game,
        // act 1 the start of a betting phase and act 4 a drawn result.
        if (mCustomMsgCaipiaoMsg.msg.getType() == RoomConstant.CustomMsgType.MSG_CAIPIAO_ONE) {
            String mGroupIdRoom = RoomInformation.roomInfoModel.getGroup_id();
            String mGroupIdType = mCustomMsgCaipiaoMsg.msg.getConversationtPeer();
            // The cast relies on messages of this type being CustomMsgCaipiao.
            CustomMsgCaipiao customMsgCaipiaoMsg = (CustomMsgCaipiao) mCustomMsgCaipiaoMsg.msg;

            // Bet pushes count only when their lottery id is BACCARAT and they were sent to this
            // room's group.
            if (customMsgCaipiaoMsg.getData().getId() == RoomConstant.BACCARAT && customMsgCaipiaoMsg.getAct() == 2) { // 下注推送
                if (!mGroupIdRoom.equals(mGroupIdType)) {
                    return;
                } else {
                    PersonDaoImpl mPersonDaoImpl = PersonDaoImpl.getInstances();
                    Person mPerson = mPersonDaoImpl.query();
                    String userId = mPerson.getId();
                    // at 2 is another user's bet, shown as a chip animation; at 3 is a balance
                    // update for the current user.
                    if (customMsgCaipiaoMsg.getData().getAt() == 2) {
                        // The user's own bets are skipped here because httpBetCallback already
                        // animated them.
                        if (userId.equals(customMsgCaipiaoMsg.getData().getUserId())) {
                            return;
                        }
                        // The pushed bet selection is a game id, translated to area index 0 to 4;
                        // an unknown id or missing game setup ends handling.
                        chip = customMsgCaipiaoMsg.getData().getBetInfo().getPrice();
                        int bet_select = getSeleteNum(customMsgCaipiaoMsg.getData().getBetInfo().getBet_select());
                        if (bet_select == -1) return;
                        Log.e("筹码====", "" + chip);
                        Log.e("筹码区域====", customMsgCaipiaoMsg.getData().getBetInfo().getBet_select());

                        if (bet_select == 0) {//大
                            AnimationUtil.getInstances().chipAnimation(mActivity, rl_player_betting_one, 10, chip, sp, chipSound, isSound, isPlay);
                            // Each of these counters holds only the latest pushed chip for its
                            // area, not a running sum.
                            bigLeft = chip;
                        } else if (bet_select == 1) {//小
                            AnimationUtil.getInstances().chipAnimation(mActivity, rl_player_betting_two, 10, chip, sp, chipSound, isSound, isPlay);
                            smallLeft = chip;
                        } else if (bet_select == 2) {//单
                            AnimationUtil.getInstances().chipAnimation(mActivity, rl_player_betting_three, 10, chip, sp, chipSound, isSound, isPlay);
                            oddLeft = chip;
                        } else if (bet_select == 3) {//双
                            AnimationUtil.getInstances().chipAnimation(mActivity, rl_player_betting_four, 10, chip, sp, chipSound, isSound, isPlay);
                            evenLeft = chip;
                        } else {
                            AnimationUtil.getInstances().chipAnimation(mActivity, rl_player_betting_five, 10, chip, sp, chipSound, isSound, isPlay);
                            tieLeft = chip;
                        }
                    } else if (customMsgCaipiaoMsg.getData().getAt() == 3) {
                        // Only a balance update addressed to the current user is applied, both to
                        // the stored person and to the picker's amount label.
                        if (userId.equals(customMsgCaipiaoMsg.getData().getUserId())) {
                            mPerson = PersonDaoImpl.getInstances().query();
                            mPerson.setTotal_account(customMsgCaipiaoMsg.getData().getDiamonds());
                            PersonDaoImpl.getInstances().updata(mPerson);
                            commonGameBettingView.tv_amount.setText(CommonUtil.double2Str(Double.valueOf(customMsgCaipiaoMsg.getData().getDiamonds())));
                        }
                    }
                }
            } else if (customMsgCaipiaoMsg.getAct() == 1) { // 下注阶段推送
                // Betting-phase pushes are ignored when the room has no H5 plugins.
                if (RoomInformation.roomInfoModel.getH5Plugins() == null || RoomInformation.roomInfoModel.getH5Plugins().size() == 0)
                    return;
                if (customMsgCaipiaoMsg.getData().getId() == RoomConstant.BACCARAT) {
                    // Starts a new round: keeps its issue, flashes the open-betting hint, plays
                    // the start sound and restarts the countdown with the pushed cutDown seconds.
                    issue = customMsgCaipiaoMsg.getData().getLotteryIssue();
                    AnimationUtil.getBettingHintResource(mActivity, 1, img_betting_statue);
                    AnimationUtil.setFlickerAnimation(img_betting_statue);
                    if (isSound && isPlay) sp.play(startbetting, 1, 1, 0, 0, 1);
                    initCountDown(customMsgCaipiaoMsg.getData().getCutDown());
                    stopBetting(true);
                    // Shows the result received at the end of the previous round in the history
                    // slots before the table is cleared.
                    updataLotteryRecord(this.result, this.analyse); // 更新历史记录
                    // Clears stakes, cards and chips left from the previous round.
                    recoverChip();
                    // The hint is removed after 3 s; the runnable is kept in a field so onStop can
                    // cancel it if the dialog stops first.
                    cleanRunable = new Runnable() {
                        @Override
                        public void run() {
                            img_betting_statue.clearAnimation();
                            img_betting_statue.setVisibility(View.GONE);
                        }
                    };
                    handler.postDelayed(cleanRunable, 3000);
                }

            } else if (customMsgCaipiaoMsg.getAct() == 4) { // 开奖推送
                // Draw push: restarts dealing from the first card of each side.
                if (customMsgCaipiaoMsg.getData().getId() == RoomConstant.BACCARAT) {
                    CustomMsgCaipiao.DataBean LotteryDetailBean = customMsgCaipiaoMsg.getData();
                    playernum = 0;
                    bankernum = 0;
                    if (LotteryDetailBean.getCode() != null) {
                        // The code holds the player's cards, a space, then the banker's cards,
                        // each comma-separated. For example "A,B C,D,E" gives player [A, B] and
                        // banker [C, D, E].
                        String[] playerAndBanker = LotteryDetailBean.getCode().split(" ");
                        player = Arrays.asList(playerAndBanker[0].split(","));
                        banker = Arrays.asList(playerAndBanker[1].split(","));
                        // The analyse text becomes the result shown in the history slots at the
                        // next betting phase.
                        result = Arrays.asList(LotteryDetailBean.getAnalyse().split(","));
                        // The dealing runnable is built on the first draw and then reused for
                        // later ones.
                        if (runnable == null) {
                            runnable = new Runnable() {
                                @Override
                                public void run() {
                                    pokerAnimation();
                                }
                            };
                        }
                        // The first card is dealt after 100 ms; pokerAnimation then schedules each
                        // next step itself.
                        handler.postDelayed(runnable, 100);
                    }
                    // Stored even when no code was sent, so onFinish can flash the winning area.
                    analyseGameId = LotteryDetailBean.getAnalyseGameId();
                }
            }
        }
    }

    // 发牌动画, 先依次发闲家的牌, 再依次发庄家的牌
    private void pokerAnimation() {
        // Deals one card per call and reschedules itself every 500 ms, all player cards first and
        // then all banker cards. It stops when the activity is finishing.
        if (((Activity) mActivity).isFinishing()) return;
        // playernum is the index of the next player card, so the player side is done once it
        // equals the list size.
        if (player.size() != playernum) {
            // With three cards the third one slides in rotated 270 degrees into slot 1, which is
            // then made visible.
            if (player.size() == 3) {
                if (playernum == 0) {
                    AnimationUtil.cardDanceAnim(mActivity, img_baijiale2, player.get(playernum), 0, sp, baijialefp, isSound, isPlay);
                } else if (playernum == 1) {
                    AnimationUtil.cardDanceAnim(mActivity, img_baijiale3, player.get(playernum), 0, sp, baijialefp, isSound, isPlay);
                } else {
                    AnimationUtil.cardPingyiAnim(mActivity, img_baijiale1, player.get(playernum), 270, sp, baijialefp, isSound, isPlay);
                    img_baijiale1.setVisibility(View.VISIBLE);
                }
                // The counter moves on after each dealt card so the next call picks the next slot.
                playernum++;
            } else {
                // With one or two cards only slots 2 and 3 are used; any index past 0 goes to slot
                // 3.
                if (playernum == 0) {
                    AnimationUtil.cardDanceAnim(mActivity, img_baijiale2, player.get(playernum), 0, sp, baijialefp, isSound, isPlay);
                } else {
                    AnimationUtil.cardDanceAnim(mActivity, img_baijiale3, player.get(playernum), 0, sp, baijialefp, isSound, isPlay);
                }
                playernum++;
            }
        } else {
            // Banker cards use slots 5, 6 and, for a third card, slot 4, following the same
            // pattern.
            if (banker.size() != bankernum) {
                if (banker.size() == 3) {
                    if (bankernum == 0) {
                        AnimationUtil.cardDanceAnim(mActivity, img_baijiale5, banker.get(bankernum), 0, sp, baijialefp, isSound, isPlay);
                    } else if (bankernum == 1) {
                        AnimationUtil.cardDanceAnim(mActivity, img_baijiale6, banker.get(bankernum), 0, sp, baijialefp, isSound, isPlay);
                    } else {
                        AnimationUtil.cardPingyiAnim(mActivity, img_baijiale4, banker.get(bankernum), 270, sp, baijialefp, isSound, isPlay);
                        img_baijiale4.setVisibility(View.VISIBLE);
                    }
                    bankernum++;
                } else {
                    if (bankernum == 0) {
                        AnimationUtil.cardDanceAnim(mActivity, img_baijiale5, banker.get(bankernum), 0, sp, baijialefp, isSound, isPlay);
                    } else {
                        AnimationUtil.cardDanceAnim(mActivity, img_baijiale6, banker.get(bankernum), 0, sp, baijialefp, isSound, isPlay);
                    }
                    bankernum++;
                }
            } else {
                // Both sides are dealt, so the chain ends without reposting. For two player and
                // three banker cards the calls run at 100, 600, 1100, 1600, 2100 and 2600 ms, and
                // the sixth one stops here.
                handler.removeCallbacks(runnable);
                return;
            }
        }
        // Reached only after a card was dealt; the next card follows 500 ms later.
        handler.postDelayed(runnable, 500);
    }


    /**
     * Issue of the current round, set from httpCallback and from each betting-phase push.
     */
    String issue = "";

    @Override
    public void httpIssueCallback(LotteryIssueModel lotteryIssueModel) {

    }

    @Override
    public void httpRecordCallback(LotteryDetailBean lotteryDetailBean) {

    }

    @Override
    public void httpIssueError(String error) {

    }

    @Override
    public void httpRuleCallback(LotteryRuleModel lotteryRuleModel) {

    }

    @Override
    public void httpCallback(LotteryRoomModel lotteryRoomModel) {
        // Only a response with code 0 is applied; any other code leaves the dialog as it was.
        if (lotteryRoomModel.getCode() == 0) {
            // From here on bet taps, pushed bet selections and the winning flash can map game ids
            // to areas.
            mLotteryRoomModel = lotteryRoomModel;
            issue = lotteryRoomModel.getData().getIssuevo().getIssue();
            // Starts the countdown before stopBetTime is set; the timer reads the field on each
            // tick, so the value set next still applies.
            initCountDown(lotteryRoomModel.getData().getIssuevo().getCountdown());
            stopBetTime = lotteryRoomModel.getData().getBase().getBetBeginSec();
            // A previous result, if present, goes straight into the history slots.
            if (lotteryRoomModel.getData().getIssuevo().getCodeJust() != null) {
                result = Arrays.asList(lotteryRoomModel.getData().getIssuevo().getCodeJust().split(","));
                updataLotteryRecord(result, analyse);
            }
            // Without methods there are no names or odds to show, and bet taps stay ignored.
            if (lotteryRoomModel.getData().getMethods() == null || lotteryRoomModel.getData().getMethods().size() == 0)
                return;
            // Games 0 to 3 fill their own name and odds labels. Game 4 and any later ones all
            // write into the fifth pair, so the last game wins. For example odds of 2 show as X2.
            for (int i = 0; i < lotteryRoomModel.getData().getMethods().get(0).getGames().size(); i++) {
                if (i == 0) {
                    tv_player_select_one.setText(lotteryRoomModel.getData().getMethods().get(0).getGames().get(i).getInfo());
                    tv_player_odd_one.setText("X" + lotteryRoomModel.getData().getMethods().get(0).getGames().get(i).getOdds());
                } else if (i == 1) {
                    tv_player_select_two.setText(lotteryRoomModel.getData().getMethods().get(0).getGames().get(i).getInfo());
                    tv_player_odd_two.setText("X" + lotteryRoomModel.getData().getMethods().get(0).getGames().get(i).getOdds());
                } else if (i == 2) {
                    tv_player_select_three.setText(lotteryRoomModel.getData().getMethods().get(0).getGames().get(i).getInfo());
                    tv_player_odd_three.setText("X" + lotteryRoomModel.getData().getMethods().get(0).getGames().get(i).getOdds());
                } else if (i == 3) {
                    tv_player_select_four.setText(lotteryRoomModel.getData().getMethods().get(0).getGames().get(i).getInfo());
                    tv_player_odd_four.setText("X" + lotteryRoomModel.getData().getMethods().get(0).getGames().get(i).getOdds());
                } else {
                    tv_player_select_five.setText(lotteryRoomModel.getData().getMethods().get(0).getGames().get(i).getInfo());
                    tv_player_odd_five.setText("X" + lotteryRoomModel.getData().getMethods().get(0).getGames().get(i).getOdds());
                }
            }
        }
    }

    @Override
    public void httpError(String error) {

    }

    @Override
    public void httpBetRecordCallback(LotteryBetRecordModel lotteryBetRecordModel) {

    }

    @Override
    public void httpBetCallback(RoomBalanceModel betModel) {
        // The bet was accepted: the returned balance is saved to the stored person and shown in
        // the picker before the stake is drawn on the table.
        if (betModel.getCode() == 0) {
            ToastUtils.show("下注成功");
            PersonDaoImpl mPersonDaoImpl = PersonDaoImpl.getInstances();
            Person mPerson = mPersonDaoImpl.query();
            mPerson.setTotal_account(betModel.getData().getMoney());
            mPersonDaoImpl.updata(mPerson);
            commonGameBettingView.tv_amount.setText(CommonUtil.double2Str(Double.valueOf(betModel.getData().getMoney())));
            // The chip for the animation and the stake total both come from the server's reply,
            // not from the picker.
            chip = betModel.getData().getChip();
            // The returned bet id is mapped back to an area index; an unknown id stops here after
            // the balance is already updated.
            int bet_select = getSeleteNum(betModel.getData().getBetId());
            if (bet_select == -1) return;
            if (bet_select == 0) {//大
                rl_betting_amount_player_pairs.setVisibility(View.VISIBLE);
                // Own stakes add up within a round, for example two accepted bets of 10 on the
                // first area show 20 until recoverChip resets it.
                bigRight = betModel.getData().getChip() + bigRight;
                tv_betting_amount_big.setText(bigRight + "");
                AnimationUtil.getInstances().chipAnimation(mActivity, rl_player_betting_one, 10, chip, sp, chipSound, isSound, isPlay);
            } else if (bet_select == 1) {//小
                rl_betting_amount_banker_pairs.setVisibility(View.VISIBLE);
                smallRight = betModel.getData().getChip() + smallRight;
                tv_betting_amount_small.setText(smallRight + "");
                AnimationUtil.getInstances().chipAnimation(mActivity, rl_player_betting_two, 10, chip, sp, chipSound, isSound, isPlay);
            } else if (bet_select == 2) {//单
                rl_betting_amount_player_win.setVisibility(View.VISIBLE);
                oddRight = betModel.getData().getChip() + oddRight;
                tv_betting_amount_odd.setText(oddRight + "");
                AnimationUtil.getInstances().chipAnimation(mActivity, rl_player_betting_three, 10, chip, sp, chipSound, isSound, isPlay);
            } else if (bet_select == 3) {//双
                rl_betting_amount_banker_win.setVisibility(View.VISIBLE);
                evenRight = betModel.getData().getChip() + evenRight;
                tv_betting_amount_even.setText(evenRight + "");
                AnimationUtil.getInstances().chipAnimation(mActivity, rl_player_betting_four, 10, chip, sp, chipSound, isSound, isPlay);
            } else {
                rl_betting_amount_tie.setVisibility(View.VISIBLE);
                tieRight = betModel.getData().getChip() + tieRight;
                tv_betting_amount_tie.setText(tieRight + "");
                AnimationUtil.getInstances().chipAnimation(mActivity, rl_player_betting_five, 10, chip, sp, chipSound, isSound, isPlay);
            }
        } else {
            // A rejected bet only shows the server's message; balance and table stay unchanged.
            ToastUtils.show(betModel.getMsg());
        }
    }


    @Override
    protected void onStop() {
        // Undoes everything onStart and the running round set up: the subscription, pending
        // handler steps, the countdown, the timer and the sound pool.
        EventBus.getDefault().unregister(this);
        if (handler != null) {
            if (cleanRunable != null)
                handler.removeCallbacks(cleanRunable);
            if (runnable != null)
                handler.removeCallbacks(runnable);
        }
        if (cpCountDownTimer != null)
            cpCountDownTimer.cancel();
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        // The released pool cannot play any more; the flag makes onStart reload it.
        sp.release();
        soundReleased = true;
        super.onStop();
    }

    /**
     * Runnable that hides the open-betting hint, kept so onStop can remove it.
     */
    Runnable cleanRunable;

    /**
     * Linear search for the game whose id equals betId in the first method. It returns that index
     * as the area number, or -1 when there is no setup or no match.
     */
    private int getSeleteNum(String betId) {
        if (mLotteryRoomModel.getData().getMethods() == null || mLotteryRoomModel.getData().getMethods().size() == 0)
            return -1;
        for (int i = 0; i < mLotteryRoomModel.getData().getMethods().get(0).getGames().size(); i++) {
            if (betId.equals(mLotteryRoomModel.getData().getMethods().get(0).getGames().get(i).getId())) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Only forwards to CommonDialog; the nested dialogs set their own listeners through the same
     * method.
     */
    @Override
    public void setOnDismissListener(OnDismissListener listener) {
        super.setOnDismissListener(listener);
    }
}
