/*
 * Shows a web page inside a bottom sheet that stays expanded. The constructor stores the URL, type
 * and host activity. init then sizes the WebView by type, locks the sheet open through
 * setmBottomSheetCallback, and calls initView, which configures the WebView, attaches its clients
 * and loads the URL with the stored token appended. A loading dialog is shown while a page starts
 * and hidden when it finishes or fails. A page can open the recharge screen through a JavaScript
 * bridge or close the view by navigating to a marker URL, and dismiss destroys the WebView.
 */
package com.quanelin.dialog;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.webkit.CookieManager;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.SPUtils;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.norratia.hjhsstwo.R;
import com.quanelin.contants.Contants;
import com.quanelin.im.model.CustomMsgCaipiao;
import com.quanelin.myframe.ui.activity.recharge.RechargeActivity;
import com.quanelin.myframe.ui.activity.room.RoomMainActivity;
import com.quanelin.myframe.ui.widget.DialogUtils;
import com.quanelin.myframe.utils.ScreenUtils;

import ru.oleg543.utils.Window;

public class WebviewlotteryDialog extends BottomSheetDialog {


    RoomMainActivity activity;
    private String mWebLotteryUrl;
    private int mID;
    private WebView gv_webview;
    private LinearLayout rl_webview;
    private DialogUtils loading;
    private String mUrl;
    CustomMsgCaipiao.DataBean dataBean;
    /**
     * Chooses the WebView height in init: 1 and 2 give fractions of the screen height, and any
     * other value gives a ratio of the screen width.
     */
    int mType;

    public WebviewlotteryDialog(@NonNull RoomMainActivity context, String weburl, int id, CustomMsgCaipiao.DataBean dataBean, int type) {
        super(context);
        this.mWebLotteryUrl = weburl;
        this.mID = id;
        this.activity = context;
        this.dataBean = dataBean;
        this.mType = type;

        init();
    }

    private void init() {
        supportRequestWindowFeature(android.view.Window.FEATURE_NO_TITLE);
        Window.setFlags(getWindow(), WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.dialog_room_webview_lottery);
        loading = new DialogUtils(activity, R.style.LoadingDialog);
        gv_webview = findViewById(R.id.gv_webview);
        rl_webview = findViewById(R.id.rl_webview);
        // Read from the default SPUtils store under Contants.TOKEN, then sent to the page as the
        // token query parameter.
        String token = SPUtils.getInstance().getString(Contants.TOKEN);


        DisplayMetrics dm = new DisplayMetrics();
        //获取屏幕信息
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        int heidth = dm.heightPixels;
        int width = dm.widthPixels;

        // The cast requires gv_webview to sit directly in a LinearLayout in the layout; otherwise
        // it throws ClassCastException.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) gv_webview.getLayoutParams();
        mUrl = mWebLotteryUrl + "?token=" + token;
        // The integer division runs before the multiplication. With a screen height of 1920, type
        // 1 gives 1920/5*3 = 1152 and type 2 gives 1536. Any other type with a width of 1080 gives
        // 1080*667/750 = 960, with the .48 dropped.
        if (mType == 1) {
            layoutParams.height = ScreenUtils.getScreenHeight(activity) / 5 * 3;
        } else if (mType == 2) {
            layoutParams.height = ScreenUtils.getScreenHeight(activity) / 5 * 4;
        } else {
            layoutParams.height = width * 667 / 750;
        }
        gv_webview.setLayoutParams(layoutParams);


        // rl_webview's parent is the bottom sheet container that carries the BottomSheetBehavior.
        // mBottomSheetCallback is already set at this point, because field initializers run before
        // the constructor body calls init.
        setmBottomSheetCallback((FrameLayout) rl_webview.getParent());

        initView();

    }

    private void initView() {
        // Draws the WebView in software rather than with hardware acceleration.
        gv_webview.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        gv_webview.getSettings().setJavaScriptEnabled(true);
        gv_webview.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        // Exposes an object named "deposit" to page scripts. Calling deposit.deposit() from the
        // page starts RechargeActivity from the host activity, and only methods marked
        // @JavascriptInterface are reachable.
        gv_webview.addJavascriptInterface(new Object() {
            @JavascriptInterface
            public void deposit() {
                activity.startActivity(new Intent(activity, RechargeActivity.class));
            }
        }, "deposit");
        gv_webview.getSettings().setPluginState(WebSettings.PluginState.ON);
        gv_webview.getSettings().setAllowFileAccess(true);
        gv_webview.getSettings().setDomStorageEnabled(true);
        gv_webview.getSettings().setDatabaseEnabled(true);
        gv_webview.getSettings().setAppCacheEnabled(true);
        gv_webview.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        //设置是否可以缩放
        gv_webview.getSettings().setSupportZoom(false);
        gv_webview.getSettings().setBuiltInZoomControls(false);
        gv_webview.getSettings().setUseWideViewPort(false);
        gv_webview.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        gv_webview.getSettings().setLoadWithOverviewMode(true);
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);

        // The mixed-content setting exists only from API 21. Compatibility mode lets some plain
        // HTTP subresources load in an HTTPS page.
        if (Build.VERSION.SDK_INT >= 21) {
            gv_webview.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }

        gv_webview.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);}
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);

            }
        });


        gv_webview.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only key-down is handled, so the matching key-up does not trigger a second
                // goBack.
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    if (keyCode == KeyEvent.KEYCODE_BACK && gv_webview.canGoBack()) {
                        gv_webview.goBack();// 返回前一个页面

                        return true;
                    }
                }
                // When there is no history or the key is not back, the event is left to the
                // dialog's own handling.
                return false;
            }
        });


        gv_webview.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Skips the loading dialog while the activity is finishing, since its window may
                // already be gone.
                if (!activity.isFinishing())
                    loading.dismiss();
                // Shown once any page finishes, including pages reached by redirects.
                gv_webview.setVisibility(View.VISIBLE);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                if (!activity.isFinishing())
                    loading.show();

            }

            @Override
            public void onReceivedError(WebView webView, WebResourceRequest request, WebResourceError error) {
                if (!activity.isFinishing())
                    loading.dismiss();
                super.onReceivedError(webView, request, error);

            }

            @Override
            public void onReceivedHttpError(WebView webView, WebResourceRequest request, WebResourceResponse errorResponse) {
                if (!activity.isFinishing())
                    loading.dismiss();
                super.onReceivedHttpError(webView, request, errorResponse);
            }

            @Override
            public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError error) {
                // Cancelling stops the load that hit the certificate error instead of continuing
                // it.
                if (sslErrorHandler != null)
                    sslErrorHandler.cancel();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // The page asks to close the lottery view through this marker
                if (url.contains("&quref=exit")) {
                    // Returning true keeps the WebView from loading the marker URL, while the
                    // static call on RoomMainActivity does the closing. Any other URL returns
                    // false, and the WebView loads it itself.
                    RoomMainActivity.dissmiShow();
                    return true;
                }
                return false;
            }
        });


        gv_webview.loadUrl(mUrl);
    }


    @Override
    public void dismiss() {
        // The WebView is destroyed after the sheet is dismissed and cannot load again, so showing
        // the page again needs a new dialog.
        super.dismiss();
        if (!activity.isFinishing())
            loading.dismiss();
        gv_webview.destroy();
    }

    /**
     * Null until setmBottomSheetCallback resolves it from the sheet container.
     */
    BottomSheetBehavior bottomSheetBehavior;
    private BottomSheetBehavior.BottomSheetCallback mBottomSheetCallback
            = new BottomSheetBehavior.BottomSheetCallback() {
        @Override
        public void onStateChanged(@NonNull View bottomSheet, int newState) {
            // Any drag sets the sheet back to expanded, so swiping down does not collapse or hide
            // it.
            if (newState == BottomSheetBehavior.STATE_DRAGGING) {
                bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            }
        }

        @Override
        public void onSlide(@NonNull View bottomSheet, float slideOffset) {
        }
    };

    /**
     * Later calls keep the first behavior, even if given a different parent, and only register
     * mBottomSheetCallback on it again.
     */
    public void setmBottomSheetCallback(View parent) {
        if (bottomSheetBehavior == null) {
            bottomSheetBehavior = BottomSheetBehavior.from(parent);
        }
        bottomSheetBehavior.setBottomSheetCallback(mBottomSheetCallback);

    }
}
