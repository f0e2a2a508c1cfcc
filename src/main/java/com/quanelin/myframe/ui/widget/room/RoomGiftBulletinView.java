package com.quanelin.myframe.ui.widget.room;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;

import com.fanwe.library.view.SDAppView;
import com.norratia.hjhsstwo.R;
import com.quanelin.im.model.GiftBulletin;

import java.util.ArrayList;
import java.util.List;

public class RoomGiftBulletinView extends SDAppView {

    private RoomGiftBulletinViewC roomGiftBulletinViewC;
    /**
     * Pending bulletins, oldest first.
     */
    private List<GiftBulletin> giftBulletinList = new ArrayList<>();
    Handler handler = new Handler();
    Runnable runnable = null;


    public RoomGiftBulletinView(Context context) {
        super(context);
    }

    public RoomGiftBulletinView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onBaseInit() {
        super.onBaseInit();
        roomGiftBulletinViewC = (RoomGiftBulletinViewC) find(R.id.view_viewer_gift_bulletin);
    }

    @Override
    protected int onCreateContentView() {
        return R.layout.view_room_gift_bulletin;
    }

    /**
     * 播放消息列表
     */
    public void playMsgZj(GiftBulletin bulletin) {
        giftBulletinList.add(bulletin);
        // A single polling runnable is created when none is running. Every 2000 ms it hands the
        // oldest bulletin to the child when the child is free. It stops once the list is empty,
        // and the next call starts it again.
        if (runnable == null) {
            runnable = new Runnable() {
                @Override
                public void run() {

                    if (giftBulletinList.size() != 0) {
                        if (roomGiftBulletinViewC.canPlay()) {
                            roomGiftBulletinViewC.playMsg(giftBulletinList.get(0));
                            giftBulletinList.remove(0);
                        }
                    } else {
                        handler.removeCallbacks(runnable);
                        runnable = null;
                        return;
                    }
                    handler.postDelayed(this, 2000);
                }
            };
            handler.postDelayed(runnable, 2000);
        }
    }
}
