/*
 * Draws only the two card grids of each lottery record, with no text. Both TextViews are hidden,
 * and the code string is split into player and banker cards. Each side is shown as a three-column
 * PokerAdapter grid inside its own nested RecyclerView. Layout managers and adapters are recreated
 * on every bind, and this adapter's grids share one decoration.
 */
package com.quanelin.dialog.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cxz.xrecyclerview.rvadapter.CommonAdapter;
import com.cxz.xrecyclerview.rvadapter.base.BaseViewHolder;
import com.norratia.hjhsstwo.R;
import com.quanelin.myframe.bean.LotteryDetailBean;
import com.quanelin.myframe.ui.widget.GridSpaceItemDecoration;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class BaijialeLotteryRecordOpenAdapter extends CommonAdapter<LotteryDetailBean.DataDTOX.DataDTO> {

    private Context mContext;
    /**
     * Shared across all rows. Remove-then-add in convert keeps exactly one copy on a rebound
     * RecyclerView, since removing an unattached decoration is a no-op.
     */
    GridSpaceItemDecoration gridSpaceItemDecoration = new GridSpaceItemDecoration(3,3,false);
    public BaijialeLotteryRecordOpenAdapter(Context context, int layoutId, List<LotteryDetailBean.DataDTOX.DataDTO> datas) {
        super(context, layoutId, datas);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, LotteryDetailBean.DataDTOX.DataDTO bean, int position) {

        TextView tvGameName = holder.getView(R.id.tv_game_name);
        TextView tvGameStatue = holder.getView(R.id.tv_game_statue);
        // GONE takes both views out of layout, so the row collapses to the two grids. They are
        // hidden on every bind because holders are reused.
        tvGameName.setVisibility(View.GONE);
        tvGameStatue.setVisibility(View.GONE);

        RecyclerView playerxRecyclerView = holder.getView(R.id.playerxRecyclerView);
        RecyclerView bankerxRecyclerView = holder.getView(R.id.bankerxRecyclerView);
        // Two separate managers are required, since one LayoutManager cannot serve two
        // RecyclerViews.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 3);
        gridLayoutManager.setOrientation(GridLayoutManager.VERTICAL);//设置RecyclerView 布局
        GridLayoutManager gridLayoutManager1 = new GridLayoutManager(mContext, 3);
        gridLayoutManager1.setOrientation(GridLayoutManager.VERTICAL);//设置RecyclerView 布局

        playerxRecyclerView.setLayoutManager(gridLayoutManager);//设置为GridView布局
        playerxRecyclerView.removeItemDecoration(gridSpaceItemDecoration);
        playerxRecyclerView.addItemDecoration(gridSpaceItemDecoration);
        bankerxRecyclerView.setLayoutManager(gridLayoutManager1);//设置为GridView布局
        bankerxRecyclerView.removeItemDecoration(gridSpaceItemDecoration);
        bankerxRecyclerView.addItemDecoration(gridSpaceItemDecoration);

        // Format is "player banker" split on a single space, each side comma-separated. "a,b
        // d,e,f" yields [a,b] and [d,e,f]. With no space, the banker list is empty.
        String[] code = bean.getCode().split(" ");

        // The list is fixed-size over the split array. A blank code still produces one
        // empty-string card, since "".split(",") returns one element.
        List<String> playerList = Arrays.asList(code[0].split(","));

        // Text after a second space is ignored. For example, "a b c" gives banker [b]. A double
        // space makes code[1] empty, so the banker grid gets [""].
        List<String> bankList = code.length > 1 ? Arrays.asList(code[1].split(",")) : new ArrayList<String>();

        // New adapters each bind drop the cards the recycled grid showed for a previous row.
        PokerAdapter adapter_shangzhong = new PokerAdapter(mContext, R.layout.item_dice_lottery,3,playerList);
        playerxRecyclerView.setAdapter(adapter_shangzhong);

        PokerAdapter adapter_xiazhong = new PokerAdapter(mContext, R.layout.item_dice_lottery,3,bankList);
        bankerxRecyclerView.setAdapter(adapter_xiazhong);

    }
}
