/*
 * Connects OnlineFragment's fields to the views of its inflated layout and routes taps on the
 * charge button to onClick through a debouncing listener. Each lookup fails with an exception
 * naming the field if the id is absent or the view has another type. unbind nulls every field and
 * detaches the click listener; a second call throws.
 */
package com.quanelin.myframe.ui.fragment.mine.recharge;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norratia.hjhsstwo.R;

public class OnlineFragment_ViewBinding implements Unbinder {
  private OnlineFragment target;

  /**
   * Kept apart from the field so unbind can still remove the listener after the field is nulled.
   */
  private View btnChargeView;

  public OnlineFragment_ViewBinding(final OnlineFragment target, View source) {
    this.target = target;

    View view;
    target.recyclerQudao = Utils.findRequiredViewAsType(source, R.id.recycler_qudao, "field 'recyclerQudao'", RecyclerView.class);
    target.layoutQudao = Utils.findRequiredViewAsType(source, R.id.layout_qudao, "field 'layoutQudao'", LinearLayout.class);
    target.recyclerMoney = Utils.findRequiredViewAsType(source, R.id.recycler_money, "field 'recyclerMoney'", RecyclerView.class);
    target.layoutChooseMoney = Utils.findRequiredViewAsType(source, R.id.layout_choose_money, "field 'layoutChooseMoney'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_charge, "field 'btnCharge' and method 'onClick'");
    target.btnCharge = Utils.castView(view, R.id.btn_charge, "field 'btnCharge'", TextView.class);
    btnChargeView = view;
    // The Butterknife debouncing listener ignores repeat taps until it re-enables itself, so a
    // fast double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.etMoney = Utils.findRequiredViewAsType(source, R.id.et_money, "field 'etMoney'", EditText.class);
    target.tvLimite = Utils.findRequiredViewAsType(source, R.id.tv_limite, "field 'tvLimite'", TextView.class);
    target.tv_pay_content_three = Utils.findRequiredViewAsType(source, R.id.tv_pay_content_three, "field 'tv_pay_content_three'", TextView.class);
  }

  @Override
  public void unbind() {
    OnlineFragment target = this.target;
    // The target is cleared first, so a second unbind fails here and does not try to null the
    // views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerQudao = null;
    target.layoutQudao = null;
    target.recyclerMoney = null;
    target.layoutChooseMoney = null;
    target.btnCharge = null;
    target.etMoney = null;
    target.tvLimite = null;
    target.tv_pay_content_three = null;

    // Removing the listener stops the button from keeping a reference to this binding and, through
    // it, to the fragment.
    btnChargeView.setOnClickListener(null);
    btnChargeView = null;
  }
}
