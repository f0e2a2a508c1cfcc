/*
 * Shows the muted users of the current room and lets the user unmute one. On start it sets the
 * title, builds a vertical list with 10-unit spacing and requests the mute list for the room held
 * in RoomInformation; httpCallback replaces the rows. An unmute request is sent from a row's
 * delete button. The cancelling flag records which kind of request went out last, so httpError
 * shows the failure toast only for unmutes. A successful unmute closes the screen.
 */
package com.quanelin.myframe.ui.activity.room;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.cxz.xrecyclerview.rvadapter.MultiItemTypeAdapter;
import com.norratia.hjhsstwo.R;
import com.quanelin.myframe.base.BaseMvpActivity;
import com.quanelin.myframe.bean.BaseModel;
import com.quanelin.myframe.bean.parme.RoomMuteParme;
import com.quanelin.myframe.bean.room.MuteModel;
import com.quanelin.myframe.ui.activity.room.contract.RoomMuteContract;
import com.quanelin.myframe.ui.activity.room.manage.RoomInformation;
import com.quanelin.myframe.ui.activity.room.presenter.RoomMutePresenter;
import com.quanelin.myframe.ui.adapter.room.MuteAdapter;
import com.quanelin.myframe.ui.widget.XLinearLayoutManager;
import com.quanelin.myframe.ui.widget.room.SpaceItemDecoration;
import com.quanelin.myframe.utils.EmptyUtil;

import java.util.ArrayList;
import java.util.List;

public class MuteActivity extends BaseMvpActivity<RoomMutePresenter> implements RoomMuteContract.View {


    @BindView(R.id.xRecyclerView)
    RecyclerView xRecyclerView;
    @BindView(R.id.head_title)
    TextView headTitle;
    @Override
    protected int getLayout() {
        return R.layout.activity_mute;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    private MuteAdapter muteAdapter;
    /**
     * Backing list shared with MuteAdapter; it is final and changed in place, so the adapter
     * always sees the same list.
     */
    private final List<MuteModel.Mute> datas = new ArrayList<>();


    /**
     * One request object serves both listing and unmuting. Fields stay set between calls, so a
     * later pageBlack still carries the BuserId stored by the last cancelblack.
     */
    RoomMuteParme roomMuteParme =new RoomMuteParme();

    /** True while the last request sent was an unmute. */
    private boolean cancelling;

    @Override
    protected void initViewAndData() {
        initData();
    }

    private void initData(){
        headTitle.setText("禁言列表");
        LinearLayoutManager linearLayoutManager = new XLinearLayoutManager(this);
        // XLinearLayoutManager is used through the LinearLayoutManager type, and its orientation
        // is set to vertical explicitly.
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        xRecyclerView.addItemDecoration(new SpaceItemDecoration(10));
        xRecyclerView.setLayoutManager(linearLayoutManager);

        muteAdapter = new MuteAdapter(this, R.layout.item_mute, datas);
        muteAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int p) {
                  // The delete button gets its listener only after its row is tapped. It then
                  // removes the user the row shows at the time of the delete click.
                  view.findViewById(R.id.tv_delete_mute).setOnClickListener(new View.OnClickListener() {
                      @Override
                      public void onClick(View view) {
                          // The position is read at delete time rather than taken from p.
                          // NO_POSITION means the row is no longer bound to data, so that click is
                          // ignored.
                          int pos = holder.getAdapterPosition();
                          if (pos == RecyclerView.NO_POSITION) return;
                          cancelblack(datas.get(pos).getUserId());
                      }
                  });
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Returning false leaves long presses unhandled.
                return false;
            }
        });
        xRecyclerView.setAdapter(muteAdapter);

        pageBlack();
    }

    private void pageBlack(){
        // Without room info there is no room id, so no list request is sent and no loading dialog
        // is shown.
        if(EmptyUtil.isEmpty(RoomInformation.roomInfoModel)) return;
        roomMuteParme.setHost_id(RoomInformation.roomInfoModel.getRoom_id());
        // Cleared so that a failed list load shows no unmute-failure toast.
        cancelling = false;
        mPresenter.pageBlack(roomMuteParme);
        dialogShow();
    }

    private void cancelblack(String id){
        // The host id is refreshed from the current room each time; id is the user id of the row
        // the delete click belongs to.
        roomMuteParme.setHost_id(RoomInformation.roomInfoModel.getRoom_id());
        roomMuteParme.setBuserId(id);
        cancelling = true;
        mPresenter.cancelblack(roomMuteParme);
        dialogShow();
    }


    @OnClick(R.id.back)
    public void onClick() {
        finish();
    }

    @Override
    public void httpCallback(MuteModel model) {
        // The dialog is dismissed for any code, but rows are replaced only when code is 0, so
        // other codes keep the old list.
        dialogDismiss();
        if(model.getCode()==0){
            // Clear then addAll keeps the adapter's list reference; notifyDataSetChanged redraws
            // every row.
            datas.clear();
            datas.addAll(model.getData());
            muteAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void httpCallAddblackback(BaseModel model) {

    }

    @Override
    public void httpCallCancelblackback(BaseModel model) {
        dialogDismiss();
        // Code 0 shows the success toast and finishes the activity instead of reloading; any other
        // code shows the server's message and keeps the screen open.
        if(model.getCode()==0){
            ToastUtils.showShort("取消禁言成功");
            finish();
        }else{
            ToastUtils.showShort(model.getMsg());
        }
    }

    @Override
    public void httpError(String code) {
        // The code argument is not used; only the flag decides whether a toast appears, so a
        // failed list load just closes the dialog.
        if (cancelling) {
            ToastUtils.showShort("取消禁言失败");
        }
        dialogDismiss();
    }
}
