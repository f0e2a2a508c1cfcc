/*
 * Shows the purchase options for one guard tier in a two-column grid, lets the user pick one, and
 * buys it for the current room through RoomGuardBuyPresenter. The tier comes from the type
 * argument and the options from a serialized list, both read in onCreate. Tapping an item stores
 * its id in payChannelId. The buy button checks the room's current guard type in
 * RoomInformation.roomInfoModel and asks for confirmation when the purchase renews or replaces a
 * guard, then sends the request. On success the room model gets the new guard type and remaining
 * days, and the host activity is closed.
 */
package com.quanelin.myframe.ui.fragment.room;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.cxz.xrecyclerview.rvadapter.MultiItemTypeAdapter;
import com.norratia.hjhsstwo.R;
import com.sd.lib.blocker.FDurationBlocker;
import com.quanelin.myframe.base.BaseMvpFragment;
import com.quanelin.myframe.bean.OpenGuardsBean;
import com.quanelin.myframe.bean.parme.RoomGuardBuyParme;
import com.quanelin.myframe.bean.room.RoomGuardOpenModel;
import com.quanelin.myframe.ui.activity.room.contract.RoomGuardBuyContract;
import com.quanelin.myframe.ui.activity.room.manage.RoomInformation;
import com.quanelin.myframe.ui.activity.room.presenter.RoomGuardBuyPresenter;
import com.quanelin.myframe.ui.adapter.room.GuardOpenAmountAdapter;
import com.quanelin.myframe.ui.widget.GridSpaceItemDecoration;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class FragmentOpenGuard extends BaseMvpFragment<RoomGuardBuyPresenter> implements RoomGuardBuyContract.View {
    private GuardOpenAmountAdapter guardOpenAmountAdapter;

    @BindView(R.id.xRecyclerView)
    RecyclerView xRecyclerView;
    @BindView(R.id.tv_guard_buy)
    TextView tv_guard_buy;
    /**
     * Guard tier of this page; httpCallback maps 0 to guard type 1 and any other value to guard
     * type 2. Stays -1 when no arguments were given.
     */
    private int type = -1;
    /**
     * Id of the selected option, -1 until an item is tapped; the buy button refuses to proceed
     * while it is -1.
     */
    private int payChannelId = -1;

    private static FragmentOpenGuard fragment;
    private List<RoomGuardOpenModel.GuardConfig> datas = new ArrayList<>();
    /**
     * Throttles item taps: onItemClick returns early whenever blockDuration(300) reports a block.
     */
    private FDurationBlocker blocker = new FDurationBlocker();

    public static FragmentOpenGuard newInstance(int type, List<RoomGuardOpenModel.GuardConfig> datas) {
        Bundle args = new Bundle();
        args.putInt("type", type);
        // Callers must pass a serializable List implementation such as ArrayList; otherwise this
        // cast throws.
        args.putSerializable("datas", (Serializable) datas);
        fragment = new FragmentOpenGuard();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_open_guard;
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            type = getArguments().getInt("type");
            // Replaces the default empty list before initView builds the adapter from datas.
            datas = (List<RoomGuardOpenModel.GuardConfig>) (getArguments().getSerializable("datas"));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected void initViewAndData() {
        initView();
    }

    private void initView() {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 2);
        gridLayoutManager.setOrientation(RecyclerView.VERTICAL);
        xRecyclerView.setLayoutManager(gridLayoutManager);
        // The spacing of 15 is passed in pixels, not dp, so the gap looks smaller on denser
        // screens.
        int spacingInPixels = 15;
        xRecyclerView.addItemDecoration(new GridSpaceItemDecoration(2, spacingInPixels, true));
        guardOpenAmountAdapter = new GuardOpenAmountAdapter(getActivity(), R.layout.item_guard_open, datas);
        xRecyclerView.setAdapter(guardOpenAmountAdapter);
        guardOpenAmountAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {

            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                if (blocker.blockDuration(300)) return;
                // A holder no longer bound to the list reports position -1
                // (RecyclerView.NO_POSITION), which would otherwise index out of range.
                if (position == -1) return;
                // Marks only the tapped option as selected, clears the rest and records its id.
                // For example, tapping position 1 of three options leaves the flags false, true,
                // false and sets payChannelId to the second option's id.
                for (int i = 0; i < datas.size(); i++) {
                    if (i == position) {
                        datas.get(i).setFlag(true);
                    } else {
                        datas.get(i).setFlag(false);
                    }
                    payChannelId = datas.get(position).getId();
                    guardOpenAmountAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        tv_guard_buy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (FragmentOpenGuard.this.payChannelId == -1) {
                    ToastUtils.showShort("请选择金额");
                    return;
                }
                // Type 0 buys guard type 1. Already owning type 1 means a renewal, and owning type
                // 2 means that guard's remaining time is lost, so both cases ask first. Any other
                // current type buys directly.
                if (type == 0) {
                    if (RoomInformation.roomInfoModel.getGuardType() == 1) {
                        buyGuardConfig("您已购买此守护，是否续费?");
                    } else if (RoomInformation.roomInfoModel.getGuardType() == 2) {
                        buyGuardConfig("您已购买星之守护，购买银之守护后星之守护剩余时间将消失，是否购买?");
                    } else {
                        buyGuardConfig();
                    }
                } else {
                    // Mirror case for guard type 2, with the renewal and replacement prompts
                    // swapped.
                    if (RoomInformation.roomInfoModel.getGuardType() == 1) {
                        buyGuardConfig("您已购买银之守护，购买星之守护后银之守护剩余时间将消失，是否购买?");
                    } else if (RoomInformation.roomInfoModel.getGuardType() == 2) {
                        buyGuardConfig("您已购买此守护，是否续费?");
                    } else {
                        buyGuardConfig();
                    }
                }
            }
        });
    }

    /**
     * Shows a confirmation dialog with the given message; only the positive button goes on to the
     * purchase, and the negative one just dismisses.
     */
    private void buyGuardConfig(String msg) {
        new AlertDialog.Builder(getActivity())
                .setTitle("提示")
                .setMessage(msg)
                .setPositiveButton("购买", new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        buyGuardConfig();
                    }
                }).setNegativeButton("取消", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        }).show();
    }

    /**
     * One parameter object is reused and overwritten on every purchase.
     */
    RoomGuardBuyParme roomGuardBuyParme = new RoomGuardBuyParme();

    /**
     * Builds the request from the current room id and the selected option id as a string. It then
     * shows the loading dialog until httpCallback or httpGuardBuyError dismisses it.
     */
    public void buyGuardConfig() {
        roomGuardBuyParme.setAnchorId(RoomInformation.roomInfoModel.getRoom_id());
        roomGuardBuyParme.setGuardConfigId(payChannelId + "");
        mPresenter.buyGuardConfig(roomGuardBuyParme);
        dialogShow();
    }

    @Override
    public void httpGuardBuyError(String error) {
        dialogDismiss();
        ToastUtils.showShort("购买失败");
    }

    @Override
    public void httpCallback(OpenGuardsBean data) {
        dialogDismiss();
        // A non-zero code is a server-side refusal; its message is shown and the page stays open
        // for another try.
        if (data.getCode() == 0) {
            if (type == 0) {
                // Records the new guard type and remaining days in the shared room model, so later
                // reads of RoomInformation.roomInfoModel, including the buy button's checks, see
                // the purchase.
                RoomInformation.roomInfoModel.setGuardType(1);
                RoomInformation.roomInfoModel.setLastDay(data.getData().getLastDays());
            } else {
                RoomInformation.roomInfoModel.setGuardType(2);
                RoomInformation.roomInfoModel.setLastDay(data.getData().getLastDays());
            }
            ToastUtils.showShort("购买成功");
            getActivity().finish();
        } else {
            ToastUtils.showShort(data.getMsg());
        }
    }
}
