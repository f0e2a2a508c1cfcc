/*
 * Bottom-sheet dialog for buying a room guard in one of two tiers. onCreateView binds the views
 * and asks RoomOpenGuardPresenter for the guard configs; its httpCallback splits them into silver
 * and gold lists and builds a two-page ViewPager with custom tabs. When a new page becomes
 * primary, SimplePagerAdapter rebinds that page's views into shared fields and initView rebuilds
 * the amount grid, so the selection in payChannelId belongs to the visible page. The buy button
 * may confirm through an AlertDialog before buyGuardConfig sends the request, and the purchase
 * callback writes the new guard type and remaining days into RoomInformation.roomInfoModel and
 * closes the sheet.
 */
package com.quanelin.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ToastUtils;
import com.cxz.xrecyclerview.rvadapter.MultiItemTypeAdapter;
import com.fanwe.library.listener.SDItemClickCallback;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.tabs.TabLayout;
import com.norratia.hjhsstwo.R;
import com.sd.lib.blocker.FDurationBlocker;
import com.quanelin.myframe.bean.OpenGuardsBean;
import com.quanelin.myframe.bean.parme.RoomGuardBuyParme;
import com.quanelin.myframe.bean.room.LotteryModel;
import com.quanelin.myframe.bean.room.RoomGuardOpenModel;
import com.quanelin.myframe.ui.activity.room.contract.RoomGuardBuyContract;
import com.quanelin.myframe.ui.activity.room.contract.RoomOpenGuardContract;
import com.quanelin.myframe.ui.activity.room.manage.RoomInformation;
import com.quanelin.myframe.ui.activity.room.presenter.RoomGuardBuyPresenter;
import com.quanelin.myframe.ui.activity.room.presenter.RoomOpenGuardPresenter;
import com.quanelin.myframe.ui.adapter.room.GuardOpenAmountAdapter;
import com.quanelin.myframe.ui.adapter.room.RoomCreateLottreyAdapter;
import com.quanelin.myframe.ui.fragment.room.FragmentOpenGuard;
import com.quanelin.myframe.utils.ButtomSheet.BottomSheetUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements both presenter views: the config list and the purchase result arrive through the two
 * httpCallback overloads.
 */
public class OpenGuardDialog extends BottomSheetDialogFragment implements RoomOpenGuardContract.View, RoomGuardBuyContract.View {
    /**
     * Taken from the sheet's parent in onStart's posted runnable; null before that runs.
     */
    private BottomSheetBehavior<View> mBottomSheetBehavior;
    @BindView(R.id.bottom_sheet_tabs)
    TabLayout bottomSheetTabLayout;
    @BindView(R.id.bottom_sheet_viewpager)
    ViewPager bottomSheetViewPager;
    private RoomCreateLottreyAdapter mAdapter;
    private SDItemClickCallback<LotteryModel.DataBean> mItemClickCallback;
    Context mContext;
    @BindView(R.id.ll_openGuard)
    LinearLayout ll_openGuard;
    public AlertDialog alertDialog;
    /**
     * Tab titles, filled in the config callback; getPageTitle and setupViewPager's loop read it,
     * so it holds both entries before the pager is set up.
     */
    List<String> titles = new ArrayList<>();
    private List<RoomGuardOpenModel.GuardConfig> datas = new ArrayList<>();
    /**
     * Filled from configs whose type is 1; every other type goes to goldDatas.
     */
    private List<RoomGuardOpenModel.GuardConfig> silverDatas = new ArrayList<>();
    private List<RoomGuardOpenModel.GuardConfig> goldDatas = new ArrayList<>();
    private GuardOpenAmountAdapter guardOpenAmountAdapter;
    private RecyclerView gv_content;
    List<LotteryModel.DataBean> lists = new ArrayList<>();
    RoomOpenGuardPresenter roomOpenGuardPresenter = new RoomOpenGuardPresenter();
    private static FragmentOpenGuard fragment;
    /**
     * Position of the page whose views are bound; -1 until setPrimaryItem runs the first time, and
     * read on purchase to choose guard type 1 or 2.
     */
    private int type = -1;
    ImageView iv_guard_ltqp;
    RecyclerView xRecyclerView;
    TextView tv_guard;
    TextView tv_guard_buy;
    /**
     * Id of the chosen guard config, sent as the purchase's guard config id; reset to -1 by
     * initView on every page switch.
     */
    private int payChannelId = -1;
    /**
     * Selected config's month count times 30, e.g. 3 months gives 90.
     */
    private int lastDay = 0;


    /**
     * Used by the grid click handler with a duration of 300; a true result makes that click return
     * early.
     */
    private FDurationBlocker blocker = new FDurationBlocker();

    //购买守护
    RoomGuardBuyParme roomGuardBuyParme = new RoomGuardBuyParme();
    RoomGuardBuyPresenter roomGuardBuyPresenter = new RoomGuardBuyPresenter();

    public OpenGuardDialog() {
    }

    public OpenGuardDialog(@NonNull Context context) {
        // mContext is set only here; dialogShow casts it to Activity, so it expects this
        // constructor with an Activity.
        this.mContext = context;
    }
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_open_guard, container, false);
        // Views must be bound before the config request, because its callback sets up the bound
        // ViewPager and tabs.
        ButterKnife.bind(this, view);
        roomOpenGuardPresenter.attachView(this);
        roomOpenGuardPresenter.getGuardConfigList();
        return view;
    }

    /**
     * Rebuilds the amount grid for the page in type, using the views setPrimaryItem just bound,
     * and resets any earlier selection so a choice made on the other tier cannot be bought from
     * this page.
     */
    private void initView(){
        // Tab 0 is silver and any other position is gold. datas points at the same list object, so
        // selection flags live in silverDatas/goldDatas and are cleared on each tab switch.
        if(type == 0){
            iv_guard_ltqp.setImageResource(R.mipmap.ic_guard_ltqp_h);
            tv_guard.setText("银之守护专属特权");
            datas = silverDatas;
        } else {
            iv_guard_ltqp.setImageResource(R.mipmap.ic_guard_ltqp_l);
            tv_guard.setText("星之守护专属特权");
            datas = goldDatas;
        }
        payChannelId = -1;
        lastDay = 0;
        for (int i = 0; i < datas.size(); i++) {
            datas.get(i).setFlag(false);
        }
        // Four columns of amount options per row.
        GridLayoutManager manager = new GridLayoutManager(getActivity(), 4);
        manager.setOrientation(RecyclerView.VERTICAL);
        xRecyclerView.setLayoutManager(manager);
        guardOpenAmountAdapter = new GuardOpenAmountAdapter(getActivity(), R.layout.item_guard_open, datas
        );
        xRecyclerView.setAdapter(guardOpenAmountAdapter);
        guardOpenAmountAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, final int position) {
                if (blocker.blockDuration(300)) {
                    return;
                }
                // Guards against RecyclerView's NO_POSITION value of -1.
                if (position == -1) {
                    return;
                }

                // Flags only the clicked item as selected, records its config id and day count,
                // and refreshes the grid so the highlight moves.
                for(int i = 0;i<datas.size(); i ++){
                    if(i == position ){
                        datas.get(i).setFlag(true);
                    }else{
                        datas.get(i).setFlag(false);
                    }
                    payChannelId = datas.get(position).getId();
                    lastDay = datas.get(position).getMonth() * 30;
                    guardOpenAmountAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        tv_guard_buy.setOnClickListener(v -> {
            // -1 means no amount has been picked on this page yet.
            if(payChannelId == -1){
                ToastUtils.showShort("请选择金额");
                return;
            }
            // Default prompt asks whether to renew; it is kept when the user already holds this
            // page's tier.
            String content = "您已购买此守护，是否续费?";
            // Silver page: holding gold (type 2) swaps in a warning that the gold time will be
            // lost, holding silver (type 1) keeps the renewal prompt, and any other type buys with
            // no prompt.
            if(type == 0){//银之守护页面
                if(RoomInformation.roomInfoModel.getGuardType() == 2){
                    content = "您已购买星之守护，" +
                            "购买银之守护后星之守护剩余时间将消失，是否购买?";
                }else if(RoomInformation.roomInfoModel.getGuardType() != 1){
                    buyGuardConfig();
                    return;
                }

            }else {//星之守护页面
                // Gold page mirrors the silver case: holding silver (type 1) warns it will be
                // lost, holding gold (type 2) asks about renewal, anything else buys directly.
                if(RoomInformation.roomInfoModel.getGuardType() == 1){
                    content = "您已购买银之守护，" +
                            "购买星之守护后银之守护剩余时间将消失，是否购买?";
                }else if(RoomInformation.roomInfoModel.getGuardType() != 2){
                    buyGuardConfig();
                    return;
                }
            }
            buyGuardConfig(content);
        });
    }
    /**
     * Shows a confirmation with the given message; only the positive button starts the purchase,
     * and the negative button just closes the prompt.
     */
    private void buyGuardConfig(String content){
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle("提示")
                .setMessage(content)
                .setPositiveButton("购买", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        buyGuardConfig();
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }).show();
    }
    /**
     * Called from the config callback once titles holds both entries; the loop and the
     * tab-background code index tabs 0 and 1, matching the adapter's count of 2.
     */
    private void setupViewPager() {
        // Keeps both pages attached as children of the pager, where setPrimaryItem looks them up
        // by index.
        bottomSheetViewPager.setOffscreenPageLimit(2);
        bottomSheetViewPager.setAdapter(new SimplePagerAdapter(getContext()));
        bottomSheetTabLayout.setSelectedTabIndicatorHeight(0);
        bottomSheetTabLayout.setupWithViewPager(bottomSheetViewPager);
        BottomSheetUtils.setupViewPager(bottomSheetViewPager);
        for (int i=0;i<titles.size();i++){
            bottomSheetTabLayout.getTabAt(i).setCustomView(getTabView(i));
        }
        // The first tab starts highlighted; the listener then moves the gradient background to the
        // selected tab and clears the other.
        bottomSheetTabLayout.getTabAt(0).view.setBackgroundResource(R.drawable.btn_common_orange_to_red_shape);
        bottomSheetTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if(tab.getPosition() == 0){
                    bottomSheetTabLayout.getTabAt(0).view.setBackgroundResource(R.drawable.btn_common_orange_to_red_shape);
                    bottomSheetTabLayout.getTabAt(1).view.setBackgroundResource(com.fanwe.library.R.color.transparent);
                }else{
                    bottomSheetTabLayout.getTabAt(1).view.setBackgroundResource(R.drawable.btn_common_orange_to_red_shape);
                    bottomSheetTabLayout.getTabAt(0).view.setBackgroundResource(com.fanwe.library.R.color.transparent);
                }
            }
            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }
    /**
     * Builds a custom tab view: position 0 gets the silver label and icon, any other position gets
     * the other tier's label and icon.
     */
    public View getTabView(int tabNum)  {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.customtablayout, null);
        TextView textView = view.findViewById(R.id.tv);
        ImageView imageView = view.findViewById(R.id.iv_guard);
        if(tabNum == 0){
            textView.setText("银之守护");
            imageView.setImageResource(R.mipmap.ic_guard_silver);
        }else{
            textView.setText("星之守护");
            imageView.setImageResource(R.mipmap.ic_guard_gold);
        }
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();//返回以对话框形式显示fragment的Dialog对象
        if (dialog != null) {
            View bottomSheet = dialog.findViewById(com.allen.library.R.id.design_bottom_sheet);//拿到dialog的根布局
            bottomSheet.getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;//设置高度的属性
        }
        // 控制BottomSheetDialog的高度代码
        final View view = getView();
        // Posted so it runs after the view is attached: only then does it have the
        // CoordinatorLayout parent whose behavior is the BottomSheetBehavior.
        view.post(new Runnable() {
            @Override
            public void run() {
                View parent = (View) view.getParent();//获取父容器
                CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) (parent).getLayoutParams();//获取其布局参数
                CoordinatorLayout.Behavior behavior = params.getBehavior();//通过布局参数拿到Behavior
                mBottomSheetBehavior = (BottomSheetBehavior) behavior;//强转类型
                mBottomSheetBehavior.setBottomSheetCallback(mBottomSheetBehaviorCallback);//设置dialog的滑动时的行为
                int displayHeight = getActivity().getWindowManager().getDefaultDisplay().getHeight();//获取屏幕高度
                // Integer math on the display height, e.g. 1920px gives a 1440px peek height.
                mBottomSheetBehavior.setPeekHeight(displayHeight * 3 / 4);//设置初始化的高度为屏幕高的3/4
                parent.setBackgroundColor(Color.TRANSPARENT);//将底部拖动的背景颜色设置为透明
            }
        });
    }


    /**
     * Supplies two pages, both inflated from the same layout. setPrimaryItem rebinds the shared
     * view fields and calls initView only on the first call or when the primary position changes,
     * since it can be called many times for the same page.
     */
    class SimplePagerAdapter extends PagerAdapter {
        private Context context;

        SimplePagerAdapter(Context context) {
            this.context = context;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            View view = LayoutInflater.from(container.getContext()).inflate(R.layout.fragment_open_guard, container, false);
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public int getCount() {
            return 2;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return object == view;
        }

        @Override
        public int getItemPosition(Object object) {
            return super.getItemPosition(object);
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            return titles.get(position);
        }
        @Override
        public void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            if(type == -1){
                type = position;
                iv_guard_ltqp =  container.getChildAt(position).findViewById(R.id.iv_guard_ltqp);
                xRecyclerView =  container.getChildAt(position).findViewById(R.id.xRecyclerView);
                tv_guard =  container.getChildAt(position).findViewById(R.id.tv_guard);
                tv_guard_buy =  container.getChildAt(position).findViewById(R.id.tv_guard_buy);
                initView();
            }else{
                if(type != position){
                    type = position;
                    iv_guard_ltqp =  container.getChildAt(position).findViewById(R.id.iv_guard_ltqp);
                    xRecyclerView =  container.getChildAt(position).findViewById(R.id.xRecyclerView);
                    tv_guard =  container.getChildAt(position).findViewById(R.id.tv_guard);
                    tv_guard_buy =  container.getChildAt(position).findViewById(R.id.tv_guard_buy);
                    initView();
                }
            }

            super.setPrimaryItem(container, position, object);
        }
    }

    /**
     * Any drag is answered by forcing the collapsed state, so the sheet stays at its peek height
     * instead of following the finger.
     */
    private BottomSheetBehavior.BottomSheetCallback mBottomSheetBehaviorCallback = new BottomSheetBehavior.BottomSheetCallback() {

        @Override
        public void onStateChanged(@NonNull View bottomSheet, int newState) {
            if (newState == BottomSheetBehavior.STATE_DRAGGING) {
                mBottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
            }
        }

        @Override
        public void onSlide(@NonNull View bottomSheet, float slideOffset) {
        }
    };

    /**
     * Callback used only as a dismissal notice from onDismiss.
     */
    public void setItemClickCallback(SDItemClickCallback<LotteryModel.DataBean> itemClickCallback) {
        mItemClickCallback = itemClickCallback;
    }
    @Override
    public void onDismiss(DialogInterface dialog) {
        if (mItemClickCallback != null) {
            // Fired with 0 and nulls; it carries no item, only the fact that the sheet closed.
            mItemClickCallback.onItemClick(0, null, null);
        }
        super.onDismiss(dialog);
    }

    @Override
    public void show(FragmentManager fragmentManager, String tag) {
        // Removes this instance from the manager first, so a repeat show adds it afresh.
        fragmentManager.beginTransaction().remove(this).commit();
        super.show(fragmentManager, tag);
    }



    /**
     * Shows a 200 by 200 pixel loading dialog, centered over a 0.8 dim. It returns early if the
     * Activity is finishing, builds the dialog only while alertDialog is null, and does nothing
     * while it is already showing.
     */
    public void dialogShow() {
        if (((Activity)mContext).isFinishing()) {
            return;
        }
        LayoutInflater inflater = (LayoutInflater)mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View dialogView = inflater.inflate(R.layout.dialog_loading,null );

        if (alertDialog == null) {
            AlertDialog.Builder builder = new AlertDialog.Builder(mContext, R.style.transparentDialog);
            builder.setView(dialogView);
            alertDialog = builder.create();
            alertDialog.setCanceledOnTouchOutside(false);
            alertDialog.setCancelable(true);

        }
        if (!alertDialog.isShowing()) {
            alertDialog.show();
            Window window = alertDialog.getWindow();

            if (window != null) {
                WindowManager.LayoutParams layoutParam = window.getAttributes();
                alertDialog.getWindow().setDimAmount(0.8f);
                layoutParam.gravity = Gravity.CENTER;
                layoutParam.width = 200;
                layoutParam.height = 200;
                alertDialog.getWindow().setAttributes(layoutParam);
            }
        }
    }

    /**
     * Nulling the field makes the next dialogShow build a fresh dialog.
     */
    private void dialogDismiss() {
        if (alertDialog != null) {
            alertDialog.dismiss();
            alertDialog = null;
        }
    }
    @Override
    public void httpCallback(OpenGuardsBean result) {
         // Code 0 is success: the page's position picks the new guard type (silver page 1, gold
         // page 2), and the returned remaining days are stored before the sheet closes. Any other
         // code shows the server's message.
         if (result.getCode() == 0) {
             if(type == 0){
                 RoomInformation.roomInfoModel.setGuardType(1);
                 RoomInformation.roomInfoModel.setLastDay(result.getData().getLastDays());
             }else {
                 RoomInformation.roomInfoModel.setGuardType(2);
                 RoomInformation.roomInfoModel.setLastDay(result.getData().getLastDays());
             }
             ToastUtils.showShort("购买成功");
             dismiss();
        } else {
            ToastUtils.showShort(result.getMsg());
        }

    }

    @Override
    public void httpCallback(RoomGuardOpenModel result) {
        // This local datas shadows the field and holds the full server list. It is split by type
        // into the two tier lists, which are cleared first so a repeated response does not
        // duplicate entries.
        List<RoomGuardOpenModel.GuardConfig> datas = result.getData();
        goldDatas.clear();
        silverDatas.clear();
        for(RoomGuardOpenModel.GuardConfig data : datas){
            if(data.getType() == 1){
                silverDatas.add(data);
            }else {
                goldDatas.add(data);
            }
        }
        // Exactly two titles, one per page of SimplePagerAdapter.
        titles.clear();
        titles.add("银");
        titles.add("金");
        setupViewPager();
    }

    @Override
    public void httpError(String error) {
        // Closes any loading dialog before the toast.
        dialogDismiss();
        ToastUtils.showShort("请求网络超时,请检查你的网络");
    }

    //------------------------------------------购买守护------------------------------------------

    public void buyGuardConfig(){
        // Attached on each purchase, so the buy presenter only gets this view once a buy starts;
        // its results come back through httpCallback(OpenGuardsBean) and httpGuardBuyError.
        roomGuardBuyPresenter.attachView(this);
        roomGuardBuyParme.setAnchorId(RoomInformation.roomInfoModel.getRoom_id());
        // The buy button returns early while this is -1, so on that path a selected config id is
        // sent.
        roomGuardBuyParme.setGuardConfigId(payChannelId + "");
        roomGuardBuyPresenter.buyGuardConfig(roomGuardBuyParme);
    }


    @Override
    public void httpGuardBuyError(String error) {
        dialogDismiss();
        ToastUtils.showShort("购买失败");
    }


    @Override
    public void onDestroy() {
        // Closes the loading dialog so it does not outlive the fragment.
        dialogDismiss();
        super.onDestroy();
    }
}
