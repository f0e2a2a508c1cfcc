/*
 * Loads the followed anchor list through the presenter with a loading dialog, and each server
 * reply either replaces the list or shows the reply's message. An unfollow tap on a row sends the
 * follow request with that anchor's id. When that request returns, its message is shown and the
 * list is requested again without reopening the dialog.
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
import com.quanelin.myframe.bean.FollowAnchorBean;
import com.quanelin.myframe.bean.parme.FollowParme;
import com.quanelin.myframe.bean.room.FollowInfo;
import com.quanelin.myframe.ui.activity.mine.contract.FollowAnchorContract;
import com.quanelin.myframe.ui.activity.mine.presentr.FollowAnchorPresenter;
import com.quanelin.myframe.ui.adapter.mine.follow.FollowAnchorAdapter;
import com.quanelin.myframe.ui.widget.XLinearLayoutManager;

import java.util.ArrayList;

/**
 * 我的关注: the anchors the member follows. Unfollowing one sends the follow toggle for that
 * anchor and loads the list again, so the anchor leaves it.
 */
public class FollowAnchorActivity extends BaseMvpActivity<FollowAnchorPresenter> implements FollowAnchorContract.View {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.head_title)
    TextView headTitle;
    @BindView(R.id.recycler)
    RecyclerView recycler;

    /**
     * Created in initViewAndData with an empty list, then filled only through setNewData.
     */
    private FollowAnchorAdapter adapter;

    @Override
    protected int getLayout() {
        return R.layout.activity_follow_anchor;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initViewAndData() {
        headTitle.setText(getResources().getString(R.string.follow_anchor_title));
        recycler.setLayoutManager(new XLinearLayoutManager(this, RecyclerView.VERTICAL, false));
        adapter = new FollowAnchorAdapter(R.layout.item_follow_anchor, new ArrayList<>(), this);
        // Shown while the list is empty, both before the first reply and when a reply brings an
        // empty list.
        adapter.setEmptyView(LayoutInflater.from(this).inflate(R.layout.empty_view1, recycler, false));
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                // Other child views of the row are ignored; only this button sends a request.
                if (view.getId() == R.id.btn_unfollow) {
                    FollowParme parme = new FollowParme();
                    // The anchor's id is read from the adapter's current data at the tapped
                    // position.
                    parme.setToUserId(adapter.getData().get(position).getId());
                    mPresenter.follow(parme);
                    dialogShow();
                }
            }
        });
        recycler.setAdapter(adapter);
        mPresenter.followAnchorList();
        dialogShow();
    }

    @Override
    public void httpCallback(FollowAnchorBean followAnchorBean) {
        dialogDismiss();
        // Code 0 marks success; any other code keeps the current list and shows the server
        // message.
        if (followAnchorBean.getCode() == 0) {
            adapter.setNewData(followAnchorBean.getData());
        } else {
            ToastUtils.showShort(followAnchorBean.getMsg());
        }
    }

    @Override
    public void httpError(String msg) {
        // Only closes the dialog; the list keeps what it showed and no message appears.
        dialogDismiss();
    }

    @Override
    public void httpCallbackFollow(FollowInfo followInfo) {
        dialogDismiss();
        ToastUtils.showShort(followInfo.getMsg());
        // The list is requested again whatever code the reply carries, and no dialog is opened for
        // this reload.
        mPresenter.followAnchorList();
    }

    @OnClick(R.id.back)
    public void onClick() {
        finish();
    }
}
