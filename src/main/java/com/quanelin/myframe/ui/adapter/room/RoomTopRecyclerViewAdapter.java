/*
 * Shows the names of the ranking periods, one row each.
 */
package com.quanelin.myframe.ui.adapter.room;

import android.content.Context;

import com.cxz.xrecyclerview.rvadapter.CommonAdapter;
import com.cxz.xrecyclerview.rvadapter.base.BaseViewHolder;
import com.norratia.hjhsstwo.R;
import com.quanelin.myframe.bean.room.RoomTopTypeModel;

import java.util.List;

/**
 * The ranking periods offered in the ranking panel's popup.
 */
public class RoomTopRecyclerViewAdapter extends CommonAdapter<RoomTopTypeModel> {

    /**
     * No context is kept, since convert only sets text.
     */
    public RoomTopRecyclerViewAdapter(Context context, int layoutId, List<RoomTopTypeModel> data) {
        super(context, layoutId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, RoomTopTypeModel data, int position) {
        // Only the name is bound; choosing a period is handled wherever this adapter is used.
        holder.setText(R.id.tv_name, data.getName());
    }
}
