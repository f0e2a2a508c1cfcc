/*
 * Binds a mixed game grid in which each item's type picks both its layout and how its image is
 * loaded. Types 0, 2 and 6 use item_game_remen and load the edition icon through GlideUtils with
 * game_bg1. Types 1, 3, 4, 5 and 7 use item_lottery_menu and load the plain icon with Glide
 * directly. Items with is_wh 1 are drawn at 0.3 alpha.
 */
package com.quanelin.myframe.ui.adapter.game;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norratia.hjhsstwo.R;
import com.quanelin.myframe.bean.GameListBean;
import com.quanelin.myframe.utils.GlideUtils;

import java.util.List;

public class GameTypeAdapter extends BaseMultiItemQuickAdapter<GameListBean.DataDTO, BaseViewHolder> {
    private Context context;

    public GameTypeAdapter(List<GameListBean.DataDTO> list, Context context) {
        // Registers one layout per type; the library takes each row's view type from the item
        // itself.
        super(list);
        this.context = context;
        addItemType(0, R.layout.item_game_remen);
        addItemType(1, R.layout.item_lottery_menu);
        addItemType(2, R.layout.item_game_remen);
        addItemType(3, R.layout.item_lottery_menu);
        addItemType(4, R.layout.item_lottery_menu);
        addItemType(5, R.layout.item_lottery_menu);
        addItemType(6, R.layout.item_game_remen);
        addItemType(7, R.layout.item_lottery_menu);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, GameListBean.DataDTO dataDTO) {
        float f;
        ImageView imageView = (ImageView) baseViewHolder.getView(R.id.item_iv);
        baseViewHolder.setText(R.id.item_name, dataDTO.getName());
        // Any view type other than 0, 2 and 6 falls to the Glide branch, including types that were
        // never registered.
        int itemViewType = baseViewHolder.getItemViewType();
        if (itemViewType == 0 || itemViewType == 6) {
            GlideUtils.loadImage(this.context, dataDTO.getEdition_icon(), imageView, R.mipmap.game_bg1, null);
        } else if (itemViewType != 2) {
            Glide.with(this.context).load(dataDTO.getIcon()).into(imageView);
        } else {
            GlideUtils.loadImage(this.context, dataDTO.getEdition_icon(), imageView, R.mipmap.game_bg1, null);
        }
        // Reset the alpha as well, since recycled views keep the dimmed state
        if (dataDTO.getIs_wh() == 1) {
            f = 0.3f;
        } else {
            f = 1.0f;
        }
        // is_wh 1 gives 0.3, while 0 or any other value gives 1.0.
        imageView.setAlpha(f);
    }
}
