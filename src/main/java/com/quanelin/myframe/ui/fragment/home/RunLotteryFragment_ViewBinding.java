/*
 * Binds RunLotteryFragment's list and refresh layout to views under the given root, and nulls them
 * on unbind; the fragment's null checks rely on that.
 */
package com.quanelin.myframe.ui.fragment.home;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norratia.hjhsstwo.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class RunLotteryFragment_ViewBinding implements Unbinder {
  private RunLotteryFragment target;

  public RunLotteryFragment_ViewBinding(RunLotteryFragment target, View source) {
    this.target = target;

    // A missing id or wrong view type throws here, at bind time.
    target.recyclerLotteryOpen = Utils.findRequiredViewAsType(source, R.id.recycler_lottery_open, "field 'recyclerLotteryOpen'", RecyclerView.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'smartRefresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    RunLotteryFragment target = this.target;
    // Calling unbind a second time throws, since the first call cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerLotteryOpen = null;
    target.smartRefresh = null;
  }
}
