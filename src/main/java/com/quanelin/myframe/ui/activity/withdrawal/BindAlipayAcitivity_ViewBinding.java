/*
 * Binds BindAlipayAcitivity's five view fields, and sends clicks on both the back and bind buttons
 * to the same onClick, which switches on the view id. Each lookup throws if the id is missing or
 * has the wrong type. DebouncingOnClickListener ignores further clicks until the main thread runs
 * again, so a fast double tap calls onClick once.
 */
package com.quanelin.myframe.ui.activity.withdrawal;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norratia.hjhsstwo.R;

public class BindAlipayAcitivity_ViewBinding implements Unbinder {
  private BindAlipayAcitivity target;

  /**
   * Both clickable views are kept so unbind can detach their listeners after the activity's fields
   * are nulled.
   */
  private View backViewBound;

  private View bingAlipayViewBound;

  public BindAlipayAcitivity_ViewBinding(BindAlipayAcitivity acitivity) {
    this(acitivity, acitivity.getWindow().getDecorView());
  }

  public BindAlipayAcitivity_ViewBinding(BindAlipayAcitivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    backViewBound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.headTitle = Utils.findRequiredViewAsType(source, R.id.head_title, "field 'headTitle'", TextView.class);
    target.aliName = Utils.findRequiredViewAsType(source, R.id.ali_name, "field 'aliName'", EditText.class);
    target.aliAccount = Utils.findRequiredViewAsType(source, R.id.ali_account, "field 'aliAccount'", EditText.class);
    view = Utils.findRequiredView(source, R.id.bing_alipay, "field 'bingAlipay' and method 'onClick'");
    target.bingAlipay = Utils.castView(view, R.id.bing_alipay, "field 'bingAlipay'", TextView.class);
    bingAlipayViewBound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BindAlipayAcitivity target = this.target;
    // Guards against a second unbind, which would otherwise dereference the listeners already set
    // to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.headTitle = null;
    target.aliName = null;
    target.aliAccount = null;
    target.bingAlipay = null;

    backViewBound.setOnClickListener(null);
    backViewBound = null;
    bingAlipayViewBound.setOnClickListener(null);
    bingAlipayViewBound = null;
  }
}
