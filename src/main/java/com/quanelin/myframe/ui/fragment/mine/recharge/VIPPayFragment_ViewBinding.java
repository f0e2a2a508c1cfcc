/*
 * Butter Knife binder for VIPPayFragment that assigns its seven bound view fields from the
 * inflated layout and sends clicks on the balance and charge views to the fragment's onClick. It
 * keeps references to those two clickable views so unbind can detach their listeners after nulling
 * every field.
 */
package com.quanelin.myframe.ui.fragment.mine.recharge;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norratia.hjhsstwo.R;

public class VIPPayFragment_ViewBinding implements Unbinder {
  private VIPPayFragment target;

  /**
   * Kept only so unbind can remove the click listener from this view.
   */
  private View viewBtnBalance;

  private View viewBtnCharge;

  public VIPPayFragment_ViewBinding(final VIPPayFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and castView then checks the view is a TextView
    // before assigning it.
    view = Utils.findRequiredView(source, R.id.btnBalance, "field 'btnBalance' and method 'onClick'");
    target.btnBalance = Utils.castView(view, R.id.btnBalance, "field 'btnBalance'", TextView.class);
    viewBtnBalance = view;
    // Butter Knife's debouncing listener drops a repeat click that arrives before the previous one
    // has been handled, so a quick double tap does not call onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on unchanged, and onClick tells the two buttons apart by its
        // id.
        target.onClick(p0);
      }
    });
    target.txtBal = Utils.findRequiredViewAsType(source, R.id.txtBal, "field 'txtBal'", TextView.class);
    target.et_money = Utils.findRequiredViewAsType(source, R.id.et_money, "field 'et_money'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_charge, "field 'btn_charge' and method 'onClick'");
    target.btn_charge = Utils.castView(view, R.id.btn_charge, "field 'btn_charge'", TextView.class);
    viewBtnCharge = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_pay_content_five = Utils.findRequiredViewAsType(source, R.id.tv_pay_content_five, "field 'tv_pay_content_five'", TextView.class);
    target.tv_pay_content_four = Utils.findRequiredViewAsType(source, R.id.tv_pay_content_four, "field 'tv_pay_content_four'", TextView.class);
    // Looked up with the same com.allen.library id as the field's annotation.
    target.layout = Utils.findRequiredViewAsType(source, com.allen.library.R.id.layout, "field 'layout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    VIPPayFragment target = this.target;
    // The target is nulled on the first unbind, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnBalance = null;
    target.txtBal = null;
    target.et_money = null;
    target.btn_charge = null;
    target.tv_pay_content_five = null;
    target.tv_pay_content_four = null;
    target.layout = null;

    // Removing the listeners drops the anonymous classes, which capture the fragment, from these
    // views.
    viewBtnBalance.setOnClickListener(null);
    viewBtnBalance = null;
    viewBtnCharge.setOnClickListener(null);
    viewBtnCharge = null;
  }
}
