package com.quanelin.myframe.ui.widget.room;

import android.view.View;

import com.quanelin.im.model.CustomMsg;

/**
 * Keeps one message per listener, so RoomMsgView gets both that message and the clicked view.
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
			target.handleNewViewClick(msg, p0);
    }

}
