/*
 * Lists games as text labels in a popup and highlights one of them. The row whose adapter position
 * equals the selected index is drawn with white text on the mine_btn_login background, and every
 * other row gets grey text on the unshaped background.
 */
package com.quanelin.myframe.ui.adapter.mine.account;

import android.content.Context;
import android.widget.TextView;

import butterknife.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quanelin.myframe.bean.GameListBean1;

import java.util.List;

public class PopBetGameAdapter extends BaseQuickAdapter<GameListBean1.DataDTO, BaseViewHolder> {
    private Context context;
    /**
     * -1 matches no row, since adapter positions start at 0, so nothing is highlighted until
     * setSelected is called.
     */
    private int selected=-1;
    private List<GameListBean1.DataDTO> data_stustas;
    public PopBetGameAdapter(int layoutResId, List<GameListBean1.DataDTO> data, Context context) {
        super(layoutResId, data);
        data_stustas=data;
        this.context=context;
    }

    @Override
    protected void convert(BaseViewHolder helper, GameListBean1.DataDTO item) {
        int pos=helper.getAdapterPosition();
        TextView textView=helper.getView(R.id.time);
        textView.setText(item.getName());
        if (pos==selected){
            textView.setTextColor(context.getResources().getColor(com.allen.library.R.color.white));
            textView.setBackground(context.getResources().getDrawable(com.norratia.hjhsstwo.R.drawable.mine_btn_login));
        }else {
            textView.setTextColor(context.getResources().getColor(com.norratia.hjhsstwo.R.color.color_auxiliary_fond_grey));
            textView.setBackground(context.getResources().getDrawable(com.norratia.hjhsstwo.R.drawable.mine_btn_unlogin_unshape));
        }

    }
    /**
     * Only stores the index. Rows repaint only when they are bound again, so the caller has to
     * notify the adapter afterwards for the highlight to move.
     */
    public void setSelected(int selected) {
        this.selected = selected;
    }
}
