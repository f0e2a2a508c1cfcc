/*
 * Shows the personal recharge screen. initViewAndData reads the serialized "data" argument and the
 * stored account, asks the presenter for the recharge list and shows a loading dialog, which
 * httpCallback or httpError then dismisses. httpCallback fills a vertical list and handles its
 * three child buttons: two copy an account to the clipboard and show a dialog whose positive
 * button hands off to jump, and the third opens CustomerWebViewActivity with that row's
 * custom_url. onClick copies the stored account or opens a notice popup that reads dataDTO again,
 * so dataDTO set during initViewAndData is shared with later clicks.
 */
package com.quanelin.myframe.ui.fragment.mine.recharge;

import android.content.ComponentName;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.zhouwei.library.CustomPopWindow;
import com.norratia.hjhsstwo.R;
import com.mylhyl.circledialog.CircleDialog;
import com.quanelin.contants.Contants;
import com.quanelin.myframe.base.BaseMvpFragment;
import com.quanelin.myframe.bean.ChargeListBean;
import com.quanelin.myframe.bean.RecharePersonBean;
import com.quanelin.myframe.ui.activity.webview.CustomerWebViewActivity;
import com.quanelin.myframe.ui.adapter.mine.recharge.RechargePersonAdapter;
import com.quanelin.myframe.ui.fragment.mine.recharge.contract.PersonRechargeContract;
import com.quanelin.myframe.ui.fragment.mine.recharge.presenter.PersonRechargePresenter;
import com.quanelin.myframe.ui.widget.XLinearLayoutManager;
import com.quanelin.myframe.utils.CommonUtil;

import java.util.List;

/**
 * 个人充值
 */
public class PersonFragment extends BaseMvpFragment<PersonRechargePresenter> implements PersonRechargeContract.View {
    @BindView(R.id.recycler_line)
    RecyclerView recyclerLine;
    @BindView(R.id.tv_pay_content_one)
    TextView tv_pay_content_one;
    @BindView(R.id.charge_account)
    TextView chargeAccount;
    @BindView(R.id.copy)
    TextView copy;

    @BindView(R.id.recharge_notice)
    TextView recharge_notice;

    /**
     * This id comes from another library's R class; the view is used only as the anchor for the
     * centered notice popup.
     */
    @BindView(com.allen.library.R.id.layout)
    LinearLayout layout;

    /**
     * Read once from preferences in initViewAndData and reused by the copy button, so a later
     * change to the stored account is not seen until the fragment initializes again.
     */
    private String recharge_account;
    /**
     * Set from the "data" argument; tex1 fills the top text line and tex2 fills the notice popup.
     */
    private ChargeListBean.DataDTO dataDTO;

    @Override
    protected int getLayout() {
        return R.layout.fragment_person;
    }

    @Override
    public void httpCallback(RecharePersonBean recharePersonBean) {
        // The loading dialog is dismissed before the code check, so it also closes when the server
        // returns a non-zero code.
        dialogDismiss();
        // Only code 0 builds the list; any other code leaves the list empty with no message.
        if (recharePersonBean.getCode() == 0) {
            List<RecharePersonBean.DataDTO> data = recharePersonBean.getData();
            // A new layout manager and adapter are created on every callback; the listener below
            // captures this call's data list, so positions always index the list that is on
            // screen.
            recyclerLine.setLayoutManager(new XLinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
            RechargePersonAdapter rechargePersonAdapter = new RechargePersonAdapter(R.layout.item_recharge_person, data, getActivity());
            recyclerLine.setAdapter(rechargePersonAdapter);

            rechargePersonAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    switch (view.getId()) {
                        case R.id.btn_al:
                            // The dialog ignores back presses and outside touches, so it closes
                            // only through its positive button, which runs jump.
                            new CircleDialog.Builder().setCancelable(false).setCanceledOnTouchOutside(false)
                                    .setText("已复制" + data.get(position).getAlipayAccount())
                                    .setPositive("确定", new View.OnClickListener() {
                                        public void onClick(View v) {
                                            jump("com.eg.android.AlipayGphone", "com.eg.android.AlipayGphone.FastStartActivity");
                                        }
                                    }).configPositive(params -> params.textColor = getResources().getColor(R.color.main_red))
                                    .show(getChildFragmentManager());
                            // The copy runs right after show() without waiting for the user, so
                            // the account is already on the clipboard while the dialog says it was
                            // copied.
                            CommonUtil.copyText(getActivity(), data.get(position).getAlipayAccount());
                            break;
                        case R.id.btn_wx:
                            new CircleDialog.Builder().setCancelable(false).setCanceledOnTouchOutside(false)
                                    .setText("已复制" + data.get(position).getWechatAccount())
                                    .setPositive("确定", new View.OnClickListener() {
                                        public void onClick(View v) {
                                            jump("com.tencent.mm", "com.tencent.mm.ui.LauncherUI");
                                        }
                                    }).configPositive(params -> params.textColor = getResources().getColor(R.color.main_red))
                                    .show(getChildFragmentManager());
                            CommonUtil.copyText(getActivity(), data.get(position).getWechatAccount());
                            break;

                        case R.id.btn_zx://跳到客服页面
                            // A null or empty URL makes this button do nothing, because
                            // TextUtils.isEmpty treats null as empty.
                            String custom_url = data.get(position).getCustom_url();
                            if (!TextUtils.isEmpty(custom_url)) {
                                Intent intent = new Intent(getActivity(), CustomerWebViewActivity.class);
                                intent.putExtra("custom_url", custom_url);
                                startActivity(intent);
                            }
                            break;

                    }
                }
            });
        }
    }

    @Override
    public void httpError(String error) {
        // Errors only close the loading dialog; no message is shown.
        dialogDismiss();
    }

    @Override
    protected void initInject() {
        // Fills mPresenter, which initViewAndData calls.
        getFragmentComponent().inject(this);
    }

    @Override
    protected void initViewAndData() {
        if (getArguments() != null) {
            // The argument is cast straight to ChargeListBean.DataDTO, so the sender must put that
            // serializable type under "data".
            dataDTO = (ChargeListBean.DataDTO) getArguments().getSerializable("data");
        }
        // The request starts before the dialog is shown; both callbacks dismiss the dialog.
        mPresenter.rechagePersonList();
        dialogShow();

        // SPUtils.getString returns an empty string when the key is missing, so the label and the
        // copy button then use "".
        recharge_account = SPUtils.getInstance().getString(Contants.ACCOUNT);
        chargeAccount.setText(recharge_account);

        // The layout's default text stays in place unless tex1 has content.
        if (!TextUtils.isEmpty(dataDTO.getTex1())){
            tv_pay_content_one.setText(dataDTO.getTex1());
        }
    }


    @OnClick({R.id.copy, R.id.recharge_notice})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.copy:
                CommonUtil.copyText(getActivity(), recharge_account);
                ToastUtils.showShort("复制成功：" + recharge_account);
                break;

            case R.id.recharge_notice:
                // The layout is inflated with a null parent because the popup hosts it, not the
                // fragment's hierarchy.
                View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.pop_person_notice, null);

                //显示PopupWindow
                final CustomPopWindow popWindow = new CustomPopWindow.PopupWindowBuilder(getActivity())
                        .setView(contentView)
                        .enableBackgroundDark(true)//弹出popWindow时，背景是否变暗
                        .setBgDarkAlpha(0.7f) // 控制亮度
                        .create()
                        .showAtLocation(layout, Gravity.CENTER, 0, 0);

                TextView content_tip2 = contentView.findViewById(R.id.tv_pay_content_two);
                TextView know = contentView.findViewById(R.id.know);

                // As with tex1, the popup keeps its layout text unless tex2 is non-empty.
                if (!TextUtils.isEmpty(dataDTO.getTex2())){
                    content_tip2.setText(dataDTO.getTex2());
                }

                // popWindow is final so this anonymous listener can capture it and close that same
                // popup.
                know.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //关闭窗口
                        popWindow.dissmiss();
                    }
                });
                break;
        }

    }

    /**
     * 调用第三方应用Activity的方法
     *
     * @param packname      跳转的包名
     * @param appActivity   跳转的activity名称
     */
    public void jump(String packname , String appActivity){
        // The installed check runs first; if the explicit component still cannot be started, for
        // example when the activity is missing or not exported, the catch shows the same
        // not-installed toast.
        if (CommonUtil.checkApkExist(getActivity(), packname)){
            try {
                Intent intent = new Intent();
                ComponentName cn = new ComponentName(packname, appActivity);
                intent.addCategory(Intent.CATEGORY_LAUNCHER);
                // NEW_TASK starts the other app in its own task instead of stacking it on this
                // one.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setComponent(cn);
                startActivity(intent);
            }catch (Exception e){
                ToastUtils.showShort("本机未安装应用");
            }
        }else {
            ToastUtils.showShort("本机未安装应用");
        }
    }
}
