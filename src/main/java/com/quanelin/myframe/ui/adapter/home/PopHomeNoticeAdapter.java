/*
 * Lists notice titles as selectable chips. The chip whose adapter position equals the stored click
 * position gets the orange-to-red background with white text; the rest use the unselected
 * background with black text.
 */
package com.quanelin.myframe.ui.adapter.home;

import android.content.Context;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norratia.hjhsstwo.R;
import com.quanelin.myframe.bean.HomeNoticeBean;

import java.util.List;

public class PopHomeNoticeAdapter extends BaseQuickAdapter<HomeNoticeBean.DataDTO,
        BaseViewHolder> {
    private Context context;
    /**
     * -1 matches no position, so no chip is highlighted until a position is set.
     */
    private int clickId = -1;

    public PopHomeNoticeAdapter(int layoutResId, @Nullable List<HomeNoticeBean.DataDTO> data,
                                Context context) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeNoticeBean.DataDTO item) {
        TextView content = helper.getView(R.id.content);
        content.setText(item.getTitle());
        int position = helper.getAdapterPosition();
        if (clickId == position) {
            content.setBackground(context.getResources().getDrawable(R.drawable.btn_common_orange_to_red_shape_corners));
            content.setTextColor(context.getResources().getColor(R.color.white));
        } else {
            content.setBackground(context.getResources().getDrawable(R.drawable.btn_home_notice_unselect));
            content.setTextColor(context.getResources().getColor(R.color.black));
        }
    }

    /**
     * Only stores the position. The highlight changes on screen once the caller triggers a rebind,
     * such as a notify call.
     */
    public void setClickPosition(int position) {
        clickId = position;
    }
}
