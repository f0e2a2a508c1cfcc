/*
 * Links TurntableFragment's annotated fields to views found by id in the inflated layout, and
 * routes clicks on zp_detail and zp_rule to the fragment's onClick through a debouncing listener.
 * unbind reverses this only once: it nulls every bound field and detaches both listeners, and a
 * second call throws IllegalStateException.
 */
package com.quanelin.myframe.ui.fragment.room.wheel;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norratia.hjhsstwo.R;
import com.quanelin.myframe.ui.fragment.room.wheel.view.WheelSurfView;

public class TurntableFragment_ViewBinding implements Unbinder {
    private TurntableFragment target;

    /**
     * Holds the zp_detail view so unbind can remove its click listener after target's field is
     * cleared; view7f0a0604 does the same for zp_rule.
     */
    private View view7f0a0603;
    private View view7f0a0604;

    public TurntableFragment_ViewBinding(final TurntableFragment target, View source) {
        this.target = target;

        View view;
        // Each findRequired call throws if the id is absent from the layout or the view has
        // another type.
        target.wheelSurfView = Utils.findRequiredViewAsType(source, R.id.wheelSurfView, "field 'wheelSurfView'", WheelSurfView.class);
        view = Utils.findRequiredView(source, R.id.zp_detail, "field 'zpDetail' and method 'onClick'");
        target.zpDetail = Utils.castView(view, R.id.zp_detail, "field 'zpDetail'", TextView.class);
        view7f0a0603 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.zp_rule, "field 'zpRule' and method 'onClick'");
        target.zpRule = Utils.castView(view, R.id.zp_rule, "field 'zpRule'", TextView.class);
        view7f0a0604 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", RelativeLayout.class);
        target.tv_last_money = Utils.findRequiredViewAsType(source, R.id.tv_last_money, "field 'tv_last_money'", TextView.class);
        target.tv_last_times = Utils.findRequiredViewAsType(source, R.id.tv_last_times, "field 'tv_last_times'", TextView.class);
    }

    @Override
    public void unbind() {
        TurntableFragment target = this.target;
        // target doubles as the bound flag: null means unbind has already run.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;

            target.wheelSurfView = null;
            target.zpDetail = null;
            target.zpRule = null;
            target.layout = null;
            target.tv_last_money = null;
            target.tv_last_times = null;

            view7f0a0603.setOnClickListener((View.OnClickListener) null);
            this.view7f0a0603 = null;
            view7f0a0604.setOnClickListener((View.OnClickListener) null);
            this.view7f0a0604 = null;
        }
    }
}
