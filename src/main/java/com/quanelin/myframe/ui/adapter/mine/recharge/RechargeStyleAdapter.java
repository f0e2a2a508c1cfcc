/*
 * Binds recharge methods into selectable tiles. Each tile has a name, an icon fetched by Glide
 * from the item's icon URL, a recommend badge driven by the item's flag, and selected or
 * unselected styling. The tile whose adapter position equals clickId is styled as chosen.
 * setClickPosition stores that position, and the caller rebinds to show it.
 */
package com.quanelin.myframe.ui.adapter.mine.recharge;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norratia.hjhsstwo.R;
import com.quanelin.myframe.bean.ChargeListBean;

import java.util.List;

public class RechargeStyleAdapter extends BaseQuickAdapter<ChargeListBean.DataDTO,BaseViewHolder> {
    private Context context;
    /**
     * Starts at -1, below every row index, so no method starts as selected.
     */
    private int clickId=-1;
    public RechargeStyleAdapter(int layoutResId, List<ChargeListBean.DataDTO> data, Context context) {
        super(layoutResId, data);
        this.context=context;
    }

    @Override
    protected void convert(BaseViewHolder helper, ChargeListBean.DataDTO item) {
        TextView tv_style=helper.getView(R.id.tv_style);
        LinearLayout linearLayout=helper.getView(R.id.layout);
        TextView recommed=helper.getView(R.id.recommed);
        tv_style.setText(item.getName());
        ImageView icon_tip=(ImageView) helper.getView(R.id.icon_tip);
        ImageView icon_pay=(ImageView) helper.getView(R.id.icon_pay);
        // Glide loads the icon on each bind. Given the same ImageView, it replaces any earlier
        // request for that view, so a recycled tile does not keep a previous method's icon.
        Glide.with(context).load(item.getIconUrl()).into(icon_pay);
        int position = helper.getAdapterPosition();
        if (clickId==position) {
            tv_style.setTextColor(context.getResources().getColor(R.color.main_red));
            linearLayout.setBackground(context.getResources().getDrawable(R.drawable.rechare_style_select_bg));
            icon_tip.setVisibility(View.VISIBLE);
        }else {
            tv_style.setTextColor(context.getResources().getColor(R.color.black));
            linearLayout.setBackground(context.getResources().getDrawable(R.drawable.rechare_style_unselect_bg));
            icon_tip.setVisibility(View.GONE);
        }
        // The badge is set in both branches because a recycled row may still show the badge of the
        // item it held before.
        if (item.isIsRecommend()){
            recommed.setVisibility(View.VISIBLE);
        }else {
            recommed.setVisibility(View.GONE);
        }
    }
    public void setClickPosition(int id){
        this.clickId=id;
    };
}
