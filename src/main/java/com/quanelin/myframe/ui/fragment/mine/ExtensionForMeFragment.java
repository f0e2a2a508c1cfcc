/*
 * Shows the user's own promotion screen: four commission totals, the user's own code and inviter
 * code, and actions to copy the invite link, open a share screen, claim rewards and view a list in
 * a popup. initViewAndData sends two presenter requests, one for the summary and one for the list,
 * and shows a loading dialog. The presenter answers through httpCallback, httpDesCallback,
 * httpRewardsCallback and the error callbacks, and each of these dismisses the dialog.
 * httpCallback stores url, member_code and share_background for the copy and share clicks to read
 * later, and passes the share icon to the hosting ExtensionMoneyActivity. The popup shows
 * extensionList as httpDesCallback left it.
 */
package com.quanelin.myframe.ui.fragment.mine;

import android.content.Intent;
import android.text.Html;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.example.zhouwei.library.CustomPopWindow;
import com.norratia.hjhsstwo.R;
import com.quanelin.myframe.base.BaseMvpFragment;
import com.quanelin.myframe.bean.ExtensionForMeBean;
import com.quanelin.myframe.bean.ExtensionListBean;
import com.quanelin.myframe.bean.GetRewardBean;
import com.quanelin.myframe.ui.activity.extension.ExtensionMoneyActivity;
import com.quanelin.myframe.ui.activity.mine.ShareActivity;
import com.quanelin.myframe.ui.adapter.mine.extension.PopExtensionAdapter;
import com.quanelin.myframe.ui.fragment.mine.contract.ExtensionForMeContract;
import com.quanelin.myframe.ui.fragment.mine.presenter.ExtensionForMePresenter;
import com.quanelin.myframe.ui.widget.XLinearLayoutManager;
import com.quanelin.myframe.utils.CommonUtil;

import java.util.List;

/**
 * 推广(自己)
 */
public class ExtensionForMeFragment extends BaseMvpFragment<ExtensionForMePresenter> implements ExtensionForMeContract.View {
    @Override
    protected int getLayout() {
        return R.layout.fragmet_extension_for_me;
    }
    @BindView(R.id.money_list)
    TextView moneyList;
    @BindView(R.id.get_money)
    TextView getMoney;
    @BindView(R.id.copy)
    TextView copy;
    @BindView(R.id.share)
    TextView share;
    @BindView(R.id.extension_id)
    TextView extensionId;
    @BindView(R.id.et_tuijian)
    TextView etTuijian;
    @BindView(R.id.tv_jryj)
    TextView tvJryj;
    @BindView(R.id.tv_zryj)
    TextView tvZryj;
    @BindView(R.id.tv_lsyj)
    TextView tvLsyj;
    @BindView(R.id.tv_ktyj)
    TextView tvKtyj;
    /**
     * Bound through another library's id namespace; its only use here is as the anchor view the
     * list popup is centred on.
     */
    @BindView(com.allen.library.R.id.layout)
    LinearLayout layout;
    @BindView(R.id.tv_share_yaoqing)
    TextView tv_share_yaoqing;
    @BindView(R.id.tv_share_fxewm)
    TextView tv_share_fxewm;
    /**
     * url, member_code and share_background stay null until httpCallback gets code 0, so share
     * clicked before that passes null.
     */
    private String url;
    private String member_code;
    private String share_background;
    /**
     * Stays null until httpDesCallback gets code 0, so a popup opened before then hands null to
     * PopExtensionAdapter.
     */
    private List<ExtensionListBean.DataDTO> extensionList;
    @Override
    public void httpCallback(ExtensionForMeBean extensionForMeBean) {
        dialogDismiss();
        if (extensionForMeBean.getCode() == 0) {
            ExtensionForMeBean.DataDTO data = extensionForMeBean.getData();
            tvJryj.setText(CommonUtil.double2Str(Double.valueOf(data.getTodaySion())));
            tvZryj.setText(CommonUtil.double2Str(Double.valueOf(data.getYesterdaySion())));
            tvLsyj.setText(CommonUtil.double2Str(Double.valueOf(data.getHistorySion())));
            tvKtyj.setText(CommonUtil.double2Str(Double.valueOf(data.getCanSion())));
            extensionId.setText(data.getMember_code());
            // Only a null inviter code gets the zhanwu placeholder string; an empty string is
            // shown as it is.
            if (data.getInviter_code() == null) {
                etTuijian.setText(getResources().getString(R.string.zhanwu));
            } else {
                etTuijian.setText(data.getInviter_code());
            }
            url = data.getUrl();
            member_code = data.getMember_code();
            share_background = data.getShare_background();
            String share_icon = data.getShare_icon();
            activity.setShare_icon(share_icon);
        } else {
            ToastUtils.showShort(extensionForMeBean.getMsg());
        }
    }
    @Override
    public void httpRewardsCallback(GetRewardBean getRewardBean) {
        dialogDismiss();
        if (getRewardBean.getCode() == 0) {
            GetRewardBean.DataDTO data = getRewardBean.getData();
            tvJryj.setText(CommonUtil.double2Str(Double.valueOf(data.getTodaySion())));
            tvZryj.setText(CommonUtil.double2Str(Double.valueOf(data.getYesterdaySion())));
            tvLsyj.setText(CommonUtil.double2Str(Double.valueOf(data.getHistorySion())));
            tvKtyj.setText(CommonUtil.double2Str(Double.valueOf(data.getCanSion())));
            ToastUtils.showShort(getRewardBean.getMsg());
        } else {
            ToastUtils.showShort(getRewardBean.getMsg());
        }
    }

    @Override
    public void httpRewardsError(String error) {
        dialogDismiss();
        ToastUtils.showShort(error);
    }

    /**
     * 流水列表
     *
     */
    @Override
    public void httpDesCallback(ExtensionListBean extensionListBean) {
        dialogDismiss();
        // A non-zero code keeps the previous list and shows no message, unlike the other
        // callbacks.
        if (extensionListBean.getCode() == 0) {
            extensionList = extensionListBean.getData();
        }
    }
    @Override
    public void httpDesError(String error) {
        // Only the dialog is closed; extensionList keeps whatever it held before, which may be
        // null.
        dialogDismiss();
    }

    /**
     * Host activity, cast in initViewAndData; the fragment must be attached to an
     * ExtensionMoneyActivity or that cast throws ClassCastException.
     */
    private ExtensionMoneyActivity activity;

    @Override
    public void httpError(String error) {
        dialogDismiss();
        ToastUtils.showShort(error);
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected void initViewAndData() {
        // Html.fromHtml turns the font tags into spans, so each label shows its parts in two
        // colours.
        tv_share_yaoqing.setText(Html.fromHtml("<font color='#8d8d8d'>复制</font><font color='#7e74ee'>专属邀请链接</font><font color='#8d8d8d'>发送给朋友</font>"));
        tv_share_fxewm.setText(Html.fromHtml("<font color='#7e74ee'>专属二维码</font><font color='#8d8d8d'>分享给朋友或面对面扫码</font>"));
        // Both requests are issued before the loading dialog is shown, and whichever callback runs
        // for each of them dismisses it.
        mPresenter.getExtensionForMe();
        mPresenter.getDesList();
        dialogShow();
        activity = ((ExtensionMoneyActivity) getActivity());
    }

    @OnClick({R.id.money_list,R.id.get_money,R.id.copy,R.id.share})
    public void onClick(View view){
         if (view.getId()==R.id.money_list){
             showDesListPop();
         }else if (view.getId()==R.id.get_money){
             // The result comes back in httpRewardsCallback or httpRewardsError.
             mPresenter.getRewards();
        }else if (view.getId()==R.id.copy){
            if (url != null) {
                CommonUtil.copyText(getActivity(),url);
                // The toast text is the copy string followed directly by the url.
                ToastUtils.showShort(getResources().getString(R.string.copy)+url);
            }
         }else if (view.getId()==R.id.share){
            Intent intent = new Intent(getActivity(), ShareActivity.class);
            intent.putExtra("url",url);
            intent.putExtra("share_background",share_background);
            intent.putExtra("member_code",member_code);
            startActivity(intent);
         }
    }

    /**
     * 流水介绍列表
     */
    private void showDesListPop() {
        // Inflated with no parent, because the popup window hosts the view rather than a layout in
        // this fragment.
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.pop_extension_list, null);
        // Dims the screen behind the popup with alpha 0.7 and centres it on the layout view with
        // no offset.
        CustomPopWindow customPopWindow = new CustomPopWindow.PopupWindowBuilder(getActivity())
                .setView(view)
                .enableBackgroundDark(true)
                .setBgDarkAlpha(0.7f)
                .create()
                .showAtLocation(layout, Gravity.CENTER, 0, 0);

        RecyclerView recyclerView = view.findViewById(R.id.recycler);
        TextView know = view.findViewById(R.id.know);

        recyclerView.setLayoutManager(new XLinearLayoutManager(getActivity(),XLinearLayoutManager.VERTICAL,false));
        // A new adapter is built each time the popup opens, from extensionList as it is at that
        // moment.
        PopExtensionAdapter adapter = new PopExtensionAdapter(R.layout.item_extension, extensionList, getActivity());
        recyclerView.setAdapter(adapter);
        know.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The know button is the only path coded here for closing the popup.
                customPopWindow.dissmiss();
            }
        });
    }

}
