/*
 * Binds each row of a winning-record list to the player's nickname, the prize, a category label
 * and the update time.
 */
package com.quanelin.myframe.ui.activity.lottery.util;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norratia.hjhsstwo.R;
import com.quanelin.myframe.bean.wheel.WheelListBean;

import java.util.List;

public class RecordAdapter extends BaseQuickAdapter<WheelListBean.WheelListBeanDATADTO.WheelListBeanDATADTO2,BaseViewHolder> {



    public RecordAdapter(int layoutResId, List<WheelListBean.WheelListBeanDATADTO.WheelListBeanDATADTO2> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, WheelListBean.WheelListBeanDATADTO.WheelListBeanDATADTO2 item) {
        helper.setText(R.id.name_player, item.getNickName());
        int winId = item.getWinId();
        String winName;

        // winId uses the same numbering as the score board's types: 1 is Supreme, 2 Greater, 3
        // Grand, 4 Major, and every other value, including 0, is labelled Minor.
        switch (winId) {
            case 1:
                winName = "Supreme";
                break;
            case 2:
                winName = "Greater";
                break;
            case 3:
                winName = "Grand";
                break;
            case 4:
                winName = "Major";
                break;
            default:
                winName = "Minor";
                break;
        }
        // toString is called on the prize directly, so an item with a null prize throws
        // NullPointerException during binding.
        helper.setText(R.id.player_amount, item.getPrize().toString());
        helper.setText(R.id.player_win, winName);
        helper.setText(R.id.player_time, item.getUpdateTime());

    }
}
