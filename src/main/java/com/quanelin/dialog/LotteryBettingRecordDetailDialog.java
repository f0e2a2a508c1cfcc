/*
 * Shows one lottery bet record in a dialog. The constructor stores the record and context and
 * immediately calls init, which sizes the window by screen orientation and then has initView fill
 * the text views from the record. When the record carries a non-empty code, initView also reveals
 * the winner label and lays the comma-separated analyse values out in a three-column grid through
 * PokerAdapter; otherwise it stops after the bet content.
 */
package com.quanelin.dialog;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fanwe.library.view.SDRecyclerView;
import com.norratia.hjhsstwo.R;
import com.quanelin.dialog.adapter.PokerAdapter;
import com.quanelin.myframe.bean.room.LotteryBetRecordModel;
import com.quanelin.myframe.ui.widget.GridSpaceItemDecoration;
import com.quanelin.myframe.utils.ScreenUtils;

import java.util.Arrays;
import java.util.List;

public class LotteryBettingRecordDetailDialog extends CommonDialog {
    Context mActivity;
    /**
     * Placeholder record; the constructor overwrites it with the caller's record before any view
     * reads it.
     */
    LotteryBetRecordModel.DataBeanX.DataBean mLotteryBettingRecord = new LotteryBetRecordModel.DataBeanX.DataBean();
    TextView tv_lottery_name_issue;
    TextView tv_result;
    TextView tv_game_betting_time;
    TextView tv_game_betting_amount;
    TextView tv_betting_content;
    TextView tv_game_winner;
    SDRecyclerView xLotteryRecordRecyclerView;

    public LotteryBettingRecordDetailDialog(Context context,LotteryBetRecordModel.DataBeanX.DataBean bettingRecord) {
        super(context, R.style.dialog);
        this.mLotteryBettingRecord = bettingRecord;
        this.mActivity = context;
        // init reads mActivity and mLotteryBettingRecord, so both must be assigned before it runs.
        init();
    }

    private void init()
    {
        setContentView(R.layout.dialog_game_dice_lottery_detail);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        // Portrait fills the width at a fixed 350dp height. Landscape fills the height and takes
        // two thirds of the width, dividing first, so a 1000px wide screen gives 1000 / 3 * 2 =
        // 666px.
        if (ScreenUtils.isScreenOriatationPortrait(mActivity)) {
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            params.height = ScreenUtils.dip2px(mActivity, 350);
        }else
        {
            params.width = ScreenUtils.getScreenWidth(mActivity) / 3 * 2;
            params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        }
        getWindow().setAttributes(params);
        initView();

    }

    private void initView()
    {
        tv_lottery_name_issue = findViewById(R.id.tv_lottery_name_issue);
        tv_result = findViewById(R.id.tv_result);
        tv_game_betting_time = findViewById(R.id.tv_game_betting_time);
        tv_game_betting_amount = findViewById(R.id.tv_game_betting_amount);
        tv_betting_content = findViewById(R.id.tv_betting_content);
        tv_game_winner = findViewById(R.id.tv_game_winner);
        xLotteryRecordRecyclerView = findViewById(R.id.lottery_recycler);
        tv_lottery_name_issue.setText(mLotteryBettingRecord.getIssue());
        tv_game_betting_time.setText(mLotteryBettingRecord.getBetTime());
        // Appending an empty string turns the cost into text for setText.
        tv_game_betting_amount.setText(mLotteryBettingRecord.getCost() + "");
        tv_result.setText(mLotteryBettingRecord.getWinOrLoseResult());
        // Status 0 and status 1 each get their own color; any other status shows white.
        if(mLotteryBettingRecord.getStatus() == 0){
            tv_result.setTextColor(Color.parseColor("#00ff08"));
        }else if(mLotteryBettingRecord.getStatus() == 1){
            tv_result.setTextColor(Color.parseColor("#4060ff"));
        }else{
            tv_result.setTextColor(Color.parseColor("#ffffff"));
        }
        tv_betting_content.setText(mLotteryBettingRecord.getBetSelect());

        // TextUtils.isEmpty is true for null or empty, so a record without a code returns here and
        // leaves the winner label and grid untouched.
        if(TextUtils.isEmpty(mLotteryBettingRecord.getCode())){
            return;
        }else{
            tv_game_winner.setVisibility(View.VISIBLE);
        }
        tv_game_winner.setText(mLotteryBettingRecord.getPlayOrBank() + ":");
        GridLayoutManager manager = new GridLayoutManager(mActivity,3);
        manager.setOrientation(RecyclerView.VERTICAL);
        xLotteryRecordRecyclerView.setLayoutManager(manager);
        xLotteryRecordRecyclerView.addItemDecoration(new GridSpaceItemDecoration(3,5,true));
        // Each comma-separated part becomes one cell, so an analyse value of "a,b,c" fills exactly
        // one row of the three-column grid.
        List<String> boderList = Arrays.asList(mLotteryBettingRecord.getAnalyse().split(","));
        PokerAdapter adapter = new PokerAdapter(mActivity, R.layout.item_dice_lottery,3,boderList);
        xLotteryRecordRecyclerView.setAdapter(adapter);
    }
}
