/*
 * Finds the sell fragment's three views by id and stores them in its fields. It also sets a click
 * listener on the sell button that calls the fragment's onClick, keeping that view so the listener
 * can be removed later. unbind throws if called twice; otherwise it nulls the fields and the
 * fragment, then clears the listener.
 */
package com.quanelin.myframe.ui.fragment.mine.market;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norratia.hjhsstwo.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MarketToSelFragment_ViewBinding implements Unbinder {
  private MarketToSelFragment target;

  private View sellCoinView;

  public MarketToSelFragment_ViewBinding(final MarketToSelFragment target, View source) {
    this.target = target;

    target.recyclerSell = Utils.findRequiredViewAsType(source, R.id.recycler_sell, "field 'recyclerSell'", RecyclerView.class);
    View view = Utils.findRequiredView(source, R.id.sell_coin, "field 'sellCoin' and method 'onClick'");
    target.sellCoin = Utils.castView(view, R.id.sell_coin, "field 'sellCoin'", LinearLayout.class);
    sellCoinView = view;
    // DebouncingOnClickListener drops a click that follows another too quickly, so a fast double
    // tap opens the sell screen once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick();
      }
    });
    target.smart_refresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'smart_refresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MarketToSelFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerSell = null;
    target.sellCoin = null;
    target.smart_refresh = null;

    // The view is kept in its own field because the fragment's sellCoin has already been nulled at
    // this point.
    sellCoinView.setOnClickListener(null);
    sellCoinView = null;
  }
}
