/*
 * Shows the in-room gift panel: a paged grid of items under three tabs (gift, mount, guard), a
 * balance line with a recharge entry, and a send button that becomes a combo counter for items
 * whose getIsMuch() is 1. Tab taps and the first load ask RoomGiftPresenter for a list. Its
 * callbacks replace giftList and refill RoomGiftAdapter, while item taps record roomGiftModel and
 * relabel the send button through changeSendBg. The three tab flags decide what a send tap does:
 * gifts and guard items go through sendGift to pop_prop, while a mount is bought, received or used
 * according to its status. Send results update the shown balance and the cached Person, and a
 * looper counts down the combo window before ending it.
 */
package com.quanelin.myframe.ui.widget.room;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import com.blankj.utilcode.util.ToastUtils;
import com.fanwe.library.listener.SDItemClickCallback;
import com.fanwe.library.receiver.SDNetworkReceiver;
import com.fanwe.library.utils.SDViewBinder;
import com.fanwe.library.utils.SDViewUtil;
import com.fanwe.library.view.SDAppView;
import com.greendao.gen.PersonDao;
import com.norratia.hjhsstwo.R;
import com.sd.lib.blocker.FDurationBlocker;
import com.sd.lib.indicator.adapter.IndicatorAdapter;
import com.sd.lib.indicator.item.impl.ImageIndicatorItem;
import com.sd.lib.indicator.view.PagerIndicator;
import com.sd.lib.viewpager.FGridViewPager;
import com.quanelin.dao.PersonDaoImpl;
import com.quanelin.myframe.MyApplication;
import com.quanelin.myframe.bean.BaseModel;
import com.quanelin.myframe.bean.Person;
import com.quanelin.myframe.bean.parme.RoomGiftParme;
import com.quanelin.myframe.bean.parme.RoomSendGiftParme;
import com.quanelin.myframe.bean.room.RoomBalanceModel;
import com.quanelin.myframe.bean.room.RoomGiftInfo;
import com.quanelin.myframe.bean.room.RoomGiftModel;
import com.quanelin.myframe.bean.room.RoomInfoModel;
import com.quanelin.myframe.ui.activity.recharge.RechargeActivity;
import com.quanelin.myframe.ui.activity.room.RoomMainActivity;
import com.quanelin.myframe.ui.activity.room.contract.RoomSendGiftContract;
import com.quanelin.myframe.ui.activity.room.presenter.RoomGiftPresenter;
import com.quanelin.myframe.ui.activity.room.runable.ISDLooper;
import com.quanelin.myframe.ui.activity.room.runable.SDSimpleLooper;
import com.quanelin.myframe.ui.adapter.room.RoomGiftAdapter;
import com.quanelin.myframe.utils.EmptyUtil;
import com.quanelin.myframe.utils.SDFormatUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements both the panel interface used for height switching and the presenter's view contract,
 * so the presenter reports its results to the http* methods below.
 */
public class RoomSendGiftView extends SDAppView implements IRoomPrivateChatMoreView, RoomSendGiftContract.View {
    private FGridViewPager vpg_content;
    private PagerIndicator view_pager_indicator;
    private View ll_send_gift_all;
    private View view_pager_container;
    private LinearLayout ll_deposit;
    private RoomInfoModel roomInfoModel;
    private RoomGiftAdapter mAdapterGift;
    private TextView tv_diamonds;
    private TextView tv_send;
    private View view_continue_send;
    private TextView tv_continue_number;
    private TextView tv_count_down_number;
    private View view_click_continue_send;
    /**
     * Combo window length and tick interval; together they give 5000 / 100 = 50 countdown ticks,
     * which is the start value of mCountDownNumber.
     */
    private static final long DURATION_CONTINUE = 5 * 1000;
    private static final long DURATION_COUNT = 100;
    /**
     * Drives mCountDownNumberRunnable; the same looper is restarted on each accepted combo tap and
     * stopped by resetClick.
     */
    private ISDLooper mLooper = new SDSimpleLooper();
    private long mCountDownNumber = DURATION_CONTINUE / DURATION_COUNT;
    /**
     * Sends made in the current combo; the first is sent with is_plus 0 and later ones with 1, and
     * resetClick sets it back to 0.
     */
    private int mClickNumber = 0;
    /**
     * Created in register and used for list and mount requests, so it must exist before
     * bangdingData runs.
     */
    RoomGiftPresenter mPresenter;
    private TextView tv_gift;
    private TextView tv_mount;
    private TextView tv_guard;
    /**
     * List type passed to listProp: 0 for the gift tab and 2 for the guard tab.
     */
    private int type = 0;
    /**
     * Each tab listener sets exactly one of these three flags to true; the gift tab is the
     * starting state.
     */
    private boolean isGiftType = true;
    private boolean isZuoqiType = false;
    private boolean isGuard = false;
    /**
     * Backing list given to the adapter in init; list callbacks replace this reference with server
     * data, and getSelectedGiftModel(int) reads from it.
     */
    List<RoomGiftModel> giftList = new ArrayList<>();


    /**
     * Set only by the constructor that takes a RoomInfoModel.
     */
    PersonDao personDao;


    /**
     * roomInfoModel is assigned before init so that init can decide whether the guard tab is
     * shown.
     */
    public RoomSendGiftView(Context context, RoomInfoModel roomInfoModel) {
        super(context);
        this.roomInfoModel = roomInfoModel;
        personDao = MyApplication.getInstances().getDaoSession().getPersonDao();
        init();
    }

    /**
     * The layout constructors leave roomInfoModel null, so the guard tab stays hidden and sendGift
     * returns without sending.
     */
    public RoomSendGiftView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public RoomSendGiftView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    /**
     * 捆绑数据
     */
    public void bangdingData() {
        // Loads the gift list only while the gift tab is active; init calls this once, after
        // register.
        if (isGiftType) {
            type = 0;
            listProp();
        }

    }

    /**
     * 调用礼物列表的数据
     */
    private void listProp() {
        // The request carries only the current type, so the gift and guard tabs share this call
        // and are told apart by type.
        RoomGiftParme parme = new RoomGiftParme();
        parme.setType(type);
        mPresenter.listProp(parme);
    }

    private void register() {
        // The presenter is attached before any request is made, so it has a view to report to.
        mPresenter = new RoomGiftPresenter();
        mPresenter.attachView(RoomSendGiftView.this);
        tv_send.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                clickSend();
            }
        });
        view_click_continue_send.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                clickContinueSend();

            }
        });
        //绑定初始化的文字
        changeSendBg("送礼", true);


    }

    /**
     * One blocker is shared by the combo button, the gift and guard tabs and the deposit button,
     * so a tap on one of them can make a tap on another soon after return early.
     */
    private FDurationBlocker blocker = new FDurationBlocker();

    /**
     * 改变发送按钮的文字和背景
     */
    public void changeSendBg(String str, boolean isJiange) {
        // When isJiange is true the button is always left disabled, whatever is selected; callers
        // pass true after a tab switch or a finished action, and false after an item tap.
        tv_send.setText(str);
        // noEnoughMoney is recomputed on every call, and only the labels 送礼 and 购买 can set it, so
        // labels such as 领取 or 使用 stay usable at a zero balance.
        noEnoughMoney = false;
        //判断余额不足，不可以点击
        if (str.equals("送礼") || str.equals("购买")) {
            // The balance comes from the cached Person, which updateDiamonds keeps in step with
            // server results.
            if (PersonDaoImpl.getInstances().query().getTotal_account() == 0) {
                noEnoughMoney = true;
            } else if (PersonDaoImpl.getInstances().query().getTotal_account() == 0.00) {
                noEnoughMoney = true;
            }
        }
        // The button turns orange and enabled only when an item is selected, isJiange is false and
        // the balance is not zero; for example, tapping a gift with a balance of 0 leaves the
        // button grey and disabled.
        if (mAdapterGift.getSelectManager().getSelectedItem() != null) {
            RoomGiftModel mRoomPropModel = (RoomGiftModel) mAdapterGift.getSelectManager().getSelectedItem();
            if (mRoomPropModel == null || isJiange||noEnoughMoney) {
                tv_send.setEnabled(false);
                Drawable drawablePressed = ResourcesCompat.getDrawable(getResources(), R.drawable.btn_common_grey_to_grey_shape, null);
                tv_send.setBackground(drawablePressed);
            } else {
                tv_send.setEnabled(true);
                Drawable drawablePressed = ResourcesCompat.getDrawable(getResources(), R.drawable.btn_common_orange_to_red_shape, null);
                tv_send.setBackground(drawablePressed);
            }
        } else {
            tv_send.setEnabled(false);
            Drawable drawablePressed = ResourcesCompat.getDrawable(getResources(), R.drawable.btn_common_grey_to_grey_shape, null);
            tv_send.setBackground(drawablePressed);

        }
    }

    /**
     * 触摸时禁止房间页面的上下滑动和清屏
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // These are static members of RoomMainActivity; every touch inside the panel turns off the
        // room's vertical paging and its clear-screen layout, and this view never turns them back
        // on.
        RoomMainActivity.viewPagerLayoutManager.setCanVerticalScroll(false);
        RoomMainActivity.clearScreenLayout.setEnabled(false);
        return super.dispatchTouchEvent(ev);


    }

    /**
     * Set by changeSendBg; clickSend checks it first and shows a toast instead of sending.
     */
    boolean noEnoughMoney = false;

    private void clickSend() {
        //判断余额不足，不可以点击
        if (noEnoughMoney) {
            ToastUtils.showShort("余额不足");
            return;
        }
        if (isGiftType) {
            //礼物类型
            if (validateSend()) {
                // Items with getIsMuch() equal to 1 open combo mode, and that first combo tap is
                // sent at once; other gifts are sent as a single item with is_plus 0.
                if (getSelectedGiftModel() != null && getSelectedGiftModel().getIsMuch() == 1) {
                    //显示连击
                    showContinueMode();
                    clickContinueSend();
                } else {
                    sendGift(getSelectedGiftModel(), 0);

                }
            }
        } else if (isGuard) {
            //守护类型
            sendGift(getSelectedGiftModel(), 0);

        } else {
            //坐骑类型，根据不同的状态处理
            if (roomGiftModel.getUserMountStatus() == 1) {
                //购买
                buyMount();
            } else if (roomGiftModel.getUserMountStatus() == 2) {
                //领取
                receiveMount();
            } else if (roomGiftModel.getUserMountStatus() == 3) {
                //使用
                updateUsedMount();
            }

        }


    }

    //使用
    private void updateUsedMount() {
        // All three mount actions send only the id of the item last tapped, and their results
        // arrive in the mount callbacks below.
        if (roomGiftModel != null) {
            RoomGiftParme parme = new RoomGiftParme();
            parme.setMountId(roomGiftModel.getId());
            mPresenter.updateUseMount(parme);
        }
    }

    //领取
    private void receiveMount() {
        if (roomGiftModel != null) {
            RoomGiftParme parme = new RoomGiftParme();
            parme.setMountId(roomGiftModel.getId());
            mPresenter.receiveMount(parme);
        }
    }

    //购买
    private void buyMount() {
        if (roomGiftModel != null) {
            RoomGiftParme parme = new RoomGiftParme();
            parme.setMountId(roomGiftModel.getId());
            mPresenter.buyMount(parme);
        }
    }


    protected void clickContinueSend() {
        // Taps closer together than 300 on the shared blocker are dropped, so rapid repeat taps do
        // not each send a gift.
        if (blocker.blockDuration(300)) {
            return;
        }
        if (validateSend()) {
            // Each accepted tap restarts the countdown at 50 ticks, so the combo stays open as
            // long as taps keep coming.
            mClickNumber++;
            startCountDownNumberLooper();
            int isPlus = 0;
            // Example: the first tap gives mClickNumber 1 and is_plus 0; the second gives
            // mClickNumber 2 and is_plus 1.
            if (mClickNumber <= 1) {
                isPlus = 0;
            } else {
                isPlus = 1;
            }
            sendGift(getSelectedGiftModel(), isPlus);
        }

    }

    private boolean validateSend() {
        // Only network connectivity is checked here; the balance is handled by noEnoughMoney in
        // clickSend.
        if (!SDNetworkReceiver.isNetworkConnected(getActivity())) {
            ToastUtils.showShort("无网络");
            return false;
        }
        return true;
    }

    /**
     * 调用送礼方法
     *
     * @param model
     */
    private void sendGift(RoomGiftModel model, int is_plus) {
        // Nothing is sent when no item is given, when roomInfoModel is null or when its room id is
        // 0.
        if (model != null) {
            int guardType = 0;//默认为不是守护
            int officer = 0;
            int room_id = 0;
            if (roomInfoModel == null) {
                return;
            } else {
                guardType = roomInfoModel.getGuardType();
                officer = roomInfoModel.getOfficer();
                room_id = roomInfoModel.getRoom_id();
            }
            if (room_id == 0) return;
            // A separate presenter is created for each send and attached to this view, in the same
            // way as the shared one in register.
            RoomGiftPresenter mPresenter = new RoomGiftPresenter();
            mPresenter.attachView(RoomSendGiftView.this);

            RoomSendGiftParme sendParme = new RoomSendGiftParme();
            sendParme.setGuardType(guardType);
            sendParme.setIs_plus(is_plus);
            // Each request sends one item; a combo is a series of such requests marked by is_plus.
            sendParme.setNum(1);
            sendParme.setOfficer(officer);
            sendParme.setProp_id(model.getId());
            sendParme.setRoom_id(room_id);
            mPresenter.pop_prop(sendParme);


        }
    }

    public RoomGiftModel getSelectedGiftModel() {
        // Returns whatever the adapter's select manager holds; changeSendBg treats null as nothing
        // selected.
        return (RoomGiftModel) mAdapterGift.getSelectManager().getSelectedItem();
    }

    public RoomGiftModel getSelectedGiftModel(int position) {
        // Reads giftList by position, so it reflects the latest list callback; an index past its
        // size throws.
        return giftList.get(position);
    }

    private void startCountDownNumberLooper() {
        // The counter is reset before the looper starts, so each tap gets a full window.
        resetCountDownNumber();
        mLooper.start(DURATION_COUNT, mCountDownNumberRunnable);
    }

    private void resetCountDownNumber() {
        // 5000 / 100 = 50 ticks.
        mCountDownNumber = DURATION_CONTINUE / DURATION_COUNT;
    }

    private void showContinueMode() {
        // Combo mode swaps the send button for the combo view; hideContinueMode swaps them back.
        SDViewUtil.setGone(tv_send);
        SDViewUtil.setVisible(view_continue_send);
    }

    private void hideContinueMode() {
        SDViewUtil.setGone(view_continue_send);
        SDViewUtil.setVisible(tv_send);
    }

    private Runnable mCountDownNumberRunnable = new Runnable() {
        @Override
        public void run() {
            // Each tick lowers the count by one and shows it, and at 0 the combo ends through
            // resetClick; for example, after a tap the label shows 49, 48 and so on, and after 50
            // ticks combo mode closes.
            mCountDownNumber--;
            if (mCountDownNumber <= 0) {
                resetClick();
            } else {
                if (mClickNumber > 0) {
                    // Shows the combo count as X followed by the number, for example X3 after
                    // three accepted taps.
                    tv_continue_number.setText("X" + mClickNumber);
                }
                tv_count_down_number.setText(String.valueOf(mCountDownNumber));
            }
        }
    };

    private void resetClick() {
        // Ends the combo: no more ticks, the count goes back to 0 and the send button shows again.
        // Item taps and failed sends call this too.
        mLooper.stop();

        mClickNumber = 0;
        tv_continue_number.setText("");
        hideContinueMode();
    }

    @Override
    public void onActivityResumed(Activity activity) {
        // Guard tab visibility is checked again on resume with the same rule as init: hidden when
        // there is no room info or its guard type is 0.
        if (roomInfoModel == null || roomInfoModel.getGuardType() == 0) {
            tv_guard.setVisibility(GONE);
        } else {
            tv_guard.setVisibility(VISIBLE);
        }
        super.onActivityResumed(activity);
    }

    @Override
    public void setHeightWrapContent() {
        // Both sizing methods act on the same three views; wrap-content lets the grid take only
        // its own height.
        SDViewUtil.setHeightWrapContent(ll_send_gift_all);
        SDViewUtil.setHeightWrapContent(view_pager_container);
        SDViewUtil.setHeightWrapContent(vpg_content);
    }

    @Override
    public void setHeightMatchParent() {
        SDViewUtil.setHeightMatchParent(ll_send_gift_all);
        // Weight 1 lets the pager container fill the space left by its siblings once the outer
        // layout matches its parent.
        SDViewUtil.setHeightWeight(view_pager_container, 1);
        SDViewUtil.setHeightMatchParent(vpg_content);

    }

    protected void init() {
        // Views are looked up first because the listeners, register and bangdingData below all use
        // them; register must run before bangdingData so the presenter exists.
        setContentView(R.layout.view_room_send_gift);
        ll_send_gift_all = findViewById(R.id.ll_send_gift_all);
        view_pager_container = findViewById(R.id.view_pager_container);
        // The pager id comes from the fanwe library's resources, not this app's.
        vpg_content = (FGridViewPager) findViewById(com.fanwe.library.R.id.vpg_content);

        view_pager_indicator = (PagerIndicator) findViewById(R.id.view_indicator_underline);
        // The adapter is given giftList here; later callbacks fill it through updateData, not
        // through this reference.
        mAdapterGift = new RoomGiftAdapter(getActivity(), giftList);

        vpg_content.setGridAdapter(mAdapterGift);
        view_pager_indicator.setViewPager(vpg_content);

        // Each page dot is a 5 by 5 dp gray circle, and the current page is a 15 by 5 dp white
        // rectangle, with 5 dp between them.
        view_pager_indicator.setAdapter(new IndicatorAdapter() {
            @Override
            protected ImageIndicatorItem onCreateIndicatorItem(int index, ViewGroup parent) {
                ImageIndicatorItem indicatorItem = new ImageIndicatorItem(getActivity());
                ImageIndicatorItem.IndicatorConfig config = new ImageIndicatorItem.IndicatorConfig(getActivity());
                config.imageResIdNormal = R.drawable.ic_pager_indicator_gray_circle;
                config.imageResIdSelected = R.drawable.ic_pager_indicator_white_rect;
                config.widthNormal = SDViewUtil.dp2px(5);
                config.widthSelected = SDViewUtil.dp2px(15);
                config.heightNormal = SDViewUtil.dp2px(5);
                config.heightSelected = SDViewUtil.dp2px(5);
                config.margin = SDViewUtil.dp2px(5);
                indicatorItem.setIndicatorConfig(config);
                return indicatorItem;
            }
        });
        // 8 items per page in 4 columns gives two rows; for example, 20 items make pages of 8, 8
        // and 4, and so three indicator dots.
        vpg_content.setGridItemCountPerPage(8);
        vpg_content.setGridColumnCountPerPage(4);

        ll_deposit = (LinearLayout) findViewById(R.id.ll_deposit);
        tv_diamonds = (TextView) findViewById(R.id.tv_diamonds);
        tv_send = (TextView) findViewById(R.id.tv_send);
        tv_gift = (TextView) findViewById(R.id.tv_gift);
        tv_mount = (TextView) findViewById(R.id.tv_mount);
        tv_guard = (TextView) findViewById(R.id.tv_guard);

        // The starting balance is read from the cached Person, formatted by SDFormatUtil and given
        // a 元 suffix; updateDiamonds later writes it with two decimals and no suffix.
        tv_diamonds.setText(SDFormatUtil.doubleTransform(PersonDaoImpl.getInstances().query().getTotal_account()) + "元");

        tv_gift.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (blocker.blockDuration(500)) {
                    return;
                }
                // Only a switch from another tab does any work: labels, flags and styles change,
                // the grid is emptied at once so old items are not shown, and the type 0 list is
                // requested.
                if (!isGiftType) {
                    changeSendBg("送礼", true);
                    isGiftType = true;
                    isZuoqiType = false;
                    isGuard = false;
                    tv_gift.setTextColor(getResources().getColor(com.allen.library.R.color.white));
                    tv_mount.setTextColor(Color.GRAY);
                    tv_guard.setTextColor(Color.GRAY);
                    tv_gift.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    tv_mount.setTypeface(Typeface.defaultFromStyle((Typeface.NORMAL)));
                    tv_guard.setTypeface(Typeface.defaultFromStyle((Typeface.NORMAL)));
                    type = 0;
                    mAdapterGift.getData().clear();
                    mAdapterGift.notifyDataSetChanged();
                    listProp();


                }

            }
        });
        tv_mount.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The mount tab has no blocker check; it empties the grid and calls mountList,
                // whose response httpCallMountListback accepts only while isZuoqiType is true.
                if (!isZuoqiType) {
                    changeSendBg("购买", true);
                    isGiftType = false;
                    isZuoqiType = true;
                    isGuard = false;
                    tv_gift.setTextColor(Color.GRAY);
                    tv_mount.setTextColor(getResources().getColor(com.allen.library.R.color.white));
                    tv_guard.setTextColor(Color.GRAY);
                    tv_mount.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    tv_gift.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    tv_guard.setTypeface(Typeface.defaultFromStyle((Typeface.NORMAL)));
                    mAdapterGift.getData().clear();
                    mAdapterGift.notifyDataSetChanged();
                    mountList();
                }

            }
        });
        tv_guard.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (blocker.blockDuration(500)) {
                    return;
                }
                // Switches to the guard tab with type 2; its list comes back through httpCallback,
                // which accepts it because isZuoqiType is false.
                if (!isGuard) {
                    changeSendBg("送礼", true);
                    isGiftType = false;
                    isZuoqiType = false;
                    isGuard = true;
                    tv_gift.setTextColor(Color.GRAY);
                    tv_mount.setTextColor(Color.GRAY);
                    tv_guard.setTextColor(getResources().getColor(com.allen.library.R.color.white));
                    tv_mount.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    tv_gift.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    tv_guard.setTypeface(Typeface.defaultFromStyle((Typeface.BOLD)));
                    type = 2;
                    mAdapterGift.getData().clear();
                    mAdapterGift.notifyDataSetChanged();
                    listProp();


                }
            }
        });

        ll_deposit.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (blocker.blockDuration(300)) {
                    return;
                }

                // Opens RechargeActivity; within this view, the balance line is refreshed only by
                // send and buy results.
                getActivity().startActivity(new Intent(getActivity(), RechargeActivity.class));
            }
        });

        view_continue_send = findViewById(R.id.view_continue_send);
        view_click_continue_send = findViewById(R.id.view_click_continue_send);
        tv_continue_number = (TextView) findViewById(R.id.tv_continue_number);
        tv_count_down_number = (TextView) findViewById(R.id.tv_count_down_number);


        //是否显示守护
        if (EmptyUtil.isEmpty(roomInfoModel)) {
            tv_guard.setVisibility(GONE);
        } else {
            // The guard tab is shown only when room info exists and its guard type is not zero.
            if (roomInfoModel.getGuardType() == 0) {
                tv_guard.setVisibility(GONE);
            } else {
                tv_guard.setVisibility(VISIBLE);
            }
        }

        mAdapterGift.setItemClickCallback(new SDItemClickCallback<RoomGiftModel>() {
            @Override
            public void onItemClick(int index, RoomGiftModel item, View view) {
                // The tapped item is kept in roomGiftModel for the mount actions, and any running
                // combo is ended once the new item is selected.
                roomGiftModel = item;
                mAdapterGift.getSelectManager().performClick(index);
                resetClick();
                if (isGiftType) {
                    changeSendBg("送礼", false);
                } else if (isGuard) {
                    changeSendBg("送礼", false);
                } else {
                    // The mount status picks the label: 1 for buying, 2 for receiving, 3 for
                    // using; any other value shows 已使用 with the button disabled.
                    if (item.getUserMountStatus() == 1) {
                        changeSendBg("购买", false);
                    } else if (item.getUserMountStatus() == 2) {
                        changeSendBg("领取", false);
                    } else if (item.getUserMountStatus() == 3) {
                        changeSendBg("使用", false);
                    } else {
                        changeSendBg("已使用", true);

                    }
                }

            }


        });


        setConsumeTouchEventEnter(true);

        register();

        // The first list load comes last, once the presenter and adapter are ready.
        bangdingData();


    }

    //根据选中的值
    RoomGiftModel roomGiftModel = new RoomGiftModel();

    @Override
    public void httpCallbackUpdateMount(BaseModel listModel) {
        // Code 0 means success: the button is disabled with 已使用 and the mount list is reloaded so
        // statuses update; otherwise the server message is shown.
        if (listModel.getCode() == 0) {
            ToastUtils.showShort("使用坐骑成功");
            changeSendBg("已使用", true);
            mountList();
        } else {
            ToastUtils.showShort(listModel.getMsg());
        }
    }

    @Override
    public void httpCallbackReceiveMount(BaseModel listModel) {
        // Same pattern as using a mount, with the label 已领取.
        if (listModel.getCode() == 0) {
            ToastUtils.showShort("领取成功");
            changeSendBg("已领取", true);
            mountList();
        } else {
            ToastUtils.showShort(listModel.getMsg());
        }
    }

    @Override
    public void httpCallbackBugMount(RoomBalanceModel listModel) {
        // Buying also spends money, so the returned balance is shown and cached before the mount
        // list is reloaded.
        if (listModel.getCode() == 0) {
            ToastUtils.showShort("购买成功");
            changeSendBg("已购买", true);
            updateDiamonds(listModel.getData().getMoney());
            mountList();
        } else {
            ToastUtils.showShort(listModel.getMsg());
        }
    }

    @Override
    public void httpError(String msg) {

    }

    /**
     * Called by the mount tab and after every mount action; the response goes to
     * httpCallMountListback.
     */
    private void mountList() {
        mPresenter.mountList();
    }

    @Override
    public void httpCallback(RoomGiftInfo listModel) {
        // Drops gift or guard lists that arrive after the user has moved to the mount tab.
        if (isZuoqiType) return;
        giftList = listModel.getData();
        mAdapterGift.getData().clear();
        // Clearing before updateData keeps the old tab's items from mixing with the new ones.
        mAdapterGift.updateData(giftList);

    }

    @Override
    public void httpCallMountListback(RoomGiftInfo listModel) {
        // Drops mount lists that arrive after the user has left the mount tab.
        if (!isZuoqiType) return;
        giftList = listModel.getData();
        mAdapterGift.getData().clear();
        mAdapterGift.updateData(giftList);

    }

    @Override
    public void httpCallbackSend(RoomBalanceModel personInfoModel) {
        // On failure the combo ends: combo mode is hidden, the click count cleared and the looper
        // stopped.
        if (personInfoModel.getCode() != 0) {
            ToastUtils.showShort(personInfoModel.getMsg());
            resetClick();
        } else {
            // Unlike a failure, a successful send leaves combo mode running; the button is
            // disabled again and the returned diamonds become the new balance.
            ToastUtils.showShort("送礼成功");
            changeSendBg("送礼", true);

            updateDiamonds(personInfoModel.getData().getDiamonds());
        }

    }


    /**
     * 更新diamonds
     */

    private void updateDiamonds(double total) {
        // Example: a total of 12.5 shows as 12.50.
        SDViewBinder.setTextView(tv_diamonds, String.format("%.2f", total));
        //更新缓存
        Person person1 = PersonDaoImpl.getInstances().query();
        if (person1 != null){
            person1.setTotal_account(total);
            PersonDaoImpl.getInstances().updata(person1);
        }

    }


}
