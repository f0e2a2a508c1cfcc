/*
 * Binds GameFragment's frame layout, refresh layout and game-name list to views found under the
 * given root, and nulls those fields again on unbind.
 */
package com.quanelin.myframe.ui.fragment.game;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norratia.hjhsstwo.R;
import com.quanelin.myframe.view.ZSwipeRefreshLayout;

public class GameFragment_ViewBinding implements Unbinder {
  private GameFragment target;

  public GameFragment_ViewBinding(GameFragment target, View source) {
    this.target = target;

    // Each lookup fails with an exception if the id is missing under source or the view has
    // another type, so the layout must hold all three.
    target.framelayout = Utils.findRequiredViewAsType(source, R.id.framelayout, "field 'framelayout'", FrameLayout.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'smartRefresh'", ZSwipeRefreshLayout.class);
    target.gameNameRecyler = Utils.findRequiredViewAsType(source, R.id.game_name_Recyler, "field 'gameNameRecyler'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    GameFragment target = this.target;
    // A second unbind throws, because the first one cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.framelayout = null;
    target.smartRefresh = null;
    target.gameNameRecyler = null;
  }
}
