/*
 * Connects PersonFragment to its views. The constructor looks up each required view in source,
 * casts it and stores it in the fragment's field, and gives copy and recharge_notice debounced
 * click listeners that forward to PersonFragment.onClick. unbind reverses this one time, nulling
 * the fields and removing both listeners; calling it again throws.
 */
package com.quanelin.myframe.ui.fragment.mine.recharge;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norratia.hjhsstwo.R;

public class PersonFragment_ViewBinding implements Unbinder {
  /**
   * Non-null until unbind; null marks the bindings as cleared.
   */
  private PersonFragment target;

  /**
   * Kept only so unbind can remove this view's click listener.
   */
  private View copyView;

  private View rechargeNoticeView;

  public PersonFragment_ViewBinding(PersonFragment target, View source) {
    this.target = target;

    target.recyclerLine = Utils.findRequiredViewAsType(source, R.id.recycler_line, "field 'recyclerLine'", RecyclerView.class);
    target.chargeAccount = Utils.findRequiredViewAsType(source, R.id.charge_account, "field 'chargeAccount'", TextView.class);
    View view;
    // A missing id makes the lookup fail with this description in its message.
    view = Utils.findRequiredView(source, R.id.copy, "field 'copy' and method 'onClick'");
    target.copy = Utils.castView(view, R.id.copy, "field 'copy'", TextView.class);
    copyView = view;
    // DebouncingOnClickListener drops a click that comes right after another, so one quick double
    // tap runs onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_pay_content_one = Utils.findRequiredViewAsType(source, R.id.tv_pay_content_one, "field 'tv_pay_content_one'", TextView.class);
    view = Utils.findRequiredView(source, R.id.recharge_notice, "field 'recharge_notice' and method 'onClick'");
    target.recharge_notice = Utils.castView(view, R.id.recharge_notice, "field 'recharge_notice'", TextView.class);
    rechargeNoticeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.layout = Utils.findRequiredViewAsType(source, com.allen.library.R.id.layout, "field 'layout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    PersonFragment target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerLine = null;
    target.chargeAccount = null;
    target.copy = null;
    target.tv_pay_content_one = null;
    target.recharge_notice = null;
    target.layout = null;

    // Clearing the listeners drops their reference to target, so the fragment is not kept alive by
    // its views.
    copyView.setOnClickListener(null);
    copyView = null;
    rechargeNoticeView.setOnClickListener(null);
    rechargeNoticeView = null;
  }
}
