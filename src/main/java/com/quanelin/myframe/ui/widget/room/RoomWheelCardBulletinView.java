/*
 * Queues wheel messages and feeds them one at a time to its RoomWheelBulletinViewC child.
 * playMsgZj appends to a list and, if no poller exists, posts one that runs every 2 s. Each run
 * hands over the head of the list whenever the child's canPlay is true, and the poller stops once
 * the list is empty.
 */
package com.quanelin.myframe.ui.widget.room;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;

import com.fanwe.library.view.SDAppView;
import com.norratia.hjhsstwo.R;
import com.quanelin.im.model.CustomWheelData;

import java.util.ArrayList;
import java.util.List;

/**
 * 房间内消息显示控件
 */
public class RoomWheelCardBulletinView extends SDAppView {

    /**
     * First in, first out: messages are appended at the tail and taken from index 0.
     */
    private List<CustomWheelData> customWheelDataList = new ArrayList<>();
    private RoomWheelBulletinViewC roomWheelBulletinViewC;
    /**
     * Created without a Looper argument, so it posts to the thread that constructed the view.
     */
    Handler handler = new Handler();

    public RoomWheelCardBulletinView(Context context) {
        super(context);
    }

    public RoomWheelCardBulletinView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onBaseInit() {
        super.onBaseInit();
        roomWheelBulletinViewC = (RoomWheelBulletinViewC) find(R.id.view_viewer_wheel_bulletin);
    }

    Runnable runnable = null;

    @Override
    protected int onCreateContentView() {
        return R.layout.view_room_wheel_bulletin;
    }

    public void playMsgZj(CustomWheelData customMsg) {

        customWheelDataList.add(customMsg);

        // Only one polling runnable exists at a time. Later calls just enqueue, and the first
        // message waits at least 2 s.
        if (runnable == null) {
            // Polls the queue every 2 seconds and hands the next message over once the bulletin is free
            runnable = new Runnable() {
                @Override
                public void run() {
                    // Clears the field as well as stopping, so the next playMsgZj creates and
                    // posts a fresh poller.
                    if (customWheelDataList.size() == 0) {
                        handler.removeCallbacks(runnable);
                        runnable = null;
                        return;
                    } else {
                        if (roomWheelBulletinViewC.canPlay()) {
                            roomWheelBulletinViewC.playMsg(customWheelDataList.get(0));
                            // Removed only after a successful handover; while the child is busy,
                            // the head stays and is retried 2 s later.
                            customWheelDataList.remove(0);
                        }
                    }
                    handler.postDelayed(this, 2000);
                }
            };
            handler.postDelayed(runnable, 2000);
        }
    }

}
