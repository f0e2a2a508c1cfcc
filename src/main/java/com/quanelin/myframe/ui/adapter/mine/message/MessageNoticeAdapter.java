/*
 * Lists system notices with their title, time and text. Taps are not handled here.
 */
package com.quanelin.myframe.ui.adapter.mine.message;

import android.content.Context;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norratia.hjhsstwo.R;
import com.quanelin.myframe.bean.MessageNoticeBean;

import java.util.List;

/**
 * System notices: title, time and text; notices carry no read state.
 */
public class MessageNoticeAdapter extends BaseQuickAdapter<MessageNoticeBean.DataDTO, BaseViewHolder> {
    /**
     * Kept but not read by convert.
     */
    private Context context;

    public MessageNoticeAdapter(int layoutResId, List<MessageNoticeBean.DataDTO> data, Context context) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, MessageNoticeBean.DataDTO item) {
        helper.setText(R.id.tv_title, item.getTitle());
        helper.setText(R.id.tv_time, item.getCreate_time());
        helper.setText(R.id.tv_content, item.getContent());
        // Hidden on every bind, so no notice row ever shows the dot view that its layout holds.
        helper.getView(R.id.item_dot).setVisibility(View.GONE);
    }
}
