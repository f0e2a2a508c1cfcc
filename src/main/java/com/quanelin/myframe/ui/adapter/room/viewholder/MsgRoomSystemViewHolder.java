/*
 * Renders a system message in the system color, shifted right by ten leading spaces.
 */
package com.quanelin.myframe.ui.adapter.room.viewholder;

import android.app.Activity;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import com.fanwe.library.utils.SDResourcesUtil;
import com.norratia.hjhsstwo.R;
import com.quanelin.im.model.CustomMsg;
import com.quanelin.im.model.CustomMsgFollow;

public class MsgRoomSystemViewHolder extends MsgViewHolder {


    private Activity activity;

    public MsgRoomSystemViewHolder(View convertView, Activity activity) {
        super(convertView);
        this.activity = activity;
    }

    @Override
    protected void bindCustomMsg(int position, CustomMsg msg) {

        String content = "";
        // Empty text means the description is used instead, and the cast requires such messages to
        // be CustomMsgFollow.
        if (TextUtils.isEmpty(customMsg.getText())) {

            CustomMsgFollow m = (CustomMsgFollow) customMsg;
            content = "          " + m.getDesc();
        } else {
            content = "          " + customMsg.getText();
        }
        int color = SDResourcesUtil.getColor(R.color.room_system_msg_color);
        ForegroundColorSpan span = new ForegroundColorSpan(color);
        sb.append(content, span, 0);
        tv_content.setText(sb);


    }
}
