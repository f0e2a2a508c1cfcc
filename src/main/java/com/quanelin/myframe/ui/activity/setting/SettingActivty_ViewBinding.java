/*
 * Wires SettingActivty to its layout. Back, the three settings rows and the logout button each get
 * a listener that forwards the tapped view to onClick. Only back and the three text views are also
 * stored in the activity. The rows and the button are held only in this binder's fields, so unbind
 * can remove their listeners; unbind must run once, after the activity no longer needs its views.
 */
package com.quanelin.myframe.ui.activity.setting;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.norratia.hjhsstwo.R;

/**
 * Binds the views and clicks of SettingActivty; unbind clears them once.
 */
public class SettingActivty_ViewBinding implements Unbinder {
  private SettingActivty target;

  private View viewBack;

  private View viewLayoutSettingPersonal;

  private View viewLayoutSettingPhone;

  private View viewLayoutSettingCache;

  private View viewBtnLogout;

  @UiThread
  public SettingActivty_ViewBinding(SettingActivty target) {
    // Uses the decor view, so the content view must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingActivty_ViewBinding(final SettingActivty target, View source) {
    this.target = target;

    View view;
    // Back is both a field and a click target, so its lookup message names both, and a missing id
    // fails here.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    viewBack = view;
    // DebouncingOnClickListener drops taps that arrive before it re-enables itself on the main
    // thread, so a double tap on logout starts one request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.headTitle = Utils.findRequiredViewAsType(source, R.id.head_title, "field 'headTitle'", TextView.class);
    target.tvSettingPhone = Utils.findRequiredViewAsType(source, R.id.tv_setting_phone, "field 'tvSettingPhone'", TextView.class);
    target.tvSettingVersion = Utils.findRequiredViewAsType(source, R.id.tv_setting_version, "field 'tvSettingVersion'", TextView.class);
    // The three rows and the logout button are click-only: each is found by id but not cast or
    // stored on the activity.
    view = Utils.findRequiredView(source, R.id.layout_setting_personal, "method 'onClick'");
    viewLayoutSettingPersonal = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five listeners call the same onClick, and the activity's switch on the view id picks
        // the action.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_setting_phone, "method 'onClick'");
    viewLayoutSettingPhone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_setting_cache, "method 'onClick'");
    viewLayoutSettingCache = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_logout, "method 'onClick'");
    viewBtnLogout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingActivty target = this.target;
    // target is nulled right after it is read, so a second call throws here instead of clearing
    // the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.headTitle = null;
    target.tvSettingPhone = null;
    target.tvSettingVersion = null;

    // Each of the five listeners is removed, so views that outlive the binding no longer call into
    // the activity.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewLayoutSettingPersonal.setOnClickListener(null);
    viewLayoutSettingPersonal = null;
    viewLayoutSettingPhone.setOnClickListener(null);
    viewLayoutSettingPhone = null;
    viewLayoutSettingCache.setOnClickListener(null);
    viewLayoutSettingCache = null;
    viewBtnLogout.setOnClickListener(null);
    viewBtnLogout = null;
  }
}
