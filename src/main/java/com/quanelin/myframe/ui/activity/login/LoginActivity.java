/*
 * Runs the login screen: it loops a background video, works out an invitation code, reports the
 * device, and sends either a phone-and-SMS-code login or a device login through the injected
 * presenter. The invitation code comes from a string resource when that isn't "0". Otherwise it
 * comes from the clipboard when nothing is stored under Contants.PROMOTE, and failing that from a
 * promote request whose errors are re-posted through mHandler a bounded number of times. Login
 * buttons first check three runtime permissions, and onRequestPermissionsResult resumes the flow
 * from istourist and validateString, which the click and captcha paths set beforehand. On success
 * the http* callbacks store the token, replace the single stored Person and open MainActivity.
 */
package com.quanelin.myframe.ui.activity.login;

import android.Manifest;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.media.MediaPlayer;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.text.Html;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.githang.statusbar.StatusBarCompat;
import com.norratia.hjhsstwo.R;
import com.netease.nis.captcha.Captcha;
import com.netease.nis.captcha.CaptchaConfiguration;
import com.netease.nis.captcha.CaptchaListener;
import com.quanelin.contants.Contants;
import com.quanelin.dao.PersonDaoImpl;
import com.quanelin.myframe.MyApplication;
import com.quanelin.myframe.base.BaseMvpActivity;
import com.quanelin.myframe.bean.BaseModel;
import com.quanelin.myframe.bean.LoginBean;
import com.quanelin.myframe.bean.Person;
import com.quanelin.myframe.bean.PromoteBean;
import com.quanelin.myframe.bean.parme.DeviceParme;
import com.quanelin.myframe.bean.parme.LoginCodeParme;
import com.quanelin.myframe.bean.parme.LoginParme;
import com.quanelin.myframe.bean.parme.PromoteParme;
import com.quanelin.myframe.ui.activity.MainActivity;
import com.quanelin.myframe.ui.activity.login.contract.LoginContract;
import com.quanelin.myframe.ui.activity.login.presenter.LoginPresenter;
import com.quanelin.myframe.ui.activity.start.CheckActivity;
import com.quanelin.myframe.ui.activity.webview.CustomerWebViewActivity;
import com.quanelin.myframe.utils.AppManageUtils;
import com.quanelin.myframe.utils.CustomVideoView;
import com.quanelin.myframe.utils.ExternalFile;
import com.snail.antifake.jni.EmulatorDetectUtil;

import java.util.Objects;

public class LoginActivity extends BaseMvpActivity<LoginPresenter> implements LoginContract.View {
    @BindView(R.id.layout)
    RelativeLayout layout;
    @BindView(R.id.videoview)
    CustomVideoView videoview;
    /**
     * Source of the device id that getDiviceId passes into every login request.
     */
    ExternalFile externalFile;
    /**
     * Empty until getPromote, promote or httpCodeCallbackPromote fills it. It goes out with every
     * login, and a successful login stores it under Contants.PROMOTE, where a non-empty value
     * stops the clipboard lookup on later launches.
     */
    String invitationCode = "";
    /**
     * Filled in initViewAndData: MyApplication.mobileIp, or AppManageUtils.GetOrigIp() when that
     * is empty. The device report, promote request and login all reuse it.
     */
    String netIp = "";
    String osVersion = "";
    /**
     * Both parameter objects are reused; each call overwrites their fields before handing them to
     * the presenter.
     */
    PromoteParme promoteParme = new PromoteParme();
    DeviceParme deviceParme = new DeviceParme();
    /**
     * Counts promote failures starting at 1, so httpPromoteError re-posts on failures 1 through 5
     * and stops at the sixth: one request plus at most five retries.
     */
    int count = 1;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.layout_phone)
    LinearLayout layoutPhone;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.layout_code)
    LinearLayout layoutCode;
    @BindView(R.id.login_or_register)
    TextView loginOrRegister;
    @BindView(R.id.tv_send_code)
    TextView tvSendCode;
    @BindView(R.id.tv_banben)
    TextView tvBanben;
    @BindView(R.id.tv_xieyi)
    TextView tvXieyi;
    /**
     * code and phone are re-read from the inputs at the start of every click.
     */
    String code;
    String phone;
    @BindView(R.id.online)
    TextView online;
    /**
     * Clipboard text with every "code" removed, or empty when the text lacks "code".
     */
    String mContent = "";
    @BindView(R.id.online_custom)
    TextView online_custom;
    /**
     * Tells onRequestPermissionsResult whether to resume with a device login (true) or a phone
     * login (false).
     */
    boolean istourist = false;
    /**
     * Captcha validate token held across a permission request. isAllGranted clears it, so a token
     * left from an earlier captcha cannot redirect a later button login.
     */
    private String validateString = "";
    private Person person;
    private Captcha captcha;
    CaptchaConfiguration configuration;


    /**
     * Message 0, sent only by httpPromoteError, reruns the whole invitation-code lookup.
     */
    Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    getPromote();
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Drives the send-code label for the SMS cooldown. Each tick disables the label and shows
     * whole seconds left; integer division turns 59400 ms into "59s". Finishing restores the
     * R.string.cxhq text and clickability.
     */
    private class CountDownTimerMessage extends CountDownTimer {
        private TextView textView;
        private Context context;

        public CountDownTimerMessage(long millisInFuture, long countDownInterval, TextView textView, Context context) {
            super(millisInFuture, countDownInterval);
            this.textView = textView;
            this.context = context;
        }

        @Override
        public void onTick(long l) {
            textView.setClickable(false);
            textView.setText(l / 1000 + "s");
        }

        @Override
        public void onFinish() {
            textView.setText(context.getResources().getString(R.string.cxhq));
            textView.setClickable(true);
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_login;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initCaptcha();
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initViewAndData() {
        // netIp and osVersion are set before getPromote runs, because DeviceFun sends both.
        externalFile = new ExternalFile(this);
        netIp = MyApplication.mobileIp.isEmpty() ? AppManageUtils.GetOrigIp() : MyApplication.mobileIp;
        osVersion = AppManageUtils.getSystemVersion();
        StatusBarCompat.setTranslucent(getWindow(), true);
        // Dims the layout to 30% opacity.
        layout.setAlpha(0.30f);
        tvBanben.setText(Html.fromHtml("<font color='" + "#ffffff" + "'>" + "当前版本  " + "</font>" + "<font color='" + "#fff113" + "'>" + AppManageUtils.getVersionName(this) + "</font>"));
        // Prefills the number that login() saves; a successful device login clears it again.
        etPhone.setText(SPUtils.getInstance().getString("phone"));
        initView();
        getPromote();
        person = new Person();

        online.setVisibility(View.VISIBLE);
    }

    /**
     * Waits 500 ms before reading the clipboard, then takes its first item. Text containing "code"
     * has every "code" removed, so "code8812" becomes "8812"; other text empties mContent. With no
     * clip or no items, mContent keeps its old value. Each path then calls promote, except an
     * exception, which is only printed.
     */
    private void ClipboardManager() {
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                if (cmb != null) {
                    try {
                        ClipData clipData = cmb.getPrimaryClip();
                        if (clipData != null && clipData.getItemCount() > 0) {
                            ClipData.Item item = clipData.getItemAt(0);
                            if (item != null && item.getText() != null) {
                                String lpText = item.getText().toString();
                                if (lpText.contains("code")) {
                                    mContent = lpText.replace("code", "");
                                } else {
                                    mContent = "";
                                }
                            }
                        }

                        promote();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    promote();
                }
            }
        }, 500);

    }

    private void getPromote() {

        // A resource value other than "0" wins outright: the device is reported with it and no
        // clipboard or server lookup happens.
        String invite_code = getResources().getString(R.string.INVITER_CODE);
        if (!Objects.equals(invite_code, "0")) {
            invitationCode = invite_code;
            DeviceFun(Build.MODEL, invitationCode, netIp, osVersion);
            return;
        }

        // With no resource code, the lookup runs only while no invitation code is stored;
        // otherwise nothing is requested and invitationCode stays empty.
        if (SPUtils.getInstance().getString(Contants.PROMOTE).length() == 0) {
            ClipboardManager();
        }
    }

    private void promote() {
        // A clipboard code is used directly and skips the promote request.
        if (!TextUtils.isEmpty(mContent)) {
            invitationCode = mContent;
            DeviceFun(Build.MODEL, invitationCode, netIp, osVersion);
            return;
        }
        DisplayMetrics outMetrics = new DisplayMetrics();
        // The intranet IP is read on the calling thread; screen metrics and OS version are
        // gathered inside the worker thread.
        String intranetIP = AppManageUtils.getHostIP();
        Thread tt = new Thread(new Runnable() {

            @Override

            public void run() {

                String osVer = AppManageUtils.getSystemVersion();

                // Real metrics give the full display size, including areas taken by system bars.
                getWindowManager().getDefaultDisplay().getRealMetrics(outMetrics);

                int widthPixels = outMetrics.widthPixels;

                int heightPixels = outMetrics.heightPixels;

                promoteParme.setScreen_width(widthPixels);
                promoteParme.setScreen_height(heightPixels);
                promoteParme.setIntranet_ip(intranetIP);
                promoteParme.setExtranet_ip(netIp);
                // device_id and position are always sent as 1.
                promoteParme.setDevice_id(1);
                promoteParme.setPosition(1);
                promoteParme.setOs_ver(osVer);
                mPresenter.init(promoteParme);

            }

        });
        tt.start();
    }

    /**
     * Loads a page in an off-screen WebView. SSL errors cancel the load instead of proceeding, and
     * any URL containing "&quref=exit" is kept from loading by returning true.
     */
    private void getUUID() {
        WebView mWebView = new WebView(this);
        mWebView.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
            }

            @Override
            public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
                super.onReceivedHttpError(view, request, errorResponse);
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                if (handler != null) {
                    handler.cancel();
                }
            }

            /**
             * 重定向
             */
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (url.contains("&quref=exit")) {
                    return true;
                } else {
                    return false;
                }
            }
        });
        mWebView.loadUrl("https://uuid.example/ldyuuid/");
    }


    @Override
    public void onStop() {
        // Playback stops whenever the screen is hidden; onRestart calls initView to set the video
        // source and start it again.
        videoview.stopPlayback();
        super.onStop();
    }


    @Override
    protected void onRestart() {
        initView();
        super.onRestart();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the captcha singleton and detaches the player listeners so they stop referring
        // to this activity.
        Captcha.getInstance().destroy();
        if (videoview != null) {
            videoview.suspend();
            videoview.setOnErrorListener(null);
            videoview.setOnPreparedListener(null);
            videoview.setOnCompletionListener(null);
        }
        videoview = null;
    }


    private void initView() {
        // Re-binds the view, plays the bundled raw video and restarts it on completion so it
        // loops. On error it stops playback and returns true, marking the error as handled.
        videoview = findViewById(R.id.videoview);
        Uri uri = Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.videoview);
        videoview.setVideoURI(uri);
        videoview.start();

        videoview.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                videoview.start();
            }
        });
        videoview.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mediaPlayer, int i, int i1) {
                videoview.stopPlayback();
                return true;
            }
        });
    }

    private void initCaptcha() {
        CaptchaListener listener = new CaptchaListener() {
            @Override
            public void onReady() {

            }

            @Override
            public void onValidate(String result, String validate, String message) {
                // The captcha result and the current permission state together decide the next
                // step.
                boolean permission = checkPermissionAllGranted(new String[]{
                        Manifest.permission.READ_CONTACTS, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE
                });
                if (!TextUtils.isEmpty(validate)) {
                    // With a non-empty token and all three permissions, a device login goes out at
                    // once. Otherwise the token is kept and permissions are requested, and
                    // onRequestPermissionsResult sends the token login whether or not they are
                    // granted.
                    if (permission) {
                        login("", getDiviceId(), validate, "");
                    } else {
                        validateString = validate;
                        runRequest();
                    }
                } else {
                    Toast.makeText(getApplicationContext(), "验证失败", Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onClose(Captcha.CloseType closeType) {
                if (closeType == Captcha.CloseType.USER_CLOSE) {
                } else if (closeType == Captcha.CloseType.VERIFY_SUCCESS_CLOSE) {
                }

            }

            @Override
            public void onError(int i, String s) {
            }
        };
        // captchaId is read from SPUtils once, when the activity is created, so it must be stored
        // before this screen opens.
        configuration = new CaptchaConfiguration.Builder()
                .captchaId(SPUtils.getInstance().getString("captchaId"))
                .listener(listener)
                .build(this);

    }

    @OnClick({R.id.tv_change_line, R.id.login_or_register, R.id.tv_send_code, R.id.online, R.id.online_custom})
    public void onClick(View view) {
        // Read for every button, though only the login and send-code branches use them.
        phone = etPhone.getText().toString().trim();
        code = etCode.getText().toString().trim();
        switch (view.getId()) {

            case R.id.tv_change_line:
                // Clearing the stored domain and restarting from CheckActivity in a new task makes
                // the app choose its server again.
                SPUtils.getInstance().remove(Contants.DOMAIN, true);
                AppUtils.relaunchApp(true);
                removeALLActivity();
                Intent intentx = new Intent(this, CheckActivity.class);
                intentx.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intentx);
                break;

            case R.id.login_or_register:
                if (TextUtils.isEmpty(phone)) {
                    ToastUtils.showShort(getResources().getString(R.string.qsrsjhm));
                    return;
                }
                if (TextUtils.isEmpty(code)) {
                    ToastUtils.showShort(getResources().getString(R.string.qsryzm));
                    return;
                }
                // A code shorter than two characters, such as "7", is rejected locally.
                if (code.length() < 2) {
                    ToastUtils.showShort("验证码错误");
                    return;
                }

                // Marks this as a phone login, so a permission result resumes with login() and not
                // touristLogin().
                istourist = false;
                isAllGranted();
                break;
            case R.id.tv_send_code:
                if (TextUtils.isEmpty(phone)) {
                    ToastUtils.showShort(getResources().getString(R.string.qsrsjhm));
                    return;
                }


                LoginCodeParme loginCodeParme = new LoginCodeParme();
                loginCodeParme.setPhone(phone);
                mPresenter.getCode(loginCodeParme);

                // The 60-second cooldown starts as soon as the request is issued, whatever the
                // server answers, and keeps the label unclickable until it ends.
                CountDownTimerMessage countDownTimerMessage = new CountDownTimerMessage(1000 * 60, 1000, tvSendCode, this);
                countDownTimerMessage.start();
                break;
            case R.id.online:
                // Emulators are refused the tourist path before any captcha or permission step.
                if (EmulatorDetectUtil.isEmulator(this)) {
                    ToastUtils.showShort("模拟器不支持游客登录,请使用手机账号");
                    return;
                }
                //直接先调用验证再去调取登录接口
                if ("1".equals(SPUtils.getInstance().getString("action_switch"))) {
                    captcha = Captcha.getInstance().init(configuration);
                    if (captcha != null) {
                        captcha.validate();
                    }
                } else {
                    istourist = true;
                    isAllGranted();
                }
                break;
            case R.id.online_custom:
                Intent intent = new Intent(this, CustomerWebViewActivity.class);
                // Prefers the customer URL from initActModel data and falls back to
                // MyApplication.getCustomerUrl() when the model or its data is null.
                intent.putExtra("custom_url", (MyApplication.initActModel != null && MyApplication.initActModel.getData() != null) ? MyApplication.initActModel.getData().getCustomer_url() : MyApplication.getCustomerUrl());
                startActivity(intent);
                break;
        }
    }


    private void login() {
        // Saving the number lets the next launch prefill it.
        SPUtils.getInstance().put("phone", phone);
        String diviceId = getDiviceId();
        login(code, diviceId, "", phone);
    }

    /**
     * Matches the request code passed in runRequest, so only that request's results are handled
     * below.
     */
    private static final int MY_PERMISSION_REQUEST_CODE = 10000;

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == MY_PERMISSION_REQUEST_CODE) {
            boolean isAllGranted = grantResults.length > 0;
            // A cancelled request delivers an empty grantResults, which counts as not granted.
            for (int grantResult : grantResults) {
                if (grantResult != PackageManager.PERMISSION_GRANTED) {
                    isAllGranted = false;
                    break;
                }
            }
            // A stored captcha token always leads to a token login, granted or not. Without a
            // token, a full grant resumes the tourist or phone login, and a refusal opens the
            // settings dialog with no login sent.
            if (isAllGranted) {
                if (validateString.isEmpty()) {
                    if (istourist) {
                        touristLogin();
                    } else {
                        login();
                    }
                } else {
                    login("", getDiviceId(), validateString, "");
                }
            } else {
                if (validateString.isEmpty()) {
                    openAppDetails();
                } else {
                    login("", getDiviceId(), validateString, "");
                }
            }
        }
    }

    private void touristLogin() {
        // Device login that carries only the device id: no code, no captcha token, no mobile.
        login("", getDiviceId(), "", "");
    }

    private String getDiviceId() {
        return externalFile.retrieveFile();
    }

    /**
     * Returns false at the first permission not granted; an empty array yields true.
     */
    private boolean checkPermissionAllGranted(String[] permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    private void openAppDetails() {
        // Points the user to the system app-details page. NO_HISTORY and EXCLUDE_FROM_RECENTS keep
        // that page out of the back stack and recents.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("需要手机读写权限,请到 “应用信息 -> 权限” 中授予!");
        builder.setPositiveButton("去手动授权", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Intent intent = new Intent();
                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                intent.addCategory(Intent.CATEGORY_DEFAULT);
                intent.setData(Uri.parse("package:" + getPackageName()));
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
                startActivity(intent);
            }
        });
        builder.setNegativeButton("取消", null);
        builder.show();
    }

    private void login(String code, String deviceId, String validate, String mobile) {
        LoginParme loginParme = new LoginParme();
        // Empty arguments leave their fields unset, so one method builds both phone and device
        // requests.
        if (!TextUtils.isEmpty(code)) {
            loginParme.setCode(code);
        }
        if (!TextUtils.isEmpty(deviceId)) {
            loginParme.setDeviceId(deviceId);
        }
        if (!TextUtils.isEmpty(validate)) {
            loginParme.setValidate(validate);
        }
        if (!TextUtils.isEmpty(mobile)) {
            loginParme.setMobile(mobile);
        }
        // This local shadows the phone field and holds "BRAND-MODEL" built from Build, for example
        // "Acme-X1".
        String phone = Build.BRAND + "-" + Build.MODEL;
        // login_dev is always 2; the agent, the invitation code and the stored WATCHMAN_TOKEN go
        // out with every request.
        loginParme.setLogin_dev(2);
        loginParme.setAgent(MyApplication.getAGENT());
        loginParme.setInviter_code(invitationCode);
        loginParme.setIp(netIp);
        loginParme.setPhoneModel(phone);
        loginParme.setToken(SPUtils.getInstance().getString(Contants.WATCHMAN_TOKEN));
        // A missing SMS code selects the device endpoint; otherwise the phone endpoint is used.
        if (TextUtils.isEmpty(code)) {
            mPresenter.loginDevice(loginParme);
        } else {
            mPresenter.login(loginParme);
        }
        // The progress dialog opened here is dismissed in httpError, httpCallback and
        // httpDeviceCallback, unless the activity is already finishing.
        dialogShow();
    }


    @Override
    public void httpError(String msg) {
        // Callbacks arriving after finish() are ignored so no UI is touched on a closing screen.
        if (this.isFinishing()) {
            return;
        }
        dialogDismiss();
        ToastUtils.showShort("请求网络超时,请检查你的网络");
    }

    @Override
    public void httpCallback(LoginBean dataResult) {
        if (this.isFinishing()) {
            return;
        }
        dialogDismiss();
        if (dataResult.getCode() == 0) {
            // Storing the invitation code marks the lookup as done for later launches, but only if
            // it is non-empty, since getPromote checks the stored length.
            SPUtils.getInstance().put(Contants.PROMOTE, invitationCode);
            LoginBean.DataDTO data = dataResult.getData();
            String token = dataResult.getData().getToken();
            SPUtils.getInstance().put(Contants.ISLOGIN, true);
            SPUtils.getInstance().put(Contants.TOKEN, token);
            startActivity(new Intent(this, MainActivity.class));
            // The stored Person is loaded, overwritten with the server fields, then every row is
            // deleted and this one inserted, so one Person is kept.
            person = PersonDaoImpl.getInstances().query();
            person.setId(data.getId());
            person.setPhone(data.getPhone());
            person.setTotal_account(data.getTotal_account());
            person.setNick_name(data.getNick_name());
            person.setVip(data.getVip());
            person.setHead_img(data.getHead_img());
            PersonDaoImpl.getInstances().deleteAll();
            PersonDaoImpl.getInstances().insert(person);
            finish();
        } else {
            ToastUtils.showShort(dataResult.getMsg());
        }
    }

    @Override
    public void httpDeviceCallback(LoginBean dataResult) {
        if (this.isFinishing()) {
            return;
        }
        dialogDismiss();
        if (dataResult.getCode() == 0) {
            SPUtils.getInstance().put(Contants.PROMOTE, invitationCode);
            LoginBean.DataDTO data = dataResult.getData();
            String token = dataResult.getData().getToken();
            SPUtils.getInstance().put(Contants.ISLOGIN, true);
            SPUtils.getInstance().put(Contants.TOKEN, token);
            startActivity(new Intent(this, MainActivity.class));
            person = PersonDaoImpl.getInstances().query();
            person.setId(data.getId());
            person.setPhone(data.getPhone());
            person.setTotal_account(data.getTotal_account());
            person.setNick_name(data.getNick_name());
            person.setVip(data.getVip());
            person.setHead_img(data.getHead_img());
            PersonDaoImpl.getInstances().deleteAll();
            PersonDaoImpl.getInstances().insert(person);
            // Unlike the phone path, this clears the saved number and leaves this activity open
            // after starting MainActivity.
            SPUtils.getInstance().put("phone", "");
        } else {
            ToastUtils.showShort(dataResult.getMsg());
        }
    }

    @Override
    public void httpInviteDeviceCallback(BaseModel dataResult) {
        // Success is only logged; failures and errors of the device report have no effect on the
        // screen.
        if (dataResult.getCode() == 0) {
            Log.d("dataResult", dataResult.getMsg() + "");
        }
    }

    @Override
    public void httpInviteDeviceError(String msg) {

    }

    private void isAllGranted() {
        // A button login never carries a captcha token, so any token left by an earlier captcha is
        // dropped here.
        validateString = "";
        boolean permission = checkPermissionAllGranted(new String[]{
                Manifest.permission.READ_CONTACTS, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE
        });
        if (permission) {
            if (istourist) {
                touristLogin();
            } else {
                login();
            }
        } else {
            runRequest();
        }
    }

    private void runRequest() {
        // Requests the same three permissions that checkPermissionAllGranted checks, under
        // MY_PERMISSION_REQUEST_CODE.
        ActivityCompat.requestPermissions(this, new String[]{
                Manifest.permission.READ_CONTACTS,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
        }, MY_PERMISSION_REQUEST_CODE);
    }

    @Override
    public void httpCodeError(String msg) {
        ToastUtils.showShort(msg.replace(MyApplication.url.replace("https://", ""), ""));
    }

    @Override
    public void httpCodeCallback(BaseModel dataResult) {
        if (dataResult.getCode() == 0) {
            ToastUtils.showShort("发送短信成功");
        } else {
            ToastUtils.showShort(dataResult.getMsg());
        }
    }

    @Override
    public void httpPromoteError(String msg) {
        // Retries go through mHandler to getPromote, so each retry takes the resource, clipboard
        // or promote path again.
        if (count < 6) {
            mHandler.sendEmptyMessage(0);
        }
        count++;
    }

    @Override
    public void httpCodeCallbackPromote(PromoteBean promoteBean) {
        // Only a zero code takes the server's invitation code and reports the device; other codes
        // are silently dropped.
        if (promoteBean.getCode() == 0) {
            invitationCode = promoteBean.getData().getInvitation_code();
            DeviceFun(Build.MODEL, invitationCode, netIp, osVersion);
        }
    }

    /**
     * The device model is lowercased and the type is always "android"; vodIsNo carries the OS
     * version at every call site.
     */
    private void DeviceFun(String modelPhone, String code, String ip, String vodIsNo) {
        deviceParme.setDeviceType("android");
        deviceParme.setDevice(modelPhone.toLowerCase());
        deviceParme.setInvitationCode(code);
        deviceParme.setIp(ip);
        deviceParme.setOsVersion(vodIsNo);
        mPresenter.device(deviceParme);
    }

}
