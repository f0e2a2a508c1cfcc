package com.quanelin.myframe.ui.adapter.mine.account;

import android.content.Context;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norratia.hjhsstwo.R;
import com.quanelin.myframe.bean.TradeTypesBean;

import java.util.List;

/**
 * The trade types of the account detail filter popup; the selected one is highlighted.
 */
public class PopGameAdapter extends BaseQuickAdapter<TradeTypesBean.DataDTO, BaseViewHolder> {
    private Context context;
    /**
     * -1 highlights nothing until setSelected is called.
     */
    private int selected = -1;

    public PopGameAdapter(int layoutResId, List<TradeTypesBean.DataDTO> data, Context context) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, TradeTypesBean.DataDTO item) {
        TextView textView = helper.getView(R.id.time);
        textView.setText(item.getDes());
        if (helper.getAdapterPosition() == selected) {
            textView.setTextColor(context.getResources().getColor(R.color.white));
            textView.setBackground(context.getResources().getDrawable(R.drawable.mine_btn_login));
        } else {
            textView.setTextColor(context.getResources().getColor(R.color.color_auxiliary_fond_grey));
            textView.setBackground(context.getResources().getDrawable(R.drawable.mine_btn_unlogin_unshape));
        }
    }

    /**
     * Only stores the index; the list must be refreshed to show it.
     */
    public void setSelected(int selected) {
        this.selected = selected;
    }
}
