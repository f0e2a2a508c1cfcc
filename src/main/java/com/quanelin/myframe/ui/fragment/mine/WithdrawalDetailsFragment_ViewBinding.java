/*
 * Connects a WithdrawalDetailsFragment to its recycler and refresh layout, found by id in source,
 * and sets those fields back to null on unbind.
 */
package com.quanelin.myframe.ui.fragment.mine;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norratia.hjhsstwo.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class WithdrawalDetailsFragment_ViewBinding implements Unbinder {
  private WithdrawalDetailsFragment target;

  public WithdrawalDetailsFragment_ViewBinding(WithdrawalDetailsFragment target, View source) {
    this.target = target;

    target.recyclerDetail = Utils.findRequiredViewAsType(source, R.id.recycler_detail, "field 'recyclerDetail'", RecyclerView.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'smartRefresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    WithdrawalDetailsFragment target = this.target;
    // A second unbind finds target already null and throws, not clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    
    this.target = null;

    target.recyclerDetail = null;
    target.smartRefresh = null;
  }
}
