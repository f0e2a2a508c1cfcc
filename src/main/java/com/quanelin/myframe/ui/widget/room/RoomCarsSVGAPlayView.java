package com.quanelin.myframe.ui.widget.room;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import com.fanwe.library.view.SDAppView;
import com.norratia.hjhsstwo.R;
import com.quanelin.im.model.CustomMsgViewerJoin;

/**
 * 座驾进场动画: hands each join to RoomCarsSVGAPlayViewC, which queues the viewers and plays
 * their mounts one after another.
 */
public class RoomCarsSVGAPlayView extends SDAppView {

    private RoomCarsSVGAPlayViewC<CustomMsgViewerJoin> roomCarsSVGAPlayViewC;

    public RoomCarsSVGAPlayView(Context context) {
        super(context);
    }

    public RoomCarsSVGAPlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onBaseInit() {
        super.onBaseInit();
        roomCarsSVGAPlayViewC = (RoomCarsSVGAPlayViewC<CustomMsgViewerJoin>) find(R.id.view_cars_svga_c);
        roomCarsSVGAPlayViewC.setAnimatorListener(() -> { });
    }

    @Override
    protected int onCreateContentView() {
        return R.layout.view_room_svga_play;
    }

    /** Queues the viewer with his own mount; a join without a mount animation plays nothing. */
    public void onMsgViewerJoin(CustomMsgViewerJoin msg) {
        if (TextUtils.isEmpty(msg.getNoble_car_url())) {
            return;
        }
        msg.getSender().setNoble_car_name(msg.getNoble_car_name());
        msg.getSender().setNoble_car_url(msg.getNoble_car_url());
        roomCarsSVGAPlayViewC.setMsg(msg);
    }
}
