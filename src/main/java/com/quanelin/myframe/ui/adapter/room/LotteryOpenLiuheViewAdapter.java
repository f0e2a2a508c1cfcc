/*
 * Fills one drawn number per cell, choosing a round red, blue or green background by finding the
 * number in colour lists from the application's live configuration. It is fed by
 * LotteryTypeOpenLotteryViewAdapter, whose list puts a "+" separator at index 6. This adapter
 * shrinks that cell and removes its background.
 */
package com.quanelin.myframe.ui.adapter.room;

import android.content.Context;
import android.widget.TextView;

import com.cxz.xrecyclerview.rvadapter.CommonAdapter;
import com.cxz.xrecyclerview.rvadapter.base.BaseViewHolder;
import com.norratia.hjhsstwo.R;
import com.quanelin.myframe.MyApplication;
import com.quanelin.myframe.bean.LiuHeCaiModel;

import java.util.List;

public class LotteryOpenLiuheViewAdapter extends CommonAdapter<String> {

    private Context mContext;
    /**
     * Overwritten at the start of every convert call before it is read, so the value assigned here
     * is never used.
     */
    LiuHeCaiModel heCai6 = new LiuHeCaiModel();
    public LotteryOpenLiuheViewAdapter(Context context, int layoutId, List<String> data) {
        super(context, layoutId, data);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, String data, int position) {
        // Read again from global application state on each bind; a null anywhere along this chain
        // throws NullPointerException.
        heCai6 = MyApplication.getInstances().initActModel.getData().getLive_config().getHeCai6();
        TextView tvNums = (TextView) holder.getView(R.id.tv_open_lottery_num);
        //设置颜色半径和背景色
        //红色
        for (String red : heCai6.getReds()) {
            if(red.equals(data)){
                tvNums.setBackground(mContext.getResources().getDrawable(R.drawable.bg_round_red,null));
            }
        }
        //蓝色
        for (String blue : heCai6.getBlue()) {
            if(blue.equals(data)){
                tvNums.setBackground(mContext.getResources().getDrawable(R.drawable.bg_round_blue,null));
            }
        }
        //绿色
        for (String green : heCai6.getGreen()) {
            if(green.equals(data)){
                tvNums.setBackground(mContext.getResources().getDrawable(R.drawable.bg_round_green,null));
            }
        }
        //+
        if(position == 6){
            tvNums.setBackground(null);//颜色
            tvNums.setWidth(10);  //框宽度
            tvNums.setHeight(10);  //框高度
        }
        tvNums.setText(data);
    }
}
