/*
 * Draws a viewer-joined line in the room chat. bindCustomMsg reads the message from the inherited
 * customMsg field, picks a bubble background from the sender, and then appends the nickname and
 * joined text through appendUserInfo.
 */
package com.quanelin.myframe.ui.adapter.room.viewholder;

import android.app.Activity;
import android.view.View;

import androidx.core.content.res.ResourcesCompat;

import com.norratia.hjhsstwo.R;
import com.quanelin.im.constant.RoomConstant;
import com.quanelin.im.model.CustomMsg;

/**
 * 进入房间: "nickname 进入了直播间", in the bubble of the viewer's rank.
 */
public class MsgProViewerJoinViewHolder extends MsgViewHolder {
    /**
     * Source of the drawables and colors.
     */
    private Activity activity;

    public MsgProViewerJoinViewHolder(View convertView, Activity activity) {
        super(convertView);
        this.activity = activity;
    }

    @Override
    protected void bindCustomMsg(int position, CustomMsg msg) {
        // The bubble view may be missing from the layout; then only the background is skipped.
        View view = findViewById(R.id.ll_View);
        if (view != null) {
            // The officer check comes first, so a sender with officer 2 and guardType 2 gets the
            // ui_cg_qp bubble, not the guard one.
            if (customMsg.getType() == RoomConstant.CustomMsgType.MSG_VIEWER_JOIN && customMsg.getSender().getOfficer() == 2) {
                view.setBackground(ResourcesCompat.getDrawable(activity.getResources(), R.mipmap.ui_cg_qp, null));
            } else if (customMsg.getType() == RoomConstant.CustomMsgType.MSG_VIEWER_JOIN && customMsg.getSender().getGuardType() == 2) {
                view.setBackground(ResourcesCompat.getDrawable(activity.getResources(), R.mipmap.bg_guard_chat_bubble, null));
            } else {
                // Every other sender gets the plain bubble, which also resets a recycled view.
                view.setBackground(ResourcesCompat.getDrawable(activity.getResources(), R.drawable.bg_room_msg, null));
            }
        }
        // Runs whether or not the bubble view was found, with the text in white.
        appendUserInfo(customMsg.getSender(), customMsg.getSender().getNick_name(), "   进入了直播间", activity.getResources().getColor(com.allen.library.R.color.white), customMsg.getType());
    }
}
