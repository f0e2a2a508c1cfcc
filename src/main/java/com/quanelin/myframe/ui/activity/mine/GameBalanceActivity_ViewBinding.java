/*
 * Connects the annotated fields of GameBalanceActivity and its onClick handler to the views of its
 * layout, and undoes that in unbind. The one-argument constructor uses the activity's window decor
 * view as the root to search. The two-argument constructor looks up each id, casts the view,
 * stores it on the activity, and keeps the clickable views so their listeners can be removed
 * later. Both clickable views forward to the same onClick, which tells them apart by id.
 */
package com.quanelin.myframe.ui.activity.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.norratia.hjhsstwo.R;

/**
 * Binds the views and clicks of GameBalanceActivity; unbind clears them once.
 */
public class GameBalanceActivity_ViewBinding implements Unbinder {
  private GameBalanceActivity target;

  private View viewBack;

  private View viewBtnRecallAll;

  @UiThread
  public GameBalanceActivity_ViewBinding(GameBalanceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GameBalanceActivity_ViewBinding(final GameBalanceActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    viewBack = view;
    // DebouncingOnClickListener drops a click that arrives before the previous one has been
    // handled. A quick double tap on back or recall all therefore runs onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.headTitle = Utils.findRequiredViewAsType(source, R.id.head_title, "field 'headTitle'", TextView.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_recall_all, "field 'btnRecallAll' and method 'onClick'");
    target.btnRecallAll = Utils.castView(view, R.id.btn_recall_all, "field 'btnRecallAll'", TextView.class);
    viewBtnRecallAll = view;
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
    GameBalanceActivity target = this.target;
    // target also serves as the bound flag. The first call sets it to null, so a second unbind
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.headTitle = null;
    target.recycler = null;
    target.btnRecallAll = null;

    // Listeners are removed so that the views no longer reach the activity through the anonymous
    // listeners that capture target.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewBtnRecallAll.setOnClickListener(null);
    viewBtnRecallAll = null;
  }
}
