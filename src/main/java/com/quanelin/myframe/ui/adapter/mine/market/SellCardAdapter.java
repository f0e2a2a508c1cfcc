/*
 * Lists bank cards to pick from. Each row shows the bank name, the bank icon, the wh string
 * followed by the last four characters of the account, and a chosen or unchosen mark. The
 * constructor preselects a card from the data, and setClickPosition moves the mark.
 */
package com.quanelin.myframe.ui.adapter.mine.market;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norratia.hjhsstwo.R;
import com.quanelin.myframe.bean.OrderBingCardBean;
import com.quanelin.myframe.utils.GlideUtils;

import java.util.List;

public class SellCardAdapter extends BaseQuickAdapter<OrderBingCardBean.DataDTO.ResultListDTO, BaseViewHolder> {
    private Context context;
    private int clickId=-1;
    public SellCardAdapter(int layoutResId, List<OrderBingCardBean.DataDTO.ResultListDTO> data, Context context) {
        super(layoutResId, data);
        this.context =context;
        // When several cards are flagged by isDv, the last one wins: flags false, true, true give
        // clickId 2. With none flagged it stays -1 and no card is marked.
        for (int i=0;i<data.size();i++){
            if (data.get(i).isDv())
                clickId=i;
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderBingCardBean.DataDTO.ResultListDTO item) {
        ImageView iv_choose=helper.getView(R.id.iv_choose);
        TextView cardNum=helper.getView(R.id.card_num);
        cardNum.setVisibility(View.VISIBLE);
        String ss=item.getBankAccount();
        // Shows only the last four characters, so an account of 12345678 displays as the wh text
        // followed by 5678.
        cardNum.setText(context.getResources().getString(R.string.wh)+ss.substring(ss.length()-4,ss.length()));

        int pos =helper.getAdapterPosition();
        if (clickId==pos){
            iv_choose.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_choose));
        }else {
            iv_choose.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_unchoose));
        }
        helper.setText(R.id.card_name,item.getBankName());
        ImageView imageView=helper.getView(butterknife.R.id.icon);
        GlideUtils.loadImage(context,item.getBankIcon(),imageView,0,null);
    }
    /**
     * Only stores the index; rows show the new mark once the caller makes the adapter rebind them.
     */
    public void setClickPosition(int pos) {
        clickId=pos;
    }
}
