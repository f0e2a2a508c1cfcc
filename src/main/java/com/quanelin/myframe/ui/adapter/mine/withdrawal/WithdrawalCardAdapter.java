/*
 * Binds saved withdrawal cards as coloured card rows whose account numbers are masked down to
 * their last four characters. Each row gets a left-to-right gradient built from the item's start
 * and end colours, plus the bank name, the bank icon and an init_account button. Taps on that
 * button go through the adapter's child-click listener.
 */
package com.quanelin.myframe.ui.adapter.mine.withdrawal;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quanelin.myframe.bean.WithdrawalMoneyBean;
import com.quanelin.myframe.utils.GlideUtils;

import java.util.List;

public class WithdrawalCardAdapter extends BaseQuickAdapter<WithdrawalMoneyBean.DataDTO.ResultListDTO, BaseViewHolder> {

    private Context context;
    private int clickId = -1;

    public WithdrawalCardAdapter(int layoutResId, List<WithdrawalMoneyBean.DataDTO.ResultListDTO> data, Context context) {
        super(layoutResId, data);
        this.context = context;
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i).isDv()) {
                clickId = i;
            }
        }
    }

    // Masks the characters in [startIndex, endIndex) with '*'; invalid ranges return the source unchanged
    private String getStarString(String source, int startIndex, int endIndex) {

        // Rejects any start or end that falls outside the string. Because an endIndex equal to the
        // length also returns the source, the final character can never be masked.
        if (startIndex >= source.length() || startIndex < 0) {
            return source;
        }
        if (endIndex >= source.length() || endIndex < 0) {
            return source;
        }
        if (startIndex >= endIndex) {
            return source;
        }
        String suffix = "";  //后缀
        String prefix = "";   //前缀
        // Adds one star for each masked character, then appends the untouched tail. For
        // "6222000011112222" with start 0 and end 12, the result is twelve stars followed by
        // "2222".
        for (int i = startIndex; i < endIndex; i++) {
            suffix += "*";
        }
        prefix = source.substring(0, startIndex);
        suffix += source.substring(endIndex, source.length());
        return prefix + suffix;
    }

    @Override
    protected void convert(BaseViewHolder helper, WithdrawalMoneyBean.DataDTO.ResultListDTO item) {
        helper.getAdapterPosition();

        ImageView icon = helper.getView(R.id.icon);
        TextView init_account = helper.getView(com.norratia.hjhsstwo.R.id.init_account);
        LinearLayout layout_bankcard_bg = helper.getView(com.norratia.hjhsstwo.R.id.layout_bankcard_bg);

        helper.setText(com.norratia.hjhsstwo.R.id.bank_name, item.getBank_name());
        // Color.parseColor throws IllegalArgumentException for a string it cannot parse, so both
        // colours must be in a form such as "#RRGGBB".
        int[] colors = {Color.parseColor(item.getColor_start()), Color.parseColor(item.getColor_end())};
        GradientDrawable gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors);
        gradientDrawable.setCornerRadius(10);
        layout_bankcard_bg.setBackgroundDrawable(gradientDrawable);
        String account = item.getBank_account();

        // Masks all but the last four characters. For an account of four characters or fewer, the
        // end index is 0 or negative, so the text is shown unchanged; a five-character account
        // gets only its first character starred.
        helper.setText(com.norratia.hjhsstwo.R.id.bank_account, getStarString(account, 0, account.length() - 4));
        GlideUtils.loadImage(context, item.getBank_icon(), icon, 0, null);
        // Registers init_account for the adapter's child-click callback, so taps on it reach the
        // OnItemChildClickListener set on this adapter.
        helper.addOnClickListener(com.norratia.hjhsstwo.R.id.init_account);

        init_account.setText(context.getResources().getString(com.norratia.hjhsstwo.R.string.jcbd));
        init_account.setBackground(context.getResources().getDrawable(com.norratia.hjhsstwo.R.drawable.mine_btn_unlogin1));
        init_account.setTextColor(context.getResources().getColor(com.norratia.hjhsstwo.R.color.color_auxiliary_fond_grey));
    }

    public void setClickPosition(int position) {
        this.clickId = position;
    }
}
