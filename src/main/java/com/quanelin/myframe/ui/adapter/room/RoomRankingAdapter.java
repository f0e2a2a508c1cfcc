/*
 * Lists the users of a room ranking. convert takes the place from the server's sort or, failing
 * that, from the row position. The amount is the first nonzero of three counters, and the avatar
 * falls back to a default head.
 */
package com.quanelin.myframe.ui.adapter.room;

import android.content.Context;
import android.widget.ImageView;

import com.cxz.xrecyclerview.rvadapter.CommonAdapter;
import com.cxz.xrecyclerview.rvadapter.base.BaseViewHolder;
import com.norratia.hjhsstwo.R;
import com.quanelin.myframe.bean.room.RoomRankingModel;
import com.quanelin.myframe.utils.GlideUtils;
import com.quanelin.myframe.utils.SDFormatUtil;

import java.util.List;

/**
 * Rows of a room ranking: place, avatar, nickname and the amount the ranking counts.
 */
public class RoomRankingAdapter extends CommonAdapter<RoomRankingModel.Ranking> {

    /**
     * Used to load avatars.
     */
    private Context mContext;

    public RoomRankingAdapter(Context context, int layoutId, List<RoomRankingModel.Ranking> data) {
        super(context, layoutId, data);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, RoomRankingModel.Ranking data, int position) {
        // A sort above 0 is shown as given; a sort of 0 at position 4 shows "5".
        holder.setText(R.id.tv_sort, data.getSort() > 0 ? String.valueOf(data.getSort()) : String.valueOf(position + 1));
        holder.setText(R.id.tv_nickname, data.getNickname());
        // The first nonzero value wins: dayTicket 0 and dayDiamonds 120 give 120, and with both at
        // 0 the total prize is shown even if it is 0.
        double amount = data.getDayTicket() != 0 ? data.getDayTicket() : data.getDayDiamonds() != 0 ? data.getDayDiamonds() : data.getTotalPrize();
        holder.setText(R.id.tv_amount, SDFormatUtil.formatMoneyChina(amount, false));
        // A null or empty URL sets the default head directly, so a recycled row never keeps
        // another user's avatar.
        if (data.getHeadImage() != null && data.getHeadImage().length() != 0) {
            GlideUtils.loadImage(mContext, data.getHeadImage(), (ImageView) holder.getView(R.id.iv_head), R.mipmap.ic_default_head, null);
        } else {
            ((ImageView) holder.getView(R.id.iv_head)).setImageResource(R.mipmap.ic_default_head);
        }
    }
}
