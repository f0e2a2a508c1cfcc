/*
 * Wraps a RoomLotteryView as a View.OnClickListener; the target is fixed at construction and every
 * click is passed on without filtering.
 */
package com.quanelin.myframe.ui.widget.room;

import android.view.View;

/**
 * Forwards each click and its view to RoomLotteryView.onClick.
 */
public final class RoomLotteryViewClickListener implements View.OnClickListener{

	public final RoomLotteryView target;

	public RoomLotteryViewClickListener(RoomLotteryView target) {
		this.target = target;
	}

		    @Override
    public final void onClick(View p0) {
			target.onClick(p0);
    }

}
