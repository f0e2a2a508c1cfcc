/*
 * Binds one drawn number per cell and styles it according to type. The Mark Six colour lists are
 * read once from MyApplication.initActModel when the adapter is built, so a later config change
 * reaches only adapters created after it. The list passed in is also kept as data, which case 4
 * uses to find the last position.
 */
package com.quanelin.myframe.ui.adapter.game;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norratia.hjhsstwo.R;
import com.quanelin.myframe.MyApplication;
import com.quanelin.myframe.bean.LiuHeCaiModel;
import com.quanelin.myframe.utils.ScreenUtils;

import java.util.List;

/**
 * Renders one draw's numbers as balls in the style of the lottery's kind, given as the lottery
 * id modulo 5: 0 and 1 plain balls, 2 dice faces, 3 small racing balls, 4 Mark Six balls coloured
 * by the live config, with a "+" before the last (special) number.
 */
public class LotteryLotterNewAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    private Context context;
    /**
     * Values 2, 3 and 4 have their own branches, and any other value falls to the default plain
     * text.
     */
    private int type;
    private List<String> data;
    /**
     * Stays null when the app config or its live config is missing, and case 4 then shows the
     * numbers without colour.
     */
    private LiuHeCaiModel heCai6;

    public LotteryLotterNewAdapter(int layoutResId, @Nullable List<String> data, Context context, int type) {
        super(layoutResId, data);
        this.context = context;
        this.type = type;
        this.data = data;
        // Each step of the chain is checked because initActModel and its parts may not be loaded
        // yet.
        if (MyApplication.initActModel != null && MyApplication.initActModel.getData() != null
                && MyApplication.initActModel.getData().getLive_config() != null) {
            heCai6 = MyApplication.initActModel.getData().getLive_config().getHeCai6();
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        TextView ball = helper.getView(R.id.ball);
        TextView ball_jia = helper.getView(R.id.ball_jia);
        // The plus sign is hidden first, so a recycled cell shows it only when case 4 sets it
        // again.
        ball_jia.setVisibility(View.GONE);
        switch (type) {
            case 2: {
                ball.setText("");
                // Dice faces replace the text. "1" to "5" pick their own image, and any other
                // string, including "6", shows the six.
                if ("1".equals(item)) {
                    ball.setBackground(context.getResources().getDrawable(R.mipmap.saizi_1));
                } else if ("2".equals(item)) {
                    ball.setBackground(context.getResources().getDrawable(R.mipmap.saizi_2));
                } else if ("3".equals(item)) {
                    ball.setBackground(context.getResources().getDrawable(R.mipmap.saizi_3));
                } else if ("4".equals(item)) {
                    ball.setBackground(context.getResources().getDrawable(R.mipmap.saizi_4));
                } else if ("5".equals(item)) {
                    ball.setBackground(context.getResources().getDrawable(R.mipmap.saizi_5));
                } else {
                    ball.setBackground(context.getResources().getDrawable(R.mipmap.saizi_6));
                }
                break;
            }
            case 3: {
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) ball.getLayoutParams();
                // Shrinks the ball to 25 dp on each side through ScreenUtils.dip2px. The cast
                // expects the ball's layout params to be LinearLayout ones.
                layoutParams.height = ScreenUtils.dip2px(context, 25);
                layoutParams.width = ScreenUtils.dip2px(context, 25);
                ball.setLayoutParams(layoutParams);
                helper.setText(R.id.ball, item);
                break;
            }
            case 4: {
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) ball.getLayoutParams();
                layoutParams.height = ScreenUtils.dip2px(context, 25);
                layoutParams.width = ScreenUtils.dip2px(context, 25);
                ball.setLayoutParams(layoutParams);
                // The special number is the last one; a "+" stands before it.
                if (helper.getAdapterPosition() == data.size() - 1) {
                    ball_jia.setVisibility(View.VISIBLE);
                }
                helper.setText(R.id.ball, item);
                // Without colour lists the number keeps its current background, and returning here
                // skips the colour checks.
                if (heCai6 == null) {
                    return;
                }
                // Red is checked first, then blue, then green. A number in none of the lists keeps
                // whatever background the cell already had.
                if (heCai6.getReds().contains(item)) {
                    ball.setBackground(context.getResources().getDrawable(R.drawable.ball_red));
                } else if (heCai6.getBlue().contains(item)) {
                    ball.setBackground(context.getResources().getDrawable(R.drawable.ball_blue));
                } else if (heCai6.getGreen().contains(item)) {
                    ball.setBackground(context.getResources().getDrawable(R.drawable.ball_greem));
                }
                break;
            }
            default:
                helper.setText(R.id.ball, item);
                break;
        }
    }
}
