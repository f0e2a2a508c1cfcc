/*
 * Shows the room viewers' avatars in a row, one per user model.
 */
package com.quanelin.myframe.ui.adapter.room;

import android.content.Context;
import android.widget.ImageView;

import com.cxz.xrecyclerview.rvadapter.CommonAdapter;
import com.cxz.xrecyclerview.rvadapter.base.BaseViewHolder;
import com.norratia.hjhsstwo.R;
import com.quanelin.im.model.UserModel;
import com.quanelin.myframe.utils.GlideUtils;

import java.util.List;

/**
 * The heads of the room's viewers along the top of the room.
 */
public class RoomViewerHeadAdapter extends CommonAdapter<UserModel> {

    /**
     * Context passed to GlideUtils for each load.
     */
    private Context mContext;

    public RoomViewerHeadAdapter(Context context, int layoutId, List<UserModel> data) {
        super(context, layoutId, data);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, UserModel data, int position) {
        // The default head resource goes to GlideUtils with each URL; no empty check is made here
        // before loading.
        GlideUtils.loadImage(mContext, data.getHead_image(), (ImageView) holder.getView(R.id.iv_viewer_head), R.mipmap.ic_default_head, null);
    }
}
