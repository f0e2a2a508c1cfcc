/*
 * Renders a gift message row. It picks a chat bubble background from the sender's officer and
 * guard values, then appends the sender's badges, nickname and gift description, and ends with the
 * gift icon loaded from its URL.
 */
package com.quanelin.myframe.ui.adapter.room.viewholder;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.core.content.res.ResourcesCompat;

import com.norratia.hjhsstwo.R;
import com.sd.lib.span.utils.FSpanUtil;
import com.quanelin.im.constant.RoomConstant;
import com.quanelin.im.model.CustomMsg;
import com.quanelin.im.model.CustomMsgGift;
import com.quanelin.myframe.ui.widget.room.span.NetImageSpan;

public class MsgGiftViewerViewHolder extends MsgViewHolder {


    private Activity activity;
    public RelativeLayout ll_chat;


    public MsgGiftViewerViewHolder(View convertView, Activity activity) {
        super(convertView);

        this.activity = activity;
        ll_chat = (RelativeLayout) findViewById(R.id.ll_chat);
    }

    /**
     * The message is cast to CustomMsgGift without a check. For gift-typed messages, an officer
     * value of 2 takes precedence over guard type 2 in choosing the bubble. Other senders and
     * non-gift types get the default bubble.
     */
    @Override
    protected void bindCustomMsg(int position, CustomMsg msg) {
        CustomMsgGift m = (CustomMsgGift) msg;
        if (customMsg.getType() == RoomConstant.CustomMsgType.MSG_GIFT) {
            if (customMsg.getSender().getOfficer() == 2) {
                // With no bubble container, the method returns before any text is built.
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

        appendUserInfo(customMsg.getSender(), customMsg.getSender().getNick_name() + ":  ", m.getDesc(), activity.getResources().getColor(R.color.room_msg_color_yellow_gift), customMsg.getType());
        // The icon span is appended after the description with "gift" as its placeholder text, and
        // the text view is set again so the image shows.
        NetImageSpan netImageSpan = new NetImageSpan(tv_content);
        netImageSpan.setUrl(m.getIcon());
        FSpanUtil.appendSpan(sb, "gift", netImageSpan);
        tv_content.setText(sb);
    }
}
