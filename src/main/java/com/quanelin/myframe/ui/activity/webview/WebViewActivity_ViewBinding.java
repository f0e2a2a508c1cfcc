/*
 * Binds WebViewActivity's fields to the views in its layout and sends clicks on the drag button to
 * the activity's onClick. The one-argument constructor searches the window's decor view. Each
 * lookup throws if its id is missing or has the wrong type. unbind clears the fields and the click
 * listener, and can run only once.
 */
package com.quanelin.myframe.ui.activity.webview;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norratia.hjhsstwo.R;
import com.quanelin.myframe.ui.widget.MoveImage;

public class WebViewActivity_ViewBinding implements Unbinder {
  private WebViewActivity target;

  private View customDragViewBound;

  public WebViewActivity_ViewBinding(WebViewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WebViewActivity_ViewBinding(WebViewActivity target, View source) {
    this.target = target;

    View view;
    target.hprogressBar = Utils.findRequiredViewAsType(source, R.id.hprogressBar, "field 'hprogressBar'", ProgressBar.class);
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'mWebView'", WebView.class);
    view = Utils.findRequiredView(source, R.id.customDragView, "field 'customDragView' and method 'onClick'");
    target.customDragView = Utils.castView(view, R.id.customDragView, "field 'customDragView'", MoveImage.class);
    // Kept here so unbind can remove the listener after the activity's field has been set to null.
    customDragViewBound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WebViewActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.hprogressBar = null;
    target.mWebView = null;
    target.customDragView = null;

    customDragViewBound.setOnClickListener(null);
    customDragViewBound = null;
  }
}
