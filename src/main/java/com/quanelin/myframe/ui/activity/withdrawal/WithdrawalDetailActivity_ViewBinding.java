/*
 * Binds the withdrawal detail screen's views to fields of WithdrawalDetailActivity and routes taps
 * on the back view to its onClick(). unbind() undoes all of it. Each lookup is by id under the
 * given root view, so the constructor can only run after the activity's layout is in place.
 * unbind() nulls the four view fields and the held listener view, and it works only once per
 * binding.
 */
package com.quanelin.myframe.ui.activity.withdrawal;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norratia.hjhsstwo.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class WithdrawalDetailActivity_ViewBinding implements Unbinder {
    private WithdrawalDetailActivity target;
    private View view7f0a006f;

    public WithdrawalDetailActivity_ViewBinding(WithdrawalDetailActivity withdrawalDetailActivity) {
        // Uses the window decor view as the search root, so every id looked up below must be
        // inside the activity's window.
        this(withdrawalDetailActivity, withdrawalDetailActivity.getWindow().getDecorView());
    }

    public WithdrawalDetailActivity_ViewBinding(final WithdrawalDetailActivity withdrawalDetailActivity, View view) {
        this.target = withdrawalDetailActivity;
        // Throws at once with the description string if R.id.back is absent, instead of leaving
        // the field null.
        View findRequiredView = Utils.findRequiredView(view, R.id.back, "field 'back' and method 'onClick'");
        withdrawalDetailActivity.back = Utils.castView(findRequiredView, R.id.back, "field 'back'", ImageView.class);
        // Kept so that unbind() can detach the click listener later.
        this.view7f0a006f = findRequiredView;
        findRequiredView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                withdrawalDetailActivity.onClick();
            }
        });
        withdrawalDetailActivity.headTitle = Utils.findRequiredViewAsType(view, R.id.head_title, "field 'headTitle'", TextView.class);
        withdrawalDetailActivity.recyclerWithdrawlDetail = Utils.findRequiredViewAsType(view, R.id.recycler_withdrawl_detail, "field 'recyclerWithdrawlDetail'", RecyclerView.class);
        withdrawalDetailActivity.smartRefresh = Utils.findRequiredViewAsType(view, R.id.smart_refresh, "field 'smartRefresh'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        WithdrawalDetailActivity withdrawalDetailActivity = this.target;
        if (withdrawalDetailActivity != null) {
            this.target = null;
            withdrawalDetailActivity.back = null;
            withdrawalDetailActivity.headTitle = null;
            withdrawalDetailActivity.recyclerWithdrawlDetail = null;
            withdrawalDetailActivity.smartRefresh = null;
            this.view7f0a006f.setOnClickListener(null);
            this.view7f0a006f = null;
            return;
        }
        // A second unbind() ends here, because the first call already set target to null.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
