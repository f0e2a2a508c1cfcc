/*
 * Base class for chat-row holders. It finds the shared content TextView, and on each bind it
 * stores the message, empties a per-holder SpannableStringBuilder and hands off to the subclass's
 * bindCustomMsg. Subclasses append spans to that builder and set it on the text view.
 * appendUserInfo appends in a fixed order: level image, guard image, manager image, nickname, then
 * colored content. The image helpers take their context from the owning adapter's activity, so
 * they need the holder to be attached to an adapter.
 */
package com.quanelin.myframe.ui.adapter.room.viewholder;

import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import com.fanwe.library.adapter.viewholder.SDRecyclerViewHolder;
import com.fanwe.library.utils.SDResourcesUtil;
import com.fanwe.library.utils.SDViewUtil;
import com.norratia.hjhsstwo.R;
import com.sd.lib.span.FImageSpan;
import com.sd.lib.span.ImageSpanHelper;
import com.sd.lib.span.utils.FSpanUtil;
import com.quanelin.im.model.CustomMsg;
import com.quanelin.im.model.UserModel;
import com.quanelin.myframe.ui.activity.room.manage.LevelImageBgManage;

public abstract class MsgViewHolder extends SDRecyclerViewHolder<CustomMsg> {
    public TextView tv_content;
    /**
     * The message of the current bind, kept so subclass code can read it as well as the parameter.
     */
    protected CustomMsg customMsg;
    /**
     * Reused across binds of this holder. onBindData clears it first; otherwise a recycled row
     * would show the previous message in front of the new one.
     */
    protected SpannableStringBuilder sb = new SpannableStringBuilder();

    public MsgViewHolder(View convertView) {
        super(convertView);
        tv_content = (TextView) findViewById(R.id.tv_content);
    }

    /**
     * Final, so every subclass goes through the reset before its own binding.
     */
    @Override
    public final void onBindData(int position, CustomMsg model) {
        this.customMsg = model;
        sb.clear();
        bindCustomMsg(position, model);
    }

    protected abstract void bindCustomMsg(int position, CustomMsg msg);

    /**
     * Each helper returns without appending when the user is null, so a missing sender still gets
     * its content text. The text view is set here, so callers that append more spans afterward
     * must set it again.
     */
    protected void appendUserInfo(UserModel user, String name, String content, int color, int type) {
        appendUserLevel(user);
        appendUserGuardImg(user);
        appendUserRoomManagerImg(user);
        appendUserNickname(user, type);
        ForegroundColorSpan span = new ForegroundColorSpan(color);
        sb.append(content, span, 0);
        tv_content.setText(sb);
    }

    // 添加用户等级
    protected void appendUserLevel(UserModel user) {
        if (user == null) {
            return;
        }

        // A zero resource id means the level has no image, so nothing is appended. The badge is
        // 27dp wide with small right and bottom margins.
        int leveId = LevelImageBgManage.getVipImage(user.getUser_level());
        if (leveId != 0) {
            FImageSpan span = new FImageSpan(getAdapter().getActivity(), leveId);
            span.setWidth(SDViewUtil.dp2px(27));
            span.setVerticalAlignType(ImageSpanHelper.VerticalAlignType.ALIGN_BOTTOM);
            span.setMarginRight(SDViewUtil.dp2px(5));
            span.setMarginBottom(SDViewUtil.dp2px(2));
            FSpanUtil.appendSpan(sb, "level", span);
        }


    }

    // 拼接守护
    protected void appendUserGuardImg(UserModel user) {
        // Guard type 1 gives the silver image and 2 gives the gold one. Type 0 returns at once,
        // and any other value finds no image and returns before appending.
        if (user == null || user.getGuardType() == 0) {
            return;
        }
        FImageSpan span = null;
        if (user.getGuardType() == 1) {
            span = new FImageSpan(getAdapter().getActivity(), R.mipmap.ic_guard_silver);
        } else if (user.getGuardType() == 2) {
            span = new FImageSpan(getAdapter().getActivity(), R.mipmap.ic_guard_gold);
        }
        if (span == null) {
            return;
        }
        span.setWidth(SDViewUtil.dp2px(15));
        span.setHeight(SDViewUtil.dp2px(15));
        span.setVerticalAlignType(ImageSpanHelper.VerticalAlignType.ALIGN_BOTTOM);
        span.setMarginRight(SDViewUtil.dp2px(5));
        span.setMarginBottom(SDViewUtil.dp2px(2));
        FSpanUtil.appendSpan(sb, "guard", span);
    }

    //拼接直播间账号管理员
    protected void appendUserRoomManagerImg(UserModel user) {
        if (user == null || user.getOfficer() == 0) {
            return;
        }

        FImageSpan span = null;
        // Officer values 1 and 2 map to the two manager images; other nonzero values append
        // nothing.
        if (user.getOfficer() == 1) {
            span = new FImageSpan(getAdapter().getActivity(), R.mipmap.ic_room_manager);
        } else if (user.getOfficer() == 2) {
            span = new FImageSpan(getAdapter().getActivity(), R.mipmap.ic_c_room_manager);
        }

        if (span == null) {
            return;
        }

        span.setWidth(SDViewUtil.dp2px(15));
        span.setHeight(SDViewUtil.dp2px(15));
        span.setVerticalAlignType(ImageSpanHelper.VerticalAlignType.ALIGN_BOTTOM);
        span.setMarginRight(SDViewUtil.dp2px(5));
        span.setMarginBottom(SDViewUtil.dp2px(2));
        FSpanUtil.appendSpan(sb, "officer", span);

    }


    // 拼接昵称，类型107和22使用原始昵称
    protected void appendUserNickname(UserModel user, int type) {
        if (user == null) {
            return;
        }

        String nicknameFormat;
        // Other types use the formatted nickname. Both forms are drawn in the system message
        // color.
        if (type == 107 || type == 22) {
            nicknameFormat = user.getNick_name();
        } else {
            nicknameFormat = user.getNick_nameFormat();
        }

        int color = SDResourcesUtil.getColor(R.color.room_system_msg_color);
        ForegroundColorSpan span = new ForegroundColorSpan(color);
        sb.append(nicknameFormat, span, 0);
    }

}
