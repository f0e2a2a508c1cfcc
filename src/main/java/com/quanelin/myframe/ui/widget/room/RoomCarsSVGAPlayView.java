package com.quanelin.myframe.ui.widget.room;

import android.content.Context;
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

    public void onMsgViewerJoin(CustomMsgViewerJoin msg) {
        roomCarsSVGAPlayViewC.setMsg(msg);
    }
}
