/*
 * Asks TurntablePresenter for the wheel info once, when the view is ready. httpCallback writes it
 * into one TextView: a header line with the spins left and the pool, then one line per prize in
 * list order. The contract's error, rotate and rule callbacks are empty here, so this page only
 * displays.
 */
package com.quanelin.myframe.ui.fragment.room.wheel;

import android.widget.TextView;

import com.norratia.hjhsstwo.R;
import com.quanelin.myframe.base.BaseMvpFragment;
import com.quanelin.myframe.bean.room.WheelInfoBean;
import com.quanelin.myframe.bean.room.WheelResultBean;
import com.quanelin.myframe.bean.wheel.WheelRuleBean;
import com.quanelin.myframe.ui.fragment.room.wheel.contract.TurntableContract;
import com.quanelin.myframe.ui.fragment.room.wheel.presenter.TurntablePresenter;

import butterknife.BindView;

/**
 * The prizes of the turntable, in wheel order, with the spins left and the pool.
 */
public class TurntableDetailFragment extends BaseMvpFragment<TurntablePresenter> implements TurntableContract.View {

    @BindView(R.id.tv_prizes)
    TextView tvPrizes;

    @Override
    protected int getLayout() {
        return R.layout.fragment_turntable_detail;
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected void initViewAndData() {
        mPresenter.getWheelInfo();
    }

    @Override
    public void httpCallback(WheelInfoBean bean) {
        // A non-zero code, missing data or a missing prize list leaves the text as the layout set
        // it.
        if (bean.getCode() != 0 || bean.getData() == null || bean.getData().getWheelPrizeRsps() == null) {
            return;
        }
        // Two prizes produce three lines: the header with rotate times and lottery pool after
        // their labels, then "name  prize元" for each prize.
        StringBuilder text = new StringBuilder();
        text.append("剩余抽奖次数:").append(bean.getData().getRotateTimes())
                .append("  奖池:").append(bean.getData().getLotteryPool()).append('\n');
        for (WheelInfoBean.DataDTO.WheelPrizeRspsDTO prize : bean.getData().getWheelPrizeRsps()) {
            text.append(prize.getName()).append("  ").append(prize.getPrize()).append("元\n");
        }
        tvPrizes.setText(text.toString());
    }

    /**
     * Errors are ignored and any earlier text stays.
     */
    @Override
    public void httpError(String msg) {
    }

    /**
     * Empty because this page never rotates the wheel or asks for its rules.
     */
    @Override
    public void httpWheelRotateCallback(WheelResultBean bean) {
    }

    @Override
    public void httpWheelRuleCallback(WheelRuleBean bean) {
    }
}
