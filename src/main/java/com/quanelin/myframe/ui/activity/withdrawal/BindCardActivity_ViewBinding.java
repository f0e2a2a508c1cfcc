/*
 * Ties BindCardActivity's eight view fields to views in its layout. Clicks on the back button, the
 * bank chooser and the bind button all go to the activity's single onClick(View), which must tell
 * them apart by the view it receives. The three clickable views are also held here so unbind() can
 * detach their listeners after the activity's fields have been nulled.
 */
package com.quanelin.myframe.ui.activity.withdrawal;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norratia.hjhsstwo.R;

/**
 * Binds BindCardActivity's views by id and wires its clicks; every view is required, and unbind() clears them exactly once.
 */
public class BindCardActivity_ViewBinding implements Unbinder {
  private BindCardActivity target;

  /**
   * These are kept apart from the activity's fields because unbind() nulls those first and still
   * needs these views to remove the listeners.
   */
  private View viewBack;
  private View viewBingCard;
  private View viewBankChoose;

  @UiThread
  public BindCardActivity_ViewBinding(BindCardActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BindCardActivity_ViewBinding(final BindCardActivity target, View source) {
    this.target = target;

    // One local variable is reused for each clickable view: the view is looked up as a plain View,
    // cast into the field, stored here, and then given its listener.
    View view;
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    viewBack = view;
    // The debouncing listener drops a click that arrives before it has re-enabled itself on the
    // main thread, so a quick double tap reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.headTitle = Utils.findRequiredViewAsType(source, R.id.head_title, "field 'headTitle'", TextView.class);
    // The realName field is bound to the view with id bank_name. The field name and the id differ,
    // so a change to either must keep this pairing.
    target.realName = Utils.findRequiredViewAsType(source, R.id.bank_name, "field 'realName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.bank_choose, "field 'bankChoose' and method 'onClick'");
    target.bankChoose = Utils.castView(view, R.id.bank_choose, "field 'bankChoose'", TextView.class);
    viewBankChoose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.bankCard = Utils.findRequiredViewAsType(source, R.id.bank_card, "field 'bankCard'", EditText.class);
    target.bankText = Utils.findRequiredViewAsType(source, R.id.bank_text, "field 'bankText'", TextView.class);
    target.bankAddress = Utils.findRequiredViewAsType(source, R.id.bank_address, "field 'bankAddress'", EditText.class);
    view = Utils.findRequiredView(source, R.id.bing_card, "field 'bingCard' and method 'onClick'");
    target.bingCard = Utils.castView(view, R.id.bing_card, "field 'bingCard'", TextView.class);
    viewBingCard = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BindCardActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.headTitle = null;
    target.realName = null;
    target.bankChoose = null;
    target.bankCard = null;
    target.bankText = null;
    target.bankAddress = null;
    target.bingCard = null;

    viewBack.setOnClickListener(null);
    viewBack = null;
    viewBingCard.setOnClickListener(null);
    viewBingCard = null;
    viewBankChoose.setOnClickListener(null);
    viewBankChoose = null;
  }
}
