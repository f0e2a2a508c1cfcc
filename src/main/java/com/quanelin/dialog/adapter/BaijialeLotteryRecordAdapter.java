/*
 * Binds one lottery record per row by splitting its code string into a player side and a banker
 * side. Each side is shown as a three-column grid of card images, using its own nested
 * RecyclerView and PokerAdapter. The status view shows the record's issue. Every bind rebuilds
 * both grids' layout managers and adapters, while all nested grids share one decoration instance.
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

public class BaijialeLotteryRecordAdapter extends CommonAdapter<LotteryDetailBean.DataDTOX.DataDTO> {

    private Context mContext;
    /**
     * One instance is shared by both grids of every row. Convert removes it before adding it, so a
     * recycled RecyclerView never carries it twice. Removing it when it is not attached does
     * nothing.
     */
    GridSpaceItemDecoration gridSpaceItemDecoration = new GridSpaceItemDecoration(3,3,false);
    public BaijialeLotteryRecordAdapter(Context context, int layoutId, List<LotteryDetailBean.DataDTOX.DataDTO> datas) {
        super(context, layoutId, datas);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, LotteryDetailBean.DataDTOX.DataDTO bean, int position) {

        TextView tvGameName = holder.getView(R.id.tv_game_name);
        TextView tvGameStatue = holder.getView(R.id.tv_game_statue);
        RecyclerView playerxRecyclerView = holder.getView(R.id.playerxRecyclerView);
        RecyclerView bankerxRecyclerView = holder.getView(R.id.bankerxRecyclerView);
        // Each RecyclerView gets its own new manager because a LayoutManager can be attached to
        // only one RecyclerView at a time.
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

        // Expects "player banker" separated by one space, with each side comma-separated. For
        // example, "a,b,c d,e" gives player [a,b,c] and banker [d,e]. A code without a space
        // gives an empty banker list.
        String[] code = bean.getCode().split(" ");

        // Arrays.asList gives a fixed-size list backed by the split array. An empty code still
        // yields one card with an empty string, because splitting an empty string returns one
        // empty element.
        List<String> playerList = Arrays.asList(code[0].split(","));

        // Only code[1] is read, so "a b c" drops "c". Two spaces in a row make code[1] empty, and
        // the banker grid then gets one empty-string card.
        List<String> bankList = code.length > 1 ? Arrays.asList(code[1].split(",")) : new ArrayList<String>();

        // A fresh adapter on every bind replaces whatever the recycled grid showed before.
        PokerAdapter adapter_shangzhong = new PokerAdapter(mContext, R.layout.item_dice_lottery,3,playerList);
        playerxRecyclerView.setAdapter(adapter_shangzhong);

        PokerAdapter adapter_xiazhong = new PokerAdapter(mContext, R.layout.item_dice_lottery,3,bankList);
        bankerxRecyclerView.setAdapter(adapter_xiazhong);

        tvGameStatue.setText(bean.getIssue());

    }
}
