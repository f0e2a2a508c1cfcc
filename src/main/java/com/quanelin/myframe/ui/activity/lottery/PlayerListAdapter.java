/*
 * Binds each lottery member row in convert and gives every row its own click listener;
 * setShowLive0 flips the first member's live flag and redraws only that row. The clickable flag is
 * read when a tap happens, not when a row is bound, so setClickable(false) also stops taps on rows
 * already on screen without rebinding them.
 */
package com.quanelin.myframe.ui.activity.lottery;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norratia.hjhsstwo.R;
import com.quanelin.myframe.bean.wheel.LotteryMemberBean;
import com.quanelin.myframe.utils.GlideUtils;

import java.util.List;

/**
 * The players of the card lottery at the side: avatar, name and prize; the first row (the player
 * now on the wheel) can be marked live. Taps go to the listener while clickable.
 */
public class PlayerListAdapter extends BaseQuickAdapter<LotteryMemberBean.LotteryMemberBeanDATADTO, BaseViewHolder> {

    public interface PlayerLisItemClickListener {
        void onPlayersItemClick(View view, int position, LotteryMemberBean.LotteryMemberBeanDATADTO data);
    }

    private final Context context;
    private final PlayerLisItemClickListener listener;
    private boolean clickable = true;

    public PlayerListAdapter(Context context, int layoutResId, List<LotteryMemberBean.LotteryMemberBeanDATADTO> data,
                             PlayerLisItemClickListener listener) {
        super(layoutResId, data);
        this.context = context;
        this.listener = listener;
    }

    @Override
    protected void convert(BaseViewHolder helper, LotteryMemberBean.LotteryMemberBeanDATADTO item) {
        // The position is taken at bind time and captured by the listener below. At tap time the
        // bounds check skips it if the data has since shrunk below it, or if it is -1 because the
        // holder had no adapter position.
        final int position = helper.getAdapterPosition();
        helper.setText(R.id.player_name, item.getNickName());
        // A null prize shows as empty text rather than the word null.
        helper.setText(R.id.player_prize, item.getPrize() == null ? "" : String.valueOf(item.getPrize()));
        ImageView avatar = helper.getView(R.id.player_avatar);
        GlideUtils.loadImage(context, item.getHeadImage(), avatar, 0, null);
        // Boolean.TRUE.equals treats a null flag as false, so the live mark stays hidden unless
        // the flag is set.
        helper.getView(R.id.player_live).setVisibility(Boolean.TRUE.equals(item.getShowLive()) ? View.VISIBLE : View.GONE);
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickable && listener != null && position >= 0 && position < getData().size()) {
                    listener.onPlayersItemClick(v, position, getData().get(position));
                }
            }
        });
    }

    public void setClickable(boolean clickable) {
        this.clickable = clickable;
    }

    /**
     * Marks (or unmarks) the first player as the one live on the wheel.
     */
    public void setShowLive0(boolean showLive) {
        // An empty list is left alone, so calling this before data arrives does nothing.
        if (!getData().isEmpty()) {
            getData().get(0).setShowLive(showLive);
            notifyItemChanged(0);
        }
    }
}
