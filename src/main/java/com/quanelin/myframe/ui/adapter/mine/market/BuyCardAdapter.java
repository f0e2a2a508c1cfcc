package com.quanelin.myframe.ui.adapter.mine.market;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norratia.hjhsstwo.R;
import com.quanelin.myframe.bean.OrderDetailPayBean;
import com.quanelin.myframe.utils.GlideUtils;

import java.util.List;

/**
 * The buyer's own cards to pay a market order from, on item_card: bank name, the account's last
 * four digits and a tick on the chosen one (preset to the last card flagged isDv).
 */
public class BuyCardAdapter extends BaseQuickAdapter<OrderDetailPayBean.DataDTO.ResultListDTO, BaseViewHolder> {
    private Context context;
    private int clickId = -1;

    public BuyCardAdapter(int layoutResId, List<OrderDetailPayBean.DataDTO.ResultListDTO> data, Context context) {
        super(layoutResId, data);
        this.context = context;
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i).isDv())
                clickId = i;
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderDetailPayBean.DataDTO.ResultListDTO item) {
        ImageView iv_choose = helper.getView(R.id.iv_choose);
        TextView cardNum = helper.getView(R.id.card_num);
        cardNum.setVisibility(View.VISIBLE);
        String account = item.getBankAccount();
        cardNum.setText(context.getResources().getString(R.string.wh) + account.substring(Math.max(0, account.length() - 4)));
        if (clickId == helper.getAdapterPosition()) {
            iv_choose.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_choose));
        } else {
            iv_choose.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_unchoose));
        }
        helper.setText(R.id.card_name, item.getBankName());
        ImageView imageView = helper.getView(R.id.icon);
        GlideUtils.loadImage(context, item.getBankIcon(), imageView, 0, null);
    }

    /**
     * Only stores the index; the caller refreshes the list to move the tick.
     */
    public void setClickPosition(int pos) {
        clickId = pos;
    }
}
