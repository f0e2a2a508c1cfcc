/*
 * Binds one task row: the icon, title, content, reward, and a progress bar of the current count
 * against the target. It also sets up a claim button whose text, background and clickability
 * depend on the task status. Taps on btn_lingqu and ask are registered with the library, so the
 * adapter's child-click listener receives them together with the row position.
 */
package com.quanelin.myframe.ui.adapter.action;

import android.content.Context;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quanelin.myframe.bean.ActivityTaskListBean;
import com.quanelin.myframe.utils.CommonUtil;
import com.quanelin.myframe.utils.GlideUtils;

import java.util.List;

public class ActivityTaskAdapter extends BaseQuickAdapter<ActivityTaskListBean.DataDTO, BaseViewHolder> {
    private Context context;

    public ActivityTaskAdapter(int i, List<ActivityTaskListBean.DataDTO> list, Context context) {
        super(i, list);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, ActivityTaskListBean.DataDTO dataDTO) {
        ImageView imageView = (ImageView) baseViewHolder.getView(R.id.icon);
        GlideUtils.loadImage(this.context, dataDTO.getIcon(), imageView, 0, null);
        baseViewHolder.setText(com.norratia.hjhsstwo.R.id.game_type, dataDTO.getTitle());
        baseViewHolder.setText(com.norratia.hjhsstwo.R.id.tz_money, dataDTO.getContent());
        baseViewHolder.setText(com.norratia.hjhsstwo.R.id.tv_money, "+" + CommonUtil.double2Str(Double.valueOf(dataDTO.getReward())));
        ProgressBar progressBar = (ProgressBar) baseViewHolder.getView(com.norratia.hjhsstwo.R.id.task_pro);
        // Max is set before progress, so the progress is clamped against this row's target rather
        // than the previous row's. For example, curNum 3 with target 10 fills 30% of the bar and
        // pro_tv shows 3/10.
        progressBar.setMax(dataDTO.getTarget());
        progressBar.setProgress(dataDTO.getCurNum());
        baseViewHolder.setText(com.norratia.hjhsstwo.R.id.pro_tv, dataDTO.getCurNum() + "/" + dataDTO.getTarget());
        // addOnClickListener passes taps on these children to the adapter's
        // OnItemChildClickListener.
        baseViewHolder.addOnClickListener(com.norratia.hjhsstwo.R.id.btn_lingqu);
        baseViewHolder.addOnClickListener(com.norratia.hjhsstwo.R.id.ask);
        TextView textView = (TextView) baseViewHolder.getView(com.norratia.hjhsstwo.R.id.btn_lingqu);
        // Status 0 shows qwc and status 1 shows keq, both with mine_btn_login and clickable.
        // Status 2 shows ylq with mine_btn_unlogin2 and is not clickable. Any other value leaves
        // text, background and clickability as the recycled view last had them.
        int status = dataDTO.getStatus();
        if (status != 0) {
            if (status != 1) {
                if (status == 2) {
                    // This must run after addOnClickListener above, because setting a click
                    // listener makes the view clickable again.
                    textView.setClickable(false);
                    textView.setText(this.context.getResources().getString(com.norratia.hjhsstwo.R.string.ylq));
                    textView.setBackground(this.context.getResources().getDrawable(com.norratia.hjhsstwo.R.drawable.mine_btn_unlogin2));
                    return;
                }
                return;
            }
            textView.setText(this.context.getResources().getString(com.norratia.hjhsstwo.R.string.keq));
            textView.setBackground(this.context.getResources().getDrawable(com.norratia.hjhsstwo.R.drawable.mine_btn_login));
            textView.setClickable(true);
            return;
        }
        textView.setText(this.context.getResources().getString(com.norratia.hjhsstwo.R.string.qwc));
        textView.setBackground(this.context.getResources().getDrawable(com.norratia.hjhsstwo.R.drawable.mine_btn_login));
        textView.setClickable(true);
    }
}
