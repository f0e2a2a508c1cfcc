/*
 * Looks up VipCenterActivity's seven views in a root view, stores each in the activity's field,
 * and wires the back button to the activity's onClick. The back view is also kept in a field of
 * its own, so unbind can remove its listener after the activity's fields are cleared. Unbind may
 * run only once.
 */
package com.quanelin.myframe.ui.activity.vip;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.androidkun.xtablayout.XTabLayout;
import com.norratia.hjhsstwo.R;

/**
 * Binds the views and clicks of VipCenterActivity; unbind clears them once.
 */
public class VipCenterActivity_ViewBinding implements Unbinder {
  private VipCenterActivity target;

  /**
   * Held so that unbind can detach the click listener even after target.back has been nulled.
   */
  private View viewBack;

  @UiThread
  public VipCenterActivity_ViewBinding(VipCenterActivity target) {
    // The activity's decor view is the root searched for every id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VipCenterActivity_ViewBinding(final VipCenterActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing, and castView then checks that the view is an
    // ImageView.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    viewBack = view;
    // The debouncing listener drops clicks that arrive before its posted reset runs on the main
    // thread, so a quick double tap calls onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.headTitle = Utils.findRequiredViewAsType(source, R.id.head_title, "field 'headTitle'", TextView.class);
    target.tvVipCenterLevel = Utils.findRequiredViewAsType(source, R.id.tv_vip_center_level, "field 'tvVipCenterLevel'", TextView.class);
    target.tvVipCenterIntegral = Utils.findRequiredViewAsType(source, R.id.tv_vip_center_integral, "field 'tvVipCenterIntegral'", TextView.class);
    target.pbVipCenter = Utils.findRequiredViewAsType(source, R.id.pb_vip_center, "field 'pbVipCenter'", ProgressBar.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", XTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VipCenterActivity target = this.target;
    // Clearing target first makes a second call fail here instead of writing to fields that were
    // already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.headTitle = null;
    target.tvVipCenterLevel = null;
    target.tvVipCenterIntegral = null;
    target.pbVipCenter = null;
    target.tabLayout = null;
    target.viewPager = null;

    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
