/*
 * Sends the three requests behind the task-discount screen: the task list, claiming a task reward,
 * and joining a game. Each builds ApiService from RetrofitUtils, runs on an IO thread, delivers on
 * the main thread, and is disposed with the view's lifecycle. List and reward successes go to
 * httpCallback and httpTaskRewardCallback, and a join success goes to httpJoinGameCallback. Every
 * failure, whichever request it came from, is reported through httpError.
 */
package com.quanelin.myframe.ui.fragment.action.presenter;

import androidx.lifecycle.LifecycleOwner;

import com.quanelin.myframe.base.BaseMvpPresenter;
import com.quanelin.myframe.bean.ActivityTaskListBean;
import com.quanelin.myframe.bean.BaseModel;
import com.quanelin.myframe.bean.GameJoinBean;
import com.quanelin.myframe.bean.parme.GameIdParme;
import com.quanelin.myframe.http.BaseObserver;
import com.quanelin.myframe.http.RetrofitUtils;
import com.quanelin.myframe.http.RxSchedulers;
import com.quanelin.myframe.service.ApiService;
import com.quanelin.myframe.ui.fragment.action.contract.TaskDiscountContract;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import javax.inject.Inject;

public class TaskDiscountPresenter extends BaseMvpPresenter<TaskDiscountContract.View> implements TaskDiscountContract.Presenter {

    @Inject
    public TaskDiscountPresenter() {
    }

    @Override
    public void getActivityTaskList(GameIdParme gameIdParme) {
        // When RetrofitUtils has no instance, nothing is sent and the view receives no callback.
        if (RetrofitUtils.getInstance() == null) {
            return;
        }
        RetrofitUtils.getInstance().create(ApiService.class)
                .getActivityTaskList(gameIdParme)
                .compose(RxSchedulers.<ActivityTaskListBean>io_main())
                .as(AutoDispose.<ActivityTaskListBean>autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView)))
                .subscribe(new BaseObserver<ActivityTaskListBean>() {
                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        if (mView == null) {
                            return;
                        }
                        mView.httpError(errorMsg);
                    }

                    @Override
                    public void onSuccess(ActivityTaskListBean bean) {
                        // Drops the result if no view is attached by the time the response
                        // arrives.
                        if (mView == null) {
                            return;
                        }
                        mView.httpCallback(bean);
                    }
                });
    }

    @Override
    public void getTaskReward(GameIdParme gameIdParme) {
        // Same early return as the list request: no instance means no request and no callback.
        if (RetrofitUtils.getInstance() == null) {
            return;
        }
        RetrofitUtils.getInstance().create(ApiService.class)
                .getTaskReward(gameIdParme)
                .compose(RxSchedulers.<BaseModel>io_main())
                .as(AutoDispose.<BaseModel>autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView)))
                .subscribe(new BaseObserver<BaseModel>() {
                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        if (mView == null) {
                            return;
                        }
                        // A failed reward claim is reported through httpError, the same callback
                        // as a failed list load.
                        mView.httpError(errorMsg);
                    }

                    @Override
                    public void onSuccess(BaseModel bean) {
                        if (mView == null) {
                            return;
                        }
                        // The view's handler shows the server message and, on code 0, reloads the
                        // list.
                        mView.httpTaskRewardCallback(bean);
                    }
                });
    }

    @Override
    public void joinGame(GameIdParme gameId) {
        // Same early return as the other requests when no Retrofit instance exists.
        if (RetrofitUtils.getInstance() == null) {
            return;
        }
        RetrofitUtils.getInstance().create(ApiService.class)
                .joinGame(gameId)
                .compose(RxSchedulers.<GameJoinBean>io_main())
                .as(AutoDispose.<GameJoinBean>autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView)))
                .subscribe(new BaseObserver<GameJoinBean>() {
                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        // A failed join is also reported through httpError.
                        mView.httpError(errorMsg);
                    }

                    @Override
                    public void onSuccess(GameJoinBean bean) {
                        // The view opens a web screen with the response data when the code is 0,
                        // and otherwise shows the message.
                        mView.httpJoinGameCallback(bean);
                    }
                });
    }
}
