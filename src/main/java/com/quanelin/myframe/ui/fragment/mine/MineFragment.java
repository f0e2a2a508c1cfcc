/*
 * Shows the user's profile screen (nickname, id, balance, VIP badge, site address and app version)
 * and sends taps on its rows to other screens or to presenter requests. Each time the fragment
 * resumes, it asks the presenter for the safe-box password state and the user info. The http
 * callbacks then fill the views and write the data to SPUtils and the local Person store. The safe
 * box uses a PIN popup: the isSettingPwd flag, taken from the box-state reply, decides whether the
 * PIN is checked or set as new. The update flow runs from a checkUpdate request to
 * httpUpdateCallback, which stores downUrl before showing the popup whose button downloads and
 * installs that APK.
 */
package com.quanelin.myframe.ui.fragment.mine;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.OnClick;

import com.alimuzaffar.lib.pin.PinEntryEditText;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.example.zhouwei.library.CustomPopWindow;
import com.fanwe.library.view.CircleImageView;
import com.itingchunyu.badgeview.BadgeTextView;
import com.norratia.hjhsstwo.R;
import com.quanelin.contants.Contants;
import com.quanelin.dao.PersonDaoImpl;
import com.quanelin.myframe.MyApplication;
import com.quanelin.myframe.base.BaseMvpFragment;
import com.quanelin.myframe.bean.BaseModel;
import com.quanelin.myframe.bean.BoxAccountBean;
import com.quanelin.myframe.bean.CheckUpdateBean;
import com.quanelin.myframe.bean.InitActModel;
import com.quanelin.myframe.bean.IsBoxBean;
import com.quanelin.myframe.bean.MerberInfoBean;
import com.quanelin.myframe.bean.Person;
import com.quanelin.myframe.bean.parme.PwdParme;
import com.quanelin.myframe.ui.activity.extension.ExtensionMoneyActivity;
import com.quanelin.myframe.ui.activity.message.MessageCenterActivity;
import com.quanelin.myframe.ui.activity.message.MessageCenterNewActivity;
import com.quanelin.myframe.ui.activity.mine.AccountDetailsActivity;
import com.quanelin.myframe.ui.activity.mine.BettingRecordActivity;
import com.quanelin.myframe.ui.activity.mine.CustomerServiceActivity;
import com.quanelin.myframe.ui.activity.mine.FollowAnchorActivity;
import com.quanelin.myframe.ui.activity.mine.GameBalanceActivity;
import com.quanelin.myframe.ui.activity.mine.PersonalDataActivity;
import com.quanelin.myframe.ui.activity.mine.PersonalReportActivity;
import com.quanelin.myframe.ui.activity.mine.ProblemActivity;
import com.quanelin.myframe.ui.activity.mine.SafeBoxActivity;
import com.quanelin.myframe.ui.activity.recharge.RechargeActivity;
import com.quanelin.myframe.ui.activity.recharge.RechargeDetailActivity;
import com.quanelin.myframe.ui.activity.room.manage.LevelImageBgManage;
import com.quanelin.myframe.ui.activity.setting.BindPhoneActivity;
import com.quanelin.myframe.ui.activity.setting.SettingActivty;
import com.quanelin.myframe.ui.activity.start.CheckActivity;
import com.quanelin.myframe.ui.activity.vip.VipCenterActivity;
import com.quanelin.myframe.ui.activity.washcode.WashingCodeActivity;
import com.quanelin.myframe.ui.activity.withdrawal.WithdrawalActivity;
import com.quanelin.myframe.ui.fragment.mine.contract.MineContract;
import com.quanelin.myframe.ui.fragment.mine.presenter.MinePresenter;
import com.quanelin.myframe.ui.widget.CommonDialog;
import com.quanelin.myframe.ui.widget.KeyBoardPwd;
import com.quanelin.myframe.updata.CommonConstants;
import com.quanelin.myframe.updata.UpdateService;
import com.quanelin.myframe.utils.AppManageUtils;
import com.quanelin.myframe.utils.CommonUtil;
import com.quanelin.myframe.utils.GlideUtils;

import java.io.File;

/**
 * MVP view: the presenter is injected in initInject through the fragment component and answers
 * through the MineContract.View callbacks below.
 */
public class MineFragment extends BaseMvpFragment<MinePresenter> implements MineContract.View {
    @BindView(R.id.user_phone)
    TextView userPhone;
    @BindView(R.id.userIDWin)
    TextView userId;
    @BindView(R.id.user_money)
    TextView userMoney;
    @BindView(R.id.wz_num)
    TextView wzNum;
    @BindView(R.id.bbh_num)
    TextView bbhNum;
    @BindView(R.id.mine_setting)
    TextView mineSetting;
    @BindView(R.id.mine_total_money)
    TextView mineTotalMoney;
    @BindView(R.id.mine_msg)
    ImageView mineMsg;
    @BindView(R.id.img_msg)
    ImageView imageView;
    @BindView(R.id.iv_head)
    CircleImageView ivHead;
    @BindView(R.id.mine_recharge)
    LinearLayout mineRecharge;
    @BindView(R.id.vip_level)
    ImageView vipLevel;
    @BindView(R.id.mine_vip)
    LinearLayout mineVip;
    @BindView(R.id.mine_czkl)
    LinearLayout mineCzjl;
    @BindView(R.id.mine_cjwt)
    LinearLayout mineCjwt;
    @BindView(R.id.safe_bind_phone)
    RelativeLayout safe_bind_phone;
    @BindView(R.id.csClick)
    TextView csClick;
    @BindView(R.id.mine_kf)
    LinearLayout mineKf;
    @BindView(R.id.mine_withdrawal)
    LinearLayout mineWithdrawal;
    @BindView(R.id.mine_tzjl)
    LinearLayout mineTzjl;
    @BindView(R.id.mine_zhmx)
    LinearLayout mineZhmx;
    @BindView(R.id.mine_xxzx)
    LinearLayout mineXxzx;
    @BindView(R.id.mine_make_money)
    LinearLayout mineMakeMoney;
    @BindView(R.id.layout_contain)
    LinearLayout layoutContain;
    @BindView(R.id.mine_grbb)
    LinearLayout mineGrbb;
    @BindView(R.id.mine_bxx)
    LinearLayout mineBxx;
    @BindView(R.id.mine_head)
    RelativeLayout mineHead;
    @BindView(R.id.mine_gz)
    LinearLayout mine_gz;
    @BindView(R.id.tv_is_newCode)
    TextView tv_is_newCode;
    /**
     * pwdpop holds the latest safe-box PIN popup so the box callbacks can close it;
     * customPopWindow holds the update popup, which only its "next time" button closes.
     */
    private CustomPopWindow pwdpop,customPopWindow;
    private KeyBoardPwd keyBoardPwd;
    /**
     * Created once in initViewAndData and reused; its boxpass is overwritten on every PIN submit
     * before the presenter call.
     */
    private PwdParme pwdParme;
    /**
     * Created in initViewAndData; onResume attaches it to the message icon only when the stored
     * unread count is non-zero.
     */
    private BadgeTextView mBadgeView;
    /**
     * The last successful user-info payload, null until httpCallback first succeeds; the VIP and
     * copy-id handlers check it before use.
     */
    private MerberInfoBean.DataDTO merberInfoBeanData;
    /**
     * The local user record loaded, changed and written back in httpCallback.
     */
    private Person person;
    @BindView(R.id.layout_zxbb)
    RelativeLayout layoutZxbb;
    @BindView(R.id.fuzhi1)
    TextView fuzhi1;
    /**
     * These views live in the update popup and are reassigned on every showUpdataPop; the download
     * callbacks write to whichever popup was built last.
     */
    private View nextLayout, pro_layout;
    private TextView update, updata1, next_updata, tv_jindu;
    private ProgressBar progressBar;
    /**
     * True when the safe box already has a password. It is set by httpBoxIsOpenCallback and after
     * a successful setBoxPwd, and is false until the first reply, so an early tap shows the "set
     * password" prompt.
     */
    private boolean isSettingPwd;
    /** The release 检查更新 returned, which 立即更新 downloads. */
    private String downUrl;

    /**
     * Builds and shows the update popup centred on layoutContain. Touching outside does not close
     * it, so the user must pick update or "next time". The version shown is the installed one with
     * a "V" prefix, and the notes come from act, or stay empty when act is null.
     */
    private void showUpdataPop(InitActModel.InitActInfo act) {
        View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.pop_updata, null);
        customPopWindow = new CustomPopWindow.PopupWindowBuilder(getActivity())
                .setView(contentView)
                .enableBackgroundDark(true) //弹出popWindow时，背景是否变暗
                .enableOutsideTouchableDissmiss(false)
                .setBgDarkAlpha(0.5f)
                .create()
                .showAtLocation(layoutContain, Gravity.CENTER, 0, 0);
        update = contentView.findViewById(R.id.updata);
        updata1 = contentView.findViewById(R.id.updata1);
        TextView ver = contentView.findViewById(R.id.pop_version);
        nextLayout = contentView.findViewById(R.id.next_layout);
        pro_layout = contentView.findViewById(R.id.pro_layout);
        next_updata = contentView.findViewById(R.id.next_updata);
        progressBar = contentView.findViewById(R.id.pro_bar);
        tv_jindu = contentView.findViewById(R.id.tv_jindu);
        TextView content = contentView.findViewById(R.id.updata_content);
        ver.setText("V" + AppManageUtils.getVersionName(getActivity()));
        content.setText(act != null ? act.getUpdate_text() : "");
        updata1.setVisibility(View.GONE);
        next_updata.setOnClickListener(v -> customPopWindow.dissmiss());
        // The update button swaps the button row for the progress row and starts the download of
        // downUrl.
        update.setOnClickListener(v -> {
            pro_layout.setVisibility(View.VISIBLE);
            nextLayout.setVisibility(View.GONE);
            updataApk();
        });
    }

    /**
     * Downloads downUrl under a fixed file name. On failure it restores the button row so the user
     * can retry; on progress 42 the label reads "42/100" and the bar moves to 42.
     */
    private void updataApk() {
        UpdateService.download(downUrl, "7700"+".apk", new UpdateService.UpdateCallback() {
            @Override
            public void onFailure() {
                pro_layout.setVisibility(View.GONE);
                nextLayout.setVisibility(View.VISIBLE);
                ToastUtils.showShort("下载失败");
            }

            @Override
            public void onProgress(int progress) {
                tv_jindu.setText(progress + "/100");
                progressBar.setProgress(progress);
            }

            @Override
            public void onSuccess() {
                // Installation is skipped when external storage is not mounted.
                if (!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                    return;
                }
                // The path is DOWNLOAD_PATH plus the same name passed to download above; both
                // places must change together.
                File sd = new File(CommonConstants.DOWNLOAD_PATH + "7700"+".apk");
                try {
                    installApk(sd);
                } catch (Exception e) {
                    ToastUtils.showShort("安装失败");
                }
            }
        });
    }

    /**
     * Opens the system installer for the APK through ACTION_VIEW with the package-archive MIME
     * type. NEW_TASK lets the installer run in its own task.
     */
    private void installApk(File file) {
        Intent installIntent = new Intent(Intent.ACTION_VIEW);
        installIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Uri uri;//适配安卓N升级报错解析包的问题
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(getActivity(), "com.quanelin.myframe" + ".fileprovider", file);
            installIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            uri = Uri.fromFile(file);
        }
        installIntent.setDataAndType(uri, "application/vnd.android.package-archive");
        startActivity(installIntent);
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_mine;
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    /**
     * The version name is always filled. The site address and the new-version label are filled
     * only when the global init model and its data exist; otherwise they keep their layout
     * defaults.
     */
    @Override
    protected void initViewAndData() {
        pwdParme = new PwdParme();
        mBadgeView = new BadgeTextView(getActivity());
        bbhNum.setText(AppManageUtils.getVersionName(getActivity()));
        if (MyApplication.initActModel == null || MyApplication.initActModel.getData() == null) {
            return;
        }
        wzNum.setText(MyApplication.initActModel.getData().getWeb_url());
        if (MyApplication.initActModel.getData().isHas_new()) {
            tv_is_newCode.setText("有新版本,请更新");
        } else {
            tv_is_newCode.setText("最新版本");
        }
    }

    /**
     * One handler for every bound id; isFastClick returning false drops repeated taps before any
     * branch runs.
     */
    @OnClick({R.id.mine_bxx, R.id.mine_grbb, R.id.mine_make_money, R.id.mine_withdrawal, R.id.mine_recharge, R.id.mine_xxzx, R.id.mine_zhmx, R.id.mine_tzjl,
            R.id.safe_bind_phone, R.id.mine_czkl, R.id.mine_cjwt, R.id.mine_kf, R.id.mine_xm, R.id.mine_setting, R.id.ll_game_balance, R.id.mine_vip, R.id.csClick, R.id.layout_zxbb, R.id.mine_head, R.id.tv_change_line, R.id.fuzhi,R.id.fuzhi1,R.id.mine_gz, R.id.mine_msg})
    public void onClick(android.view.View v) {
        if (!CommonUtil.isFastClick())
            return;
        switch (v.getId()) {
            case R.id.mine_gz:
                startActivity(new Intent(getActivity(), FollowAnchorActivity.class));
                break;
            case R.id.mine_bxx:
                // A new PIN popup is inflated on each tap and replaces the previous pwdpop
                // reference.
                View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.pop_bxx_pwd, null);
                pwdpop = new CustomPopWindow.PopupWindowBuilder(getActivity())
                        .setView(contentView)
                        .enableBackgroundDark(true) //弹出popWindow时，背景是否变暗
                        .setBgDarkAlpha(0.7f)
                        .create()
                        .showAtLocation(layoutContain, Gravity.CENTER, 0, 0);
                PinEntryEditText pinEntry = contentView.findViewById(R.id.txt_pin_entry);
                final TextView tv_first = contentView.findViewById(R.id.tv_pwd);
                TextView tv_ok = contentView.findViewById(R.id.know);
                if(isSettingPwd){
                    tv_first.setText("提示：请输入您的保险箱密码");
                }else {
                    tv_first.setText("提示：请设置并牢记您的保险箱密码");
                }
                // 已设置密码时校验密码，否则设置新密码
                tv_ok.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // An empty PIN only shows a toast and sends no request.
                        String ok = pinEntry.getText().toString();
                        if(TextUtils.isEmpty(ok)){
                            ToastUtils.showShort("请输入保险箱密码");
                            return;
                        }
                        // The check result arrives in httpBoxAccountCallback and the set result in
                        // httpBoxPwdCallback; both close pwdpop on success.
                        pwdParme.setBoxpass(ok);
                        if(isSettingPwd){
                            mPresenter.checkBoxAccount(pwdParme);
                        }else {
                            mPresenter.setBoxPwd(pwdParme);
                        }
                    }
                });
                break;
            case R.id.mine_cjwt:
                startActivity(new Intent(getActivity(), ProblemActivity.class));
                break;
            case R.id.mine_grbb:
                startActivity(new Intent(getActivity(), PersonalReportActivity.class));
                break;
            case R.id.mine_make_money:
                startActivity(new Intent(getActivity(), ExtensionMoneyActivity.class));
                break;
            case R.id.mine_vip:
                //VIP
                Intent VipIntent = new Intent(getActivity(), VipCenterActivity.class);
                // Fresh server data is preferred; before the first successful user-info reply, the
                // VIP level and integrals come from the local Person record.
                if (merberInfoBeanData == null) {
                    VipIntent.putExtra("vip", PersonDaoImpl.getInstances().query().getVip());
                    VipIntent.putExtra("Level_integral", PersonDaoImpl.getInstances().query().getLevel_integral());
                    VipIntent.putExtra("Next_level_integral", PersonDaoImpl.getInstances().query().getNext_level_integral());
                } else {
                    VipIntent.putExtra("vip", merberInfoBeanData.getVip());
                    VipIntent.putExtra("Level_integral", merberInfoBeanData.getLevel_integral());
                    VipIntent.putExtra("Next_level_integral", merberInfoBeanData.getNext_level_integral());
                }
                startActivity(VipIntent);
                break;
            case R.id.csClick:
                // The customer-service address comes from the init model's customer_url2 when that
                // model and its data exist, else from MyApplication; it is copied and also shown
                // as a toast.
                String url = "";
                if (MyApplication.initActModel == null || MyApplication.initActModel.getData() == null) {
                    url = MyApplication.getCustomerUrl();
                } else {
                    url = MyApplication.initActModel.getData().getCustomer_url2();
                }
                CommonUtil.copyText(getActivity(),url);
                ToastUtils.showShort(url);
                break;
            case R.id.layout_zxbb:
                // The answer is handled in httpUpdateCallback.
                mPresenter.checkUpdate();
                break;
            case R.id.fuzhi:
                // Nothing is copied until user info has loaded.
                if(merberInfoBeanData == null) return;
                CommonUtil.copyText(getActivity(), merberInfoBeanData.getId());
                ToastUtils.showShort("已复制："+merberInfoBeanData.getId());
                break;
            case R.id.fuzhi1:
                // Copies the site address currently shown, which initViewAndData took from the
                // init model.
                String umi = wzNum.getText().toString().trim();
                CommonUtil.copyText(getActivity(), umi);
                ToastUtils.showShort(umi);
                break;
            case R.id.mine_kf:
                //发送消息客服
                startActivity(new Intent(getActivity(), CustomerServiceActivity.class));
                break;
            case R.id.mine_xm:
                //洗码
                startActivity(new Intent(getActivity(), WashingCodeActivity.class));
                break;
            case R.id.mine_setting:
                //设置
                startActivity(new Intent(getActivity(), SettingActivty.class));
                break;
            case R.id.mine_recharge:
                //充值
                startActivity(new Intent(getActivity(), RechargeActivity.class));
                break;
            case R.id.safe_bind_phone:
                //绑定手机
                startActivity(new Intent(getActivity(), BindPhoneActivity.class));
                break;
            case R.id.mine_czkl:
                //充值记录
                startActivity(new Intent(getActivity(), RechargeDetailActivity.class));
                break;
            case R.id.mine_withdrawal:
                //提现  游客模式提示去绑定
                if (TextUtils.isEmpty(SPUtils.getInstance().getString("phone"))) {
                    CommonDialog bindTipDialog = new CommonDialog(getActivity());
                    bindTipDialog.setMessage(Html.fromHtml("<font color='#000000'>您当前账号为</font><font color='#7e74ee'>游客账号</font>" +
                            "<font color='#000000'>,请绑定手机,防止账户丢失。</font>")).setNegtive("继续提现").setPositive("前往绑定").setSingle(false)
                            .setOnClickBottomListener(new CommonDialog.OnClickBottomListener() {
                                @Override
                                public void onPositiveClick() {
                                    bindTipDialog.dismiss();
                                    startActivity(new Intent(getActivity(), BindPhoneActivity.class));
                                }

                                @Override
                                public void onNegtiveClick() {
                                    bindTipDialog.dismiss();
                                    startActivity(new Intent(getActivity(), WithdrawalActivity.class));
                                }
                            }).show();
                } else {
                    startActivity(new Intent(getActivity(), WithdrawalActivity.class));
                }
                break;
            case R.id.mine_tzjl:
                //投注记录
                startActivity(new Intent(getActivity(), BettingRecordActivity.class));
                break;
            case R.id.mine_zhmx:
                //账户明细
                startActivity(new Intent(getActivity(), AccountDetailsActivity.class));
                break;
            case R.id.mine_xxzx:
                //消息中心
                startActivity(new Intent(getActivity(), MessageCenterNewActivity.class));
                break;
            case R.id.mine_msg:
                startActivity(new Intent(getActivity(), MessageCenterActivity.class));
                break;
            case R.id.mine_head:
                //个人资料
                startActivity(new Intent(getActivity(), PersonalDataActivity.class));
                break;
            case R.id.tv_change_line:
                //切换线路
                SPUtils.getInstance().put(Contants.DOMAIN, "");
                AppUtils.relaunchApp(true);
                MyApplication.getInstances().removeALLActivity_();
                Intent intent = new Intent(getActivity(), CheckActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                break;
            case R.id.ll_game_balance:
                startActivity(new Intent(getActivity(), GameBalanceActivity.class));
                break;
            default:
                break;
        }

    }

    /**
     * Show and hide transactions do not call onResume, so user info is refreshed here each time
     * the fragment becomes visible again.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            mPresenter.getUserInfo();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The box state is fetched before a PIN tap can happen, so isSettingPwd matches the
        // server.
        mPresenter.getBoxIsOpen();
        mPresenter.getUserInfo();
        // An unread count of 0 hides the badge; a count of 3 attaches the badge to the message
        // icon and shows 3.
        int unRead = SPUtils.getInstance().getInt("unRead");
        if (unRead == 0) {
            mBadgeView.setVisibility(View.GONE);
        } else {
            mBadgeView.setTargetView(imageView);
            mBadgeView.setBadgeCount(unRead);
        }
    }

    /**
     * Code 0 means success; any other code only shows the server message. On success the views are
     * filled, the balance string and id go to SPUtils, and the changed fields are merged into the
     * local Person record.
     */
    @Override
    public void httpCallback(MerberInfoBean bean) {
        if (bean.getCode() == 0) {
            merberInfoBeanData = bean.getData();
            userPhone.setText(bean.getData().getNick_name());
            userId.setText(getResources().getString(R.string.mine_id) + bean.getData().getId());
            GlideUtils.loadImage(getActivity(), merberInfoBeanData.getHead_img(), ivHead, 0, null);
            int vip = merberInfoBeanData.getVip();
            // LevelImageBgManage maps the VIP level number to a drawable resource.
            vipLevel.setImageDrawable(getResources().getDrawable(LevelImageBgManage.getVipImage(vip)));
            // The balance is formatted once by double2Str, and the same text is shown and stored.
            userMoney.setText(CommonUtil.double2Str(bean.getData().getTotal_account()));
            SPUtils.getInstance().put(Contants.USER_MONEY, CommonUtil.double2Str(bean.getData().getTotal_account()));
            SPUtils.getInstance().put(Contants.ACCOUNT, bean.getData().getId());
            // Fields not set below keep their stored values, such as the integrals the VIP handler
            // falls back to.
            person = PersonDaoImpl.getInstances().query();
            person.setId(merberInfoBeanData.getId());
            person.setPhone(merberInfoBeanData.getPhone());
            person.setTotal_account(merberInfoBeanData.getTotal_account());
            person.setNick_name(merberInfoBeanData.getNick_name());
            person.setVip(vip);
            person.setHead_img(merberInfoBeanData.getHead_img());
            PersonDaoImpl.getInstances().updata(person);
        } else {
            ToastUtils.showShort(bean.getMsg());
        }
    }

    @Override
    public void httpBoxAccountCallback(BoxAccountBean bean) {
        if (bean.getCode() == 0) {
            double account_box = bean.getData().getBox_account();
            double total_account = bean.getData().getTotal_account();
            Intent intent = new Intent(getActivity(), SafeBoxActivity.class);
            intent.putExtra("box_account", account_box);
            intent.putExtra("total_account", total_account);
            startActivity(intent);
            pwdpop.dissmiss();
        }else {
            ToastUtils.showShort(bean.getMsg());
        }
    }

    @Override
    public void httpBoxPwdCallback(BaseModel bean) {
        if (bean.getCode() == 0) {
            ToastUtils.showShort(bean.getMsg());
            // Once the password is set, the next box tap checks the PIN instead of setting it.
            isSettingPwd = true;
            pwdpop.dissmiss();
        }else {
            ToastUtils.showShort(bean.getMsg());
        }
    }
    @Override
    public void httpBoxIsOpenCallback(IsBoxBean bean) {
        // A non-zero code leaves the previous flag unchanged.
        if(bean.getCode() == 0){
            isSettingPwd = bean.isData();
        }
    }

    /**
     * Request errors show nothing here, so the screen keeps its last values.
     */
    @Override
    public void httpError(String s) {

    }

    @Override
    public void httpBoxAccountError(String s) {

    }

    @Override
    public void httpBoxPwdError(String s) {

    }

    @Override
    public void httpBoxIsOpenError(String s) {

    }



    /**
     * With code 0 and data, an empty download URL means the app is current. A URL ending in ".apk"
     * is stored in downUrl for the popup's download. Any other URL is handed to an ACTION_VIEW
     * activity. Other replies show the server message.
     */
    @Override
    public void httpUpdateCallback(CheckUpdateBean bean) {
        if (bean.getCode() == 0 && bean.getData() != null) {
            String url = bean.getData().getDown_url();
            if (TextUtils.isEmpty(url)) {
                ToastUtils.showShort("当前版本是最新版本");
            }else if (url.endsWith(".apk")) {
                downUrl = url;
                // The popup notes come from the init model; with no model, null is passed and the
                // notes stay empty.
                showUpdataPop(MyApplication.initActModel == null ? null : MyApplication.initActModel.getData());
            }else {
                Intent intent = new Intent();
                intent.setAction("android.intent.action.VIEW");
                Uri content_url = Uri.parse(url);
                intent.setData(content_url);
                startActivity(intent);
            }
        }else {
            ToastUtils.showShort(bean.getMsg());
        }
    }
}
