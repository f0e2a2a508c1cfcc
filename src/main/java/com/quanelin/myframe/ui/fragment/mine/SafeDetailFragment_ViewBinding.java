/*
 * Binds SafeDetailFragment's list and refresh layout from the inflated root by id, and clears them
 * on unbind. findRequiredViewAsType throws if a view with that id is missing or has a different
 * type, and the quoted field name is used in that message.
 */
package com.quanelin.myframe.ui.fragment.mine;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norratia.hjhsstwo.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SafeDetailFragment_ViewBinding implements Unbinder {
  private SafeDetailFragment target;

  public SafeDetailFragment_ViewBinding(SafeDetailFragment target, View source) {
    this.target = target;

    target.recyclerDetail = Utils.findRequiredViewAsType(source, R.id.recycler_detail, "field 'recyclerDetail'", RecyclerView.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'smartRefresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    SafeDetailFragment target = this.target;
    // Calling unbind a second time throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerDetail = null;
    target.smartRefresh = null;
  }
}
