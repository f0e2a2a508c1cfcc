/*
 * Sets the title and places one CustomerFragment in the frame_customer container; the back icon
 * closes the screen.
 */
package com.quanelin.myframe.ui.activity.mine;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.norratia.hjhsstwo.R;
import com.quanelin.myframe.base.BaseMvpActivity;
import com.quanelin.myframe.ui.fragment.mine.CustomerFragment;

/**
 * 在线客服: shows the customer service channels (CustomerFragment) under a title bar.
 */
public class CustomerServiceActivity extends BaseMvpActivity {
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.head_title)
    TextView headTitle;

    @Override
    protected int getLayout() {
        return R.layout.activity_customer_service;
    }

    @Override
    protected void initInject() {
    }

    @Override
    protected void initViewAndData() {
        headTitle.setText(getResources().getString(R.string.zxkf));
        // After the activity is recreated, the fragment manager restores the earlier fragment
        // itself, so adding only when the container is empty avoids stacking a second copy.
        if (getSupportFragmentManager().findFragmentById(R.id.frame_customer) == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.frame_customer, new CustomerFragment()).commit();
        }
    }

    @OnClick(R.id.back)
    public void onClick() {
        finish();
    }
}
