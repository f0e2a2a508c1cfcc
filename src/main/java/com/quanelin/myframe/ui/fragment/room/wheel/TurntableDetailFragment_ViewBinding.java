/*
 * Binds TurntableDetailFragment's tvPrizes field by id and nulls it in unbind().
 */
package com.quanelin.myframe.ui.fragment.room.wheel;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norratia.hjhsstwo.R;

public class TurntableDetailFragment_ViewBinding implements Unbinder {
  private TurntableDetailFragment target;

  public TurntableDetailFragment_ViewBinding(TurntableDetailFragment target, View source) {
    this.target = target;

    target.tvPrizes = Utils.findRequiredViewAsType(source, R.id.tv_prizes, "field 'tvPrizes'", TextView.class);
  }

  @Override
  public void unbind() {
    TurntableDetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // A null target marks the bindings as cleared; another unbind() then throws.
    this.target = null;

    target.tvPrizes = null;
  }
}
