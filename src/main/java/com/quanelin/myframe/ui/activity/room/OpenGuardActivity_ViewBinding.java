/*
 * Binds OpenGuardActivity's pager, title and triangle indicator and routes back clicks to its
 * onClick, passing the clicked view. Without a given source, the views are looked up from the
 * window's decor view. unbind clears every binding and may run only once.
 */
package com.quanelin.myframe.ui.activity.room;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norratia.hjhsstwo.R;
import com.quanelin.myframe.ui.widget.room.ViewPagerTriangleIndicator;

public class OpenGuardActivity_ViewBinding implements Unbinder {
  private OpenGuardActivity target;

  private View backView;

  @UiThread
  public OpenGuardActivity_ViewBinding(OpenGuardActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OpenGuardActivity_ViewBinding(final OpenGuardActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws when the id is absent or the view is not of the stated class;
    // the string names the field in that error.
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
    target.headTitle = Utils.findRequiredViewAsType(source, R.id.head_title, "field 'headTitle'", TextView.class);
    target.mViewPagerTriangleIndicator = Utils.findRequiredViewAsType(source, R.id.mViewPagerTriangleIndicator, "field 'mViewPagerTriangleIndicator'", ViewPagerTriangleIndicator.class);
    // Here the description names the handler method, for the error raised if the back view is
    // missing.
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the back view, and its id lets onClick's switch reach the back case.
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    OpenGuardActivity target = this.target;
    // target is set to null just below, so a repeated unbind is caught here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields frees the views from the activity once bindings are cleared.
    target.mViewPager = null;
    target.headTitle = null;
    target.mViewPagerTriangleIndicator = null;

    // The listener captured the activity, so clearing it removes the back view's reference to the
    // activity.
    backView.setOnClickListener(null);
    backView = null;
  }
}
