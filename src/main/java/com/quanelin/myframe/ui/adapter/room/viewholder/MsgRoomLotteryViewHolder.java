/*
 * Renders a lottery message in yellow without sender badges and shows at most one action control
 * with it: a reward icon, a winner button or a bet button. The choice depends on keywords in the
 * message text and on whether the message's user is the current person.
 */
package com.quanelin.myframe.ui.adapter.room.viewholder;

import android.app.Activity;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.fanwe.library.utils.SDResourcesUtil;
import com.norratia.hjhsstwo.R;
import com.quanelin.im.constant.RoomConstant;
import com.quanelin.im.model.CustomMsg;
import com.quanelin.im.model.CustomMsgCaipiao;
import com.quanelin.myframe.bean.Person;

public class MsgRoomLotteryViewHolder extends MsgViewHolder {

    View view = null;
    private Activity activity;
    private Person mPerson;

    public MsgRoomLotteryViewHolder(View convertView, Activity activity, Person person) {
        super(convertView);
        this.view = convertView;
        this.activity = activity;
        this.mPerson = person;
    }

    /**
     * The message is cast to CustomMsgCaipiao. Its data, its message text and the current person's
     * id must be non-null for the checks below.
     */
    @Override
    protected void bindCustomMsg(int position, CustomMsg msg) {

        CustomMsgCaipiao m = (CustomMsgCaipiao) msg;
        CustomMsgCaipiao.DataBean data = m.getData();
        String bf = data.getMsg();
        TextView zjBtn = (TextView) view.findViewById(R.id.zj_btn);
        ImageView xiazhuBtn = (ImageView) view.findViewById(R.id.xiazhu_btn);
        ImageView ivReward = view.findViewById(R.id.iv_reward);

        // A win message for the current user shows the reward icon and replaces the text with a
        // congratulation. Another user's win shows the winner button instead.
        if (bf.contains("中奖")) {
            if (mPerson.getId().equals(data.getUserId())) {
                ivReward.setVisibility(View.VISIBLE);
                zjBtn.setVisibility(View.GONE);
                xiazhuBtn.setVisibility(View.GONE);
                bf = "恭喜您中奖啦，可打赏主播博得更多青睐哦~";
            } else {
                zjBtn.setVisibility(View.VISIBLE);
                xiazhuBtn.setVisibility(View.GONE);
                ivReward.setVisibility(View.GONE);
            }

        } else if (bf.contains("下注")) {
            // A bet message hides every control when it is the user's own or when its id equals
            // BACCARAT; any other bet message shows the bet button. Text with neither keyword
            // hides all three controls.
            if (mPerson.getId().equals(data.getUserId()) || data.getId() == RoomConstant.BACCARAT) {
                zjBtn.setVisibility(View.GONE);
                xiazhuBtn.setVisibility(View.GONE);
                ivReward.setVisibility(View.GONE);
            } else {
                zjBtn.setVisibility(View.GONE);
                xiazhuBtn.setVisibility(View.VISIBLE);
                ivReward.setVisibility(View.GONE);
            }
        } else {
            zjBtn.setVisibility(View.GONE);
            ivReward.setVisibility(View.GONE);
            xiazhuBtn.setVisibility(View.GONE);
        }
        int color = SDResourcesUtil.getColor(R.color.room_msg_color_yellow);
        ForegroundColorSpan span = new ForegroundColorSpan(color);
        sb.append(bf, span, 0);
        tv_content.setText(sb);
    }
}
