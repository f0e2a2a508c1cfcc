/*
 * Lists the user's lottery bets, one row per record. convert sets the issue and stake texts, then
 * picks the result text and color from status.
 */
package com.quanelin.myframe.ui.adapter.room;

import android.content.Context;
import android.widget.TextView;

import com.cxz.xrecyclerview.rvadapter.CommonAdapter;
import com.cxz.xrecyclerview.rvadapter.base.BaseViewHolder;
import com.norratia.hjhsstwo.R;
import com.quanelin.myframe.bean.room.LotteryBetRecordModel;
import com.quanelin.myframe.utils.CommonUtil;

import java.util.List;

/**
 * The user's bets on the room lottery: issue, stake and result (0 pending, 1 won, else lost).
 */
public class LotteryTypeBetRecordViewAdapter extends CommonAdapter<LotteryBetRecordModel.DataBeanX.DataBean> {

    /**
     * Used to load the result colors.
     */
    private Context mContext;

    public LotteryTypeBetRecordViewAdapter(Context context, int layoutId, List<LotteryBetRecordModel.DataBeanX.DataBean> data) {
        super(context, layoutId, data);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, LotteryBetRecordModel.DataBeanX.DataBean data, int position) {
        TextView tvIssue = (TextView) holder.getView(R.id.tv_issue);
        TextView tvCost = (TextView) holder.getView(R.id.tv_cost);
        TextView tvStatus = (TextView) holder.getView(R.id.tv_status);
        // An issue of 20 shows as "20期".
        tvIssue.setText(data.getIssue() + "期");
        // The stake passes through Double.valueOf and CommonUtil.double2Str before "元" is added.
        tvCost.setText(CommonUtil.double2Str(Double.valueOf(data.getCost())) + "元");
        // Status 0 is pending, 1 shows the prize in main_red, and any other value, such as 2 or
        // -1, falls into the lost branch; each branch sets a color so recycled rows never keep an
        // old one.
        if (data.getStatus() == 0) {
            tvStatus.setText("待开奖");
            tvStatus.setTextColor(mContext.getResources().getColor(R.color.black));
        } else if (data.getStatus() == 1) {
            // Only the won branch reads the prize.
            tvStatus.setText("中奖" + CommonUtil.double2Str(Double.valueOf(data.getPrize())) + "元");
            tvStatus.setTextColor(mContext.getResources().getColor(R.color.main_red));
        } else {
            tvStatus.setText("未中奖");
            tvStatus.setTextColor(mContext.getResources().getColor(R.color.black));
        }
    }
}
