/*
 * Lists rule strings, numbering each row as it is bound.
 */
package com.quanelin.myframe.ui.fragment.room.wheel.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norratia.hjhsstwo.R;

import java.util.List;

/**
 * The turntable rules, one numbered line each.
 */
public class WheelRuleAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public WheelRuleAdapter(int layoutResId, List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // getAdapterPosition is 0-based, so row 0 reads 1、 followed by the rule; the number comes
        // from the row position, not from the text.
        helper.setText(R.id.tv_rule, (helper.getAdapterPosition() + 1) + "、" + item);
    }
}
