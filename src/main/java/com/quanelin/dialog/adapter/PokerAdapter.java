/*
 * Shows each card string as a 30 by 37 dp image, with AnimationUtil mapping the string to a
 * drawable resource.
 */
package com.quanelin.dialog.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.R;

import com.cxz.xrecyclerview.rvadapter.CommonAdapter;
import com.cxz.xrecyclerview.rvadapter.base.BaseViewHolder;
import com.quanelin.myframe.ui.widget.AnimationUtil;
import com.quanelin.myframe.utils.ScreenUtils;

import java.util.List;

/**
 * The record adapters give it one card string per item, taken from their split code.
 */
public class PokerAdapter extends CommonAdapter<String> {

    private Context mContext;
    int type;
    public PokerAdapter(Context context, int layoutId,int type, List<String> datas) {
        super(context, layoutId, datas);
        mContext = context;
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder holder, String pokerIndex, int position) {
        ImageView ivIcon = holder.getView(R.id.icon);
        // This cast requires the icon's parent to be a LinearLayout. The 30 dp width and 37 dp
        // height are reapplied each bind.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams)ivIcon.getLayoutParams();
        layoutParams.height = ScreenUtils.dip2px(mContext,37);
        layoutParams.width = ScreenUtils.dip2px(mContext,30);
        ivIcon.setLayoutParams(layoutParams);

        // The string is passed as-is, so a blank card from an empty code part reaches
        // getPokerBitmapResource as "".
        ivIcon.setImageResource(AnimationUtil.getPokerBitmapResource(pokerIndex));

    }
}
