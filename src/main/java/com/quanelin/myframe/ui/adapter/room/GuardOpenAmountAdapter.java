/*
 * Fills one selectable price option per guard configuration: the specification text, the price, a
 * per-month equivalent and an optional bonus-days label. The highlight comes from each model's
 * flag. Moving the selection means changing the flags and refreshing the adapter.
 */
package com.quanelin.myframe.ui.adapter.room;

import android.content.Context;
import android.view.View;

import com.cxz.xrecyclerview.rvadapter.CommonAdapter;
import com.cxz.xrecyclerview.rvadapter.base.BaseViewHolder;
import com.norratia.hjhsstwo.R;
import com.quanelin.myframe.bean.room.RoomGuardOpenModel;
import com.quanelin.myframe.utils.SDFormatUtil;

import java.util.List;

public class GuardOpenAmountAdapter extends CommonAdapter<RoomGuardOpenModel.GuardConfig> {

    private Context mContext;

    public GuardOpenAmountAdapter(Context context, int layoutId, List<RoomGuardOpenModel.GuardConfig> data) {
        super(context, layoutId, data);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, RoomGuardOpenModel.GuardConfig data, int position) {
        // Both branches set the state explicitly, because a recycled holder would otherwise keep
        // the previous row's highlight.
        if(data.isFlag()){
            holder.getView(R.id.ll_guard_amount).setSelected(true);
        }else{
            holder.getView(R.id.ll_guard_amount).setSelected(false);
        }
        // A giveday of 0 hides the label with INVISIBLE, which keeps its space so rows stay
        // aligned; giveday 3 shows "(赠送3天)".
        if(data.getGiveday() == 0){
            holder.getView(R.id.tv_discount).setVisibility(View.INVISIBLE);
        }else{
            holder.setVisible(R.id.tv_discount, true)
                    .setText(R.id.tv_discount,"(赠送" + data.getGiveday() + "天)");
        }


        holder.setText(R.id.tv_mouth,data.getSpecifications());
        // Concatenating with "" makes the argument a String whatever doubleTransform2 returns, so
        // the text overload of setText is chosen.
        holder.setText(R.id.tv_amount,SDFormatUtil.doubleTransform2(data.getPrice())+"");
        holder.setText(R.id.tv_every_price,"折合" + data.getDiscountPrice() + "/月");
    }
}
