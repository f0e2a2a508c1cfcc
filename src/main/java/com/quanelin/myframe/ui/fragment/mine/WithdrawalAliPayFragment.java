/*
 * Shows the Alipay withdrawal layout and opens BindAlipayAcitivity when the bing_alipay row is
 * tapped. No presenter is injected and no data is loaded at startup.
 */
package com.quanelin.myframe.ui.fragment.mine;

import android.content.Intent;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.norratia.hjhsstwo.R;
import com.quanelin.myframe.base.BaseMvpFragment;
import com.quanelin.myframe.ui.activity.withdrawal.BindAlipayAcitivity;

public class WithdrawalAliPayFragment extends BaseMvpFragment {

    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.bing_alipay)
    RelativeLayout bingAlipay;

    @Override
    protected int getLayout() {
        return R.layout.fragment_withdrawal_alipay;
    }

    @Override
    protected void initInject() {

    }

    @Override
    protected void initViewAndData() {
    }

    /**
     * The generated binding wires this method to bing_alipay only. The no-argument form is used
     * because the tapped view is not needed.
     */
    @OnClick(R.id.bing_alipay)
    public void onClick() {
        startActivity(new Intent(getActivity(), BindAlipayAcitivity.class));
    }
}
