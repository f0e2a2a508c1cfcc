/*
 * Binds each extension reward record to a striped row showing its creation time and its
 * commission, which is formatted through CommonUtil.double2Str.
 */
package com.quanelin.myframe.ui.adapter.mine.extension;

import android.content.Context;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norratia.hjhsstwo.R;
import com.quanelin.myframe.bean.ExtensionRewardBean;
import com.quanelin.myframe.utils.CommonUtil;

import java.util.List;

public class ExtensionGetMoneyAdapter extends BaseQuickAdapter<ExtensionRewardBean.DataDTOX.DataDTO, BaseViewHolder> {
    private Context context;
    public ExtensionGetMoneyAdapter(int layoutResId, List<ExtensionRewardBean.DataDTOX.DataDTO> data, Context context) {
        super(layoutResId, data);
        this.context=context;
    }

    @Override
    protected void convert(BaseViewHolder helper, ExtensionRewardBean.DataDTOX.DataDTO item) {
        int pos=helper.getPosition();
        LinearLayout linearLayout=helper.getView(R.id.item_bg);
        // Position parity picks the stripe: row 3 gives 3 % 2 = 1 and gets color_bg, while row 4
        // gets white. Setting both colors keeps recycled rows from carrying an old stripe.
        if (pos%2==0){
            linearLayout.setBackgroundColor(context.getResources().getColor(com.allen.library.R.color.white));
        }else {
            linearLayout.setBackgroundColor(context.getResources().getColor(R.color.color_bg));
        }
        helper.setText(R.id.tv_time,item.getCreate_time());
        // The commission goes into the tv_status view, not into a separate amount field.
        helper.setText(R.id.tv_status,CommonUtil.double2Str(Double.valueOf(item.getCommission())));
    }
}
