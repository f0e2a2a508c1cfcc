/*
 * Binds CustomerServiceNewActivity's back button, title and web container from a view tree and
 * routes back-button taps to target.onClick(). unbind() clears those fields and the listener.
 */
package com.quanelin.myframe.ui.activity.login;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norratia.hjhsstwo.R;

public class CustomerServiceNewActivity_ViewBinding implements Unbinder {
  private CustomerServiceNewActivity target;

  private View backView;

  public CustomerServiceNewActivity_ViewBinding(CustomerServiceNewActivity target) {
    // With no root given, the views are looked up in the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public CustomerServiceNewActivity_ViewBinding(final CustomerServiceNewActivity target, View source) {
    this.target = target;

    View view;
    // The required lookups throw if an id is missing, so the layout must hold back, head_title and
    // lin_web.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    // Kept so that unbind can remove the click listener.
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.headTitle = Utils.findRequiredViewAsType(source, R.id.head_title, "field 'headTitle'", TextView.class);
    target.linWeb = Utils.findRequiredViewAsType(source, R.id.lin_web, "field 'linWeb'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CustomerServiceNewActivity target = this.target;
    // The target is nulled on the first call, so calling unbind a second time throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.headTitle = null;
    target.linWeb = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
