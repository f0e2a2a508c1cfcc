/*
 * Binds each followed anchor to a row: GlideUtils loads the head image, and the row shows the
 * nickname, the signature and a live or not-live label from string resources. The unfollow button
 * is registered as a child click, so the screen's child click listener gets the row position to
 * act on.
 */
package com.quanelin.myframe.ui.adapter.mine.follow;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norratia.hjhsstwo.R;
import com.quanelin.myframe.bean.FollowAnchorBean;
import com.quanelin.myframe.utils.GlideUtils;

import java.util.List;

/**
 * Followed anchors: head, nickname, signature, whether live now, and the unfollow button (a
 * child click the screen handles).
 */
public class FollowAnchorAdapter extends BaseQuickAdapter<FollowAnchorBean.DataDTO, BaseViewHolder> {
    private Context context;

    public FollowAnchorAdapter(int layoutResId, List<FollowAnchorBean.DataDTO> data, Context context) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, FollowAnchorBean.DataDTO item) {
        GlideUtils.loadImage(context, item.getHead_img(), (ImageView) helper.getView(R.id.iv_anchor_head), 0, null);
        helper.setText(R.id.tv_anchor_name, item.getNick_name());
        helper.setText(R.id.tv_anchor_sign, item.getSignature());
        // is_live true picks follow_live and false picks follow_not_live, so the label is always
        // one of those two strings.
        helper.setText(R.id.tv_anchor_live, context.getResources().getString(item.isIs_live() ? R.string.follow_live : R.string.follow_not_live));
        helper.addOnClickListener(R.id.btn_unfollow);
    }
}
