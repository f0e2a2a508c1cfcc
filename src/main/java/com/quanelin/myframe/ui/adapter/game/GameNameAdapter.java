/*
 * Shows game name tabs with an icon. The row at clickId gets a visible indicator view and main_red
 * text, while all other rows hide the indicator and use black text. setClickPosition changes only
 * the stored index, and rows update when they are rebound.
 */
package com.quanelin.myframe.ui.adapter.game;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norratia.hjhsstwo.R;
import com.quanelin.myframe.bean.GameItemBean;

import java.util.List;

public class GameNameAdapter extends BaseQuickAdapter<GameItemBean, BaseViewHolder> {
    private Context context;
    /**
     * -1 means no tab is marked.
     */
    private int clickId = -1;

    public GameNameAdapter(int i, List<GameItemBean> list, Context context) {
        super(i, list);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, GameItemBean gameItemBean) {
        TextView textView = (TextView) baseViewHolder.getView(R.id.title_game);
        View view = baseViewHolder.getView(R.id.view);
        ImageView imageView = (ImageView) baseViewHolder.getView(R.id.game_icon);
        LinearLayout linearLayout = (LinearLayout) baseViewHolder.getView(R.id.item_layout);
        textView.setText(gameItemBean.getGameName());
        // getImage() is used as a drawable resource id, so it must name an existing drawable or
        // getDrawable throws.
        imageView.setImageDrawable(this.context.getResources().getDrawable(gameItemBean.getImage()));
        int adapterPosition = baseViewHolder.getAdapterPosition();
        if (this.clickId != adapterPosition) {
            // 4 is View.INVISIBLE, which keeps the indicator's space so the row layout does not
            // shift. The 0 in the other branch is View.VISIBLE.
            view.setVisibility(4);
            textView.setTextColor(this.context.getResources().getColor(R.color.black));
            return;
        }
        view.setVisibility(0);
        textView.setTextColor(this.context.getResources().getColor(R.color.main_red));
    }

    public void setClickPosition(int i) {
        this.clickId = i;
    }
}
