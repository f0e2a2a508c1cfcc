/*
 * Binds BettingRecordActivity's back button, title, tab layout and view pager from a root view,
 * and sends back-button clicks to the target's onClick(). unbind clears those fields and the back
 * listener, and it can run only once.
 */
package com.quanelin.myframe.ui.activity.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.norratia.hjhsstwo.R;

public class BettingRecordActivity_ViewBinding implements Unbinder {
    private BettingRecordActivity target;

    /**
     * Kept so unbind can remove the back button's listener.
     */
    private View view7f0a006f;

    @UiThread
    public BettingRecordActivity_ViewBinding(BettingRecordActivity target) {
        // Without an explicit root, the window's decor view is searched.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BettingRecordActivity_ViewBinding(final BettingRecordActivity target, View source) {
        this.target = target;

        View view;
        // The back view is cast after lookup so one reference serves both the field and the
        // listener.
        view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
        target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
        view7f0a006f = view;
        // Rapid repeat taps are dropped, so finish is not triggered twice by one double tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick();
            }
        });
        target.headTitle = Utils.findRequiredViewAsType(source, R.id.head_title, "field 'headTitle'", TextView.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", XTabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BettingRecordActivity target = this.target;
        // A second call throws because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.back = null;
        target.headTitle = null;
        target.tabLayout = null;
        target.viewPager = null;

        view7f0a006f.setOnClickListener(null);
        view7f0a006f = null;
    }
}
