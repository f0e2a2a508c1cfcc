package com.quanelin.myframe.ui.adapter.room;

import android.content.Context;
import android.widget.ImageView;

import com.cxz.xrecyclerview.rvadapter.CommonAdapter;
import com.cxz.xrecyclerview.rvadapter.base.BaseViewHolder;
import com.norratia.hjhsstwo.R;
import com.quanelin.myframe.bean.room.MuteModel;
import com.quanelin.myframe.utils.GlideUtils;

import java.util.List;

/**
 * Rows of the mute list: avatar, nickname, id and the button that lifts the mute.
 */
public class MuteAdapter extends CommonAdapter<MuteModel.Mute> {

    private Context mContext;

    public MuteAdapter(Context context, int layoutId, List<MuteModel.Mute> data) {
        super(context, layoutId, data);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, MuteModel.Mute data, int position) {
        holder.setText(R.id.tv_nickname, data.getNickName());
        holder.setText(R.id.tv_user_id, "ID: " + data.getUserId());
        if (data.getHeadImage() != null && data.getHeadImage().length() != 0) {
            GlideUtils.loadImage(mContext, data.getHeadImage(), (ImageView) holder.getView(R.id.iv_head), R.mipmap.ic_default_head, null);
        } else {
            ((ImageView) holder.getView(R.id.iv_head)).setImageResource(R.mipmap.ic_default_head);
        }
        // The activity binds the delete action when its row is tapped: a delete tap taps the row
        // first, then runs the action that the row tap bound in place of this listener.
        holder.getView(R.id.tv_delete_mute).setOnClickListener(v -> {
            v.setOnClickListener(null);
            holder.itemView.performClick();
            v.performClick();
        });
    }
}
