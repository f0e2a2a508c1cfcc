/*
 * Butter Knife binder that finds the recycler and refresh layout in the inflated view and assigns
 * them to the fragment's fields; unbind clears them again.
 */
package com.quanelin.myframe.ui.fragment.mine.recharge;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norratia.hjhsstwo.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class UnlineRechargeFragment_ViewBinding implements Unbinder {
  private UnlineRechargeFragment target;

  public UnlineRechargeFragment_ViewBinding(UnlineRechargeFragment target, View source) {
    this.target = target;

    // Throws if the id is missing from the layout or the view has another type.
    target.recyclerRechargeDetail = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recyclerRechargeDetail'", RecyclerView.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'smartRefresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    UnlineRechargeFragment target = this.target;
    // The target is nulled on the first unbind, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerRechargeDetail = null;
    target.smartRefresh = null;
  }
}
