/*
 * Fills BindGoPayActivity's five view fields from its layout by id. Clicks on the back button and
 * the bind-wallet button go to the activity's onClick(View), which switches on the clicked view's
 * id. The activity reads walletName and walletAccount only inside that click handler, so they are
 * used only after this constructor has finished.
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
 * Binds BindGoPayActivity's views by id and wires its clicks; every view is required, and unbind() clears them exactly once.
 */
public class BindGoPayActivity_ViewBinding implements Unbinder {
  private BindGoPayActivity target;

  private View viewBack;
  private View viewBingWallet;

  /**
   * Lookups start at the window's decor view, so setContentView must already have run.
   */
  @UiThread
  public BindGoPayActivity_ViewBinding(BindGoPayActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BindGoPayActivity_ViewBinding(final BindGoPayActivity target, View source) {
    this.target = target;

    View view;
    // The message string is what the required-view lookup reports if the id is missing. It names
    // both the field and the click method that depend on this view.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.headTitle = Utils.findRequiredViewAsType(source, R.id.head_title, "field 'headTitle'", TextView.class);
    target.walletName = Utils.findRequiredViewAsType(source, R.id.wallet_name, "field 'walletName'", EditText.class);
    target.walletAccount = Utils.findRequiredViewAsType(source, R.id.wallet_account, "field 'walletAccount'", EditText.class);
    view = Utils.findRequiredView(source, R.id.bing_wallet, "field 'bingWallet' and method 'onClick'");
    target.bingWallet = Utils.castView(view, R.id.bing_wallet, "field 'bingWallet'", TextView.class);
    viewBingWallet = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BindGoPayActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.headTitle = null;
    target.walletName = null;
    target.walletAccount = null;
    target.bingWallet = null;

    // The listeners are removed after the fields are nulled, which is why the clickable views are
    // kept in this object's own fields.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewBingWallet.setOnClickListener(null);
    viewBingWallet = null;
  }
}
