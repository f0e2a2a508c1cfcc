/*
 * Chat input panel for a live room, made of a text field, a checkbox that switches between
 * ordinary chat and paid pop messages, and a send button. init binds the views, posts the focus
 * and keyboard request, and reads the pop fee and currency name from the app's init config. It
 * then calls register to wire the listeners and attaches the presenter with this view. A send
 * click validates the network and the text, fills the shared RoomSendMsgParme from
 * RoomInformation.roomInfoModel and passes it to popMsg or group_msg. The presenter reports back
 * through httpCallRoomPopMsgback, httpCallback or httpError.
 */
package com.quanelin.myframe.ui.widget.room;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.fanwe.library.receiver.SDNetworkReceiver;
import com.fanwe.library.utils.SDKeyboardUtil;
import com.fanwe.library.utils.SDViewUtil;
import com.fanwe.library.view.SDAppView;
import com.norratia.hjhsstwo.R;
import com.sd.lib.blocker.FDurationBlocker;
import com.quanelin.dao.PersonDaoImpl;
import com.quanelin.myframe.MyApplication;
import com.quanelin.myframe.bean.BaseModel;
import com.quanelin.myframe.bean.Person;
import com.quanelin.myframe.bean.parme.RoomSendMsgParme;
import com.quanelin.myframe.bean.room.NteractionMsgBean;
import com.quanelin.myframe.bean.room.RoomBalanceModel;
import com.quanelin.myframe.ui.activity.room.RoomMainActivity;
import com.quanelin.myframe.ui.activity.room.contract.RoomSendMsgContract;
import com.quanelin.myframe.ui.activity.room.manage.RoomInformation;
import com.quanelin.myframe.ui.activity.room.presenter.RoomSendMsgPresenter;
import com.quanelin.myframe.ui.widget.XLinearLayoutManager;
import com.quanelin.myframe.utils.EmptyUtil;
import com.quanelin.myframe.utils.SoftKeyboardUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 直播聊天界面
 */
public class RoomSendMsgView extends SDAppView implements RoomSendMsgContract.View {
    private EditText et_content;
    private CheckBox checkBox;
    private TextView tv_send;

    private static final int MAX_INPUT_LENGTH = 100;
    private static final int DUR_BLOCK_SAME_MSG = 5000; //屏蔽重复消息时长毫秒
    private static final int DUR_BLOCK_MSG = 2000; //不能连发消息的cd时间

    /**
     * Trimmed, newline-free text written by validateContent; sendMessage reads it right after a
     * successful validation, so it is only current at that point.
     */
    private String mStrContent;
    private boolean mIsPopMsg = false; //是否是飘屏消息
    /**
     * Fee per pop message, read from live_config's danmu_fee in init; it stays 0, and the name
     * stays empty, when the init config or its data is null.
     */
    private double mPopMsgDiamonds = 0;
    private String mPopMsgName = "";
    //发送消息等级
    private int mSendMsgLevel = 2;
    /**
     * Host callback set through initListener; until it is set, keyboard-hide notifications are
     * dropped.
     */
    private RoomSendMsgInterface sendMsgInterface;


    /**
     * Tracks the soft keyboard state reported by SoftKeyboardUtils; onVisibilityChanged uses it so
     * it neither opens an open keyboard nor closes a closed one.
     */
    boolean keyBoardShowed = false;

    //不能连续发送消息的阻止器
    private FDurationBlocker blocker = new FDurationBlocker();

    List<NteractionMsgBean.DataBean> nteractionMsgs = new ArrayList<>();


    public RoomSendMsgView(Context context) {
        super(context);
        init();
    }

    public RoomSendMsgView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public RoomSendMsgView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }
    /**
     * Attached to this view at the end of init; its popMsg and group_msg calls report back through
     * the RoomSendMsgContract.View methods below.
     */
    RoomSendMsgPresenter mPresenter = new RoomSendMsgPresenter();

    /**
     * One request object reused for every send; sendMessage overwrites guard type, officer,
     * message and room id each time.
     */
    RoomSendMsgParme roomSendMsgParme = new RoomSendMsgParme();


    /**
     * Keeps mIsPopMsg in step with the checkbox and refreshes the hint, so toggling shows or
     * removes the fee text at once.
     */
    private void initSDSlidingButton() {
        //初始化 飘屏消息选择
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isSelect) {
                mIsPopMsg = isSelect;
                updateEditHint();
            }
        });
    }


    /**
     * Called once from init after the views are bound; the initial hint is set before the checkbox
     * listener exists, so it matches mIsPopMsg being false.
     */
    private void register() {
        updateEditHint();
        initSDSlidingButton();

        SoftKeyboardUtils.setListener(getActivity(), new SoftKeyboardUtils.OnSoftKeyboardChangeListener() {
            @Override
            public void keyBoardShow() {
                System.out.println("ttt");
                keyBoardShowed = true;
                updateListener(true);
            }

            @Override
            public void keyBoardHide() {
                System.out.println("ttt");
                keyBoardShowed = false;
                updateListener(false);
            }
        });

        //输入框 拦截回车键
        et_content.setOnKeyListener(new View.OnKeyListener() {
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // 66 is KeyEvent.KEYCODE_ENTER; returning true consumes both its down and up
                // events, so the field's own key handling never sees Enter.
                return keyCode == 66;
            }
        });
        //发送按钮 监听
        tv_send.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (validateContent()) {
                    sendMessage();
                }
            }
        });
    }


    /**
     * Only the hide transition is forwarded: when the keyboard closes and a host listener is set,
     * the host's dismissMessenger is called. A show does nothing here.
     */
    private void updateListener(Boolean showedKeyBoard) {
        /*修改keyboard改变监听返回状态*/
        if (sendMsgInterface != null) {
            if (!showedKeyBoard) {
                 sendMsgInterface.dismissMessenger();
            }
        }

    }

    //验证输入消息是否可用
    private boolean validateContent() {
        // Checks run in order, network first and then text, so with no connection the empty-text
        // toast is never shown.
        if (!SDNetworkReceiver.isNetworkConnected(getActivity())) {
            ToastUtils.showShort("无网络");
            return false;
        }
        // Trimming before the empty check makes whitespace-only input count as empty, e.g. "   "
        // becomes "" and is rejected.
        mStrContent = et_content.getText().toString().trim();
        if (TextUtils.isEmpty(mStrContent)) {
            ToastUtils.showShort("请输入内容");
            return false;
        }
        // Inner newlines survive trim and are removed rather than rejected, e.g. "hi\nthere" is
        // sent as "hithere".
        if (mStrContent.contains("\n")) {
            mStrContent = mStrContent.replace("\n", "");
        }
        return true;
    }


    /**
     * Every touch inside this panel, not only the first down, locks vertical paging on the static
     * room layout manager before normal dispatch, so that manager must already exist.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        //限制viewpager的一屏滑动
        RoomMainActivity.viewPagerLayoutManager.setCanVerticalScroll(false);
        return super.dispatchTouchEvent(ev);
    }


    /**
     * Result of a pop message: on code 0 the returned diamond balance is written into the locally
     * stored Person as its total account; any other code shows the server message centered.
     */
    @Override
    public void httpCallRoomPopMsgback(RoomBalanceModel m) {
        if (m.getCode() == 0) {
            Person person = PersonDaoImpl.getInstances().query();
            person.setTotal_account(m.getData().getDiamonds());
            PersonDaoImpl.getInstances().updata(person);
        } else {
            ToastUtils.make().setGravity(Gravity.CENTER, 0, 0).show(m.getMsg());
        }
    }

    /**
     * Result of an ordinary message: success is silent, and only a non-zero code shows the server
     * message.
     */
    @Override
    public void httpCallback(BaseModel m) {
        if (m.getCode() != 0) {
            ToastUtils.make().setGravity(Gravity.CENTER, 0, 0).show(m.getMsg());
        }
    }

    /**
     * The text passed in is not shown; a fixed network-timeout toast is used for every error.
     */
    @Override
    public void httpError(String msg) {
        ToastUtils.make().setGravity(Gravity.CENTER, 0, 0).show("请求网络超时,请检查你的网络");

    }

    @Override
    protected int onCreateContentView() {
        return R.layout.view_room_send_msg;
    }

    /**
     * Runs from every constructor.
     */
    protected void init() {
        setConsumeTouchEventEnter(true);

        checkBox = (CheckBox) findViewById(R.id.input_checkbox);
        et_content = (EditText) findViewById(R.id.et_content);
        tv_send = (TextView) findViewById(R.id.tv_send);

        XLinearLayoutManager roomSendMsgAdapterLayoutManager = new XLinearLayoutManager(getActivity());
        roomSendMsgAdapterLayoutManager.setOrientation(0); //水平方向

        //设置获取焦点
        Handler handler = new Handler();
        // The focus request and showSoftInput are posted 100 ms later instead of being called
        // inline, so they run after construction has finished.
        handler.postDelayed(new Runnable() {
            public void run() {
                et_content.requestFocus();
                ((InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(et_content, InputMethodManager.SHOW_IMPLICIT);
            }
        }, 100);


        // If either value is missing the fee stays 0 and the name stays empty, so the pop hint
        // then reads 0.0 per message.
        if (MyApplication.initActModel != null && MyApplication.initActModel.getData() != null) {
            mPopMsgDiamonds = MyApplication.initActModel.getData().getLive_config().getDanmu_fee();
            mPopMsgName = MyApplication.initActModel.getData().getLive_config().getDiamond_name();
        }
        register();
        mPresenter.attachView(this);

    }

    public void initListener(RoomSendMsgInterface sendMsgInterface) {
        this.sendMsgInterface = sendMsgInterface;
    }


    /**
     * A back press only hides the panel and reports the event as handled; onVisibilityChanged then
     * closes the keyboard.
     */
    @Override
    public boolean onBackPressed() {
        SDViewUtil.setInvisible(this);
        return true;
    }

    /**
     * A touch-down outside the panel hides it in the same way and consumes the event.
     */
    @Override
    protected boolean onTouchDownOutside(MotionEvent event) {
        SDViewUtil.setInvisible(this);
        return true;
    }

    /**
     * Reacts only to this view's own visibility and ignores changes reported for ancestors.
     * VISIBLE opens the keyboard if it is closed; INVISIBLE or GONE closes it if it is open.
     */
    @Override
    public void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        if (changedView != RoomSendMsgView.this) {
            return;
        }
        if (visibility == VISIBLE) {
            if (!keyBoardShowed) {
                SDKeyboardUtil.showKeyboard(et_content);
                et_content.requestFocus();
            }
        } else {
            if (keyBoardShowed) {
                SDKeyboardUtil.hideKeyboard(et_content);
            }
        }
    }



    /**
     * With no room info loaded nothing is sent and the text is kept. The field is cleared as soon
     * as the request is handed to the presenter, so a failed request does not restore the text.
     */
    protected void sendMessage() {
        if (!validateContent()) {
            return;
        }
        if (!EmptyUtil.isEmpty(RoomInformation.roomInfoModel)) {
            roomSendMsgParme.setGuardType(RoomInformation.roomInfoModel.getGuardType());
            roomSendMsgParme.setOfficer(RoomInformation.roomInfoModel.getOfficer());
            roomSendMsgParme.setMsg(mStrContent);
            roomSendMsgParme.setRoom_id(RoomInformation.roomInfoModel.getRoom_id());
            // The checkbox state picks the call, popMsg for paid pop messages and group_msg for
            // normal chat, with the same parameters.
            if (mIsPopMsg) {
                mPresenter.popMsg(roomSendMsgParme);
            } else {
                mPresenter.group_msg(roomSendMsgParme);
            }
            et_content.setText("");
        }

    }


    /**
     * Null becomes empty text; the cursor moves to the end and the keyboard is requested through
     * SDKeyboardUtil with a delay argument of 100.
     */
    public void setContent(String content) {
        if (content == null) {
            content = "";
        }
        this.et_content.setText(content);
        this.et_content.setSelection(this.et_content.getText().length());
        SDKeyboardUtil.showKeyboard(this.et_content, 100);
    }


    /**
     * Re-enables the field on every call. The pop hint puts the fee before the currency name, e.g.
     * fee 10.0 and name X give 10.0X per message.
     */
    public void updateEditHint() {
        this.et_content.setEnabled(true);
        if (mIsPopMsg) {
            this.et_content.setHint("开启大喇叭，" + mPopMsgDiamonds + mPopMsgName + "/条");
        } else {
            this.et_content.setHint(R.string.room_send_msg_hint_normal);
        }
    }


}
