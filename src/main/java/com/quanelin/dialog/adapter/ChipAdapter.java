/*
 * Shows each bet chip as a 40 by 40 dp icon whose image depends on the chip's amount and flag. A
 * flagged chip shows the icon_chip image and an unflagged one the icon_chip_unclick image. A
 * change to a ChipBean's flag only shows after that row is rebound.
 */
package com.quanelin.dialog.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.R;

import com.cxz.xrecyclerview.rvadapter.CommonAdapter;
import com.cxz.xrecyclerview.rvadapter.base.BaseViewHolder;
import com.quanelin.myframe.bean.ChipBean;
import com.quanelin.myframe.utils.ScreenUtils;

import java.util.List;

/**
 * Each row layout must hold an ImageView with id icon whose parent is a LinearLayout.
 */
public class ChipAdapter extends CommonAdapter<ChipBean> {

    private Context mContext;

    /**
     * The context is kept so convert can turn dp sizes into pixels.
     */
    public ChipAdapter(Context context, int layoutId, List<ChipBean> datas) {
        super(context, layoutId, datas);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, ChipBean bean, int position) {
        // The id comes from the R class imported at the top, butterknife.R, whereas every image
        // below is named through com.norratia.hjhsstwo.R.
        ImageView ivIcon = holder.getView(R.id.icon);
        // This cast needs the icon's parent to be a LinearLayout. Any other parent type throws
        // ClassCastException here.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams)ivIcon.getLayoutParams();
        // Width and height are both set to 40 dp, converted to pixels for the device, on every
        // bind.
        layoutParams.height = ScreenUtils.dip2px(mContext,40);
        layoutParams.width = ScreenUtils.dip2px(mContext,40);
        ivIcon.setLayoutParams(layoutParams);
        // Fifteen amounts have images: 1, 5, 10, 20, 50, 100, 200, 500, 1000, 2000, 2500, 5000,
        // 10000, 20000 and 50000. Matching is exact, and there is no default branch. Any other
        // amount, such as 25 or 3000, sets no image, so a recycled holder keeps the previous
        // chip's picture. Adding a denomination needs a new case and both of its drawables.
        switch (bean.getChipAmount()) {
            case 1:
                // isFlag picks one image from each pair. True gives icon_chip_N and false gives
                // icon_chip_unclick_N, so amount 1 with flag false shows icon_chip_unclick_1.
                if (bean.isFlag()) {
                    ivIcon.setImageResource(com.norratia.hjhsstwo.R.mipmap.icon_chip_1);
                } else {
                    ivIcon.setImageResource(com.norratia.hjhsstwo.R.mipmap.icon_chip_unclick_1);
                }
                break;
            case 5:
                if (bean.isFlag()) {
                    ivIcon.setImageResource(com.norratia.hjhsstwo.R.mipmap.icon_chip_5);
                } else {
                    ivIcon.setImageResource(com.norratia.hjhsstwo.R.mipmap.icon_chip_unclick_5);
                }
                break;
            case 10:
                if (bean.isFlag()) {
                    ivIcon.setImageResource(com.norratia.hjhsstwo.R.mipmap.icon_chip_10);
                } else {
                    ivIcon.setImageResource(com.norratia.hjhsstwo.R.mipmap.icon_chip_unclick_10);
                }

                break;
            case 20:
                if (bean.isFlag()) {
                    ivIcon.setImageResource(com.norratia.hjhsstwo.R.mipmap.icon_chip_20);
                } else {
                    ivIcon.setImageResource(com.norratia.hjhsstwo.R.mipmap.icon_chip_unclick_20);
                }
                break;
            case 50:
                if (bean.isFlag()) {
                    ivIcon.setImageResource(com.norratia.hjhsstwo.R.mipmap.icon_chip_50);
                } else {
                    ivIcon.setImageResource(com.norratia.hjhsstwo.R.mipmap.icon_chip_unclick_50);
                }
                break;
            case 100:
                if (bean.isFlag()) {
                    ivIcon.setImageResource(com.norratia.hjhsstwo.R.mipmap.icon_chip_100);
                } else {
                    ivIcon.setImageResource(com.norratia.hjhsstwo.R.mipmap.icon_chip_unclick_100);
                }
                break;
            case 200:
                if (bean.isFlag()) {
                    ivIcon.setImageResource(com.norratia.hjhsstwo.R.mipmap.icon_chip_200);
                } else {
                    ivIcon.setImageResource(com.norratia.hjhsstwo.R.mipmap.icon_chip_unclick_200);
                }
                break;
            case 500:
                if (bean.isFlag()) {
                    ivIcon.setImageResource(com.norratia.hjhsstwo.R.mipmap.icon_chip_500);
                } else {
                    ivIcon.setImageResource(com.norratia.hjhsstwo.R.mipmap.icon_chip_unclick_500);
                }

                break;
            case 1000:
                if (bean.isFlag()) {
                    ivIcon.setImageResource(com.norratia.hjhsstwo.R.mipmap.icon_chip_1000);
                } else {
                    ivIcon.setImageResource(com.norratia.hjhsstwo.R.mipmap.icon_chip_unclick_1000);
                }
                break;
            case 2000:
                if (bean.isFlag()) {
                    ivIcon.setImageResource(com.norratia.hjhsstwo.R.mipmap.icon_chip_2000);
                } else {
                    ivIcon.setImageResource(com.norratia.hjhsstwo.R.mipmap.icon_chip_unclick_2000);
                }
                break;
            // 2500 follows the same pattern as the other cases, so icon_chip_2500 and
            // icon_chip_unclick_2500 must both exist.
            case 2500:
                if (bean.isFlag()) {
                    ivIcon.setImageResource(com.norratia.hjhsstwo.R.mipmap.icon_chip_2500);
                } else {
                    ivIcon.setImageResource(com.norratia.hjhsstwo.R.mipmap.icon_chip_unclick_2500);
                }
                break;
            case 5000:
                if (bean.isFlag()) {
                    ivIcon.setImageResource(com.norratia.hjhsstwo.R.mipmap.icon_chip_5000);
                } else {
                    ivIcon.setImageResource(com.norratia.hjhsstwo.R.mipmap.icon_chip_unclick_5000);
                }

                break;
            case 10000:
                if (bean.isFlag()) {
                    ivIcon.setImageResource(com.norratia.hjhsstwo.R.mipmap.icon_chip_10000);
                } else {
                    ivIcon.setImageResource(com.norratia.hjhsstwo.R.mipmap.icon_chip_unclick_10000);
                }
                break;
            case 20000:
                if (bean.isFlag()) {
                    ivIcon.setImageResource(com.norratia.hjhsstwo.R.mipmap.icon_chip_20000);
                } else {
                    ivIcon.setImageResource(com.norratia.hjhsstwo.R.mipmap.icon_chip_unclick_20000);
                }
                break;
            // This is the largest handled amount. Anything above 50000 passes through the switch
            // without touching the image.
            case 50000:
                if (bean.isFlag()) {
                    ivIcon.setImageResource(com.norratia.hjhsstwo.R.mipmap.icon_chip_50000);
                } else {
                    ivIcon.setImageResource(com.norratia.hjhsstwo.R.mipmap.icon_chip_unclick_50000);
                }
                break;
        }
    }
}
