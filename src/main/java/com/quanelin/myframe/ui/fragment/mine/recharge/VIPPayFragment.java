/*
 * Member-pay screen for one charge channel, which arrives as the "data" argument. On start it
 * fills the amount hint and a text line from that channel, asks the presenter for balance info and
 * shows a loading dialog. The balance callback shows the balance, stores the page URL and reveals
 * the recharge panel. The balance button opens VIPPayActivity with that URL. The charge button
 * checks the amount and sends a deposit request; on success VIPPayActivity opens with the returned
 * data, and a flag tells onResume to put the entered amount into the balance field.
 */
package com.quanelin.myframe.ui.fragment.mine.recharge;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.norratia.hjhsstwo.R;
import com.quanelin.myframe.base.BaseMvpFragment;
import com.quanelin.myframe.bean.ChargeListBean;
import com.quanelin.myframe.bean.VipPayDepositBean;
import com.quanelin.myframe.bean.VipPayLoginBean;
import com.quanelin.myframe.bean.parme.VIPPayDepositParam;
import com.quanelin.myframe.ui.activity.recharge.VIPPayActivity;
import com.quanelin.myframe.ui.fragment.mine.recharge.contract.VIPPayContract;
import com.quanelin.myframe.ui.fragment.mine.recharge.presenter.VIPPayPresenter;

public class VIPPayFragment extends BaseMvpFragment<VIPPayPresenter> implements VIPPayContract.View {
    /**
     * The id comes from com.allen.library's resource class, not the app's R.
     */
    @BindView(com.allen.library.R.id.layout)
    LinearLayout layout;//充值界面
    @BindView(R.id.btnBalance)
    TextView btnBalance;//查询余额
    @BindView(R.id.txtBal)
    TextView txtBal;//余额
    @BindView(R.id.et_money)
    EditText et_money;//充值金额
    @BindView(R.id.btn_charge)
    TextView btn_charge;//充值
    @BindView(R.id.tv_pay_content_five)
    TextView tv_pay_content_five;
    @BindView(R.id.tv_pay_content_four)
    TextView tv_pay_content_four;


    private String etMoney;
    private ChargeListBean.DataDTO dataDTO;
    /**
     * Stays null until the balance request succeeds, so a balance click before then passes a null
     * URL.
     */
    private String url;
    private String walletAdress;

    /**
     * Set only by a successful deposit and cleared by the next onResume, so it acts once.
     */
    private Boolean isVipPayDepositSuccess = false;

    @Override
    protected int getLayout() {
        return R.layout.fragment_vippay;
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected void initViewAndData() {
        if (getArguments() != null) {
            // Without arguments dataDTO stays null and the next lines dereference it, so the
            // fragment needs a "data" Serializable argument.
            dataDTO = (ChargeListBean.DataDTO) getArguments().getSerializable("data");
        }
        if (!TextUtils.isEmpty(dataDTO.getTex1())){
            et_money.setHint(dataDTO.getTex1());
        }
        if (!TextUtils.isEmpty(dataDTO.getTex2())){
            tv_pay_content_five.setText(dataDTO.getTex2());
        }
        //会员查询余额请求
        mPresenter.getVipPayLogin();
        //dialog加载框
        dialogShow();
    }

    @OnClick({R.id.btn_charge, R.id.btnBalance})
    public void onClick(final View view) {
        switch (view.getId()) {
            case R.id.btnBalance:
                Intent intent = new Intent(getActivity(), VIPPayActivity.class);
                intent.putExtra("custom_url", url);
                startActivity(intent);
                break;

            case R.id.btn_charge://充值
                etMoney = et_money.getText().toString().trim();
                // Empty or non-numeric input is rejected here; the text goes to Double.parseDouble
                // as is, e.g. "100.5" becomes 100.5.
                if (TextUtils.isEmpty(etMoney)) {
                    ToastUtils.showShort("请输入金额");
                    return;
                }
                VIPPayDepositParam vipPayDepositParam = new VIPPayDepositParam();
                try {
                    vipPayDepositParam.setAmount(Double.parseDouble(etMoney));
                } catch (NumberFormatException e) {
                    ToastUtils.showShort("请输入金额");
                    return;
                }
                //会员充值请求
                mPresenter.getVipPayDeposit(vipPayDepositParam);

                //dialog加载框
                dialogShow();
                break;
        }
    }

    //会员充值回调
    @Override
    public void httpCallBackVipPayDeposit(VipPayDepositBean bean) {
        dialogDismiss();
        if (bean.getCode() == 0) {
            isVipPayDepositSuccess = true;
            Intent intent = new Intent(getActivity(), VIPPayActivity.class);
            // The toString of the returned data is passed on as the page URL.
            intent.putExtra("custom_url", bean.getData().toString());
            startActivity(intent);
        } else {
            ToastUtils.showShort(bean.getMsg());
        }
    }

    //会员余额回调
    @Override
    public void httpCallBackVipPayLogin(VipPayLoginBean bean) {
        dialogDismiss();
        if (bean.getCode() == 0) {
            // The panel is shown only when balance info has loaded; a non-zero code hides it.
            txtBal.setText(bean.getData().getBalance().toString());
            url = bean.getData().getUrl();
            walletAdress = bean.getData().getWalletAddress();
            layout.setVisibility(View.VISIBLE);
        } else {
            ToastUtils.showShort(bean.getMsg());
            layout.setVisibility(View.GONE);
        }
    }


    @Override
    public void httpError(String msg) {
        // Only the dialog is closed; the panel visibility, stored URL and deposit flag stay as
        // they were.
        dialogDismiss();
    }

    @Override
    public void onResume() {
        super.onResume();
        // This also runs when the user comes back from VIPPayActivity; after a successful deposit
        // of "100.5" the balance field shows "100.5" once, the entered text, not a newly fetched
        // balance.
        if (isVipPayDepositSuccess) {
            txtBal.setText(etMoney);
            isVipPayDepositSuccess = false;
        }

    }
}
