/*
 * Bottom betting bar for a game screen: it shows the account balance, a horizontal row of chips
 * loaded from a JSON list in SharedPreferences, and buttons to open recharge or edit the chips.
 * Tapping a chip makes it the only flagged one and stores its amount in betChip. The edit button
 * opens a bottom sheet of denominations read from the asset chip.json, where the user toggles up
 * to six. Confirming with exactly six sorts them, rebuilds and saves the chip list, then calls
 * chip() to reload the row. The picks live in chooseChipNum, shared by the dialog clicks,
 * removeOrAdd, resetChip and the dismiss listener.
 */
package com.quanelin.myframe.ui.widget;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.cxz.xrecyclerview.rvadapter.MultiItemTypeAdapter;
import com.fanwe.library.view.SDAppView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hjq.toast.ToastUtils;
import com.norratia.hjhsstwo.R;
import com.quanelin.dao.PersonDaoImpl;
import com.quanelin.dialog.ChooseChipBottomSheetDialog;
import com.quanelin.dialog.adapter.ChipAdapter;
import com.quanelin.dialog.contract.BalanceContract;
import com.quanelin.dialog.presenter.BalancePresenter;
import com.quanelin.im.constant.RoomConstant;
import com.quanelin.im.model.InBetSucceedBean;
import com.quanelin.myframe.bean.ChipBean;
import com.quanelin.myframe.ui.activity.recharge.RechargeActivity;
import com.quanelin.myframe.utils.CommonUtil;
import com.quanelin.myframe.utils.io.FileUtil;
import com.quanelin.myframe.utils.room.QZJsonUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 游戏下注底部操作栏
 */
public class CommonGameBettingView extends SDAppView implements BalanceContract.View {
    public OnClickBottomListener onClickBottomListener;
    /**
     * Amount of the chip currently selected in the row; chip() replaces the default 1 with the
     * first saved chip's amount.
     */
    public int betChip = 1;
    /**
     * Context passed to the constructor, used to start the recharge screen, build adapters and the
     * dialog, and inflate the dialog layout.
     */
    public Context mActivity;
    public TextView tv_amount;
    /**
     * chipBeans backs the bet row and comes from preferences; chooseChipBeans backs the dialog
     * grid and is re-read from the asset on every opening.
     */
    List<ChipBean> chipBeans, chooseChipBeans;
    RecyclerView xChipRecyclerView;
    TextView tv_choose_chip, tv_recharge;

    ChipAdapter chipAdapter, chooseChipAdapter;
    BalancePresenter balancePresenter = new BalancePresenter();
    ChooseChipBottomSheetDialog chooseChipBottomSheetDialog;
    //选择的筹码面额
    private List<Integer> chooseChipNum = new ArrayList<>();
    /**
     * Kept as a field so chip() can remove this exact instance before adding it again; otherwise
     * each rebuild would stack one more decoration and grow the offsets.
     */
    GridSpaceItemDecoration gridSpaceItemDecoration;
    public CommonGameBettingView(Context context) {
        super(context);
        // Set before initView because the click listeners and chip() use it.
        mActivity = context;
        initView();
    }



    @Override
    protected int onCreateContentView() {
        return R.layout.view_game_betting_buttom;
    }

    private void initView() {
        // Six columns with 15 px spacing, outer edges included; see GridSpaceItemDecoration for
        // how each chip's offsets follow from its position.
        gridSpaceItemDecoration = new GridSpaceItemDecoration(6, 15, true);
        // The presenter reports back through httpCallback and httpError, which do nothing in this
        // class.
        balancePresenter.attachView(this);
        xChipRecyclerView = findViewById(R.id.xChipRecyclerView);
        tv_choose_chip = findViewById(R.id.tv_choose_chip);
        tv_recharge = findViewById(R.id.tv_recharge);
        tv_amount = findViewById(R.id.tv_amount);

        tv_recharge.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                mActivity.startActivity(new Intent(mActivity, RechargeActivity.class));
            }
        });
        tv_choose_chip.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                showChooseChipSheetDialog();
            }
        });

        //设置金额
        tv_amount.setText(CommonUtil.double2Str(Double.valueOf(PersonDaoImpl.getInstances().query().getTotal_account())));
        // Builds the chip row only after the views have been looked up.
        chip();
    }

    /**
     * Runs once from initView and again after a chip edit is saved, so it rebuilds the layout
     * manager, the data and the adapter from the stored preference each time.
     */
    private void chip() {

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mActivity);
        linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);//设置 recyclerview 布局方式为横向布局
        xChipRecyclerView.setLayoutManager(linearLayoutManager);

        xChipRecyclerView.removeItemDecoration(gridSpaceItemDecoration);
        xChipRecyclerView.addItemDecoration(gridSpaceItemDecoration);
        chipBeans = new ArrayList<>();
        String resultData = SPUtils.getInstance().getString(RoomConstant.CHOOSECHIP, "");
        // The stored JSON must parse to a list with at least one entry, because get(0) below reads
        // the first chip.
        chipBeans = new Gson().fromJson(resultData, new TypeToken<List<ChipBean>>() {
        }.getType());
        // The first chip is the default bet, matching resetChip, which flags the first entry.
        betChip = chipBeans.get(0).getChipAmount();

        chipAdapter = new ChipAdapter(mActivity, R.layout.item_dice_lottery, chipBeans);
        chipAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Exclusive selection: on a row of 1, 5, 10, tapping position 2 sets betChip to 10
                // and leaves only index 2 flagged before the redraw.
                betChip = chipAdapter.getDatas().get(position).getChipAmount();
                for (int i = 0; i < chipAdapter.getDatas().size(); i++) {
                    if (i == position) {
                        chipAdapter.getDatas().get(i).setFlag(true);
                    } else {
                        chipAdapter.getDatas().get(i).setFlag(false);
                    }

                }
                chipAdapter.notifyDataSetChanged();
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        xChipRecyclerView.setAdapter(chipAdapter);
    }


    @Override
    protected void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        super.onActivityStarted(activity);

    }

    @Override
    public void onActivityResumed(Activity activity) {
        super.onActivityResumed(activity);


    }

    @Override
    public void httpCallback(InBetSucceedBean.DataDTO bean) {

    }

    @Override
    public void httpError(String msg) {

    }


    /**
     * Returns this so the call can be chained after the constructor.
     */
    public CommonGameBettingView setOnClickBottomListener(OnClickBottomListener onClickBottomListener) {
        this.onClickBottomListener = onClickBottomListener;
        return this;
    }

    public interface OnClickBottomListener {

        void onPositiveClick();

        void onNegtiveClick();
    }

    /**
     * Adding appends without checking for duplicates. Removing drops entries equal to value, and
     * does nothing on an empty list.
     */
    private void removeOrAdd(int value, boolean isRemove) {
        if (isRemove && chooseChipNum.size() == 0) {
            return;
        }
        if (isRemove) {
            for (int i = 0; i < chooseChipNum.size(); i++) {
                // get(i) returns an Integer, which is unboxed here, so the amounts are compared by
                // value.
                if (chooseChipNum.get(i) == value) {
                    chooseChipNum.remove(i);
                }
            }
        } else {
            chooseChipNum.add(value);
        }
    }

    /***
     * 根据选择的面额重新生成筹码列表，第一个筹码默认选中
     * @param chipMap
     */
    private String resetChip(List<Integer> chipMap) {
        List<ChipBean> list = new ArrayList<ChipBean>();
        for (int i = 0; i < chipMap.size(); i++) {
            ChipBean chipBean = new ChipBean();
            // Only the fifteen listed denominations get an amount and an explicit false flag; any
            // other value matches no case, so the bean is added without either setter being
            // called.
            switch (chipMap.get(i)) {
                case 1:
                    chipBean.setChipAmount(1);
                    chipBean.setFlag(false);
                    break;
                case 5:
                    chipBean.setChipAmount(5);
                    chipBean.setFlag(false);
                    break;

                case 10:
                    chipBean.setChipAmount(10);
                    chipBean.setFlag(false);
                    break;

                case 20:
                    chipBean.setChipAmount(20);
                    chipBean.setFlag(false);
                    break;

                case 50:

                    chipBean.setChipAmount(50);
                    chipBean.setFlag(false);
                    break;

                case 100:
                    chipBean.setChipAmount(100);
                    chipBean.setFlag(false);
                    break;

                case 200:
                    chipBean.setChipAmount(200);
                    chipBean.setFlag(false);
                    break;

                case 500:
                    chipBean.setChipAmount(500);
                    chipBean.setFlag(false);
                    break;

                case 1000:
                    chipBean.setChipAmount(1000);
                    chipBean.setFlag(false);
                    break;

                case 2000:
                    chipBean.setChipAmount(2000);
                    chipBean.setFlag(false);
                    break;


                case 2500:
                    chipBean.setChipAmount(2500);
                    chipBean.setFlag(false);
                    break;


                case 5000:
                    chipBean.setChipAmount(5000);
                    chipBean.setFlag(false);
                    break;


                case 10000:
                    chipBean.setChipAmount(10000);
                    chipBean.setFlag(false);
                    break;


                case 20000:

                    chipBean.setChipAmount(20000);
                    chipBean.setFlag(false);
                    break;


                case 50000:
                    chipBean.setChipAmount(50000);
                    chipBean.setFlag(false);
                    break;

            }
            if (list.size() == 0) {
                chipBean.setFlag(true);
            }
            list.add(chipBean);
        }
        // The caller passes chooseChipNum itself, so it is cleared only after the loop has
        // finished reading it, leaving the next dialog with no picks.
        chooseChipNum.clear();
        // The JSON saved under CHOOSECHIP and read back by chip().
        return QZJsonUtil.object2Json(list);
    }

    /**
     * 显示选择筹码
     */
    private void showChooseChipSheetDialog() {
        // A single dialog is created lazily and reused; the check below stops a second tap from
        // rebuilding it while it is open.
        if (null == chooseChipBottomSheetDialog) {
            chooseChipBottomSheetDialog = new ChooseChipBottomSheetDialog(mActivity);
        }
        if (chooseChipBottomSheetDialog.isShowing()) {
            return;
        }
        // Denominations are re-read on every opening, so flags changed in an earlier session do
        // not carry over.
        String resultData = FileUtil.readAssets("chip.json", mActivity);
        chooseChipBeans = new Gson().fromJson(resultData, new TypeToken<List<ChipBean>>() {
        }.getType());
        // A fresh content view is inflated on every opening and replaces the previous one through
        // setContentView.
        View dialogView = LayoutInflater.from(mActivity).inflate(R.layout.dialog_choose_chip, null, false);
        RecyclerView xChooseChipRecyclerView = dialogView.findViewById(R.id.xChooseChipRecyclerView);
        TextView tv_edit_chip = dialogView.findViewById(R.id.tv_edit_chip);
        // Five columns, matching the spanCount of 5 given to the decoration below.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mActivity, 5);
        gridLayoutManager.setOrientation(RecyclerView.VERTICAL);//设置 recyclerview 布局方式为纵向布局
        xChooseChipRecyclerView.setLayoutManager(gridLayoutManager);
        xChooseChipRecyclerView.addItemDecoration(new GridSpaceItemDecoration(5, 25, true));

        chooseChipAdapter = new ChipAdapter(mActivity, R.layout.item_dice_lottery, chooseChipBeans);
        xChooseChipRecyclerView.setAdapter(chooseChipAdapter);
        chooseChipAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Tapping a flagged chip unflags it and removes its amount. Tapping an unflagged
                // one adds it, unless six are already chosen: then a hint is shown and the return
                // skips the redraw, since nothing changed.
                for (int i = 0; i < chooseChipBeans.size(); i++) {
                    if (i == position) {
                        if (chooseChipBeans.get(i).isFlag()) {
                            chooseChipBeans.get(i).setFlag(false);
                            removeOrAdd(chooseChipBeans.get(i).getChipAmount(), true);

                        } else {
                            if (chooseChipNum.size() == 6) {
                                ToastUtils.show(R.string.video_game_choose_chip_hint);
                                return;
                            }
                            chooseChipBeans.get(i).setFlag(true);
                            removeOrAdd(chooseChipBeans.get(i).getChipAmount(), false);

                        }

                    }
                }
                chooseChipAdapter.notifyDataSetChanged();
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });

        tv_edit_chip.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Saving needs exactly six picks. The ascending sort orders the row from small to
                // large, so picks 100, 1, 50, 5, 10, 20 are saved as 1, 5, 10, 20, 50, 100, and 1
                // becomes the default bet.
                if (chooseChipNum.size() == 6) {
                    Collections.sort(chooseChipNum);
                    String chip = resetChip(chooseChipNum);
                    // Saved before chip() runs, because chip() reads the list back from
                    // preferences.
                    SPUtils.getInstance().put(RoomConstant.CHOOSECHIP, chip);
                    chip();
                    chooseChipBottomSheetDialog.dismiss();
                } else {
                    ToastUtils.show(R.string.video_game_choose_chip_hint2);
                }
            }
        });

        chooseChipBottomSheetDialog.setContentView(dialogView);
        chooseChipBottomSheetDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // Closing the sheet without saving throws away the partial picks.
                chooseChipNum.clear();
            }
        });
        chooseChipBottomSheetDialog.show();
    }
}
