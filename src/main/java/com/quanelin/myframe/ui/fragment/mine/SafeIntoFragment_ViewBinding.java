/*
 * Binds SafeIntoFragment's two balance labels, its two buttons and the amount input by id. It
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

public class SafeIntoFragment_ViewBinding implements Unbinder {
  private SafeIntoFragment target;

  /**
   * The button views are kept only so unbind can detach their click listeners.
   */
  private View btnMaxView;
  private View btnIntoView;

  public SafeIntoFragment_ViewBinding(final SafeIntoFragment target, View source) {
    this.target = target;

    View view;
    target.inQbye = Utils.findRequiredViewAsType(source, R.id.in_qbye, "field 'inQbye'", TextView.class);
    target.inBoxye = Utils.findRequiredViewAsType(source, R.id.in_boxye, "field 'inBoxye'", TextView.class);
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
        // Both buttons call the same method, which tells them apart by view id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_into, "field 'btnInto' and method 'onClick'");
    target.btnInto = Utils.castView(view, R.id.btn_into, "field 'btnInto'", TextView.class);
    btnIntoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etMoney = Utils.findRequiredViewAsType(source, R.id.et_money, "field 'etMoney'", EditText.class);
  }

  @Override
  public void unbind() {
    SafeIntoFragment target = this.target;
    // Calling unbind a second time throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.inQbye = null;
    target.inBoxye = null;
    target.btnMax = null;
    target.btnInto = null;
    target.etMoney = null;

    // Removing the listeners stops the views from keeping a reference to the fragment through
    // target.
    btnMaxView.setOnClickListener(null);
    btnMaxView = null;
    btnIntoView.setOnClickListener(null);
    btnIntoView = null;
  }
}
