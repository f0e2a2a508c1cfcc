/*
 * Looks up the views of OriginalLotteryActivity inside a given root, stores them in the activity's
 * fields and sends taps on the back icon and the detail text to the activity's onClick(View). The
 * constructor does all the binding at once. unbind() undoes it by nulling the activity's fields
 * and detaching both listeners, and it may run only once per binding.
 */
package com.quanelin.myframe.ui.activity.lottery;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.norratia.hjhsstwo.R;

public class OriginalLotteryActivity_ViewBinding implements Unbinder {
  private OriginalLotteryActivity target;

  private View view_iv_back;

  private View view_tv_detail;

  @UiThread
  public OriginalLotteryActivity_ViewBinding(OriginalLotteryActivity target) {
    // With no root given, the window's decor view is searched, so the activity's layout must
    // already be set or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OriginalLotteryActivity_ViewBinding(final OriginalLotteryActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view_iv_back = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both clickable views share one handler, so the activity tells them apart by the id of
        // the view passed in.
        target.onClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_detail, "field 'tvDetail' and method 'onClick'");
    target.tvDetail = Utils.castView(view, R.id.tv_detail, "field 'tvDetail'", TextView.class);
    view_tv_detail = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OriginalLotteryActivity target = this.target;
    // A second call finds target already null and throws instead of touching views that were
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.tvDetail = null;
    target.tabLayout = null;
    target.viewPager = null;

    view_iv_back.setOnClickListener(null);
    view_iv_back = null;
    view_tv_detail.setOnClickListener(null);
    view_tv_detail = null;
  }
}
