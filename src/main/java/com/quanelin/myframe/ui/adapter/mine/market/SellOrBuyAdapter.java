/*
 * Binds market sell or buy listings, and the type given at construction chooses the layout. Type 1
 * shows the action button and the buyer rate prefixed with +. Type 2 hides the button and shows
 * the audit status text instead.
 */
package com.quanelin.myframe.ui.adapter.mine.market;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norratia.hjhsstwo.R;
import com.quanelin.myframe.bean.MarketBuyBean;

import java.util.List;

public class SellOrBuyAdapter extends BaseQuickAdapter<MarketBuyBean.DataDTO, BaseViewHolder> {
    private Context context;
    private int type;
    public SellOrBuyAdapter(int layoutResId, List<MarketBuyBean.DataDTO> data, Context context,int type ) {
        super(layoutResId, data);
        this.context=context;
        this.type=type;
    }

    @Override
    protected void convert(BaseViewHolder helper, MarketBuyBean.DataDTO item) {
        helper.setText(R.id.money,item.getMoney()+"RMB");
        helper.setText(butterknife.R.id.time,item.getTime());
        int isAudit=item.getIsAudit();
        TextView tosell=helper.getView(R.id.tosellorbuy);
        TextView txt_status=helper.getView(R.id.order_status);

        // The audit text is set for every listing but is visible only for type 2. Values -1, 0 and
        // 1 map to failed, not audited and audited.
        switch (isAudit){
            case -1:
                txt_status.setText("审核失败");
                break;
            case 0:
                txt_status.setText("未审核");
                break;
            case 1:
                txt_status.setText("审核成功");
                break;

        }
        // Registering the button sends its taps to the hosting screen's child-click listener, even
        // though type 2 hides it.
        helper.addOnClickListener(R.id.tosellorbuy);
        switch (type){
            case 1:
                helper.setText(R.id.youhui,"+"+item.getBuyerRateStr());
                tosell.setVisibility(View.VISIBLE);
                txt_status.setVisibility(View.GONE);
                break;
            case 2:
                tosell.setVisibility(View.GONE);
                txt_status.setVisibility(View.VISIBLE);
                break;

        }
    }
}
