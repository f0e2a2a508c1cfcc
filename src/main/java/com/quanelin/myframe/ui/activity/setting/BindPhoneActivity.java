/*
 * Drives the bind flow through BindPhonePresenter. A send-code tap calls getCode and starts the
 * timer at once, and a bind tap calls bindMoble behind a progress dialog. The presenter answers
 * through httpCodeCallback, httpBindCallback or httpError. A successful bind stores the number and
 * closes the screen, while any error closes the dialog and frees the send-code button.
 */
package com.quanelin.myframe.ui.activity.setting;

import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.norratia.hjhsstwo.R;
import com.quanelin.myframe.base.BaseMvpActivity;
import com.quanelin.myframe.bean.BaseModel;
import com.quanelin.myframe.bean.parme.LoginCodeParme;
import com.quanelin.myframe.bean.parme.LoginParme;
import com.quanelin.myframe.ui.activity.setting.contract.BindPhoneContract;
import com.quanelin.myframe.ui.activity.setting.presenter.BindPhonePresenter;

/**
 * 绑定手机: send an SMS code to the number (then wait 60 s to send again) and bind the number
 * with that code. The bound number is kept under "phone", which marks the account as no longer
 * a tourist account.
 */
public class BindPhoneActivity extends BaseMvpActivity<BindPhonePresenter> implements BindPhoneContract.View {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.head_title)
    TextView headTitle;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.tv_send_code)
    TextView tvSendCode;
    @BindView(R.id.btn_bind)
    TextView btnBind;

    /**
     * Set by the first send-code tap; it stays null until then, which is why httpError and
     * onDestroy check it before cancelling.
     */
    private CountDownTimer countDownTimer;

    @Override
    protected int getLayout() {
        return R.layout.activity_bind_phone;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initViewAndData() {
        headTitle.setText(getResources().getString(R.string.bind_phone_title));
        // Prefills the number already stored under the key that httpBindCallback writes, if any.
        String phone = SPUtils.getInstance().getString("phone");
        if (!TextUtils.isEmpty(phone)) {
            etPhone.setText(phone);
        }
    }

    @OnClick({R.id.back, R.id.tv_send_code, R.id.btn_bind})
    public void onClick(View view) {
        // Read for every click, back included, so both requests use the text as it stands,
        // trimmed, at tap time.
        String phone = etPhone.getText().toString().trim();
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.tv_send_code:
                if (TextUtils.isEmpty(phone)) {
                    ToastUtils.showShort(getResources().getString(R.string.qsrsjhm));
                    return;
                }
                LoginCodeParme codeParme = new LoginCodeParme();
                codeParme.setPhone(phone);
                mPresenter.getCode(codeParme);
                // The timer starts without waiting for the answer; httpError stops it if the
                // request fails.
                startCountDown();
                break;
            case R.id.btn_bind:
                String code = etCode.getText().toString().trim();
                if (TextUtils.isEmpty(phone)) {
                    ToastUtils.showShort(getResources().getString(R.string.qsrsjhm));
                    return;
                }
                if (TextUtils.isEmpty(code)) {
                    ToastUtils.showShort(getResources().getString(R.string.bind_phone_input_code));
                    return;
                }
                LoginParme parme = new LoginParme();
                parme.setMobile(phone);
                parme.setCode(code);
                mPresenter.bindMoble(parme);
                // The dialog is dismissed by httpBindCallback or httpError, whichever the
                // presenter calls.
                dialogShow();
                break;
        }
    }

    private void startCountDown() {
        tvSendCode.setClickable(false);
        // Ticks every second for 60 seconds, while the button ignores taps.
        countDownTimer = new CountDownTimer(60 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Shows whole seconds left; the integer division rounds down, so 59,400 ms shows
                // as 59s.
                tvSendCode.setText(millisUntilFinished / 1000 + "s");
            }

            @Override
            public void onFinish() {
                tvSendCode.setText(getResources().getString(R.string.bind_phone_send_code));
                tvSendCode.setClickable(true);
            }
        }.start();
    }

    @Override
    public void httpBindCallback(BaseModel model) {
        dialogDismiss();
        ToastUtils.showShort(model.getMsg());
        // Only code 0 counts as success; any other code just shows the server's message and leaves
        // the screen open.
        if (model.getCode() == 0) {
            // Saved under the same key that initViewAndData and the settings screen read, so the
            // settings screen shows the number on its next resume.
            SPUtils.getInstance().put("phone", etPhone.getText().toString().trim());
            finish();
        }
    }

    @Override
    public void httpCodeCallback(BaseModel model) {
        ToastUtils.showShort(model.getMsg());
    }

    @Override
    public void httpError(String msg) {
        dialogDismiss();
        ToastUtils.showShort(msg);
        // Any failure, from getCode or bindMoble, ends the wait so a code can be requested again
        // at once.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            tvSendCode.setText(getResources().getString(R.string.bind_phone_send_code));
            tvSendCode.setClickable(true);
        }
    }

    @Override
    protected void onDestroy() {
        // Stops further ticks from writing to the views after the activity is gone.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }
}
