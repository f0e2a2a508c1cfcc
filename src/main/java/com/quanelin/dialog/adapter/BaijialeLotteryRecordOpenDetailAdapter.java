/*
 * Binds one lottery record per row in the same way as the record list. The record's code is split
 * into player and banker cards, and each side is drawn by a PokerAdapter in a three-column nested
 * grid. The issue is written into the status view. Both grids get new layout managers and adapters
 * on each bind, while this adapter's single decoration instance is reused for all of them.
 */
package com.quanelin.dialog.adapter;

import android.content.Context;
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

public class BaijialeLotteryRecordOpenDetailAdapter extends CommonAdapter<LotteryDetailBean.DataDTOX.DataDTO> {

    private Context mContext;
    /**
     * Reused by every nested grid this adapter configures. The remove call before each add stops a
     * recycled RecyclerView from collecting duplicate copies.
     */
    GridSpaceItemDecoration gridSpaceItemDecoration = new GridSpaceItemDecoration(3,3,false);
    public BaijialeLotteryRecordOpenDetailAdapter(Context context, int layoutId, List<LotteryDetailBean.DataDTOX.DataDTO> datas) {
        super(context, layoutId, datas);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, LotteryDetailBean.DataDTOX.DataDTO bean, int position) {

        TextView tvGameName = holder.getView(R.id.tv_game_name);
        TextView tvGameStatue = holder.getView(R.id.tv_game_statue);
        RecyclerView playerxRecyclerView = holder.getView(R.id.playerxRecyclerView);
        RecyclerView bankerxRecyclerView = holder.getView(R.id.bankerxRecyclerView);
        // A LayoutManager may belong to only one RecyclerView, hence one manager per grid and per
        // bind.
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

        // Code must read "player banker" with one space between and commas within each side.
        // "a,b,c d,e" gives [a,b,c] and [d,e]. Without a space, the banker list is empty.
        String[] code = bean.getCode().split(" ");

        // This is a fixed-size list. An empty code gives [""], one empty card, because splitting
        // an empty string keeps one element.
        List<String> playerList = Arrays.asList(code[0].split(","));

        // Anything after a second space is dropped. For example, "a,b c,d e" gives banker [c,d].
        // Consecutive spaces make code[1] empty and the banker list [""].
        List<String> bankList = code.length > 1 ? Arrays.asList(code[1].split(",")) : new ArrayList<String>();

        // Replacing the adapter each bind clears the previous row's cards from a recycled grid.
        PokerAdapter adapter_shangzhong = new PokerAdapter(mContext, R.layout.item_dice_lottery,3,playerList);
        playerxRecyclerView.setAdapter(adapter_shangzhong);

        PokerAdapter adapter_xiazhong = new PokerAdapter(mContext, R.layout.item_dice_lottery,3,bankList);
        bankerxRecyclerView.setAdapter(adapter_xiazhong);

        tvGameStatue.setText(bean.getIssue());

    }
}
