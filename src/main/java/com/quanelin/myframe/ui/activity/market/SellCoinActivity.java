/*
 * Lets a user with a stored phone number offer an integer amount of coins for withdrawal to a
 * chosen bank card, behind a withdrawal password. Start-up asks the presenter for the password
 * status and the card list. httpCallback fills in the cards, the available total and a
 * description, and copies the chosen card into the shared request object. The confirm click checks
 * the amount and sends users with no phone to phone binding. Otherwise it opens a PIN popup that
 * either sets the password or submits the request, depending on isSettingPwd, which the presenter
 * callbacks update.
 */
package com.quanelin.myframe.ui.activity.market;

import android.content.Intent;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alimuzaffar.lib.pin.PinEntryEditText;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.zhouwei.library.CustomPopWindow;
import com.norratia.hjhsstwo.R;
import com.quanelin.myframe.base.BaseMvpActivity;
import com.quanelin.myframe.bean.BaseModel;
import com.quanelin.myframe.bean.IsSetPwdBean;
import com.quanelin.myframe.bean.OrderBingCardBean;
import com.quanelin.myframe.bean.OrderWithdrawBean;
import com.quanelin.myframe.bean.SettingPwdBean;
import com.quanelin.myframe.bean.parme.WithdrawalApplicationParme;
import com.quanelin.myframe.ui.activity.market.contract.SellCoinContract;
import com.quanelin.myframe.ui.activity.market.presenter.SellCoinPresenter;
import com.quanelin.myframe.ui.activity.setting.BindPhoneActivity;
import com.quanelin.myframe.ui.adapter.mine.market.SellCardAdapter;
import com.quanelin.myframe.ui.widget.CommonDialog;
import com.quanelin.myframe.ui.widget.XLinearLayoutManager;
import com.quanelin.myframe.utils.SDFormatUtil;

import java.util.List;

public class SellCoinActivity extends BaseMvpActivity<SellCoinPresenter> implements SellCoinContract.View {
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.head_title)
    TextView headTitle;
    @BindView(R.id.view_dot)
    View viewDot;
    @BindView(R.id.head_right)
    TextView headRight;
    @BindView(R.id.right_image)
    ImageView rightImage;
    @BindView(com.allen.library.R.id.layout)
    RelativeLayout layout;
    @BindView(R.id.sell_confirm)
    TextView sellConfirm;
    @BindView(R.id.tv_pay_content_five)
    TextView tvPayContentFive;
    @BindView(R.id.recycler_card)
    RecyclerView recycler_card;
    @BindView(R.id.most_money)
    TextView most_money;
    @BindView(R.id.et_money)
    EditText et_money;
    /**
     * Popup from the latest confirm click, replaced on each click. httpSetPwdCallback dismisses it
     * on success and httpWithdrawCallback dismisses it always, so both expect a popup to have been
     * shown.
     */
    private CustomPopWindow pwdpop;
    /**
     * Carries only the PIN (boxpass) for setWithdrawalPass.
     */
    private SettingPwdBean settingPwdBean;
    /**
     * One request object reused across clicks. The card callbacks fill its bank fields, and the
     * PIN handler sets the amount and password just before posting it.
     */
    private WithdrawalApplicationParme withdrawalApplicationParme;
    /**
     * True once the server reports that a password exists, or after one is set here. It picks
     * between set mode and submit mode in the popup.
     */
    private boolean isSettingPwd;
    /**
     * Guards the popup: stays false until a status response with code 0 arrives.
     */
    private boolean isPwdStatusLoaded;
    /**
     * Fields of the card last copied into the request, either the default card or the last tapped
     * one.
     */
    private String  bank_name, bank_account, real_name;

    @Override
    protected int getLayout() {
        return R.layout.activity_sell;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initViewAndData() {
        headTitle.setText("发布金币");
        recycler_card.setLayoutManager(new XLinearLayoutManager(this, 1, false));
        settingPwdBean = new SettingPwdBean();
        withdrawalApplicationParme = new WithdrawalApplicationParme();
        // The password state arrives asynchronously. Until httpWithdrawalIsOpenCallback sets it,
        // the confirm button requests it again instead of opening the password popup.
        mPresenter.getWithdrawalIsOpen();
        // Its success result arrives in httpCallback; httpError receives its failures and ignores
        // them.
        mPresenter.getBingCardList();
    }

    @Override
    public void httpError(String message) {

    }

    /**
     * This response counts as success on code 200, while the password-status and set-password
     * responses check for 0.
     */
    @Override
    public void httpCallback(OrderBingCardBean bean) {
        if (bean.getCode() == 200) {
            List<OrderBingCardBean.DataDTO.ResultListDTO> banks = bean.getData().getResultList();
            most_money.setText("可发布" + bean.getData().getRspWithdrawInfo().getTotal_account() + "金币");
            tvPayContentFive.setText(bean.getData().getDesc());
            final SellCardAdapter sellCardAdapter = new SellCardAdapter(R.layout.item_card, banks, SellCoinActivity.this);
            recycler_card.setAdapter(sellCardAdapter);
            // Each card with isDv set overwrites the fields, so if several are flagged the last
            // one wins. If none is flagged, the request keeps no card until the user taps one.
            for (int i = 0; i < banks.size(); i++) {
                if (banks.get(i).isDv()) {
                    bank_name = banks.get(i).getBankName();
                    bank_account = banks.get(i).getBankAccount();
                    real_name = banks.get(i).getRealName();
                    withdrawalApplicationParme.setBank_account(bank_account);
                    withdrawalApplicationParme.setBank_account_name(real_name);
                    withdrawalApplicationParme.setBank_name(bank_name);
                }
            }

            // A tap copies the tapped card into the request and stores its position in the adapter
            // for highlighting. It then redraws every row so the previous highlight clears.
            sellCardAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                    bank_name = banks.get(position).getBankName();
                    bank_account = banks.get(position).getBankAccount();
                    real_name = banks.get(position).getRealName();
                    withdrawalApplicationParme.setBank_account(bank_account);
                    withdrawalApplicationParme.setBank_account_name(real_name);
                    withdrawalApplicationParme.setBank_name(bank_name);
                    sellCardAdapter.setClickPosition(position);
                    adapter.notifyDataSetChanged();
                }
            });
        }

    }

    @OnClick({R.id.back,  R.id.sell_confirm})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.sell_confirm:
                // Reads key "phone" from the default SPUtils store; an empty or missing value
                // means a guest account.
                String phone = SPUtils.getInstance().getString("phone");
                String money = et_money.getText().toString().trim();
                if (TextUtils.isEmpty(money)) {
                    ToastUtils.showShort("请输入金币价格");
                    return;
                }
                // Only text this check accepts gets past, so Integer.parseInt in the PIN handler
                // sees only accepted text.
                if (!SDFormatUtil.isInteger(money)) {
                    ToastUtils.showShort("请输入整数金额");
                    return;
                }
                if (TextUtils.isEmpty(phone)) {
                    final CommonDialog dialog = new CommonDialog(SellCoinActivity.this);
                    dialog.setMessage(Html.fromHtml("<font color='#000000'>您当前账号为</font><font color='#7e74ee'>游客账号</font><font color='#000000'>,请绑定手机,防止账户丢失。</font>"))
                            .setNegtive("取消").setPositive("前往绑定").setSingle(false).setOnClickBottomListener(new CommonDialog.OnClickBottomListener() {
                        @Override
                        public void onPositiveClick() {
                            dialog.dismiss();

                            startActivity(new Intent(SellCoinActivity.this, BindPhoneActivity.class));
                        }

                        @Override
                        public void onNegtiveClick() {
                            dialog.dismiss();
                        }
                    }).show();
                } else {
                    // If the status has not loaded yet, this click only requests it again, and the
                    // user must tap confirm once more after it arrives.
                    if (!isPwdStatusLoaded) {
                        mPresenter.getWithdrawalIsOpen();
                        return;
                    }
                    // A new popup view is inflated on every click, so the PIN field always starts
                    // empty.
                    View contentView = LayoutInflater.from(this).inflate(R.layout.pop_bxx_pwd, null);
                    pwdpop = new CustomPopWindow.PopupWindowBuilder(this)
                            .setView(contentView)
                            .enableBackgroundDark(true)
                            .setBgDarkAlpha(0.7f)
                            .create()
                            .showAtLocation(layout, Gravity.CENTER, 0, 0);
                    PinEntryEditText pinEntry = contentView.findViewById(R.id.txt_pin_entry);
                    TextView know = contentView.findViewById(R.id.know);
                    TextView tv_pwd = contentView.findViewById(R.id.tv_pwd);
                    TextView tv_title = contentView.findViewById(R.id.tv_title);
                    tv_title.setText("提现密码箱");
                    if (isSettingPwd) {
                        tv_pwd.setText("提示：请输入您的提现密码箱密码");
                    } else {
                        tv_pwd.setText("提示：请设置并牢记您的提现密码箱密码");
                    }
                    know.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The amount used here is the one captured when the popup opened;
                            // later edits to et_money are ignored.
                            String pwd = pinEntry.getText().toString();
                            if (TextUtils.isEmpty(pwd)) {
                                ToastUtils.showShort("请输入提现密码箱密码");
                                return;
                            }
                            // Set in both branches but sent only in the set-password branch.
                            settingPwdBean.setBoxpass(pwd);
                            // In submit mode the PIN goes out with the amount, e.g. "250" becomes
                            // 250. In set mode the PIN becomes the new password, and after success
                            // the user must confirm again to submit.
                            if (isSettingPwd) {
                                withdrawalApplicationParme.setWithdraw_money(Integer.parseInt(money));
                                withdrawalApplicationParme.setWithdrawal_pass(pwd);
                                mPresenter.postWithdrawalMarket(withdrawalApplicationParme);
                            } else {
                                mPresenter.setWithdrawalPass(settingPwdBean);
                            }

                        }
                    });
                }

                break;
        }
    }

    /**
     * Any code other than 0 leaves isPwdStatusLoaded false, so the next confirm click asks again.
     */
    @Override
    public void httpWithdrawalIsOpenCallback(IsSetPwdBean bean) {
        if (bean.getCode() == 0) {
            isSettingPwd = bean.isData();
            isPwdStatusLoaded = true;
        }
    }

    /**
     * A failure also leaves isPwdStatusLoaded false, which triggers the same retry on the next
     * confirm.
     */
    @Override
    public void httpWithdrawalIsOpenError(String error) {

    }

    /**
     * Success switches the popup logic to submit mode and closes the popup. On failure the popup
     * stays open so the user can enter another PIN.
     */
    @Override
    public void httpSetPwdCallback(BaseModel bean) {
        if (bean.getCode() == 0) {
            isSettingPwd = true;
            ToastUtils.showShort(bean.getMsg());
            pwdpop.dissmiss();
        } else {
            ToastUtils.showShort(bean.getMsg());
        }
    }

    @Override
    public void httpSetPwdError(String error) {
        ToastUtils.showShort(error);
    }

    /**
     * Both branches show the server message, and the popup closes whatever the code.
     */
    @Override
    public void httpWithdrawCallback(OrderWithdrawBean bean) {
        if (bean.getCode() == 200) {
            ToastUtils.showShort(bean.getMsg());
        } else {
            ToastUtils.showShort(bean.getMsg());
        }
        pwdpop.dissmiss();
    }

    /**
     * On a request error the popup stays open, so the user can submit again.
     */
    @Override
    public void httpWithdrawError(String error) {
        ToastUtils.showShort(error);
    }
}
