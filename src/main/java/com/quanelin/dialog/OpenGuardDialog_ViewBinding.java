/*
 * Binds three views of an OpenGuardDialog layout to that dialog's fields, then clears them again.
 * The constructor finds each view by id under the given root and casts it to the field's type.
 * unbind may run only once, and afterwards the target's three fields are null.
 */
package com.quanelin.dialog;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.norratia.hjhsstwo.R;

public class OpenGuardDialog_ViewBinding implements Unbinder {
    private OpenGuardDialog target;

    @UiThread
    public OpenGuardDialog_ViewBinding(OpenGuardDialog target, View source) {
        this.target = target;

        target.bottomSheetTabLayout = Utils.findRequiredViewAsType(source, R.id.bottom_sheet_tabs, "field 'bottomSheetTabLayout'", TabLayout.class);
        target.bottomSheetViewPager = Utils.findRequiredViewAsType(source, R.id.bottom_sheet_viewpager, "field 'bottomSheetViewPager'", ViewPager.class);
        target.ll_openGuard = Utils.findRequiredViewAsType(source, R.id.ll_openGuard, "field 'll_openGuard'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        OpenGuardDialog target = this.target;
        // A second unbind finds target already null and throws, so each binding instance clears
        // the fields at most once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.bottomSheetTabLayout = null;
        target.bottomSheetViewPager = null;
        target.ll_openGuard = null;
    }
}
