/*
 * Feeds viewer join messages one at a time to RoomViewerJoinInC. onMsgViewerJoin appends to the
 * list and, if no poller is running, posts a runnable. Every 500 ms the runnable hands the head
 * message to the child view when canPlay allows it. The runnable clears itself once the list is
 * empty, so the next join starts a new poller. Detaching removes the posted runnable.
 */
package com.quanelin.myframe.ui.widget.room;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;

import com.fanwe.library.view.SDAppView;
import com.norratia.hjhsstwo.R;
import com.quanelin.im.model.CustomMsg;

import java.util.ArrayList;
import java.util.List;

/**
 * 用户进房通知: queues joins and hands them one at a time to RoomViewerJoinInC whenever it is free.
 */
public class RoomViewerJoinIn extends SDAppView {

    private RoomViewerJoinInC roomViewerJoinInC;
    private final List<CustomMsg> msgList = new ArrayList<>();
    private final Handler handler = new Handler();
    /**
     * Null means no polling chain is scheduled.
     */
    private Runnable runnable = null;

    public RoomViewerJoinIn(Context context) {
        super(context);
    }

    public RoomViewerJoinIn(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onBaseInit() {
        super.onBaseInit();
        roomViewerJoinInC = (RoomViewerJoinInC) find(R.id.view_viewer_join_in_c);
    }

    @Override
    protected int onCreateContentView() {
        return R.layout.view_room_viewer_join_in;
    }

    public void onMsgViewerJoin(CustomMsg msg) {
        msgList.add(msg);
        if (runnable == null) {
            runnable = new Runnable() {
                @Override
                public void run() {
                    // With nothing to show, the chain ends instead of polling forever.
                    if (msgList.isEmpty()) {
                        runnable = null;
                        return;
                    }
                    // When the child is busy, the message stays at the head and is tried again 500
                    // ms later.
                    if (roomViewerJoinInC.canPlay()) {
                        roomViewerJoinInC.playMsg(msgList.remove(0));
                    }
                    handler.postDelayed(this, 500);
                }
            };
            handler.post(runnable);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        handler.removeCallbacksAndMessages(null);
        // Resetting this lets a join that arrives after detach start a fresh poller; the list
        // itself keeps its messages.
        runnable = null;
    }
}
