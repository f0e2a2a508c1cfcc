/*
 * Renders a pop message row: the sender's badges, nickname and description in white, then a bubble
 * background chosen by officer level first and guard type second for gift-typed messages.
 */
package com.quanelin.myframe.ui.adapter.room.viewholder;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.core.content.res.ResourcesCompat;

import com.norratia.hjhsstwo.R;
import com.quanelin.im.constant.RoomConstant;
import com.quanelin.im.model.CustomMsg;
import com.quanelin.im.model.CustomMsgPopMsg;

public class MsgPopHolder extends MsgViewHolder {

    public RelativeLayout ll_chat;
    private Activity activity;

    public MsgPopHolder(View convertView, Activity activity) {
        super(convertView);
        this.activity = activity;
        ll_chat = (RelativeLayout) findViewById(R.id.ll_chat);
    }

    /**
     * The text is built before the background, so the early return for a missing container still
     * leaves the message text in place. The message is cast to CustomMsgPopMsg without a check.
     */
    @Override
    protected void bindCustomMsg(int position, CustomMsg msg) {

        CustomMsgPopMsg m = (CustomMsgPopMsg) msg;

        appendUserInfo(msg.getSender(), msg.getSender().getNick_name() + ": ", m.getDesc(), activity.getResources().getColor(com.allen.library.R.color.white), customMsg.getType());
        // Officer 2 selects the special bubble, otherwise guard type 2 selects the guard bubble,
        // otherwise the default is used. Non-gift types get the default.
        if (customMsg.getType() == RoomConstant.CustomMsgType.MSG_GIFT) {
            if (customMsg.getSender().getOfficer() == 2) {
                if (ll_chat == null) {
                    return;
                }
                Drawable drawable1 = ResourcesCompat.getDrawable(activity.getResources(), R.mipmap.ui_cg_qp, null);
                ll_chat.setBackground(drawable1);
            } else if (customMsg.getSender().getGuardType() == 2) {
                Drawable drawable1 = ResourcesCompat.getDrawable(activity.getResources(), R.mipmap.bg_guard_chat_bubble, null);
                ll_chat.setBackground(drawable1);
            } else {
                Drawable drawable1 = ResourcesCompat.getDrawable(activity.getResources(), R.drawable.bg_room_msg, null);
                ll_chat.setBackground(drawable1);
            }
        } else {
            Drawable drawable1 = ResourcesCompat.getDrawable(activity.getResources(), R.drawable.bg_room_msg, null);
            ll_chat.setBackground(drawable1);
        }


    }
}
