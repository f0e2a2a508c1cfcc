/*
 * Binds FragmentRightRoomTab's XRecyclerView field from the root view, failing if the id is
 * missing or has another type. Unbind clears it and throws if called twice.
 */
package com.quanelin.myframe.ui.fragment.room;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cxz.xrecyclerview.XRecyclerView;
import com.norratia.hjhsstwo.R;

public class FragmentRightRoomTab_ViewBinding implements Unbinder {
  private FragmentRightRoomTab target;

  public FragmentRightRoomTab_ViewBinding(FragmentRightRoomTab target, View source) {
    this.target = target;

    target.xRecyclerView = Utils.findRequiredViewAsType(source, R.id.xRecyclerView, "field 'xRecyclerView'", XRecyclerView.class);
  }

  @Override
  public void unbind() {
    FragmentRightRoomTab target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xRecyclerView = null;
  }
}
