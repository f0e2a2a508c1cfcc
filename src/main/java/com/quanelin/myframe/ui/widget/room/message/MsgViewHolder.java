/*
 * Base for room message rows. initClass records the row view, the message and the Context and
 * finds tv_content; after that, subclasses append spans into sb and show the result.
 * appendUserInfo appends in a fixed order: level icon, guard icon, manager icon, nickname, then
 * the colored body text. Each helper adds nothing when the user is null or has no matching badge.
 */
package com.quanelin.myframe.ui.widget.room.message;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import com.fanwe.library.utils.SDResourcesUtil;
import com.fanwe.library.utils.SDViewUtil;
import com.norratia.hjhsstwo.R;
import com.sd.lib.span.FImageSpan;
import com.sd.lib.span.ImageSpanHelper;
import com.sd.lib.span.utils.FSpanUtil;
import com.quanelin.im.model.CustomMsg;
import com.quanelin.im.model.UserModel;
import com.quanelin.myframe.ui.activity.room.manage.LevelImageBgManage;

public abstract class MsgViewHolder  {
    public TextView tv_content;//内容
    protected View view;//整个View
    protected Context context;

    protected CustomMsg customMsg;

    /**
     * Shared by every append call on this holder and never reset here, so all spans pile up in
     * call order.
     */
    protected SpannableStringBuilder sb = new SpannableStringBuilder();

    protected void appendUserGuardImg(UserModel userModel){
        // Guard type 1 maps to the silver icon and 2 to the gold icon; 0 or any other value adds
        // nothing.
        if (userModel!=null&&userModel.getGuardType()!=0)
        {
            FImageSpan span = null;
            if(userModel.getGuardType() == 1)
                span = new FImageSpan(context,R.mipmap.ic_guard_silver);
            else if(userModel.getGuardType() == 2)
                span = new FImageSpan(context,R.mipmap.ic_guard_gold);
            if (span == null)
                return;
            // Badge icons are 15dp square and bottom aligned, with a 5dp gap on the right and a
            // 2dp bottom margin.
            span.setWidth(SDViewUtil.dp2px(15));
            span.setHeight(SDViewUtil.dp2px(15));
            span.setVerticalAlignType(ImageSpanHelper.VerticalAlignType.ALIGN_BOTTOM);
            span.setMarginRight(SDViewUtil.dp2px(5));
            span.setMarginBottom(SDViewUtil.dp2px(2));
            FSpanUtil.appendSpan(sb,"guard",span);
        }
    }


    /**
     * Sets tv_content from sb at the end, so a caller that appends more spans afterwards must set
     * the text again.
     */
    protected void appendUserInfo(UserModel userEntity, String nick, String text, int color,int t)
    {
        appendUserLevel(userEntity);
        appendUserGuardImg(userEntity);
        appendUserRoomManagerImg(userEntity);
        appendUserNickname(userEntity,t);

        //内容
        ForegroundColorSpan _span = new ForegroundColorSpan(color);
        sb.append(text, _span, 0);

        tv_content.setText(sb);

    }

    /**
     * 添加等级图标
     */
    protected void appendUserLevel(UserModel userEntity)
    {
        if (userEntity==null)
        {
            return;
        }
        // A result of 0 means there is no image for that level, and no span is added.
        int image = LevelImageBgManage.getVipImage(userEntity.getUser_level());
        if(image != 0)
        {
            FImageSpan span = new FImageSpan(context,image);
            // Only the width is fixed, at 27dp; the height is not set here.
            span.setWidth(SDViewUtil.dp2px(27));
            span.setVerticalAlignType(ImageSpanHelper.VerticalAlignType.ALIGN_BOTTOM);
            span.setMarginRight(SDViewUtil.dp2px(5));
            span.setMarginBottom(SDViewUtil.dp2px(2));
            FSpanUtil.appendSpan(sb,"level",span);
        }
    }

    protected void appendUserNickname(UserModel userEntity,int t)
    {
        if (userEntity==null)
        {
           return;
        }
        String nickName = null;
        // Types 107 and 22 show the plain nickname and all others use getNick_nameFormat. For
        // example, a text row passes type 0 and gets the formatted form.
        if(t == 107 || t == 22)
            nickName = userEntity.getNick_name();
        else
            nickName = userEntity.getNick_nameFormat();
        int color = SDResourcesUtil.getColor(R.color.room_system_msg_color);
        ForegroundColorSpan _span = new ForegroundColorSpan(color);
        sb.append(nickName, _span, 0);
    }

    protected void appendUserRoomManagerImg(UserModel userModel){
        if (userModel!=null&&userModel.getOfficer()!=0) {
            FImageSpan span = null;
            // Officer 1 gets ic_room_manager and 2 gets ic_c_room_manager; any other nonzero value
            // adds nothing.
            if (userModel.getOfficer() == 1)
                span = new FImageSpan(context, R.mipmap.ic_room_manager);
            else if (userModel.getOfficer() == 2)
                span = new FImageSpan(context, R.mipmap.ic_c_room_manager);
            if (span == null)
                return;
            span.setWidth(SDViewUtil.dp2px(15));
            span.setHeight(SDViewUtil.dp2px(15));
            span.setVerticalAlignType(ImageSpanHelper.VerticalAlignType.ALIGN_BOTTOM);
            span.setMarginRight(SDViewUtil.dp2px(5));
            span.setMarginBottom(SDViewUtil.dp2px(2));
            FSpanUtil.appendSpan(sb, "officer", span);
        }
    }

    /**
     * 通过id获取View
     *
     * @param layoutId
     * @return
     */
    public final <T extends View> T getView(int layoutId) {
        // Searches the row stored by initClass, so it can only be called after initClass has run.
        return view.findViewById(layoutId);
    }

    /**
     * Must run before any append or getView call, since those read the context, view and
     * tv_content set here.
     */
    public void initClass(View rootView, CustomMsg msg, Context context) {
        this.context = context;
        this.view = rootView;
        this.customMsg = msg;
        /*初始化View*/
        tv_content = (TextView) rootView.findViewById(R.id.tv_content);
    }
}
