/*
 * Runs the self-service withdrawal screen. It loads the balance and the user's saved payout
 * methods through the presenter, lets the user pick a method, and submits a withdrawal from behind
 * a password popup. Two async results fill shared fields. The password-status call sets
 * isSettingPwd and isPwdStatusLoaded. The payout-method call fills the bank fields and
 * withdrawalApplicationParme. The withdraw button needs both, so it stops until a method has set
 * bank_name and requests the password status again if it has not arrived. One popup either sets a
 * first password or submits the withdrawal, depending on isSettingPwd.
 */
package com.quanelin.myframe.ui.fragment.mine;

import android.content.Intent;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alimuzaffar.lib.pin.PinEntryEditText;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.zhouwei.library.CustomPopWindow;
import com.norratia.hjhsstwo.R;
import com.quanelin.myframe.base.BaseMvpFragment;
import com.quanelin.myframe.bean.BaseModel;
import com.quanelin.myframe.bean.IsSetPwdBean;
import com.quanelin.myframe.bean.SettingPwdBean;
import com.quanelin.myframe.bean.WithdrawalMoneyBean;
import com.quanelin.myframe.bean.parme.ReqMemberCardParme;
import com.quanelin.myframe.bean.parme.WithdrawalApplicationParme;
import com.quanelin.myframe.ui.activity.setting.BindPhoneActivity;
import com.quanelin.myframe.ui.activity.withdrawal.BindCardActivity;
import com.quanelin.myframe.ui.activity.withdrawal.BindGoPayActivity;
import com.quanelin.myframe.ui.activity.withdrawal.BindOkPayActivity;
import com.quanelin.myframe.ui.adapter.mine.withdrawal.WithdrawStyleAdapter;
import com.quanelin.myframe.ui.fragment.mine.contract.WithdrawalSelfContract;
import com.quanelin.myframe.ui.fragment.mine.presenter.WithdrawalSelfPresenter;
import com.quanelin.myframe.ui.widget.CommonDialog;
import com.quanelin.myframe.ui.widget.XLinearLayoutManager;
import com.quanelin.myframe.utils.CommonUtil;
import com.quanelin.myframe.utils.SDFormatUtil;

import java.util.List;

/**
 * The presenter is injected in initInject and answers through the View callbacks below. Each
 * callback closes the loading dialog that dialogShow opened with the matching request.
 */
public class WithdrawalSelfFragment extends BaseMvpFragment<WithdrawalSelfPresenter> implements WithdrawalSelfContract.View {

    @BindView(R.id.account_money)
    TextView accountMoney;
    @BindView(R.id.haixudama)
    TextView haixudama;
    @BindView(R.id.withidrawal_money)
    EditText withidrawalMoney;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.add_card)
    LinearLayout addCard;
    @BindView(R.id.btn_withdrawal)
    TextView btnWithdrawal;
    @BindView(R.id.tv_withdrawable)
    TextView tv_withdrawable;
    @BindView(R.id.add_gopay)
    LinearLayout add_gopay;
    @BindView(R.id.add_okpay)
    LinearLayout add_okpay;
    /**
     * Anchor view for both popups. Its id comes from com.allen.library's R, not from the app's own
     * R.
     */
    @BindView(com.allen.library.R.id.layout)
    LinearLayout layout;

    /**
     * Holds the most recent password popup so that a successful password set, or the success
     * popup's button, can close it. It stays null until the withdraw button first opens a popup.
     */
    private CustomPopWindow pwdpop;
    private boolean isSettingPwd;
    /**
     * Set only by a code-0 password-status response and never reset. A failed or missing response
     * keeps withdraw clicks re-requesting the status.
     */
    private boolean isPwdStatusLoaded;
    /**
     * Copy of the selected payout method. bank_name doubles as the check that a method has been
     * chosen before withdrawing.
     */
    private String bank_name;
    private String bank_code;
    private String bank_account;
    private String bank_address;
    private String real_name;
    private SettingPwdBean settingPwdBean;
    /**
     * These request objects are created once per view setup, then mutated and resent for every
     * selection and submission.
     */
    private ReqMemberCardParme reqMemberCardParme;
    private WithdrawalApplicationParme withdrawalApplicationParme;

    @Override
    protected int getLayout() {
        return R.layout.fragment_withdrawal_self;
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected void initViewAndData() {
        settingPwdBean = new SettingPwdBean();
        reqMemberCardParme = new ReqMemberCardParme();
        withdrawalApplicationParme = new WithdrawalApplicationParme();
        recycler.setLayoutManager(new XLinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        // isSettingPwd stays false until this call returns code 0. Until then the withdraw button
        // requests the password status again instead of opening the password popup.
        mPresenter.getWithdrawalIsOpen();
        dialogShow();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Payout methods reload on every resume, so a method bound in one of the bind screens
        // shows up when the user comes back.
        mPresenter.getWithdrawStyle();
        dialogShow();
    }

    @Override
    public void httpStyleCallback(WithdrawalMoneyBean data) {
        dialogDismiss();
        if (data.getCode() == 0) {
            List<WithdrawalMoneyBean.DataDTO.ResultListDTO> resultList = data.getData().getResultList();
            // Amounts arrive as strings. Double.valueOf parses them and CommonUtil.double2Str
            // formats them for display.
            accountMoney.setText(CommonUtil.double2Str(Double.valueOf(data.getData().getRspWithdrawInfo().getTotal_account())));
            haixudama.setText(CommonUtil.double2Str(Double.valueOf(data.getData().getRspWithdrawInfo().getNeed_beat())));
            tv_withdrawable.setText(getResources().getString(R.string.ketixian) + CommonUtil.double2Str(Double.valueOf(data.getData().getRspWithdrawInfo().getCan_withdraw_money())));
            // A new adapter is built for each response, so the highlight set by setClickPosition
            // does not carry over a reload.
            WithdrawStyleAdapter withdrawStyleAdapter = new WithdrawStyleAdapter(R.layout.item_card, resultList, getActivity());
            recycler.setAdapter(withdrawStyleAdapter);
            // Every entry flagged isDv overwrites the fields, so the last flagged entry wins. For
            // example, with entries 0..2 where 1 and 2 are flagged, entry 2 ends up in the
            // request. If none is flagged, the fields keep their earlier values.
            for (int i = 0; i < resultList.size(); i++) {
                if (resultList.get(i).isDv()){
                    bank_name = resultList.get(i).getBank_name();
                    bank_code = resultList.get(i).getBank_code();
                    bank_account = resultList.get(i).getBank_account();
                    bank_address = resultList.get(i).getBank_address();
                    real_name = resultList.get(i).getReal_name();
                    withdrawalApplicationParme.setBank_name(bank_name);
                    withdrawalApplicationParme.setBank_code(bank_code);
                    withdrawalApplicationParme.setBank_account(bank_account);
                    withdrawalApplicationParme.setBank_address(bank_address);
                    withdrawalApplicationParme.setBank_account_name(real_name);
                }
            }
            // "0" shows the option. The bank id is stored only in that case, so otherwise
            // gopayBankId keeps its previous value, 0 at first.
            if ("0".equals(data.getData().getIsDisplayGopay())) {
                add_gopay.setVisibility(View.VISIBLE);
                gopayBankId = data.getData().getGopayBankId();
            } else {
                add_gopay.setVisibility(View.GONE);
            }
            if ("0".equals(data.getData().getIsDisplayOkpay())) {
                add_okpay.setVisibility(View.VISIBLE);
                okpayBankId = data.getData().getOkpayBankId();
            } else {
                add_okpay.setVisibility(View.GONE);
            }
            // The listener captures this response's resultList. A tap copies that entry into the
            // withdrawal request and sends its id through setMemberCard so the server records the
            // choice.
            withdrawStyleAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    bank_name = resultList.get(position).getBank_name();
                    bank_code = resultList.get(position).getBank_code();
                    bank_account = resultList.get(position).getBank_account();
                    bank_address = resultList.get(position).getBank_address();
                    real_name = resultList.get(position).getReal_name();
                    withdrawalApplicationParme.setBank_name(bank_name);
                    withdrawalApplicationParme.setBank_code(bank_code);
                    withdrawalApplicationParme.setBank_account(bank_account);
                    withdrawalApplicationParme.setBank_address(bank_address);
                    withdrawalApplicationParme.setBank_account_name(real_name);
                    // The new position is stored before notifyDataSetChanged so the redraw
                    // highlights the tapped row.
                    withdrawStyleAdapter.setClickPosition(position);
                    adapter.notifyDataSetChanged(); // 刷新视图
                    String id = resultList.get(position).getId();
                    reqMemberCardParme.setId(id);
                    mPresenter.setMemberCard(reqMemberCardParme);
                    dialogShow();
                }
            });

        } else {
            ToastUtils.showShort(data.getMsg());
        }
    }
    @Override
    public void httpStyleError(String errorMsg) {
        dialogDismiss();
    }
    @Override
    public void httpWithdrawalIsOpenCallback(IsSetPwdBean data) {
        dialogDismiss();
        if (data.getCode() == 0) {
            isSettingPwd = data.isData();
            isPwdStatusLoaded = true;
        }
    }
    @Override
    public void httpWithdrawalIsOpenError(String errorMsg) {
        dialogDismiss();
    }

    @Override
    public void httpSetCardCallback(BaseModel result) {
        dialogDismiss();
    }

    @Override
    public void httpSetCardError(String errorMsg) {
        dialogDismiss();
    }

    @Override
    public void httpSetPwdCallback(BaseModel result) {
        dialogDismiss();
        if (result.getCode() == 0) {
            // After a successful set, the next withdraw click opens the popup in entry mode and
            // submits for real.
            isSettingPwd = true;
            ToastUtils.showShort(result.getMsg());
            pwdpop.dissmiss();
        } else {
            ToastUtils.showShort(result.getMsg());
        }
    }

    @Override
    public void httpSetPwdError(String errorMsg) {
        dialogDismiss();
    }

    @Override
    public void httpWithdrawalCallback(BaseModel result) {
        dialogDismiss();
        if (result.getCode() == 0) {
            View pop_xieyi = LayoutInflater.from(getActivity()).inflate(R.layout.pop_withdrawal, null);
            CustomPopWindow pop = new CustomPopWindow.PopupWindowBuilder(getActivity())
                    .setView(pop_xieyi)
                    .enableOutsideTouchableDissmiss(false)
                    .enableBackgroundDark(true)
                    .setBgDarkAlpha(0.7f)
                    .create()
                    .showAtLocation(layout, Gravity.CENTER, 0, 0);
            TextView know = pop_xieyi.findViewById(R.id.know);
            TextView text_tiXian = pop_xieyi.findViewById(R.id.msg_tixian);
            TextView tv_content = pop_xieyi.findViewById(R.id.tv_content);
            text_tiXian.setText(result.getMsg());
            tv_content.setText(Html.fromHtml("<font color='#000000'>成功付款后，将自动到账请注意查看。\n如长时间没有反应，请联系</font><font color='#7e74ee'>在线客服</font><font color='#000000'>确认。</font>"));
            withidrawalMoney.setText("");
            know.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Closes the success popup and the password popup that led to it.
                    pop.dissmiss();
                    pwdpop.dissmiss();
                }
            });
        } else {
            withidrawalMoney.setText("");
            ToastUtils.showShort(result.getMsg());
        }
    }

    @Override
    public void httpWithdrawalError(String errorMsg) {
        dialogDismiss();
    }

    /**
     * Filled from the style response only when the matching option is shown. They are passed to
     * the bind screens as intent extras.
     */
    private int gopayBankId;
    private int okpayBankId;

    @OnClick({R.id.add_card, R.id.btn_withdrawal, R.id.add_gopay, R.id.add_okpay})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.add_gopay:
                // 添加gopay
                Intent intent1 = new Intent(getActivity(), BindGoPayActivity.class);
                intent1.putExtra("gopayBankId", gopayBankId);
                startActivity(intent1);
                break;
            case R.id.add_okpay:
                // 添加okpay
                Intent intent2 = new Intent(getActivity(), BindOkPayActivity.class);
                intent2.putExtra("okpayBankId", okpayBankId);
                startActivity(intent2);
                break;
            case R.id.add_card:
                // 添加提现方式
                startActivity(new Intent(getActivity(), BindCardActivity.class));
                break;
            // Checks run in order: amount present, method chosen, integer amount, phone bound. For
            // example, an empty amount shows the first toast and returns before the method is
            // checked.
            case R.id.btn_withdrawal:
                // An empty stored phone marks a guest account. It gets a dialog offering
                // BindPhoneActivity instead of a withdrawal.
                String phone = SPUtils.getInstance().getString("phone");
                String money = withidrawalMoney.getText().toString().trim();
                if (TextUtils.isEmpty(money)) {
                    ToastUtils.showShort("请输入提现金额");
                    return;
                }
                if (TextUtils.isEmpty(bank_name)) {
                    ToastUtils.showShort("请选择提现方式");
                    return;
                }
                if (!SDFormatUtil.isInteger(money)) {
                    ToastUtils.showShort("请输入整数金额");
                    return;
                }
                if (TextUtils.isEmpty(phone)) {
                    CommonDialog dialog = new CommonDialog(getActivity());
                    dialog.setMessage(Html.fromHtml("<font color='#000000'>您当前账号为</font><font color='#7e74ee'>游客账号</font><font color='#000000'>,请绑定手机,防止账户丢失。</font>")).setNegtive("取消").setPositive("前往绑定").setSingle(false).setOnClickBottomListener(new CommonDialog.OnClickBottomListener() {
                        @Override
                        public void onPositiveClick() {
                            dialog.dismiss();
                            startActivity(new Intent(getActivity(), BindPhoneActivity.class));
                        }

                        @Override
                        public void onNegtiveClick() {
                            dialog.dismiss();
                        }
                    }).show();

                } else {
                    // The password status has not loaded, so request it again and return. The user
                    // must press the button again after it arrives.
                    if (!isPwdStatusLoaded) {
                        mPresenter.getWithdrawalIsOpen();
                        dialogShow();
                        return;
                    }
                    View pop_pwd = LayoutInflater.from(getActivity()).inflate(R.layout.pop_bxx_pwd, null);
                    // Each click builds a new popup and replaces pwdpop, so later closes act on
                    // the latest one.
                    pwdpop = new CustomPopWindow.PopupWindowBuilder(getActivity())
                            .setView(pop_pwd)
                            .enableBackgroundDark(true)
                            .setBgDarkAlpha(0.7f)
                            .create()
                            .showAtLocation(layout, Gravity.CENTER, 0, 0);
                    PinEntryEditText txt_pin_entry = pop_pwd.findViewById(R.id.txt_pin_entry);
                    TextView tv_pwd = pop_pwd.findViewById(R.id.tv_pwd);
                    TextView know = pop_pwd.findViewById(R.id.know);
                    TextView tv_title = pop_pwd.findViewById(R.id.tv_title);
                    tv_title.setText("提现密码箱");
                    // The prompt reflects isSettingPwd at the moment the popup opens.
                    if (isSettingPwd) {
                        tv_pwd.setText("提示：请输入您的提现密码箱密码");
                    } else {
                        tv_pwd.setText("提示：请设置并牢记您的提现密码箱密码");
                    }
                    know.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            String pwd = txt_pin_entry.getText().toString();
                            if (TextUtils.isEmpty(pwd)) {
                                ToastUtils.showShort("请输入提现密码箱密码");
                                return;
                            }
                            // The PIN goes into settingPwdBean on both paths, but only the
                            // set-password path sends it.
                            settingPwdBean.setBoxpass(pwd);
                            if (isSettingPwd) {
                                // money was read when the button was pressed, so editing the field
                                // while the popup is open does not change the amount sent.
                                withdrawalApplicationParme.setType(1);
                                int int_money = Integer.parseInt(money);
                                withdrawalApplicationParme.setWithdraw_money(int_money);//提现金额
                                withdrawalApplicationParme.setWithdrawal_pass(pwd);
                                mPresenter.postWithdrawalApplicatin(withdrawalApplicationParme);
                            } else {
                                mPresenter.setWithdrawalPass(settingPwdBean);
                            }
                        }
                    });
                }
                break;
        }
    }
}
