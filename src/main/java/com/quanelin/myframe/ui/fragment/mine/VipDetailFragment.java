/*
 * Loads the VIP privilege list once when the view is set up and shows it in a vertical list.
 * initViewAndData sends the request, sets the layout manager and shows a progress dialog.
 * httpCallback closes the dialog and, when the code is 0, attaches a new adapter built from the
 * returned vipSetList. Otherwise it shows the server's message. There is no paging or refresh.
 */
package com.quanelin.myframe.ui.fragment.mine;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.norratia.hjhsstwo.R;
import com.quanelin.myframe.base.BaseMvpFragment;
import com.quanelin.myframe.bean.VipInfoBean;
import com.quanelin.myframe.ui.adapter.mine.vip.VipDetailAdapter;
import com.quanelin.myframe.ui.fragment.mine.contract.VipDetailContract;
import com.quanelin.myframe.ui.fragment.mine.presenter.VipDetailPresenter;
import com.quanelin.myframe.ui.widget.XLinearLayoutManager;

import java.util.List;

public class VipDetailFragment extends BaseMvpFragment<VipDetailPresenter> implements VipDetailContract.View {

    @BindView(R.id.recycler)
    RecyclerView recycler;

    @Override
    protected int getLayout() {
        return R.layout.fragment_vip_detail;
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected void initViewAndData() {
        // The request is sent before the layout manager is set; the adapter is attached only when
        // the response arrives.
        mPresenter.getVipPrivilege();
        XLinearLayoutManager manager = new XLinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        recycler.setLayoutManager(manager);
        dialogShow();
    }

    @Override
    public void httpCallback(VipInfoBean vipInfoBean) {
        dialogDismiss();
        if (vipInfoBean.getCode() == 0) {
            List<VipInfoBean.DataDTO.VipSetListDTO> vipSetList = vipInfoBean.getData().getVipSetList();
            // A new adapter is built for each successful response and replaces any earlier one.
            VipDetailAdapter adapter = new VipDetailAdapter(R.layout.item_vip_detail, vipSetList, getActivity());
            recycler.setAdapter(adapter);
        } else {
            ToastUtils.showShort(vipInfoBean.getMsg());
        }
    }

    @Override
    public void httpError(String s) {
        // An error only closes the dialog, so the list stays without an adapter.
        dialogDismiss();
    }
}
