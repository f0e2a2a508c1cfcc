/*
 * Wires AccountDetailsActivity's annotated fields to views found under a root view, and routes
 * clicks on back, the time selector and the type selector to its onClick(View). The constructor
 * has to run after the layout is set, or the lookups fail. unbind reverses it by nulling every
 * field and detaching the three listeners, and it can run only once.
 */
package com.quanelin.myframe.ui.activity.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norratia.hjhsstwo.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class AccountDetailsActivity_ViewBinding implements Unbinder {
    private AccountDetailsActivity target;

    /**
     * These three fields keep the clickable views so unbind can remove their listeners after the
     * target's fields are cleared.
     */
    private View view7f0a006f;

    private View view7f0a0279;

    private View view7f0a0278;

    @UiThread
    public AccountDetailsActivity_ViewBinding(AccountDetailsActivity target) {
        // With no root given, lookups start from the window's decor view, which covers the whole
        // activity layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AccountDetailsActivity_ViewBinding(final AccountDetailsActivity target, View source) {
        this.target = target;

        View view;
        // Required lookups throw if the id is missing or the view is of another type, and the
        // message names the field.
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.tvGame = Utils.findRequiredViewAsType(source, R.id.tv_game, "field 'tvGame'", TextView.class);
        target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
        // Clickable views are first found as plain views, then cast, so one reference serves both
        // the field and the listener.
        view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
        target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
        view7f0a006f = view;
        // The debouncing listener ignores further clicks until it re-enables itself on the main
        // thread, so a quick double tap does not open two popups.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.headTitle = Utils.findRequiredViewAsType(source, R.id.head_title, "field 'headTitle'", TextView.class);
        target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'smartRefresh'", SmartRefreshLayout.class);
        target.headRight = Utils.findRequiredViewAsType(source, R.id.head_right, "field 'headRight'", TextView.class);
        target.rightImage = Utils.findRequiredViewAsType(source, R.id.right_image, "field 'rightImage'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.layout_select_time, "field 'layoutSelectTime' and method 'onClick'");
        target.layoutSelectTime = Utils.castView(view, R.id.layout_select_time, "field 'layoutSelectTime'", LinearLayout.class);
        view7f0a0279 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_select_game, "field 'layoutSelectGame' and method 'onClick'");
        target.layoutSelectGame = Utils.castView(view, R.id.layout_select_game, "field 'layoutSelectGame'", LinearLayout.class);
        view7f0a0278 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.layout11 = Utils.findRequiredViewAsType(source, R.id.layout11, "field 'layout11'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AccountDetailsActivity target = this.target;
        // A second unbind fails here instead of touching fields that are already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTime = null;
        target.tvGame = null;
        target.recycler = null;
        target.back = null;
        target.headTitle = null;
        target.smartRefresh = null;
        target.headRight = null;
        target.rightImage = null;
        target.layoutSelectTime = null;
        target.layoutSelectGame = null;
        target.layout11 = null;

        // Listeners are removed through the kept references because the target's fields are
        // already null at this point.
        view7f0a006f.setOnClickListener(null);
        view7f0a006f = null;
        view7f0a0279.setOnClickListener(null);
        view7f0a0279 = null;
        view7f0a0278.setOnClickListener(null);
        view7f0a0278 = null;
    }
}
