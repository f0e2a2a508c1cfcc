/*
 * Shows a web page in a WebView. The page address and a platform number come from the launching
 * Intent, and initViewAndData reads both before initWebView sets up the view and loads the page.
 * The platform number switches behaviour. Platform 4 shows the draggable exit button, adds a
 * JavaScript "deposit" bridge that opens RechargeActivity, and forces portrait in onResume.
 * Platform 5 stops the Back key from closing the screen. Links carrying an exit marker close the
 * activity, a progress bar follows loading, and Back walks page history before the screen closes.
 */
package com.quanelin.myframe.ui.activity.webview;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.OnClick;

import com.norratia.hjhsstwo.R;
import com.mylhyl.circledialog.CircleDialog;
import com.quanelin.myframe.base.BaseMvpActivity;
import com.quanelin.myframe.ui.activity.recharge.RechargeActivity;
import com.quanelin.myframe.ui.widget.MoveImage;

public class WebViewActivity extends BaseMvpActivity {


    @BindView(R.id.hprogressBar)
    ProgressBar hprogressBar;

    @BindView(R.id.webview)
    WebView mWebView;


    @BindView(R.id.customDragView)
    MoveImage customDragView;
    /**
     * Page address from the "url" extra, loaded unchanged by initWebView; a missing extra leaves
     * it null.
     */
    private String url;
    /**
     * Platform number from the "platform_id" extra, 0 when absent; compared with 4 and 5 to pick
     * per-platform behaviour.
     */
    private int platform_id;
    @Override
    protected void initInject() {
    }


    @Override
    protected void initViewAndData() {
        // Both extras are read before initWebView, which needs platform_id for the button and
        // bridge and url for the final load.
        url = getIntent().getStringExtra("url");
        platform_id = getIntent().getIntExtra("platform_id",0);
        initWebView();
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_webview;
    }


    private void initWebView() {
        // The floating button, whose click asks before leaving, appears only for platform 4. For
        // any other value, for example 0, it is set to GONE so it takes no layout space.
        if (platform_id==4)
        {
            customDragView.setVisibility(View.VISIBLE);
        }else
        {
            customDragView.setVisibility(View.GONE);
        }
        mWebView.requestFocus();//获取焦点
        mWebView.getSettings().setJavaScriptEnabled(true); // 启用JavaScript
        mWebView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);  // 允许js弹出窗口
        mWebView.getSettings().setDomStorageEnabled(true);  // 启用DOM存储API
        mWebView.getSettings().setDatabaseEnabled(false);   // 禁用数据库的API
        mWebView.getSettings().setAppCacheEnabled(true); // 启用应用缓存API
        mWebView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE); // 加载时不使用缓存
        mWebView.setLayerType(View.LAYER_TYPE_HARDWARE, null); // 启用硬件GPU渲染
        mWebView.getSettings().setSupportZoom(false); /* 不支持放大缩小 */
        /* 不显示webview缩放按钮 */
        mWebView.getSettings().setBuiltInZoomControls(false);
        if (platform_id==4)
        {
            // Added before loadUrl so the first page already sees a global object named "deposit";
            // page script calls deposit.deposit() to open RechargeActivity. Only methods marked
            // @JavascriptInterface can be called from script.
            mWebView.addJavascriptInterface(new Object() {
                @JavascriptInterface
                public void deposit() {
                    startActivity(new Intent(WebViewActivity.this, RechargeActivity.class));
                }
            }, "deposit");
        }

        // With a wide viewport and overview mode, the page is laid out at its own viewport width
        // and then zoomed out to fit the screen width.
        mWebView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING);
        mWebView.getSettings().setLoadWithOverviewMode(true);
        mWebView.getSettings().setUseWideViewPort(true);

        CookieManager.getInstance().setAcceptCookie(true);
        // Compatibility mode lets an HTTPS page load some plain-HTTP sub-resources. The setting
        // exists only from Lollipop, hence the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            mWebView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        mWebView.setWebChromeClient(new WebChromeClient() {

            @Override
            public void onProgressChanged(WebView webView, int newProgress) {
                super.onProgressChanged(webView, newProgress);

            }

            @Override
            public void onReceivedTitle(WebView webView, String s) {
                super.onReceivedTitle(webView, s);

            }

        });
        // While the WebView has focus, a Back press goes one page back in history and is consumed.
        // With no history the listener returns false, so the key passes on to the activity's
        // onKeyDown. Only ACTION_DOWN is acted on, so the matching ACTION_UP is never consumed
        // here.
        mWebView.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        if (mWebView.canGoBack()) {
                            mWebView.goBack();
                            return true;
                        }
                    }
                }
                return false;
            }
        });

        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView webView, String s) {
                super.onPageFinished(webView, s);

            }

            @Override
            public void onPageStarted(WebView webView, String s, Bitmap bitmap) {
                super.onPageStarted(webView, s, bitmap);

            }

            @Override
            public void onReceivedError(WebView webView, int i, String s, String s1) {
                super.onReceivedError(webView, i, s, s1);

            }

            @Override
            public void onReceivedError(WebView webView, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(webView, request, error);

            }

            @Override
            public void onReceivedHttpError(WebView webView, WebResourceRequest request, WebResourceResponse errorResponse) {
                super.onReceivedHttpError(webView, request, errorResponse);

            }

            // Cancelling, and never proceeding, means a page with a certificate error stays
            // unloaded.
            @Override
            public void onReceivedSslError(WebView webView, SslErrorHandler handler, SslError error) {
                //证书错误时取消加载
                if (handler != null)
                    handler.cancel();
            }

            // A substring match anywhere in the URL ends the screen. For example
            // ".../game?AGGameQuit" matches the second check, so the WebView does not load it and
            // the activity finishes. Any other URL returns false, and the WebView loads it itself.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (url.contains("&quref=exit")) {
                    WebViewActivity.this.finish();
                    return true;
                }
                if (url.contains("?AGGameQuit")) {
                    WebViewActivity.this.finish();
                    return true;
                }
                return false;
            }
        });
        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {


                // The field is null once the view binding's unbind has run, so late progress
                // callbacks are ignored.
                if (hprogressBar != null) {
                    // At 100 the bar hides. Any lower value, for example 35, sets the bar to 35
                    // and shows it again, so the bar reappears for every new page load.
                    if (newProgress == 100) {
                        hprogressBar.setVisibility(View.GONE);//加载完网页进度条消失
                    } else {
                        hprogressBar.setProgress(newProgress);//设置进度值
                        hprogressBar.setVisibility(View.VISIBLE);//开始加载网页时显示进度条
                    }
                }

            }

            public void openFileChooser(ValueCallback valueCallback, String s) {
                Log.i("test", "openFileChooser 1");
            }

            public void openFileChooser(ValueCallback<Uri> valueCallbacks) {
                Log.i("test", "openFileChooser 2");

            }

            public void openFileChooser(ValueCallback<Uri> valueCallback, String s, String s1) {
                Log.i("test", "openFileChooser 3");

            }

            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> valueCallback, FileChooserParams fileChooserParams) {
                Log.i("test", "openFileChooser 4:" + valueCallback.toString());

                return true;
            }


        });


        // The load comes last so the first page uses all settings, the bridge and both clients.
        mWebView.loadUrl(url);


    }


    /**
     * The dialog cannot be cancelled by Back or by a tap outside it. The positive button finishes
     * the activity, and the negative button runs an empty listener.
     */
    @OnClick({R.id.customDragView})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.customDragView:
                new CircleDialog.Builder()
                        .setCancelable(false)
                        .setCanceledOnTouchOutside(false)
                        .setText("\n确定是否退出\n")
                        .setPositive(getResources().getString(R.string.qd), new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                finish();
                            }
                        })
                        .setNegative(getResources().getString(R.string.qx), new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                            }
                        })
                        .configPositive(params -> params.textColor = getResources().getColor(R.color.main_red))
                        .show(getSupportFragmentManager());
                break;
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

    /**
     * Reached for Back only when the WebView's key listener did not consume it. If history remains
     * it goes back; if not, it finishes unless the platform is 5. Every Back press returns true,
     * so the default handling never runs. For example, platform 5 with no history leaves the
     * screen open. Other keys go to super.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (mWebView.canGoBack()) {
                mWebView.goBack();
            } else {
                if(platform_id!=5)
                {
                    finish();
                }
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onResume() {
        // For platform 4, portrait is requested on every resume. The check first means
        // setRequestedOrientation is called only when the orientation differs.
        if (platform_id==4)
        {
            if (getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
            {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            }
        }
        super.onResume();

    }
}
