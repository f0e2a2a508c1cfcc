/*
 * Shows a fixed title and loads an image into the share icon view through GlideUtils, but only
 * when the launching intent carries a non-empty share_icon string. The back button finishes the
 * activity.
 */
package com.quanelin.myframe.ui.activity.extension;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.norratia.hjhsstwo.R;
import com.quanelin.myframe.base.BaseMvpActivity;
import com.quanelin.myframe.utils.GlideUtils;

public class ExtensionExampleActivity extends BaseMvpActivity {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.head_title)
    TextView headTitle;
    @BindView(R.id.share_icon)
    ImageView shareIcon;

    @Override
    protected int getLayout() {
        return R.layout.activity_extension_examle;
    }

    @Override
    protected void initInject() {
    }


    @Override
    protected void initViewAndData() {
        headTitle.setText("推广攻略");
        String share_icon = getIntent().getStringExtra("share_icon");
        // A null or empty extra skips the load and leaves shareIcon unchanged.
        if (!TextUtils.isEmpty(share_icon)){
            GlideUtils.loadImage(this,share_icon,shareIcon,0,null);
        }
    }


    @OnClick(R.id.back)
    public void onClick() {
        finish();
    }
}
