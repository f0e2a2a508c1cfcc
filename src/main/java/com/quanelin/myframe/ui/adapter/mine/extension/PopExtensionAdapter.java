package com.quanelin.myframe.ui.adapter.mine.extension;

import android.content.Context;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norratia.hjhsstwo.R;
import com.quanelin.myframe.bean.ExtensionListBean;

import java.util.List;

/**
 * Rows of the commission table popup: a turnover range and the commission it earns.
 */
public class PopExtensionAdapter extends BaseQuickAdapter<ExtensionListBean.DataDTO, BaseViewHolder> {
    private Context context;

    public PopExtensionAdapter(int layoutResId, List<ExtensionListBean.DataDTO> data, Context context) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, ExtensionListBean.DataDTO item) {
        LinearLayout linearLayout = helper.getView(R.id.item_bg);
        // Rows alternate by position: even rows get white, odd rows get color_bg.
        if (helper.getAdapterPosition() % 2 == 0) {
            linearLayout.setBackgroundColor(context.getResources().getColor(R.color.white));
        } else {
            linearLayout.setBackgroundColor(context.getResources().getColor(R.color.color_bg));
        }
        helper.setText(R.id.tv_flow, item.getFlow());
        helper.setText(R.id.tv_commission, item.getCommission());
    }
}
