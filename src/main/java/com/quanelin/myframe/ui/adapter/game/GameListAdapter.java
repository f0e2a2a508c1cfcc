/*
 * Binds a game list item: its name, an edition icon loaded through GlideUtils with a drawable
 * chosen by the adapter-wide type, and a dimmed image when is_wh is 1. The type is fixed when the
 * adapter is built, so every row gets the same drawable choice.
 */
package com.quanelin.myframe.ui.adapter.game;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norratia.hjhsstwo.R;
import com.quanelin.myframe.bean.GameListBean;
import com.quanelin.myframe.utils.GlideUtils;

import java.util.List;

public class GameListAdapter extends BaseQuickAdapter<GameListBean.DataDTO, BaseViewHolder> {
    private Context context;
    /**
     * Only values 0 to 7 select a drawable below; for any other value, no image load is started
     * for the row.
     */
    private int type;

    public GameListAdapter(int i, List<GameListBean.DataDTO> list, Context context, int type) {
        super(i, list);
        this.context = context;
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, GameListBean.DataDTO dataDTO) {
        View view;
        float f;
        ImageView imageView = (ImageView) baseViewHolder.getView(R.id.item_iv);
        baseViewHolder.setText(R.id.item_name, dataDTO.getName());
        int i = this.type;
        // Types map as follows: 0, 2 and 6 to game_bg1; 3 and 5 to game_bg4; 1 and 7 to game_bg3;
        // 4 to game_bg2.
        if (i == 0 || i == 6 || i == 2) {
            GlideUtils.loadImage(this.context, dataDTO.getEdition_icon(), imageView, R.mipmap.game_bg1, null);
        } else if (i == 5 || i == 3) {
            GlideUtils.loadImage(this.context, dataDTO.getEdition_icon(), imageView, R.mipmap.game_bg4, null);
        } else if (i == 1 || i == 7) {
            GlideUtils.loadImage(this.context, dataDTO.getEdition_icon(), imageView, R.mipmap.game_bg3, null);
        } else if (i == 4) {
            GlideUtils.loadImage(this.context, dataDTO.getEdition_icon(), imageView, R.mipmap.game_bg2, null);
        }
        // Reset the alpha as well, since recycled views keep the dimmed state
        if (dataDTO.getIs_wh() == 1) {
            view = imageView;
            f = 0.3f;
        } else {
            view = imageView;
            f = 1.0f;
        }
        // is_wh 1 gives alpha 0.3, and any other value gives 1.0.
        view.setAlpha(f);
    }
}
