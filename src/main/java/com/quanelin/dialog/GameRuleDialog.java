/*
 * Shows the play rules of one lottery in a full-width list. The constructor builds the view,
 * attaches itself to the presenter and requests the rules with setId(diceType); that request sets
 * no page number or page size. httpRuleCallback replaces the rules list that the adapter draws
 * from, and httpError shows a toast. The other contract callbacks stay empty because only rule is
 * requested here.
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
import com.quanelin.myframe.bean.LotteryDetailBean;
import com.quanelin.myframe.bean.parme.LotteryRoomParme;
import com.quanelin.myframe.bean.room.LotteryBetRecordModel;
import com.quanelin.myframe.bean.room.LotteryIssueModel;
import com.quanelin.myframe.bean.room.LotteryRoomModel;
import com.quanelin.myframe.bean.room.LotteryRuleModel;
import com.quanelin.myframe.bean.room.RoomBalanceModel;
import com.quanelin.myframe.ui.activity.room.contract.RoomLotteryContract;
import com.quanelin.myframe.ui.activity.room.presenter.RoomLotteryPresenter;
import com.quanelin.myframe.ui.adapter.room.LotteryTypePlayRuleViewAdapter;
import com.quanelin.myframe.utils.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The play rules of a card game (baccarat), loaded with rule for its lottery id.
 */
public class GameRuleDialog extends CommonDialog implements RoomLotteryContract.View {

    private final Context mActivity;
    /**
     * Sent as the id of the rule request, not as a lottery id as in the record dialogs.
     */
    private final int diceType;
    /**
     * The adapter holds this same list, so it is refilled in place before notifyDataSetChanged.
     */
    private final List<LotteryRuleModel.DataBean> rules = new ArrayList<>();
    private LotteryTypePlayRuleViewAdapter adapter;
    private final RoomLotteryPresenter roomLotteryPresenter = new RoomLotteryPresenter();

    public GameRuleDialog(Context context, int diceType) {
        super(context, R.style.dialog);
        this.mActivity = context;
        this.diceType = diceType;
        init();
    }

    private void init() {
        setContentView(R.layout.dialog_game_rule);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ScreenUtils.dip2px(mActivity, 350);
        getWindow().setAttributes(params);
        RecyclerView recyclerView = findViewById(R.id.rule_recycler);
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        adapter = new LotteryTypePlayRuleViewAdapter(mActivity, R.layout.item_room_lottery_playrules, rules);
        recyclerView.setAdapter(adapter);
        findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // Must happen before rule is called so the reply can reach this dialog.
        roomLotteryPresenter.attachView(this);
        LotteryRoomParme parme = new LotteryRoomParme();
        parme.setId(diceType);
        roomLotteryPresenter.rule(parme);
    }

    @Override
    public void httpRuleCallback(LotteryRuleModel model) {
        // Unlike the record dialogs, there is no inner page: getData is the rule list itself, and
        // a null list or a nonzero code leaves the old rules shown.
        if (model.getCode() == 0 && model.getData() != null) {
            rules.clear();
            // All rules are copied as they come, in the reply's order, with no filtering.
            rules.addAll(model.getData());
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
    public void httpIssueCallback(LotteryIssueModel model) {
    }

    @Override
    public void httpRecordCallback(LotteryDetailBean model) {
    }
}
