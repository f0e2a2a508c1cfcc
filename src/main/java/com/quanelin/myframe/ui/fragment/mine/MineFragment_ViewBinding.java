/*
 * Fills 31 of MineFragment's fields with views looked up by id, and attaches a debouncing click
 * listener to 24 views. Each listener forwards to the fragment's single onClick(View). Twenty of
 * the clickable views are also fields; mine_xm, ll_game_balance, tv_change_line and fuzhi get only
 * a listener. Every clickable view is also kept in a private view field here, which unbind uses to
 * remove the listener after it nulls the fragment's fields. Construction throws if any required id
 * is missing or has the wrong class.
 */
package com.quanelin.myframe.ui.fragment.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.fanwe.library.view.CircleImageView;
import com.norratia.hjhsstwo.R;

/**
 * Binds the Mine tab's views and sends every clickable one to onClick, which switches on the id.
 */
public class MineFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound; unbind nulls this first, which makes a second unbind throw.
   */
  private MineFragment target;

  /**
   * Each of these view fields keeps a clickable view so unbind can remove its listener; none is
   * handed to the fragment.
   */
  private View viewMineSetting;

  private View viewMineMsg;

  private View viewMineRecharge;

  private View viewMineVip;

  private View viewMineCzkl;

  private View viewMineCjwt;

  private View viewSafeBindPhone;

  private View viewCsclick;

  private View viewMineKf;

  private View viewMineWithdrawal;

  private View viewMineTzjl;

  private View viewMineZhmx;

  private View viewMineXxzx;

  private View viewMineMakeMoney;

  private View viewMineGrbb;

  private View viewMineBxx;

  private View viewMineHead;

  private View viewMineGz;

  private View viewLayoutZxbb;

  private View viewFuzhi1;

  /**
   * viewMineXm, viewLlGameBalance, viewTvChangeLine and viewFuzhi hold views the fragment has no
   * field for, so this class holds the only bound reference to them.
   */
  private View viewMineXm;

  private View viewLlGameBalance;

  private View viewTvChangeLine;

  private View viewFuzhi;

  /**
   * Runs on the main thread, because it looks up views and sets their listeners.
   */
  @UiThread
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    // One local variable is reused for each clickable view, from its lookup through the cast to
    // the listener.
    View view;
    // For fields with no listener, findRequiredViewAsType finds and casts in one step; the quoted
    // string names the field in the exception it throws when the view is absent or of another
    // class.
    target.userPhone = Utils.findRequiredViewAsType(source, R.id.user_phone, "field 'userPhone'", TextView.class);
    // The id userIDWin fills the field userId.
    target.userId = Utils.findRequiredViewAsType(source, R.id.userIDWin, "field 'userId'", TextView.class);
    target.userMoney = Utils.findRequiredViewAsType(source, R.id.user_money, "field 'userMoney'", TextView.class);
    target.wzNum = Utils.findRequiredViewAsType(source, R.id.wz_num, "field 'wzNum'", TextView.class);
    target.bbhNum = Utils.findRequiredViewAsType(source, R.id.bbh_num, "field 'bbhNum'", TextView.class);
    // Clickable views are found first with findRequiredView, so the same View object can be cast
    // into the field, stored in viewMineSetting and given its listener. The description names both
    // the field and onClick for the error message.
    view = Utils.findRequiredView(source, R.id.mine_setting, "field 'mineSetting' and method 'onClick'");
    target.mineSetting = Utils.castView(view, R.id.mine_setting, "field 'mineSetting'", TextView.class);
    viewMineSetting = view;
    // DebouncingOnClickListener drops further clicks until its re-enable post runs on the main
    // thread, so a fast double tap reaches onClick once. The flag is shared by all such listeners,
    // so a tap on another bound view within that window is dropped as well.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The listener calls through the constructor's final target parameter, not this.target, so
        // it keeps reaching the fragment until unbind removes it.
        target.onClick(p0);
      }
    });
    target.mineTotalMoney = Utils.findRequiredViewAsType(source, R.id.mine_total_money, "field 'mineTotalMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mine_msg, "field 'mineMsg' and method 'onClick'");
    target.mineMsg = Utils.castView(view, R.id.mine_msg, "field 'mineMsg'", ImageView.class);
    viewMineMsg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.imageView = Utils.findRequiredViewAsType(source, R.id.img_msg, "field 'imageView'", ImageView.class);
    // The cast checks against CircleImageView, so an ordinary ImageView under iv_head in the
    // layout would throw.
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", CircleImageView.class);
    view = Utils.findRequiredView(source, R.id.mine_recharge, "field 'mineRecharge' and method 'onClick'");
    target.mineRecharge = Utils.castView(view, R.id.mine_recharge, "field 'mineRecharge'", LinearLayout.class);
    viewMineRecharge = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.vipLevel = Utils.findRequiredViewAsType(source, R.id.vip_level, "field 'vipLevel'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.mine_vip, "field 'mineVip' and method 'onClick'");
    target.mineVip = Utils.castView(view, R.id.mine_vip, "field 'mineVip'", LinearLayout.class);
    viewMineVip = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The layout id mine_czkl fills the field mineCzjl, while the listener view is kept in
    // viewMineCzkl. The id and the field name must each be changed in their own place.
    view = Utils.findRequiredView(source, R.id.mine_czkl, "field 'mineCzjl' and method 'onClick'");
    target.mineCzjl = Utils.castView(view, R.id.mine_czkl, "field 'mineCzjl'", LinearLayout.class);
    viewMineCzkl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_cjwt, "field 'mineCjwt' and method 'onClick'");
    target.mineCjwt = Utils.castView(view, R.id.mine_cjwt, "field 'mineCjwt'", LinearLayout.class);
    viewMineCjwt = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // safe_bind_phone is bound as a RelativeLayout, and the fragment field keeps the id's
    // underscore spelling.
    view = Utils.findRequiredView(source, R.id.safe_bind_phone, "field 'safe_bind_phone' and method 'onClick'");
    target.safe_bind_phone = Utils.castView(view, R.id.safe_bind_phone, "field 'safe_bind_phone'", RelativeLayout.class);
    viewSafeBindPhone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // csClick is a clickable TextView; its id has mixed case.
    view = Utils.findRequiredView(source, R.id.csClick, "field 'csClick' and method 'onClick'");
    target.csClick = Utils.castView(view, R.id.csClick, "field 'csClick'", TextView.class);
    viewCsclick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_kf, "field 'mineKf' and method 'onClick'");
    target.mineKf = Utils.castView(view, R.id.mine_kf, "field 'mineKf'", LinearLayout.class);
    viewMineKf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_withdrawal, "field 'mineWithdrawal' and method 'onClick'");
    target.mineWithdrawal = Utils.castView(view, R.id.mine_withdrawal, "field 'mineWithdrawal'", LinearLayout.class);
    viewMineWithdrawal = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_tzjl, "field 'mineTzjl' and method 'onClick'");
    target.mineTzjl = Utils.castView(view, R.id.mine_tzjl, "field 'mineTzjl'", LinearLayout.class);
    viewMineTzjl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_zhmx, "field 'mineZhmx' and method 'onClick'");
    target.mineZhmx = Utils.castView(view, R.id.mine_zhmx, "field 'mineZhmx'", LinearLayout.class);
    viewMineZhmx = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_xxzx, "field 'mineXxzx' and method 'onClick'");
    target.mineXxzx = Utils.castView(view, R.id.mine_xxzx, "field 'mineXxzx'", LinearLayout.class);
    viewMineXxzx = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_make_money, "field 'mineMakeMoney' and method 'onClick'");
    target.mineMakeMoney = Utils.castView(view, R.id.mine_make_money, "field 'mineMakeMoney'", LinearLayout.class);
    viewMineMakeMoney = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // layoutContain is only looked up and gets no listener.
    target.layoutContain = Utils.findRequiredViewAsType(source, R.id.layout_contain, "field 'layoutContain'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.mine_grbb, "field 'mineGrbb' and method 'onClick'");
    target.mineGrbb = Utils.castView(view, R.id.mine_grbb, "field 'mineGrbb'", LinearLayout.class);
    viewMineGrbb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_bxx, "field 'mineBxx' and method 'onClick'");
    target.mineBxx = Utils.castView(view, R.id.mine_bxx, "field 'mineBxx'", LinearLayout.class);
    viewMineBxx = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_head, "field 'mineHead' and method 'onClick'");
    target.mineHead = Utils.castView(view, R.id.mine_head, "field 'mineHead'", RelativeLayout.class);
    viewMineHead = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The field mine_gz keeps the id's underscore spelling, unlike most of its neighbours.
    view = Utils.findRequiredView(source, R.id.mine_gz, "field 'mine_gz' and method 'onClick'");
    target.mine_gz = Utils.castView(view, R.id.mine_gz, "field 'mine_gz'", LinearLayout.class);
    viewMineGz = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tv_is_newCode is display only, with no listener.
    target.tv_is_newCode = Utils.findRequiredViewAsType(source, R.id.tv_is_newCode, "field 'tv_is_newCode'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_zxbb, "field 'layoutZxbb' and method 'onClick'");
    target.layoutZxbb = Utils.castView(view, R.id.layout_zxbb, "field 'layoutZxbb'", RelativeLayout.class);
    viewLayoutZxbb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fuzhi1, "field 'fuzhi1' and method 'onClick'");
    target.fuzhi1 = Utils.castView(view, R.id.fuzhi1, "field 'fuzhi1'", TextView.class);
    viewFuzhi1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // From here on, the four views have no fragment field. The description mentions only onClick,
    // and the View is kept here solely for unbind.
    view = Utils.findRequiredView(source, R.id.mine_xm, "method 'onClick'");
    viewMineXm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_game_balance, "method 'onClick'");
    viewLlGameBalance = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tv_change_line, like the others, reaches the same onClick, which must tell the views apart
    // by id.
    view = Utils.findRequiredView(source, R.id.tv_change_line, "method 'onClick'");
    viewTvChangeLine = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fuzhi, "method 'onClick'");
    viewFuzhi = view;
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
    // Copying target to a local and nulling this.target before any clearing makes the check above
    // throw IllegalStateException on a second call.
    MineFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The 31 fragment fields are cleared first, including those of views that only display data.
    target.userPhone = null;
    target.userId = null;
    target.userMoney = null;
    target.wzNum = null;
    target.bbhNum = null;
    target.mineSetting = null;
    target.mineTotalMoney = null;
    target.mineMsg = null;
    target.imageView = null;
    target.ivHead = null;
    target.mineRecharge = null;
    target.vipLevel = null;
    target.mineVip = null;
    target.mineCzjl = null;
    target.mineCjwt = null;
    target.safe_bind_phone = null;
    target.csClick = null;
    target.mineKf = null;
    target.mineWithdrawal = null;
    target.mineTzjl = null;
    target.mineZhmx = null;
    target.mineXxzx = null;
    target.mineMakeMoney = null;
    target.layoutContain = null;
    target.mineGrbb = null;
    target.mineBxx = null;
    target.mineHead = null;
    target.mine_gz = null;
    target.tv_is_newCode = null;
    target.layoutZxbb = null;
    target.fuzhi1 = null;

    // Then each of the 24 listeners is removed and its reference dropped. Without this step the
    // views would keep calling onClick through the captured constructor parameter. None of these
    // fields is null here, because the constructor assigns every one before it returns.
    viewMineSetting.setOnClickListener(null);
    viewMineSetting = null;
    viewMineMsg.setOnClickListener(null);
    viewMineMsg = null;
    viewMineRecharge.setOnClickListener(null);
    viewMineRecharge = null;
    viewMineVip.setOnClickListener(null);
    viewMineVip = null;
    viewMineCzkl.setOnClickListener(null);
    viewMineCzkl = null;
    viewMineCjwt.setOnClickListener(null);
    viewMineCjwt = null;
    viewSafeBindPhone.setOnClickListener(null);
    viewSafeBindPhone = null;
    viewCsclick.setOnClickListener(null);
    viewCsclick = null;
    viewMineKf.setOnClickListener(null);
    viewMineKf = null;
    viewMineWithdrawal.setOnClickListener(null);
    viewMineWithdrawal = null;
    viewMineTzjl.setOnClickListener(null);
    viewMineTzjl = null;
    viewMineZhmx.setOnClickListener(null);
    viewMineZhmx = null;
    viewMineXxzx.setOnClickListener(null);
    viewMineXxzx = null;
    viewMineMakeMoney.setOnClickListener(null);
    viewMineMakeMoney = null;
    viewMineGrbb.setOnClickListener(null);
    viewMineGrbb = null;
    viewMineBxx.setOnClickListener(null);
    viewMineBxx = null;
    viewMineHead.setOnClickListener(null);
    viewMineHead = null;
    viewMineGz.setOnClickListener(null);
    viewMineGz = null;
    viewLayoutZxbb.setOnClickListener(null);
    viewLayoutZxbb = null;
    viewFuzhi1.setOnClickListener(null);
    viewFuzhi1 = null;
    // The last four are the views with no fragment field; taking off their listeners is the only
    // cleanup they get.
    viewMineXm.setOnClickListener(null);
    viewMineXm = null;
    viewLlGameBalance.setOnClickListener(null);
    viewLlGameBalance = null;
    viewTvChangeLine.setOnClickListener(null);
    viewTvChangeLine = null;
    viewFuzhi.setOnClickListener(null);
    viewFuzhi = null;
  }
}
