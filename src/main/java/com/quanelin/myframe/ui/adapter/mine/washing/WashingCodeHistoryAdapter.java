/*
 * Binds washing-code history entries over an alternating white and color_bg background. Each row
 * shows its creation time and its code and clean amounts, formatted through CommonUtil.double2Str.
 */
package com.quanelin.myframe.ui.adapter.mine.washing;

import android.content.Context;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norratia.hjhsstwo.R;
import com.quanelin.myframe.bean.WashCodeLogHsitoryBean;
import com.quanelin.myframe.utils.CommonUtil;

import java.util.List;

public class WashingCodeHistoryAdapter extends BaseQuickAdapter<WashCodeLogHsitoryBean.DataDTOX.DataDTO, BaseViewHolder> {
    private Context context;

    public WashingCodeHistoryAdapter(int layoutResId, List<WashCodeLogHsitoryBean.DataDTOX.DataDTO> data, Context context) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, WashCodeLogHsitoryBean.DataDTOX.DataDTO item) {
       // Even layout positions get white and odd ones get color_bg, which matches the stripes of
       // the other washing lists.
       int position = helper.getPosition();
        LinearLayout layoutBg = helper.getView(R.id.layout_bg);
        if (position % 2 == 0) {
            layoutBg.setBackgroundColor(context.getResources().getColor(com.allen.library.R.color.white));
        } else {
            layoutBg.setBackgroundColor(context.getResources().getColor(R.color.color_bg));
        }

        // The time string goes into the view with id name and the clean amount into id bili,
        // reusing the view ids of the platform row layout.
        helper.setText(R.id.name,item.getC_time());
        helper.setText(R.id.some, CommonUtil.double2Str(Double.valueOf(item.getCode_amount())));
        helper.setText(R.id.bili, CommonUtil.double2Str(Double.valueOf(item.getClean_amount())));

    }
}
