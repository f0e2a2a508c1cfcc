/*
 * Binds each rule row: the name gets a trailing colon, so a rule named "Sum" shows "Sum:", and the
 * description fills its own text view.
 */
package com.quanelin.myframe.ui.adapter.game;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norratia.hjhsstwo.R;
import com.quanelin.myframe.bean.LotteryRuleBean;

import java.util.List;

/**
 * Play rules of a lottery: each rule's name and description.
 */
public class RuleAdapter extends BaseQuickAdapter<LotteryRuleBean.DataDTO, BaseViewHolder> {

    public RuleAdapter(int layoutResId, List<LotteryRuleBean.DataDTO> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, LotteryRuleBean.DataDTO item) {
        helper.setText(R.id.tv_rules_name, item.getName() + ":");
        helper.setText(R.id.tv_rules_des, item.getDes());
    }
}
