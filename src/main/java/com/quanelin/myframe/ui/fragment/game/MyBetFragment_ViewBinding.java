/*
 * Wires MyBetFragment's list, linear layout and SmartRefreshLayout to views under the given root,
 * and nulls them on unbind so the fragment drops its view references.
 */
package com.quanelin.myframe.ui.fragment.game;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norratia.hjhsstwo.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyBetFragment_ViewBinding implements Unbinder {
  private MyBetFragment target;

  /**
   * Lookups must run on the main thread, like any access to the view tree.
   */
  @UiThread
  public MyBetFragment_ViewBinding(MyBetFragment target, View source) {
    this.target = target;

    // A missing id or wrong view type throws here rather than leaving a null field for later code.
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.linearlayout = Utils.findRequiredViewAsType(source, R.id.linearlayout, "field 'linearlayout'", LinearLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyBetFragment target = this.target;
    // Unbinding twice is an error, since the target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler = null;
    target.linearlayout = null;
    target.refreshLayout = null;
  }
}
