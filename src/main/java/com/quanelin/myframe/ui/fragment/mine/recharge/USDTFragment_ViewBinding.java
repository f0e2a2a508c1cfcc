/*
 * Looks up each USDTFragment field in the inflated root by id and casts it to the declared widget
 * type. It also routes three tap targets, copy_address, btn_charge and usdt_safe_ewm, to the
 * fragment's single onClick(View). The constructor must run on a view that already contains every
 * id. unbind() reverses the work: it nulls the fragment's fields and removes the three listeners.
 */
package com.quanelin.myframe.ui.fragment.mine.recharge;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norratia.hjhsstwo.R;

/**
 * Binds USDTFragment's views by id and wires its clicks; every view is required, and unbind() clears them exactly once.
 */
public class USDTFragment_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind(); a null value is how a second unbind() detects that the bindings are
   * already gone.
   */
  private USDTFragment target;

  /**
   * The clickable views are kept here only so unbind() can remove their listeners. None of them is
   * exposed as a fragment field.
   */
  private View viewCopyAddress;
  private View viewBtnCharge;
  private View viewUsdtSafeEwm;

  public USDTFragment_ViewBinding(final USDTFragment target, View source) {
    this.target = target;

    // A temporary holder that is reused for each clickable view in turn.
    View view;
    // The description string is what ButterKnife puts in its exception message when the id is
    // absent or the view has another type.
    target.usdt_ewm = Utils.findRequiredViewAsType(source, R.id.usdt_ewm, "field 'usdt_ewm'", ImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
    target.recyclerQudao = Utils.findRequiredViewAsType(source, R.id.recycler_qudao, "field 'recyclerQudao'", RecyclerView.class);
    target.usdt_money = Utils.findRequiredViewAsType(source, R.id.usdt_money, "field 'usdt_money'", EditText.class);
    target.huilv = Utils.findRequiredViewAsType(source, R.id.huilv, "field 'huilv'", TextView.class);
    target.et_id = Utils.findRequiredViewAsType(source, R.id.et_id, "field 'et_id'", EditText.class);
    target.text_1 = Utils.findRequiredViewAsType(source, R.id.text_1, "field 'text_1'", TextView.class);
    target.text_2 = Utils.findRequiredViewAsType(source, R.id.text_2, "field 'text_2'", TextView.class);
    target.text_3 = Utils.findRequiredViewAsType(source, R.id.text_3, "field 'text_3'", TextView.class);
    // This id comes from the com.allen.library R class, not the app's R, so the fragment's layout
    // must use that library id for the view.
    target.layout = Utils.findRequiredViewAsType(source, com.allen.library.R.id.layout, "field 'layout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.copy_address, "method 'onClick'");
    viewCopyAddress = view;
    // The debouncing listener ignores further taps until its reset is posted to the main thread. A
    // fast double tap on btn_charge therefore reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three targets call the same onClick, so the fragment must tell them apart by the
        // view's id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_charge, "method 'onClick'");
    viewBtnCharge = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.usdt_safe_ewm, "method 'onClick'");
    viewUsdtSafeEwm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The field is cleared before any view is touched, so a re-entrant or repeated unbind() sees
    // null and throws.
    USDTFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.usdt_ewm = null;
    target.tv_name = null;
    target.tv_address = null;
    target.recyclerQudao = null;
    target.usdt_money = null;
    target.huilv = null;
    target.et_id = null;
    target.text_1 = null;
    target.text_2 = null;
    target.text_3 = null;
    target.layout = null;

    // Removing each anonymous listener drops its captured reference to the fragment.
    viewCopyAddress.setOnClickListener(null);
    viewCopyAddress = null;
    viewBtnCharge.setOnClickListener(null);
    viewBtnCharge = null;
    viewUsdtSafeEwm.setOnClickListener(null);
    viewUsdtSafeEwm = null;
  }
}
