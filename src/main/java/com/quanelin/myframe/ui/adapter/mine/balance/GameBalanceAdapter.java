/*
 * Fills each row with a platform's name and its balance formatted by CommonUtil.double2Str.
 * btn_recall is registered as a child click, so the screen's item child click listener receives it
 * along with the row position.
 */
package com.quanelin.myframe.ui.adapter.mine.balance;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norratia.hjhsstwo.R;
import com.quanelin.myframe.bean.GameBalanceBean;
import com.quanelin.myframe.utils.CommonUtil;

import java.util.List;

/**
 * Game platform balances with a recall button (a child click the screen handles).
 */
public class GameBalanceAdapter extends BaseQuickAdapter<GameBalanceBean.DataDTO, BaseViewHolder> {
    private Context context;

    public GameBalanceAdapter(int layoutResId, List<GameBalanceBean.DataDTO> data, Context context) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, GameBalanceBean.DataDTO item) {
        helper.setText(R.id.tv_platform_name, item.getName());
        helper.setText(R.id.tv_platform_balance, CommonUtil.double2Str(item.getBalance()));
        // Registered again on every bind, because recycled rows are bound again for other
        // positions.
        helper.addOnClickListener(R.id.btn_recall);
    }
}
