/*
 * Loads the chat address into an AgentWeb view that fills the layout's container, under a fixed
 * title. The AgentWeb instance is kept so that each activity callback (pause, resume, destroy) is
 * passed on to its web lifecycle before the superclass runs.
 */
package com.quanelin.myframe.ui.activity.webview;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.just.agentweb.AgentWeb;
import com.norratia.hjhsstwo.R;
import com.quanelin.myframe.base.BaseMvpActivity;

/**
 * A customer service chat page: opens the "custom_url" extra.
 */
public class CustomerWebViewActivity extends BaseMvpActivity {
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.head_title)
    TextView headTitle;
    @BindView(R.id.lin_web)
    LinearLayout linWeb;

    /**
     * Null until initViewAndData has run. The lifecycle overrides check for null, so they skip the
     * web view if setup never got this far.
     */
    private AgentWeb mAgentWeb;

    @Override
    protected int getLayout() {
        return R.layout.activity_customer_webview;
    }

    @Override
    protected void initInject() {
    }

    @Override
    protected void initViewAndData() {
        headTitle.setText(getResources().getString(R.string.zxkf));
        String customUrl = getIntent().getStringExtra("custom_url");
        // The -1, -1 layout params are MATCH_PARENT for width and height, so the web view fills
        // linWeb. The extra is passed to go() as it is, without any empty check.
        mAgentWeb = AgentWeb.with(this).setAgentWebParent(linWeb,
                new LinearLayout.LayoutParams(-1, -1))
                .useDefaultIndicator()
                .createAgentWeb()
                .ready()
                .go(customUrl);
    }

    @OnClick(R.id.back)
    public void onClick() {
        finish();
    }

    @Override
    protected void onPause() {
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
