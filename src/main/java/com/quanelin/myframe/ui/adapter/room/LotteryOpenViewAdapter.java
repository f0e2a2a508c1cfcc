/*
 * Shows each drawn number as a red ball with the number on it.
 */
package com.quanelin.myframe.ui.adapter.room;

import android.content.Context;
import android.widget.TextView;

import com.cxz.xrecyclerview.rvadapter.CommonAdapter;
import com.cxz.xrecyclerview.rvadapter.base.BaseViewHolder;
import com.norratia.hjhsstwo.R;

import java.util.List;

/**
 * Shows the drawn numbers of an ordinary lottery as red balls with the number on them.
 */
public class LotteryOpenViewAdapter extends CommonAdapter<String> {

    /**
     * Used to load the ball drawable.
     */
    private Context mContext;

    public LotteryOpenViewAdapter(Context context, int layoutId, List<String> data) {
        super(context, layoutId, data);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, String data, int position) {
        // Each string in the list is one drawn number and gets one ball.
        TextView tvNums = (TextView) holder.getView(R.id.tv_open_lottery_num);
        // The background is set on every bind, so every ball is red whatever view it reuses.
        tvNums.setBackground(mContext.getResources().getDrawable(R.drawable.bg_round_red, null));
        tvNums.setText(data);
    }
}
