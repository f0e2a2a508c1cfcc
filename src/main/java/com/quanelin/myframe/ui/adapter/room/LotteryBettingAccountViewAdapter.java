/*
 * Shows the betting chips as amounts or multipliers. convert chooses the unit from each item's
 * type, and it chooses the red or grey style from each item's flag.
 */
package com.quanelin.myframe.ui.adapter.room;

import android.content.Context;
import android.widget.TextView;

import com.cxz.xrecyclerview.rvadapter.CommonAdapter;
import com.cxz.xrecyclerview.rvadapter.base.BaseViewHolder;
import com.norratia.hjhsstwo.R;
import com.quanelin.myframe.bean.room.BettingAccountModel;

import java.util.List;

/**
 * The chips under the lottery: amounts (type 0, shown with 元) or multipliers (type 1, shown
 * with 倍). The flagged chip is drawn red.
 */
public class LotteryBettingAccountViewAdapter extends CommonAdapter<BettingAccountModel> {

    /**
     * Used to load drawables and colors in convert.
     */
    private Context mContext;

    public LotteryBettingAccountViewAdapter(Context context, int layoutId, List<BettingAccountModel> data) {
        super(context, layoutId, data);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, BettingAccountModel data, int position) {
        TextView tvAccount = (TextView) holder.getView(R.id.tv_lottery_betting_account);
        // An account of 10 with type 1 shows "10倍"; the same account with type 0, or any type
        // other than 1, shows "10元".
        tvAccount.setText(data.getAccount() + (data.getType() == 1 ? "倍" : "元"));
        // Both branches set the background and the text color, so a recycled chip never keeps the
        // style of the chip before it.
        if (data.isFlag()) {
            tvAccount.setBackground(mContext.getResources().getDrawable(R.drawable.btn_common_orange_to_red_shape, null));
            tvAccount.setTextColor(mContext.getResources().getColor(R.color.white));
        } else {
            tvAccount.setBackground(mContext.getResources().getDrawable(R.drawable.btn_common_grey_to_grey_shape, null));
            tvAccount.setTextColor(mContext.getResources().getColor(R.color.black));
        }
    }
}
