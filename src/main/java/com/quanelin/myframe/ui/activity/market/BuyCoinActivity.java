/*
 * Shows the payment page for one coin purchase order. It reads orderId and a buyer flag from the
 * launching intent, asks the presenter for the order's payment details and starts a five-minute
 * countdown. The detail callback fills in the provider's bank fields, the amount and a list of
 * selectable payment cards. Whichever card is preselected or tapped is copied into a single
 * request object that already carries the order id. Confirm sends that object to goldPay, and a
 * 200 reply opens a popup whose button closes the activity; every callback dismisses the loading
 * dialog first.
 */
package com.quanelin.myframe.ui.activity.market;

import android.content.Intent;
import android.os.CountDownTimer;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.zhouwei.library.CustomPopWindow;
import com.norratia.hjhsstwo.R;
import com.quanelin.myframe.base.BaseMvpActivity;
import com.quanelin.myframe.bean.OrderDetailPayBean;
import com.quanelin.myframe.bean.OrderWithdrawBean;
import com.quanelin.myframe.bean.parme.OrderIdParme;
import com.quanelin.myframe.bean.parme.WithdrawalApplicationParme;
import com.quanelin.myframe.ui.activity.market.contract.BuyCoinContract;
import com.quanelin.myframe.ui.activity.market.presenter.BuyCoinPresenter;
import com.quanelin.myframe.ui.adapter.mine.market.BuyCardAdapter;
import com.quanelin.myframe.utils.CommonUtil;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

/**
 * 购币详情
 */
public class BuyCoinActivity extends BaseMvpActivity<BuyCoinPresenter> implements BuyCoinContract.View {


    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.head_title)
    TextView headTitle;
    @BindView(R.id.head_right)
    TextView headRight;
    @BindView(R.id.money)
    TextView money;
    @BindView(R.id.order)
    TextView order;
    @BindView(R.id.view_dot)
    View viewDot;
    @BindView(R.id.bank_name_copy)
    TextView bankNameCopy;
    @BindView(R.id.bank_account)
    TextView bankAccount;
    @BindView(R.id.confirm)
    TextView confirm;
    @BindView(R.id.pay_style_recycler)
    RecyclerView payStyleRecycler;
    @BindView(R.id.bank_account_copy)
    TextView bankAccountCopy;
    @BindView(R.id.account_name)
    TextView accountName;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.account_name_copy)
    TextView accountNameCopy;
    @BindView(R.id.bank_name)
    TextView bankName;
    @BindView(R.id.right_image)
    ImageView rightImage;
    @BindView(R.id.time_layout)
    LinearLayout time_layout;
    @BindView(R.id.layout)
    RelativeLayout layout;
    /**
     * Created and started in initTimeTask and cancelled in onDestroy, so ticks stop writing to
     * views after the activity is gone.
     */
    private CountDownTimer countDownTimer;
    @BindView(R.id.pay_layout)
    LinearLayout pay_layout;
    /**
     * Request body for goldPay. It gets the order id in initViewAndData, then the bank name,
     * account and holder name from the chosen card in httpCallback or on an item tap; those bank
     * fields stay unset if no card is marked isDv and none is tapped.
     */
    private WithdrawalApplicationParme withdrawalApplicationParme;

    /**
     * Details of the card selected from the returned list, kept in step with
     * withdrawalApplicationParme.
     */
    private String real_name, bank_name, bank_account;
    /**
     * The provider's bank details from the detail reply; the copy buttons read these, so they are
     * null until a 200 reply arrives.
     */
    private String sellBankName, sellBankUsername, sellBankAccount;
    @BindView(R.id.tv_pay_content_five)
    TextView tvPayContentFive;

    @Override
    protected int getLayout() {
        return R.layout.activity_tobuy;
    }


    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initViewAndData() {
        headTitle.setText("在线支付");
        Intent intent = getIntent();
        payStyleRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        String orderId = intent.getStringExtra("orderId");
        // buyer defaults to 0 when the extra is absent; a value of 1 hides the countdown row and
        // the confirm button, though the timer below is still started.
        int buyer = intent.getIntExtra("buyer", 0);
        if (buyer == 1) {
            time_layout.setVisibility(View.GONE);
            confirm.setVisibility(View.GONE);
        }
        OrderIdParme orderIdParme = new OrderIdParme();
        withdrawalApplicationParme = new WithdrawalApplicationParme();
        withdrawalApplicationParme.setOrderId(orderId);
        orderIdParme.setOrderId(orderId);
        mPresenter.goldPayDetail(orderIdParme);
        // Shows the loading dialog while the detail request is pending; each callback dismisses
        // it.
        dialogShow();
        initTimeTask();

    }

    private void initTimeTask() {
        // Counts down 300000 ms, which is five minutes, ticking once per second.
        countDownTimer = new CountDownTimer(300000, 1000) {
            @Override
            public void onTick(long l) {

                // The remaining milliseconds are formatted as an instant after the epoch. Fixing
                // the formatter to UTC makes mm:ss read as the remaining duration, so 299000
                // becomes 04:59; a local zone with a half-hour offset would shift the minutes.
                Date date = new Date(l);
                SimpleDateFormat formatter = new SimpleDateFormat("mm:ss");
                formatter.setTimeZone(TimeZone.getTimeZone("UTC"));
                String dateString = formatter.format(date);
                time.setText(dateString);

            }

            @Override
            public void onFinish() {
                // The last onTick may not show zero, so the final value is set here explicitly.
                time.setText("00:00");
                countDownTimer.cancel();
            }
        };
        countDownTimer.start();


    }

    @Override
    public void httpCallback(OrderDetailPayBean orderDetailPayBean) {
        dialogDismiss();
        // A non-200 reply leaves the page unfilled apart from the dismissed dialog; no message is
        // shown.
        if (orderDetailPayBean.getCode() == 200) {
            List<OrderDetailPayBean.DataDTO.ResultListDTO> result = orderDetailPayBean.getData().getResultList();
            tvPayContentFive.setText(orderDetailPayBean.getData().getDesc());
            //提供方信息
            sellBankName = orderDetailPayBean.getData().getSellBankName();
            sellBankUsername = orderDetailPayBean.getData().getSellBankUsername();
            sellBankAccount = orderDetailPayBean.getData().getSellBankAccount();
            //提供方赋值
            bankName.setText(sellBankName);
            accountName.setText(sellBankUsername);
            bankAccount.setText(sellBankAccount);

            order.setText(orderDetailPayBean.getData().getOrderId());
            money.setText("¥" + orderDetailPayBean.getData().getMoney());
            BuyCardAdapter buyCardAdapter = new BuyCardAdapter(R.layout.item_card, result, this);
            payStyleRecycler.setAdapter(buyCardAdapter);
            // Preselects the card marked isDv; if several are marked, the last one wins because
            // each overwrites the same fields.
            for (int i = 0; i < result.size(); i++) {
                if (result.get(i).isDv()) {
                    bank_name = result.get(i).getBankName();
                    bank_account = result.get(i).getBankAccount();
                    real_name = result.get(i).getRealName();
                    withdrawalApplicationParme.setBank_account(bank_account);
                    withdrawalApplicationParme.setBank_account_name(real_name);
                    withdrawalApplicationParme.setBank_name(bank_name);
                }
            }
            // Tapping a card replaces the selection and the request fields with that card's
            // values, passes the position to the adapter and redraws every row so the selection
            // marker can move.
            buyCardAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    bank_name = result.get(position).getBankName();
                    bank_account = result.get(position).getBankAccount();
                    real_name = result.get(position).getRealName();
                    withdrawalApplicationParme.setBank_account(bank_account);
                    withdrawalApplicationParme.setBank_account_name(real_name);
                    withdrawalApplicationParme.setBank_name(bank_name);
                    buyCardAdapter.setClickPosition(position);
                    adapter.notifyDataSetChanged();
                }
            });
        }
    }

    @Override
    public void httpPayCallback(OrderWithdrawBean orderWithdrawBean) {
        dialogDismiss();
        // Only code 200 opens the confirmation popup; any other code shows the server's message
        // and keeps the page open so the user can confirm again.
        if (orderWithdrawBean.getCode() == 200) {
            showPoP();
        } else {
            ToastUtils.showShort(orderWithdrawBean.getMsg());
        }
    }

    @Override
    public void httpPayError(String res) {
        dialogDismiss();
        ToastUtils.showShort(res);
    }

    @Override
    public void httpError(String res) {
        dialogDismiss();
        ToastUtils.showShort(res);
    }

    /**
     * Each of the three copy buttons copies one provider field through CommonUtil.copyText and
     * echoes it in a toast; before a successful detail reply these values are null.
     */
    @OnClick({R.id.confirm, R.id.bank_account_copy, R.id.account_name_copy, R.id.bank_name_copy, R.id.back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.bank_account_copy:
                CommonUtil.copyText(BuyCoinActivity.this, sellBankAccount);
                ToastUtils.showShort(sellBankAccount);
                break;
            case R.id.account_name_copy:
                CommonUtil.copyText(BuyCoinActivity.this, sellBankUsername);
                ToastUtils.showShort(sellBankUsername);
                break;
            case R.id.bank_name_copy:
                CommonUtil.copyText(BuyCoinActivity.this, sellBankName);
                ToastUtils.showShort(sellBankName);
                break;
            case R.id.confirm:
                // Sends the request with whichever card is selected at this moment; the loading
                // dialog shown next is dismissed by whichever callback answers.
                mPresenter.goldPay(withdrawalApplicationParme);
                dialogShow();
                break;
        }

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    private CustomPopWindow customPopWindow;

    /**
     * Outside taps do not close this popup; its queding button dismisses it and finishes the
     * activity. It is centred over pay_layout with the background dimmed to half.
     */
    private void showPoP() {
        View PopUpwindow = LayoutInflater.from(this).inflate(R.layout.pop_buy_tip, null);
        customPopWindow = new CustomPopWindow.PopupWindowBuilder(this)
                .setView(PopUpwindow)
                .enableBackgroundDark(true)
                .enableOutsideTouchableDissmiss(false)
                .setBgDarkAlpha(0.5f)
                .create()
                .showAtLocation(pay_layout, Gravity.CENTER, 0, 0);
        TextView confirm = PopUpwindow.findViewById(R.id.queding);
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                customPopWindow.dissmiss();
                finish();
            }
        });
    }
}
