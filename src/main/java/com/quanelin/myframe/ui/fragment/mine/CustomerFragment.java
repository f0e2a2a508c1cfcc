/*
 * Shows customer service channels in a vertical list. initViewAndData sets the layout manager and
 * asks the presenter for the channels, and httpCallback builds the adapter from the reply. A reply
 * code of 0 counts as success; any other code shows the server's message as a toast.
 */
package com.quanelin.myframe.ui.fragment.mine;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.norratia.hjhsstwo.R;
import com.quanelin.myframe.base.BaseMvpFragment;
import com.quanelin.myframe.bean.CustomerBean;
import com.quanelin.myframe.ui.activity.webview.CustomerWebViewActivity;
import com.quanelin.myframe.ui.adapter.mine.custom.CustomerAdapter;
import com.quanelin.myframe.ui.fragment.mine.contract.CustomerContract;
import com.quanelin.myframe.ui.fragment.mine.presenter.CustomerPresenter;
import com.quanelin.myframe.ui.widget.XLinearLayoutManager;

import java.util.List;

/**
 * The customer service channels; a tapped channel opens its chat page.
 */
public class CustomerFragment extends BaseMvpFragment<CustomerPresenter> implements CustomerContract.View {
    @BindView(R.id.recycler_customer)
    RecyclerView recyclerCustomer;

    @Override
    protected int getLayout() {
        return R.layout.fragment_customer;
    }

    @Override
    protected void initInject() {
        // mPresenter comes from this injection, so it must run before initViewAndData calls the
        // presenter.
        getFragmentComponent().inject(this);
    }

    @Override
    protected void initViewAndData() {
        recyclerCustomer.setLayoutManager(new XLinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        mPresenter.getCustomerList();
    }

    @Override
    public void httpCallback(CustomerBean bean) {
        if (bean.getCode() == 0) {
            List<CustomerBean.DataDTO> data = bean.getData();
            // Every successful reply builds a fresh adapter, which replaces the previous one on
            // the list.
            CustomerAdapter adapter = new CustomerAdapter(R.layout.item_customer, data, getActivity());
            recyclerCustomer.setAdapter(adapter);
            adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // position indexes data, the same list this adapter was built from, so it
                    // always points at the tapped row.
                    String url = data.get(position).getUrl();
                    // A channel without an address opens nothing.
                    if (TextUtils.isEmpty(url)) {
                        return;
                    }
                    Intent intent = new Intent(getActivity(), CustomerWebViewActivity.class);
                    // The address travels under the key "custom_url"; the receiving activity has
                    // to read that same key.
                    intent.putExtra("custom_url", url);
                    startActivity(intent);
                }
            });
        } else {
            ToastUtils.showShort(bean.getMsg());
        }
    }

    @Override
    public void httpError(String msg) {

    }
}
