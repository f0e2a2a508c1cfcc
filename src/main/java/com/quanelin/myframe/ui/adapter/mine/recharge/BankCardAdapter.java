/*
 * Binds bank entries into list rows. Each row shows the bank name, loads the bank icon through
 * GlideUtils, and draws a chosen or unchosen mark. The mark depends on the stored clickId, which
 * setClickPosition replaces. Because clickId starts at 0, the first row shows as chosen until the
 * caller picks another position and the list is rebound.
 */
package com.quanelin.myframe.ui.adapter.mine.recharge;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norratia.hjhsstwo.R;
import com.quanelin.myframe.bean.BankInfoBean;
import com.quanelin.myframe.utils.GlideUtils;

import java.util.List;

public class BankCardAdapter extends BaseQuickAdapter<BankInfoBean.DataDTO, BaseViewHolder> {
    private Context context;
    private int clickId;

    public BankCardAdapter(int layoutResId,  List<BankInfoBean.DataDTO> data,Context context) {
        super(layoutResId, data);
        this.context = context;
    }
    @Override
    protected void convert(BaseViewHolder helper, BankInfoBean.DataDTO item) {
        ImageView imageView = helper.getView(R.id.iv_choose);
        int position = helper.getAdapterPosition();

        if (clickId == position) {
            imageView.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_choose));

        }else {
            imageView.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_unchoose));

        }

        helper.setText(R.id.card_name, item.getBankName());

        ImageView imageViewicon = helper.getView(R.id.icon);

            GlideUtils.loadImage(context, item.getBankIcon(), imageViewicon, 0, null);

    }

    /**
     * Only stores the position. Rows already on screen keep their old mark until the adapter
     * rebinds them, for example after notifyDataSetChanged.
     */
    public void setClickPosition(int id) {
        this.clickId = id;
    }

}
