/*
 * Wires LottertFragment to its layout: it looks up each bound view by id in the source view,
 * assigns it to the fragment's field and routes clicks on touzhu and btn_recharge to the
 * fragment's onClick. unbind undoes this, nulling the fields and removing both listeners.
 */
package com.quanelin.myframe.ui.fragment.game;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norratia.hjhsstwo.R;

public class LottertFragment_ViewBinding implements Unbinder {
  private LottertFragment target;
  private View touzhuView;
  private View btnRechargeView;

  public LottertFragment_ViewBinding(final LottertFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view has another type, with the
    // quoted field name in the message.
    target.lotteryRecycler = Utils.findRequiredViewAsType(source, R.id.lottery_recycler, "field 'lotteryRecycler'", RecyclerView.class);
    target.tz_recycler = Utils.findRequiredViewAsType(source, R.id.tz_recycler, "field 'tz_recycler'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.touzhu, "field 'touzhu' and method 'onClick'");
    target.touzhu = Utils.castView(view, R.id.touzhu, "field 'touzhu'", TextView.class);
    touzhuView = view;
    // DebouncingOnClickListener drops clicks that follow too closely on an earlier one, so a
    // double tap does not open two bet popups.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.et_money = Utils.findRequiredViewAsType(source, R.id.et_money, "field 'et_money'", EditText.class);
    target.linearlayout = Utils.findRequiredViewAsType(source, R.id.linearlayout, "field 'linearlayout'", LinearLayout.class);
    target.tv_yue = Utils.findRequiredViewAsType(source, R.id.tv_yue, "field 'tv_yue'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_recharge, "field 'btn_recharge' and method 'onClick'");
    target.btn_recharge = Utils.castView(view, R.id.btn_recharge, "field 'btn_recharge'", TextView.class);
    btnRechargeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LottertFragment target = this.target;
    // A second unbind throws, since the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lotteryRecycler = null;
    target.tz_recycler = null;
    target.touzhu = null;
    target.et_money = null;
    target.linearlayout = null;
    target.tv_yue = null;
    target.btn_recharge = null;

    // The views are kept so their listeners can be removed; those listeners capture the fragment,
    // so leaving them would keep it reachable from the views.
    touzhuView.setOnClickListener(null);
    touzhuView = null;
    btnRechargeView.setOnClickListener(null);
    btnRechargeView = null;
  }
}
