/*
 * Fills one odds cell per game, showing its info text on a rounded background and its odds in a
 * second view. The flag on each game model picks the colours, so toggling a selection means
 * changing flags and refreshing. Every bind builds its own GradientDrawable.
 */
package com.quanelin.myframe.ui.adapter.room;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.widget.TextView;

import com.cxz.xrecyclerview.rvadapter.CommonAdapter;
import com.cxz.xrecyclerview.rvadapter.base.BaseViewHolder;
import com.norratia.hjhsstwo.R;
import com.quanelin.myframe.bean.room.LotteryRoomModel;

import java.util.List;

public class LotteryOddsViewAdapter extends CommonAdapter<LotteryRoomModel.DataBean.MethodsBean.GamesBean> {

    private Context mContext;

    public LotteryOddsViewAdapter(Context context, int layoutId, List<LotteryRoomModel.DataBean.MethodsBean.GamesBean> data) {
        super(context, layoutId, data);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, LotteryRoomModel.DataBean.MethodsBean.GamesBean data, int position) {
        // A fresh drawable per bind matters: setColor on one instance shared between cells would
        // recolour all of them at once.
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setShape(GradientDrawable.RECTANGLE);
        gradientDrawable.setGradientType(GradientDrawable.LINEAR_GRADIENT);
        // setCornerRadius takes pixels, so the radius is 10 px whatever the screen density.
        gradientDrawable.setCornerRadius(10);   //设置圆角
        TextView tvNums = (TextView) holder.getView(R.id.tv_lottery_betting_num);
        TextView tvNumsOdd = (TextView) holder.getView(R.id.tv_lottery_betting_odds);
        tvNums.setText(data.getInfo());
        tvNumsOdd.setText(data.getOdds());
        // A flagged game gets a main_red background with white text, otherwise a white background
        // with black text. Only the info view's colours change; the odds view keeps its layout
        // styling.
        if(data.isFlag()){
            gradientDrawable.setColor(mContext.getResources().getColor(R.color.main_red));
            tvNums.setTextColor(mContext.getResources().getColor(com.allen.library.R.color.white));
        }else{
            gradientDrawable.setColor(mContext.getResources().getColor(com.allen.library.R.color.white));
            tvNums.setTextColor(mContext.getResources().getColor(R.color.black));
        }
        tvNums.setBackground(gradientDrawable);
    }
}
