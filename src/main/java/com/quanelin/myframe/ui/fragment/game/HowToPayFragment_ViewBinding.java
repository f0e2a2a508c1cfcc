/*
 * Connects HowToPayFragment's ruleRecycler to R.id.rule_recycler in the inflated view, throwing if
 * it is missing or not a RecyclerView, and clears it on unbind. The first unbind nulls target, so
 * a second one throws IllegalStateException.
 */
package com.quanelin.myframe.ui.fragment.game;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norratia.hjhsstwo.R;

public class HowToPayFragment_ViewBinding implements Unbinder {
    private HowToPayFragment target;

    public HowToPayFragment_ViewBinding(HowToPayFragment target, View source) {
        this.target = target;

        target.ruleRecycler = Utils.findRequiredViewAsType(source, R.id.rule_recycler, "field 'ruleRecycler'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        HowToPayFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ruleRecycler = null;
    }
}
