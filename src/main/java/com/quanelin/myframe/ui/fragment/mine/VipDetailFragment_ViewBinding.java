/*
 * Binds the fragment's recycler field to the R.id.recycler view when constructed, failing if the
 * layout has no such RecyclerView, and sets the field back to null in unbind.
 */
package com.quanelin.myframe.ui.fragment.mine;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norratia.hjhsstwo.R;

public class VipDetailFragment_ViewBinding implements Unbinder {
  private VipDetailFragment target;

  @UiThread
  public VipDetailFragment_ViewBinding(VipDetailFragment target, View source) {
    this.target = target;

    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VipDetailFragment target = this.target;
    // A second unbind finds target already null and throws, so each binding is released exactly
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler = null;
  }
}
