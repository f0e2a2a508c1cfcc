/*
 * Five views take clicks: the back icon, confirm and the three copy labels for bank name, bank
 * account and account name. All of them call the activity's single onClick(View), which has to
 * branch on the view id. Every other field is a plain lookup. The five clickable views are also
 * kept here so unbind can detach their listeners after the activity's fields are nulled.
 */
package com.quanelin.myframe.ui.activity.market;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norratia.hjhsstwo.R;

/**
 * Binds BuyCoinActivity's views by id and wires its clicks; every view is required, and unbind() clears them exactly once.
 */
public class BuyCoinActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; a null value marks the bindings as already
   * cleared.
   */
  private BuyCoinActivity target;

  /**
   * Kept only so unbind can reach these views and remove the listeners that capture the activity.
   */
  private View viewConfirm;
  private View viewBankAccountCopy;
  private View viewAccountNameCopy;
  private View viewBankNameCopy;
  private View viewBack;

  @UiThread
  public BuyCoinActivity_ViewBinding(BuyCoinActivity target) {
    // Searches the whole window, so the activity's content view has to be set before this
    // constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BuyCoinActivity_ViewBinding(final BuyCoinActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException when the id is missing from the layout, naming
    // the field and method in its message. castView throws if the view found has a different type.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    viewBack = view;
    // DebouncingOnClickListener drops clicks on any debounced view until the main thread has run
    // the re-enable step posted by the accepted click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.headTitle = Utils.findRequiredViewAsType(source, R.id.head_title, "field 'headTitle'", TextView.class);
    target.headRight = Utils.findRequiredViewAsType(source, R.id.head_right, "field 'headRight'", TextView.class);
    target.money = Utils.findRequiredViewAsType(source, R.id.money, "field 'money'", TextView.class);
    target.order = Utils.findRequiredViewAsType(source, R.id.order, "field 'order'", TextView.class);
    // viewDot is bound as a bare View, so any view type under that id is accepted.
    target.viewDot = Utils.findRequiredViewAsType(source, R.id.view_dot, "field 'viewDot'", View.class);
    view = Utils.findRequiredView(source, R.id.bank_name_copy, "field 'bankNameCopy' and method 'onClick'");
    target.bankNameCopy = Utils.castView(view, R.id.bank_name_copy, "field 'bankNameCopy'", TextView.class);
    viewBankNameCopy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.bankAccount = Utils.findRequiredViewAsType(source, R.id.bank_account, "field 'bankAccount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.confirm, "field 'confirm' and method 'onClick'");
    target.confirm = Utils.castView(view, R.id.confirm, "field 'confirm'", TextView.class);
    viewConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Only the reference to the payment method list is taken here; its layout manager and adapter
    // are not set in this class.
    target.payStyleRecycler = Utils.findRequiredViewAsType(source, R.id.pay_style_recycler, "field 'payStyleRecycler'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.bank_account_copy, "field 'bankAccountCopy' and method 'onClick'");
    target.bankAccountCopy = Utils.castView(view, R.id.bank_account_copy, "field 'bankAccountCopy'", TextView.class);
    viewBankAccountCopy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.accountName = Utils.findRequiredViewAsType(source, R.id.account_name, "field 'accountName'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    view = Utils.findRequiredView(source, R.id.account_name_copy, "field 'accountNameCopy' and method 'onClick'");
    target.accountNameCopy = Utils.castView(view, R.id.account_name_copy, "field 'accountNameCopy'", TextView.class);
    viewAccountNameCopy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.bankName = Utils.findRequiredViewAsType(source, R.id.bank_name, "field 'bankName'", TextView.class);
    target.rightImage = Utils.findRequiredViewAsType(source, R.id.right_image, "field 'rightImage'", ImageView.class);
    // These fields are assigned directly by name, so renaming any field in the activity needs the
    // same change here and in unbind.
    target.time_layout = Utils.findRequiredViewAsType(source, R.id.time_layout, "field 'time_layout'", LinearLayout.class);
    target.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", RelativeLayout.class);
    target.pay_layout = Utils.findRequiredViewAsType(source, R.id.pay_layout, "field 'pay_layout'", LinearLayout.class);
    target.tvPayContentFive = Utils.findRequiredViewAsType(source, R.id.tv_pay_content_five, "field 'tvPayContentFive'", TextView.class);
  }

  @Override
  public void unbind() {
    BuyCoinActivity target = this.target;
    // Calling unbind twice throws rather than quietly returning.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields lets the views be released while the activity object still
    // exists.
    target.back = null;
    target.headTitle = null;
    target.headRight = null;
    target.money = null;
    target.order = null;
    target.viewDot = null;
    target.bankNameCopy = null;
    target.bankAccount = null;
    target.confirm = null;
    target.payStyleRecycler = null;
    target.bankAccountCopy = null;
    target.accountName = null;
    target.time = null;
    target.accountNameCopy = null;
    target.bankName = null;
    target.rightImage = null;
    target.time_layout = null;
    target.layout = null;
    target.pay_layout = null;
    target.tvPayContentFive = null;

    // Listeners are removed through the references kept in this class, since the activity's fields
    // are already null at this point.
    viewConfirm.setOnClickListener(null);
    viewConfirm = null;
    viewBankAccountCopy.setOnClickListener(null);
    viewBankAccountCopy = null;
    viewAccountNameCopy.setOnClickListener(null);
    viewAccountNameCopy = null;
    viewBankNameCopy.setOnClickListener(null);
    viewBankNameCopy = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
