/*
 * Connects SafeBoxActivity's six view fields to the views with matching ids and sends taps on the
 * back view to its no-argument onClick. The constructor does every lookup at once, so the
 * activity's layout must already be in place; unbind undoes the work by nulling the fields and
 * removing the back view's listener, and may run only once per binding.
 */
package com.quanelin.myframe.ui.activity.mine;

import android.view.View;
import android.widget.ImageView;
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
 * Binds the views and clicks of SafeBoxActivity; unbind clears them once.
 */
public class SafeBoxActivity_ViewBinding implements Unbinder {
  private SafeBoxActivity target;

  private View viewBack;

  /**
   * Searches from the window's decor view, so the content view must be set before this binding is
   * built.
   */
  @UiThread
  public SafeBoxActivity_ViewBinding(SafeBoxActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SafeBoxActivity_ViewBinding(final SafeBoxActivity target, View source) {
    this.target = target;

    View view;
    // The back view is looked up once and kept in viewBack, so one object fills the field and
    // holds the listener that unbind later removes.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    viewBack = view;
    // DebouncingOnClickListener drops a tap that follows another too closely, so a fast double tap
    // reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.headTitle = Utils.findRequiredViewAsType(source, R.id.head_title, "field 'headTitle'", TextView.class);
    target.tvTotalAccount = Utils.findRequiredViewAsType(source, R.id.tv_total_account, "field 'tvTotalAccount'", TextView.class);
    target.tvBoxAccount = Utils.findRequiredViewAsType(source, R.id.tv_box_account, "field 'tvBoxAccount'", TextView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", XTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SafeBoxActivity target = this.target;
    // Nulling target below makes a second unbind fail here instead of touching cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.headTitle = null;
    target.tvTotalAccount = null;
    target.tvBoxAccount = null;
    target.tabLayout = null;
    target.viewPager = null;

    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
