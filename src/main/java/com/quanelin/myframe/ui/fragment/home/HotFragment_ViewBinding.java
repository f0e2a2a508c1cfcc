/*
 * Connects HotFragment's view fields to the inflated layout and routes clicks on home_tuiguang to
 * HotFragment.onClick, and unbind reverses this. The constructor looks up each required view by id
 * and assigns it to the fragment. unbind may be called once, after which the fragment's view
 * fields are null.
 */
package com.quanelin.myframe.ui.fragment.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norratia.hjhsstwo.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public class HotFragment_ViewBinding implements Unbinder {
  private HotFragment target;

  private View homeTuiguangView;

  public HotFragment_ViewBinding(final HotFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws, naming the field, if its view is missing or has the wrong type, so the
    // layout must contain all seven ids.
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.marqueeView = Utils.findRequiredViewAsType(source, R.id.marqueeView, "field 'marqueeView'", TextView.class);
    target.recyclerLotteryMenu = Utils.findRequiredViewAsType(source, R.id.recycler_lottery_menu, "field 'recyclerLotteryMenu'", RecyclerView.class);
    target.recyclerLotteryLive = Utils.findRequiredViewAsType(source, R.id.recycler_lottery_live, "field 'recyclerLotteryLive'", RecyclerView.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'smartRefresh'", SmartRefreshLayout.class);
    target.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.home_tuiguang, "field 'homeTuiguang' and method 'onClick'");
    target.homeTuiguang = Utils.castView(view, R.id.home_tuiguang, "field 'homeTuiguang'", ImageView.class);
    // Kept so unbind can remove the click listener from the same view.
    homeTuiguangView = view;
    // The debouncing listener drops rapid repeat clicks before it calls onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    HotFragment target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields lets the fragment let go of its views once unbound.
    target.banner = null;
    target.marqueeView = null;
    target.recyclerLotteryMenu = null;
    target.recyclerLotteryLive = null;
    target.smartRefresh = null;
    target.layout = null;
    target.homeTuiguang = null;

    homeTuiguangView.setOnClickListener(null);
    homeTuiguangView = null;
  }
}
