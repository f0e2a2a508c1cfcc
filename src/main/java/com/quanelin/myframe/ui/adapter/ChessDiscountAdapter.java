/*
 * Fills one row per activity entry: GlideUtils loads the image URL into item_iv, and the title
 * goes into item_name.
 */
package com.quanelin.myframe.ui.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norratia.hjhsstwo.R;
import com.quanelin.myframe.bean.ActivityListBean;
import com.quanelin.myframe.utils.GlideUtils;

import java.util.List;

/**
 * Activity rows: the activity's picture and its title.
 */
public class ChessDiscountAdapter extends BaseQuickAdapter<ActivityListBean.DataDTO, BaseViewHolder> {
    /**
     * Kept so that GlideUtils can load each row's picture.
     */
    private Context context;

    public ChessDiscountAdapter(int layoutResId, List<ActivityListBean.DataDTO> data, Context context) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, ActivityListBean.DataDTO item) {
        ImageView imageView = helper.getView(R.id.item_iv);
        // game_bg2 is handed to GlideUtils with the URL, so that image resource is involved
        // whenever a picture loads.
        GlideUtils.loadImage(context, item.getImage(), imageView, R.mipmap.game_bg2, null);
        helper.setText(R.id.item_name, item.getTitle());
    }
}
