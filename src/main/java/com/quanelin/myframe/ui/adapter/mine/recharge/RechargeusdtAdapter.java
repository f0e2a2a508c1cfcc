/*
 * Binds USDT channels into selectable tiles showing each channel's name. The youhui label from the
 * shared tile layout is always hidden here. The tile whose adapter position equals clickId is
 * highlighted with the tip icon, main_red text and the selected background, while the rest get the
 * plain styling.
 */
package com.quanelin.myframe.ui.adapter.mine.recharge;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norratia.hjhsstwo.R;
import com.quanelin.myframe.bean.USDTListBean;

import java.util.List;

public class RechargeusdtAdapter extends BaseQuickAdapter<USDTListBean.DataDTOX.DataDTO,BaseViewHolder> {
    private Context context;
    /**
     * Starts at -1, below every row index, so no channel is highlighted until setClickPosition
     * stores one.
     */
    private int clickId=-1;
    public RechargeusdtAdapter(int layoutResId, List<USDTListBean.DataDTOX.DataDTO> data,Context context) {
        super(layoutResId, data);
        this.context=context;
    }

    @Override
    protected void convert(BaseViewHolder helper, USDTListBean.DataDTOX.DataDTO item) {
        TextView tv_style=helper.getView(R.id.tv_style);
        RelativeLayout layoutlin=helper.getView(R.id.layout);
        ImageView icon_tip=(ImageView) helper.getView(R.id.icon_tip);
        TextView youhui=(TextView) helper.getView(R.id.youhui);
        youhui.setVisibility(View.GONE);

        tv_style.setText(item.getChannel_name() );
        int position = helper.getAdapterPosition();
        if (clickId==position) {
            icon_tip.setVisibility(View.VISIBLE);
            tv_style.setTextColor(context.getResources().getColor(R.color.main_red));
            layoutlin.setBackground(context.getResources().getDrawable(R.drawable.rechare_style_select_bg));
        }else {
            icon_tip.setVisibility(View.GONE);
            tv_style.setTextColor(context.getResources().getColor(R.color.black));
            layoutlin.setBackground(context.getResources().getDrawable(R.drawable.rechare_style_unselect_bg));
        }
    }
    /**
     * Only stores the index. The highlight moves when the caller refreshes the adapter and convert
     * runs again for the affected rows.
     */
    public void setClickPosition(int id){
        this.clickId=id;
    };
}
