/*
 * Finds FollowAnchorActivity's back icon, title and list under a root and sends back taps to the
 * activity's no-argument onClick(). The back view is held here so unbind can detach its listener.
 */
package com.quanelin.myframe.ui.activity.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.norratia.hjhsstwo.R;

/**
 * Binds the views and clicks of FollowAnchorActivity; unbind clears them once.
 */
public class FollowAnchorActivity_ViewBinding implements Unbinder {
  private FollowAnchorActivity target;

  private View viewBack;

  @UiThread
  public FollowAnchorActivity_ViewBinding(FollowAnchorActivity target) {
    // Uses the window's decor view as the root, so it must be called after the activity's layout
    // is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FollowAnchorActivity_ViewBinding(final FollowAnchorActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.headTitle = Utils.findRequiredViewAsType(source, R.id.head_title, "field 'headTitle'", TextView.class);
    // The list view is only looked up here; its layout manager and adapter are set by the
    // activity.
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FollowAnchorActivity target = this.target;
    // Throws if the bindings were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.headTitle = null;
    target.recycler = null;

    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
