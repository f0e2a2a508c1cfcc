/*
 * Binds the recycler and smartRefresh fields of WashingCadeDetailFragment to the R.id.recycler and
 * R.id.smart_refresh views when constructed, failing if either view is absent. unbind sets both
 * fields back to null.
 */
package com.quanelin.myframe.ui.fragment.mine;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norratia.hjhsstwo.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class WashingCadeDetailFragment_ViewBinding implements Unbinder {
  private WashingCadeDetailFragment target;

  @UiThread
  public WashingCadeDetailFragment_ViewBinding(WashingCadeDetailFragment target, View source) {
    this.target = target;

    // Each lookup also checks the view's class, so a view of another type at this id fails here.
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'smartRefresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WashingCadeDetailFragment target = this.target;
    // Unbinding twice throws, because the first call clears target before setting the fields to
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler = null;
    target.smartRefresh = null;
  }
}
