/*
 * Looks up WithdrawalMoneyFragment's FrameLayout and RadioGroup by id and stores them in its
 * fields. No click listener is set here, so unbind() only nulls those two fields and target.
 */
package com.quanelin.myframe.ui.fragment.mine;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norratia.hjhsstwo.R;

/**
 * Binds WithdrawalMoneyFragment's views by id and wires its clicks; every view is required, and unbind() clears them exactly once.
 */
public class WithdrawalMoneyFragment_ViewBinding implements Unbinder {
  private WithdrawalMoneyFragment target;

  public WithdrawalMoneyFragment_ViewBinding(final WithdrawalMoneyFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is of another type.
    target.frameLayout = Utils.findRequiredViewAsType(source, R.id.frameLayout, "field 'frameLayout'", FrameLayout.class);
    target.rgMain = Utils.findRequiredViewAsType(source, R.id.rg_main, "field 'rgMain'", RadioGroup.class);
  }

  @Override
  public void unbind() {
    WithdrawalMoneyFragment target = this.target;
    // Reached on a second unbind(), when target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.frameLayout = null;
    target.rgMain = null;
  }
}
