/*
 * Shows the washing code platforms of one game type. initViewAndData sets a vertical layout
 * manager and requests the whole washing code data. httpCallback keeps the type_list entries whose
 * name equals the "type" argument, merges their platforms into one list and shows it through a new
 * adapter, with an empty view for when nothing matches.
 */
package com.quanelin.myframe.ui.fragment.mine;

import android.view.LayoutInflater;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.norratia.hjhsstwo.R;
import com.quanelin.myframe.base.BaseMvpFragment;
import com.quanelin.myframe.bean.WashCodeBean;
import com.quanelin.myframe.ui.adapter.mine.washing.WashingCodeAdapter;
import com.quanelin.myframe.ui.fragment.mine.contract.WashingCadeContract;
import com.quanelin.myframe.ui.fragment.mine.presenter.WashingCadeFragmentPresenter;
import com.quanelin.myframe.ui.widget.XLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

/**
 * One washing code tab: the platforms of the game type named by the "type" argument, with their
 * unsettled amount, rebate rate and rebate.
 */
public class WashingCadeFragment extends BaseMvpFragment<WashingCadeFragmentPresenter> implements WashingCadeContract.View {

    @BindView(R.id.recycler)
    RecyclerView recycler;

    @Override
    protected int getLayout() {
        return R.layout.fragment_washing_code;
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected void initViewAndData() {
        recycler.setLayoutManager(new XLinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        mPresenter.getWashCode();
    }

    @Override
    public void httpCallback(WashCodeBean washCodeBean) {
        // A non-zero code only shows the message; the list keeps whatever it had.
        if (washCodeBean.getCode() != 0) {
            ToastUtils.showShort(washCodeBean.getMsg());
            return;
        }
        // Read when the reply arrives; with no arguments it is null, no name equals it, and the
        // list is empty.
        String type = getArguments() == null ? null : getArguments().getString("type");
        List<WashCodeBean.DataDTO.TypeListDTO.PlatformsDTO> platforms = new ArrayList<>();
        if (washCodeBean.getData() != null && washCodeBean.getData().getType_list() != null) {
            for (WashCodeBean.DataDTO.TypeListDTO item : washCodeBean.getData().getType_list()) {
                // String.equals makes the match exact and case-sensitive. Entries sharing a name
                // all contribute: with type "A" and entries A (2 platforms), B (1), A (1), the
                // list holds 3 platforms in that order.
                if (item.getName() != null && item.getName().equals(type) && item.getPlatforms() != null) {
                    platforms.addAll(item.getPlatforms());
                }
            }
        }
        // A new adapter is set on each reply rather than the old one being updated.
        WashingCodeAdapter adapter = new WashingCodeAdapter(R.layout.item_washingcode, platforms, getActivity());
        // Inflated with recycler as parent for its layout params but not attached to it.
        adapter.setEmptyView(LayoutInflater.from(getActivity()).inflate(R.layout.empty_view1, recycler, false));
        recycler.setAdapter(adapter);
    }

    @Override
    public void httpError(String msg) {
    }
}
