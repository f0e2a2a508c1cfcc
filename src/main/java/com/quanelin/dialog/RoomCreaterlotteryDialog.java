/*
 * Shows a bottom sheet with a four-column grid of LotteryModel.DataBean items and passes each tap
 * to a callback the caller supplies. The constructor sets up the window and builds an adapter over
 * the shared lists field. onBsCreaterRequestLotterySuccess later replaces the contents of that
 * same list and refreshes the grid. setItemClickCallback should be called before the user can tap
 * an item.
 */
package com.quanelin.dialog;

import android.app.Activity;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cxz.xrecyclerview.rvadapter.MultiItemTypeAdapter;
import com.fanwe.library.listener.SDItemClickCallback;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.norratia.hjhsstwo.R;
import com.quanelin.myframe.bean.room.LotteryModel;
import com.quanelin.myframe.ui.adapter.room.RoomCreateLottreyAdapter;

import java.util.ArrayList;
import java.util.List;

import ru.oleg543.utils.Window;

public class RoomCreaterlotteryDialog extends BottomSheetDialog {
    private RecyclerView gv_content;
    List<LotteryModel.DataBean> lists = new ArrayList<>();

    Activity activity;
    private RoomCreateLottreyAdapter mAdapter;

    public RoomCreaterlotteryDialog(@NonNull Activity context) {
        super(context);
        this.activity = context;
        init();
    }

    private void init() {
        supportRequestWindowFeature(android.view.Window.FEATURE_NO_TITLE);
        Window.setFlags(getWindow(), WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.dialog_room_creater_lottery);
        setCanceledOnTouchOutside(true);
        // Makes the bottom sheet container's background transparent, so only the layout's own
        // drawing shows. The container only exists once setContentView has run.
        getWindow().findViewById(com.allen.library.R.id.design_bottom_sheet).setBackgroundResource(android.R.color.transparent);

        gv_content = findViewById(R.id.gv_content);
        setAdapter();
    }

    private void setAdapter() {
        GridLayoutManager manager = new GridLayoutManager(activity, 4, GridLayoutManager.VERTICAL, false);
        gv_content.setLayoutManager(manager);

        // The adapter holds this same list instance, so the contents are changed in place with
        // clear and addAll, never by assigning a new list to lists.
        mAdapter = new RoomCreateLottreyAdapter(activity, R.layout.item_room_lottery, lists);
        mAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Taps are ignored while the list is empty. Otherwise a non-negative position,
                // which excludes RecyclerView's -1 "no position", is looked up in lists and
                // forwarded with the tapped view.
                if (lists.size() == 0) {
                } else {
                    if (position >= 0) {
                        mItemClickCallback.onItemClick(position, lists.get(position), view);
                    }
                }
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Returning false leaves long presses unconsumed.
                return false;
            }
        });
        gv_content.setAdapter(mAdapter);
    }


    public void onBsCreaterRequestLotterySuccess(LotteryModel model) {
        // A reply with no items keeps the current grid. For example, 3 shown items and an empty
        // reply still show those 3 items.
        if (model.getData().size() > 0){
            lists.clear();
            lists.addAll(model.getData());
            mAdapter.notifyDataSetChanged();
        }
    }


    /**
     * Null until setItemClickCallback is called.
     */
    private SDItemClickCallback<LotteryModel.DataBean> mItemClickCallback;

    public void setItemClickCallback(
            SDItemClickCallback<LotteryModel.DataBean> callback) {
        mItemClickCallback = callback;
    }
}
