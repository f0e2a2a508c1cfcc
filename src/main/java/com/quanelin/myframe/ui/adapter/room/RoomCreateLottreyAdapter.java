/*
 * Fills one lottery entry for room creation with an icon loaded through Glide and a title. The
 * title prefers lotteryName and uses name when lotteryName is null or empty, both of which
 * TextUtils.isEmpty treats as empty.
 */
package com.quanelin.myframe.ui.adapter.room;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.cxz.xrecyclerview.rvadapter.CommonAdapter;
import com.cxz.xrecyclerview.rvadapter.base.BaseViewHolder;
import com.fanwe.library.utils.SDViewBinder;
import com.norratia.hjhsstwo.R;
import com.quanelin.myframe.bean.room.LotteryModel;
import com.quanelin.myframe.utils.GlideUtils;

import java.util.List;

public class RoomCreateLottreyAdapter extends CommonAdapter<LotteryModel.DataBean> {

    private Context mContext;

    /**
     * The constructor takes an Activity rather than any Context, so it can only be built from an
     * Activity.
     */
    public RoomCreateLottreyAdapter(Activity context, int layoutId, List<LotteryModel.DataBean> data) {
        super(context, layoutId, data);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, LotteryModel.DataBean data, int position) {
        ImageView ivImage = (ImageView) holder.getView(R.id.iv_image);
        TextView tvName = (TextView) holder.getView(R.id.tv_name);
        // Unlike the guard list, no check for an empty icon URL comes before this load, and 0 is
        // passed where that adapter passes R.mipmap.ic_default_head.
        GlideUtils.loadImage(mContext, data.getIcon(), ivImage , 0, null);
        if (TextUtils.isEmpty(data.getLotteryName()))
        {
            SDViewBinder.setTextView(tvName, data.getName());
        } else
        {
            SDViewBinder.setTextView(tvName, data.getLotteryName());

        }
    }
}
