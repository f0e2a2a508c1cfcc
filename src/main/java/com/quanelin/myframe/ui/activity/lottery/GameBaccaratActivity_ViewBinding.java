/*
 * Connects the baccarat screen's layout to its activity by storing each required view in an
 * activity field and wiring four clickable views to the activity's single onClick method. Binding
 * happens once in the constructor against either the window's decor view or a supplied root. The
 * clickable views are also kept in private fields of this binder, because unbind has to detach
 * their listeners as well as clear the activity's fields. Views are looked up in a fixed sequence;
 * the first missing or mistyped view aborts construction with an exception. unbind releases all of
 * this once and rejects any later call.
 */
package com.quanelin.myframe.ui.activity.lottery;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norratia.hjhsstwo.R;

/**
 * Besides holding the target, this binder owns four listener-bearing views that it must detach
 * itself during unbind.
 */
public class GameBaccaratActivity_ViewBinding implements Unbinder {
  /**
   * Nulled at the start of unbind so a repeated call is detected; the click listeners do not read
   * this field.
   */
  private GameBaccaratActivity target;

  /**
   * Searches the window's decor view, so the activity's layout has to be in place before this
   * runs.
   */
  public GameBaccaratActivity_ViewBinding(GameBaccaratActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every id below must be present under source; the lookup helpers throw on the first one that is
   * missing or not of the expected class.
   */
  public GameBaccaratActivity_ViewBinding(GameBaccaratActivity target, View source) {
    this.target = target;

    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    // One local is reused for each clickable view: found untyped first, then cast into the field
    // and given a listener.
    View view;
    // The description mentions both the field and the method so the missing-view error names every
    // use of this id.
    view = Utils.findRequiredView(source, R.id.img_go_rules, "field 'img_go_rules' and method 'onClick'");
    // castView checks the already-found view against ImageView and throws if it is some other
    // class, rather than failing later in the activity.
    target.img_go_rules = Utils.castView(view, R.id.img_go_rules, "field 'img_go_rules'", ImageView.class);
    // Kept on the binder because unbind must clear this view's listener even though the activity
    // field is also reset.
    imgGoRulesView = view;
    // DebouncingOnClickListener drops taps that arrive before its re-enable is posted back to the
    // main thread, so a fast double tap triggers onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Captures the constructor's target parameter, not the binder field, so clearing the field
        // in unbind would not stop clicks; the listener itself must be removed.
        target.onClick(clicked);
      }
    });
    // Same pattern as the rules button: typed into the activity field, remembered on the binder,
    // and routed to the shared onClick.
    view = Utils.findRequiredView(source, R.id.img_go_lottery_betting_record, "field 'img_go_lottery_betting_record' and method 'onClick'");
    target.img_go_lottery_betting_record = Utils.castView(view, R.id.img_go_lottery_betting_record, "field 'img_go_lottery_betting_record'", ImageView.class);
    imgGoRecordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // Plain required lookups; these views get no listener, so the binder keeps no reference of its
    // own for them.
    target.rl_player_betting_one = Utils.findRequiredViewAsType(source, R.id.rl_player_betting_one, "field 'rl_player_betting_one'", RelativeLayout.class);
    target.rl_player_betting_two = Utils.findRequiredViewAsType(source, R.id.rl_player_betting_two, "field 'rl_player_betting_two'", RelativeLayout.class);
    target.rl_player_betting_three = Utils.findRequiredViewAsType(source, R.id.rl_player_betting_three, "field 'rl_player_betting_three'", RelativeLayout.class);
    target.rl_player_betting_four = Utils.findRequiredViewAsType(source, R.id.rl_player_betting_four, "field 'rl_player_betting_four'", RelativeLayout.class);
    target.rl_player_betting_five = Utils.findRequiredViewAsType(source, R.id.rl_player_betting_five, "field 'rl_player_betting_five'", RelativeLayout.class);
    // Must be a LinearLayout; the activity receives the typed field and the shared click handler.
    view = Utils.findRequiredView(source, R.id.ll_go_lottery_record, "field 'll_go_lottery_record' and method 'onClick'");
    target.ll_go_lottery_record = Utils.castView(view, R.id.ll_go_lottery_record, "field 'll_go_lottery_record'", LinearLayout.class);
    llGoLotteryRecordView = view;
    // All clickable views share one handler, so onClick has to tell them apart by the passed view,
    // for example by its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // The nine numbered images are bound individually; changing how many the layout holds means
    // editing both this list and unbind.
    target.img_baijiale1 = Utils.findRequiredViewAsType(source, R.id.img_baijiale1, "field 'img_baijiale1'", ImageView.class);
    target.img_baijiale2 = Utils.findRequiredViewAsType(source, R.id.img_baijiale2, "field 'img_baijiale2'", ImageView.class);
    target.img_baijiale3 = Utils.findRequiredViewAsType(source, R.id.img_baijiale3, "field 'img_baijiale3'", ImageView.class);
    target.img_baijiale4 = Utils.findRequiredViewAsType(source, R.id.img_baijiale4, "field 'img_baijiale4'", ImageView.class);
    target.img_baijiale5 = Utils.findRequiredViewAsType(source, R.id.img_baijiale5, "field 'img_baijiale5'", ImageView.class);
    target.img_baijiale6 = Utils.findRequiredViewAsType(source, R.id.img_baijiale6, "field 'img_baijiale6'", ImageView.class);
    target.img_baijiale7 = Utils.findRequiredViewAsType(source, R.id.img_baijiale7, "field 'img_baijiale7'", ImageView.class);
    target.img_baijiale8 = Utils.findRequiredViewAsType(source, R.id.img_baijiale8, "field 'img_baijiale8'", ImageView.class);
    target.img_baijiale9 = Utils.findRequiredViewAsType(source, R.id.img_baijiale9, "field 'img_baijiale9'", ImageView.class);
    // Must be a FrameLayout at this id or the bind throws.
    target.fl_commonGameBettingView = Utils.findRequiredViewAsType(source, R.id.fl_commonGameBettingView, "field 'fl_commonGameBettingView'", FrameLayout.class);
    target.img_betting_statue = Utils.findRequiredViewAsType(source, R.id.img_betting_statue, "field 'img_betting_statue'", ImageView.class);
    target.img_sound = Utils.findRequiredViewAsType(source, R.id.img_sound, "field 'img_sound'", ImageView.class);
    target.rl_betting_amount_player_one = Utils.findRequiredViewAsType(source, R.id.rl_betting_amount_player_one, "field 'rl_betting_amount_player_one'", RelativeLayout.class);
    target.rl_betting_amount_player_two = Utils.findRequiredViewAsType(source, R.id.rl_betting_amount_player_two, "field 'rl_betting_amount_player_two'", RelativeLayout.class);
    target.rl_betting_amount_player_three = Utils.findRequiredViewAsType(source, R.id.rl_betting_amount_player_three, "field 'rl_betting_amount_player_three'", RelativeLayout.class);
    target.rl_betting_amount_player_four = Utils.findRequiredViewAsType(source, R.id.rl_betting_amount_player_four, "field 'rl_betting_amount_player_four'", RelativeLayout.class);
    target.rl_betting_amount_player_five = Utils.findRequiredViewAsType(source, R.id.rl_betting_amount_player_five, "field 'rl_betting_amount_player_five'", RelativeLayout.class);
    target.tv_player_select_one = Utils.findRequiredViewAsType(source, R.id.tv_player_select_one, "field 'tv_player_select_one'", TextView.class);
    target.tv_player_select_two = Utils.findRequiredViewAsType(source, R.id.tv_player_select_two, "field 'tv_player_select_two'", TextView.class);
    target.tv_player_select_three = Utils.findRequiredViewAsType(source, R.id.tv_player_select_three, "field 'tv_player_select_three'", TextView.class);
    target.tv_player_select_four = Utils.findRequiredViewAsType(source, R.id.tv_player_select_four, "field 'tv_player_select_four'", TextView.class);
    target.tv_player_select_five = Utils.findRequiredViewAsType(source, R.id.tv_player_select_five, "field 'tv_player_select_five'", TextView.class);
    target.tv_player_odd_one = Utils.findRequiredViewAsType(source, R.id.tv_player_odd_one, "field 'tv_player_odd_one'", TextView.class);
    target.tv_player_odd_two = Utils.findRequiredViewAsType(source, R.id.tv_player_odd_two, "field 'tv_player_odd_two'", TextView.class);
    target.tv_player_odd_three = Utils.findRequiredViewAsType(source, R.id.tv_player_odd_three, "field 'tv_player_odd_three'", TextView.class);
    target.tv_player_odd_four = Utils.findRequiredViewAsType(source, R.id.tv_player_odd_four, "field 'tv_player_odd_four'", TextView.class);
    target.tv_player_odd_five = Utils.findRequiredViewAsType(source, R.id.tv_player_odd_five, "field 'tv_player_odd_five'", TextView.class);
    target.tv_betting_amount_big = Utils.findRequiredViewAsType(source, R.id.tv_betting_amount_big, "field 'tv_betting_amount_big'", TextView.class);
    target.tv_betting_amount_small = Utils.findRequiredViewAsType(source, R.id.tv_betting_amount_small, "field 'tv_betting_amount_small'", TextView.class);
    target.tv_betting_amount_odd = Utils.findRequiredViewAsType(source, R.id.tv_betting_amount_odd, "field 'tv_betting_amount_odd'", TextView.class);
    target.tv_betting_amount_even = Utils.findRequiredViewAsType(source, R.id.tv_betting_amount_even, "field 'tv_betting_amount_even'", TextView.class);
    target.tv_betting_amount_tie = Utils.findRequiredViewAsType(source, R.id.tv_betting_amount_tie, "field 'tv_betting_amount_tie'", TextView.class);
    // This view has no activity field: the description names only the method, and the view lives
    // solely in the binder so its listener can be removed later.
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onClick'");
    // Without this reference unbind would have no way to reach the back view, since the activity
    // never stores it.
    imgBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  /**
   * Clears the activity's view fields, then detaches the four click listeners that still point at
   * the activity.
   */
  @Override
  public void unbind() {
    GameBaccaratActivity target = this.target;
    // A second call finds the target already null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Resets every activity field set in the constructor; the back view is absent from this list
    // because it was never assigned to the activity.
    target.tv_time = null;
    target.img_go_rules = null;
    target.img_go_lottery_betting_record = null;
    target.rl_player_betting_one = null;
    target.rl_player_betting_two = null;
    target.rl_player_betting_three = null;
    target.rl_player_betting_four = null;
    target.rl_player_betting_five = null;
    target.ll_go_lottery_record = null;
    target.img_baijiale1 = null;
    target.img_baijiale2 = null;
    target.img_baijiale3 = null;
    target.img_baijiale4 = null;
    target.img_baijiale5 = null;
    target.img_baijiale6 = null;
    target.img_baijiale7 = null;
    target.img_baijiale8 = null;
    target.img_baijiale9 = null;
    target.fl_commonGameBettingView = null;
    target.img_betting_statue = null;
    target.img_sound = null;
    target.rl_betting_amount_player_one = null;
    target.rl_betting_amount_player_two = null;
    target.rl_betting_amount_player_three = null;
    target.rl_betting_amount_player_four = null;
    target.rl_betting_amount_player_five = null;
    target.tv_player_select_one = null;
    target.tv_player_select_two = null;
    target.tv_player_select_three = null;
    target.tv_player_select_four = null;
    target.tv_player_select_five = null;
    target.tv_player_odd_one = null;
    target.tv_player_odd_two = null;
    target.tv_player_odd_three = null;
    target.tv_player_odd_four = null;
    target.tv_player_odd_five = null;
    target.tv_betting_amount_big = null;
    target.tv_betting_amount_small = null;
    target.tv_betting_amount_odd = null;
    target.tv_betting_amount_even = null;
    target.tv_betting_amount_tie = null;

    // Listener removal comes after the field reset and uses the binder's own references, because
    // each listener holds the activity and would otherwise keep it reachable from the view.
    imgGoRulesView.setOnClickListener(null);
    imgGoRulesView = null;
    imgGoRecordView.setOnClickListener(null);
    imgGoRecordView = null;
    llGoLotteryRecordView.setOnClickListener(null);
    llGoLotteryRecordView = null;
    imgBackView.setOnClickListener(null);
    imgBackView = null;
  }

  /**
   * Set only by the constructor, which throws on any missing view, so all four are non-null
   * whenever unbind reaches them on its first call.
   */
  private View imgGoRulesView;
  private View imgGoRecordView;
  private View llGoLotteryRecordView;
  private View imgBackView;
}
