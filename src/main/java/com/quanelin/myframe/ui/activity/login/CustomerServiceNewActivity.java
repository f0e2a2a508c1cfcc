/*
 * Shows a customer-service web page inside this screen. initViewAndData chooses the page address
 * and loads it in an embedded web view that fills the container layout, and the back button closes
 * the screen. The activity's pause, resume and destroy callbacks are passed on to that web view.
 */
package com.quanelin.myframe.ui.activity.login;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.just.agentweb.AgentWeb;
import com.norratia.hjhsstwo.R;
import com.quanelin.myframe.MyApplication;
import com.quanelin.myframe.base.BaseMvpActivity;

public class CustomerServiceNewActivity extends BaseMvpActivity {


    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.head_title)
    TextView headTitle;
    @BindView(R.id.lin_web)
    LinearLayout linWeb;


    private String customer_url;
    private AgentWeb mAgentWeb;

    @Override
    protected int getLayout() {
        return R.layout.activity_customer_service_new;
    }

    @Override
    protected void initInject() {

    }

    @Override
    protected void initViewAndData() {
        headTitle.setText("在线客服");
        // Uses the address from the cached init response when it and its data exist; otherwise
        // falls back to the address MyApplication supplies.
        if (MyApplication.initActModel != null && MyApplication.initActModel.getData() != null) {
            customer_url = MyApplication.initActModel.getData().getCustomer_url();
        } else {
            customer_url = MyApplication.getCustomerUrl();
        }
        // Both dimensions are -1, which is MATCH_PARENT, so the web view fills linWeb.
        mAgentWeb = AgentWeb.with(this).setAgentWebParent(linWeb,
                new LinearLayout.LayoutParams(-1, -1))
                .useDefaultIndicator()
                .createAgentWeb()
                .ready()
                .go(customer_url);
    }





    @OnClick(R.id.back)
    public void onClick() {
        finish();
    }

    @Override
    protected void onPause() {
        // mAgentWeb stays null until initViewAndData runs, so each lifecycle hook checks it before
        // forwarding.
        if (mAgentWeb != null) {
            mAgentWeb.getWebLifeCycle().onPause();
        }
        super.onPause();
    }

    @Override
    protected void onResume() {
        if (mAgentWeb != null) {
            mAgentWeb.getWebLifeCycle().onResume();
        }
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        if (mAgentWeb != null) {
            mAgentWeb.getWebLifeCycle().onDestroy();
        }
        super.onDestroy();
    }
}
