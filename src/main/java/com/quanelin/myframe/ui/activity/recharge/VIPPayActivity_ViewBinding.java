/*
 * Connects VIPPayActivity to its layout. The constructor finds each view by id in the source view,
 * stores it in the activity's fields and hooks the back icon to the activity's onClick. unbind()
 * reverses this. The one-argument constructor uses the window's decor view as the source, so the
 * activity's content must already be set before binding.
 */
package com.quanelin.myframe.ui.activity.recharge;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norratia.hjhsstwo.R;

/**
 * Binds VIPPayActivity's views by id and wires its clicks; every view is required, and unbind() clears them exactly once.
 */
public class VIPPayActivity_ViewBinding implements Unbinder {
  private VIPPayActivity target;

  private View viewBack;

  @UiThread
  public VIPPayActivity_ViewBinding(VIPPayActivity target) {
    // The decor view holds the whole window, so each id is looked up in the activity's own layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VIPPayActivity_ViewBinding(final VIPPayActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    viewBack = view;
    // DebouncingOnClickListener drops taps that arrive before it re-enables itself on the main
    // thread, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.headTitle = Utils.findRequiredViewAsType(source, R.id.head_title, "field 'headTitle'", TextView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", WebView.class);
  }

  @Override
  public void unbind() {
    VIPPayActivity target = this.target;
    // target doubles as the bound flag; it is nulled right after this check, so a second unbind
    // fails here instead of touching cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.headTitle = null;
    target.webView = null;

    // Removing the listener lets a view that outlives the binding no longer reach the activity
    // through the captured target.
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
