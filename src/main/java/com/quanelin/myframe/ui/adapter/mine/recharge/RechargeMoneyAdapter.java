/*
 * Shows a list of plain strings as selectable amount tiles. convert draws a tile as selected when
 * its adapter position equals clickId: the tip icon is visible, the text is main_red and the
 * selected background is used. Every other tile gets the plain styling. setClickPosition changes
 * clickId, and the tiles repaint on the next rebind.
 */
package com.quanelin.myframe.ui.adapter.mine.recharge;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norratia.hjhsstwo.R;

import java.util.List;

public class RechargeMoneyAdapter extends BaseQuickAdapter<String,BaseViewHolder> {
    private Context context;
    /**
     * Starts at -1, below every row index, so no tile is selected until setClickPosition is
     * called.
     */
    private int clickId=-1;
    public RechargeMoneyAdapter(int layoutResId, List<String> data,Context context) {
        super(layoutResId, data);
        this.context=context;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        TextView tv_style=helper.getView(R.id.tv_style);
        LinearLayout linearLayout=helper.getView(R.id.layout);
        ImageView icon_tip=(ImageView) helper.getView(R.id.icon_tip);
        tv_style.setText(item);
        int position = helper.getAdapterPosition();
        // Both branches set all three properties because holders are recycled. Without that, a
        // tile reused from a selected row would keep its red styling.
        if (clickId==position) {
            icon_tip.setVisibility(View.VISIBLE);
            tv_style.setTextColor(context.getResources().getColor(R.color.main_red));
            linearLayout.setBackground(context.getResources().getDrawable(R.drawable.rechare_style_select_bg));
        }else {
            icon_tip.setVisibility(View.GONE);
            tv_style.setTextColor(context.getResources().getColor(R.color.black));
            linearLayout.setBackground(context.getResources().getDrawable(R.drawable.rechare_style_unselect_bg));
        }
    }
    public void setClickPosition(int id){
        this.clickId=id;
    };
}
