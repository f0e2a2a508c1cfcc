/*
 * Binds ExtensionExampleActivity's three view fields from a root view and routes clicks on the
 * back view to the activity's onClick(). unbind() undoes both the field assignments and the click
 * listener.
 */
package com.quanelin.myframe.ui.activity.extension;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norratia.hjhsstwo.R;

public class ExtensionExampleActivity_ViewBinding implements Unbinder {
  private ExtensionExampleActivity target;

  /**
   * Kept so that unbind() can detach the click listener after target.back has been nulled.
   */
  private View backView;

  public ExtensionExampleActivity_ViewBinding(ExtensionExampleActivity target) {
    // The decor view serves as the lookup root, so the activity's content must contain every bound
    // id.
    this(target, target.getWindow().getDecorView());
  }

  public ExtensionExampleActivity_ViewBinding(final ExtensionExampleActivity target, View source) {
    this.target = target;

    View view;
    target.shareIcon = Utils.findRequiredViewAsType(source, R.id.share_icon, "field 'shareIcon'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    backView = view;
    // The debouncing listener filters rapid repeat clicks before it calls onClick().
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.headTitle = Utils.findRequiredViewAsType(source, R.id.head_title, "field 'headTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    ExtensionExampleActivity target = this.target;
    // Clearing target first makes a second unbind() throw IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shareIcon = null;
    target.back = null;
    target.headTitle = null;

    // Detaching the listener drops the anonymous listener that holds a reference to the activity.
    backView.setOnClickListener(null);
    backView = null;
  }
}
