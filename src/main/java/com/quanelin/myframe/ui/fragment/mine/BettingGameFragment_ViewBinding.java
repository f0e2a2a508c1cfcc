/*
 * Binds BettingGameFragment's annotated view fields and click handlers to the inflated view tree,
 * and clears them again. The constructor looks up each required view by id and casts it to the
 * field's type. It sends clicks on the time and game rows to target.onClick through debouncing
 * listeners and keeps those two views so unbind can detach the listeners. unbind nulls every field
 * and may run only once.
 */
package com.quanelin.myframe.ui.fragment.mine;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norratia.hjhsstwo.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class BettingGameFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind; a null value afterwards marks the bindings as cleared.
   */
  private BettingGameFragment target;

  /**
   * Kept only so unbind can remove this view's click listener.
   */
  private View layoutSelectTimeView;

  private View layoutSelectGameView;

  public BettingGameFragment_ViewBinding(final BettingGameFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails, naming the quoted field, when the id is missing or the view
    // has another type.
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvGame = Utils.findRequiredViewAsType(source, R.id.tv_game, "field 'tvGame'", TextView.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'smartRefresh'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.layout_select_time, "field 'layoutSelectTime' and method 'onClick'");
    target.layoutSelectTime = Utils.castView(view, R.id.layout_select_time, "field 'layoutSelectTime'", LinearLayout.class);
    layoutSelectTimeView = view;
    // DebouncingOnClickListener drops a click that comes right after another before forwarding to
    // onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_select_game, "field 'layoutSelectGame' and method 'onClick'");
    target.layoutSelectGame = Utils.castView(view, R.id.layout_select_game, "field 'layoutSelectGame'", LinearLayout.class);
    layoutSelectGameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The layout field takes its id from another library's R class. The fragment anchors both
    // pop-ups to this view.
    target.layout = Utils.findRequiredViewAsType(source, com.allen.library.R.id.layout, "field 'layout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    BettingGameFragment target = this.target;
    // A second unbind throws rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTime = null;
    target.tvGame = null;
    target.recycler = null;
    target.smartRefresh = null;
    target.layoutSelectTime = null;
    target.layoutSelectGame = null;
    target.layout = null;

    // Removing the listeners means these views no longer reference the fragment.
    layoutSelectTimeView.setOnClickListener(null);
    layoutSelectTimeView = null;
    layoutSelectGameView.setOnClickListener(null);
    layoutSelectGameView = null;
  }
}
