/*
 * Fills one row for each member in a list of opened guards. Each row gets a nickname, a VIP badge
 * picked from the numeric VIP level, a "贡献" contribution line with formatted diamonds, a
 * guard-type badge and an avatar. The base CommonAdapter calls convert with a recycled holder for
 * every visible row. Every view is set on each call, so nothing from a previously bound row
 * carries over.
 */
package com.quanelin.myframe.ui.adapter.room;

import android.content.Context;
import android.widget.ImageView;

import com.cxz.xrecyclerview.rvadapter.CommonAdapter;
import com.cxz.xrecyclerview.rvadapter.base.BaseViewHolder;
import com.norratia.hjhsstwo.R;
import com.quanelin.myframe.bean.room.RoomGuardAlreadyOpenModel;
import com.quanelin.myframe.ui.activity.room.manage.LevelImageBgManage;
import com.quanelin.myframe.utils.GlideUtils;
import com.quanelin.myframe.utils.SDFormatUtil;

import java.util.List;

public class AlreadyOpenGuardRecyclerViewAdapter extends CommonAdapter<RoomGuardAlreadyOpenModel.ReportMemberhotMonth> {

    /**
     * Kept for the Glide load, which needs a Context the holder does not supply.
     */
    private Context mContext;

    public AlreadyOpenGuardRecyclerViewAdapter(Context context, int layoutId, List<RoomGuardAlreadyOpenModel.ReportMemberhotMonth> data) {
        super(context, layoutId, data);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, RoomGuardAlreadyOpenModel.ReportMemberhotMonth data, int position) {
        holder.setText(R.id.tv_zb_nickname,data.getNickname());
        // getVip is parsed with Integer.parseInt, so a null or non-numeric VIP value throws
        // NumberFormatException and the row is not bound.
        holder.setImageResource(R.id.iv_vip, LevelImageBgManage.getVipImage(Integer.parseInt(data.getVip())));
        holder.setText(R.id.tv_guard_contribution,"贡献 " +SDFormatUtil.formatMoneyChina(data.getDayDiamonds(),false));
        // Only type 1 shows the silver badge; every other value, 0 and unknown types included,
        // shows gold.
        if(data.getType() == 1){
            holder.setImageResource(R.id.iv_guard_type,R.mipmap.ic_guard_silver);
        }else{
            holder.setImageResource(R.id.iv_guard_type,R.mipmap.ic_guard_gold);
        }
        // A null or empty URL skips the Glide call entirely and shows the default avatar.
        if (data.getHeadImage() != null && data.getHeadImage().length() != 0) {
            GlideUtils.loadImage(mContext,data.getHeadImage(),(ImageView) holder.getView(R.id.iv_touxiang_zb_zb), R.mipmap.ic_default_head,null);
        } else {
            holder.setImageResource(R.id.iv_touxiang_zb_zb, R.mipmap.ic_default_head);
        }
    }
}
