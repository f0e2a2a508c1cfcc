/*
 * Shows a list of strings as chips and highlights only the row whose adapter position equals
 * clickId. That row uses lottery_money_on with white text; all other rows use lottery_money_un
 * with black text. setClickPosition only stores the index, and the highlight moves when rows are
 * rebound.
 */
package com.quanelin.myframe.ui.adapter.game;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norratia.hjhsstwo.R;

import java.util.List;

public class BeishuAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    private Context context;
    /**
     * -1 matches no adapter position, so no row is highlighted until setClickPosition is called.
     */
    private int clickId = -1;

    public BeishuAdapter(int i, List<String> list, Context context) {
        super(i, list);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, String str) {
        LinearLayout linearLayout = (LinearLayout) baseViewHolder.getView(R.id.item_layout);
        TextView textView = (TextView) baseViewHolder.getView(R.id.tv_bs);
        TextView textView2 = (TextView) baseViewHolder.getView(R.id.fuhao);
        baseViewHolder.setText(R.id.tv_bs, str);
        int adapterPosition = baseViewHolder.getAdapterPosition();
        // Both branches set the background and both text colors, so a recycled row cannot keep a
        // stale highlight.
        if (this.clickId != adapterPosition) {
            linearLayout.setBackground(this.context.getResources().getDrawable(R.drawable.lottery_money_un));
            textView.setTextColor(this.context.getResources().getColor(R.color.black));
            textView2.setTextColor(this.context.getResources().getColor(R.color.black));
            return;
        }
        linearLayout.setBackground(this.context.getResources().getDrawable(R.drawable.lottery_money_on));
        textView.setTextColor(this.context.getResources().getColor(com.allen.library.R.color.white));
        textView2.setTextColor(this.context.getResources().getColor(com.allen.library.R.color.white));
    }

    /**
     * Passing -1 clears the highlight the next time rows are rebound.
     */
    public void setClickPosition(int i) {
        this.clickId = i;
    }
}
