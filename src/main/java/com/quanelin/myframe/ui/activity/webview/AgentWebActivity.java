package com.quanelin.myframe.ui.activity.webview;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Base64;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.just.agentweb.AgentWeb;
import com.norratia.hjhsstwo.R;
import com.quanelin.myframe.base.BaseMvpActivity;

import java.nio.charset.StandardCharsets;

/**
 * A web page: a game address ("url", from joining a game) or an activity page ("htmlUrl"), which
 * with "type" 0 is the page's HTML itself and otherwise its address.
 */
public class AgentWebActivity extends BaseMvpActivity {
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.head_title)
    TextView headTitle;
    @BindView(R.id.lin_web)
    LinearLayout linWeb;

    @Override
    protected int getLayout() {
        return R.layout.activity_agent_web;
    }

    @Override
    protected void initInject() {
    }

    @Override
    protected void initViewAndData() {
        Intent intent = getIntent();
        String url = intent.getStringExtra("url");
        if (TextUtils.isEmpty(url)) {
            String htmlUrl = intent.getStringExtra("htmlUrl");
            if (intent.getIntExtra("type", 1) == 0) {
                // The activity's HTML is shown as a data address.
                url = "data:text/html;charset=utf-8;base64,"
                        + Base64.encodeToString(String.valueOf(htmlUrl).getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
            } else {
                url = htmlUrl;
            }
            headTitle.setText(getResources().getString(R.string.hdxq));
        }
        AgentWeb.with(this).setAgentWebParent(linWeb,
                new LinearLayout.LayoutParams(-1, -1))
                .useDefaultIndicator()
                .createAgentWeb()
                .ready()
                .go(url);
    }

    @OnClick(R.id.back)
    public void onClick() {
        finish();
    }
}
