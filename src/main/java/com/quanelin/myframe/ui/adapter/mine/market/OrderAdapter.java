/*
 * Binds market trade orders, showing each one from the viewpoint of the logged-in account, which
 * is read from SPUtils under Contants.ACCOUNT. Comparing that account with the order's buyer
 * labels the row 买家 (buyer) or 卖家 (seller). The status, together with that role, decides whether
 * the row offers the action button or a status text. Taps on the button reach the hosting screen
 * through the adapter's child-click listener.
 */
package com.quanelin.myframe.ui.adapter.mine.market;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norratia.hjhsstwo.R;
import com.quanelin.contants.Contants;
import com.quanelin.myframe.bean.MarketBuyBean;

import java.util.List;

public class OrderAdapter extends BaseQuickAdapter<MarketBuyBean.DataDTO, BaseViewHolder> {
     private Context context;
     /**
      * Refreshed from stored preferences on every bind, so a change of account shows up the next
      * time rows are bound.
      */
     private String userId;

    public OrderAdapter(int layoutResId,List<MarketBuyBean.DataDTO> data,Context context) {
        super(layoutResId, data);
        this.context=context;
    }

    @Override
    protected void convert(BaseViewHolder helper, MarketBuyBean.DataDTO item) {
        helper.setText(R.id.money,item.getMoney()+"RMB");
        helper.setText(butterknife.R.id.time,item.getTime());
        helper.setText(R.id.order,item.getOrderId());
        TextView tosell=helper.getView(R.id.tosellorbuy);
        TextView tv_status=helper.getView(R.id.status11);
        helper.addOnClickListener(R.id.tosellorbuy);
        TextView tip=helper.getView(R.id.tip);
        userId= SPUtils.getInstance().getString(Contants.ACCOUNT);

        // Any account that is not the buyer is labelled as the seller.
        if (userId.equals(item.getBuyer())){
            tip.setText("买家");
            tip.setBackground(context.getResources().getDrawable(R.drawable.market_buy));
        }else {
            tip.setText("卖家");
            tip.setBackground(context.getResources().getDrawable(R.drawable.market_sell));
        }
        int status=item.getStatus();
        // Status -1 shows the audit description. Status 1 asks the buyer to confirm payment while
        // the seller sees a waiting text. Status 2 asks the seller to confirm the release while
        // the buyer waits. Status 3 shows the trade as completed. For example, status 2 viewed by
        // the buyer hides the button and shows 等待卖家放币.
        switch (status){
            case -1:

                tosell.setVisibility(View.GONE);
                tv_status.setVisibility(View.VISIBLE);
                tv_status.setText(item.getAuditDesc());

                break;
            case 1:
                if (userId.equals(item.getBuyer())){
                    tosell.setVisibility(View.VISIBLE);
                    tv_status.setVisibility(View.GONE);
                    tosell.setText("确认付款");
                }else {
                    tosell.setVisibility(View.GONE);
                    tv_status.setVisibility(View.VISIBLE);
                    tv_status.setText("等待买家付款");
                }
                break;
            case 2:
                if (userId.equals(item.getBuyer())){
                    tosell.setVisibility(View.GONE);
                    tv_status.setVisibility(View.VISIBLE);
                    tv_status.setText("等待卖家放币");
                }else {
                    tosell.setVisibility(View.VISIBLE);
                    tv_status.setVisibility(View.GONE);
                    tosell.setText("确认放币");
                }
                break;
            case 3:
                tosell.setVisibility(View.GONE);
                tv_status.setVisibility(View.VISIBLE);
                tv_status.setText("交易已完成");
                break;

        }

    }
}
