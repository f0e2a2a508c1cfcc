/*
 * Builds the chat row view for one room message. initiate picks a layout by the message type code
 * and binds it through the base class's initClass. It then runs one private filler, which picks a
 * bubble background and writes styled text into the shared builder sb before setting it on
 * tv_content. Text, gift and join rows go through appendUserInfo for badges and the nickname.
 * Lottery rows switch three action views on or off by the message text and the viewer's id, while
 * system and room rows only append tinted text; type 2 is inflated with no content and any other
 * type gives null.
 */
package com.quanelin.myframe.ui.widget.room.message;

import android.content.Context;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import com.fanwe.library.utils.SDResourcesUtil;
import com.norratia.hjhsstwo.R;
import com.sd.lib.span.utils.FSpanUtil;
import com.quanelin.im.constant.RoomConstant;
import com.quanelin.im.model.CustomMsg;
import com.quanelin.im.model.CustomMsgCaipiao;
import com.quanelin.im.model.CustomMsgFollow;
import com.quanelin.im.model.CustomMsgGift;
import com.quanelin.myframe.bean.Person;
import com.quanelin.myframe.ui.widget.room.span.NetImageSpan;

public class MessageLayoutInflater extends MsgViewHolder {
    /**
     * Hides the base class's context field. initiate sets this one and initClass sets the base
     * one, so the fillers here and the base append helpers only share the same Context after both
     * have run.
     */
    Context context;

    /**
     * Also hides the base field of the same name; initiate and initClass both assign the same
     * message to the two fields.
     */
    CustomMsg customMsg;
    /**
     * The viewing user, whose id is compared with the lottery message's user id.
     */
    Person mPerson;

    /**
     * 发送礼物
     */
    private void MsgGiftViewerViewHolder() {
        View view = getView(R.id.ll_View);

        // The cast assumes a type 1 message is a CustomMsgGift; initiate only routes type 1 here.
        CustomMsgGift msg = (CustomMsgGift) customMsg;
        // Officer level 2 takes precedence over guard type 2; every other sender gets the default
        // bubble.
        if (customMsg.getType() == 1 && customMsg.getSender().getOfficer() == 2) {
            if (view == null) {
                return;
            }
            view.setBackground(ResourcesCompat.getDrawable(context.getResources(), R.mipmap.ui_cg_qp, null));
        } else if (customMsg.getType() == 1 && customMsg.getSender().getGuardType() == 2) {
            view.setBackground(ResourcesCompat.getDrawable(context.getResources(), R.mipmap.bg_guard_chat_bubble, null));
        } else {
            view.setBackground(ResourcesCompat.getDrawable(context.getResources(), R.drawable.bg_room_msg, null));
        }

        // Appends the badges and nickname, then the gift description in the gift yellow. The icon
        // is appended afterwards, so it ends up last on the line.
        appendUserInfo(customMsg.getSender(), customMsg.getSender().getNick_name() + ":  ", msg.getDesc(), context.getResources().getColor(R.color.room_msg_color_yellow_gift), customMsg.getType());
        // The span is bound to tv_content, and the text is set again below so that the view also
        // shows this last span.
        NetImageSpan gift = new NetImageSpan(tv_content);
        gift.setUrl(msg.getIcon());
        FSpanUtil.appendSpan(sb, "gift", gift);
        tv_content.setText(sb);
    }

    /**
     * 进入房间
     */
    private void MsgProViewerJoinViewHolder() {
        View view = getView(R.id.ll_View);

        // Uses the same background rule as gift rows, keyed on type 107.
        if (customMsg.getType() == 107 && customMsg.getSender().getOfficer() == 2) {
            if (view == null) {
                return;
            }
            view.setBackground(ResourcesCompat.getDrawable(context.getResources(), R.mipmap.ui_cg_qp, null));
        } else if (customMsg.getType() == 107 && customMsg.getSender().getGuardType() == 2) {
            view.setBackground(ResourcesCompat.getDrawable(context.getResources(), R.mipmap.bg_guard_chat_bubble, null));
        } else {
            view.setBackground(ResourcesCompat.getDrawable(context.getResources(), R.drawable.bg_room_msg, null));
        }
        // The join phrase is appended in white after the plain nickname, because
        // appendUserNickname uses the unformatted name for type 107.
        appendUserInfo(customMsg.getSender(), customMsg.getSender().getNick_name(), "   进入了直播间", context.getResources().getColor(com.allen.library.R.color.white), customMsg.getType());
    }

    private void MsgRoomLotteryViewHolder() {
        CustomMsgCaipiao msg = (CustomMsgCaipiao) customMsg;
        CustomMsgCaipiao.DataBean customMsgCaipiao = msg.getData();
        String Msgs = customMsgCaipiao.getMsg();

        // These views come from the row stored in the base view field, so initClass must run
        // first.
        TextView zj_btn = (TextView) view.findViewById(R.id.zj_btn);
        ImageView xiazhu_btn = (ImageView) view.findViewById(R.id.xiazhu_btn);
        ImageView iv_reward = (ImageView) view.findViewById(R.id.iv_reward);

        // The "中奖" check runs before the "下注" check, so text that contains both takes this branch.
        if (Msgs.contains("中奖")) {

            // When the viewer is the winner, only iv_reward shows and the message text is replaced
            // by a fixed sentence. Other viewers see zj_btn along with the original text.
            if (mPerson.getId().equals(customMsgCaipiao.getUserId())) {
                iv_reward.setVisibility(View.VISIBLE);
                zj_btn.setVisibility(View.GONE);
                xiazhu_btn.setVisibility(View.GONE);
                Msgs = "恭喜您中奖啦，可打赏主播博得更多青睐哦~";
            } else {
                zj_btn.setVisibility(View.VISIBLE);
                xiazhu_btn.setVisibility(View.GONE);
                iv_reward.setVisibility(View.GONE);
            }
        } else if (Msgs.contains("下注")) {
            // The bet button stays hidden for the viewer's own bets and for BACCARAT games. Only
            // bets by other users on other games show xiazhu_btn.
            if (mPerson.getId().equals(customMsgCaipiao.getUserId()) || customMsgCaipiao.getId() == RoomConstant.BACCARAT) {
                zj_btn.setVisibility(View.GONE);
                xiazhu_btn.setVisibility(View.GONE);
                iv_reward.setVisibility(View.GONE);
            } else {
                zj_btn.setVisibility(View.GONE);
                xiazhu_btn.setVisibility(View.VISIBLE);
                iv_reward.setVisibility(View.GONE);
            }
        } else {
            // Any other lottery text shows none of the three views.
            zj_btn.setVisibility(View.GONE);
            iv_reward.setVisibility(View.GONE);
            xiazhu_btn.setVisibility(View.GONE);
        }

        int color = SDResourcesUtil.getColor(R.color.room_msg_color_yellow);
        ForegroundColorSpan _span = new ForegroundColorSpan(color);
        // No badges or nickname are added; the whole row is the message text in yellow.
        sb.append(Msgs, _span, 0);

        tv_content.setText(sb);
    }

    private void MsgRoomSystemViewHolder() {
        // When the text is null or empty, this falls back to the CustomMsgFollow description, so
        // such a message must be of that class. In both cases a run of leading spaces is prefixed.
        String msg = TextUtils.isEmpty(customMsg.getText()) ? "          " + ((CustomMsgFollow) customMsg).getDesc() : "          " + customMsg.getText();
        int color = SDResourcesUtil.getColor(R.color.room_system_msg_color);
        ForegroundColorSpan _span = new ForegroundColorSpan(color);
        sb.append(msg, _span, 0);
        tv_content.setText(sb);
    }

    /**
     * 发送消息
     */
    private void MsgTextViewHolder() {
        View view = getView(R.id.ll_View);
        // The text is appended before the background is chosen; the order does not change the
        // result, because the two steps touch different views.
        appendUserInfo(customMsg.getSender(), customMsg.getSender().getNick_name() + ": ", customMsg.getText(), context.getResources().getColor(com.allen.library.R.color.white), customMsg.getType());
        if (customMsg.getType() == 0 && customMsg.getSender().getOfficer() == 2) {
            if (view == null) {
                return;
            }
            view.setBackground(ResourcesCompat.getDrawable(context.getResources(), R.mipmap.ui_cg_qp, null));
        } else if (customMsg.getType() == 0 && customMsg.getSender().getGuardType() == 2) {
            view.setBackground(ResourcesCompat.getDrawable(context.getResources(), R.mipmap.bg_guard_chat_bubble, null));
        } else {
            view.setBackground(ResourcesCompat.getDrawable(context.getResources(), R.drawable.bg_room_msg, null));
        }
    }

    /**
     * Stores the context, message and viewer, then inflates each layout with a null parent. Types
     * 14 and 108 share item_room_msg_system and the same filler. sb is never cleared, so calling
     * this twice on one instance appends the second message after the first.
     */
    public View initiate(Context mContext, CustomMsg msg, LayoutInflater inflater, Person senPerson) {
        this.context = mContext;
        this.customMsg = msg;
        this.mPerson = senPerson;
        View rootView = null;
        switch (customMsg.getType()) {
            case 0://发送消息
                Log.d("ViewType", "MSG_TEXT");
                rootView = inflater.inflate(R.layout.item_room_msg_text, null);
                // initClass must come before each filler, because it sets view, tv_content and the
                // base context that the filler reads.
                initClass(rootView, customMsg, mContext);
                MsgTextViewHolder();
                break;
            case 1://发送礼物
                Log.d("ViewType", "MSG_GIFT");
                rootView = inflater.inflate(R.layout.item_room_msg_text, null);
                initClass(rootView, customMsg, mContext);
                MsgGiftViewerViewHolder();
                break;
            case 101://直播彩票信息
                Log.d("ViewType", "MSG_CAIPIAO_ONE");
                rootView = inflater.inflate(R.layout.item_room_msg_text, null);
                initClass(rootView, customMsg, mContext);
                MsgRoomLotteryViewHolder();
                break;
            case 107://进入房间
                Log.d("ViewType", "MSG_VIEWER_JOIN");
                rootView = inflater.inflate(R.layout.item_room_msg_text, null);
                initClass(rootView, customMsg, mContext);
                MsgProViewerJoinViewHolder();
                break;
            case 14://系统信息
                Log.d("ViewType", "MSG_SYSTEM_MSG");
                rootView = inflater.inflate(R.layout.item_room_msg_system, null);
                initClass(rootView, customMsg, mContext);
                MsgRoomSystemViewHolder();
                break;
            case 108://房间信息
                Log.d("ViewType", "MSG_ROOM_MSG");
                rootView = inflater.inflate(R.layout.item_room_msg_system, null);
                initClass(rootView, customMsg, mContext);
                MsgRoomSystemViewHolder();
                break;
            // Type 2 is inflated but never bound, so its row keeps the layout's default content.
            case 2:
                Log.d("ViewType", "MSG_POP_MSG");
                rootView = inflater.inflate(R.layout.item_room_msg_text, null);
                break;
        }
        // This is null for any type not listed in the switch.
        return rootView;
    }

}
