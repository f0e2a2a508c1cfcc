/*
 * Lists the user's bets on one lottery in a full-width dialog and opens a detail dialog for a
 * tapped bet. The constructor builds the view, attaches itself to the presenter and asks for page
 * 1 with 20 bet records. httpBetRecordCallback refills the records list that the adapter draws
 * from, and httpError shows a toast. The other contract callbacks stay empty because this dialog
 * sends only the bet-record request.
 */
package com.quanelin.dialog;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cxz.xrecyclerview.rvadapter.MultiItemTypeAdapter;
import com.hjq.toast.ToastUtils;
import com.norratia.hjhsstwo.R;
import com.quanelin.dialog.adapter.LotteryBetttingRecordAdapter;
import com.quanelin.myframe.bean.LotteryDetailBean;
import com.quanelin.myframe.bean.parme.LotteryRoomParme;
import com.quanelin.myframe.bean.room.LotteryBetRecordModel;
import com.quanelin.myframe.bean.room.LotteryIssueModel;
import com.quanelin.myframe.bean.room.LotteryRoomModel;
import com.quanelin.myframe.bean.room.LotteryRuleModel;
import com.quanelin.myframe.bean.room.RoomBalanceModel;
import com.quanelin.myframe.ui.activity.room.contract.RoomLotteryContract;
import com.quanelin.myframe.ui.activity.room.presenter.RoomLotteryPresenter;
import com.quanelin.myframe.utils.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The user's bets on a card game (baccarat): issue, stake and result; a tap opens the bet's
 * detail. Loads the first 20 with betRecord.
 */
public class BaijieleLotteryBettingRecordDialog extends CommonDialog implements RoomLotteryContract.View {

    private final Context mActivity;
    /**
     * Sent as the lottery id of the bet-record request.
     */
    private final int diceType;
    /**
     * Shared with the adapter and with the click handler, which indexes into it; it is refilled in
     * place and never reassigned.
     */
    private final List<LotteryBetRecordModel.DataBeanX.DataBean> records = new ArrayList<>();
    private LotteryBetttingRecordAdapter adapter;
    private final RoomLotteryPresenter roomLotteryPresenter = new RoomLotteryPresenter();

    public BaijieleLotteryBettingRecordDialog(Context context, int diceType) {
        super(context, R.style.dialog);
        this.mActivity = context;
        this.diceType = diceType;
        init();
    }

    private void init() {
        setContentView(R.layout.dialog_baijiale_betting_record);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ScreenUtils.dip2px(mActivity, 350);
        getWindow().setAttributes(params);
        RecyclerView recyclerView = findViewById(R.id.lottery_recycler);
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        adapter = new LotteryBetttingRecordAdapter(mActivity, R.layout.item_lottery_betting_record, records);
        // The listener is set before the adapter is attached to the RecyclerView, so taps work
        // from the first bind.
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // A position outside 0 to size minus 1, such as -1, returns here instead of
                // throwing IndexOutOfBoundsException from records.get.
                if (position < 0 || position >= records.size()) {
                    return;
                }
                // The detail dialog gets the row object itself, the one held in records.
                new LotteryBettingRecordDetailDialog(mActivity, records.get(position)).show();
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Returning false leaves the long press unconsumed, so it does nothing here.
                return false;
            }
        });
        recyclerView.setAdapter(adapter);
        findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // Attaching first lets the reply to betRecord reach httpBetRecordCallback.
        roomLotteryPresenter.attachView(this);
        LotteryRoomParme parme = new LotteryRoomParme();
        parme.setLotteryId(diceType);
        parme.setPage_num(1);
        parme.setPage_size(20);
        roomLotteryPresenter.betRecord(parme);
    }

    @Override
    public void httpBetRecordCallback(LotteryBetRecordModel model) {
        // A nonzero code or a missing page keeps the previous rows on screen.
        if (model.getCode() == 0 && model.getData() != null && model.getData().getData() != null) {
            records.clear();
            // Unlike the draw-record dialog, every row of the reply is kept, with no filter on its
            // content.
            records.addAll(model.getData().getData());
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void httpError(String errorMsg) {
        ToastUtils.show(errorMsg);
    }

    @Override
    public void httpIssueError(String errorMsg) {
    }

    @Override
    public void httpCallback(LotteryRoomModel model) {
    }

    @Override
    public void httpBetCallback(RoomBalanceModel model) {
    }

    @Override
    public void httpRuleCallback(LotteryRuleModel model) {
    }

    @Override
    public void httpIssueCallback(LotteryIssueModel model) {
    }

    @Override
    public void httpRecordCallback(LotteryDetailBean model) {
    }
}
