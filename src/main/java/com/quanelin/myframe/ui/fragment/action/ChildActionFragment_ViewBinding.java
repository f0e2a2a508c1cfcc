/*
 * Fills ChildActionFragment's radio group, refresh layout and frame layout fields from the
 * inflated view by id, and sets all three back to null in unbind. The fragment's response callback
 * depends on that null rgMain to ignore responses that arrive after unbind.
 */
package com.quanelin.myframe.ui.fragment.action;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norratia.hjhsstwo.R;
import com.quanelin.myframe.view.ZSwipeRefreshLayout;

public class ChildActionFragment_ViewBinding implements Unbinder {
  private ChildActionFragment target;

  public ChildActionFragment_ViewBinding(ChildActionFragment target, View source) {
    this.target = target;

    // Each lookup requires the id to exist with the given type, and the field name goes into the
    // failure message.
    target.rgMain = Utils.findRequiredViewAsType(source, R.id.rg_main, "field 'rgMain'", RadioGroup.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'smartRefresh'", ZSwipeRefreshLayout.class);
    target.frameLayout = Utils.findRequiredViewAsType(source, R.id.frameLayout, "field 'frameLayout'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    ChildActionFragment target = this.target;
    // Only one unbind is allowed; after that target is null and a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rgMain = null;
    target.smartRefresh = null;
    target.frameLayout = null;
  }
}
