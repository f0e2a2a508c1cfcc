/*
 * Binds SafeOutFragment's two balance labels, the amount input and its two buttons by id. It
 * routes clicks on both buttons to the fragment's single onClick method. Both button views are
 * kept so that unbind can remove their listeners after clearing the fragment's fields. Any
 * required view that is missing or of the wrong type makes the constructor throw, and the quoted
 * field or method name appears in that message.
 */
package com.quanelin.myframe.ui.fragment.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norratia.hjhsstwo.R;

public class SafeOutFragment_ViewBinding implements Unbinder {
  private SafeOutFragment target;

  /**
   * The button views are kept only so unbind can detach their click listeners.
   */
  private View btnMaxView;
  private View btnOutView;

  public SafeOutFragment_ViewBinding(final SafeOutFragment target, View source) {
    this.target = target;

    View view;
    target.outQbye = Utils.findRequiredViewAsType(source, R.id.out_qbye, "field 'outQbye'", TextView.class);
    target.outBoxye = Utils.findRequiredViewAsType(source, R.id.out_boxye, "field 'outBoxye'", TextView.class);
    target.etMoney = Utils.findRequiredViewAsType(source, R.id.et_money, "field 'etMoney'", EditText.class);
    // The button is first found untyped for the listener, then cast to TextView for the field; the
    // cast throws on a type mismatch.
    view = Utils.findRequiredView(source, R.id.btn_max, "field 'btnMax' and method 'onClick'");
    target.btnMax = Utils.castView(view, R.id.btn_max, "field 'btnMax'", TextView.class);
    btnMaxView = view;
    // The debouncing listener drops further clicks until the main thread's next pass, so a quick
    // double tap on transfer sends one request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_out, "field 'btnOut' and method 'onClick'");
    target.btnOut = Utils.castView(view, R.id.btn_out, "field 'btnOut'", TextView.class);
    btnOutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both buttons call the same method, which tells them apart by view id.
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SafeOutFragment target = this.target;
    // Calling unbind a second time throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.outQbye = null;
    target.outBoxye = null;
    target.etMoney = null;
    target.btnMax = null;
    target.btnOut = null;

    // Removing the listeners stops the views from keeping a reference to the fragment through
    // target.
    btnMaxView.setOnClickListener(null);
    btnMaxView = null;
    btnOutView.setOnClickListener(null);
    btnOutView = null;
  }
}
