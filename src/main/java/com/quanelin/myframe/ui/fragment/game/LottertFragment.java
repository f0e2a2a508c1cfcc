/*
 * Runs one lottery game screen: a grid of game options whose column count comes from lotteryId and
 * id, a stake amount picked from preset chips or typed in, and a bet popup. The bet button checks
 * the amount and opens the popup, which reads the grid's selected options, asks the presenter for
 * the current period and starts a countdown that enables or disables the confirm button.
 * Multiplier clicks and row removals rerun postBet, which refills the shared LotteryOutBetParme
 * that the confirm button sends. Server callbacks update the period, restart the timer and store
 * the new balance in SPUtils, which onResume and onHiddenChanged read back.
 */
package com.quanelin.myframe.ui.fragment.game;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.zhouwei.library.CustomPopWindow;
import com.norratia.hjhsstwo.R;
import com.quanelin.contants.Contants;
import com.quanelin.myframe.base.BaseMvpFragment;
import com.quanelin.myframe.bean.LotteryBetBean;
import com.quanelin.myframe.bean.LotteryOutInitBean;
import com.quanelin.myframe.bean.LotteryRefreshBean;
import com.quanelin.myframe.bean.parme.LotteryOutBetParme;
import com.quanelin.myframe.bean.parme.LotteryOutParme;
import com.quanelin.myframe.ui.activity.recharge.RechargeActivity;
import com.quanelin.myframe.ui.adapter.game.BeishuAdapter;
import com.quanelin.myframe.ui.adapter.game.BetDetailAdapter;
import com.quanelin.myframe.ui.adapter.game.ChooseLotteryAdapter;
import com.quanelin.myframe.ui.adapter.game.ChooseMoneyLotteryAdapter;
import com.quanelin.myframe.ui.fragment.game.contract.LottertContract;
import com.quanelin.myframe.ui.fragment.game.presenter.LottertPresenter;
import com.quanelin.myframe.utils.CommonUtil;
import com.quanelin.myframe.utils.SDFormatUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class LottertFragment extends BaseMvpFragment<LottertPresenter> implements LottertContract.View {

    private int lotteryId;
    private int id;
    private String methodId;

    /**
     * Empty constructor the framework uses when it recreates the fragment; the values then come
     * from the arguments in onCreate.
     */
    public LottertFragment() {

    }

    /**
     * Sets the fields for immediate use and also copies them into the arguments Bundle; games is
     * cast to Serializable, so the list passed in must be a serializable implementation such as
     * ArrayList, or the cast throws.
     */
    public LottertFragment(List<LotteryOutInitBean.DataDTO.MethodsDTO.GamesDTO> games, int lotteryId, int id, String methodId) {
        this.games = games;
        this.lotteryId = lotteryId;
        this.id = id;
        this.methodId = methodId;
        Bundle args = new Bundle();
        args.putSerializable("games", (Serializable) games);
        args.putInt("lotteryId", lotteryId);
        args.putInt("id", id);
        args.putString("methodId", methodId);
        setArguments(args);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A fragment that the system recreates gets its arguments back, not its fields.
        if (getArguments() != null) {
            games = (List<LotteryOutInitBean.DataDTO.MethodsDTO.GamesDTO>) getArguments().getSerializable("games");
            lotteryId = getArguments().getInt("lotteryId");
            id = getArguments().getInt("id");
            methodId = getArguments().getString("methodId");
        }
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_lotter;
    }

    /**
     * Options shown in the grid; the same list backs ChooseLotteryAdapter, and grid clicks look up
     * ids in it by position.
     */
    private List<LotteryOutInitBean.DataDTO.MethodsDTO.GamesDTO> games;
    @BindView(R.id.lottery_recycler)
    RecyclerView lotteryRecycler;
    private ChooseLotteryAdapter chooseLotteryAdapter;
    private TextView bt_touzhu;

    /**
     * Single timer for the open popup; initCountDown cancels any earlier one before replacing it.
     */
    private CountDownTimer cpCountDownTimer;
    /**
     * Seconds left in the current period, from the server; onTick compares the remaining time
     * against it.
     */
    private int countdown;
    /**
     * Value taken from the init response's base data; only that response sets it, and each refresh
     * reuses it.
     */
    private int fdown;
    private TextView pop_qishu;
    private TextView pop_time;
    private View bt_quxiao;
    private TextView pop_recharge;
    private TextView pop_yue;
    private TextView pop_lottery_deteal;
    @BindView(R.id.touzhu)
    TextView touzhu;
    @BindView(R.id.btn_recharge)
    TextView btn_recharge;
    /**
     * Stake per selected option, set from a preset chip or from et_money when the bet button is
     * pressed.
     */
    private int chip;
    @BindView(R.id.tz_recycler)
    RecyclerView tz_recycler;
    private List<String> beishulist;
    /**
     * Multiplier taken from beishulist, reset to the first entry (1) each time the popup opens.
     */
    private int multiple;
    private BetDetailAdapter betDetailAdapter;
    /**
     * Created once in initViewAndData and refilled by postBet; the confirm button sends whatever
     * it holds at that moment.
     */
    private LotteryOutBetParme lotteryOutBetParme;
    private List<String> betIds_list;
    /**
     * Options selected in the grid as returned by chooseLotteryAdapter.getChoiceData(), and the
     * list handed to the popup's detail adapter.
     */
    private List<LotteryOutInitBean.DataDTO.MethodsDTO.GamesDTO> choiceData;
    //设置注额
    @BindView(R.id.et_money)
    EditText et_money;
    @BindView(R.id.linearlayout)
    LinearLayout linearlayout;
    @BindView(R.id.tv_yue)
    TextView tv_yue;
    //投注
    @OnClick({R.id.touzhu, R.id.btn_recharge})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.touzhu:
                // The typed text wins over the last preset chip, since chips only write their
                // value into et_money. Empty, non-integer and zero amounts each stop here with a
                // toast and no popup.
                String money = et_money.getText().toString().trim();
                if (TextUtils.isEmpty(money)) {
                    ToastUtils.showShort("请输入投注金额");
                    return;
                } else if (!SDFormatUtil.isInteger(money)) {
                    ToastUtils.showShort("请输入整数金额");
                    return;
                } else {
                    chip = Integer.parseInt(money);
                    if (chip == 0) {
                        ToastUtils.showShort("请输入投注金额");
                        return;
                    }
                }
                showBetPop();

                break;
            case R.id.btn_recharge:
                startActivity(new Intent(getActivity(), RechargeActivity.class));
                break;
            default:
                break;
        }
    }

    /**
     * Counts down countdown seconds in one-second ticks. Example with countdown 90 and fdown 60:
     * at 75 s left fdown - 75 is negative, so the popup shows the closed text and the confirm
     * button is grey and not clickable; at 50 s left it shows 00:50 and the button is enabled.
     * Minutes are taken modulo an hour, so 3725 s shows as 02:05.
     */
    private void initCountDown(int countdown, int fdown) {

        // Cancelling first keeps a single timer writing to the popup when a refresh restarts it.
        if (cpCountDownTimer != null) {
            cpCountDownTimer.cancel();
        }
        cpCountDownTimer = new CountDownTimer(countdown * 1000, 1000) {
            private int countTime;

            @Override
            public void onTick(long millisUntilFinished) {

                // Ticks can still arrive after the activity has gone; reading its resources then
                // would fail, so those ticks are skipped.
                if (getActivity() == null || getActivity().isFinishing()) return;
                countTime = (int) (millisUntilFinished / 1000);
                if (countTime > 0 ) {
                    // The first test reads the field, which every caller sets to the value it
                    // passes in; fdown here is the method parameter.
                    if (countTime <= LottertFragment.this.countdown && fdown-countTime >= 0) {
                        String time = String.format("%02d:%02d", countTime % (60 * 60) / 60, countTime % 60);
                        if (time != null) {
                            pop_time.setText(time);
                        }
                        bt_touzhu.setClickable(true);
                        bt_touzhu.setBackground(getActivity().getResources().getDrawable(R.drawable.btn_common_orange_to_red_shape));
                    } else {
                        pop_time.setText("封盘中");
                        bt_touzhu.setClickable(false);
                        bt_touzhu.setBackground(getActivity().getResources().getDrawable(R.drawable.btn_common_grey_to_grey_shape));
                    }
                } else {
                    pop_time.setText("封盘中");
                    bt_touzhu.setClickable(false);
                    bt_touzhu.setBackground(getActivity().getResources().getDrawable(R.drawable.btn_common_grey_to_grey_shape));
                }

            }

            @Override
            public void onFinish() {
                if (getActivity() == null || getActivity().isFinishing()) return;
                // When the period ends the button is locked and, five seconds later, a refresh is
                // requested; httpRefreshCallback then restarts this timer with the new period's
                // countdown.
                pop_time.setText("封盘中");
                bt_touzhu.setClickable(false);
                bt_touzhu.setBackground(getActivity().getResources().getDrawable(R.drawable.btn_common_grey_to_grey_shape));
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mPresenter.lotteryRefresh(lotteryOutParme);
                    }
                }, 5000);
            }
        };
        cpCountDownTimer.start();
    }

    /**
     * Recomputes the bet from the selected options, the chip and the multiplier. Ids are joined
     * with "&" (ids 3 and 7 give "3&7"); every option gets chip * multiple as its stake, and the
     * expected return sums odds * chip * multiple. Example: two options with odds 1.9 and 2.0,
     * chip 10 and multiple 5 give a total of 100 and an expected 195. An empty list leaves betIds
     * empty and the expected value 0.
     */
    private void postBet(List<LotteryOutInitBean.DataDTO.MethodsDTO.GamesDTO> choiceData){
        //投注号码拼接
        String betIds = "";
        for (int i = 0; i < choiceData.size(); i++) {
            if (i == 0) {
                betIds = choiceData.get(0).getId();
            } else {
                betIds = betIds + "&" + choiceData.get(i).getId();
            }
        }
        //计算预计中奖
        double betChip = chip;
        double sum = 0;
        double dvoid;
        for (int i = 0; i < choiceData.size(); i++) {
            // Odds arrive as strings; a non-numeric value throws NumberFormatException here.
            dvoid = Double.parseDouble(choiceData.get(i).getOdds());
            sum += dvoid * betChip * multiple;
            choiceData.get(i).setMoney(chip * multiple);
        }
        lotteryOutBetParme.setAnchor(-1);
        lotteryOutBetParme.setLotteryId(lotteryId);
        lotteryOutBetParme.setMethodId(methodId);
        lotteryOutBetParme.setBetIds(betIds);
        // The request carries the per-option stake, while pop_lottery_deteal shows the total over
        // all options.
        lotteryOutBetParme.setChip(chip * multiple);

        // Redraws the detail rows so they show the amounts set by setMoney above.
        betDetailAdapter.notifyDataSetChanged();
        pop_lottery_deteal.setText("已选" + choiceData.size() + "注," + "共计" + choiceData.size() * chip * multiple + "元,预期可获" + CommonUtil.double2Str(sum));

    }

    /**
     * Opens the bet popup at the bottom of linearlayout and as wide as it; the dismiss listener
     * cancels the timer. The pop_* views are looked up before lotteryOutInit is requested, because
     * its callback writes the period into pop_qishu and starts the timer that writes pop_time.
     */
    private void showBetPop() {
        View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.pop_bet, null);
        CustomPopWindow customPopWindow = new CustomPopWindow.PopupWindowBuilder(getActivity())
                .setView(contentView)//显示的布局，还可以通过设置一个View
                .size(linearlayout.getMeasuredWidth(), ViewGroup.LayoutParams.WRAP_CONTENT)//设置最终的宽度和高度
                .enableBackgroundDark(true)//弹出popWindow时，背景是否变暗
                .setBgDarkAlpha(0.7f)//控制亮度
                .setOnDissmissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        if (cpCountDownTimer != null) {
                            cpCountDownTimer.cancel();
                        }
                    }
                })
                .create()
                .showAtLocation(linearlayout, Gravity.BOTTOM, 0, 0);
        //本轮选中的数据
        choiceData = chooseLotteryAdapter.getChoiceData();

        pop_qishu = contentView.findViewById(R.id.pop_qishu);
        pop_time = contentView.findViewById(R.id.pop_time);
        bt_quxiao = contentView.findViewById(R.id.bt_quxiao);
        pop_recharge = contentView.findViewById(R.id.pop_recharge);
        pop_lottery_deteal = contentView.findViewById(R.id.pop_lottery_deteal);
        mPresenter.lotteryOutInit(lotteryOutParme);//初始化游戏数据请求
        //投注倍数recycler
        RecyclerView bs_recyler = contentView.findViewById(R.id.bs_recyler);
        bs_recyler.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        BeishuAdapter beishuAdapter = new BeishuAdapter(R.layout.item_beishu, beishulist, getActivity());
        bs_recyler.setAdapter(beishuAdapter);
        // The first multiplier, 1, is selected by default, so each popup starts at one times the
        // chip.
        beishuAdapter.setClickPosition(0);
        multiple = Integer.parseInt(beishulist.get(0));
        beishuAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                beishuAdapter.setClickPosition(position);
                multiple = Integer.parseInt(beishulist.get(position));
                //数据更新
                postBet(choiceData);
                adapter.notifyDataSetChanged();
            }
        });
        //投注recycler
        RecyclerView bet_recycler = contentView.findViewById(R.id.bet_recycler);
        bet_recycler.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        betDetailAdapter = new BetDetailAdapter(R.layout.item_bet_detail, choiceData, getActivity());
        bet_recycler.setAdapter(betDetailAdapter);

        betDetailAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Removing a row drops the option from choiceData and passes its id to setCheckId,
                // the same call a grid click makes, then takes the adapter's selection again as
                // the new choiceData before recalculating.
                String checkId = choiceData.get(position).getId();
                choiceData.remove(position);
                chooseLotteryAdapter.setCheckId(checkId);
                adapter.notifyDataSetChanged();
                chooseLotteryAdapter.notifyDataSetChanged();
                //数据更新
                choiceData = chooseLotteryAdapter.getChoiceData();

                postBet(choiceData);
            }
        });
        bt_touzhu = contentView.findViewById(R.id.bt_touzhu);
        pop_yue = contentView.findViewById(R.id.pop_yue);
        // Shows the balance last stored under Contants.USER_MONEY; httpCallback updates it after a
        // bet.
        pop_yue.setText(SPUtils.getInstance().getString(Contants.USER_MONEY));

        bt_touzhu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the parameters as last built by postBet; whether this button can be
                // clicked is set by the timer's ticks.
                mPresenter.lotteryBet(lotteryOutBetParme);
            }
        });

        bt_quxiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                customPopWindow.dissmiss();
                if (cpCountDownTimer != null) {
                    cpCountDownTimer.cancel();
                }
            }
        });

        pop_recharge.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), RechargeActivity.class));
            }
        });

        //初始化完成数据更新
        postBet(choiceData);
    }

    /**
     * The five switchNId helpers map id 0, 1 or 2 to a grid column count, one helper per value of
     * lotteryId % 5; for example lotteryId 7 with id 1 goes to switch2Id and gives 6 columns.
     */
    private void switch0Id(int id) {
        if (id == 0) {
            setLayout(6);
        } else if (id == 1) {
            setLayout(3);
        } else if (id == 2) {
            setLayout(5);
        }
    }

    private void switch1Id(int id) {
        if (id == 0) {
            setLayout(6);
        } else if (id == 1) {
            setLayout(4);
        } else if (id == 2) {
            setLayout(4);
        }
    }

    private void switch2Id(int id) {
        if (id == 0) {
            setLayout(4);
        } else if (id == 1) {
            setLayout(6);
        } else if (id == 2) {
            setLayout(6);
        }
    }

    private void switch3Id(int id) {
        if (id == 0) {
            setLayout(5);
        } else if (id == 1) {
            setLayout(4);
        } else if (id == 2) {
            setLayout(4);
        }
    }

    private void switch4Id(int id) {
        if (id == 0) {
            setLayout(4);
        } else if (id == 1) {
            setLayout(6);
        } else if (id == 2) {
            setLayout(3);
        }
    }

    @Override
    protected void initViewAndData() {
        // Preset chips; the first, 2, is selected and written into et_money at start.
        List<String> moneylist = new ArrayList<>();
        moneylist.add("2");
        moneylist.add("5");
        moneylist.add("10");
        moneylist.add("50");
        moneylist.add("100");
        moneylist.add("500");

        // Multipliers offered in the popup, parsed with Integer.parseInt when chosen.
        beishulist = new ArrayList<String>();
        beishulist.add("1");
        beishulist.add("2");
        beishulist.add("5");
        beishulist.add("10");
        beishulist.add("20");
        beishulist.add("50");
        beishulist.add("100");

        // lotteryId is fixed per fragment, so both request objects are created once here and
        // reused by every popup and refresh.
        lotteryOutBetParme = new LotteryOutBetParme();
        lotteryOutBetParme.setLotteryId(lotteryId);

        lotteryOutParme = new LotteryOutParme();
        lotteryOutParme.setId(lotteryId);

        //金额recycler
        tz_recycler.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        ChooseMoneyLotteryAdapter chooseMoneyLotteryAdapter = new ChooseMoneyLotteryAdapter(R.layout.item_money, moneylist, getActivity());
        tz_recycler.setAdapter(chooseMoneyLotteryAdapter);
        chooseMoneyLotteryAdapter.setClickPosition(0);
        chip = Integer.parseInt(moneylist.get(0));
        et_money.setText(String.valueOf(chip));
        chooseMoneyLotteryAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                chooseMoneyLotteryAdapter.setClickPosition(position);
                chip = Integer.parseInt(moneylist.get(position));
                et_money.setText(String.valueOf(chip));
                adapter.notifyDataSetChanged();
            }
        });


        // Java's % keeps the sign, so a negative lotteryId matches no case and no grid layout is
        // set.
        switch (lotteryId % 5) {
            case 0:
                switch0Id(id);
                break;
            case 1:
                switch1Id(id);
                break;
            case 2:
                switch2Id(id);
                break;
            case 3:
                switch3Id(id);
                break;
            case 4:
                switch4Id(id);
                break;
            default:
                break;
        }

    }

    //设置recycler的布局显示样式
    private void setLayout(int spanCount) {
        // Each call replaces both the layout manager and chooseLotteryAdapter; showBetPop and the
        // detail row removal read the selection from this adapter.
        lotteryRecycler.setLayoutManager(new GridLayoutManager(getActivity(), spanCount));
        //开奖列表适配
        chooseLotteryAdapter = new ChooseLotteryAdapter(R.layout.item_choose_lottery, games, getActivity());
        lotteryRecycler.setAdapter(chooseLotteryAdapter);
        chooseLotteryAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                //结果选中
                chooseLotteryAdapter.setCheckId(games.get(position).getId());
                adapter.notifyDataSetChanged();
            }
        });


    }

    // 请求错误不做处理
    @Override
    public void httpError(String msg) {
    }

    @Override
    public void httpOutInitCallback(LotteryOutInitBean lotteryOutInitBean) {
        // Only code 0 is handled; the issue goes to the popup, and fdown and countdown are saved
        // before the timer starts, since a later refresh reuses fdown.
        if (lotteryOutInitBean.getCode() == 0) {
            LotteryOutInitBean.DataDTO.IssuevoDTO issuevo = lotteryOutInitBean.getData().getIssuevo();
            pop_qishu.setText(issuevo.getIssue());
            fdown = lotteryOutInitBean.getData().getBase().getFdown();
            countdown = lotteryOutInitBean.getData().getIssuevo().getCountdown();
            initCountDown(countdown, fdown);
        }
    }

    private LotteryOutParme lotteryOutParme;

    @Override
    public void httpCallback(LotteryBetBean bean) {

        // On success the new balance is stored in SPUtils and shown both on the screen and in the
        // popup; the server message is toasted in every case.
        if (bean.getCode() == 0) {
            double money = bean.getData().getMoney();
            SPUtils.getInstance().put(Contants.USER_MONEY, CommonUtil.double2Str(money));
            tv_yue.setText(CommonUtil.double2Str(money));
            pop_yue.setText(CommonUtil.double2Str(money));
            Toast.makeText(getActivity(), bean.getMsg(), Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(getActivity(), bean.getMsg(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void httpRefreshCallback(LotteryRefreshBean lotteryRefreshBean) {
        if (lotteryRefreshBean.getCode() == 0) {
            // Only countdown and the issue change on refresh; fdown stays as the last init
            // response set it.
            countdown = lotteryRefreshBean.getData().getCountdown();
            pop_qishu.setText(lotteryRefreshBean.getData().getIssue());
            initCountDown(countdown, fdown);
        } else {
            ToastUtils.showShort(lotteryRefreshBean.getMsg());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the ticks, which would otherwise keep firing after the fragment is destroyed.
        if (cpCountDownTimer != null) {
            cpCountDownTimer.cancel();
            cpCountDownTimer = null;
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // The balance is read again from SPUtils whenever the fragment is shown or hidden, picking
        // up a value stored while it was away.
        String money = SPUtils.getInstance().getString(Contants.USER_MONEY);
        tv_yue.setText(money);
    }

    @Override
    public void onResume() {
        super.onResume();
        String money = SPUtils.getInstance().getString(Contants.USER_MONEY);
        tv_yue.setText(money);
    }
}
