/*
 * Binds each account-ledger entry to a row. Rows are striped by position, and each shows the
 * entry's time, its description, and its pay, income and total amounts, each turned into a Double
 * and then formatted by CommonUtil.double2Str.
 */
package com.quanelin.myframe.ui.adapter.mine.account;

import android.content.Context;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norratia.hjhsstwo.R;
import com.quanelin.myframe.bean.AccountDetailsBean;
import com.quanelin.myframe.utils.CommonUtil;

import java.util.List;

public class AccountDetailsAdapter extends BaseQuickAdapter<AccountDetailsBean.DataDTOX.DataDTO, BaseViewHolder> {
    private Context context;
    public AccountDetailsAdapter(int layoutResId, List<AccountDetailsBean.DataDTOX.DataDTO> data,Context context) {
        super(layoutResId, data);
        this.context=context;
    }

    @Override
    protected void convert(BaseViewHolder helper, AccountDetailsBean.DataDTOX.DataDTO item) {
        int pos=helper.getPosition();
        LinearLayout linearLayout=helper.getView(R.id.item_bg);
        // Even positions get white and odd ones color_bg, so positions 0, 1 and 2 give white,
        // color_bg, white. Both branches set a color because a recycled row keeps its last
        // background.
        if (pos%2==0){
            linearLayout.setBackgroundColor(context.getResources().getColor(com.allen.library.R.color.white));
        }else {
            linearLayout.setBackgroundColor(context.getResources().getColor(R.color.color_bg));
        }
        // Appending an empty string turns the creation time into text whatever its type.
        helper.setText(R.id.tv_time,item.getCreate_time()+"");
        helper.setText(R.id.tv_status,item.getDes());
        helper.setText(R.id.tv_zhifu,CommonUtil.double2Str(Double.valueOf(item.getPay())));
        helper.setText(R.id.shouru,CommonUtil.double2Str(Double.valueOf(item.getIncome())));
        helper.setText(R.id.jine,CommonUtil.double2Str(Double.valueOf(item.getTotal())));
    }
}
