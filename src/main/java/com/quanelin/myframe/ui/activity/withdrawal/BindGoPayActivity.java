package com.quanelin.myframe.ui.activity.withdrawal;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.norratia.hjhsstwo.R;
import com.quanelin.myframe.base.BaseMvpActivity;
import com.quanelin.myframe.bean.BankInfoBean;
import com.quanelin.myframe.bean.BaseModel;
import com.quanelin.myframe.bean.BindTextBean;
import com.quanelin.myframe.bean.parme.BindCardParme;
import com.quanelin.myframe.ui.activity.withdrawal.contract.BindCardContract;
import com.quanelin.myframe.ui.activity.withdrawal.presenter.BindCardPresenter;

/**
 * Binds a GoPay wallet as a withdrawal method. The wallet is a bank of the bank list: the
 * "gopayBankId" extra (from the withdrawal methods reply) is sent as bank_id with the holder's name
 * and the wallet account, through the same bindCard call as a bank card (type 1). A successful
 * binding closes the screen, so the methods list shows the wallet on return.
 */
public class BindGoPayActivity extends BaseMvpActivity<BindCardPresenter> implements BindCardContract.View {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.head_title)
    TextView headTitle;
    @BindView(R.id.wallet_name)
    EditText walletName;
    @BindView(R.id.wallet_account)
    EditText walletAccount;
    @BindView(R.id.bing_wallet)
    TextView bingWallet;

    private int bankId;
    private final String bankIdExtra;
    private final int title;
    private final int hint;
    private final String bankName;

    public BindGoPayActivity() {
        this("gopayBankId", R.string.bind_gopay_title, R.string.bind_gopay_hint, "GoPay");
    }

    /** A wallet of another name: its bank id extra, title, account hint and bank name (the code is the name in capitals). */
    protected BindGoPayActivity(String bankIdExtra, int title, int hint, String bankName) {
        this.bankIdExtra = bankIdExtra;
        this.title = title;
        this.hint = hint;
        this.bankName = bankName;
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_bind_wallet;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initViewAndData() {
        bankId = getIntent().getIntExtra(bankIdExtra, 0);
        headTitle.setText(getResources().getString(title));
        walletAccount.setHint(getResources().getString(hint));
    }

    @OnClick({R.id.back, R.id.bing_wallet})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.bing_wallet:
                String name = walletName.getText().toString().trim();
                String account = walletAccount.getText().toString().trim();
                if (TextUtils.isEmpty(name)) {
                    ToastUtils.showShort(getResources().getString(R.string.qsrndxm));
                    return;
                }
                if (TextUtils.isEmpty(account)) {
                    ToastUtils.showShort(getResources().getString(hint));
                    return;
                }
                BindCardParme parme = new BindCardParme();
                parme.setType(1);
                parme.setReal_name(name);
                parme.setBank_id(bankId);
                parme.setBank_name(bankName);
                parme.setBank_code(bankName.toUpperCase());
                parme.setBank_account(account);
                mPresenter.bindCard(parme);
                dialogShow();
                break;
        }
    }

    @Override
    public void httpError(String error) {
        dialogDismiss();
    }

    @Override
    public void httpCallback(BankInfoBean bean) {
    }

    @Override
    public void httpBindCardCallback(BaseModel model) {
        dialogDismiss();
        if (model.getCode() == 0) {
            ToastUtils.showShort(getResources().getString(R.string.bdcg));
            finish();
        } else {
            ToastUtils.showShort(model.getMsg());
        }
    }

    @Override
    public void httpBindCardError(String error) {
        dialogDismiss();
    }

    @Override
    public void httpBindTextCallback(BindTextBean bean) {
    }
}
