package com.quanelin.myframe.ui.adapter.game;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norratia.hjhsstwo.R;
import com.quanelin.myframe.bean.LotteryOutInitBean;

import java.util.List;

/**
 * The chosen games in the bet popup: name, odds and stake, with a delete button (an item child
 * click) to drop one.
 */
public class BetDetailAdapter extends BaseQuickAdapter<LotteryOutInitBean.DataDTO.MethodsDTO.GamesDTO, BaseViewHolder> {
    private Context context;

    public BetDetailAdapter(int layoutResId, List<LotteryOutInitBean.DataDTO.MethodsDTO.GamesDTO> data, Context context) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, LotteryOutInitBean.DataDTO.MethodsDTO.GamesDTO item) {
        helper.setText(R.id.tv_bet_name, item.getInfo());
        helper.setText(R.id.tv_bet_odds, "赔率" + item.getOdds());
        helper.setText(R.id.tv_bet_money, item.getMoney() + "元");
        helper.addOnClickListener(R.id.iv_bet_delete);
    }
}
