/*
 * Presents a bottom panel where a room user picks an item from a paged grid and sends or uses it,
 * with a balance readout and a recharge shortcut. init() inflates the layout and wires the tab,
 * grid, send and recharge listeners; the gift list is requested through RoomGiftPresenter, and the
 * presenter's callbacks refill the adapter or update the balance after a send. The tab flags
 * isGiftType, isZuoqiType and isGuard, together with type, decide which list is loaded, how the
 * send button is labelled and what clickSend() does. Gifts marked as multi-send switch to a combo
 * mode: each tap sends one unit and restarts a countdown looper, and the counter is cleared once
 * the countdown runs out.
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
import com.quanelin.myframe.ui.activity.recharge.RechargeActivity;
import com.quanelin.myframe.ui.activity.room.RoomMainActivity;
import com.quanelin.myframe.ui.activity.room.contract.RoomSendGiftContract;
import com.quanelin.myframe.ui.activity.room.manage.RoomInformation;
import com.quanelin.myframe.ui.activity.room.presenter.RoomGiftPresenter;
import com.quanelin.myframe.ui.activity.room.runable.ISDLooper;
import com.quanelin.myframe.ui.activity.room.runable.SDSimpleLooper;
import com.quanelin.myframe.ui.adapter.room.RoomGiftAdapter;
import com.quanelin.myframe.ui.widget.room.viewpagerlayoutmanager.ViewPagerLayoutManager;
import com.quanelin.myframe.utils.SDFormatUtil;

import java.util.ArrayList;
import java.util.List;

public class RoomRewardView extends SDAppView implements IRoomPrivateChatMoreView, RoomSendGiftContract.View {

    /**
     * 连击倒计时的总时长
     */
    private static final long DURATION_CONTINUE = 1000 * 5;

    /**
     * 每次循环的间隔时间
     */
    private static final long DURATION_COUNT = 100;
    /**
     * Drives mCountDownNumberRunnable; it is started with a 100 ms interval and stopped by
     * resetClick().
     */
    private ISDLooper mLooper = new SDSimpleLooper();

    /**
     * Remaining combo ticks, starting at 5000 / 100 = 50 and counting down toward 0 in the
     * runnable.
     */
    private long mCountDownNumber = DURATION_CONTINUE / DURATION_COUNT;
    /**
     * Combo taps in the current window; 0 means no combo is active, and any value above 1 marks a
     * send as a combo repeat.
     */
    private int mClickNumber = 0;
    /**
     * List type passed to listProp(): 1 for the gift tab, 2 for the guard tab.
     */
    private int type = 1;
    /**
     * Exactly one of these three flags is true after any tab click; the gift tab starts active.
     */
    private boolean isGiftType = true;
    private boolean isZuoqiType = false;
    private boolean isGuard = false;

    private View ll_send_gift_all;
    private View view_pager_container;
    private PagerIndicator view_pager_indicator;
    private FGridViewPager vpg_content;
    private TextView tv_diamonds;
    private TextView tv_send;
    private LinearLayout ll_deposit;

    private TextView tv_gift;
    private TextView tv_mount;
    private TextView tv_guard;
    private View view_continue_send;
    private View view_click_continue_send;
    private TextView tv_continue_number;
    private TextView tv_count_down_number;

    private RoomGiftAdapter mAdapterGift;
    /**
     * Replaced by the list from each list callback; getSelectedGiftModel(int) reads from it by
     * index.
     */
    List<RoomGiftModel> giftList = new ArrayList<>();
    /**
     * Last item tapped in the grid; the mount actions read it instead of the adapter's selection.
     */
    RoomGiftModel roomGiftModel = new RoomGiftModel();
    /**
     * Shared presenter for list loading and mount actions, attached in register().
     */
    RoomGiftPresenter mPresenter;


    PersonDao personDao;

    public RoomRewardView(Context context) {
        super(context);
        // This DAO is only assigned in the single-argument constructor.
        personDao = MyApplication.getInstances().getDaoSession().getPersonDao();
        init();
    }

    public RoomRewardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public RoomRewardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Runs from every constructor after the field initializers, so blocker and mLooper already
     * exist when the listeners are built.
     */
    protected void init() {
        setContentView(R.layout.view_room_send_gift);
        ll_send_gift_all = (View) findViewById(R.id.ll_send_gift_all);
        view_pager_container = (View) findViewById(R.id.view_pager_container);
        // The pager id comes from the fanwe library's resources rather than this app's R class.
        vpg_content = (FGridViewPager) findViewById(com.fanwe.library.R.id.vpg_content);
        view_pager_indicator = (PagerIndicator) findViewById(R.id.view_indicator_underline);
        mAdapterGift = new RoomGiftAdapter(getActivity(), giftList);
        vpg_content.setGridAdapter(mAdapterGift);
        view_pager_indicator.setViewPager(vpg_content);
        view_pager_indicator.setAdapter(new IndicatorAdapter() {
            @Override
            protected ImageIndicatorItem onCreateIndicatorItem(int position, ViewGroup parent) {
                ImageIndicatorItem item = new ImageIndicatorItem(getActivity());
                ImageIndicatorItem.IndicatorConfig config = new ImageIndicatorItem.IndicatorConfig(getActivity());
                config.imageResIdNormal = R.drawable.ic_pager_indicator_gray_circle;
                config.imageResIdSelected = R.drawable.ic_pager_indicator_white_rect;
                config.widthNormal = SDViewUtil.dp2px(5);
                config.widthSelected = SDViewUtil.dp2px(15);
                config.heightNormal = SDViewUtil.dp2px(5);
                config.heightSelected = SDViewUtil.dp2px(5);
                config.margin = SDViewUtil.dp2px(5);
                item.setIndicatorConfig(config);
                return item;
            }
        });
        // Eight items per page in four columns gives two rows per page; for example, 20 gifts fill
        // three pages, with three indicator dots.
        vpg_content.setGridItemCountPerPage(8);
        vpg_content.setGridColumnCountPerPage(4);

        ll_deposit = (LinearLayout) findViewById(R.id.ll_deposit);
        tv_diamonds = (TextView) findViewById(R.id.tv_diamonds);
        tv_send = (TextView) findViewById(R.id.tv_send);
        tv_gift = (TextView) findViewById(R.id.tv_gift);
        tv_mount = (TextView) findViewById(R.id.tv_mount);
        tv_guard = (TextView) findViewById(R.id.tv_guard);
        // The starting balance comes from the locally stored Person record and is formatted with a
        // currency suffix.
        tv_diamonds.setText(SDFormatUtil.doubleTransform(PersonDaoImpl.getInstances().query().getTotal_account()) + "元");
        tv_gift.setText("打赏");
        tv_gift.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Ignores a second tap within 500 ms; tapping the tab that is already active
                // changes nothing.
                if (blocker.blockDuration(500)) {
                    return;
                }
                if (!isGiftType) {
                    // Forces the send button grey because switching tabs leaves no valid selection
                    // for the new list.
                    changeSendBg("送礼", true);
                    isGiftType = true;
                    isZuoqiType = false;
                    isGuard = false;
                    tv_gift.setTextColor(getResources().getColor(com.allen.library.R.color.white));
                    tv_mount.setTextColor(Color.GRAY);
                    tv_guard.setTextColor(Color.GRAY);
                    tv_gift.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    tv_mount.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    tv_guard.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    // Sets type 1 before listProp() so the request asks for gifts.
                    type = 1;
                    listProp();
                }
            }
        });
        tv_mount.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Loads the mount list through its own presenter call instead of listProp(), so
                // type is left unchanged.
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
                    tv_guard.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    mountList();
                }
            }
        });
        tv_guard.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (blocker.blockDuration(500)) {
                    return;
                }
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
                    tv_guard.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    // Sets type 2 so listProp() requests the guard list.
                    type = 2;
                    listProp();
                }
            }
        });
        ll_deposit.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (blocker.blockDuration(300)) {
                    return;
                }
                getActivity().startActivity(new Intent(getActivity(), RechargeActivity.class));
            }
        });
        view_continue_send = (View) findViewById(R.id.view_continue_send);
        view_click_continue_send = (View) findViewById(R.id.view_click_continue_send);
        tv_continue_number = (TextView) findViewById(R.id.tv_continue_number);
        tv_count_down_number = (TextView) findViewById(R.id.tv_count_down_number);

        // Shows the guard tab only when the room's guard type is non-zero.
        if (RoomInformation.roomInfoModel.getGuardType() == 0)
            tv_guard.setVisibility(GONE);
        else {
            tv_guard.setVisibility(VISIBLE);
        }

        mAdapterGift.setItemClickCallback(new SDItemClickCallback<RoomGiftModel>() {
            @Override
            public void onItemClick(int position, RoomGiftModel itemModel, View tag) {
                roomGiftModel = itemModel;
                mAdapterGift.getSelectManager().performClick(position);
                resetClick();
                if (isGiftType) {
                    changeSendBg("送礼", false);
                } else if (isGuard) {
                    changeSendBg("送礼", false);
                } else {
                    // Mount status picks the action: 1 buy, 2 receive, 3 use; any other value is
                    // shown as already used, with the button forced grey.
                    if (itemModel.getUserMountStatus() == 1) {
                        changeSendBg("购买", false);
                    } else if (itemModel.getUserMountStatus() == 2) {
                        changeSendBg("领取", false);
                    } else if (itemModel.getUserMountStatus() == 3) {
                        changeSendBg("使用", false);
                    } else {
                        changeSendBg("已使用", true);
                    }
                }
            }
        });

        setConsumeTouchEventEnter(true);

        // The presenter is created here, before bangdingData() makes the first list request
        // through it.
        register();
        bangdingData();
        // Both tabs are hidden at the end of init, overriding the guard visibility set above;
        // onActivityResumed() later shows the guard tab again when the guard type is non-zero.
        tv_mount.setVisibility(GONE);
        tv_guard.setVisibility(GONE);
    }

    private void register() {
        mPresenter = new RoomGiftPresenter();
        mPresenter.attachView(this);
        tv_send.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                clickSend();
            }
        });
        view_click_continue_send.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                clickContinueSend();
            }
        });
    }

    /**
     * Requests the list that matches the current type; the reply arrives in httpCallback().
     */
    private void listProp() {
        RoomGiftParme parme = new RoomGiftParme();
        parme.setType(type);
        mPresenter.listProp(parme);
    }

    /**
     * Does nothing without a selected item. On the gift tab it checks the network, then either
     * enters combo mode or sends once. On the guard tab it sends once with no network check. On
     * the mount tab it runs the action that matches the item's mount status.
     */
    private void clickSend() {
        if (getSelectedGiftModel() == null) {
            return;
        }
        if (isGiftType) {
            if (validateSend()) {
                if (getSelectedGiftModel().getIsMuch() == 1) {
                    showContinueMode();
                    // The first combo send goes through clickContinueSend(), so it counts as click
                    // 1 and is sent with isPlus 0.
                    clickContinueSend();
                } else {
                    sendGift(getSelectedGiftModel(), 0);
                }
            }
        } else if (isGuard) {
            sendGift(getSelectedGiftModel(), 0);
        } else {
            if (roomGiftModel.getUserMountStatus() == 1) {
                buyMount();
            } else if (roomGiftModel.getUserMountStatus() == 2) {
                receiveMount();
            } else if (roomGiftModel.getUserMountStatus() == 3) {
                updateUsedMount();
            }
        }
    }

    /**
     * Drops taps within 300 ms of the previous one. Otherwise it counts the tap, restarts the
     * 50-tick countdown and sends one unit; for example, the third tap sends with isPlus 1 and the
     * counter shows X3.
     */
    protected void clickContinueSend() {
        if (blocker.blockDuration(300)) {
            return;
        }
        if (validateSend()) {
            mClickNumber++;
            startCountDownNumberLooper();
            int isPlus = mClickNumber > 1 ? 1 : 0;
            sendGift(getSelectedGiftModel(), isPlus);
        }
    }

    /**
     * 发送礼物
     *
     * @param model  要发送的礼物
     * @param isPlus 0:首次发送，1：连击
     */
    private void sendGift(RoomGiftModel model, int isPlus) {
        if (model == null) {
            return;
        }
        if (RoomInformation.roomInfoModel == null) {
            return;
        }
        // Guard type, officer and room id all come from the shared room info, so nothing is sent
        // before that room info is set.
        int guardType = RoomInformation.roomInfoModel.getGuardType();
        int officer = RoomInformation.roomInfoModel.getOfficer();
        int room_id = RoomInformation.roomInfoModel.getRoom_id();
        // Each send builds and attaches a new presenter; its reply arrives in httpCallbackSend().
        RoomGiftPresenter presenter = new RoomGiftPresenter();
        presenter.attachView(this);
        RoomSendGiftParme parme = new RoomSendGiftParme();
        parme.setGuardType(guardType);
        parme.setIs_plus(isPlus);
        // Every request sends a quantity of 1; a combo repeats the request instead of raising the
        // count.
        parme.setNum(1);
        parme.setOfficer(officer);
        parme.setProp_id(model.getId());
        parme.setRoom_id(room_id);
        presenter.pop_prop(parme);
    }

    private void updateUsedMount() {
        if (roomGiftModel != null) {
            RoomGiftParme parme = new RoomGiftParme();
            parme.setMountId(roomGiftModel.getId());
            mPresenter.updateUseMount(parme);
        }
    }

    private void receiveMount() {
        if (roomGiftModel != null) {
            RoomGiftParme parme = new RoomGiftParme();
            parme.setMountId(roomGiftModel.getId());
            mPresenter.receiveMount(parme);
        }
    }

    private void mountList() {
        mPresenter.mountList();
    }

    private void buyMount() {
        if (roomGiftModel != null) {
            RoomGiftParme parme = new RoomGiftParme();
            parme.setMountId(roomGiftModel.getId());
            mPresenter.buyMount(parme);
        }
    }

    /**
     * Only network connectivity is checked here; a failed check shows a toast and blocks the send.
     */
    private boolean validateSend() {
        if (!SDNetworkReceiver.isNetworkConnected(getActivity())) {
            ToastUtils.showShort("无网络");
            return false;
        }
        return true;
    }

    /**
     * Reloads the gift list only while the gift tab is active.
     */
    public void bangdingData() {
        if (isGiftType) {
            type = 1;
            listProp();
        }
    }

    /**
     * Sets the button label, then disables it and uses the grey background when nothing is
     * selected, when the caller forces grey, or when the stored total account is 0; otherwise it
     * enables the button with the orange-to-red background.
     */
    public void changeSendBg(String sendMsg, boolean isForceGrey) {
        tv_send.setText(sendMsg);
        RoomGiftModel selectedItem = (RoomGiftModel) mAdapterGift.getSelectManager().getSelectedItem();
        boolean selectBtnShow = PersonDaoImpl.getInstances().query().getTotal_account() == 0 ||
                PersonDaoImpl.getInstances().query().getTotal_account() == 0;
        if (selectedItem == null || isForceGrey || selectBtnShow) {
            tv_send.setEnabled(false);
            Drawable drawableMarkRight = ResourcesCompat.getDrawable(getResources(), R.drawable.btn_common_grey_to_grey_shape, null);
            tv_send.setBackground(drawableMarkRight);
        } else {
            tv_send.setEnabled(true);
            Drawable drawableMarkRight = ResourcesCompat.getDrawable(getResources(), R.drawable.btn_common_orange_to_red_shape, null);
            tv_send.setBackground(drawableMarkRight);
        }


    }

    public RoomGiftModel getSelectedGiftModel() {
        return (RoomGiftModel) mAdapterGift.getSelectManager().getSelectedItem();
    }

    /**
     * Returns the entry at that index of the last loaded list and throws if the index is out of
     * range; the argument is not a tab type.
     */
    public RoomGiftModel getSelectedGiftModel(int type) {
        return giftList.get(type);
    }

    /**
     * In combo mode the normal send button is hidden and the combo tap area takes its place.
     */
    private void showContinueMode() {
        SDViewUtil.setGone(tv_send);
        SDViewUtil.setVisible(view_continue_send);
    }

    private void hideContinueMode() {
        SDViewUtil.setGone(view_continue_send);
        SDViewUtil.setVisible(tv_send);
    }

    /**
     * Stops the countdown, clears the counter and its label, and restores the normal send button.
     */
    private void resetClick() {
        mLooper.stop();
        mClickNumber = 0;
        tv_continue_number.setText("");
        hideContinueMode();
    }

    private void resetCountDownNumber() {
        mCountDownNumber = DURATION_CONTINUE / DURATION_COUNT;
    }

    /**
     * Each combo tap restarts the window at the full 50 ticks before (re)starting the looper.
     */
    private void startCountDownNumberLooper() {
        resetCountDownNumber();
        mLooper.start(DURATION_COUNT, mCountDownNumberRunnable);
    }

    private Runnable mCountDownNumberRunnable = new Runnable() {
        @Override
        public void run() {
            // Each tick removes one step; after 50 ticks with no new tap (about 5 s) the combo
            // resets, otherwise the label shows the tap count and the ticks left.
            mCountDownNumber--;
            if (mCountDownNumber <= 0) {
                resetClick();
            } else {
                if (mClickNumber > 0) {
                    tv_continue_number.setText("X" + mClickNumber);
                }
                tv_count_down_number.setText(String.valueOf(mCountDownNumber));
            }
        }
    };

    @Override
    public void setHeightWrapContent() {
        SDViewUtil.setHeightWrapContent(ll_send_gift_all);
        SDViewUtil.setHeightWrapContent(view_pager_container);
        SDViewUtil.setHeightWrapContent(vpg_content);
    }

    @Override
    public void setHeightMatchParent() {
        SDViewUtil.setHeightMatchParent(ll_send_gift_all);
        SDViewUtil.setHeightWeight(view_pager_container, 1);
        SDViewUtil.setHeightMatchParent(vpg_content);
    }

    @Override
    public void onActivityResumed(Activity activity) {
        // Re-checks the guard tab on resume in case the room's guard type has changed.
        if (RoomInformation.roomInfoModel.getGuardType() == 0)
            tv_guard.setVisibility(GONE);
        else {
            tv_guard.setVisibility(VISIBLE);
        }
        super.onActivityResumed(activity);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        //当控件被触摸时不会触发viewpager滑动事件
        RoomMainActivity.viewPagerLayoutManager.setCanVerticalScroll(false);
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Shows the new balance to two decimals and writes it into the stored Person record if one
     * exists, so later checks in changeSendBg() see the new value.
     */
    private void updateDiamonds(double gold) {
        SDViewBinder.setTextView(tv_diamonds, String.format("%.2f", gold));
        Person person = PersonDaoImpl.getInstances().query();
        if (person != null) {
            person.setTotal_account(gold);
            PersonDaoImpl.getInstances().updata(person);
        }
    }

    /**
     * Declared down here but initialized with the other fields, so it exists before init()
     * registers the listeners that use it.
     */
    private FDurationBlocker blocker = new FDurationBlocker();

    @Override
    public void httpCallbackBugMount(RoomBalanceModel model) {

    }

    @Override
    public void httpCallback(RoomGiftInfo model) {
        // Keeps the new list for index lookups, then empties the adapter's data before loading the
        // new items, so the old items are not kept.
        giftList = model.getData();
        mAdapterGift.getData().clear();
        mAdapterGift.updateData(giftList);
    }

    @Override
    public void httpCallbackSend(RoomBalanceModel model) {
        // A non-zero code counts as failure: the server message is shown and any combo is ended;
        // on success the button is greyed and the returned diamond balance is stored.
        if (model.getCode() != 0) {
            ToastUtils.showShort(model.getMsg());
            resetClick();
        } else {
            ToastUtils.showShort("送礼成功");
            changeSendBg("送礼", true);
            updateDiamonds(model.getData().getDiamonds());
        }

    }

    @Override
    public void httpError(String error) {

    }

    @Override
    public void httpCallbackReceiveMount(BaseModel model) {

    }

    @Override
    public void httpCallbackUpdateMount(BaseModel model) {

    }

    @Override
    public void httpCallMountListback(RoomGiftInfo model) {
        // Mount list replies refill the grid the same way as gift and guard list replies.
        giftList = model.getData();
        mAdapterGift.getData().clear();
        mAdapterGift.updateData(giftList);
    }
}
