/*
 * Connects a WithdrawalCardFragment to the views of its layout, and later disconnects it. The
 * constructor looks up each view by id in source and stores it in a fragment field, checking it
 * has the expected type. It sends clicks on the three rows to the fragment's onClick method.
 * unbind clears those fields and listeners, and it works only once.
 */
package com.quanelin.myframe.ui.fragment.mine;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norratia.hjhsstwo.R;

public class WithdrawalCardFragment_ViewBinding implements Unbinder {
  private WithdrawalCardFragment target;

  private View view7f0a0092;

  private View view7f0a0093;

  private View view7f0a0094;

  public WithdrawalCardFragment_ViewBinding(final WithdrawalCardFragment target, View source) {
    this.target = target;

    View view;
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    // findRequiredView fails when the id is absent from source, and it names this quoted field and
    // method in the error it raises.
    view = Utils.findRequiredView(source, R.id.bing_card, "field 'bingCard' and method 'onClick'");
    target.bingCard = Utils.castView(view, R.id.bing_card, "field 'bingCard'", RelativeLayout.class);
    // The row is also kept here so unbind can detach its listener without reading the fragment's
    // field.
    view7f0a0092 = view;
    // Butter Knife's DebouncingOnClickListener ignores a click that comes right after another one.
    // All three rows call the same target.onClick, so onClick must tell them apart by the id of v.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bing_gopay, "field 'bing_gopay' and method 'onClick'");
    target.bing_gopay = Utils.castView(view, R.id.bing_gopay, "field 'bing_gopay'", RelativeLayout.class);
    view7f0a0093 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bing_okpay, "field 'bing_okpay' and method 'onClick'");
    target.bing_okpay = Utils.castView(view, R.id.bing_okpay, "field 'bing_okpay'", RelativeLayout.class);
    view7f0a0094 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    WithdrawalCardFragment target = this.target;
    // A null target means unbind already ran, so a second call throws instead of failing silently
    // on null fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    
    this.target = null;

    target.recycler = null;
    target.bingCard = null;
    target.bing_gopay = null;
    target.bing_okpay = null;

    // Detaching the listeners matters because each anonymous listener holds a reference to the
    // fragment.
    view7f0a0092.setOnClickListener(null);
    view7f0a0092 = null;
    view7f0a0093.setOnClickListener(null);
    view7f0a0093 = null;
    view7f0a0094.setOnClickListener(null);
    view7f0a0094 = null;
  }
}
