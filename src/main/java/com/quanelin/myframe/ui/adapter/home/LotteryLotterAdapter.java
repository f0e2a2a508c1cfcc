/*
 * Renders one drawn value per cell in a horizontal ball row. The lottery id passed in, taken
 * modulo 5, picks the style: plain text, dice images, a fixed 25dp ball, or a 25dp ball with a
 * trailing extra marker. That last style also colors the ball using the red, blue and green number
 * lists from the app's initial live configuration. The configuration is read once in the
 * constructor, so an existing adapter does not see later changes to it.
 */
package com.quanelin.myframe.ui.adapter.home;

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

public class LotteryLotterAdapter extends BaseQuickAdapter<String,
        BaseViewHolder> {
    private Context context;
    private int id;
    private List<String> data;
    /**
     * Color lists for style 4. This stays null when the app's init model or its data is absent.
     */
    private LiuHeCaiModel heCai6;

    public LotteryLotterAdapter(int layoutResId, @Nullable List<String> data, Context context, int id) {
        super(layoutResId, data);
        this.context = context;
        this.id = id;
        this.data = data;
        if (MyApplication.initActModel != null && MyApplication.initActModel.getData() != null) {
            heCai6 = MyApplication.initActModel.getData().getLive_config().getHeCai6();
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        TextView ball = helper.getView(R.id.ball);
        TextView ball_jia = helper.getView(R.id.ball_jia);
        // For example, id 12 gives 2 and uses dice images, while id 9 gives 4 and uses colored
        // balls.
        switch (id % 5) {
            case 0:
            case 1:
                helper.setText(R.id.ball, item);
                break;
            case 2: {
                // Values outside 1 to 6 keep whatever background the cell already has.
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
                } else if ("6".equals(item)) {
                    ball.setBackground(context.getResources().getDrawable(R.mipmap.saizi_6));
                }
                break;
            }
            case 3: {
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) ball.getLayoutParams();
                // mContext is the base adapter's context, and 25dp is converted to pixels for the
                // current density.
                layoutParams.height = ScreenUtils.dip2px(mContext, 25);
                layoutParams.width = ScreenUtils.dip2px(mContext, 25);
                helper.setText(R.id.ball, item);
                break;
            }
            case 4: {
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) ball.getLayoutParams();
                layoutParams.height = ScreenUtils.dip2px(mContext, 25);
                layoutParams.width = ScreenUtils.dip2px(mContext, 25);
                int position = helper.getAdapterPosition();
                // Only the last value in the list shows the ball_jia view beside it.
                if ((data.size() - 1) == position) {
                    ball_jia.setVisibility(View.VISIBLE);
                }
                helper.setText(R.id.ball, item);
                if (heCai6 == null) {
                    // Without color lists the ball keeps its text and default background, and the
                    // method ends here.
                    return;
                }
                // Red is checked before blue and then green, so a value in several lists takes the
                // first match. A value in none of them keeps its background.
                if (heCai6.getReds().contains(item)) {
                    helper.setText(R.id.ball, item);
                    ball.setBackground(context.getResources().getDrawable(R.drawable.ball_red));
                } else if (heCai6.getBlue().contains(item)) {
                    helper.setText(R.id.ball, item);
                    ball.setBackground(context.getResources().getDrawable(R.drawable.ball_blue));
                } else if (heCai6.getGreen().contains(item)) {
                    helper.setText(R.id.ball, item);
                    ball.setBackground(context.getResources().getDrawable(R.drawable.ball_greem));
                }
                break;
            }
        }
    }
}
