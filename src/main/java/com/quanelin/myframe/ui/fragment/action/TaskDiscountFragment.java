/*
 * Shows one activity's task list and lets the user either open a game to work on an unfinished
 * task or claim the reward for a finished one. initViewAndData sends the stored id to the
 * presenter. httpCallback builds an adapter from the returned list and routes taps on each row's
 * controls: one opens a details popup, and the other starts an in-app game screen, asks the
 * presenter to join an external game, or requests the reward. The join and reward requests show
 * the loading dialog, and every callback, success or error, dismisses it. A successful reward
 * reloads the list with the same request object.
 */
package com.quanelin.myframe.ui.fragment.action;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.norratia.hjhsstwo.R;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.zhouwei.library.CustomPopWindow;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.quanelin.myframe.base.BaseMvpFragment;
import com.quanelin.myframe.bean.ActivityTaskListBean;
import com.quanelin.myframe.bean.BaseModel;
import com.quanelin.myframe.bean.GameJoinBean;
import com.quanelin.myframe.bean.parme.GameIdParme;
import com.quanelin.myframe.ui.activity.lottery.GameBaccaratActivity;
import com.quanelin.myframe.ui.activity.lottery.OriginalLotteryActivity;
import com.quanelin.myframe.ui.activity.webview.AgentWebActivity;
import com.quanelin.myframe.ui.activity.webview.WebViewActivity;
import com.quanelin.myframe.ui.adapter.action.ActivityTaskAdapter;
import com.quanelin.myframe.ui.fragment.action.contract.TaskDiscountContract;
import com.quanelin.myframe.ui.fragment.action.presenter.TaskDiscountPresenter;
import com.quanelin.myframe.ui.widget.XLinearLayoutManager;
import com.quanelin.myframe.view.FixedRecyclerView;

import java.util.List;

public class TaskDiscountFragment extends BaseMvpFragment<TaskDiscountPresenter> implements TaskDiscountContract.View  {
    @BindView(R.id.recycler_task_discount)
    FixedRecyclerView recyclerTaskDiscount;
    @BindView(R.id.layout)
    LinearLayout layout;
    /**
     * Activity id from the constructor, sent as the list request id, and kept in the arguments for
     * onCreate to read back when the system recreates the fragment.
     */
    private String id;
    /**
     * Request object that carries the list id; httpTaskRewardCallback reuses it so that a reload
     * fetches the same list.
     */
    private GameIdParme gameIdParme;
    /**
     * Shared request object for joinGame; its id is overwritten on every claim-button tap for an
     * external game.
     */
    private GameIdParme gameId;
    /**
     * Platform of the last game sent to joinGame, written just before the request so
     * httpJoinGameCallback can choose a screen; stays 0 until the first join.
     */
    private int platform_id = 0;
    @Override
    protected int getLayout() {
        return R.layout.fragment_task_discount;
    }

    @Override
    protected void initViewAndData() {
        recyclerTaskDiscount.setLayoutManager(new XLinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        // Built here, after onCreate has restored id from the arguments, so a recreated fragment
        // asks for the same list.
        gameIdParme = new GameIdParme();
        gameId = new GameIdParme();
        gameIdParme.setId(id);
        mPresenter.getActivityTaskList(gameIdParme);
    }

    SmartRefreshLayout smartRefresh;

    /**
     * Stores id in both the field and the arguments Bundle under key "id"; onCreate reads it back
     * from that key.
     */
    public TaskDiscountFragment(String id) {
        this.id = id;
        this.smartRefresh = smartRefresh;
        Bundle args = new Bundle();
        args.putString("id", id);
        setArguments(args);
    }
    /**
     * A fragment that the system recreates is built through this constructor, so id then comes
     * only from the arguments.
     */
    public TaskDiscountFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A fragment that the system recreates gets its arguments back, not its fields.
        if (getArguments() != null) {
            id = getArguments().getString("id");
        }
    }
    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    public void httpCallback(ActivityTaskListBean bean) {
        dialogDismiss();
        // On a non-zero code nothing happens: the old list stays and no message is shown.
        if (bean.getCode() == 0) {
            List<ActivityTaskListBean.DataDTO> data = bean.getData();
            // A new adapter is made on every successful load, so each reload replaces the rows and
            // attaches a listener to the new data.
            ActivityTaskAdapter adapter = new ActivityTaskAdapter(R.layout.item_activity_task, data, getActivity());
            recyclerTaskDiscount.setAdapter(adapter);
            // The listener captures this load's data list, and position indexes into that list.
            adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    switch (view.getId()) {
                        case R.id.ask:
                            showTaskPop(data.get(position));


                            break;

                        case R.id.btn_lingqu:


                            // Status 0 starts the game; any other status is treated as claimable
                            // and requests the reward.
                            if (data.get(position).getStatus() == 0) {//未完成
                                // Platform 4 games open inside the app without a request; every
                                // other platform goes through joinGame.
                                if (data.get(position).getPlatform_id() == 4) {//官方游戏
                                    Intent intent;
                                    // Kind id "2001" opens GameBaccaratActivity with no extras;
                                    // any other kind id is parsed to an int for the lottery
                                    // screen, so a non-numeric value throws NumberFormatException
                                    // here.
                                    if (data.get(position).getKind_id().equals("2001")) {//判断百家乐
                                        intent = new Intent(getActivity(), GameBaccaratActivity.class);
                                    } else {
                                        intent = new Intent(getActivity(), OriginalLotteryActivity.class);
                                        intent.putExtra("kind_id", Integer.parseInt(data.get(position).getKind_id()));
                                        intent.putExtra("name", "");
                                    }
                                    startActivity(intent);
                                } else {
                                    // httpJoinGameCallback reads the platform from this field, so
                                    // it must be set before joinGame is called.
                                    platform_id = data.get(position).getPlatform_id();
                                    gameId.setId(data.get(position).getGame_id());
                                    mPresenter.joinGame(gameId);
                                    dialogShow();
                                }


                            } else {//领取
                                // A fresh request object per claim, carrying the task's own id
                                // rather than its game id.
                                GameIdParme parme = new GameIdParme();
                                parme.setId(data.get(position).getId());
                                mPresenter.getTaskReward(parme);
                                dialogShow();

                            }
                            break;

                    }
                }
            });
        }

    }

    /**
     * Inflates the popup, shows it centred over layout with the background dimmed to 0.7, and then
     * fills in the title, detail and content; the detail text goes into the view with id time. The
     * know button dismisses it.
     */
    private void showTaskPop(ActivityTaskListBean.DataDTO data) {
        View mTaskView = LayoutInflater.from(getActivity()).inflate(R.layout.pop_activity_task, null);
        CustomPopWindow customPopWindow = new CustomPopWindow.PopupWindowBuilder(getActivity())
                .setView(mTaskView)
                .enableBackgroundDark(true)
                .setBgDarkAlpha(0.7f)
                .create()
                .showAtLocation(layout, Gravity.CENTER, 0, 0);
        TextView btnKnow = mTaskView.findViewById(R.id.know);
        TextView tvTitle = mTaskView.findViewById(R.id.title);
        TextView tvTime = mTaskView.findViewById(R.id.time);
        TextView tvContent = mTaskView.findViewById(R.id.content);
        tvTitle.setText(data.getTitle());
        tvTime.setText(data.getDetail());
        tvContent.setText(data.getContent());
        btnKnow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                customPopWindow.dissmiss();
            }
        });
    }



    @Override
    public void httpError(String msg) {
        dialogDismiss();
    }

    @Override
    public void httpTaskRewardCallback(BaseModel bean) {
        dialogDismiss();
        // Both outcomes show the server's message; only success reloads the list, so a claimed
        // task shows its new status.
        if (bean.getCode() == 0) {
            ToastUtils.showShort(bean.getMsg());
            mPresenter.getActivityTaskList(gameIdParme);

        } else {
            ToastUtils.showShort(bean.getMsg());
        }

    }

    @Override
    public void httpTaskRewardError(String msg) {
        dialogDismiss();
    }


    @Override
    public void httpJoinGameCallback(GameJoinBean bean) {
        dialogDismiss();
        if (bean.getCode() == 0) {
            Intent intent;
            // Platform 5 opens WebViewActivity and any other joined platform opens
            // AgentWebActivity; both receive the response data as "url" along with platform_id.
            if (platform_id == 5) {//跳转web页面
                intent = new Intent(getActivity(), WebViewActivity.class);
            } else {
                intent = new Intent(getActivity(), AgentWebActivity.class);
            }
            intent.putExtra("url", bean.getData());
            intent.putExtra("platform_id", platform_id);
            startActivity(intent);
        }else{
            ToastUtils.showShort(bean.getMsg());
        }
    }

    @Override
    public void httpJoinGameError(String msg) {
        dialogDismiss();
    }

}
