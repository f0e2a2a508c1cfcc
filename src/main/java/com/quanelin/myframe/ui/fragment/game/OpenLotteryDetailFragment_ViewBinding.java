/*
 * Connects OpenLotteryDetailFragment's draw list and SmartRefreshLayout to views under the given
 * root, and clears both fields again on unbind.
 */
package com.quanelin.myframe.ui.fragment.game;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norratia.hjhsstwo.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class OpenLotteryDetailFragment_ViewBinding implements Unbinder {
  private OpenLotteryDetailFragment target;

  @UiThread
  public OpenLotteryDetailFragment_ViewBinding(OpenLotteryDetailFragment target, View source) {
    this.target = target;

    // Both views are required, so a layout without either id fails at bind time.
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'smartRefresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OpenLotteryDetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes any later unbind throw instead of nulling fields twice.
    this.target = null;

    target.recycler = null;
    target.smartRefresh = null;
  }
}
