/*
 * Shows withdrawal methods as selectable rows, each with a masked account tail, a bank name and an
 * icon. A single index, clickId, is seeded from the data and moved by setClickPosition, and
 * convert compares it with each row's adapter position to pick the chosen or unchosen icon.
 */
package com.quanelin.myframe.ui.adapter.mine.withdrawal;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norratia.hjhsstwo.R;
import com.quanelin.myframe.bean.WithdrawalMoneyBean;
import com.quanelin.myframe.utils.GlideUtils;

import java.util.List;

public class WithdrawStyleAdapter extends BaseQuickAdapter<WithdrawalMoneyBean.DataDTO.ResultListDTO, BaseViewHolder> {
    private Context context;
    private int clickId = -1;

    public WithdrawStyleAdapter(int layoutResId, List<WithdrawalMoneyBean.DataDTO.ResultListDTO> data, Context context) {
        super(layoutResId, data);
        this.context = context;
        // Scans every item and keeps the last one whose isDv is true; when none match, clickId
        // stays -1 and no row shows as chosen.
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i).isDv()) {
                clickId = i;
            }
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, WithdrawalMoneyBean.DataDTO.ResultListDTO item) {

        ImageView iv_choose = helper.getView(R.id.iv_choose);

        TextView card_num = helper.getView(R.id.card_num);
        card_num.setVisibility(View.VISIBLE);
        String bank_account = item.getBank_account();
        // Shows the wh string followed by the last four characters, so an account ending in 1234
        // shows 1234 as its tail. The account needs at least four characters for this substring to
        // succeed.
        card_num.setText(context.getResources().getString(R.string.wh) + bank_account.substring(bank_account.length() - 4, bank_account.length()));
        int adapterPosition = helper.getAdapterPosition();
        if (clickId == adapterPosition) {
            iv_choose.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_choose));
        } else {
            iv_choose.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_unchoose));
        }
        helper.setText(R.id.card_name, item.getBank_name());
        ImageView view = helper.getView(butterknife.R.id.icon);
        GlideUtils.loadImage(context, item.getBank_icon(), view, 0, null);
    }

    /**
     * Only stores the index, so rows show the new choice once they are bound again.
     */
    public void setClickPosition(int position) {
        this.clickId = position;
    }

}
