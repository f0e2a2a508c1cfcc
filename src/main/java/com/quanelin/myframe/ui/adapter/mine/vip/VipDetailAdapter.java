/*
 * Renders a table of VIP levels, one row per level, with white and color_bg backgrounds
 * alternating by row parity. Each row shows the level label and the level amount divided by 10000
 * with the wan string appended. It also shows three further amounts, formatted by
 * CommonUtil.double2Str and followed by the yuan string.
 */
package com.quanelin.myframe.ui.adapter.mine.vip;

import android.content.Context;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norratia.hjhsstwo.R;
import com.quanelin.myframe.bean.VipInfoBean;
import com.quanelin.myframe.utils.CommonUtil;

import java.util.List;

public class VipDetailAdapter extends BaseQuickAdapter<VipInfoBean.DataDTO.VipSetListDTO,BaseViewHolder> {
    private Context context;
    public VipDetailAdapter(int layoutResId, List<VipInfoBean.DataDTO.VipSetListDTO> data, Context context) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, VipInfoBean.DataDTO.VipSetListDTO item) {
        int position = helper.getPosition();
        LinearLayout item_bg=helper.getView(R.id.item_bg);
        // Even positions are white and odd ones use color_bg, so rows 0, 2 and 4 are white and
        // rows 1 and 3 are shaded.
        if (position%2==0){
            item_bg.setBackgroundColor(context.getResources().getColor(R.color.white));
        }else {
            item_bg.setBackgroundColor(context.getResources().getColor(R.color.color_bg));
        }
        helper.setText(R.id.vip_level,context.getResources().getString(R.string.vip)+item.getLevel_flag());
        // Dividing by 10000.0 forces double arithmetic with no rounding, so 250000 shows as "25.0"
        // and 12345 as "1.2345" before the wan string.
        helper.setText(R.id.vip_total,(item.getLevel_money()/10000.0)+context.getResources().getString(R.string.wan));
        helper.setText(R.id.vip_jinji,CommonUtil.double2Str(item.getJjcj())+context.getResources().getString(R.string.yuan));
        helper.setText(R.id.vip_tv_week,CommonUtil.double2Str(Double.valueOf(item.getZfl()))+context.getResources().getString(R.string.yuan));
        helper.setText(R.id.vip_mouth,CommonUtil.double2Str(Double.valueOf(item.getYfl()))+context.getResources().getString(R.string.yuan));

    }
}
