/*
 * Fills one play-rule row with the rule name plus a colon in one view and its description in
 * another; Java string concatenation turns a null name into "null:".
 */
package com.quanelin.myframe.ui.adapter.room;

import android.content.Context;
import android.widget.TextView;

import com.cxz.xrecyclerview.rvadapter.CommonAdapter;
import com.cxz.xrecyclerview.rvadapter.base.BaseViewHolder;
import com.norratia.hjhsstwo.R;
import com.quanelin.myframe.bean.room.LotteryRuleModel;

import java.util.List;

public class LotteryTypePlayRuleViewAdapter extends CommonAdapter<LotteryRuleModel.DataBean> {

    private Context mContext;

    public LotteryTypePlayRuleViewAdapter(Context context, int layoutId, List<LotteryRuleModel.DataBean> data) {
        super(context, layoutId, data);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, LotteryRuleModel.DataBean data, int position) {
        TextView tvRuleName = (TextView) holder.getView(R.id.tv_rules_name);
        TextView tvRuleDes = (TextView) holder.getView(R.id.tv_rules_des);
        tvRuleName.setText(data.getName() + ":");
        tvRuleDes.setText(data.getDes());
    }
}
