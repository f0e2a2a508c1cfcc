/*
 * Shows selectable recharge options, each a title row, and marks at most one as chosen. The row
 * whose adapter position equals clickId gets the tip icon, main_red text and the selected
 * background. Every other row gets black text, no icon and the unselected background.
 */
package com.quanelin.myframe.ui.adapter.mine.market;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norratia.hjhsstwo.R;
import com.quanelin.myframe.bean.parme.MarketMoneyBean;

import java.util.List;

public class MarketMoneyAdapter extends BaseQuickAdapter<MarketMoneyBean, BaseViewHolder> {
    private Context context;
    public MarketMoneyAdapter(int layoutResId, List<MarketMoneyBean> data,Context context) {
        super(layoutResId, data);
        this.context=context;
    }

    /**
     * -1 means nothing is chosen, because no adapter position is negative.
     */
    private int clickId=-1;
    @Override
    protected void convert(BaseViewHolder helper, MarketMoneyBean item) {
        TextView tv_money=helper.getView(R.id.tv_style);
        LinearLayout layout=helper.getView(com.allen.library.R.id.layout);
        ImageView icon_tip=helper.getView(R.id.icon_tip);
        tv_money.setText(item.getTitle());
        int pos=helper.getAdapterPosition();
        // Every visual property is set in both branches, since a recycled row may have been the
        // chosen one before.
        if (clickId==pos) {
            icon_tip.setVisibility(View.VISIBLE);
            tv_money.setTextColor(context.getResources().getColor(R.color.main_red));
            layout.setBackground(context.getResources().getDrawable(R.drawable.rechare_style_select_bg));
        }else {
            icon_tip.setVisibility(View.GONE);
            tv_money.setTextColor(context.getResources().getColor(R.color.black));
            layout.setBackground(context.getResources().getDrawable(R.drawable.rechare_style_unselect_bg));

        }
    }
    /**
     * Stores the new position only; call a notify method afterwards so the old and new rows are
     * rebound.
     */
    public void setClickPosition(int pos) {
        clickId=pos;
    }
}
