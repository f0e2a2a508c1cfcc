/*
 * Binds each extension record to a striped row: even positions are white and odd ones color_bg.
 * Each row shows the record's code, creation time, formatted commission and level.
 */
package com.quanelin.myframe.ui.adapter.mine.extension;

import android.content.Context;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norratia.hjhsstwo.R;
import com.quanelin.myframe.bean.ExtensionUserBean;
import com.quanelin.myframe.utils.CommonUtil;

import java.util.List;

public class ExtensionAchievementsAdapter extends BaseQuickAdapter<ExtensionUserBean.DataDTOX.DataDTO, BaseViewHolder> {
    private Context context;
    public ExtensionAchievementsAdapter(int layoutResId, List<ExtensionUserBean.DataDTOX.DataDTO> data, Context context) {
        super(layoutResId, data);
        this.context=context;
    }

    @Override
    protected void convert(BaseViewHolder helper, ExtensionUserBean.DataDTOX.DataDTO item) {
       int pos=helper.getPosition();
       LinearLayout linearLayout=helper.getView(R.id.item_bg);
       // Both colors are set explicitly because recycled row views keep whatever background they
       // were last given.
       if (pos%2==0){
           linearLayout.setBackgroundColor(context.getResources().getColor(com.allen.library.R.color.white));
       }else {
           linearLayout.setBackgroundColor(context.getResources().getColor(R.color.color_bg));
       }
        helper.setText(R.id.tv_id,item.getCode());
        helper.setText(R.id.tv_time,item.getCreate_time());
        helper.setText(R.id.tv_money,CommonUtil.double2Str(Double.valueOf(item.getCommission())));
        // The level is followed directly by the daili string resource, so a level of 2 shows as 2
        // followed by that text, with no space between them.
        helper.setText(R.id.tv_level,item.getLevel()+context.getResources().getString(R.string.daili));
    }
}
