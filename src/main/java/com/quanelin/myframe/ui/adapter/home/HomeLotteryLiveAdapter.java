/*
 * Binds each live-room entry to a cell. Each cell shows a cover image loaded through GlideUtils
 * with a fallback drawable, a scaled viewer count, the title and the host name. A tag label's look
 * depends on the agent setting and on whether the room is paid.
 */
package com.quanelin.myframe.ui.adapter.home;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norratia.hjhsstwo.R;
import com.quanelin.myframe.MyApplication;
import com.quanelin.myframe.bean.VideoListBean;
import com.quanelin.myframe.utils.GlideUtils;

import java.util.List;

public class HomeLotteryLiveAdapter extends BaseQuickAdapter<VideoListBean.DataDTOX.DataDTO,
        BaseViewHolder> {
    private Context context;

    public HomeLotteryLiveAdapter(int layoutResId, @Nullable List<VideoListBean.DataDTOX.DataDTO> data, Context context) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, VideoListBean.DataDTOX.DataDTO item) {
        ImageView item_iv = helper.getView(R.id.item_iv);
        GlideUtils.loadImage(context, item.getLiveImage(), item_iv, R.mipmap.live_error, null);
        // The displayed count is the parsed watch number times seven, so a watch number of "120"
        // shows as 840.
        helper.setText(R.id.num, String.valueOf(Integer.parseInt(item.getWatchNumber())*7));
        helper.setText(R.id.content, item.getTitle());
        TextView type = helper.getView(R.id.type);
        // The tag is hidden entirely for the agent "77mm"; any other agent shows it.
        if (!"77mm".equals(MyApplication.getAGENT())) {
            type.setVisibility(View.VISIBLE);
            //是否付费 0 否 1是
            if ("0".equals(item.getIsLivePay())){
                //之前显示的彩种名字
                type.setText(item.getLotteryName());
                type.setBackground(context.getResources().getDrawable(R.drawable.btn_video_title_purple_shape));
                type.setAlpha(1.0f);
            }else if ("1".equals(item.getIsLivePay())){
                type.setText(context.getResources().getString(R.string.ffzb));
                type.setBackground(context.getResources().getDrawable(R.drawable.pop_updata1));
                type.setAlpha(0.4f);
            }
        } else {
            type.setVisibility(View.GONE);
        }
        helper.setText(R.id.title, item.getHostName());
    }
}
