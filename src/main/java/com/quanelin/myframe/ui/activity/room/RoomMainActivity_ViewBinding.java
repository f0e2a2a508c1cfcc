/*
 * Looks up RoomMainActivity's drawer, recycler, room layout, scrolling tab layout and ViewPager2
 * from the decor view or a given root and stores them on the activity. unbind sets them all back
 * to null. No click handler is bound, so unbind only clears fields.
 */
package com.quanelin.myframe.ui.activity.room;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cy.tablayoutniubility.TabLayoutScroll;
import com.norratia.hjhsstwo.R;

public class RoomMainActivity_ViewBinding implements Unbinder {
  private RoomMainActivity target;

  @UiThread
  public RoomMainActivity_ViewBinding(RoomMainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RoomMainActivity_ViewBinding(RoomMainActivity target, View source) {
    this.target = target;

    // Every lookup is required: a missing id or a view of another class throws at bind time,
    // before the activity uses the field.
    target.roomDrawalLayout = Utils.findRequiredViewAsType(source, R.id.roomDrawalLayout, "field 'roomDrawalLayout'", DrawerLayout.class);
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.mRecycler, "field 'mRecycler'", RecyclerView.class);
    target.ll_room = Utils.findRequiredViewAsType(source, R.id.ll_room, "field 'll_room'", LinearLayout.class);
    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", TabLayoutScroll.class);
    target.view_pager2 = Utils.findRequiredViewAsType(source, R.id.view_pager2, "field 'view_pager2'", ViewPager2.class);
  }

  @Override
  public void unbind() {
    RoomMainActivity target = this.target;
    // Single use: after the first unbind target is null, and a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields releases the views after unbinding, even while the activity itself stays
    // alive.
    target.roomDrawalLayout = null;
    target.mRecycler = null;
    target.ll_room = null;
    target.tablayout = null;
    target.view_pager2 = null;
  }
}
