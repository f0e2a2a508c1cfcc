/*
 * Binds withdrawal orders, each row showing the time, order number, amount, bank name and a
 * coloured status remark. Tapping copy puts that row's order number on the clipboard through
 * CommonUtil.copyText and shows a short toast that includes it.
 */
package com.quanelin.myframe.ui.adapter.mine.withdrawal;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import butterknife.R;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quanelin.myframe.bean.WithdrawaDetailBean;
import com.quanelin.myframe.utils.CommonUtil;

import java.util.List;

public class WithdrawlDetailAdapter extends BaseQuickAdapter<WithdrawaDetailBean.DataDTOX.DataDTO, BaseViewHolder> {
    private Context context;

    public WithdrawlDetailAdapter(int layoutResId, List<WithdrawaDetailBean.DataDTOX.DataDTO> data, Context context) {
        super(layoutResId, data);
        this.context = context;
    }


    @Override
    protected void convert(BaseViewHolder helper, final WithdrawaDetailBean.DataDTOX.DataDTO item) {
        // The id for the time view comes from butterknife's R class, while every other id here
        // comes from the app's own R class.
        helper.setText(R.id.time, item.getWithdraw_time());
        helper.setText(com.norratia.hjhsstwo.R.id.bianhao, item.getOrder_no());
        helper.setText(com.norratia.hjhsstwo.R.id.tv_money, CommonUtil.double2Str(Double.valueOf(item.getWithdraw_money())));
        TextView tv_prompt = helper.getView(com.norratia.hjhsstwo.R.id.zhuanzhang);  //打款方式
        TextView recharge_status = helper.getView(com.norratia.hjhsstwo.R.id.recharge_status);
        recharge_status.setText(item.getRemark());
        // The status colour comes from the item, and Color.parseColor throws
        // IllegalArgumentException if that string cannot be parsed.
        recharge_status.setTextColor(Color.parseColor(item.getColor()));
        tv_prompt.setText(item.getBank_name());

        // A new listener is set on every bind and captures this row's item. After a view is
        // recycled, the copy button therefore acts on the order currently shown in it.
        helper.setOnClickListener(com.norratia.hjhsstwo.R.id.copy, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommonUtil.copyText(context,item.getOrder_no());
                ToastUtils.showShort(context.getResources().getString(com.norratia.hjhsstwo.R.string.yfzfdh)+item.getOrder_no());
            }
        });




    }
}
