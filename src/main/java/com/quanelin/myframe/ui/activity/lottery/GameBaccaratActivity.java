/*
 * Runs a baccarat betting screen: setup loads sounds, binds five betting areas to place bets
 * through the presenter, and requests the room's lottery data, which httpCallback stores in
 * mLotteryRoomModel before labelling the areas and starting the countdown. Each round is driven by
 * EventBus custom messages: act 1 opens a new issue and resets the table, act 2 animates other
 * users' chips or updates the own balance, and act 4 deals the drawn cards one by one through a
 * self-reposting handler runnable. A single CountDownTimer keeps the areas clickable while time
 * remains before stopBetTime, then locks them, and at the end plays the draw sound and flashes the
 * winning area. Bets, messages and the flash all index the first method's game list of
 * mLotteryRoomModel, so that model has to be loaded first. isSound and isPlay together decide
 * whether any sound plays, and onStop cancels the countdown and the pending runnables.
 */
package com.quanelin.myframe.ui.activity.lottery;

import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.media.SoundPool;
import android.os.CountDownTimer;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hjq.toast.ToastUtils;
import com.norratia.hjhsstwo.R;
import com.quanelin.im.constant.RoomConstant;
import com.quanelin.dao.PersonDaoImpl;
import com.quanelin.dialog.BaijialeLotteryRecordDialog;
import com.quanelin.dialog.BaijieleLotteryBettingRecordDialog;
import com.quanelin.dialog.GameRuleDialog;
import com.quanelin.im.event.EventCustomMsg;
import com.quanelin.im.model.CustomMsgCaipiao;
import com.quanelin.myframe.base.BaseMvpActivity;
import com.quanelin.myframe.bean.LotteryDetailBean;
import com.quanelin.myframe.bean.Person;
import com.quanelin.myframe.bean.parme.LotteryRoomParme;
import com.quanelin.myframe.bean.room.LotteryBetRecordModel;
import com.quanelin.myframe.bean.room.LotteryIssueModel;
import com.quanelin.myframe.bean.room.LotteryRoomModel;
import com.quanelin.myframe.bean.room.LotteryRuleModel;
import com.quanelin.myframe.bean.room.RoomBalanceModel;
import com.quanelin.myframe.ui.activity.room.contract.RoomLotteryContract;
import com.quanelin.myframe.ui.activity.room.presenter.RoomLotteryPresenter;
import com.quanelin.myframe.ui.widget.AnimationUtil;
import com.quanelin.myframe.ui.widget.CommonGameBettingView;
import com.quanelin.myframe.utils.AnimationUtils;
import com.quanelin.myframe.utils.CommonUtil;
import com.quanelin.myframe.utils.Util;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Timer;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GameBaccaratActivity extends BaseMvpActivity<RoomLotteryPresenter> implements RoomLotteryContract.View {

    /**
     * Card codes of the latest drawn result shown in the small record cards; replaced by the split
     * of getCodeJust in httpCallback or of getAnalyse in an act 4 message. Arrays.asList gives a
     * fixed-size list, so it is only ever replaced, never added to.
     */
    List<String> result = new ArrayList<>();
    /**
     * Current issue number, written by httpCallback and by each act 1 message for this room.
     */
    String issue = "";
    @BindView(R.id.tv_betting_amount_tie)
    TextView tv_betting_amount_tie;
    @BindView(R.id.tv_betting_amount_small)
    TextView tv_betting_amount_small;
    @BindView(R.id.tv_betting_amount_big)
    TextView tv_betting_amount_big;
    @BindView(R.id.tv_betting_amount_even)
    TextView tv_betting_amount_even;
    @BindView(R.id.tv_betting_amount_odd)
    TextView tv_betting_amount_odd;
    @BindView(R.id.rl_player_betting_five)
    RelativeLayout rl_player_betting_five;
    @BindView(R.id.rl_player_betting_four)
    RelativeLayout rl_player_betting_four;
    @BindView(R.id.rl_player_betting_three)
    RelativeLayout rl_player_betting_three;
    @BindView(R.id.rl_player_betting_two)
    RelativeLayout rl_player_betting_two;
    @BindView(R.id.rl_player_betting_one)
    RelativeLayout rl_player_betting_one;
    @BindView(R.id.rl_betting_amount_player_five)
    RelativeLayout rl_betting_amount_player_five;
    @BindView(R.id.rl_betting_amount_player_four)
    RelativeLayout rl_betting_amount_player_four;
    @BindView(R.id.rl_betting_amount_player_three)
    RelativeLayout rl_betting_amount_player_three;
    @BindView(R.id.rl_betting_amount_player_two)
    RelativeLayout rl_betting_amount_player_two;
    @BindView(R.id.rl_betting_amount_player_one)
    RelativeLayout rl_betting_amount_player_one;
    /**
     * Number of children the first betting area has before any chip view is added, captured in
     * initViewAndData; recoverChip keeps that many children in each of the five areas and removes
     * the rest, so all five areas are expected to start with the same child count.
     */
    int removeViewNum = 0;
    @BindView(R.id.tv_player_odd_five)
    TextView tv_player_odd_five;
    @BindView(R.id.tv_player_odd_four)
    TextView tv_player_odd_four;
    @BindView(R.id.tv_player_odd_three)
    TextView tv_player_odd_three;
    @BindView(R.id.tv_player_odd_two)
    TextView tv_player_odd_two;
    @BindView(R.id.tv_player_odd_one)
    TextView tv_player_odd_one;
    @BindView(R.id.tv_player_select_five)
    TextView tv_player_select_five;
    @BindView(R.id.tv_player_select_four)
    TextView tv_player_select_four;
    @BindView(R.id.tv_player_select_three)
    TextView tv_player_select_three;
    @BindView(R.id.tv_player_select_two)
    TextView tv_player_select_two;
    @BindView(R.id.tv_player_select_one)
    TextView tv_player_select_one;
    @BindView(R.id.img_baijiale1)
    ImageView img_baijiale1;
    @BindView(R.id.img_baijiale2)
    ImageView img_baijiale2;
    @BindView(R.id.img_baijiale3)
    ImageView img_baijiale3;
    @BindView(R.id.img_baijiale4)
    ImageView img_baijiale4;
    @BindView(R.id.img_baijiale5)
    ImageView img_baijiale5;
    @BindView(R.id.img_baijiale6)
    ImageView img_baijiale6;
    @BindView(R.id.img_baijiale7)
    ImageView img_baijiale7;
    @BindView(R.id.img_baijiale8)
    ImageView img_baijiale8;
    @BindView(R.id.img_baijiale9)
    ImageView img_baijiale9;
    String analyse = "";
    /**
     * Id of the winning game from the last act 4 message; -1 means none is known, and flickerView
     * then returns null.
     */
    int analyseGameId = -1;
    /**
     * One request object reused for getLottery and every bet, so fields set for one call stay set
     * for the next.
     */
    LotteryRoomParme lotteryRoomParme = new LotteryRoomParme();
    /**
     * Created on the main thread with the activity, so the dealing and hint-hiding runnables run
     * on the UI thread.
     */
    Handler handler = new Handler();
    /**
     * Dealing step, built once on the first act 4 message and reused; pokerAnimation reposts it
     * until every card is dealt.
     */
    Runnable runnable = null;
    /**
     * Only one countdown runs at a time: initCountDown cancels the old one before starting a new
     * one.
     */
    public CountDownTimer cpCountDownTimer;
    //发牌音效
    private int baijialefp;
    //开奖音效
    private int kaijiang;
    // 筹码音效
    private int chipSound;
    //停止下注音效
    private int endbetting;
    //开始下注音效
    private int startbetting;
    /**
     * Count of cards already dealt to each side in the current draw; reset to 0 by each act 4
     * message before dealing starts.
     */
    int playernum = 0;
    int bankernum = 0;
    /**
     * Card codes for each side of the current draw, taken from the two space-separated halves of
     * the draw code.
     */
    List<String> player = new ArrayList<>();
    List<String> banker = new ArrayList<>();
    /**
     * Hides the betting-started hint 3000 ms after an act 1 message; onStop removes it if still
     * pending.
     */
    Runnable cleanRunable;
    @BindView(R.id.ll_go_lottery_record)
    LinearLayout ll_go_lottery_record;
    @BindView(R.id.img_betting_statue)
    ImageView img_betting_statue;
    @BindView(R.id.tv_time)
    TextView tv_time;
    /**
     * Room data shared by almost every method; bets, message handling, area labels and the flash
     * lookup all read its first method's game list, in which index 0..4 matches betting areas
     * one..five.
     */
    LotteryRoomModel mLotteryRoomModel = new LotteryRoomModel();
    Timer timer = new Timer();
    /**
     * Chip amount of the last bet seen, from another user's message or from the own bet response;
     * it sets the size of the chip animation.
     */
    private int chip = 1;
    private int mIcountfdown = 0;
    /**
     * Seconds before the end of the countdown at which betting closes, taken from getBetBeginSec
     * in httpCallback.
     */
    int stopBetTime;
    @BindView(R.id.fl_commonGameBettingView)
    FrameLayout fl_commonGameBettingView;
    CommonGameBettingView commonGameBettingView;
    @BindView(R.id.img_go_lottery_betting_record)
    ImageView img_go_lottery_betting_record;
    @BindView(R.id.img_go_rules)
    ImageView img_go_rules;
    @BindView(R.id.img_sound)
    ImageView img_sound;
    /**
     * Per-area chip amounts: each Left field takes the latest chip of another user's bet, and each
     * Right field sums this user's confirmed bets and is the number shown; recoverChip zeroes all
     * ten.
     */
    private int bigLeft = 0;
    private int bigRight = 0;
    private int smallLeft = 0;
    private int smallRight = 0;
    private int oddLeft = 0;
    private int oddRight = 0;
    private int evenLeft = 0;
    private int evenRight = 0;
    private int tieLeft = 0;
    private int tieRight = 0;
    /**
     * isSound follows the user's sound toggle and isPlay is false while the activity is paused; a
     * sound plays only when both are true.
     */
    private boolean isSound = true;
    private boolean isPlay = true;
    private SoundPool sp;
    Bitmap pokermBitmap;
    BaijialeLotteryRecordDialog baijialeLotteryRecordDialog;
    BaijieleLotteryBettingRecordDialog baijieleLotteryBettingRecordDialog;
    GameRuleDialog gameRuleDialog;

    /**
     * Replaces whatever is in the container with a new betting view; its betChip supplies the
     * amount for each area click and its tv_amount shows the balance.
     */
    protected void addcommonGameBettingView() {
        commonGameBettingView = new CommonGameBettingView(this);
        fl_commonGameBettingView.removeAllViews();
        fl_commonGameBettingView.addView(commonGameBettingView);
    }

    //下注
    private void Inbet(int chip, int i) {
        // Does nothing when the room has no methods. i is the index into the first method's games,
        // so area one sends game 0 and area five game 4; the outcome arrives in httpBetCallback.
        if (mLotteryRoomModel.getData().getMethods() == null || mLotteryRoomModel.getData().getMethods().size() == 0)
            return;
        lotteryRoomParme.setChip(chip);
        lotteryRoomParme.setLotteryId(RoomConstant.BACCARAT);
        lotteryRoomParme.setMethodId(mLotteryRoomModel.getData().getMethods().get(0).getGames().get(i)
                .getMethodId());

        lotteryRoomParme.setBetIds(mLotteryRoomModel.getData().getMethods().get(0).getGames().get(i).getId());
        mPresenter.bet(lotteryRoomParme);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_baccarat;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initViewAndData() {
        // load returns a sound id right away while decoding goes on in the background, so the ids
        // are kept in fields and passed to play later.
        sp = new SoundPool.Builder().build();
        baijialefp = sp.load(this, R.raw.baijialefp, 1);
        chipSound = sp.load(this, R.raw.chip, 1);
        kaijiang = sp.load(this, R.raw.kaijiang, 1);
        startbetting = sp.load(this, R.raw.bjl_start_bet, 1);
        endbetting = sp.load(this, R.raw.bjl_end_bet, 1);
        // Read before any chip view is added, so it counts only the children from the layout
        // itself.
        removeViewNum = rl_player_betting_one.getChildCount();
        // Each area sends the chip currently chosen in the betting view and its own game index
        // 0..4.
        rl_player_betting_one.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Inbet(commonGameBettingView.betChip, 0);
            }
        });
        rl_player_betting_two.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Inbet(commonGameBettingView.betChip, 1);
            }
        });
        rl_player_betting_three.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Inbet(commonGameBettingView.betChip, 2);
            }
        });
        rl_player_betting_four.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Inbet(commonGameBettingView.betChip, 3);
            }
        });
        rl_player_betting_five.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Inbet(commonGameBettingView.betChip, 4);
            }
        });
        // Flips isSound and shows the icon for the new state: turning sound off shows ic_unsound.
        img_sound.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isSound) {
                    img_sound.setImageDrawable(getResources().getDrawable(R.mipmap.ic_unsound));
                } else {
                    img_sound.setImageDrawable(getResources().getDrawable(R.mipmap.ic_sound));
                }
                isSound = !isSound;
            }
        });
        // Slots 1 and 4 are the third-card places for player and banker, and 7 is the third card
        // of the last result; all three start showing the card back.
        pokermBitmap = AnimationUtil.mBitmap(this, R.mipmap.icon_puke_return);
        img_baijiale1.setImageBitmap(pokermBitmap);
        img_baijiale4.setImageBitmap(pokermBitmap);
        img_baijiale7.setImageBitmap(pokermBitmap);
        // The betting view must exist before any bet response or balance message writes to its
        // tv_amount, and the room request is sent last so its answer finds the view ready.
        addcommonGameBettingView();
        getLotteryResult();
    }

    /**
     * The room id is set on the shared request object; the answer comes back in httpCallback.
     */
    private void getLotteryResult() {
        lotteryRoomParme.setId(RoomConstant.BACCARAT);
        mPresenter.getLottery(lotteryRoomParme);
    }

    /**
     * EventBus 通信方法
     *
     * @param msg
     * @throws Exception
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBusAction(EventCustomMsg msg) throws Exception {
        // Messages are ignored while finishing and, for lottery messages, until the room data has
        // arrived. Act 2 covers bets (at 2) and balance changes (at 3), act 1 opens a new issue
        // and act 4 carries the draw result.
        if (isFinishing()) return;
        if (msg.msg.getType() == RoomConstant.CustomMsgType.MSG_CAIPIAO_ONE) {
            if (mLotteryRoomModel.getData() == null)
                return;
            CustomMsgCaipiao customMsgCaipiao = (CustomMsgCaipiao) msg.msg;
            if (customMsgCaipiao.getAct() == 2) {
                // Id of the locally stored user, used to tell own messages from other users'.
                String id = PersonDaoImpl.getInstances().query().getId();
                // Another user's bet: only the chip animation plays and no total is shown. Own
                // bets return here because httpBetCallback already animated them.
                if (customMsgCaipiao.getData().getAt() == 2) {
                    if (id.equals(customMsgCaipiao.getData().getUserId()))
                        return;
                    //下注筹码
                    chip = customMsgCaipiao.getData().getBetInfo().getPrice();
                    // -1 when the bet's select id matches none of the first method's game ids, and
                    // then nothing is shown.
                    int seleteNum = getSeleteNum(customMsgCaipiao.getData().getBetInfo().getBet_select());
                    if (seleteNum == -1)
                        return;
                    // 选择0 1 2 3 4 播放筹码动画
                    if (seleteNum == 0) {
                        //播放动画
                        AnimationUtil.getInstances().chipAnimation(this, rl_player_betting_one, 10, chip,
                                sp, chipSound, isSound, isPlay);
                        // Stores the other user's chip for this area, replacing any earlier value
                        // rather than adding to it.
                        bigLeft = chip;
                    } else if (seleteNum == 1) {
                        AnimationUtil.getInstances().chipAnimation(this, rl_player_betting_two, 10, chip,
                                sp, chipSound, isSound, isPlay);
                        smallLeft = chip;
                    } else if (seleteNum == 2) {
                        AnimationUtil.getInstances().chipAnimation(this, rl_player_betting_three, 10, chip,
                                sp, chipSound, isSound, isPlay);
                        oddLeft = chip;
                    } else if (seleteNum == 3) {
                        AnimationUtil.getInstances().chipAnimation(this, rl_player_betting_four, 10, chip,
                                sp, chipSound, isSound, isPlay);
                        evenLeft = chip;
                    } else {
                        AnimationUtil.getInstances().chipAnimation(this, rl_player_betting_five, 10, chip,
                                sp, chipSound, isSound, isPlay);
                        tieLeft = chip;
                    }
                    return;
                }
                // 修改余额
                if (customMsgCaipiao.getData().getAt() == 3 && id.equals(customMsgCaipiao.getData().getUserId())) {
                    //更新余额
                    Person person = PersonDaoImpl.getInstances().query();
                    person.setTotal_account(customMsgCaipiao.getData().getDiamonds());
                    PersonDaoImpl.getInstances().updata(person);
                    commonGameBettingView.tv_amount.setText(CommonUtil.double2Str(Double.valueOf(customMsgCaipiao.getData().getDiamonds())));
                    return;
                }
            }
            // New issue for this room: the hint starts flashing, the start sound plays, the
            // countdown restarts from the message's value, areas become clickable, the last result
            // is redrawn, and chips and cards are cleared.
            if (customMsgCaipiao.getAct() == 1) {
                if (mLotteryRoomModel.getData().getBase().getId() == customMsgCaipiao.getData().getId()) {
                    issue = customMsgCaipiao.getData().getLotteryIssue();

                    AnimationUtil.getBettingHintResource(GameBaccaratActivity.this, 1, img_betting_statue);
                    //设置开始闪动
                    AnimationUtil.setFlickerAnimation(img_betting_statue);
                    if (isSound && isPlay) {
                        sp.play(startbetting, 1, 1, 0, 0, 1);
                    }
                    initCountDown(customMsgCaipiao.getData().getCutDown());
                    stopBetting(true);
                    // Shows the result held from the previous draw, since result is only replaced
                    // by act 4 messages.
                    updataLotteryRecord(result, analyse);
                    recoverChip();
                    cleanRunable = new Runnable() {
                        @Override
                        public void run() {
                            img_betting_statue.clearAnimation();
                            img_betting_statue.setVisibility(View.GONE);
                        }
                    };
                    // Hides the flashing hint after 3000 ms.
                    handler.postDelayed(cleanRunable, 3000);
                }
                return;
            }
            // Draw result for this room. A message without a code still updates analyseGameId but
            // deals no cards.
            if (customMsgCaipiao.getAct() == 4) {
                if (mLotteryRoomModel.getData() == null)
                    return;
                if (mLotteryRoomModel.getData().getBase().getId() == customMsgCaipiao.getData().getId()) {
                    CustomMsgCaipiao.DataBean dataBean = customMsgCaipiao.getData();
                    Log.e("直播间外开奖===", String.valueOf(dataBean.getCode()));
                    // Counters restart at 0 so dealing begins with the first player card.
                    playernum = 0;
                    bankernum = 0;
                    if (dataBean.getCode() != null) {
                        // The code holds the player half and the banker half separated by one
                        // space, each a comma-separated list; for example "a,b c,d,e" gives player
                        // [a,b] and banker [c,d,e]. A code with no space leaves no second half, so
                        // strings[1] does not exist.
                        String[] strings =
                                dataBean.getCode().split(" ");
                        player = Arrays.asList(strings[0].split(","));
                        banker = Arrays.asList(strings[1].split(","));
                        result = Arrays.asList(dataBean.getAnalyse().split(","));
                        // Built once and reused; the first card is dealt after 100 ms.
                        if (runnable == null) {
                            runnable = new Runnable() {
                                public void run() {
                                    pokerAnimation();
                                }

                            };
                        }
                        handler.postDelayed(runnable, 100);
                    }
                    // Read by onFinish of the countdown to choose which area flashes.
                    analyseGameId = dataBean.getAnalyseGameId();
                }
            }
        }
    }

    /**
     * Deals one card per call, all player cards first, then banker cards, reposting itself every
     * 500 ms. Example with two player and three banker cards: calls deal player to slots 2 and 3,
     * banker to slots 5, 6 and then 4, and the sixth call stops the loop, so five cards take six
     * calls.
     */
    private void pokerAnimation() {
        if (isFinishing())
            return;
        if (player.size() != playernum) {
            //发了3张牌
            if (player.size() == 3) {

                if (playernum == 0)//闲家发左边那张牌
                    AnimationUtil.cardDanceAnim(this, img_baijiale2,
                            player.get(playernum), 0, sp, baijialefp, isSound, isPlay);
                else if (playernum == 1)//闲家发右边那张牌
                    AnimationUtil.cardDanceAnim(this, img_baijiale3,
                            player.get(playernum), 0, sp, baijialefp, isSound, isPlay);
                else {
                    AnimationUtil.cardPingyiAnim(this, img_baijiale1,
                            player.get(playernum), 270, sp, baijialefp, isSound, isPlay);
                    img_baijiale1.setVisibility(View.VISIBLE);
                }
                playernum++;
            } else//没有发第三张牌
            {
                // For any hand size other than 3 the first card goes to the left slot and every
                // later card to the right slot.
                if (playernum == 0)//闲家发左边那张牌
                    AnimationUtil.cardDanceAnim(this, img_baijiale2,
                            player.get(playernum), 0, sp, baijialefp, isSound, isPlay);
                else//闲家发右边那张牌
                    AnimationUtil.cardDanceAnim(this, img_baijiale3,
                            player.get(playernum), 0, sp, baijialefp, isSound, isPlay);
                playernum++;
            }
        } else {
            if (banker.size() != bankernum) {
                //发了3张牌
                if (banker.size() == 3) {

                    // Banker hands follow the player rules with slots 5 and 6 and slot 4 for a
                    // third card.
                    if (bankernum == 0)//庄家发左边那张牌
                        AnimationUtil.cardDanceAnim(this, img_baijiale5,
                                banker.get(bankernum), 0, sp, baijialefp, isSound, isPlay);
                    else if (bankernum == 1)//庄家发右边那张牌
                        AnimationUtil.cardDanceAnim(this, img_baijiale6,
                                banker.get(bankernum), 0, sp, baijialefp, isSound, isPlay);
                    else {
                        AnimationUtil.cardPingyiAnim(this, img_baijiale4,
                                banker.get(bankernum), 270, sp, baijialefp, isSound, isPlay);
                        img_baijiale4.setVisibility(View.VISIBLE);
                    }
                    bankernum++;
                } else//没有发第三张牌
                {
                    if (bankernum == 0)//庄家发左边那张牌
                        AnimationUtil.cardDanceAnim(this, img_baijiale5,
                                banker.get(bankernum), 0, sp, baijialefp, isSound, isPlay);
                    else//庄家发右边那张牌
                        AnimationUtil.cardDanceAnim(this, img_baijiale6,
                                banker.get(bankernum), 0, sp, baijialefp, isSound, isPlay);
                    bankernum++;
                }
            } else {
                //移除消息
                handler.removeCallbacks(runnable);
                return;
            }
        }
        // Next card in 500 ms.
        handler.postDelayed(runnable, 500);
    }

    /**
     * Linear search of the first method's games for the id s; returns its index, or -1 when there
     * are no methods or no match.
     */
    private int getSeleteNum(String s) {
        if (mLotteryRoomModel.getData().getMethods() == null || mLotteryRoomModel.getData().getMethods().size() == 0)
            return -1;
        for (int i = 0; i < mLotteryRoomModel.getData().getMethods().get(0).getGames().size(); i++) {
            if (s.equals(mLotteryRoomModel.getData().getMethods().get(0).getGames().get(i).getId()))
                return i;
        }
        return -1;
    }

    /**
     * Restores the screen from the room data; a nonzero code is ignored. initCountDown runs before
     * stopBetTime is set, but the first onTick arrives later through the main thread's message
     * queue and already sees the new value.
     */
    @Override
    public void httpCallback(LotteryRoomModel model) {
        if (model.getCode() == 0) {
            //回到房间复原界面
            mLotteryRoomModel = model;
            issue = model.getData().getIssuevo().getIssue();
            initCountDown(model.getData().getIssuevo().getCountdown());
            stopBetTime = model.getData().getBase().getBetBeginSec();
            // Shows the last drawn result when the room data carries one.
            if (model.getData().getIssuevo().getCodeJust() != null) {
                result = Arrays.asList(model.getData().getIssuevo().getCodeJust().split(","));
                updataLotteryRecord(result, analyse);
            }
            if (model.getData().getMethods() == null || model.getData().getMethods().size() == 0)
                return;

            // Labels each area with its game's text and odds, for example odds 1.95 shows "X1.95";
            // games at index 4 and above all write into the fifth area, so the last one remains.
            for (int i = 0; i < model.getData().getMethods().get(0).getGames().size(); i++) {
                if (i == 0) {
                    tv_player_select_one.setText(model.getData().getMethods().get(0).getGames().get(i).getInfo());
                    tv_player_odd_one.setText("X" + model.getData().getMethods().get(0).getGames().get(i).getOdds());
                } else if (i == 1) {
                    tv_player_select_two.setText(model.getData().getMethods().get(0).getGames().get(i).getInfo());
                    tv_player_odd_two.setText("X" + model.getData().getMethods().get(0).getGames().get(i).getOdds());
                } else if (i == 2) {
                    tv_player_select_three.setText(model.getData().getMethods().get(0).getGames().get(i).getInfo());
                    tv_player_odd_three.setText("X" + model.getData().getMethods().get(0).getGames().get(i).getOdds());
                } else if (i == 3) {
                    tv_player_select_four.setText(model.getData().getMethods().get(0).getGames().get(i).getInfo());
                    tv_player_odd_four.setText("X" + model.getData().getMethods().get(0).getGames().get(i).getOdds());
                } else {
                    tv_player_select_five.setText(model.getData().getMethods().get(0).getGames().get(i).getInfo());
                    tv_player_odd_five.setText("X" + model.getData().getMethods().get(0).getGames().get(i).getOdds());
                }
            }
        }
    }

    /**
     * Issue, record and rule results are not used by this screen, so these contract callbacks do
     * nothing.
     */
    @Override
    public void httpIssueCallback(LotteryIssueModel model) {

    }

    @Override
    public void httpIssueError(String msg) {

    }

    @Override
    public void httpRecordCallback(LotteryDetailBean model) {
    }

    @Override
    public void httpRuleCallback(LotteryRuleModel model) {

    }

    /**
     * On success the stored balance and label take the returned money, the chip is added to that
     * area's own total and the chip animation plays; otherwise the server message is shown.
     * Example: two confirmed 10 chips on area one make bigRight 20 and show "20".
     */
    @Override
    public void httpBetCallback(RoomBalanceModel model) {
        if (model.getCode() == 0) {
            ToastUtils.show("下注成功");
            //更新余额
            Person person = PersonDaoImpl.getInstances().query();
            person.setTotal_account(model.getData().getMoney());
            PersonDaoImpl.getInstances().updata(person);
            commonGameBettingView.tv_amount.setText(CommonUtil.double2Str(Double.valueOf(model.getData().getMoney())));
            chip = model.getData().getChip();
            // The returned bet id picks the area; an id that matches no game leaves the totals
            // unchanged.
            int seleteNum = getSeleteNum(model.getData().getBetId());
            if (seleteNum == -1)
                return;
            if (seleteNum == 0) {
                rl_betting_amount_player_one.setVisibility(View.VISIBLE);
                bigRight = bigRight + model.getData().getChip();
                tv_betting_amount_big.setText("" + bigRight);
                AnimationUtil.getInstances().chipAnimation(this, rl_player_betting_one, 10, chip,
                        sp, chipSound, isSound, isPlay);

            } else if (seleteNum == 1) {
                rl_betting_amount_player_two.setVisibility(View.VISIBLE);
                smallRight = smallRight + model.getData().getChip();
                tv_betting_amount_small.setText("" + smallRight);
                AnimationUtil.getInstances().chipAnimation(this, rl_player_betting_two, 10, chip,
                        sp, chipSound, isSound, isPlay);
            } else if (seleteNum == 2) {
                rl_betting_amount_player_three.setVisibility(View.VISIBLE);
                oddRight = oddRight + model.getData().getChip();
                tv_betting_amount_odd.setText("" + oddRight);
                AnimationUtil.getInstances().chipAnimation(this, rl_player_betting_three, 10, chip,
                        sp, chipSound, isSound, isPlay);
            } else if (seleteNum == 3) {
                rl_betting_amount_player_four.setVisibility(View.VISIBLE);
                evenRight = evenRight + model.getData().getChip();
                tv_betting_amount_even.setText("" + evenRight);
                AnimationUtil.getInstances().chipAnimation(this, rl_player_betting_four, 10, chip,
                        sp, chipSound, isSound, isPlay);
            } else {
                rl_betting_amount_player_five.setVisibility(View.VISIBLE);
                tieRight = tieRight + model.getData().getChip();
                tv_betting_amount_tie.setText("" + tieRight);
                AnimationUtil.getInstances().chipAnimation(this, rl_player_betting_five, 10, chip,
                        sp, chipSound, isSound, isPlay);
            }
        } else {
            // Failure: only the message text is shown and no total or balance changes.
            ToastUtils.show(model.getMsg());
        }
    }

    @Override
    public void httpBetRecordCallback(LotteryBetRecordModel model) {

    }

    /**
     * Errors from the presenter are not shown on this screen.
     */
    @Override
    public void httpError(String s) {

    }

    /**
     * Back closes the screen; the other three open the betting record, draw record and rule
     * dialogs.
     */
    @OnClick({R.id.img_back, R.id.ll_go_lottery_record,
            R.id.img_go_lottery_betting_record, R.id.img_go_rules
    })
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.img_go_lottery_betting_record:
                showLotteryBettingRecordSheetDialog();
                break;
            case R.id.ll_go_lottery_record:
                showLotteryRecordSheetDialog();
                break;
            case R.id.img_go_rules:
                showRuleDescriptionSheetDialog();
                break;
        }
    }

    //下注记录
    private void showLotteryBettingRecordSheetDialog() {
        // The field is non-null only while the dialog is open and is cleared on dismiss, so
        // repeated taps never stack two dialogs; dismissing this dialog also hides the bottom
        // system menu again.
        if (baijieleLotteryBettingRecordDialog == null) {
            baijieleLotteryBettingRecordDialog = new BaijieleLotteryBettingRecordDialog(this, RoomConstant.BACCARAT);
            baijieleLotteryBettingRecordDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    baijieleLotteryBettingRecordDialog = null;
                    Util.hideBottomUIMenu(GameBaccaratActivity.this);
                }
            });
            baijieleLotteryBettingRecordDialog.show();
        }
    }

    //开奖记录
    private void showLotteryRecordSheetDialog() {
        // Same one-at-a-time guard for the draw record dialog.
        if (baijialeLotteryRecordDialog == null) {
            baijialeLotteryRecordDialog = new BaijialeLotteryRecordDialog(this, RoomConstant.BACCARAT);
            baijialeLotteryRecordDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    baijialeLotteryRecordDialog = null;
                }
            });
            baijialeLotteryRecordDialog.show();
        }
    }


    private void showRuleDescriptionSheetDialog() {


        // Same one-at-a-time guard for the rule dialog.
        if (gameRuleDialog == null) {
            gameRuleDialog = new GameRuleDialog(this, RoomConstant.BACCARAT);
            gameRuleDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    gameRuleDialog = null;

                }
            });
            gameRuleDialog.show();
        }

    }

    /**
     * Clears a finished round: all ten chip totals and their labels, hides the two third-card
     * slots, turns slots 2, 3, 5 and 6 back to the card back and removes added chip views.
     * Example: an area that started with 3 children and gained 5 chips has 8, so removeViews(3, 5)
     * runs.
     */
    private void recoverChip() {
        tv_betting_amount_big.setText("");
        tv_betting_amount_small.setText("");
        tv_betting_amount_odd.setText("");
        tv_betting_amount_even.setText("");
        tv_betting_amount_tie.setText("");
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
        img_baijiale1.setVisibility(View.INVISIBLE);
        img_baijiale4.setVisibility(View.INVISIBLE);
        img_baijiale2.setImageResource(R.mipmap.icon_puke_return);
        img_baijiale3.setImageResource(R.mipmap.icon_puke_return);
        img_baijiale5.setImageResource(R.mipmap.icon_puke_return);
        img_baijiale6.setImageResource(R.mipmap.icon_puke_return);
        if (removeViewNum != rl_player_betting_one.getChildCount())
            rl_player_betting_one.removeViews(removeViewNum, rl_player_betting_one.getChildCount() - removeViewNum);
        if (removeViewNum != rl_player_betting_two.getChildCount())
            rl_player_betting_two.removeViews(removeViewNum, rl_player_betting_two.getChildCount() - removeViewNum);
        if (removeViewNum != rl_player_betting_three.getChildCount())
            rl_player_betting_three.removeViews(removeViewNum, rl_player_betting_three.getChildCount() - removeViewNum);
        if (removeViewNum != rl_player_betting_four.getChildCount())
            rl_player_betting_four.removeViews(removeViewNum, rl_player_betting_four.getChildCount() - removeViewNum);
        if (removeViewNum != rl_player_betting_five.getChildCount())
            rl_player_betting_five.removeViews(removeViewNum, rl_player_betting_five.getChildCount() - removeViewNum);
    }

    /**
     * Draws the result cards: index 0 to slot 8, index 1 to slot 9 and any later index to slot 7,
     * which is hidden when exactly two cards are given.
     */
    private void updataLotteryRecord(List<String> strings, String analyse) {
        //便利结构 设置点数
        if (strings.size() == 2)
            img_baijiale7.setVisibility(View.GONE);
        else
            img_baijiale7.setVisibility(View.VISIBLE);
        for (int i = 0; i < strings.size(); i++) {
            if (i == 0)
                img_baijiale8.setImageResource(AnimationUtil.getPokerBitmapResource(strings.get(i)));
            else if (i == 1)
                img_baijiale9.setImageResource(AnimationUtil.getPokerBitmapResource(strings.get(i)));
            else
                img_baijiale7.setImageResource(AnimationUtil.getPokerBitmapResource(strings.get(i)));
        }
    }


    /**
     * 初始化倒计时
     */
    private void initCountDown(int countDownSeconds) {
        // Cancelled first so two timers never update the same views.
        if (null != cpCountDownTimer) {
            cpCountDownTimer.cancel();
        }
        // Ticks once per second for countDownSeconds seconds.
        cpCountDownTimer = new CountDownTimer(countDownSeconds * 1000, 1000l) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Betting phase while more than stopBetTime seconds remain: areas stay clickable
                // and the time left until betting closes is shown. Example: 75 s left with
                // stopBetTime 10 gives 65, shown "01:05"; 40 s left gives 30, shown "30".
                int totalSeconds = (int) (millisUntilFinished / 1000);
                int seconds = totalSeconds - stopBetTime;
                if (seconds > 0) {
                    int s = seconds % 60;
                    int minute = seconds / 60 % 60;
                    stopBetting(true);
                    if (minute == 0)
                        tv_time.setText(String.format("%02d", s));
                    else
                        tv_time.setText(String.format("%02d:%02d", minute, s));
                    return;
                }
                //如果处于3秒到停止下注之间
                if (3 < totalSeconds && totalSeconds < stopBetTime) {
                    img_betting_statue.setVisibility(View.VISIBLE);
                    AnimationUtil.getBettingHintResource(GameBaccaratActivity.this, 2, img_betting_statue);
                    AnimationUtil.setFlickerAnimation(img_betting_statue);
                    if (totalSeconds == stopBetTime - 1) {
                        if (isSound && isPlay)
                            sp.play(endbetting, 1, 1, 0, 0, 1);
                    }
                }
                // Reached once no betting time is left, so the areas stop taking clicks.
                stopBetting(false);

                // Shows the remaining seconds modulo 60, with "0" on the tick equal to
                // stopBetTime. Example: stopBetTime 10 shows "0" at 10 s and "07" at 7 s.
                int second = totalSeconds % 60;
                if (second == stopBetTime) {
                    tv_time.setText("0");
                } else {

                    tv_time.setText(String.format("%02d", second));
                }

            }

            @Override
            public void onFinish() {
                // Plays the draw sound and flashes the area of analyseGameId, which flickerView
                // turns into a list of views.
                tv_time.setText("0");
                img_betting_statue.setVisibility(View.VISIBLE);
                if (isSound && isPlay)
                    sp.play(kaijiang, 1, 1, 0, 0, 1);
                //开奖
                AnimationUtils.flickers(flickerView(analyseGameId), GameBaccaratActivity.this);
                AnimationUtil.setFlickerAnimation(img_betting_statue);
            }
        };
        cpCountDownTimer.start();
    }

    /**
     * 停止下注
     *
     * @param isEnabled
     */
    private void stopBetting(boolean isEnabled) {
        // true makes all five areas clickable and false blocks new bets; each area's click
        // listener only fires while it is clickable.
        rl_player_betting_one.setClickable(isEnabled);
        rl_player_betting_two.setClickable(isEnabled);
        rl_player_betting_three.setClickable(isEnabled);
        rl_player_betting_four.setClickable(isEnabled);
        rl_player_betting_five.setClickable(isEnabled);
    }

    //返回闪动的view
    private List<View> flickerView(int gameId) {
        // Returns null when no winning game is known or the room has no methods. Otherwise gameId
        // is compared as text with games 0..3 (for example 5 becomes "5"), and any id matching
        // none of them selects the fifth area.
        List<View> viewlist = null;
        if (gameId == -1)
            return viewlist;
        if (mLotteryRoomModel.getData().getMethods() == null || mLotteryRoomModel.getData().getMethods().size() == 0)
            return viewlist;
        String ids = gameId + "";
        viewlist = new ArrayList<View>();
        //判断闪动view
        if (ids.equals(mLotteryRoomModel.getData().getMethods().get(0).getGames().get(0).getId())) {
            viewlist.add(rl_player_betting_one);
        } else if (ids.equals(mLotteryRoomModel.getData().getMethods().get(0).getGames().get(1).getId())) {
            viewlist.add(rl_player_betting_two);
        } else if (ids.equals(mLotteryRoomModel.getData().getMethods().get(0).getGames().get(2).getId())) {
            viewlist.add(rl_player_betting_three);
        } else if (ids.equals(mLotteryRoomModel.getData().getMethods().get(0).getGames().get(3).getId())) {
            viewlist.add(rl_player_betting_four);
        } else {
            viewlist.add(rl_player_betting_five);
        }
        return viewlist;
    }

    @Override
    protected void onDestroy() {
        // Stops the countdown, the Timer and the sound pool; after release the pool's sound ids
        // cannot be played.
        if (cpCountDownTimer != null) {
            cpCountDownTimer.cancel();
        }
        timer.cancel();
        if (sp != null) {
            sp.release();
        }
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        // Sounds may play again once the screen is in front.
        isPlay = true;
        super.onResume();
    }

    @Override
    protected void onPause() {
        // Blocks all sounds while the screen is paused, without changing the user's toggle.
        isPlay = false;
        super.onPause();
    }

    @Override
    public void onStart() {
        super.onStart();
    }


    @Override
    public void onStop() {
        // Removes the pending hint-hiding and dealing posts and cancels the countdown, so none of
        // them touch the views while the screen is stopped.
        if (handler != null) {
            if (null != cleanRunable)
                handler.removeCallbacks(cleanRunable);
            if (null != runnable)
                handler.removeCallbacks(runnable);
        }
        if (null != cpCountDownTimer) {
            cpCountDownTimer.cancel();
        }
        super.onStop();
    }


}
