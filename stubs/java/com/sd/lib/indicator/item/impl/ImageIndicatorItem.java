// Stand-in for com.sd.lib.indicator: indicator dot drawn with one image for the normal state and
// one for the selected state, each with its own size.
package com.sd.lib.indicator.item.impl;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;

import com.sd.lib.indicator.item.IndicatorItem;

public class ImageIndicatorItem extends AppCompatImageView implements IndicatorItem {
    private IndicatorConfig mConfig;
    private boolean mSelected;

    public ImageIndicatorItem(Context context) {
        super(context);
        setScaleType(ScaleType.FIT_XY);
        setIndicatorConfig(new IndicatorConfig(context));
    }

    public void setIndicatorConfig(IndicatorConfig config) {
        mConfig = config == null ? new IndicatorConfig(getContext()) : config;
        apply();
    }

    public IndicatorConfig getIndicatorConfig() {
        return mConfig;
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onSelectedChanged(boolean selected) {
        mSelected = selected;
        apply();
    }

    private void apply() {
        int resId = mSelected ? mConfig.imageResIdSelected : mConfig.imageResIdNormal;
        if (resId != 0) {
            setImageResource(resId);
        } else {
            setImageDrawable(null);
        }
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                mSelected ? mConfig.widthSelected : mConfig.widthNormal,
                mSelected ? mConfig.heightSelected : mConfig.heightNormal);
        params.leftMargin = mConfig.margin / 2;
        params.rightMargin = mConfig.margin / 2;
        setLayoutParams(params);
    }

    /** Images, sizes in px and the space between dots. */
    public static class IndicatorConfig {
        public int imageResIdNormal;
        public int imageResIdSelected;
        public int widthNormal;
        public int widthSelected;
        public int heightNormal;
        public int heightSelected;
        public int margin;

        public IndicatorConfig(Context context) {
            float density = (context != null ? context.getResources() : Resources.getSystem())
                    .getDisplayMetrics().density;
            int size = (int) (6 * density + 0.5f);
            widthNormal = size;
            widthSelected = size;
            heightNormal = size;
            heightSelected = size;
            margin = size;
        }
    }
}
