package com.quanelin.myframe.ui.activity.withdrawal;

import com.norratia.hjhsstwo.R;

/**
 * Binds a OkPay wallet as a withdrawal method, as BindGoPayActivity binds a GoPay one: the
 * "okpayBankId" extra is sent as bank_id.
 */
public class BindOkPayActivity extends BindGoPayActivity {
    public BindOkPayActivity() {
        super("okpayBankId", R.string.bind_okpay_title, R.string.bind_okpay_hint, "OkPay");
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }
}
