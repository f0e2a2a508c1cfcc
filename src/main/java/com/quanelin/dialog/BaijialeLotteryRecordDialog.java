/*
 * Shows the recent draws of one lottery in a full-width list 350 (through ScreenUtils.dip2px)
 * high. The constructor builds the view and at once asks the presenter for page 1 with 20 records.
 * Only httpRecordCallback acts on the reply: it refills the records list that the adapter draws
 * from. httpError shows the message as a toast, and the other contract callbacks stay empty
 * because this dialog sends no other request.
 */
package com.quanelin.dialog;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.toast.ToastUtils;
import com.norratia.hjhsstwo.R;
import com.quanelin.dialog.adapter.BaijialeLotteryRecordAdapter;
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
 * The last draws of a card game (baccarat): each round's issue with the player's and the
 * banker's cards. Loads the first 20 with record.
 */
public class BaijialeLotteryRecordDialog extends CommonDialog implements RoomLotteryContract.View {

    /**
     * Used both for sizing the window and as the adapter's context.
     */
    private final Context mActivity;
    /**
     * Sent as the lottery id of the record request.
     */
    private final int diceType;
    /**
     * The adapter was given this same list object, so new rows reach the screen only by changing
     * its contents and then calling notifyDataSetChanged; it is never reassigned.
     */
    private final List<LotteryDetailBean.DataDTOX.DataDTO> records = new ArrayList<>();
    private BaijialeLotteryRecordAdapter adapter;
    private final RoomLotteryPresenter roomLotteryPresenter = new RoomLotteryPresenter();

    public BaijialeLotteryRecordDialog(Context context, int diceType) {
        super(context, R.style.dialog);
        this.mActivity = context;
        this.diceType = diceType;
        init();
    }

    private void init() {
        setContentView(R.layout.dialog_baijiale_lottery_record);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ScreenUtils.dip2px(mActivity, 350);
        getWindow().setAttributes(params);
        RecyclerView recyclerView = findViewById(R.id.lottery_recycler);
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        adapter = new BaijialeLotteryRecordAdapter(mActivity, R.layout.item_baijiale_lottery_record, records);
        recyclerView.setAdapter(adapter);
        findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // The view must be attached before record is called, or the reply has no dialog to reach.
        roomLotteryPresenter.attachView(this);
        LotteryRoomParme parme = new LotteryRoomParme();
        parme.setLotteryId(diceType);
        parme.setPage_num(1);
        parme.setPage_size(20);
        roomLotteryPresenter.record(parme);
    }

    @Override
    public void httpRecordCallback(LotteryDetailBean model) {
        // A nonzero code or a missing page leaves the list untouched, so a failed reload keeps the
        // rows already shown.
        if (model.getCode() == 0 && model.getData() != null && model.getData().getData() != null) {
            records.clear();
            // Rounds without both hands ("player banker") cannot be drawn.
            for (LotteryDetailBean.DataDTOX.DataDTO item : model.getData().getData()) {
                // For example, "A B" splits into two parts and is kept, while "A" gives one part
                // and a null code is skipped before split, so neither reaches the adapter.
                if (item.getCode() != null && item.getCode().split(" ").length >= 2) {
                    records.add(item);
                }
            }
            // This runs even when every item was filtered out, so an empty reply clears the list
            // on screen.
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
    public void httpBetRecordCallback(LotteryBetRecordModel model) {
    }

    @Override
    public void httpRuleCallback(LotteryRuleModel model) {
    }

    @Override
    public void httpIssueCallback(LotteryIssueModel model) {
    }
}
