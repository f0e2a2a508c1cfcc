/*
 * Shows one image per drawn value, chosen by exact text from the six images saizi_1 to saizi_6.
 * Values "1" to "5" each map to their own image, and every other string, "6" included, shows
 * saizi_6.
 */
package com.quanelin.myframe.ui.adapter.room;

import android.content.Context;
import android.widget.ImageView;

import com.cxz.xrecyclerview.rvadapter.CommonAdapter;
import com.cxz.xrecyclerview.rvadapter.base.BaseViewHolder;
import com.norratia.hjhsstwo.R;

import java.util.List;

public class LotteryOpenSaiziViewAdapter extends CommonAdapter<String> {

    private Context mContext;

    public LotteryOpenSaiziViewAdapter(Context context, int layoutId, List<String> data) {
        super(context, layoutId, data);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, String data, int position) {
        // This is an ImageView despite the tv prefix; the value's text is never displayed, only
        // the chosen image.
        ImageView tvNums = (ImageView) holder.getView(R.id.iv_open_lottery_num);
        if(data.equals("1")){
            tvNums.setImageResource(R.mipmap.saizi_1);
        }else if(data.equals("2")){
            tvNums.setImageResource(R.mipmap.saizi_2);
        }else if(data.equals("3")){
            tvNums.setImageResource(R.mipmap.saizi_3);
        }else if(data.equals("4")){
            tvNums.setImageResource(R.mipmap.saizi_4);
        }else if(data.equals("5")){
            tvNums.setImageResource(R.mipmap.saizi_5);
        }else{
            tvNums.setImageResource(R.mipmap.saizi_6);
        }
    }
}
