package com.quanelin.myframe.ui.widget.room;

import android.view.View;

import com.quanelin.im.model.CustomMsg;

/**
 * Keeps one message per listener and hands it to RoomMsgView's RoomMsgClick when its line is tapped.
 */
public final class RoomMsgViewClickListener implements View.OnClickListener{

	public final RoomMsgView target;

	public final CustomMsg msg;

	public RoomMsgViewClickListener(RoomMsgView target, CustomMsg msg) {
		this.target = target;
		this.msg = msg;
	}

		    @Override
    public final void onClick(View p0) {
			target.click.msgClick(msg);
    }

}
