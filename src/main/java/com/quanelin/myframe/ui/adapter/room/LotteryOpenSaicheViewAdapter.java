/*
 * Fills one number per cell on a rounded rectangle whose colour is chosen from ten colour
 * resources by the number's text. Matching is by exact string, so "01" through "09" each get their
 * own colour. Any other text, such as "10", "1" or "", falls to room_open_lottery_saiche_0. A new
 * GradientDrawable is built on each bind so cells never share one background instance.
 */
package com.quanelin.myframe.ui.adapter.room;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.widget.TextView;

import com.cxz.xrecyclerview.rvadapter.CommonAdapter;
import com.cxz.xrecyclerview.rvadapter.base.BaseViewHolder;
import com.norratia.hjhsstwo.R;

import java.util.List;

public class LotteryOpenSaicheViewAdapter extends CommonAdapter<String> {

    private Context mContext;

    public LotteryOpenSaicheViewAdapter(Context context, int layoutId, List<String> data) {
        super(context, layoutId, data);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, String data, int position) {
        // Same rectangle, linear gradient type and 10 px corner radius as the odds cells; only the
        // fill colour differs per number.
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setShape(GradientDrawable.RECTANGLE);
        gradientDrawable.setGradientType(GradientDrawable.LINEAR_GRADIENT);
        gradientDrawable.setCornerRadius(10);   //设置圆角
        TextView tvNums = (TextView) holder.getView(R.id.tv_open_lottery_num);
        tvNums.setText(data);
        // The leading zero is required: "1" does not equal "01" and is coloured by the final
        // branch.
        if(data.equals("01")){
            gradientDrawable.setColor(mContext.getResources().getColor(R.color.room_open_lottery_saiche_1));
        }else if(data.equals("02")){
            gradientDrawable.setColor(mContext.getResources().getColor(R.color.room_open_lottery_saiche_2));
        }else if(data.equals("03")){
            gradientDrawable.setColor(mContext.getResources().getColor(R.color.room_open_lottery_saiche_3));
        }else if(data.equals("04")){
            gradientDrawable.setColor(mContext.getResources().getColor(R.color.room_open_lottery_saiche_4));
        }else if(data.equals("05")){
            gradientDrawable.setColor(mContext.getResources().getColor(R.color.room_open_lottery_saiche_5));
        }else if(data.equals("06")){
            gradientDrawable.setColor(mContext.getResources().getColor(R.color.room_open_lottery_saiche_6));
        }else if(data.equals("07")){
            gradientDrawable.setColor(mContext.getResources().getColor(R.color.room_open_lottery_saiche_7));
        }else if(data.equals("08")){
            gradientDrawable.setColor(mContext.getResources().getColor(R.color.room_open_lottery_saiche_8));
        }else if(data.equals("09")){
            gradientDrawable.setColor(mContext.getResources().getColor(R.color.room_open_lottery_saiche_9));
        }else{
            gradientDrawable.setColor(mContext.getResources().getColor(R.color.room_open_lottery_saiche_0));
        }
        tvNums.setBackground(gradientDrawable);
    }
}
