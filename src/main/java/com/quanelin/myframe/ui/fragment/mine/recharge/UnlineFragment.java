/*
 * Shows an offline transfer form and submits it through UnlinePresenter. initViewAndData applies
 * the argument texts, requests the bank list and shows the loading dialog. httpCallback fills a
 * three-column grid of bank names and selects the first bank. The field bank, set only by
 * showBank, is the shared state that the charge button reads. Each request is paired with
 * dialogShow(), and each of its success and error callbacks calls dialogDismiss().
 */
package com.quanelin.myframe.ui.fragment.mine.recharge;

import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.zhouwei.library.CustomPopWindow;
import com.norratia.hjhsstwo.R;
import com.quanelin.myframe.base.BaseMvpFragment;
import com.quanelin.myframe.bean.ChargeListBean;
import com.quanelin.myframe.bean.UnlineBanksBean;
import com.quanelin.myframe.bean.UnlineBean;
import com.quanelin.myframe.bean.parme.UnlineParme;
import com.quanelin.myframe.ui.adapter.mine.recharge.RechargeMoneyAdapter;
import com.quanelin.myframe.ui.fragment.mine.recharge.contract.UnlineContract;
import com.quanelin.myframe.ui.fragment.mine.recharge.presenter.UnlinePresenter;
import com.quanelin.myframe.utils.SDFormatUtil;
import com.quanelin.myframe.utils.CommonUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Offline bank transfer: shows the receiving bank accounts (getUnlineBanks), lets the user copy
 * the chosen one's details, and after the transfer sends the depositor's name and the amount
 * (postUnline). The "data" argument's tex1 and tex2 replace the notice and the amount hint.
 */
public class UnlineFragment extends BaseMvpFragment<UnlinePresenter> implements UnlineContract.View {

    @BindView(R.id.recycler_bank)
    RecyclerView recyclerBank;
    @BindView(R.id.bank_name)
    TextView bankName;
    @BindView(R.id.account_name)
    TextView accountName;
    @BindView(R.id.bank_account)
    TextView bankAccount;
    @BindView(R.id.bank_address)
    TextView bankAddress;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_money)
    EditText etMoney;
    @BindView(R.id.btn_charge)
    TextView btnCharge;
    @BindView(R.id.tv_pay_content_one)
    TextView tv_pay_content_one;
    @BindView(com.allen.library.R.id.layout)
    LinearLayout layout;

    /**
     * Read from the "data" argument; stays null when the fragment is created without arguments,
     * and then the layout's own texts remain.
     */
    private ChargeListBean.DataDTO dataDTO;
    /** The receiving account chosen in the list; null until the banks arrive. */
    private UnlineBanksBean.DataDTO bank;

    @Override
    protected int getLayout() {
        return R.layout.fragment_unline;
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected void initViewAndData() {
        // getArguments() is null when no bundle was set, so the cast is only attempted on a real
        // bundle.
        if (getArguments() != null) {
            dataDTO = (ChargeListBean.DataDTO) getArguments().getSerializable("data");
        }
        if (dataDTO != null && !TextUtils.isEmpty(dataDTO.getTex1())) {
            tv_pay_content_one.setText(dataDTO.getTex1());
        }
        if (dataDTO != null && !TextUtils.isEmpty(dataDTO.getTex2())) {
            etMoney.setHint(dataDTO.getTex2());
        }
        // A span count of 3 lays banks out row by row: 7 banks give rows of 3, 3 and 1.
        recyclerBank.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        recyclerBank.setNestedScrollingEnabled(false);
        mPresenter.getUnlineBanks();
        // The loading dialog stays up until httpCallback or httpError dismisses it.
        dialogShow();
    }

    @Override
    public void httpCallback(UnlineBanksBean bean) {
        dialogDismiss();
        // A non-zero code only shows the server message. The grid stays empty and bank stays null,
        // so tapping charge reports that no bank is chosen.
        if (bean.getCode() != 0) {
            ToastUtils.showShort(bean.getMsg());
            return;
        }
        List<UnlineBanksBean.DataDTO> banks = bean.getData();
        // An empty or missing list also leaves bank null and the grid without an adapter.
        if (banks == null || banks.isEmpty()) return;
        // The adapter gets names only, in the same order as banks. An adapter position is
        // therefore a valid index into banks.
        List<String> names = new ArrayList<>();
        for (UnlineBanksBean.DataDTO item : banks) {
            names.add(item.getBank_name());
        }
        RechargeMoneyAdapter bankAdapter = new RechargeMoneyAdapter(R.layout.item_recharge_money, names, getActivity());
        recyclerBank.setAdapter(bankAdapter);
        // Preselecting index 0 means that after any non-empty load, bank is non-null and the
        // detail fields show the first account.
        bankAdapter.setClickPosition(0);
        showBank(banks.get(0));
        bankAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The highlight is moved and the whole list redrawn before the details are
                // swapped, so the grid and the text fields show the same bank.
                bankAdapter.setClickPosition(position);
                adapter.notifyDataSetChanged();
                showBank(banks.get(position));
            }
        });
    }

    private void showBank(UnlineBanksBean.DataDTO item) {
        // The id of this bank is what a later submit sends.
        bank = item;
        bankName.setText(item.getBank_name());
        accountName.setText(item.getAccount_name());
        bankAccount.setText(item.getBank_account());
        bankAddress.setText(item.getBank_address());
    }

    /**
     * Errors only close the loading dialog; the user sees no message.
     */
    @Override
    public void httpError(String code) {
        dialogDismiss();
    }

    @Override
    public void httpUnlineCallback(UnlineBean bean) {
        dialogDismiss();
        // On a refused submit the inputs are kept, so the user can correct them and retry.
        if (bean.getCode() != 0) {
            ToastUtils.showShort(bean.getMsg());
            return;
        }
        // The fields are cleared only after the server accepts the transfer, so the same
        // submission is not repeated by accident.
        etName.setText("");
        etMoney.setText("");
        View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.pop_unline, null);
        // The popup is centred on the layout view over a background dimmed to alpha 0.7. It stays
        // open until know is tapped.
        CustomPopWindow popWindow = new CustomPopWindow.PopupWindowBuilder(getActivity())
                .setView(contentView)
                .enableBackgroundDark(true)
                .setBgDarkAlpha(0.7f)
                .create()
                .showAtLocation(layout, Gravity.CENTER, 0, 0);
        TextView know = contentView.findViewById(R.id.know);
        TextView contentTip = contentView.findViewById(R.id.content_tip);
        // In HTML the embedded newline counts as whitespace, so the tip renders as one flowing
        // paragraph with per-span colours.
        contentTip.setText(Html.fromHtml("<font color='#000000'>转账信息已提交，核实到账后将自动上分。\n" +
                "如长时间没有到账，请联系</font><font color='#7e74ee'>在线客服</font><font color='#000000'>确认。</font>"));
        know.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popWindow.dissmiss();
            }
        });
    }

    @Override
    public void httpUnlineError(String code) {
        dialogDismiss();
    }

    @OnClick({R.id.bank_name_copy, R.id.account_name_copy, R.id.bank_account_copy, R.id.btn_charge})
    public void onClick(View v) {
        // Each branch is one of the four ids bound in @OnClick, and no other view reaches this
        // method.
        switch (v.getId()) {
            case R.id.bank_name_copy:
                copy(bankName.getText().toString());
                break;
            case R.id.account_name_copy:
                copy(accountName.getText().toString());
                break;
            case R.id.bank_account_copy:
                copy(bankAccount.getText().toString());
                break;
            case R.id.btn_charge:
                // Trimming makes an input of only spaces count as empty.
                String name = etName.getText().toString().trim();
                String money = etMoney.getText().toString().trim();
                // Checks run in order (bank, then name, then amount), and only the first failure
                // is toasted.
                if (bank == null) {
                    ToastUtils.showShort("请选择收款银行");
                    return;
                }
                if (TextUtils.isEmpty(name)) {
                    ToastUtils.showShort("请输入存款人姓名");
                    return;
                }
                // Any amount that comes out as 0 or below is refused here and never sent.
                double amount = SDFormatUtil.parseOrZero(money);
                if (amount <= 0) {
                    ToastUtils.showShort("请输入正确金额");
                    return;
                }
                // The request carries the chosen bank's id, the trimmed name and the parsed
                // amount, not the raw text.
                UnlineParme parme = new UnlineParme();
                parme.setId(bank.getId());
                parme.setName(name);
                parme.setMoney(amount);
                mPresenter.postUnline(parme, getActivity());
                // The loading dialog closes in httpUnlineCallback or httpUnlineError.
                dialogShow();
                break;
        }
    }

    private void copy(String text) {
        // An empty field copies nothing and shows no toast.
        if (TextUtils.isEmpty(text)) return;
        CommonUtil.copyText(getActivity(), text);
        ToastUtils.showShort("复制成功：" + text);
    }
}
