/*
 * Binds won-skin records to list rows: BaseQuickAdapter calls convert when it binds a row, passing
 * that row's holder and record, and convert fills three text views that the given layout must
 * contain.
 */
package com.quanelin.myframe.ui.fragment.room.wheel.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norratia.hjhsstwo.R;
import com.quanelin.myframe.bean.room.WheelDeatailBean;

import java.util.List;

/**
 * The skins the user won on the turntable: name, time and whether it was received.
 */
public class MySkinAdapter extends BaseQuickAdapter<WheelDeatailBean.DataDTOX.DataDTO, BaseViewHolder> {
    private Context context;

    public MySkinAdapter(int layoutResId, List<WheelDeatailBean.DataDTOX.DataDTO> data, Context context) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, WheelDeatailBean.DataDTOX.DataDTO item) {
        helper.setText(R.id.tv_name, item.getName());
        helper.setText(R.id.tv_time, item.getCtime());
        // Only a receiveType of exactly 1 shows the received text; 0 or any other code shows the
        // not-received text.
        helper.setText(R.id.tv_status, item.getReceiveType() == 1 ? "已领取" : "未领取");
    }
}
