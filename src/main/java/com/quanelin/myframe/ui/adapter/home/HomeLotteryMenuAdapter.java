/*
 * Binds hot-game entries to menu cells, showing each game's icon and name. The last cell is the
 * exception: it always shows a fixed more icon and label.
 */
package com.quanelin.myframe.ui.adapter.home;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norratia.hjhsstwo.R;
import com.quanelin.myframe.bean.HomeHotGameBean;
import com.quanelin.myframe.utils.GlideUtils;

import java.util.List;

public class HomeLotteryMenuAdapter extends BaseQuickAdapter<HomeHotGameBean.DataDTO,
        BaseViewHolder> {
    private Context context;
    /**
     * Icon requests are resized to 150 by 150 pixels before display.
     */
    RequestOptions options = new RequestOptions().override(150, 150);
    private List<HomeHotGameBean.DataDTO> data;

    public HomeLotteryMenuAdapter(int layoutResId, @Nullable List<HomeHotGameBean.DataDTO>
            data, Context context) {
        super(layoutResId, data);
        this.context = context;
        this.data = data;
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeHotGameBean.DataDTO item) {
        ImageView item_iv = helper.getView(R.id.item_iv);
        // The list kept in the constructor decides which cell is last. With 8 entries, position 7
        // ignores its item's data and shows the more icon and text instead.
        if (helper.getPosition() == data.size() - 1) {
            item_iv.setImageDrawable(context.getResources().getDrawable(R.mipmap.ic_more));
            helper.setText(R.id.item_name, context.getResources().getString(R.string.gd));
        } else {
            GlideUtils.loadImage(context, item.getEdition_icon(), item_iv, R.mipmap.game_bg1, options);
            helper.setText(R.id.item_name, item.getName());
        }
    }
}
