/*
 * Runs the startup check screen and picks a working API base URL before opening the main or login
 * screen. It first checks for a VPN, then probes network reachability. A background thread then
 * resolves a comma-separated domain list, either from the domain stored in SPUtils or by fetching
 * and RSA-decrypting config from five OSS addresses, and shuffles it into url. Init sends the
 * presenter's init request for url[mPosition] under a five-second timer; httpError or the timer's
 * onFinish advance mPosition and post message 0 again, and once the list is used up the native
 * default URL is tried. httpCallback stores the init data, starts WatchMan, IM and polling, and
 * then either shows an update popup or fills the progress bar to its maximum, which triggers
 * toMain.
 */
package com.quanelin.myframe.ui.activity.start;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.CountDownTimer;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.text.Html;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import butterknife.BindView;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.example.zhouwei.library.CustomPopWindow;
import com.norratia.hjhsstwo.R;
import com.netease.mobsec.GetTokenCallback;
import com.netease.mobsec.InitCallback;
import com.netease.mobsec.WatchMan;
import com.netease.mobsec.WatchManConf;
import com.sd.lib.dialoger.animator.ScaleXYCreator;
import com.sd.lib.dialogview.DialogConfirmView;
import com.sd.lib.dialogview.impl.FDialogConfirmView;
import com.quanelin.contants.Contants;
import com.quanelin.im.IMinit;
import com.quanelin.im.constant.RoomConstant;
import com.quanelin.myframe.MyApplication;
import com.quanelin.myframe.base.BaseMvpActivity;
import com.quanelin.myframe.bean.ChipBean;
import com.quanelin.myframe.bean.InitActModel;
import com.quanelin.myframe.bean.parme.InitParme;
import com.quanelin.myframe.ui.activity.MainActivity;
import com.quanelin.myframe.ui.activity.login.LoginActivity;
import com.quanelin.myframe.ui.activity.start.contract.CheckContract;
import com.quanelin.myframe.ui.activity.start.presenter.CheckPresenter;
import com.quanelin.myframe.updata.CommonConstants;
import com.quanelin.myframe.updata.UpdateService;
import com.quanelin.myframe.utils.AppManageUtils;
import com.quanelin.myframe.utils.PollingUtils;
import com.quanelin.myframe.utils.RSAUtil;
import com.quanelin.myframe.utils.room.QZJsonUtil;
import com.quanelin.service.PollingService;

import java.io.File;
import java.io.IOException;
import java.net.NetworkInterface;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import okhttp3.Response;

/**
 * 入口参数验证页面
 * 域名列表由 OSS 地址获取，经 RSA 解密后按逗号分隔并随机排列，逐个尝试初始化，全部失败后使用默认域名。
 */
public class CheckActivity extends BaseMvpActivity<CheckPresenter> implements CheckContract.View, View.OnClickListener {
    @BindView(R.id.check_img)
    ImageView check_img;
    @BindView(R.id.tv_check_banben)
    TextView tvBanben;
    /**
     * Holds the latest dialog built by showWLDialog or showDialog; each call replaces the previous
     * instance.
     */
    DialogConfirmView confirmView = null;
    /**
     * Created by showVpnDialog; onVpnConfirm dismisses it, so it must be set before that handler
     * can run.
     */
    Dialog hasVPNDialog = null;
    /**
     * Startup progress bar. initViewAndData sets its max to 120 (5 * 2 * 12), and reaching that
     * value in applyProgress leaves the screen.
     */
    @BindView(R.id.check_pro)
    ProgressBar checkPro;
    @BindView(com.allen.library.R.id.layout)
    RelativeLayout layout;
    /**
     * Created only when the server reports a new version; onDestroy checks for null because most
     * launches never build it.
     */
    private CustomPopWindow customPopWindow;
    private TextView update;
    private TextView updata1;
    private LinearLayout pro_layout;
    private LinearLayout nextLayout;
    private TextView tv_jindu;
    private ProgressBar progressBar;
    /**
     * Shuffled candidate base URLs filled by initCall and indexed by mPosition.
     */
    private List<String> url = new ArrayList<>();
    /**
     * Index of the candidate being tried. httpError and the timer's onFinish increment it, and
     * when it reaches url.size() Init switches to the default URL.
     */
    private int mPosition = 0;
    /** Requests the timer has moved on from; their late failures don't move mPosition again. */
    private int timedOut = 0;
    private int proValue = 1;
    /**
     * Comma-joined candidates that failed with an error, sent as the url field of later init
     * requests; failing "a" then "b" gives "a,b".
     */
    private String badUrl = "";
    /**
     * Created on the activity's main thread, so message 0 runs Init there even when sent from the
     * background thread in resolveDomain or from the timer.
     */
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Message 0 is the only code handled; onDestroy removes pending ones so Init cannot
            // run after the screen is gone.
            if (msg.what == 0) {
                Init();
            }
        }
    };

    static {
        // Loads the native library behind stringDefaultUrl and stringConfig; the static block runs
        // before any instance can call those methods.
        System.loadLibrary("native-lib");
    }

    /**
     * Starts one init attempt. Both branches build the same InitParme (dev 2 plus app version) and
     * differ only in the base URL saved and in whether a timeout is armed.
     */
    private void Init() {
        Log.d("CheckActivityCounter", mPosition + " : " + url.size());
        // With three candidates, mPosition becomes 3 after all have failed, and this branch saves
        // the native default instead. No timer is started here, so only httpCallback or httpError
        // ends this attempt.
        if (mPosition >= url.size()) {//超过列表长度则使用默认链接访问
            SPUtils.getInstance().put(Contants.BASE_URL_KEY, stringDefaultUrl());
            InitParme parme = new InitParme();
            parme.setDev(2);
            parme.setVersion(AppManageUtils.getVersionName(this));
            // mPosition 0 means no candidate has failed yet, so there is no failure list to send.
            if (mPosition != 0) {
                parme.setUrl(badUrl);//传递访问失败列表
            }
            mPresenter.init(parme);
        } else {
            // The key is saved before the request; httpError later compares it with the default
            // URL to tell whether the fallback attempt was the one that failed.
            SPUtils.getInstance().put(Contants.BASE_URL_KEY, url.get(mPosition));
            InitParme parme1 = new InitParme();
            parme1.setDev(2);
            parme1.setVersion(AppManageUtils.getVersionName(this));
            if (mPosition != 0) {
                parme1.setUrl(badUrl);
            }
            mPresenter.init(parme1);
            // The previous attempt's countdown is cancelled before a new one starts, so a stale
            // timer cannot advance mPosition.
            cancelTimer();
            timer();
        }
    }

    /**
     * Does nothing before the first timer exists.
     */
    private void cancelTimer() {
        if (cpCountDownTimer != null) {
            cpCountDownTimer.cancel();
            Log.d("CheckActivityTimer", "Cancel");
        }
    }

    /**
     * 跳转到应用设置页面
     */
    private void goToAppSetting() {
        Intent intent = new Intent();
        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // The package-scheme URI points the settings screen at this app's own details page.
        Uri uri = Uri.fromParts("package", getPackageName(), null);
        intent.setData(uri);
        startActivity(intent);
    }

    /**
     * VPN代理检查
     *
     * @return VPN代理状态
     */
    private boolean hasVPN() {
        // Only interfaces that are up are collected. If enumeration throws, the list keeps what
        // was gathered so far, which usually means the check returns false.
        List<String> names = new ArrayList<>();
        try {
            for (NetworkInterface networkInterface : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                if (networkInterface.isUp())
                    names.add(networkInterface.getName());
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            Log.d("VPN_Chec", "isVpnUsing Network List didn't received");
        }
        // A VPN is assumed only when an up interface is named exactly tun0.
        return names.contains("tun0");
    }

    /**
     * Api链接处理
     *
     * @param urlLine api链接
     */
    private void initCall(String urlLine) {
        // For example, "a,b,c" may become [c,a,b]. shuffle works on the fixed-size Arrays.asList
        // view because it only swaps elements; an empty item such as in "a,,b" stays in the list.
        List<String> urlList = Arrays.asList(urlLine.split(","));
        Collections.shuffle(urlList);
        url.clear();
        // Resets mPosition so the new list is tried from its first element.
        mPosition = 0;
        url.addAll(urlList);
        for (String s :
                url) {
            Log.d("CheckActivityUrl", s);
        }

    }


    /**
     * Builds six chips with amounts 1, 5, 10, 20, 50 and 100, flags only the first, and returns
     * them as JSON; initViewAndData overwrites CHOOSECHIP with it on each launch.
     */
    private String initChip() {
        List<ChipBean> newChip = new ArrayList<>();
        for (int i = 0; i < 6; i++) {
            ChipBean chipBean = new ChipBean();
            switch (i) {
                case 0:
                    chipBean.setChipAmount(1);
                    chipBean.setFlag(true);
                    break;
                case 1:
                    chipBean.setChipAmount(5);
                    chipBean.setFlag(false);
                    break;
                case 2:
                    chipBean.setChipAmount(10);
                    chipBean.setFlag(false);
                    break;
                case 3:
                    chipBean.setChipAmount(20);
                    chipBean.setFlag(false);
                    break;
                case 4:
                    chipBean.setChipAmount(50);
                    chipBean.setFlag(false);
                    break;
                case 5:
                    chipBean.setChipAmount(100);
                    chipBean.setFlag(false);
                    break;
            }
            newChip.add(chipBean);
        }
        return QZJsonUtil.object2Json(newChip);
    }

    private void initIM() {
        // The first call creates IMinit, and later calls re-run init on it. initViewAndData calls
        // this and httpCallback calls it again, so the second call takes the init() path.
        if (MyApplication.iMinit == null) {
            Log.d("CheckActivityIM", "IMIStart");
            MyApplication.iMinit = new IMinit();
        } else {
            Log.d("CheckActivityIM", "IMInit");
            MyApplication.iMinit.init();
        }
    }

    private void initWatchMan() {
        // APK collection is turned on and sensor collection off.
        WatchManConf conf = new WatchManConf();
        conf.setCollectApk(true);
        conf.setCollectSensor(false);

        // product_id is read from the value httpCallback stores just before calling this method;
        // the empty callback ignores the init result code.
        WatchMan.init(this, SPUtils.getInstance().getString("product_id"), conf, new InitCallback() {

            @Override
            public void onResult(int code, String msg) {

            }
        });

        // Senior collection is switched on only around the getToken call and switched off right
        // after it returns.
        WatchMan.setSeniorCollectStatus(true);
        WatchMan.getToken(new GetTokenCallback() {
            @Override
            public void onResult(int code, String msg, String token) {
                Log.d("WatchMan", token);
                // Stored under WATCHMAN_TOKEN whenever the token callback fires.
                SPUtils.getInstance().put(Contants.WATCHMAN_TOKEN, token);
            }
        });
        WatchMan.setSeniorCollectStatus(false);
    }

    /**
     * From Android N on, uses a FileProvider content URI with authority packageName +
     * ".fileprovider" and grants read permission to the installer; older versions pass a plain
     * file URI. NEW_TASK lets the installer start as its own task.
     */
    private void installApk(File file) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        String packageName = getPackageName();
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(CheckActivity.this, packageName + ".fileprovider", file);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            uri = Uri.fromFile(file);
        }
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        startActivity(intent);
    }

    /**
     * Called from lambdas posted to mHandler, so the dialog is built on the main thread.
     */
    public static void showWLDialogOn(CheckActivity activity) {
        activity.showWLDialog();
    }

    public static void showDialogOn(CheckActivity activity) {
        activity.showDialog();
    }

    /**
     * 后台线程解析域名
     */
    private void request() {
        // resolveDomain does blocking network I/O, so it runs on a new thread rather than the UI
        // thread.
        new Thread(this::resolveDomain).start();
    }


    /**
     * Shows the base loading dialog, then stops at a blocking VPN dialog if tun0 is up. Otherwise
     * it checks the INTERNET permission and starts the reachability probe on a background thread.
     */
    private void requestPermission() {
        dialogShow();
        if (hasVPN()) {
            showVpnDialog();
        } else {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.INTERNET) == PackageManager.PERMISSION_GRANTED) {
                new Thread(this::checkBaiduAndRequest).start();//测试网络访问
            } else {
                // Posted to the handler so the dialog appears on the main thread.
                mHandler.post(() -> showDialogOn(CheckActivity.this));
            }
        }
    }

    /**
     * Takes five OSS addresses, each from SPUtils or, when empty, from the native config entry at
     * the same index. It fetches them in order until one yields decrypted JSON, saves the
     * non-empty fields from that JSON, and returns json.
     */
    private String retrieveUrl() {
        String ossone = SPUtils.getInstance().getString(Contants.OSSONE, "");
        String osstwo = SPUtils.getInstance().getString(Contants.OSSTWO, "");
        String ossthree = SPUtils.getInstance().getString(Contants.OSSTHREE, "");
        String OSSGIT = SPUtils.getInstance().getString(Contants.OSSGIT, "");
        String OSSSHAIWAI = SPUtils.getInstance().getString(Contants.OSSSHAIWAI, "");
        String[] FinalUrl = {ossone.isEmpty() ? stringConfig()[0] : ossone, osstwo.isEmpty() ? stringConfig()[1] : osstwo, ossthree.isEmpty() ? stringConfig()[2] : ossthree, OSSGIT.isEmpty() ? stringConfig()[3] : OSSGIT, OSSSHAIWAI.isEmpty() ? stringConfig()[4] : OSSSHAIWAI};//api数组
        List<String> stringList = Arrays.asList(FinalUrl);
        List<String> udList = new ArrayList<String>(stringList);//域名列表
        String json = "";
        int i = 0;
        for (String aUdList : udList) {
            i++;
            // Once json is non-empty, the remaining addresses are skipped, but the loop still
            // advances the progress bar for them.
            if (TextUtils.isEmpty(json)) {
                Response response;
                try {
                    response = new RequestBuilder().builder(aUdList);
                    if (response != null) {
                        // Reads the body of the response; a null response leaves json empty.
                        json = response.body().string();
                    }
                } catch (IOException e) {
                    json = "";
                    e.printStackTrace();
                }
                try {//解密api返回
                    // An empty or undecryptable body throws here, and the catch below resets json
                    // to "" so the next address is tried.
                    String url = RSAUtil.decryptNew(json, RSAUtil.getPrivateKey(MyApplication.privateKey));
                    Log.d("CheckActivityRequestR", url + " : " + i);
                    org.json.JSONObject object = new org.json.JSONObject(url);
                    String yuming = object.getString("yuming");//最新域名地址
                    String newOssOne = object.getString("ossone");
                    String newOssTwo = object.getString("osstwo");
                    String ossThree = object.getString("ossthree");
                    String GitOSS = object.getString("ossgit");
                    String osshaiwai = object.getString("osshaiwai");
                    // Only non-empty fields overwrite stored values. A non-empty yuming becomes
                    // the returned domain list.
                    if (!TextUtils.isEmpty(yuming)) {
                        SPUtils.getInstance().put(Contants.DOMAIN, yuming);
                        json = yuming;
                    }
                    if (!TextUtils.isEmpty(newOssOne)) {
                        SPUtils.getInstance().put(Contants.OSSONE, newOssOne);
                    }
                    if (!TextUtils.isEmpty(newOssTwo)) {
                        SPUtils.getInstance().put(Contants.OSSTWO, newOssTwo);
                    }
                    if (!TextUtils.isEmpty(ossThree)) {
                        SPUtils.getInstance().put(Contants.OSSTHREE, ossThree);
                    }
                    if (!TextUtils.isEmpty(GitOSS)) {
                        SPUtils.getInstance().put(Contants.OSSGIT, GitOSS);
                    }
                    if (!TextUtils.isEmpty(osshaiwai)) {
                        SPUtils.getInstance().put(Contants.OSSSHAIWAI, osshaiwai);
                    }
                } catch (Exception e) {
                    try {
                        e.printStackTrace();
                    } catch (Exception exception) {
                        exception.printStackTrace();
                    }
                    json = "";
                }
            }
            // Each address adds 20 to the target: i = 3 gives 60, and all five give 100, which
            // stays below the 120 needed for applyProgress to leave.
            updateProgressBar(Integer.parseInt(i + "") * 20);
        }
        return json;
    }

    /**
     * The countdown for the current init attempt, replaced on each Init call that arms a timeout.
     */
    private CountDownTimer cpCountDownTimer;

    /**
     * 计数器
     */
    private int timeMills = 5;

    /**
     * Default base URL from the native library. It is the last-resort candidate, and resolveDomain
     * and httpError compare stored values against it.
     */
    public native String stringDefaultUrl();

    /**
     * Entries 0 to 4 are used by retrieveUrl as fallbacks for the five OSS keys.
     */
    public native String[] stringConfig();

    /**
     * A main-thread handler, so updateProgressBar can be called from the background thread while
     * applyProgress still runs on the UI thread.
     */
    private Handler handler = new Handler();

    /**
     * Runs on the background thread. A stored domain other than the default is used as is;
     * otherwise the list is fetched through retrieveUrl. Every path ends by sending message 0,
     * which runs Init on the main thread.
     */
    public void resolveDomain() {
        String storeDomain = SPUtils.getInstance().getString(Contants.DOMAIN, "");
        // defUrl is true when nothing is stored or the stored domain equals the default URL.
        boolean defUrl = storeDomain.isEmpty() || storeDomain.equals(stringDefaultUrl());
        if (defUrl) storeDomain = retrieveUrl();
        if (!defUrl) {
            initCall(storeDomain);
            SPUtils.getInstance().put(Contants.DOMAIN, storeDomain);
            // initCall has just reset mPosition to 0, so this saves the first shuffled candidate.
            SPUtils.getInstance().put(Contants.BASE_URL_KEY, url.get(mPosition));
        } else {
            if (!TextUtils.isEmpty(storeDomain)) {
                initCall(storeDomain);
                SPUtils.getInstance().put(Contants.DOMAIN, storeDomain);
                SPUtils.getInstance().put(Contants.BASE_URL_KEY, url.get(mPosition));
            } else {
                // Retrieval produced nothing, so url is not refilled here and only the default URL
                // is saved.
                SPUtils.getInstance().put(Contants.BASE_URL_KEY, stringDefaultUrl());
            }
        }


        mHandler.sendEmptyMessage(0);

    }

    /**
     * Fetches a fixed public page as a reachability test; any exception or null response counts as
     * no network.
     */
    public void checkBaiduAndRequest() {
        Response r = null;
        try {
            r = new RequestBuilder().builder("https://www.baidu.com/");
        } catch (Exception ignored) {
        }
        if (r == null) {
            mHandler.post(() -> showWLDialogOn(CheckActivity.this));
        } else {
            // Closes the response to release the connection, since only reachability matters.
            r.close();
            request();
        }
    }

    public void onVpnConfirm(View view) {
        hasVPNDialog.dismiss();
        finish();
    }

    private void showVpnDialog() {
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.vpn_dialog, null);
        hasVPNDialog = new Dialog(this);
        hasVPNDialog.setContentView(view);
        // Not cancelable, so the confirm button is the only way to close it, and that button
        // finishes the screen.
        hasVPNDialog.setCancelable(false);
        //获取Dialog所在的窗体
        Window dialogWindow = hasVPNDialog.getWindow();
        //获得窗体的属性
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        //设置窗口宽度为屏幕的70%，高度为包裹内容
        lp.width = (int) (getResources().getDisplayMetrics().widthPixels * 0.7);
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        //将属性设置给窗体
        hasVPNDialog.getWindow().setAttributes(lp);
        // A transparent window background lets the layout's own background show.
        hasVPNDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        View confirm = view.findViewById(R.id.confirm);
        confirm.setOnClickListener(this::onVpnConfirm);
        hasVPNDialog.show();
    }

    /**
     * 显示无网络提醒弹框
     */
    private void showWLDialog() {
        confirmView = new FDialogConfirmView(CheckActivity.this);
        confirmView.setTextTitle("联网提醒");
        confirmView.setTextConfirm("确定");
        // The empty cancel text leaves confirm as the only choice, and confirm closes the screen.
        confirmView.setTextCancel("");
        confirmView.setTextContent("无网络连接,请检查手机网络！");
        confirmView.setCallback(new DialogConfirmView.Callback() {

            @Override
            public void onClickConfirm(View v, DialogConfirmView dialogView) {
                CheckActivity.this.finish();
                super.onClickCancel(v, dialogView);
            }

        });
        confirmView.getDialoger().setAnimatorCreator(new ScaleXYCreator());
        // Touching outside does not dismiss the dialog, so the user must confirm.
        confirmView.getDialoger().setCanceledOnTouchOutside(false);
        confirmView.getDialoger().show();
    }

    private void showDialog() {
        confirmView = new FDialogConfirmView(CheckActivity.this);
        confirmView.setTextTitle("联网提醒");
        confirmView.setTextCancel("取消");
        confirmView.setTextConfirm("确定");
        // Cancel closes the screen and confirm opens the app's settings. onRestart then re-runs
        // the check when the user comes back.
        confirmView.setTextContent("无网络连接或请开启应用的联网控制权限");
        confirmView.setCallback(new DialogConfirmView.Callback() {

            @Override
            public void onClickCancel(View v, DialogConfirmView dialogView) {
                CheckActivity.this.finish();
                super.onClickCancel(v, dialogView);
            }

            @Override
            public void onClickConfirm(View v, DialogConfirmView dialogView) {
                goToAppSetting();
                super.onClickConfirm(v, dialogView);
            }

        });
        confirmView.getDialoger().setAnimatorCreator(new ScaleXYCreator());
        // Unlike showWLDialog, touching outside dismisses this dialog without taking either
        // action.
        confirmView.getDialoger().setCanceledOnTouchOutside(true);
        confirmView.getDialoger().show();
    }

    /**
     * 进度条
     *
     * @param progress 当前进度
     */
    public void applyProgress(int progress) {
        // The threshold is 5 * 2 * 12 = 120, which equals the bar's max. Reaching it cancels the
        // timer and leaves the screen, so it fires once per bar fill.
        checkPro.setProgress(progress);
        if (checkPro.getProgress() >= timeMills * 2 * 12) {
            cancelTimer();
            toMain();
        }
    }

    /**
     * 更新进度条
     *
     * @param progress 目标进度
     */
    private void updateProgressBar(int progress) {
        // Posts one runnable per step from the current value up to the target. From 40 to a target
        // of 60 it posts 41 through 60, and a target at or below the current value posts nothing.
        int progressValue = checkPro.getProgress();
        while (progressValue < progress) {
            progressValue++;
            final int value = progressValue;
            handler.post(new Runnable() {
                @Override
                public void run() {
                    applyProgress(value);
                }
            });
        }
    }

    private void timer() {
        // Runs 5000 ms with one-second ticks that only log.
        cpCountDownTimer = new CountDownTimer(timeMills * 1000, 1000) {
            private int countTime;

            @Override
            public void onTick(long millisUntilFinished) {

                Log.d("CheckActivityTimer", millisUntilFinished + "");
            }

            @Override
            public void onFinish() {
                // Counts the abandoned request so that its late failure is ignored by httpError,
                // then moves to the next candidate. A timed-out candidate is not added to badUrl.
                timedOut++;
                mPosition++;
                mHandler.sendEmptyMessage(0);
            }
        };
        cpCountDownTimer.start();
    }

    /**
     * A latest_fore of "1" shows only the forced update button, and "0" shows the layout holding
     * the skip option; any other value leaves the layout's default visibility.
     */
    private void showUpdataPop(InitActModel.InitActInfo ModelData) {//初始化apk app更新选择器
        View mView = LayoutInflater.from(this).inflate(R.layout.pop_updata, null);

        // Shown centered on the root layout with a dimmed background, and touching outside does
        // not dismiss it.
        customPopWindow = new CustomPopWindow.PopupWindowBuilder(this)
                .setView(mView)
                .enableBackgroundDark(true)
                .enableOutsideTouchableDissmiss(false)
                .setBgDarkAlpha(0.5f)
                .create()
                .showAtLocation(layout, Gravity.CENTER, 0, 0);

        update = (TextView) mView.findViewById(R.id.updata);
        updata1 = (TextView) mView.findViewById(R.id.updata1);
        TextView popVersion = (TextView) mView.findViewById(R.id.pop_version);
        nextLayout = (LinearLayout) mView.findViewById(R.id.next_layout);
        pro_layout = (LinearLayout) mView.findViewById(R.id.pro_layout);

        TextView nextUp = (TextView) mView.findViewById(R.id.next_updata);
        progressBar = (ProgressBar) mView.findViewById(R.id.pro_bar);//进度条
        tv_jindu = (TextView) mView.findViewById(R.id.tv_jindu);
        TextView updataContent = (TextView) mView.findViewById(R.id.updata_content);
        popVersion.setText("V" + ModelData.getLatest_version());
        updataContent.setText(ModelData.getUpdate_text());
        updataContent.setMovementMethod(ScrollingMovementMethod.getInstance());
        if ("1".equals(ModelData.getLatest_fore())) {
            updata1.setVisibility(View.VISIBLE);
            nextLayout.setVisibility(View.GONE);
        } else if ("0".equals(ModelData.getLatest_fore())) {
            updata1.setVisibility(View.GONE);
            nextLayout.setVisibility(View.VISIBLE);
        }
        nextUp.setOnClickListener(this);
        update.setOnClickListener(this);
        updata1.setOnClickListener(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_check;
    }

    @Override
    public void httpCallback(InitActModel httpBean) {
        Log.d("CheckActivityCounter", "Success");
        // Code 0 means success; any other code only shows the server message.
        if (httpBean.getCode() == 0) {
            MyApplication.initActModel = httpBean;
            SPUtils.getInstance().put("captchaId", httpBean.getData().getCaptchaId());
            SPUtils.getInstance().put("action_switch", httpBean.getData().getAction_switch());
            // product_id is saved before initWatchMan, which reads it.
            SPUtils.getInstance().put("product_id", httpBean.getData().getProduct_id());
            initWatchMan();//初始化WatchMan黑盒
            initIM();//初始化IM通讯

            // Stops the current attempt's timer so it cannot advance mPosition after success.
            if (cpCountDownTimer != null) {
                cpCountDownTimer.cancel();
            }
            if (httpBean != null) {
                // The idle value is multiplied by 60 for the polling interval; an idle of 5 gives
                // 300.
                PollingUtils.startPollingService(getApplicationContext(), httpBean.getData().getIdle() * 60, PollingService.class, "com.example.service.PollingService");
            }
            if (httpBean.getData().isHas_new()) {
                // When an update exists, the loading dialog closes and the bar is not filled. The
                // screen is then left only through the popup's skip button.
                dialogDismiss();
                showUpdataPop(MyApplication.initActModel.getData());
            } else {
                // Fills the bar to 120, and applyProgress then calls toMain.
                updateProgressBar(timeMills * 2 * 12);
            }
        } else {
            // The attempt's timer is still running here, so its onFinish will move on to the next
            // candidate.
            ToastUtils.showShort(httpBean.getMsg());
        }
    }


    @Override
    public void httpError(String msg) {
        Log.d("CheckActivityCounter", "Fail");
        // A failure from a request the timer already moved past only uses up one timedOut count.
        if (timedOut > 0) {
            timedOut--;
            return;
        }
        // The default URL also failed. It is still stored as the domain and the bar is filled, so
        // startup continues.
        if (SPUtils.getInstance().getString(Contants.BASE_URL_KEY, "").equals(stringDefaultUrl())) {
            SPUtils.getInstance().put(Contants.DOMAIN, stringDefaultUrl());
            updateProgressBar(timeMills * 2 * 12);
        } else if (mPosition >= url.size()) {
            mHandler.sendEmptyMessage(0);
        } else {
            // Records the failed candidate and tries the next one. For example, failing url[0] =
            // "a" sets badUrl to "a" and mPosition to 1.
            if (TextUtils.isEmpty(badUrl)) {
                badUrl = url.get(mPosition);
            } else {
                badUrl = badUrl + "," + url.get(mPosition);
            }
            mPosition++;
            mHandler.sendEmptyMessage(0);
        }
    }


    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initViewAndData() {
        SPUtils.getInstance().put(RoomConstant.CHOOSECHIP, initChip());
        // Max 120 matches the threshold in applyProgress.
        checkPro.setMax(timeMills * 2 * 12);
        tvBanben.setText(Html.fromHtml("<font color='#fff113'>" + getResources().getString(R.string.dqbb) + "</font><font color='#fff113'>" + AppManageUtils.getVersionName(this) + "</font>"));
        // requestPermission starts the network chain; initIM runs right away, without waiting for
        // it.
        requestPermission();
        initIM();
    }


    private void toMain() {
        // ISLOGIN decides between the main and login screens; finish removes this screen from the
        // back stack.
        if (SPUtils.getInstance().getBoolean(Contants.ISLOGIN)) {
            startActivity(new Intent(CheckActivity.this, MainActivity.class));
        } else {
            startActivity(new Intent(CheckActivity.this, LoginActivity.class));
        }
        finish();
    }

    @Override
    public void onClick(View view) {
        // next_updata skips the update and fills the bar. updata1 (forced) and updata both hide
        // the buttons, show progress and start the download.
        switch (view.getId()) {
            case R.id.next_updata:
                customPopWindow.dissmiss();
                updateProgressBar(timeMills * 2 * 12);
                break;
            case R.id.updata1:
                pro_layout.setVisibility(View.VISIBLE);
                updata1.setVisibility(View.GONE);
                nextLayout.setVisibility(View.GONE);
                updataApk();
                break;
            case R.id.updata:
                updata1.setVisibility(View.GONE);
                nextLayout.setVisibility(View.GONE);
                pro_layout.setVisibility(View.VISIBLE);
                updataApk();
                break;
        }
    }

    private void updataApk() {//app下载后安装

        // A URL not ending in ".apk" is opened with ACTION_VIEW. Otherwise the file is downloaded
        // as the agent name plus ".apk".
        String down_url = MyApplication.initActModel.getData().getDown_url();
        if (!".apk".equals(down_url.substring(down_url.length() - 4, down_url.length()))) { //判断结尾是否.apk
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(down_url));
            startActivity(intent);
        } else {
            final String fileName = MyApplication.getAGENT() + ".apk";
            UpdateService.download(MyApplication.initActModel.getData().getDown_url(), fileName, new UpdateService.UpdateCallback() {
                @Override
                public void onProgress(final int progress) {
                    // Progress is applied through runOnUiThread, so the views are updated on the
                    // main thread.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            tv_jindu.setText(progress + "/100");
                            progressBar.setProgress(progress);
                        }
                    });
                }

                @Override
                public void onSuccess() {
                    // If external storage is not mounted, nothing happens after the download.
                    if (!Environment.getExternalStorageState().equals(
                            Environment.MEDIA_MOUNTED)) {
                        return;
                    } else {
                        // The file is found under DOWNLOAD_PATH by the same fileName that was
                        // passed to download.
                        File file = new File(CommonConstants.DOWNLOAD_PATH + fileName);
                        try {
                            installApk(file);
                        } catch (Exception e) {
                            e.printStackTrace();
                            ToastUtils.showShort("安装失败");
                        }
                    }
                }

                @Override
                public void onFailure() {
                    // Restores the button set that matches the forced flag so the user can try
                    // again.
                    pro_layout.setVisibility(View.GONE);
                    if ("1".equals(MyApplication.initActModel.getData().getLatest_fore())) {
                        updata1.setVisibility(View.VISIBLE);
                    } else {
                        nextLayout.setVisibility(View.VISIBLE);
                    }
                    ToastUtils.showShort("下载失败");
                }
            });
        }
    }

    @Override
    protected void onDestroy() {
        // Dismisses the popup, stops the timer and drops any pending Init message before the
        // activity is destroyed.
        if (customPopWindow != null) {
            customPopWindow.dissmiss();
        }
        cancelTimer();
        mHandler.removeMessages(0);
        super.onDestroy();
    }

    @Override
    protected void onRestart() {
        // Re-runs the whole check when the screen comes back into view, for example after
        // returning from app settings.
        requestPermission();
        super.onRestart();
    }
}
