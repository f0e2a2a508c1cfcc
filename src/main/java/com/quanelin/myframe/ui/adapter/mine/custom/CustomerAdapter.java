/*
 * Shows one icon per customer entry, loading each entry's icon address into the custom_icon view
 * through GlideUtils, with game_bg1 passed along as the image resource.
 */
package com.quanelin.myframe.ui.adapter.mine.custom;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norratia.hjhsstwo.R;
import com.quanelin.myframe.bean.CustomerBean;
import com.quanelin.myframe.utils.GlideUtils;

import java.util.List;

public class CustomerAdapter extends BaseQuickAdapter<CustomerBean.DataDTO, BaseViewHolder> {
    private Context context;
public CustomerAdapter(int layoutResId, List<CustomerBean.DataDTO> data, Context context) {
        super(layoutResId, data);
        this.context=context;
    }


    @Override
    protected void convert(BaseViewHolder helper, CustomerBean.DataDTO item) {
     // The context stored at construction is what GlideUtils receives for each load, so it must
     // stay valid while the list is shown.
     ImageView imageView=helper.getView(R.id.custom_icon);
        GlideUtils.loadImage(context,item.getIcon(),imageView,R.mipmap.game_bg1,null);
    }
}
