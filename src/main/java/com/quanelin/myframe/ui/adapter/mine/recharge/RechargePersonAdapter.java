package com.quanelin.myframe.ui.adapter.mine.recharge;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norratia.hjhsstwo.R;
import com.quanelin.myframe.bean.RecharePersonBean;

import java.util.List;

/**
 * The recharge agents on item_recharge_person: the agent's name and, for each account the agent
 * has, a button (Alipay btn_al, WeChat btn_wx); btn_zx opens the agent's chat page. The buttons
 * report through the child click listener.
 */
public class RechargePersonAdapter extends BaseQuickAdapter<RecharePersonBean.DataDTO, BaseViewHolder> {
    private Context context;

    public RechargePersonAdapter(int layoutResId, List<RecharePersonBean.DataDTO> data, Context context) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, RecharePersonBean.DataDTO item) {
        helper.setText(R.id.tv_name, item.getName());
        helper.getView(R.id.btn_al).setVisibility(TextUtils.isEmpty(item.getAlipayAccount()) ? View.GONE : View.VISIBLE);
        helper.getView(R.id.btn_wx).setVisibility(TextUtils.isEmpty(item.getWechatAccount()) ? View.GONE : View.VISIBLE);
        helper.addOnClickListener(R.id.btn_al);
        helper.addOnClickListener(R.id.btn_wx);
        helper.addOnClickListener(R.id.btn_zx);
    }
}
