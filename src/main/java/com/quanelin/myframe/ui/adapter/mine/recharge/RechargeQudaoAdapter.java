/*
 * Binds charge channels into selectable tiles that show the channel name and, when present, an
 * extra discount label. Selection works as in the other recharge adapters. The tile whose adapter
 * position equals clickId gets the tip icon, main_red text and the selected background.
 * setClickPosition only stores the new position.
 */
package com.quanelin.myframe.ui.adapter.mine.recharge;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norratia.hjhsstwo.R;
import com.quanelin.myframe.bean.ChargeChannelListBean;

import java.util.List;

public class RechargeQudaoAdapter extends BaseQuickAdapter<ChargeChannelListBean.DataDTO,BaseViewHolder> {
    private Context context;
    private int clickId=-1;
    public RechargeQudaoAdapter(int layoutResId, List<ChargeChannelListBean.DataDTO> data,Context context) {
        super(layoutResId, data);
        this.context=context;
    }

    @Override
    protected void convert(BaseViewHolder helper, ChargeChannelListBean.DataDTO item) {
        TextView tv_style=helper.getView(R.id.tv_style);
        RelativeLayout layoutlin=helper.getView(R.id.layout);
        ImageView icon_tip=(ImageView) helper.getView(R.id.icon_tip);
        TextView youhui=(TextView) helper.getView(R.id.youhui);
        // Only the exact string "0.0%" hides the label. Any other value, such as "1.5%", is shown
        // as "+1.5%", so "0%" or "0.00%" would still display.
        if ("0.0%".equals(item.getDiscountBillStr())){
            youhui.setVisibility(View.GONE);
        }else {
            youhui.setVisibility(View.VISIBLE);
            youhui.setText("+"+item.getDiscountBillStr());
        }

        tv_style.setText(item.getName() );
        int position = helper.getAdapterPosition();
        // clickId starts at -1, so no tile is highlighted until a position is set. The else branch
        // resets tiles recycled from a highlighted row.
        if (clickId==position) {
            icon_tip.setVisibility(View.VISIBLE);
            tv_style.setTextColor(context.getResources().getColor(R.color.main_red));
            layoutlin.setBackground(context.getResources().getDrawable(R.drawable.rechare_style_select_bg));
        }else {
            icon_tip.setVisibility(View.GONE);
            tv_style.setTextColor(context.getResources().getColor(R.color.black));
            layoutlin.setBackground(context.getResources().getDrawable(R.drawable.rechare_style_unselect_bg));
        }
    }
    public void setClickPosition(int id){
        this.clickId=id;
    };
}
