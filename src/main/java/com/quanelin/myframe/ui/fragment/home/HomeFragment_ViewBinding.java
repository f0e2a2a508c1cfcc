/*
 * Binds HomeFragment's views from a root view and later undoes the binding. The constructor looks
 * up the tab layout, pager, customer icon and search layout by id and stores them on the fragment.
 * It gives the two clickable views debouncing listeners that call the fragment's onClick. unbind
 * clears those fields and listeners, and can succeed only once.
 */
package com.quanelin.myframe.ui.fragment.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.norratia.hjhsstwo.R;

public class HomeFragment_ViewBinding implements Unbinder {
  private HomeFragment target;

  /**
   * Held so unbind can remove the click listener from the same view it was set on.
   */
  private View customerClickView;

  private View serchLayoutClickView;

  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is not found or the view has another type; the
    // quoted text names the field in that error.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", XTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.customer, "field 'customer' and method 'onClick'");
    target.customer = Utils.castView(view, R.id.customer, "field 'customer'", ImageView.class);
    customerClickView = view;
    // DebouncingOnClickListener ignores a second click that comes before the first has been
    // handled, so a quick double tap starts one activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.serch_layout, "field 'serch_layout' and method 'onClick'");
    target.serch_layout = Utils.castView(view, R.id.serch_layout, "field 'serch_layout'", LinearLayout.class);
    serchLayoutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    HomeFragment target = this.target;
    // A second unbind finds target null and throws, so each binding can be cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
    target.customer = null;
    target.serch_layout = null;

    // Removing the listeners stops the views from holding the fragment through them after unbind.
    customerClickView.setOnClickListener(null);
    customerClickView = null;
    serchLayoutClickView.setOnClickListener(null);
    serchLayoutClickView = null;
  }
}
