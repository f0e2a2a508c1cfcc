/*
 * Connects the nine annotated TextView fields of VipPrivilegeFragment to views in the inflated
 * layout and routes clicks on the three claim buttons to its onClick(View). The three button views
 * are kept in fields so that unbind can detach their listeners. unbind then sets every bound field
 * to null and may run only once.
 */
package com.quanelin.myframe.ui.fragment.mine;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norratia.hjhsstwo.R;

public class VipPrivilegeFragment_ViewBinding implements Unbinder {
  private VipPrivilegeFragment target;

  /**
   * Held only so unbind can remove the click listeners set in the constructor.
   */
  private View jinjiClickView;
  private View weekClickView;
  private View mouthClickView;

  @UiThread
  public VipPrivilegeFragment_ViewBinding(final VipPrivilegeFragment target, View source) {
    this.target = target;

    target.vipTvJinji = Utils.findRequiredViewAsType(source, R.id.vip_tv_jinji, "field 'vipTvJinji'", TextView.class);
    View view;
    // findRequiredView throws if the layout lacks this id; the description string names the field
    // and method in that error.
    view = Utils.findRequiredView(source, R.id.btn_jinji, "field 'btnJinji' and method 'onClick'");
    target.btnJinji = Utils.castView(view, R.id.btn_jinji, "field 'btnJinji'", TextView.class);
    jinjiClickView = view;
    // DebouncingOnClickListener forwards the click through doClick and drops rapid repeat clicks.
    // All three buttons reach the same onClick, which switches on the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.vipTvWeek = Utils.findRequiredViewAsType(source, R.id.vip_tv_week, "field 'vipTvWeek'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_week, "field 'btnWeek' and method 'onClick'");
    target.btnWeek = Utils.castView(view, R.id.btn_week, "field 'btnWeek'", TextView.class);
    weekClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.vipTvMouth = Utils.findRequiredViewAsType(source, R.id.vip_tv_mouth, "field 'vipTvMouth'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_mouth, "field 'btnMouth' and method 'onClick'");
    target.btnMouth = Utils.castView(view, R.id.btn_mouth, "field 'btnMouth'", TextView.class);
    mouthClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.vip = Utils.findRequiredViewAsType(source, R.id.vip, "field 'vip'", TextView.class);
    target.vipContetn = Utils.findRequiredViewAsType(source, R.id.vip_contetn, "field 'vipContetn'", TextView.class);
    target.tv_vip_leve = Utils.findRequiredViewAsType(source, R.id.tv_vip_leve, "field 'tv_vip_leve'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VipPrivilegeFragment target = this.target;
    // Clearing target first makes a second unbind throw instead of touching fields that are
    // already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vipTvJinji = null;
    target.btnJinji = null;
    target.vipTvWeek = null;
    target.btnWeek = null;
    target.vipTvMouth = null;
    target.btnMouth = null;
    target.vip = null;
    target.vipContetn = null;
    target.tv_vip_leve = null;

    // The listeners are removed so the views no longer refer to the fragment through the anonymous
    // listeners.
    jinjiClickView.setOnClickListener(null);
    jinjiClickView = null;
    weekClickView.setOnClickListener(null);
    weekClickView = null;
    mouthClickView.setOnClickListener(null);
    mouthClickView = null;
  }
}
