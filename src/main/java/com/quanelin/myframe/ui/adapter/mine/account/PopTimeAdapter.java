package com.quanelin.myframe.ui.adapter.mine.account;

import android.content.Context;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norratia.hjhsstwo.R;

import java.util.List;

/**
 * The time ranges of a filter popup (today, yesterday, within a month); the selected one is
 * highlighted.
 */
public class PopTimeAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    private Context context;
    /**
     * -1 highlights nothing until setSelected is called.
     */
    private int selected = -1;

    public PopTimeAdapter(int layoutResId, List<String> data, Context context) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        TextView textView = helper.getView(R.id.time);
        textView.setText(item);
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
