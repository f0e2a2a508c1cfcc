/*
 * Binds a live-room list entry to a RecyclerView cell: host name, title, a watch count and the
 * cover image, using the layout id given to the constructor.
 */
package com.quanelin.myframe.ui.adapter.room;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norratia.hjhsstwo.R;
import com.quanelin.myframe.bean.VideoListBean;
import com.quanelin.myframe.utils.GlideUtils;

import java.util.List;

public class RoomListRecyclerViewAdapter extends BaseQuickAdapter<VideoListBean.DataDTOX.DataDTO, BaseViewHolder> {

    private Context mContext;

    public RoomListRecyclerViewAdapter(int layoutResId, List<VideoListBean.DataDTOX.DataDTO> data, Context context) {
        super(layoutResId, data);
        mContext = context;
    }


    @Override
    protected void convert(BaseViewHolder helper, VideoListBean.DataDTOX.DataDTO item) {
        helper.setText(R.id.tv_nick_name, item.getHostName());
        helper.setText(R.id.tv_live_status, item.getTitle());
        // The watch number string is parsed and multiplied by 7 before display, so "12" shows as
        // 84. A null or non-numeric string throws NumberFormatException during binding.
        helper.setText(R.id.tv_watch_num, "" + Integer.parseInt(item.getWatchNumber()) * 7);

        ImageView img_room = helper.getView(R.id.img_room);
        GlideUtils.loadImage(mContext, item.getLiveImage(), img_room, 0, null);
    }
}
