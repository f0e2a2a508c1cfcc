/*
 * Binds FragmentRoomRanking's seven view fields to views found by id under a given root view, and
 * sets them back to null in unbind.
 */
package com.quanelin.myframe.ui.fragment.room;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fanwe.library.view.SDRecyclerView;
import com.norratia.hjhsstwo.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class FragmentRoomRanking_ViewBinding implements Unbinder {
  private FragmentRoomRanking target;

  public FragmentRoomRanking_ViewBinding(FragmentRoomRanking target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if an id is missing or its view is of another class, so the
    // inflated layout must contain every id here with the matching type.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", SDRecyclerView.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'smartRefresh'", SmartRefreshLayout.class);
    target.iv_mingci_zb = Utils.findRequiredViewAsType(source, R.id.iv_mingci_zb, "field 'iv_mingci_zb'", ImageView.class);
    target.iv_touxiang_zb_zb = Utils.findRequiredViewAsType(source, R.id.iv_touxiang_zb_zb, "field 'iv_touxiang_zb_zb'", ImageView.class);
    target.tv_zb_nickname_zb = Utils.findRequiredViewAsType(source, R.id.tv_zb_nickname_zb, "field 'tv_zb_nickname_zb'", TextView.class);
    target.tv_mingci_zb = Utils.findRequiredViewAsType(source, R.id.tv_mingci_zb, "field 'tv_mingci_zb'", TextView.class);
    target.tv_redu_num_zb = Utils.findRequiredViewAsType(source, R.id.tv_redu_num_zb, "field 'tv_redu_num_zb'", TextView.class);
  }

  @Override
  public void unbind() {
    FragmentRoomRanking target = this.target;
    // Each binding can be unbound only once; a second call throws. After unbind the fragment's
    // view fields are null, which is why its delayed task and callbacks check smartRefresh for
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.smartRefresh = null;
    target.iv_mingci_zb = null;
    target.iv_touxiang_zb_zb = null;
    target.tv_zb_nickname_zb = null;
    target.tv_mingci_zb = null;
    target.tv_redu_num_zb = null;
  }
}
