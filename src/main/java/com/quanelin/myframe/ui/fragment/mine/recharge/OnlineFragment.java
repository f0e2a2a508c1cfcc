/*
 * Runs the online payment screen. On start it reads a type id and a serialized charge item from
 * the arguments, shows that item's texts, and asks the presenter for the channel list. The channel
 * callback builds a three-column channel grid and selects the first channel. For whichever channel
 * is selected it stores the id and limits, rebuilds the quick-amount grid, and fills the tip and
 * hint, using the item's own texts when it has them. Tapping charge sends the typed amount with
 * the selected channel id, and a successful reply's data is opened as a URI through a VIEW intent.
 * Each request shows a loading dialog that every success and error callback dismisses, and the
 * channel list reloads each time the fragment is shown again.
 */
package com.quanelin.myframe.ui.fragment.mine.recharge;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.norratia.hjhsstwo.R;
import com.quanelin.myframe.base.BaseMvpFragment;
import com.quanelin.myframe.bean.ChargeChannelListBean;
import com.quanelin.myframe.bean.ChargeListBean;
import com.quanelin.myframe.bean.RechargeOnlineBean;
import com.quanelin.myframe.bean.parme.OnlineParme;
import com.quanelin.myframe.bean.parme.RechargeOnlineParme;
import com.quanelin.myframe.ui.adapter.mine.recharge.RechargeMoneyAdapter;
import com.quanelin.myframe.ui.adapter.mine.recharge.RechargeQudaoAdapter;
import com.quanelin.myframe.ui.fragment.mine.recharge.contract.OnlineContract;
import com.quanelin.myframe.ui.fragment.mine.recharge.presenter.OnlinePresenter;
import com.quanelin.myframe.utils.SDFormatUtil;
import com.quanelin.myframe.utils.CommonUtil;

import java.util.Arrays;
import java.util.List;

public class OnlineFragment extends BaseMvpFragment<OnlinePresenter> implements OnlineContract.View {
    @BindView(R.id.recycler_qudao)
    RecyclerView recyclerQudao;
    @BindView(R.id.layout_qudao)
    LinearLayout layoutQudao;
    @BindView(R.id.recycler_money)
    RecyclerView recyclerMoney;
    @BindView(R.id.layout_choose_money)
    LinearLayout layoutChooseMoney;
    @BindView(R.id.btn_charge)
    TextView btnCharge;
    @BindView(R.id.et_money)
    EditText etMoney;
    @BindView(R.id.tv_limite)
    TextView tvLimite;
    @BindView(R.id.tv_pay_content_three)
    TextView tv_pay_content_three;
    /**
     * Id of the selected channel, sent with each charge; it stays 0 until a channel list has
     * arrived.
     */
    private int chanelId;
    /**
     * Both limits are copied from the selected channel and are only used to build the tip and hint
     * texts.
     */
    private double rechargeMin; //单笔充值金额下限
    private double rechargeMax;//单笔充值金额上限
    /**
     * Holds the type id from the arguments and is reused for every channel-list request, including
     * the reloads in onHiddenChanged.
     */
    private RechargeOnlineParme rechargeOnlineParme;
    private String id;
    /**
     * Charge item passed in as "data": tex1 and tex2 take the place of the computed tip and hint,
     * and tex3 fills the third content line.
     */
    private ChargeListBean.DataDTO dataDTO;
    /**
     * 0 ：清空输入并隐藏快捷金额 ；1 ：显示快捷金额
     */
    private void swichInputType(int inputType, String quickAmount) {
        // Quick amounts arrive as one comma-separated string, so "50,100,200" gives three cells.
        // The grid is rebuilt on every call, even for type 0, where it stays hidden.
        final List<String> amounts = Arrays.asList(quickAmount.split(","));
        recyclerMoney.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        RechargeMoneyAdapter rechargeMoneyAdapter = new RechargeMoneyAdapter(R.layout.item_recharge_money, amounts, getActivity());
        recyclerMoney.setAdapter(rechargeMoneyAdapter);
        recyclerMoney.setNestedScrollingEnabled(false);
        rechargeMoneyAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Marks the tapped cell, redraws the grid and copies the amount into the input, so
                // the charge button sends the quick amount unless the user edits it.
                rechargeMoneyAdapter.setClickPosition(position);
                adapter.notifyDataSetChanged();
                etMoney.setText(amounts.get(position));
            }
        });
        // Any input type other than 0 or 1 leaves the typed text and the grid visibility as they
        // were.
        switch (inputType) {
            case 0:
                etMoney.setText("");
                layoutChooseMoney.setVisibility(View.GONE);
                break;
            case 1:
                layoutChooseMoney.setVisibility(View.VISIBLE);
                break;
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_online;
    }

    @Override
    public void httpCallback(RechargeOnlineBean bean) {
        dialogDismiss();
        // Code 0 is success, and the returned data is parsed as a URI and handed to whichever app
        // handles VIEW for it; any other code only shows the server message.
        if (bean.getCode() == 0) {
            String data = bean.getData();
            Intent intent = new Intent();
            intent.setAction("android.intent.action.VIEW");
            Uri content_url = Uri.parse(data);
            intent.setData(content_url);
            startActivity(intent);
        }else {
            ToastUtils.showShort(bean.getMsg());
        }
    }

    @Override
    public void httpChannelCallback(ChargeChannelListBean bean) {
        dialogDismiss();
        if (bean.getCode() == 0) {
            List<ChargeChannelListBean.DataDTO> data = bean.getData();
            // An empty list returns early, so the previous grid, channel id, limits and hint stay
            // as they were.
            if (data.size() == 0) return;
            recyclerQudao.setLayoutManager(new GridLayoutManager(getActivity(), 3));
            final RechargeQudaoAdapter rechargeQudaoAdapter = new RechargeQudaoAdapter(R.layout.item_recharge_qudao, data, getActivity());
            recyclerQudao.setAdapter(rechargeQudaoAdapter);
            recyclerQudao.setNestedScrollingEnabled(false);
            // Applies the first channel as if it were tapped, so a charge sent without touching
            // the grid uses it.
            rechargeQudaoAdapter.setClickPosition(0);
            chanelId = data.get(0).getId();
            swichInputType(data.get(0).getInputType(), data.get(0).getQuickAmount());
            rechargeMin = data.get(0).getRechargeMin();
            rechargeMax = data.get(0).getRechargeMax();
            // For example, min 10 and max 5000 produce a tip and hint showing the range "10-5000"
            // through double2Str. This happens only when the item has no tex1 or tex2 of its own.
            if (TextUtils.isEmpty(dataDTO.getTex1())){
                tvLimite.setText("温馨提示：单笔支付"+ CommonUtil.double2Str(rechargeMin)+"-"+CommonUtil.double2Str(rechargeMax)+"元，若支付渠道无法充值请选择其他通道。");
            }else {
                tvLimite.setText(dataDTO.getTex1());
            }
            if (TextUtils.isEmpty(dataDTO.getTex2())){
                etMoney.setHint("充值范围"+CommonUtil.double2Str(rechargeMin)+"-"+CommonUtil.double2Str(rechargeMax));
            }else {
                etMoney.setHint(dataDTO.getTex2());
            }
            rechargeQudaoAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // Repeats the initial selection steps for the tapped position in the list
                    // captured from this response, replacing the channel id, quick amounts, limits
                    // and texts.
                    rechargeQudaoAdapter.setClickPosition(position);
                    adapter.notifyDataSetChanged();
                    int inputType = data.get(position).getInputType();
                    String quickAmount = data.get(position).getQuickAmount();
                    chanelId = data.get(position).getId();
                    swichInputType(inputType, quickAmount);
                    rechargeMin = data.get(position).getRechargeMin();
                    rechargeMax = data.get(position).getRechargeMax();
                    if (TextUtils.isEmpty(dataDTO.getTex1())){
                        tvLimite.setText("温馨提示：单笔支付"+ CommonUtil.double2Str(rechargeMin)+"-"+CommonUtil.double2Str(rechargeMax)+"元，若支付渠道无法充值请选择其他通道。");
                    }else {
                        tvLimite.setText(dataDTO.getTex1());
                    }
                    if (TextUtils.isEmpty(dataDTO.getTex2())){
                        etMoney.setHint("充值范围"+CommonUtil.double2Str(rechargeMin)+"-"+CommonUtil.double2Str(rechargeMax));
                    }else {
                        etMoney.setHint(dataDTO.getTex2());
                    }
                }
            });
        }
    }

    @Override
    public void httpChannelError(String message) {
        dialogDismiss();
    }

    @Override
    public void httpError(String message) {
        dialogDismiss();
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected void initViewAndData() {
        // The request is created before the arguments check so reloads always have one; without
        // arguments the type id stays unset.
        rechargeOnlineParme = new RechargeOnlineParme();
        if (getArguments() != null) {
            id = getArguments().getString("id");
            dataDTO = (ChargeListBean.DataDTO) getArguments().getSerializable("data");
            rechargeOnlineParme.setTypeId(id);
        }
        // These texts show at once, before the channel list arrives; the channel callback writes
        // the same tex1 and tex2 again or, if they are empty, the computed range.
        if (!TextUtils.isEmpty(dataDTO.getTex1())){
            tvLimite.setText(dataDTO.getTex1());
        }
        if (!TextUtils.isEmpty(dataDTO.getTex2())){
            etMoney.setHint(dataDTO.getTex2());
        }
        if (!TextUtils.isEmpty(dataDTO.getTex3())){
            tv_pay_content_three.setText(dataDTO.getTex3());
        }
        // The dialog is shown after the request is issued and is closed by httpChannelCallback or
        // httpChannelError.
        mPresenter.getChannelList(rechargeOnlineParme);
        dialogShow();
    }

    @OnClick(R.id.btn_charge)
    public void onClick() {
        OnlineParme onlineParme = new OnlineParme();

        String money = etMoney.getText().toString().trim();
        // Only empty, non-numeric and non-positive amounts are rejected here. The input is not
        // compared with rechargeMin or rechargeMax.
        double amount = SDFormatUtil.parseOrZero(money);
        if (amount <= 0) {
            ToastUtils.showShort("请输入正确金额");
            return;
        }
        // The amount goes with whichever channel was selected last, and the result comes back
        // through httpCallback or httpError.
        onlineParme.setMoney(amount);
        onlineParme.setPayChannelId(chanelId);
        mPresenter.postOnline(onlineParme);
        dialogShow();
    }

    /**
     * [ 注释：当 Fragment 重新显示时刷新渠道列表 ]
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Only the change to visible reloads, which rebuilds the channel grid and resets the
        // selection to the first channel.
        if (hidden == false) {
            mPresenter.getChannelList(rechargeOnlineParme);
            dialogShow();
        }
    }
}
