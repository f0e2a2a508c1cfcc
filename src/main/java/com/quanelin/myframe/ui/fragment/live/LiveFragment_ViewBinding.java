/*
 * Binds LiveFragment's views from the inflated layout and sends clicks on the customer button and
 * the search row to LiveFragment.onClick through DebouncingOnClickListener. The constructor fills
 * the fragment's fields; unbind sets them back to null and removes both click listeners, which is
 * why LiveFragment null-checks swipeRefreshLayout in its callbacks. The two clickable views are
 * kept in fields so that unbind can reach them.
 */
package com.quanelin.myframe.ui.fragment.live;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.norratia.hjhsstwo.R;

public class LiveFragment_ViewBinding implements Unbinder {
  private LiveFragment target;

  private View view7f0a010b;

  private View view7f0a027a;

  public LiveFragment_ViewBinding(final LiveFragment target, View source) {
    this.target = target;

    View view;
    // The required lookups throw if the id is missing from the layout or the view has another
    // type, and the given field name appears in the message.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", XTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.customer, "field 'customer' and method 'onClick'");
    target.customer = Utils.castView(view, R.id.customer, "field 'customer'", ImageView.class);
    view7f0a010b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_serch, "field 'layout_serch' and method 'onClick'");
    target.layout_serch = Utils.castView(view, R.id.layout_serch, "field 'layout_serch'", LinearLayout.class);
    view7f0a027a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    LiveFragment target = this.target;
    // Because target is cleared on the first call, a second unbind throws instead of running
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
    target.swipeRefreshLayout = null;
    target.customer = null;
    target.layout_serch = null;

    // Removing the listeners stops a late click from calling onClick on a fragment whose fields
    // are already null.
    view7f0a010b.setOnClickListener(null);
    view7f0a010b = null;
    view7f0a027a.setOnClickListener(null);
    view7f0a027a = null;
  }
}
