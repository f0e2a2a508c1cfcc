/*
 * Shows the cards one member opened to a watcher, with each face chosen by faceOf from its draw
 * type. setAsSelect marks at most one card. faceOf is public and static, so it can be used without
 * an adapter.
 */
package com.quanelin.myframe.ui.adapter.game.djlottery;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norratia.hjhsstwo.R;
import com.quanelin.myframe.bean.wheel.LotteryMemberBean;

import java.util.List;

/**
 * The cards another player opened, shown to a watcher: each position's face by its draw type
 * (0 closed, 1 superior, 2 greater, 3 grand, 4 major, else minor); the selected one is marked.
 */
public class WatchersDataAdapter extends BaseQuickAdapter<LotteryMemberBean.LotteryMemberBeanDATADTO.WatcherTypeSort, BaseViewHolder> {

    public WatchersDataAdapter(int layoutResId, List<LotteryMemberBean.LotteryMemberBeanDATADTO.WatcherTypeSort> data) {
        super(layoutResId, data);
    }

    public static int faceOf(Integer drawType) {
        // Null is checked before the comparison with 0, because unboxing a null Integer would
        // throw.
        if (drawType == null || drawType == 0) {
            return R.mipmap.back_card_venue;
        }
        switch (drawType) {
            case 1:
                return R.mipmap.card_superior;
            case 2:
                return R.mipmap.card_greater;
            case 3:
                return R.mipmap.card_grand;
            case 4:
                return R.mipmap.card_major;
            // Any other value, such as 5 or -1, shows the minor face.
            default:
                return R.mipmap.card_minor;
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, LotteryMemberBean.LotteryMemberBeanDATADTO.WatcherTypeSort item) {
        ImageView card = helper.getView(R.id.item_image);
        card.setImageResource(faceOf(item.getDrawType()));
        // Only Boolean.TRUE shows the mark. Null and false hide it.
        helper.getView(R.id.item_select).setVisibility(Boolean.TRUE.equals(item.getSelect()) ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * Marks only the card at position and clears all the others, so the mark moves in one step. A
     * position outside the list, such as -1, clears every card.
     */
    public void setAsSelect(int position) {
        for (int i = 0; i < getData().size(); i++) {
            getData().get(i).setSelect(i == position);
        }
        notifyDataSetChanged();
    }
}
