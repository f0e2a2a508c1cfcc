/*
 * Butter Knife binding for TaskDiscountFragment: the constructor finds the recycler and the layout
 * in the inflated source view and assigns them to the fragment's fields, and unbind sets those
 * fields to null again.
 */
package com.quanelin.myframe.ui.fragment.action;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norratia.hjhsstwo.R;
import com.quanelin.myframe.view.FixedRecyclerView;

public class TaskDiscountFragment_ViewBinding implements Unbinder {
    private TaskDiscountFragment target;


    public TaskDiscountFragment_ViewBinding(TaskDiscountFragment target, View source) {
        this.target = target;

        target.recyclerTaskDiscount = Utils.findRequiredViewAsType(source, R.id.recycler_task_discount, "field 'recyclerTaskDiscount'", FixedRecyclerView.class);
        target.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        TaskDiscountFragment target = this.target;
        // Clearing target first makes a second unbind throw instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.recyclerTaskDiscount = null;
        target.layout = null;
    }
}
