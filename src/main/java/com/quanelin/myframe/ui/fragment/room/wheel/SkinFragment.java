/*
 * Shows one page of turntable history in a list. initViewAndData builds the request and calls
 * TurntableMyPresenter.getWheelhistory. httpCallback creates the adapter on the first good
 * response and replaces its data on later ones. Errors change nothing.
 */
package com.quanelin.myframe.ui.fragment.room.wheel;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norratia.hjhsstwo.R;
import com.quanelin.myframe.base.BaseMvpFragment;
import com.quanelin.myframe.bean.parme.TurnTableHistoryParma;
import com.quanelin.myframe.bean.room.WheelDeatailBean;
import com.quanelin.myframe.ui.fragment.room.wheel.adapter.MySkinAdapter;
import com.quanelin.myframe.ui.fragment.room.wheel.contract.TurntableMyContract;
import com.quanelin.myframe.ui.fragment.room.wheel.presenter.TurntableMyPresenter;

import butterknife.BindView;

/**
 * The skins page of the turntable dialog (mode 2): the skins the user won on the wheel
 * (wheel type 1), first page.
 */
public class SkinFragment extends BaseMvpFragment<TurntableMyPresenter> implements TurntableMyContract.View {

    @BindView(R.id.recycler)
    RecyclerView recycler;

    /**
     * Null until the first successful response; it is then kept so later responses reuse it.
     */
    private MySkinAdapter mySkinAdapter;

    @Override
    protected int getLayout() {
        return R.layout.fragment_skin;
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected void initViewAndData() {
        recycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The request asks for type 1, wheel type 1, page 1 and 20 items. Only those first 20
        // records can appear, because no later page is ever requested.
        TurnTableHistoryParma parma = new TurnTableHistoryParma();
        parma.setType(1);
        parma.setWheelType(1);
        parma.setPage_num(1);
        parma.setPage_size(20);
        mPresenter.getWheelhistory(parma);
    }

    @Override
    public void httpCallback(WheelDeatailBean bean) {
        // A non-zero code or missing data leaves the list as it was.
        if (bean.getCode() == 0 && bean.getData() != null) {
            // The first response attaches a new adapter; any later one replaces the list through
            // setNewData instead of adding to it.
            if (mySkinAdapter == null) {
                mySkinAdapter = new MySkinAdapter(R.layout.item_turn_skin, bean.getData().getData(), getActivity());
                recycler.setAdapter(mySkinAdapter);
            } else {
                mySkinAdapter.setNewData(bean.getData().getData());
            }
        }
    }

    @Override
    public void httpError(String msg) {
    }
}
