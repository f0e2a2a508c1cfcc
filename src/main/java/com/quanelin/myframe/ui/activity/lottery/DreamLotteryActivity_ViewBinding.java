/*
 * Looks up every view the lottery screen's code uses and stores each one in a field on the
 * activity, then clears those fields again on request. The one-argument constructor searches the
 * window's decor view, and the two-argument one searches any given root. Lookups run in a fixed
 * order and stop at the first view that is absent or of the wrong class, so the activity is either
 * fully bound or the constructor throws. unbind is the only way to drop the references, and it may
 * run only once per instance.
 */
package com.quanelin.myframe.ui.activity.lottery;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fanwe.library.view.CircleImageView;
import com.norratia.hjhsstwo.R;
import com.opensource.svgaplayer.SVGAImageView;
import com.quanelin.myframe.ui.activity.lottery.util.DreamScoringBoard;
import com.quanelin.myframe.utils.CustomTextViewOutline;
import com.quanelin.myframe.view.MyRecycler;

/**
 * Holds the activity between binding and unbinding; a null target marks this binder as already
 * used up.
 */
public class DreamLotteryActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind before any view field is reset, so a second unbind call sees null and fails
   * fast instead of silently repeating the work.
   */
  private DreamLotteryActivity target;

  /**
   * Binds against the whole window, so it needs the content view to be set already; otherwise the
   * required lookups below find nothing and throw.
   */
  public DreamLotteryActivity_ViewBinding(DreamLotteryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Any view whose subtree holds all the listed ids can serve as the source, which lets a caller
   * bind against a smaller root than the window.
   */
  public DreamLotteryActivity_ViewBinding(DreamLotteryActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the source or the view is not assignable to the
    // given class; the quoted field name only feeds that error message.
    target.playerRecyclerview = Utils.findRequiredViewAsType(source, R.id.playerRecyclerview, "field 'playerRecyclerview'", RecyclerView.class);
    target.playerLinear = Utils.findRequiredViewAsType(source, R.id.playerLinear, "field 'playerLinear'", LinearLayout.class);
    // The field name and the layout id differ here: the field receives whatever view carries the
    // card_venue id, and that view must be a MyRecycler.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.card_venue, "field 'recyclerView'", MyRecycler.class);
    target.userImgOne = Utils.findRequiredViewAsType(source, R.id.userImgOne, "field 'userImgOne'", ImageView.class);
    target.userImgTwo = Utils.findRequiredViewAsType(source, R.id.userImgTwo, "field 'userImgTwo'", ImageView.class);
    target.userImgThree = Utils.findRequiredViewAsType(source, R.id.userImgThree, "field 'userImgThree'", ImageView.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", RelativeLayout.class);
    // Bound without a class check, so the field gets a plain View and only its presence is
    // enforced.
    target.goPlay = Utils.findRequiredView(source, R.id.goPlayGame, "field 'goPlay'");
    target.timerCount = Utils.findRequiredViewAsType(source, R.id.countdown, "field 'timerCount'", TextView.class);
    target.aboutBtn = Utils.findRequiredViewAsType(source, R.id.about, "field 'aboutBtn'", ImageView.class);
    target.gameListButton = Utils.findRequiredViewAsType(source, R.id.notification, "field 'gameListButton'", ImageView.class);
    target.exitBtn = Utils.findRequiredViewAsType(source, R.id.exit, "field 'exitBtn'", ImageView.class);
    target.watch = Utils.findRequiredViewAsType(source, R.id.watching, "field 'watch'", TextView.class);
    target.lotteryMoney = Utils.findRequiredViewAsType(source, R.id.lotteryMoney, "field 'lotteryMoney'", CustomTextViewOutline.class);
    target.playLinear = Utils.findRequiredViewAsType(source, R.id.playLayout, "field 'playLinear'", LinearLayout.class);
    target.marquee = Utils.findRequiredViewAsType(source, R.id.marquee, "field 'marquee'", LinearLayout.class);
    target.timeUnknownLayout = Utils.findRequiredViewAsType(source, R.id.timeUnknownLayout, "field 'timeUnknownLayout'", SVGAImageView.class);
    target.timer15sec = Utils.findRequiredViewAsType(source, R.id.timer15sec, "field 'timer15sec'", SVGAImageView.class);
    target.seconds_timer = Utils.findRequiredViewAsType(source, R.id.seconds_timer, "field 'seconds_timer'", TextView.class);
    target.welcome_animation = Utils.findRequiredViewAsType(source, R.id.welcome_animation, "field 'welcome_animation'", SVGAImageView.class);
    target.tab_top_bg = Utils.findRequiredViewAsType(source, R.id.tab_top_bg, "field 'tab_top_bg'", LinearLayout.class);
    target.hot_pick = Utils.findRequiredViewAsType(source, R.id.hot_pick, "field 'hot_pick'", ImageView.class);
    target.top_nav = Utils.findRequiredViewAsType(source, R.id.top_nav, "field 'top_nav'", LinearLayout.class);
    target.top_nav_user = Utils.findRequiredViewAsType(source, R.id.top_nav_user, "field 'top_nav_user'", RelativeLayout.class);
    target.comfirm_choose = Utils.findRequiredViewAsType(source, R.id.comfirm_choose, "field 'comfirm_choose'", RelativeLayout.class);
    target.select1 = Utils.findRequiredViewAsType(source, R.id.select1, "field 'select1'", RelativeLayout.class);
    target.lotteryMoneySign = Utils.findRequiredViewAsType(source, R.id.lotteryMoneySign, "field 'lotteryMoneySign'", CustomTextViewOutline.class);
    // Also bound as a plain View; any view class is accepted for this id as long as it exists.
    target.recyclerDisabler = Utils.findRequiredView(source, R.id.recyclerDisabler, "field 'recyclerDisabler'");
    target.selected_char = Utils.findRequiredViewAsType(source, R.id.selected_char, "field 'selected_char'", RelativeLayout.class);
    target.account_name = Utils.findRequiredViewAsType(source, R.id.account_name, "field 'account_name'", TextView.class);
    target.tv_lottery_result = Utils.findRequiredViewAsType(source, R.id.tv_lottery_result, "field 'tv_lottery_result'", TextView.class);
    target.user_error = Utils.findRequiredViewAsType(source, R.id.user_error, "field 'user_error'", CircleImageView.class);
    target.collapseBtn = Utils.findRequiredViewAsType(source, R.id.collapseBtn, "field 'collapseBtn'", ImageView.class);
    target.livePlayersView = Utils.findRequiredViewAsType(source, R.id.livePlayersView, "field 'livePlayersView'", ConstraintLayout.class);
    target.watchersDataView = Utils.findRequiredViewAsType(source, R.id.watchersDataView, "field 'watchersDataView'", ConstraintLayout.class);
    target.watchersRecycler = Utils.findRequiredViewAsType(source, R.id.watchersRecycler, "field 'watchersRecycler'", RecyclerView.class);
    target.watcherLotteryWin = Utils.findRequiredViewAsType(source, R.id.watcherLotteryWin, "field 'watcherLotteryWin'", CustomTextViewOutline.class);
    // The view at this id must be a DreamScoringBoard; a plain layout placed there instead would
    // make the whole bind fail.
    target.watcherScoreBoard = Utils.findRequiredViewAsType(source, R.id.watcherScoreBoard, "field 'watcherScoreBoard'", DreamScoringBoard.class);
    target.watcher_jackpot = Utils.findRequiredViewAsType(source, R.id.watcher_jackpot, "field 'watcher_jackpot'", SVGAImageView.class);
    target.watcher_jackpot_coin = Utils.findRequiredViewAsType(source, R.id.watcher_jackpot_coin, "field 'watcher_jackpot_coin'", SVGAImageView.class);
    target.jackpot = Utils.findRequiredViewAsType(source, R.id.jackpot, "field 'jackpot'", SVGAImageView.class);
    target.jackpot_coin = Utils.findRequiredViewAsType(source, R.id.jackpot_coin, "field 'jackpot_coin'", SVGAImageView.class);
    // The id comes from a library's resource class rather than the app's, so the layout must
    // include a view using that library's id value.
    target.layout = Utils.findRequiredViewAsType(source, com.allen.library.R.id.layout, "field 'layout'", ConstraintLayout.class);
  }

  /**
   * Resets every field the constructor set so the activity no longer reaches views that may
   * outlive it.
   */
  @Override
  public void unbind() {
    DreamLotteryActivity target = this.target;
    // The first call nulls the target, so a repeated call lands here and throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field assigned in the constructor is reset here; a field added to one list but not the
    // other would keep its view alive after unbinding.
    target.playerRecyclerview = null;
    target.playerLinear = null;
    target.recyclerView = null;
    target.userImgOne = null;
    target.userImgTwo = null;
    target.userImgThree = null;
    target.loading = null;
    target.goPlay = null;
    target.timerCount = null;
    target.aboutBtn = null;
    target.gameListButton = null;
    target.exitBtn = null;
    target.watch = null;
    target.lotteryMoney = null;
    target.playLinear = null;
    target.marquee = null;
    target.timeUnknownLayout = null;
    target.timer15sec = null;
    target.seconds_timer = null;
    target.welcome_animation = null;
    target.tab_top_bg = null;
    target.hot_pick = null;
    target.top_nav = null;
    target.top_nav_user = null;
    target.comfirm_choose = null;
    target.select1 = null;
    target.lotteryMoneySign = null;
    target.recyclerDisabler = null;
    target.selected_char = null;
    target.account_name = null;
    target.tv_lottery_result = null;
    target.user_error = null;
    target.collapseBtn = null;
    target.livePlayersView = null;
    target.watchersDataView = null;
    target.watchersRecycler = null;
    target.watcherLotteryWin = null;
    target.watcherScoreBoard = null;
    target.watcher_jackpot = null;
    target.watcher_jackpot_coin = null;
    target.jackpot = null;
    target.jackpot_coin = null;
    target.layout = null;
  }
}
