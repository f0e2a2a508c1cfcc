/*
 * Runs the chat message list for a live room. updateData is the single entry point for messages.
 * Ordinary messages are added to a MessageAdapter and the list scrolls to the bottom unless the
 * user has scrolled away, in which case a badge counts the unseen messages. Type 107 entry notices
 * skip the list and instead replace the text of one banner. The scroll listener controls
 * isNeedScroll, which decides between auto-scrolling and showing the badge. Tapping the badge
 * jumps to the bottom and resets the count. Once more than MAX_MSG_NUMBER messages have been
 * counted, each new one removes the oldest row. An admin menu can mute a sender through
 * RoomMutePresenter, which reports back through the contract callbacks.
 */
package com.quanelin.myframe.ui.widget.room;

import android.content.Context;
import android.content.Intent;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.fanwe.library.utils.SDResourcesUtil;
import com.norratia.hjhsstwo.R;
import com.sd.lib.dialogview.DialogMenuView;
import com.sd.lib.dialogview.impl.FDialogMenuView;
import com.quanelin.dao.PersonDaoImpl;
import com.quanelin.im.model.CustomMsg;
import com.quanelin.im.model.MsgModel;
import com.quanelin.myframe.MyApplication;
import com.quanelin.myframe.bean.BaseModel;
import com.quanelin.myframe.bean.HomeNoticeBean;
import com.quanelin.myframe.bean.Person;
import com.quanelin.myframe.bean.parme.RoomMuteParme;
import com.quanelin.myframe.bean.room.MuteModel;
import com.quanelin.myframe.ui.activity.room.MuteActivity;
import com.quanelin.myframe.ui.activity.room.RoomMainActivity;
import com.quanelin.myframe.ui.activity.room.contract.RoomMuteContract;
import com.quanelin.myframe.ui.activity.room.manage.RoomInformation;
import com.quanelin.myframe.ui.activity.room.presenter.RoomMutePresenter;
import com.quanelin.myframe.ui.widget.room.message.MessageLayoutInflater;
import com.quanelin.myframe.ui.widget.room.message.RoomMsgClick;
import com.quanelin.myframe.ui.widget.room.message.recycler.MessageAdapter;

import java.util.LinkedList;
import java.util.List;

public class RoomMsgView extends RoomLooperMainView<MsgModel> implements RoomMuteContract.View{
    /**
     * Row cap used by removeBeyondModel. Trimming starts with message 201.
     */
    private static final int MAX_MSG_NUMBER = 200;
    /**
     * Value returned from getLooperPeriod for the looper in the base class.
     */
    private static final int PAGE_LOOP_TIME = 500;
    private static final int PAGE_MAX_SIZE = 20;
    private MessageAdapter adapter;
    private RecyclerView lv_content;
    private LinearLayoutManager layoutManager;
    private TextView tv_new_message;
    private TextView tv_content_laile;
    /**
     * Unseen messages shown on the badge. It is reset to 0 whenever the list reaches the bottom or
     * auto-scrolls.
     */
    private int messageNum = 0;
    /**
     * Counts every non-107 message ever passed to updateData and never goes down.
     * removeBeyondModel compares it with the cap.
     */
    private int counterIndex = 0;
    private int counterToDelete = 0;
    boolean isScrollUp;
    /**
     * True means new messages scroll the list to the bottom. A drag or an upward scroll sets it
     * false, and a downward scroll or a badge tap sets it true again.
     */
    private boolean isNeedScroll = true;
    RoomMsgClick click;
    public MsgModel msg;
    Person mPerson;


    public RoomMsgView(Context context, RoomMsgClick click) {
        super(context);
        this.click = click;
        init();
    }

    public RoomMsgView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    @Override
    protected int onCreateContentView() {
        return R.layout.view_room_msg;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        RoomMainActivity.viewPagerLayoutManager.setCanVerticalScroll(false);
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onAfterLooperWork() {

    }

    @Override
    protected void onLooperWork(LinkedList<MsgModel> linkedList) {
        System.out.print("tt");
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    protected void init() {
        lv_content = findViewById(R.id.lv_content);

        tv_content_laile = findViewById(R.id.tv_content_laile);

        tv_new_message = findViewById(R.id.tv_new_message);
        // Scrolls to the newest row, turns auto-scroll back on, hides the badge and clears the
        // unseen count.
        tv_new_message.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                dealScrollToBottom();
                isNeedScroll = true;
                tv_new_message.setVisibility(GONE);
                messageNum = 0;
            }
        });

        mPerson = PersonDaoImpl.getInstances().query();

        // The adapter has to exist before initLiveMsg, because that feeds notices through
        // updateData, which calls adapter.addView. At that point layoutManager is still null, so
        // isScrollable returns false and checkScroll only hides the badge.
        adapter = new MessageAdapter(getActivity(), mPerson, click);
        initLiveMsg();
        layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        // Tells the RecyclerView that its own size does not change when adapter contents change.
        lv_content.setHasFixedSize(true);
        lv_content.setLayoutManager(layoutManager);
        lv_content.setAdapter(adapter);
        lv_content.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // A drag by the user stops auto-scrolling straight away, so incoming messages do
                // not pull the list away from what is being read.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    isNeedScroll = false;
                    Log.d("onScrollChangedRoom", "SCROLL_STATE_DRAGGING");
                } else if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    Log.d("onScrollChangedRoom", "SCROLL_STATE_IDLE");
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // dy > 0 means the list moved toward newer rows. Any scroll with dy of 0 or less
                // turns auto-scroll off, and a downward scroll turns it on and lets checkScroll
                // clear the badge once the bottom is reached.
                isNeedScroll = dy > 0;
                if (isNeedScroll) {
                    Log.d("onScrollChangedRoom", "Scroll checking");
                    checkScroll();
                }
            }
        });

    }

    /**
     * Turns each app-wide notice of type 1 into a CustomMsg of type 14 and sends it through
     * updateData. That means notices count toward counterIndex and trimming. A missing or empty
     * notice list adds nothing.
     */
    protected void initLiveMsg() {
        HomeNoticeBean mBean = MyApplication.getInstances().getHomeNoticeBean();
        if (mBean == null || mBean.getData() == null || mBean.getData().size() == 0) {
        } else {
            List<HomeNoticeBean.DataDTO> data = mBean.getData();
            for (int i = 0; i < data.size(); i++) {
                if (data.get(i).getType() == 1) {
                    CustomMsg liveLabaMsg = new CustomMsg();
                    liveLabaMsg.setText(data.get(i).getContent());
                    int type = 14;
                    liveLabaMsg.setType(type);
                    updateData(liveLabaMsg);
                }
            }
        }
    }

    private void addModel(MsgModel model) {
        offerModel(model);
    }

    /**
     * Hides the badge and zeroes the unseen count only when isScrollable reports no rows below the
     * last fully visible one.
     */
    private void checkScroll() {
        if (!isScrollable()) {
            tv_new_message.setVisibility(GONE);
            Log.d("onScrollChangedRoom", "END");
            messageNum = 0;
        }
    }

    private void dealScrollToBottom() {
        lv_content.smoothScrollToPosition(adapter.getItemCount() - 1);
    }

    /**
     * Example: with counterIndex at 201, counterToDelete becomes 1 and one row at index 0 is
     * removed. At 202 it becomes 2, and the loop still removes exactly one row. Once past the cap,
     * each call removes one oldest row, which keeps the list at 200 if it started empty.
     */
    private void removeBeyondModel() {
        Log.d("dealScrollToBottom", counterIndex + " : " + counterToDelete);
        if (counterIndex - MAX_MSG_NUMBER > 0) {
            counterToDelete = counterIndex - MAX_MSG_NUMBER;
            // Runs from counterToDelete - 1 up to but not including counterToDelete, which is
            // always exactly one pass.
            for (int i = counterToDelete - 1; i < counterToDelete; i++) {
                adapter.removeView(0);
            }
        }
    }

    /**
     * Example: with 10 items and the last fully visible position at 7, 7 < 9 gives true. With an
     * empty adapter, the position is RecyclerView.NO_POSITION (-1) and -1 < -1 gives false.
     */
    private boolean isScrollable() {
        if (layoutManager != null && adapter != null) {
            int lastVisibleItemPosition = layoutManager.findLastCompletelyVisibleItemPosition();
            int count = adapter.getItemCount();
            return lastVisibleItemPosition < count - 1;
        }
        return false;
    }

    @Override
    protected long getLooperPeriod() {
        return PAGE_LOOP_TIME;
    }

    /**
     * Type 107 messages never enter the list or the counters. Every other type is added, counted,
     * and then either auto-scrolled to or shown on the badge.
     */
    public void updateData(CustomMsg msg) {
        if (msg.getType() != 107) {
            messageNum = messageNum + 1;
            adapter.addView(msg);
            counterIndex++;
            // Runs before the auto-scroll decision, so if the list has no rows below the visible
            // ones the count resets here.
            checkScroll();
            if (isNeedScroll == true) {
                dealScrollToBottom();
                tv_new_message.setVisibility(GONE);
                messageNum = 0;
            } else if (messageNum != 0) {
                tv_new_message.setVisibility(VISIBLE);
                tv_new_message.setText(messageNum + "条新消息");
            }
            removeBeyondModel();
        } else {

            // Shows the entry banner only when the sender's level is at or below the configured
            // jr_user_level. The banner is a yellow title followed by the nickname text in the
            // system color, and it replaces the previous banner text.
            if (msg.getSender().getUser_level() <= MyApplication.initActModel.getData().getLive_config().getJr_user_level()) {
                SpannableStringBuilder builder = new SpannableStringBuilder();
                String title = SDResourcesUtil.getString(R.string.room_msg_title);
                int title_color = SDResourcesUtil.getColor(R.color.room_msg_color_yellow);
                builder.append(title, new ForegroundColorSpan(title_color), 0);
                String content = msg.getSender().getNick_name() + " 进入直播间";
                int content_color = SDResourcesUtil.getColor(R.color.room_system_msg_color);
                builder.append(content, new ForegroundColorSpan(content_color), 0);
                tv_content_laile.setVisibility(VISIBLE);
                tv_content_laile.setText(builder);
            }

        }


    }


    private View newView(CustomMsg msg) {
        View view;
        LayoutInflater mInflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        if (101 == msg.getType()) {
            MessageLayoutInflater mMessageLayoutInflater = new MessageLayoutInflater();
            view = mMessageLayoutInflater.initiate(getContext(), msg, mInflater, mPerson);
        } else {
            MessageLayoutInflater mMessageLayoutInflater = new MessageLayoutInflater();
            view = mMessageLayoutInflater.initiate(getContext(), msg, mInflater, null);
        }
        view.setOnClickListener(v -> {
            click.msgClick(msg);
        });
        return view;
    }

    /**
     * Offers two actions. Position 0 sends a mute request for the sender in the current room, and
     * any other position opens MuteActivity.
     */
    public void open_show_admin(final CustomMsg msg) {
        DialogMenuView dialog = new FDialogMenuView(getActivity());
        dialog.setItems("禁言", "禁言列表").setCallback(new DialogMenuView.Callback() {
            @Override
            public void onClickCancel(View v, DialogMenuView dialog) {
                super.onClickCancel(v, dialog);
            }

            @Override
            public void onClickItem(View v, int position, DialogMenuView dialog) {
                if (position == 0) {
                    RoomMutePresenter mRoomMutePresenter = new RoomMutePresenter();
                    // Attaches this view so the presenter's result comes back through
                    // httpCallAddblackback.
                    mRoomMutePresenter.attachView(RoomMsgView.this);
                    RoomMuteParme muteParme = new RoomMuteParme();
                    muteParme.setHost_id(RoomInformation.roomInfoModel.getRoom_id());
                    muteParme.setBuserId(msg.getSender().getUser_id());
                    mRoomMutePresenter.addblack(muteParme);
                } else {
                    Intent intent = new Intent(getActivity(), MuteActivity.class);
                    getActivity().startActivity(intent);
                }
                super.onClickItem(v, position, dialog);
            }

        });
        dialog.getDialoger().show();


    }

    @Override
    public void httpError(String error) {

    }

    @Override
    public void httpCallback(MuteModel muteModel) {

    }

    @Override
    public void httpCallAddblackback(BaseModel baseModel) {
        // Code 0 shows the fixed success toast. Any other code shows the message returned by the
        // server.
        if (baseModel.getCode() == 0) {
            ToastUtils.showShort("禁言成功");
        } else {
            ToastUtils.showShort(baseModel.getMsg());
        }
    }

    @Override
    public void httpCallCancelblackback(BaseModel baseModel) {

    }
}
