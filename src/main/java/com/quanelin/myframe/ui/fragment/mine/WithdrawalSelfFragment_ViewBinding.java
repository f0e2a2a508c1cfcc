/*
 * Connects the withdrawal fragment's annotated fields to views in its inflated layout and sends
 * clicks on the four clickable views to the fragment's onClick. unbind undoes both. The
 * constructor must run after the layout is inflated, and unbind may run only once.
 */
package com.quanelin.myframe.ui.fragment.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norratia.hjhsstwo.R;

public class WithdrawalSelfFragment_ViewBinding implements Unbinder {
    private WithdrawalSelfFragment target;

    /**
     * The clickable views are kept so unbind can detach their listeners.
     */
    private View addCardClickView;
    private View btnWithdrawalClickView;
    private View addGopayClickView;
    private View addOkpayClickView;

    public WithdrawalSelfFragment_ViewBinding(WithdrawalSelfFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws IllegalStateException when the id is missing or the view
        // has another type. A layout change therefore fails at binding time rather than later.
        target.accountMoney = Utils.findRequiredViewAsType(source, R.id.account_money, "field 'accountMoney'", TextView.class);
        target.haixudama = Utils.findRequiredViewAsType(source, R.id.haixudama, "field 'haixudama'", TextView.class);
        target.withidrawalMoney = Utils.findRequiredViewAsType(source, R.id.withidrawal_money, "field 'withidrawalMoney'", EditText.class);
        target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
        View view;
        // The view is found first and cast separately because the same View also needs the click
        // listener.
        view = Utils.findRequiredView(source, R.id.add_card, "field 'addCard' and method 'onClick'");
        target.addCard = Utils.castView(view, R.id.add_card, "field 'addCard'", LinearLayout.class);
        addCardClickView = view;
        // DebouncingOnClickListener ignores further clicks until its posted reset runs. This keeps
        // a quick double tap from opening two screens or popups.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_withdrawal, "field 'btnWithdrawal' and method 'onClick'");
        target.btnWithdrawal = Utils.castView(view, R.id.btn_withdrawal, "field 'btnWithdrawal'", TextView.class);
        btnWithdrawalClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tv_withdrawable = Utils.findRequiredViewAsType(source, R.id.tv_withdrawable, "field 'tv_withdrawable'", TextView.class);
        view = Utils.findRequiredView(source, R.id.add_gopay, "field 'add_gopay' and method 'onClick'");
        target.add_gopay = Utils.castView(view, R.id.add_gopay, "field 'add_gopay'", LinearLayout.class);
        addGopayClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.add_okpay, "field 'add_okpay' and method 'onClick'");
        target.add_okpay = Utils.castView(view, R.id.add_okpay, "field 'add_okpay'", LinearLayout.class);
        addOkpayClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Looked up by com.allen.library's id, matching the fragment's annotation.
        target.layout = Utils.findRequiredViewAsType(source, com.allen.library.R.id.layout, "field 'layout'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        WithdrawalSelfFragment target = this.target;
        // A second unbind throws because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.accountMoney = null;
        target.haixudama = null;
        target.withidrawalMoney = null;
        target.recycler = null;
        target.addCard = null;
        target.btnWithdrawal = null;
        target.tv_withdrawable = null;
        target.add_gopay = null;
        target.add_okpay = null;
        target.layout = null;

        // Removing the listeners stops the views from holding on to the fragment once bindings are
        // cleared.
        addCardClickView.setOnClickListener(null);
        addCardClickView = null;
        btnWithdrawalClickView.setOnClickListener(null);
        btnWithdrawalClickView = null;
        addGopayClickView.setOnClickListener(null);
        addGopayClickView = null;
        addOkpayClickView.setOnClickListener(null);
        addOkpayClickView = null;
    }
}
