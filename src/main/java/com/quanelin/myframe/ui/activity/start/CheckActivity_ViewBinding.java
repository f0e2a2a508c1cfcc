/*
 * Fills CheckActivity's four view fields from a root view. On unbind it clears those fields and
 * its own reference to the activity. Unbind works once and throws if it is called a second time.
 */
package com.quanelin.myframe.ui.activity.start;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norratia.hjhsstwo.R;

/**
 * Binds CheckActivity's views by id. Each lookup throws when the layout lacks the view.
 */
public class CheckActivity_ViewBinding implements Unbinder {
  private CheckActivity target;

  public CheckActivity_ViewBinding(CheckActivity target) {
    // The one-argument form looks up every view in the activity's whole window.
    this(target, target.getWindow().getDecorView());
  }

  public CheckActivity_ViewBinding(CheckActivity target, View source) {
    this.target = target;

    target.check_img = Utils.findRequiredViewAsType(source, R.id.check_img, "field 'check_img'", ImageView.class);
    target.tvBanben = Utils.findRequiredViewAsType(source, R.id.tv_check_banben, "field 'tvBanben'", TextView.class);
    target.checkPro = Utils.findRequiredViewAsType(source, R.id.check_pro, "field 'checkPro'", ProgressBar.class);
    // The type is checked too, so a view of another type under that id throws as well.
    target.layout = Utils.findRequiredViewAsType(source, com.allen.library.R.id.layout, "field 'layout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    CheckActivity target = this.target;
    // A second unbind finds target already null and fails here, before it touches any field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.check_img = null;
    target.tvBanben = null;
    target.checkPro = null;
    target.layout = null;
  }
}
