/*
 * Connects PersonalReportFragment to its inflated layout. The constructor finds seven TextViews in
 * source and assigns them to the fragment's fields. For the three range buttons it also keeps its
 * own reference and sets a listener that forwards clicks to target.onClick. unbind() undoes this
 * by nulling the fragment's fields and detaching those listeners.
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

/**
 * Binds the views and clicks of PersonalReportFragment; unbind clears them once.
 */
public class PersonalReportFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by the first unbind(); a null value marks the bindings as
   * cleared.
   */
  private PersonalReportFragment target;

  /**
   * Held here so unbind() can still reach the view after the fragment's field has been nulled.
   */
  private View viewTvReportToday;

  private View viewTvReportYesterday;

  private View viewTvReportMonth;

  @UiThread
  public PersonalReportFragment_ViewBinding(final PersonalReportFragment target, View source) {
    this.target = target;

    View view;
    // Throws if source has no view with this id; the string names the field and method in that
    // error.
    view = Utils.findRequiredView(source, R.id.tv_report_today, "field 'tvReportToday' and method 'onClick'");
    target.tvReportToday = Utils.castView(view, R.id.tv_report_today, "field 'tvReportToday'", TextView.class);
    viewTvReportToday = view;
    // The debouncing listener ignores clicks that follow too closely; the clicked view is passed
    // on so the fragment's switch can tell the buttons apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_report_yesterday, "field 'tvReportYesterday' and method 'onClick'");
    target.tvReportYesterday = Utils.castView(view, R.id.tv_report_yesterday, "field 'tvReportYesterday'", TextView.class);
    viewTvReportYesterday = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_report_month, "field 'tvReportMonth' and method 'onClick'");
    target.tvReportMonth = Utils.castView(view, R.id.tv_report_month, "field 'tvReportMonth'", TextView.class);
    viewTvReportMonth = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These take no clicks, so lookup and cast happen in one call and no view is kept here.
    target.tvReportCount = Utils.findRequiredViewAsType(source, R.id.tv_report_count, "field 'tvReportCount'", TextView.class);
    target.tvReportBet = Utils.findRequiredViewAsType(source, R.id.tv_report_bet, "field 'tvReportBet'", TextView.class);
    target.tvReportValid = Utils.findRequiredViewAsType(source, R.id.tv_report_valid, "field 'tvReportValid'", TextView.class);
    target.tvReportProfit = Utils.findRequiredViewAsType(source, R.id.tv_report_profit, "field 'tvReportProfit'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonalReportFragment target = this.target;
    // A second unbind() finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvReportToday = null;
    target.tvReportYesterday = null;
    target.tvReportMonth = null;
    target.tvReportCount = null;
    target.tvReportBet = null;
    target.tvReportValid = null;
    target.tvReportProfit = null;

    // Listeners are removed through the kept views because the fragment's own fields are null by
    // now.
    viewTvReportToday.setOnClickListener(null);
    viewTvReportToday = null;
    viewTvReportYesterday.setOnClickListener(null);
    viewTvReportYesterday = null;
    viewTvReportMonth.setOnClickListener(null);
    viewTvReportMonth = null;
  }
}
