/*
 * Fills one row of a betting record list. It stripes rows by position and shows profit, total bet,
 * game id and time. Tapping the game id passes it to CommonUtil.copyText and shows a toast.
 */
package com.quanelin.myframe.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norratia.hjhsstwo.R;
import com.quanelin.myframe.bean.BettingRecordBean;
import com.quanelin.myframe.utils.CommonUtil;

import java.util.List;

public class FishingAdapter extends BaseQuickAdapter<BettingRecordBean.DataDTOX.DataDTO, BaseViewHolder> {
    /**
     * Used for resource lookups and for the toast.
     */
    private Context context;

    public FishingAdapter(int i, List<BettingRecordBean.DataDTOX.DataDTO> list, Context context) {
        super(i, list);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, final BettingRecordBean.DataDTOX.DataDTO dataDTO) {
        int position = baseViewHolder.getPosition();
        LinearLayout linearLayout = (LinearLayout) baseViewHolder.getView(R.id.item_bg);
        // Even positions get white and odd positions get color_bg, so positions 0 and 2 are white
        // and position 1 is color_bg. Both branches set a color, so a recycled row never keeps the
        // other stripe.
        if (position % 2 == 0) {
            linearLayout.setBackgroundColor(this.context.getResources().getColor(com.allen.library.R.color.white));
        } else {
            linearLayout.setBackgroundColor(this.context.getResources().getColor(R.color.color_bg));
        }
        // Profit and all_bet go through Double.valueOf before CommonUtil.double2Str formats them.
        baseViewHolder.setText(R.id.tv_ylje, CommonUtil.double2Str(Double.valueOf(dataDTO.getProfit())));
        baseViewHolder.setText(R.id.tv_money, CommonUtil.double2Str(Double.valueOf(dataDTO.getAll_bet())));
        baseViewHolder.setText(R.id.tv_num, dataDTO.getGame_id());
        baseViewHolder.setText(R.id.tv_time, dataDTO.getCreate_time());
        // A new listener is set on every bind so it captures this row's dataDTO; a listener kept
        // from an earlier bind would copy another row's id.
        baseViewHolder.getView(R.id.tv_num).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CommonUtil.copyText(FishingAdapter.this.context, dataDTO.getGame_id());
                // A duration of 0 is Toast.LENGTH_SHORT. The message is the yfzfdh string followed
                // by the game id.
                Toast.makeText(FishingAdapter.this.context, FishingAdapter.this.context.getResources().getString(R.string.yfzfdh) + dataDTO.getGame_id(), 0).show();
            }
        });
    }
}
