/*
 * Connects three MainActivity fields to views found by id under a root view, and sets them back to
 * null on unbind. Each lookup is required, so a missing or wrongly typed view makes the
 * constructor throw.
 */
package com.quanelin.myframe.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ashokvarma.bottomnavigation.BottomNavigationBar;
import com.norratia.hjhsstwo.R;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  /**
   * Uses the window's decor view as the root, so all three ids must be present in the activity's
   * content.
   */
  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    target.mainFragmentContainer = Utils.findRequiredViewAsType(source, R.id.main_fragment_container, "field 'mainFragmentContainer'", LinearLayout.class);
    target.mBottomNavigationbar = Utils.findRequiredViewAsType(source, R.id.main_bottom_navigation_bar, "field 'mBottomNavigationbar'", BottomNavigationBar.class);
    target.gameIcon = Utils.findRequiredViewAsType(source, R.id.game_icon, "field 'gameIcon'", ImageView.class);
  }

  @Override
  public void unbind() {
    // target is nulled first, so a second unbind() throws instead of clearing the fields again.
    MainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mainFragmentContainer = null;
    target.mBottomNavigationbar = null;
    target.gameIcon = null;
  }
}
