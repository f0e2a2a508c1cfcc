/*
 * Fills each recharge record row with its time, order number, formatted amount and a status text
 * coloured by the record itself, and gives the row a copy button. Tapping copy puts that row's
 * order number on the clipboard through CommonUtil and confirms it with a short toast.
 */
package com.quanelin.myframe.ui.adapter.mine.recharge;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norratia.hjhsstwo.R;
import com.quanelin.myframe.bean.RechargeDetailBean;
import com.quanelin.myframe.utils.CommonUtil;

import java.util.List;

public class RechargeDetailAdapter extends BaseQuickAdapter<RechargeDetailBean.DataDTOX.DataDTO,BaseViewHolder> {
    private Context context;
    public RechargeDetailAdapter(int layoutResId, List<RechargeDetailBean.DataDTOX.DataDTO> data, Context context) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, RechargeDetailBean.DataDTOX.DataDTO item) {

        helper.setText(R.id.time, item.getRecharge_time());
        helper.setText(R.id.bianhao, item.getOrder_no());
        helper.setText(R.id.tv_money, CommonUtil.double2Str(Double.valueOf(item.getRecharge_money())));
        TextView view = helper.getView(R.id.recharge_status);
        view.setText(item.getRemark());
        // Color.parseColor accepts strings such as "#FF0000" or named colours and throws
        // IllegalArgumentException for anything else, so the record's color value decides whether
        // binding succeeds.
        view.setTextColor(Color.parseColor(item.getColor()));

        // A new listener is attached on every bind, so it captures the item of this binding rather
        // than one from a recycled row.
        helper.setOnClickListener(R.id.copy, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommonUtil.copyText(context,item.getOrder_no());
                Toast.makeText(context,context.getResources().getString(R.string.yfzfdh)+item.getOrder_no(),Toast.LENGTH_SHORT).show();
            }
        });
    }
}
