/*
 * Connects ExtensionForMeFragment's annotated fields to views inside the given root view and wires
 * its four clickable views to the fragment's onClick, using ButterKnife's helpers. The constructor
 * looks up each id with Utils.findRequiredView or findRequiredViewAsType, which throw when an id
 * is missing or the view has the wrong type. It keeps the clickable views so that unbind can
 * detach their listeners later. unbind nulls every bound field on the fragment, removes the four
 * click listeners and drops the held views, and a second call throws.
 */
package com.quanelin.myframe.ui.fragment.mine;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norratia.hjhsstwo.R;

public class ExtensionForMeFragment_ViewBinding implements Unbinder {
  private ExtensionForMeFragment target;

  /**
   * Held only so unbind can clear the listener on the money_list view; the next three fields do
   * the same for get_money, copy and share.
   */
  private View view7f0a0328;

  private View view7f0a01c5;

  private View view7f0a0100;

  private View view7f0a0429;

  public ExtensionForMeFragment_ViewBinding(final ExtensionForMeFragment target, View source) {
    this.target = target;

    View view;
    // The description text is used only in the exception message when the view is missing.
    view = Utils.findRequiredView(source, R.id.money_list, "field 'moneyList' and method 'onClick'");
    target.moneyList = Utils.castView(view, R.id.money_list, "field 'moneyList'", TextView.class);
    view7f0a0328 = view;
    // The debouncing listener drops clicks that arrive in quick succession, and the remaining ones
    // go to the single onClick, which tells the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.get_money, "field 'getMoney' and method 'onClick'");
    target.getMoney = Utils.castView(view, R.id.get_money, "field 'getMoney'", TextView.class);
    view7f0a01c5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.copy, "field 'copy' and method 'onClick'");
    target.copy = Utils.castView(view, R.id.copy, "field 'copy'", TextView.class);
    view7f0a0100 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.share, "field 'share' and method 'onClick'");
    target.share = Utils.castView(view, R.id.share, "field 'share'", TextView.class);
    view7f0a0429 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These views take no click, so only their fields are assigned and no view reference is kept.
    target.extensionId = Utils.findRequiredViewAsType(source, R.id.extension_id, "field 'extensionId'", TextView.class);
    target.etTuijian = Utils.findRequiredViewAsType(source, R.id.et_tuijian, "field 'etTuijian'", TextView.class);
    target.tvJryj = Utils.findRequiredViewAsType(source, R.id.tv_jryj, "field 'tvJryj'", TextView.class);
    target.tvZryj = Utils.findRequiredViewAsType(source, R.id.tv_zryj, "field 'tvZryj'", TextView.class);
    target.tvLsyj = Utils.findRequiredViewAsType(source, R.id.tv_lsyj, "field 'tvLsyj'", TextView.class);
    target.tvKtyj = Utils.findRequiredViewAsType(source, R.id.tv_ktyj, "field 'tvKtyj'", TextView.class);
    // Resolved through the other library's id namespace, matching the field's annotation on the
    // fragment.
    target.layout = Utils.findRequiredViewAsType(source, com.allen.library.R.id.layout, "field 'layout'", LinearLayout.class);
    target.tv_share_yaoqing = Utils.findRequiredViewAsType(source, R.id.tv_share_yaoqing, "field 'tv_share_yaoqing'", TextView.class);
    target.tv_share_fxewm = Utils.findRequiredViewAsType(source, R.id.tv_share_fxewm, "field 'tv_share_fxewm'", TextView.class);
  }

  @Override
  public void unbind() {
    ExtensionForMeFragment target = this.target;
    // Guards against a second unbind, since target is set to null on the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.moneyList = null;
    target.getMoney = null;
    target.copy = null;
    target.share = null;
    target.extensionId = null;
    target.etTuijian = null;
    target.tvJryj = null;
    target.tvZryj = null;
    target.tvLsyj = null;
    target.tvKtyj = null;
    target.layout = null;
    target.tv_share_yaoqing = null;
    target.tv_share_fxewm = null;

    // Removing the listeners means the views no longer reach the fragment through the anonymous
    // listener objects.
    view7f0a0328.setOnClickListener(null);
    view7f0a0328 = null;
    view7f0a01c5.setOnClickListener(null);
    view7f0a01c5 = null;
    view7f0a0100.setOnClickListener(null);
    view7f0a0100 = null;
    view7f0a0429.setOnClickListener(null);
    view7f0a0429 = null;
  }
}
