/*
 * Binds the recycler and bingAlipay fields of WithdrawalAliPayFragment and sends debounced clicks
 * on bing_alipay to the fragment's no-argument onClick. The clickable view is kept so that unbind
 * can remove its listener after setting both fields to null.
 */
package com.quanelin.myframe.ui.fragment.mine;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norratia.hjhsstwo.R;

public class WithdrawalAliPayFragment_ViewBinding implements Unbinder {
  private WithdrawalAliPayFragment target;

  private View bingAlipayClickView;

  @UiThread
  public WithdrawalAliPayFragment_ViewBinding(final WithdrawalAliPayFragment target, View source) {
    this.target = target;

    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.bing_alipay, "field 'bingAlipay' and method 'onClick'");
    // castView checks the view already found against RelativeLayout, so the same view serves as
    // both the field and the click target.
    target.bingAlipay = Utils.castView(view, R.id.bing_alipay, "field 'bingAlipay'", RelativeLayout.class);
    bingAlipayClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WithdrawalAliPayFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // A second unbind throws, since target is cleared before anything else.
    this.target = null;

    target.recycler = null;
    target.bingAlipay = null;

    // Detaching the listener drops the view's reference to the fragment held by the anonymous
    // listener.
    bingAlipayClickView.setOnClickListener(null);
    bingAlipayClickView = null;
  }
}
