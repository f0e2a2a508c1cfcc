/*
 * Binds ExtensionAchievementsFragment's list and SmartRefreshLayout by id and nulls both on
 * unbind. The layout must contain the ids recycler and smart_refresh with those classes, or
 * construction throws.
 */
package com.quanelin.myframe.ui.fragment.mine;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norratia.hjhsstwo.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ExtensionAchievementsFragment_ViewBinding implements Unbinder {
  private ExtensionAchievementsFragment target;

  public ExtensionAchievementsFragment_ViewBinding(ExtensionAchievementsFragment target, View source) {
    this.target = target;

    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    // smart_refresh must be a SmartRefreshLayout, because the fragment sets its header, footer and
    // listeners.
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'smartRefresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ExtensionAchievementsFragment target = this.target;
    // A second unbind throws, since target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler = null;
    target.smartRefresh = null;
  }
}
