package com.quanelin.myframe.ui.fragment.action.contract;

import com.quanelin.myframe.base.BaseMvpCallback;
import com.quanelin.myframe.bean.ActivityTaskListBean;
import com.quanelin.myframe.bean.BaseModel;
import com.quanelin.myframe.bean.GameJoinBean;
import com.quanelin.myframe.bean.parme.GameIdParme;

/**
 * MVP pair of one group's tasks: the list, claiming a reward and joining the game a task asks for.
 */
public interface TaskDiscountContract {
    interface Presenter {
        void getActivityTaskList(GameIdParme gameIdParme);

        void getTaskReward(GameIdParme gameIdParme);

        void joinGame(GameIdParme gameId);
    }

    interface View extends BaseMvpCallback {
        void httpCallback(ActivityTaskListBean bean);

        void httpError(String msg);

        void httpTaskRewardCallback(BaseModel bean);

        void httpTaskRewardError(String msg);

        void httpJoinGameCallback(GameJoinBean bean);

        void httpJoinGameError(String msg);
    }
}
