/*
 * Form where the user enters a name and an account and submits them through the injected
 * presenter. The result comes back in httpCallback, or in httpError on failure. initInject must
 * populate mPresenter before any click reaches onClick.
 */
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
import com.quanelin.myframe.bean.BaseModel;
import com.quanelin.myframe.bean.parme.BindCardParme;
import com.quanelin.myframe.ui.activity.withdrawal.contract.BindAliContract;
import com.quanelin.myframe.ui.activity.withdrawal.presenter.BindAliPresnter;

public class BindAlipayAcitivity extends BaseMvpActivity<BindAliPresnter> implements BindAliContract.View {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.head_title)
    TextView headTitle;
    @BindView(R.id.ali_name)
    EditText aliName;
    @BindView(R.id.ali_account)
    EditText aliAccount;
    @BindView(R.id.bing_alipay)
    TextView bingAlipay;

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initViewAndData() {
        headTitle.setText(getResources().getString(R.string.bdzfb));

    }


    @Override
    protected int getLayout() {
        return R.layout.activity_bing_alipay;
    }


    @OnClick({R.id.back, R.id.bing_alipay})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.bing_alipay:
                // Both inputs are trimmed, so input of only spaces counts as empty and gets the
                // matching toast.
                String name = aliName.getText().toString().trim();
                String accout = aliAccount.getText().toString().trim();
                if (TextUtils.isEmpty(name)) {
                    ToastUtils.showShort(getResources().getString(R.string.qsrndmc));
                    return;
                }
                if (TextUtils.isEmpty(accout)) {
                    ToastUtils.showShort(getResources().getString(R.string.qsrbdzh));
                    return;
                }
                BindCardParme parme = new BindCardParme();
                // Type 2 marks this binding; BindCardActivity sends type 1 with its bank fields.
                parme.setType(2);
                parme.setReal_name(name);
                parme.setBank_account(accout);
                mPresenter.bindAli(parme);
                // The loading dialog opens once the request is sent, and both response callbacks
                // dismiss it.
                dialogShow();
                break;
        }
    }

    @Override
    public void httpError(String error) {
        // A failed request only closes the loading dialog and shows no message.
        dialogDismiss();
    }

    @Override
    public void httpCallback(BaseModel model) {
        dialogDismiss();
        // Code 0 is success. The screen stays open afterwards, while BindCardActivity finishes on
        // success.
        if (model.getCode() == 0) {
            ToastUtils.showShort(getResources().getString(R.string.bdcg));
        } else {
            ToastUtils.showShort(model.getMsg());
        }
    }
}
