/*
 * Binds MuteActivity's recycler and title fields and its back click, and clears them again in
 * unbind. The one-argument constructor binds against the window's decor view. The two-argument one
 * looks up each view as a required view of the given type and routes back clicks to onClick
 * through a debouncing listener.
 */
package com.quanelin.myframe.ui.activity.room;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norratia.hjhsstwo.R;

public class MuteActivity_ViewBinding implements Unbinder {
  private MuteActivity target;

  private View backView;

  @UiThread
  public MuteActivity_ViewBinding(MuteActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MuteActivity_ViewBinding(final MuteActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another class, so a
    // layout mismatch fails at bind time; the string names the field in that error.
    target.xRecyclerView = Utils.findRequiredViewAsType(source, R.id.xRecyclerView, "field 'xRecyclerView'", RecyclerView.class);
    target.headTitle = Utils.findRequiredViewAsType(source, R.id.head_title, "field 'headTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    backView = view;
    // The debouncing listener suppresses rapid repeat clicks, so a quick double tap on back calls
    // onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    MuteActivity target = this.target;
    // target is set to null on the first unbind, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xRecyclerView = null;
    target.headTitle = null;

    // Removing the listener drops the back view's link to the activity, which the listener
    // captured.
    backView.setOnClickListener(null);
    backView = null;
  }
}
