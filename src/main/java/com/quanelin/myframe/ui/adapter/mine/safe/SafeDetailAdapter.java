package com.quanelin.myframe.ui.adapter.mine.safe;

import android.content.Context;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norratia.hjhsstwo.R;
import com.quanelin.myframe.bean.AccountDetailsBean;
import com.quanelin.myframe.utils.CommonUtil;

import java.util.List;

/**
 * Safe box detail rows: time, what happened, the amount moved and the box balance after it, on
 * alternating backgrounds.
 */
public class SafeDetailAdapter extends BaseQuickAdapter<AccountDetailsBean.DataDTOX.DataDTO, BaseViewHolder> {
    private Context context;

    public SafeDetailAdapter(int layoutResId, List<AccountDetailsBean.DataDTOX.DataDTO> data, Context context) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, AccountDetailsBean.DataDTOX.DataDTO item) {
        LinearLayout itemBg = helper.getView(R.id.item_bg);
        if (helper.getAdapterPosition() % 2 == 0) {
            itemBg.setBackgroundColor(context.getResources().getColor(R.color.white));
        } else {
            itemBg.setBackgroundColor(context.getResources().getColor(R.color.color_bg));
        }
        helper.setText(R.id.tv_time, item.getCreate_time() + "");
        helper.setText(R.id.tv_status, item.getDes());
        // Money into the box is income, money out of it is pay; the row shows the one that moved.
        double income = Double.valueOf(item.getIncome());
        double pay = Double.valueOf(item.getPay());
        helper.setText(R.id.jine, income != 0 ? "+" + CommonUtil.double2Str(income) : "-" + CommonUtil.double2Str(pay));
        helper.setText(R.id.shouru, CommonUtil.double2Str(Double.valueOf(item.getTotal())));
    }
}
