/*
 * Binds bet records to rows showing the issue, the cost in yuan and a coloured result line chosen
 * by status. The base class sees plain Objects, and the overriding convert casts each one to a
 * typed overload.
 */
package com.quanelin.dialog.adapter;

import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;

import com.cxz.xrecyclerview.rvadapter.CommonAdapter;
import com.cxz.xrecyclerview.rvadapter.base.BaseViewHolder;
import com.norratia.hjhsstwo.R;
import com.quanelin.myframe.bean.room.LotteryBetRecordModel;
import com.quanelin.myframe.utils.CommonUtil;

import java.util.List;

/**
 * Extends the raw CommonAdapter type, so items reach convert as Object.
 */
public class LotteryBetttingRecordAdapter extends CommonAdapter {

    private Context mContext;

    public LotteryBetttingRecordAdapter(Context context, int layoutId, List datas) {
        super(context, layoutId, datas);
        mContext = context;
    }

    /**
     * This typed method overloads rather than overrides the base convert. It is reached only
     * through the Object version below.
     */
    protected void convert(BaseViewHolder holder, LotteryBetRecordModel.DataBeanX.DataBean bean, int position) {
        TextView tvGameIssue = holder.getView(R.id.tv_game_issue);
        TextView tvGameAmout = holder.getView(R.id.tv_game_amout);
        TextView tvGameStatue = holder.getView(R.id.tv_game_statue);

        tvGameIssue.setText(bean.getIssue());
        tvGameAmout.setText(bean.getCost()+"元");

        // Status 0 is pending in blue, 1 is a win in green with the prize, and 3 is a refund of
        // the prize amount. Any other value, for example 2, shows 未中奖 in white.
        if(bean.getStatus() ==  0){
            tvGameStatue.setTextColor(Color.parseColor("#4060ff"));
            tvGameStatue.setText("待开奖");
        }else if(bean.getStatus()==1){
            tvGameStatue.setTextColor(Color.parseColor("#00ff08"));

            // The prize passes through Double.valueOf and CommonUtil.double2Str before "元" is
            // appended.
            tvGameStatue.setText("中奖"+ CommonUtil.double2Str(Double.valueOf(bean.getPrize()))+"元");
        }else if(bean.getStatus()==3){
            // The row's own text colour is set here so a recycled view does not keep its last colour.
            tvGameStatue.setTextColor(mContext.getResources().getColor(R.color.lottery_text));
            tvGameStatue.setText("退本"+ CommonUtil.double2Str(Double.valueOf(bean.getPrize()))+"元");
        }else{
            tvGameStatue.setTextColor(Color.parseColor("#ffffff"));

            tvGameStatue.setText("未中奖");
        }


    }

    @Override
    protected void convert(BaseViewHolder holder, Object item, int position) {
        // Every list item must be a DataBean, or this cast throws ClassCastException.
        convert(holder, (LotteryBetRecordModel.DataBeanX.DataBean) item, position);
    }
}
