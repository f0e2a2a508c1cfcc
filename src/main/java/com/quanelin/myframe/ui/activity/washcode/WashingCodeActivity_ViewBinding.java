/*
 * Looks up WashingCodeActivity's eight views in a root view. Clicks on back, on the header's right
 * text and on the wash button are sent to the activity's onClick(View). The three clickable views
 * are kept in fields of their own, so unbind can clear their listeners after it nulls the
 * activity's fields. Unbind works once and then throws.
 */
package com.quanelin.myframe.ui.activity.washcode;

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
 * Binds the views and clicks of WashingCodeActivity; unbind clears them once.
 */
public class WashingCodeActivity_ViewBinding implements Unbinder {
  private WashingCodeActivity target;

  /**
   * The clickable views are held only so that unbind can remove their listeners.
   */
  private View viewBack;

  private View viewHeadRight;

  private View viewBtnWash;

  @UiThread
  public WashingCodeActivity_ViewBinding(WashingCodeActivity target) {
    // Uses the activity's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WashingCodeActivity_ViewBinding(final WashingCodeActivity target, View source) {
    this.target = target;

    View view;
    // The description names both the field and the method, so the exception thrown for a missing
    // view says what needed it.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    viewBack = view;
    // Each listener passes the clicked view on, and onClick switches on its id. The shared
    // debouncing flag ignores a second click on any of these views until the main thread resets
    // it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.headTitle = Utils.findRequiredViewAsType(source, R.id.head_title, "field 'headTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.head_right, "field 'headRight' and method 'onClick'");
    target.headRight = Utils.castView(view, R.id.head_right, "field 'headRight'", TextView.class);
    viewHeadRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvCodeAmount = Utils.findRequiredViewAsType(source, R.id.tv_code_amount, "field 'tvCodeAmount'", TextView.class);
    target.tvCleanAmount = Utils.findRequiredViewAsType(source, R.id.tv_clean_amount, "field 'tvCleanAmount'", TextView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", XTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.btn_wash, "field 'btnWash' and method 'onClick'");
    target.btnWash = Utils.castView(view, R.id.btn_wash, "field 'btnWash'", TextView.class);
    viewBtnWash = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WashingCodeActivity target = this.target;
    // target is cleared before the fields, so calling unbind again throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.headTitle = null;
    target.headRight = null;
    target.tvCodeAmount = null;
    target.tvCleanAmount = null;
    target.tabLayout = null;
    target.viewPager = null;
    target.btnWash = null;

    // Dropping the listeners releases the anonymous listener classes, which hold the activity as
    // target.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewHeadRight.setOnClickListener(null);
    viewHeadRight = null;
    viewBtnWash.setOnClickListener(null);
    viewBtnWash = null;
  }
}
