/*
 * Fills one draw-result row: the issue with a "期" suffix, the analysis text, and a horizontal
 * child RecyclerView of drawn numbers. The space-separated code string is split and, by the row's
 * type, given to one of four child adapters. Type 2 goes to image cells, 4 to coloured numbers
 * with a "+" separator, 3 to ten-colour numbers, and any other type to LotteryOpenViewAdapter.
 * Each bind creates a new list, layout manager and child adapter for the recycled row.
 */
package com.quanelin.myframe.ui.adapter.room;

import android.content.Context;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cxz.xrecyclerview.rvadapter.CommonAdapter;
import com.cxz.xrecyclerview.rvadapter.base.BaseViewHolder;
import com.norratia.hjhsstwo.R;
import com.quanelin.myframe.bean.LotteryDetailBean;
import com.quanelin.myframe.ui.widget.XLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

public class LotteryTypeOpenLotteryViewAdapter extends CommonAdapter<LotteryDetailBean.DataDTOX.DataDTO> {

    private Context mContext;
    /**
     * These hold only the child adapter from the most recent bind of each type; every convert call
     * overwrites them, so none of them belongs to a particular row.
     */
    LotteryOpenViewAdapter lotteryOpenViewAdapter;
    LotteryOpenSaicheViewAdapter lotteryOpenSaicheViewAdapter;
    LotteryOpenSaiziViewAdapter lotteryOpenSaiziViewAdapter;
    LotteryOpenLiuheViewAdapter lotteryOpenLiuheViewAdapter;
    /**
     * Replaced with a new list on every bind instead of being cleared, so a list already handed to
     * an earlier row's child adapter is left unchanged.
     */
    List<String> mOpenstr = new ArrayList<String>();
    public LotteryTypeOpenLotteryViewAdapter(Context context, int layoutId, List<LotteryDetailBean.DataDTOX.DataDTO> data) {
        super(context, layoutId, data);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, LotteryDetailBean.DataDTOX.DataDTO data, int position) {
        TextView issue = (TextView) holder.getView(R.id.tv_issue);
        TextView tvAnalyse = (TextView) holder.getView(R.id.tv_analyse);
        tvAnalyse.setText(data.getAnalyse());
        RecyclerView lotteryTypeOpenChildRecyclerView = (RecyclerView) holder.getView(R.id.lotteryTypeOpenChildRecyclerView);
        issue.setText(data.getIssue()+"期");
        String str = data.getCode();
        // The code string is split on single spaces: "01 02 03" gives three entries, while two
        // spaces in a row would produce an empty entry between them.
        String[] opens = str.split(" ");
        mOpenstr = new ArrayList<String>();
        XLinearLayoutManager gridLayoutManager = new XLinearLayoutManager(mContext);
        gridLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        lotteryTypeOpenChildRecyclerView.setLayoutManager(gridLayoutManager);
        // Types 2 and 3 and the default path copy the split codes unchanged; only type 4 reshapes
        // the list.
        if(data.getType() == 2){ //色子
            for (String open : opens) {
                mOpenstr.add(open);
            }
            lotteryOpenSaiziViewAdapter = new LotteryOpenSaiziViewAdapter(mContext,R.layout.item_open_lottery_saizi,mOpenstr);
            lotteryTypeOpenChildRecyclerView.setAdapter(lotteryOpenSaiziViewAdapter);
            //"号码 特码 平码
        }else if (data.getType() == 4){
            // Runs one extra pass to insert "+" at index 6 and shift the seventh code to index 7.
            // With seven codes "01 … 07", indexes 0–5 take codes 1–6, index 6 is "+" and index 7
            // takes opens[6], giving eight cells. LotteryOpenLiuheViewAdapter depends on the "+"
            // being at position 6.
            for (int i=0;i<opens.length + 1;i++) {
                String str_open = "";
                if (i==6){
                    str_open = "+"; //加号
                }else if(i==7){
                    str_open = opens[i-1];
                }else{
                    str_open = opens[i];
                }
                // str_open  号码+- 号码 号码
                mOpenstr.add(str_open);
            }
            // Type 4 shares the item_open_lottery_common layout with the default path; only the
            // adapter differs.
            lotteryOpenLiuheViewAdapter = new LotteryOpenLiuheViewAdapter(mContext,R.layout.item_open_lottery_common,mOpenstr);
            lotteryTypeOpenChildRecyclerView.setAdapter(lotteryOpenLiuheViewAdapter);
            //"号码 赛车 PK拾
        }else if (data.getType() == 3){
            for (String open : opens) {
                mOpenstr.add(open);
            }
            lotteryOpenSaicheViewAdapter = new LotteryOpenSaicheViewAdapter(mContext,R.layout.item_open_lottery_saiche,mOpenstr);
            lotteryTypeOpenChildRecyclerView.setAdapter(lotteryOpenSaicheViewAdapter);
            //号码
        }else{
            for (String open : opens) {
                mOpenstr.add(open);
            }
            lotteryOpenViewAdapter = new LotteryOpenViewAdapter(mContext,R.layout.item_open_lottery_common,mOpenstr);
            lotteryTypeOpenChildRecyclerView.setAdapter(lotteryOpenViewAdapter);
        }

    }
}
