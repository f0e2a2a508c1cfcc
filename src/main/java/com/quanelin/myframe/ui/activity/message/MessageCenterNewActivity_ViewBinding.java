/*
 * Connects the newer message center activity's header views, message list and dot indicator to its
 * fields, and routes back-button taps to onClick. Required views are looked up under the given
 * source view, or under the window's decor view if only the activity is passed, and a missing view
 * fails immediately. unbind releases every field and the listener, and it throws if it is called
 * after the bindings are already cleared.
 */
package com.quanelin.myframe.ui.activity.message;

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

public class MessageCenterNewActivity_ViewBinding implements Unbinder {
  private MessageCenterNewActivity target;

  private View backView;

  @UiThread
  public MessageCenterNewActivity_ViewBinding(MessageCenterNewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MessageCenterNewActivity_ViewBinding(final MessageCenterNewActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.headTitle = Utils.findRequiredViewAsType(source, R.id.head_title, "field 'headTitle'", TextView.class);
    target.headRight = Utils.findRequiredViewAsType(source, R.id.head_right, "field 'headRight'", TextView.class);
    target.rightImage = Utils.findRequiredViewAsType(source, R.id.right_image, "field 'rightImage'", ImageView.class);
    target.recyclerInside = Utils.findRequiredViewAsType(source, R.id.recycler_inside, "field 'recyclerInside'", RecyclerView.class);
    // viewDot is fetched as a plain View with no cast, so any view type under that id is accepted.
    target.viewDot = Utils.findRequiredView(source, R.id.view_dot, "field 'viewDot'");
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageCenterNewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the stored target first turns a repeated unbind into an IllegalStateException
    // rather than a silent second pass.
    this.target = null;

    target.back = null;
    target.headTitle = null;
    target.headRight = null;
    target.rightImage = null;
    target.recyclerInside = null;
    target.viewDot = null;

    // By this point target.back is already null, so backView is the only remaining reference for
    // detaching the debounced listener.
    backView.setOnClickListener(null);
    backView = null;
  }
}
