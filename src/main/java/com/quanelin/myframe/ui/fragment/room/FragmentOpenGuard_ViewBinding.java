/*
 * Binds and unbinds the two views that FragmentOpenGuard declares with @BindView. The constructor
 * looks up each id in the given root view and fails if one is missing or has the wrong type.
 * Unbind clears the fields and may run only once, throwing on a second call.
 */
package com.quanelin.myframe.ui.fragment.room;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norratia.hjhsstwo.R;

public class FragmentOpenGuard_ViewBinding implements Unbinder {
  private FragmentOpenGuard target;

  public FragmentOpenGuard_ViewBinding(FragmentOpenGuard target, View source) {
    this.target = target;

    target.xRecyclerView = Utils.findRequiredViewAsType(source, R.id.xRecyclerView, "field 'xRecyclerView'", RecyclerView.class);
    target.tv_guard_buy = Utils.findRequiredViewAsType(source, R.id.tv_guard_buy, "field 'tv_guard_buy'", TextView.class);
  }

  @Override
  public void unbind() {
    FragmentOpenGuard target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xRecyclerView = null;
    target.tv_guard_buy = null;
  }
}
