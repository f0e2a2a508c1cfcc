/*
 * Each of the six presenter requests takes the same LotteryRoomParme, with its fields filled as
 * each request needs. The view has a separate callback type for each kind of answer. Room data
 * arrives as LotteryRoomModel, a bet as RoomBalanceModel, and bet records, rules, issues and draw
 * records each as their own model. Failures arrive as text through either httpError or
 * httpIssueError.
 */
package com.quanelin.myframe.ui.activity.room.contract;

import com.quanelin.myframe.base.BaseMvpCallback;
import com.quanelin.myframe.bean.LotteryDetailBean;
import com.quanelin.myframe.bean.parme.LotteryRoomParme;
import com.quanelin.myframe.bean.room.LotteryBetRecordModel;
import com.quanelin.myframe.bean.room.LotteryIssueModel;
import com.quanelin.myframe.bean.room.LotteryRoomModel;
import com.quanelin.myframe.bean.room.LotteryRuleModel;
import com.quanelin.myframe.bean.room.RoomBalanceModel;

/**
 * The number lottery played inside a room: its data, bets, bet records, rules, issues and draws.
 */
public interface RoomLotteryContract {
    interface View extends BaseMvpCallback {
        void httpCallback(LotteryRoomModel model);

        void httpError(String errorMsg);

        void httpBetCallback(RoomBalanceModel model);

        void httpBetRecordCallback(LotteryBetRecordModel model);

        void httpIssueError(String errorMsg);

        void httpRuleCallback(LotteryRuleModel model);

        void httpIssueCallback(LotteryIssueModel model);

        void httpRecordCallback(LotteryDetailBean model);
    }

    interface Presenter {
        void getLottery(LotteryRoomParme parme);

        void bet(LotteryRoomParme parme);

        void betRecord(LotteryRoomParme parme);

        void rule(LotteryRoomParme parme);

        void issue(LotteryRoomParme parme);

        void record(LotteryRoomParme parme);
    }
}
