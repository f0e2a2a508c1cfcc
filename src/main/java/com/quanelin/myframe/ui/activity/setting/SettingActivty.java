/*
 * Runs the settings screen through SettingPresenter. Taps open the personal data and phone-binding
 * screens, clear the internal cache at once, or ask the presenter to log out behind a progress
 * dialog. Both the success and the error answer to logout lead to signOut, which resets the stored
 * login state, closes the app's activities and starts LoginActivity in a fresh task. The phone
 * line reads the value BindPhoneActivity stores under "phone".
 */
package com.quanelin.myframe.ui.activity.setting;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.CleanUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.norratia.hjhsstwo.R;
import com.quanelin.contants.Contants;
import com.quanelin.myframe.MyApplication;
import com.quanelin.myframe.base.BaseMvpActivity;
import com.quanelin.myframe.bean.BaseModel;
import com.quanelin.myframe.ui.activity.login.LoginActivity;
import com.quanelin.myframe.ui.activity.mine.PersonalDataActivity;
import com.quanelin.myframe.ui.activity.setting.contract.SettingContract;
import com.quanelin.myframe.ui.activity.setting.presenter.SettingPresenter;
import com.quanelin.myframe.utils.AppManageUtils;

/**
 * 设置: personal data, the bound phone (or binding one), clearing the cache, the version, and
 * signing out, which ends the session on the server and here and goes back to the login screen.
 */
public class SettingActivty extends BaseMvpActivity<SettingPresenter> implements SettingContract.View {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.head_title)
    TextView headTitle;
    @BindView(R.id.tv_setting_phone)
    TextView tvSettingPhone;
    @BindView(R.id.tv_setting_version)
    TextView tvSettingVersion;

    @Override
    protected int getLayout() {
        return R.layout.activity_setting;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initViewAndData() {
        headTitle.setText(getResources().getString(R.string.setting_title));
        // Prefixes V to the version name, so 1.2.0 shows as V1.2.0.
        tvSettingVersion.setText("V" + AppManageUtils.getVersionName(this));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Read on every return, so a phone bound on the next screen shows at once.
        String phone = SPUtils.getInstance().getString("phone");
        // An empty or missing value shows the unbound text instead of a blank line.
        tvSettingPhone.setText(TextUtils.isEmpty(phone) ? getResources().getString(R.string.setting_unbound) : phone);
    }

    @OnClick({R.id.back, R.id.layout_setting_personal, R.id.layout_setting_phone, R.id.layout_setting_cache, R.id.btn_logout})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.layout_setting_personal:
                startActivity(new Intent(this, PersonalDataActivity.class));
                break;
            case R.id.layout_setting_phone:
                startActivity(new Intent(this, BindPhoneActivity.class));
                break;
            case R.id.layout_setting_cache:
                // Deletes the contents of the app's internal cache directory on the main thread,
                // then confirms with a toast.
                CleanUtils.cleanInternalCache();
                ToastUtils.showShort(getResources().getString(R.string.setting_cache_cleared));
                break;
            case R.id.btn_logout:
                mPresenter.logout();
                // The dialog is dismissed in whichever answer callback runs, just before signing
                // out.
                dialogShow();
                break;
        }
    }

    @Override
    public void httpLogoutCallback(BaseModel model) {
        dialogDismiss();
        signOut();
    }

    @Override
    public void httpError(String msg) {
        // The local session ends even when the server could not be told.
        dialogDismiss();
        signOut();
    }

    private void signOut() {
        // Resets the three stored values that make up the session: the login flag, the token and
        // its expiry.
        SPUtils.getInstance().put(Contants.ISLOGIN, false);
        SPUtils.getInstance().put(Contants.TOKEN, "");
        SPUtils.getInstance().put(Contants.EXPIRYAFTER, 0L);
        // Asks the application to close its open activities, so nothing stays behind the login
        // screen.
        MyApplication.getInstances().removeALLActivity_();
        // The application context is used because this activity may already be closing, and
        // starting an activity from it needs FLAG_ACTIVITY_NEW_TASK.
        Context context = MyApplication.getInstances().getApplicationContext();
        Intent intent = new Intent(context, LoginActivity.class);
        // NEW_TASK with CLEAR_TASK starts the login screen as the only activity of a fresh task,
        // so pressing back from it leaves the app.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }
}
