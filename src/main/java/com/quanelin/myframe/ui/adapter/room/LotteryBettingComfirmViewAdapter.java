/*
 * Fills one bet-confirmation row with the bet type and bet name joined by a colon, and the bet
 * amount reformatted as a double.
 */
package com.quanelin.myframe.ui.adapter.room;

import android.content.Context;
import android.widget.TextView;

import com.cxz.xrecyclerview.rvadapter.CommonAdapter;
import com.cxz.xrecyclerview.rvadapter.base.BaseViewHolder;
import com.norratia.hjhsstwo.R;
import com.quanelin.myframe.bean.room.BettingComfirmModel;
import com.quanelin.myframe.utils.CommonUtil;

import java.util.List;

public class LotteryBettingComfirmViewAdapter extends CommonAdapter<BettingComfirmModel> {

    private Context mContext;

    public LotteryBettingComfirmViewAdapter(Context context, int layoutId, List<BettingComfirmModel> data) {
        super(context, layoutId, data);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, BettingComfirmModel data, int position) {
        TextView tvbettingName = (TextView) holder.getView(R.id.tv_lottery_comfirm_name);
        TextView tvbettingAccount = (TextView) holder.getView(R.id.tv_lottery_comfirm_odd);
        tvbettingName.setText(data.getBettingTypeName()+":"+data.getBettingName());
        // The amount passes through Double.valueOf before double2Str; if it is text that does not
        // parse as a number, binding throws NumberFormatException.
        tvbettingAccount.setText(CommonUtil.double2Str(Double.valueOf(data.getBettingAccount())));
    }
}
