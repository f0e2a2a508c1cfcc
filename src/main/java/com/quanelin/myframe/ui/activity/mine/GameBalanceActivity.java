/*
 * Shows the game balance of each platform and lets the user recall it, using the presenter that
 * initInject injects. initViewAndData sets up the list and asks for the balances. The recall
 * button on a row and the recall-all button both call mPresenter.esc and show the loading dialog.
 * The presenter answers through httpCallback for the list, httpEscCallback for a recall, or
 * httpError, and each of these closes the dialog. After any recall answer, whatever its code, the
 * list is requested again, so each recall makes two requests.
 */
package com.quanelin.myframe.ui.activity.mine;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.norratia.hjhsstwo.R;
import com.quanelin.myframe.base.BaseMvpActivity;
import com.quanelin.myframe.bean.BaseModel;
import com.quanelin.myframe.bean.GameBalanceBean;
import com.quanelin.myframe.bean.parme.GameBalanceParme;
import com.quanelin.myframe.ui.activity.mine.contract.GameBalanceContract;
import com.quanelin.myframe.ui.activity.mine.presentr.GameBalancePresenter;
import com.quanelin.myframe.ui.adapter.mine.balance.GameBalanceAdapter;
import com.quanelin.myframe.ui.widget.XLinearLayoutManager;

import java.util.ArrayList;

/**
 * 游戏余额: the balance left in each game platform. Recall brings one platform's balance back to
 * the wallet; recall all (no platform) brings them all back. The list is loaded again after each.
 */
public class GameBalanceActivity extends BaseMvpActivity<GameBalancePresenter> implements GameBalanceContract.View {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.head_title)
    TextView headTitle;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.btn_recall_all)
    TextView btnRecallAll;

    /**
     * Created once in initViewAndData with an empty list. httpCallback replaces its data, and the
     * row-click handler reads that data by position.
     */
    private GameBalanceAdapter adapter;

    @Override
    protected int getLayout() {
        return R.layout.activity_game_balance;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initViewAndData() {
        headTitle.setText(getResources().getString(R.string.game_balance_title));
        recycler.setLayoutManager(new XLinearLayoutManager(this, RecyclerView.VERTICAL, false));
        adapter = new GameBalanceAdapter(R.layout.item_game_balance, new ArrayList<>(), this);
        // The empty view shows while the adapter holds no rows: before the first answer arrives,
        // and when the server sends no platforms.
        adapter.setEmptyView(LayoutInflater.from(this).inflate(R.layout.empty_view1, recycler, false));
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                if (view.getId() == R.id.btn_recall) {
                    GameBalanceParme parme = new GameBalanceParme();
                    // The platform id is read from the adapter's current data at the clicked
                    // position. A row tapped after a reload therefore recalls whatever platform
                    // now sits in that slot.
                    parme.setPlatform_id(adapter.getData().get(position).getPlatform_id());
                    mPresenter.esc(parme);
                    dialogShow();
                }
            }
        });
        recycler.setAdapter(adapter);
        mPresenter.gameBalance();
        dialogShow();
    }

    @OnClick({R.id.back, R.id.btn_recall_all})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.btn_recall_all:
                // The parameter is left without a platform id. That is the only thing that sets
                // this request apart from a recall on a single row.
                mPresenter.esc(new GameBalanceParme());
                dialogShow();
                break;
        }
    }

    @Override
    public void httpCallback(GameBalanceBean gameBalanceBean) {
        dialogDismiss();
        // Only code 0 replaces the rows. On any other code the old rows stay and the server
        // message is shown in a toast.
        if (gameBalanceBean.getCode() == 0) {
            adapter.setNewData(gameBalanceBean.getData());
        } else {
            ToastUtils.showShort(gameBalanceBean.getMsg());
        }
    }

    @Override
    public void httpError(String msg) {
        // Only the dialog closes; the message is not shown and the list keeps its earlier rows.
        dialogDismiss();
    }

    @Override
    public void httpEscCallback(BaseModel baseModel) {
        dialogDismiss();
        ToastUtils.showShort(baseModel.getMsg());
        // Reloads whether or not the recall succeeded, and the toast shows the server message in
        // both cases. This reload opens no loading dialog of its own.
        mPresenter.gameBalance();
    }
}
