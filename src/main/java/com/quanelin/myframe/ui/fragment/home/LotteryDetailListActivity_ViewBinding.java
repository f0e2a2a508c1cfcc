/*
 * Binds LotteryDetailListActivity's draw list, refresh layout, title and back button to views
 * under the given root, and routes back-button clicks to the activity's onClick. Unbind nulls the
 * fields and removes that click listener, so the view no longer holds the activity.
 */
package com.quanelin.myframe.ui.fragment.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norratia.hjhsstwo.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class LotteryDetailListActivity_ViewBinding implements Unbinder {
  private LotteryDetailListActivity target;

  private View backView;

  /**
   * Uses the window's decor view as the root, so it can only find views once the activity's
   * content view is set.
   */
  public LotteryDetailListActivity_ViewBinding(LotteryDetailListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LotteryDetailListActivity_ViewBinding(final LotteryDetailListActivity target, View source) {
    this.target = target;

    View view;
    target.recyclerLotteryDetail = Utils.findRequiredViewAsType(source, R.id.recycler_lottery_detail, "field 'recyclerLotteryDetail'", RecyclerView.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'smartRefresh'", SmartRefreshLayout.class);
    target.headTitle = Utils.findRequiredViewAsType(source, R.id.head_title, "field 'headTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    // Kept so that unbind can detach the click listener from the same view.
    backView = view;
    // The debouncing listener ignores a rapid repeat click, so one tap on back runs onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    LotteryDetailListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerLotteryDetail = null;
    target.smartRefresh = null;
    target.headTitle = null;
    target.back = null;

    // Removing the listener drops the last link from the view back to the activity.
    backView.setOnClickListener(null);
    backView = null;
  }
}
