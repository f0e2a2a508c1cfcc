/*
 * Supplies striped rows for a list of strings, using the same even and odd background rule as the
 * other washing adapters.
 */
package com.quanelin.myframe.ui.adapter.mine.washing;

import android.content.Context;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norratia.hjhsstwo.R;

import java.util.List;

public class WashingCodeDetailAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    private Context context;

    public WashingCodeDetailAdapter(int layoutResId, List<String> data, Context context) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
       // Only the position is used here and the String item is not read, so each row is white at
       // even positions and color_bg at odd ones.
       int position = helper.getPosition();
        LinearLayout layoutBg = helper.getView(R.id.layout_bg);
        if (position % 2 == 0) {
            layoutBg.setBackgroundColor(context.getResources().getColor(com.allen.library.R.color.white));
        } else {
            layoutBg.setBackgroundColor(context.getResources().getColor(R.color.color_bg));
        }

    }



}
