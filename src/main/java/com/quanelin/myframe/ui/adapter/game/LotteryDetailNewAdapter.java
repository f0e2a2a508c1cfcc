/*
 * Binds each draw record to a row and nests a horizontal list of its numbers, which
 * LotteryLotterNewAdapter draws. The type given to the constructor is not used here. It is only
 * forwarded to each nested adapter, which picks the ball style from it.
 */
package com.quanelin.myframe.ui.adapter.game;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norratia.hjhsstwo.R;
import com.quanelin.myframe.bean.LotteryOpenDetailBean;
import com.quanelin.myframe.ui.widget.XLinearLayoutManager;

import java.util.Arrays;
import java.util.List;

/**
 * Draw history rows of the original lottery: the issue, the drawn numbers (styled by the lottery
 * id modulo 5) and the analysis, on alternating backgrounds.
 */
public class LotteryDetailNewAdapter extends BaseQuickAdapter<LotteryOpenDetailBean.DataDTOX.DataDTO, BaseViewHolder> {
    private Context context;
    /**
     * Passed unchanged to every nested LotteryLotterNewAdapter.
     */
    private int type;

    public LotteryDetailNewAdapter(int layoutResId, @Nullable List<LotteryOpenDetailBean.DataDTOX.DataDTO> data, Context context, int type) {
        super(layoutResId, data);
        this.context = context;
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, LotteryOpenDetailBean.DataDTOX.DataDTO item) {
        int position = helper.getAdapterPosition();
        TextView tv_issue = helper.getView(R.id.time);
        TextView tv_analyse = helper.getView(R.id.tv_analyse);
        tv_issue.setText(item.getIssue());
        tv_analyse.setText(item.getAnalyse());
        LinearLayout layout_bg = helper.getView(R.id.layout_bg);
        // Even positions are white and odd positions color_bg, so rows 0, 1 and 2 are white,
        // color_bg and white.
        if (position % 2 == 0) {
            layout_bg.setBackgroundColor(context.getResources().getColor(R.color.white));
        } else {
            layout_bg.setBackgroundColor(context.getResources().getColor(R.color.color_bg));
        }
        RecyclerView recycler = helper.getView(R.id.recycler);
        // Each bind sets a new layout manager and a new nested adapter, so a recycled row never
        // keeps the previous draw's numbers.
        recycler.setLayoutManager(new XLinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        // Numbers are split on single spaces, so "03 17 25" gives the balls "03", "17" and "25". A
        // null or empty code sets the nested adapter to null, which clears any old balls.
        if (item.getCode() != null && item.getCode().length() != 0) {
            List<String> list = Arrays.asList(item.getCode().split(" "));
            recycler.setAdapter(new LotteryLotterNewAdapter(R.layout.item_lottery, list, context, type));
        } else {
            recycler.setAdapter(null);
        }
    }
}
