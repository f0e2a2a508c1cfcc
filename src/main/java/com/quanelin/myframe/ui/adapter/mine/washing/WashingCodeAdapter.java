/*
 * Binds washing-code platform rows over an alternating background. Each row shows the name, the
 * code amount, the clean rate as a percentage and the clean amount, all formatted through
 * CommonUtil.double2Str.
 */
package com.quanelin.myframe.ui.adapter.mine.washing;

import android.content.Context;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norratia.hjhsstwo.R;
import com.quanelin.myframe.bean.WashCodeBean;
import com.quanelin.myframe.utils.CommonUtil;

import java.util.List;

public class WashingCodeAdapter extends BaseQuickAdapter<WashCodeBean.DataDTO.TypeListDTO.PlatformsDTO, BaseViewHolder> {
    private Context context;

    public WashingCodeAdapter(int layoutResId, List<WashCodeBean.DataDTO.TypeListDTO.PlatformsDTO> data, Context context) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, WashCodeBean.DataDTO.TypeListDTO.PlatformsDTO item) {
       // The layout position sets the stripe: even rows such as 0 and 2 are white and odd rows use
       // color_bg, so the rows alternate.
       int position = helper.getPosition();
        LinearLayout layoutBg = helper.getView(R.id.layout_bg);
        if (position % 2 == 0) {
            layoutBg.setBackgroundColor(context.getResources().getColor(com.allen.library.R.color.white));
        } else {
            layoutBg.setBackgroundColor(context.getResources().getColor(R.color.color_bg));
        }

        helper.setText(R.id.name,item.getName());
        helper.setText(R.id.some, CommonUtil.double2Str(Double.valueOf(item.getCode_amount())));

        // The rate is multiplied by 100 before formatting, so a rate of 0.008 is shown as 0.8
        // followed by "%".
        helper.setText(R.id.bili,CommonUtil.double2Str(Double.valueOf(item.getRate_clean()*100))+"%");
        helper.setText(R.id.money,CommonUtil.double2Str(Double.valueOf(item.getClean_amount())));

    }
}
