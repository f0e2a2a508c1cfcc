/*
 * Shows one gift banner at a time: sender nickname, a "送出 name xN" line and the gift icon. addMsg
 * queues every non-null gift and starts the chain if none is running. showNext fills the views
 * from the next gift, shows the banner, and schedules itself again after SHOW_TIME. When nothing
 * is left it hides the banner and clears the showing flag, so the next gift starts a new chain.
 * Detaching cancels the pending call and empties the queue.
 */
package com.quanelin.myframe.ui.widget.room;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.fanwe.library.view.SDAppView;
import com.norratia.hjhsstwo.R;
import com.quanelin.im.model.CustomMsgGift;

import java.util.LinkedList;

/**
 * 礼物横幅: shows each gift received in the room ("who sent what x how many" with the gift's
 * icon) for SHOW_TIME ms, one after another in arrival order.
 */
public class RoomGiftPlayView extends SDAppView {
    /**
     * Display time per banner, in milliseconds.
     */
    private static final long SHOW_TIME = 3000;

    private View ll_gift;
    private TextView tv_nickname;
    private TextView tv_gift_desc;
    private ImageView iv_gift;
    private final LinkedList<CustomMsgGift> queue = new LinkedList<>();
    private final Handler handler = new Handler();
    /**
     * True while a chain of delayed showNext calls is running.
     */
    private boolean showing;

    public RoomGiftPlayView(Context context) {
        super(context);
    }

    public RoomGiftPlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected int onCreateContentView() {
        return R.layout.view_room_gift_play;
    }

    @Override
    protected void onBaseInit() {
        super.onBaseInit();
        ll_gift = find(R.id.ll_gift);
        tv_nickname = (TextView) find(R.id.tv_nickname);
        tv_gift_desc = (TextView) find(R.id.tv_gift_desc);
        iv_gift = (ImageView) find(R.id.iv_gift);
        ll_gift.setVisibility(INVISIBLE);
    }

    public void addMsg(CustomMsgGift msg) {
        if (msg == null) {
            return;
        }
        queue.offer(msg);
        // A gift that arrives during a banner waits; the running chain picks it up.
        if (!showing) {
            showNext();
        }
    }

    private void showNext() {
        CustomMsgGift msg = queue.poll();
        if (msg == null) {
            showing = false;
            ll_gift.setVisibility(INVISIBLE);
            return;
        }
        showing = true;
        // The sender is read without a null check, so each queued gift needs one.
        tv_nickname.setText(msg.getSender().getNick_name());
        // Example: prop name "Rose" with num 3 gives "送出 Rose x3".
        tv_gift_desc.setText("送出 " + msg.getProp_name() + " x" + msg.getNum());
        if (msg.getIcon() != null && !msg.getIcon().isEmpty()) {
            Glide.with(getContext()).load(msg.getIcon()).into(iv_gift);
        } else {
            // Clearing keeps the previous gift's icon from staying in the reused image view when
            // this gift has none.
            Glide.with(getContext()).clear(iv_gift);
        }
        ll_gift.setVisibility(VISIBLE);
        // Each banner gets its own delayed call, which shows the next one or hides the banner.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                showNext();
            }
        }, SHOW_TIME);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        handler.removeCallbacksAndMessages(null);
        queue.clear();
        showing = false;
    }
}
