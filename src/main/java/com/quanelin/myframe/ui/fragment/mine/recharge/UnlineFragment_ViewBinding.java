/*
 * Binds the views of UnlineFragment by id, casting each to its declared type. It routes four tap
 * targets (three copy buttons and btn_charge) to the fragment's onClick(View). btn_charge is both
 * a field and a click target. unbind() nulls ten fragment fields and detaches the four listeners
 * kept in the private view fields.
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

/**
 * Binds UnlineFragment's views by id and wires its clicks; every view is required, and unbind() clears them exactly once.
 */
public class UnlineFragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind(); that state makes a second call throw.
   */
  private UnlineFragment target;

  /**
   * These references exist only so unbind() can remove the click listeners. The copy buttons are
   * not fragment fields.
   */
  private View viewBankNameCopy;
  private View viewAccountNameCopy;
  private View viewBankAccountCopy;
  private View viewBtnCharge;

  public UnlineFragment_ViewBinding(final UnlineFragment target, View source) {
    this.target = target;

    View view;
    target.recyclerBank = Utils.findRequiredViewAsType(source, R.id.recycler_bank, "field 'recyclerBank'", RecyclerView.class);
    target.bankName = Utils.findRequiredViewAsType(source, R.id.bank_name, "field 'bankName'", TextView.class);
    target.accountName = Utils.findRequiredViewAsType(source, R.id.account_name, "field 'accountName'", TextView.class);
    target.bankAccount = Utils.findRequiredViewAsType(source, R.id.bank_account, "field 'bankAccount'", TextView.class);
    target.bankAddress = Utils.findRequiredViewAsType(source, R.id.bank_address, "field 'bankAddress'", TextView.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etMoney = Utils.findRequiredViewAsType(source, R.id.et_money, "field 'etMoney'", EditText.class);
    // btn_charge is looked up once as a plain View and then cast, so the same view serves as both
    // the field and the click target.
    view = Utils.findRequiredView(source, R.id.btn_charge, "field 'btnCharge' and method 'onClick'");
    // castView throws if btn_charge is not a TextView, and its message names the field.
    target.btnCharge = Utils.castView(view, R.id.btn_charge, "field 'btnCharge'", TextView.class);
    viewBtnCharge = view;
    // Debouncing lets only the first of several quick taps through, so one tap on charge sends one
    // submission.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_pay_content_one = Utils.findRequiredViewAsType(source, R.id.tv_pay_content_one, "field 'tv_pay_content_one'", TextView.class);
    // The id comes from com.allen.library's R class, so the layout must contain a LinearLayout
    // under that library id.
    target.layout = Utils.findRequiredViewAsType(source, com.allen.library.R.id.layout, "field 'layout'", LinearLayout.class);
    // Each copy target has no field; its tap goes straight to onClick, which tells them apart by
    // id.
    view = Utils.findRequiredView(source, R.id.bank_name_copy, "method 'onClick'");
    viewBankNameCopy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.account_name_copy, "method 'onClick'");
    viewAccountNameCopy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bank_account_copy, "method 'onClick'");
    viewBankAccountCopy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is taken into a local and the field nulled first, so any later unbind() fails at
    // the check.
    UnlineFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerBank = null;
    target.bankName = null;
    target.accountName = null;
    target.bankAccount = null;
    target.bankAddress = null;
    target.etName = null;
    target.etMoney = null;
    // Only the field is cleared here; the listener on the same view is removed below through
    // viewBtnCharge.
    target.btnCharge = null;
    target.tv_pay_content_one = null;
    target.layout = null;

    // Removing the listeners drops the anonymous classes' captured reference to the fragment.
    viewBankNameCopy.setOnClickListener(null);
    viewBankNameCopy = null;
    viewAccountNameCopy.setOnClickListener(null);
    viewAccountNameCopy = null;
    viewBankAccountCopy.setOnClickListener(null);
    viewBankAccountCopy = null;
    viewBtnCharge.setOnClickListener(null);
    viewBtnCharge = null;
  }
}
