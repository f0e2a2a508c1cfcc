/*
 * Binds withdrawal flow records over an alternating background. Each row shows the time, the
 * income and the current amount, plus a yes or no icon chosen by comparing the two amounts.
 */
package com.quanelin.myframe.ui.adapter.mine.withdrawal;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norratia.hjhsstwo.R;
import com.quanelin.myframe.bean.WithdrawlFolwBean;
import com.quanelin.myframe.utils.CommonUtil;

import java.util.List;

public class WithdrawalDetailsAdapter extends BaseQuickAdapter<WithdrawlFolwBean.DataDTOX.DataDTO, BaseViewHolder> {
    private Context context;

    public WithdrawalDetailsAdapter(int layoutResId, List<WithdrawlFolwBean.DataDTOX.DataDTO> data, Context context) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, WithdrawlFolwBean.DataDTOX.DataDTO item) {
       int position = helper.getPosition();
        helper.setText(R.id.tv_time,item.getCreate_time());
        // The income goes into tv_dmxq and cur goes into tv_sjdm, both formatted by
        // CommonUtil.double2Str.
        helper.setText(R.id.tv_dmxq,CommonUtil.double2Str(Double.valueOf(item.getIncome())));
        helper.setText(R.id.tv_sjdm,CommonUtil.double2Str(Double.valueOf(item.getCur())));

        ImageView iv_status =  helper.getView(R.id.iv_status);

        // The yes icon appears when cur is at least income, and equal values also count as yes.
        // For example, cur 120 against income 100 gives 20 and shows yes, while cur 80 gives -20
        // and shows no.
        if (item.getCur()-item.getIncome() >= 0) {
            iv_status.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_icon_yes));
        }else {
            iv_status.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_icon_no));
        }

        LinearLayout layout_bankcard_bg= helper.getView(R.id.item_bg);
        // Uses the layout position read at the top of the method: even rows are white and odd rows
        // use color_bg.
        if (position % 2 == 0) {
            layout_bankcard_bg.setBackgroundColor(context.getResources().getColor(com.allen.library.R.color.white));
        } else {
            layout_bankcard_bg.setBackgroundColor(context.getResources().getColor(R.color.color_bg));
        }

    }
}
