/*
 * Wires ShareActivity's six view fields by id and sends taps on both the back view and the
 * copy-link view to the same onClick(View), which tells them apart by id. Each tappable view is
 * kept in its own field so unbind can take its listener off; unbind also nulls the activity's
 * fields and refuses a second call.
 */
package com.quanelin.myframe.ui.activity.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norratia.hjhsstwo.R;

public class ShareActivity_ViewBinding implements Unbinder {
  private ShareActivity target;

  private View backView;

  private View copyLinkView;

  /**
   * Uses the decor view as the search root, so the layout must be set before this runs.
   */
  public ShareActivity_ViewBinding(ShareActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ShareActivity_ViewBinding(final ShareActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The tapped view is passed on because onClick branches on its id.
        target.onClick(p0);
      }
    });
    target.headTitle = Utils.findRequiredViewAsType(source, R.id.head_title, "field 'headTitle'", TextView.class);
    target.shareBg = Utils.findRequiredViewAsType(source, R.id.share_bg, "field 'shareBg'", ImageView.class);
    target.qrCode = Utils.findRequiredViewAsType(source, R.id.qr_code, "field 'qrCode'", ImageView.class);
    target.tvMemberCode = Utils.findRequiredViewAsType(source, R.id.tv_member_code, "field 'tvMemberCode'", TextView.class);
    // copyLink is found as a plain view first so the same object serves the field and the
    // listener.
    view = Utils.findRequiredView(source, R.id.copy_link, "field 'copyLink' and method 'onClick'");
    target.copyLink = Utils.castView(view, R.id.copy_link, "field 'copyLink'", TextView.class);
    copyLinkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ShareActivity target = this.target;
    // target is nulled just below, so this guard makes any second unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.headTitle = null;
    target.shareBg = null;
    target.qrCode = null;
    target.tvMemberCode = null;
    target.copyLink = null;

    backView.setOnClickListener(null);
    backView = null;
    copyLinkView.setOnClickListener(null);
    copyLinkView = null;
  }
}
