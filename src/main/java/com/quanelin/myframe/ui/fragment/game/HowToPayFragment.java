package com.quanelin.myframe.ui.fragment.game;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.norratia.hjhsstwo.R;
import com.quanelin.myframe.base.BaseMvpFragment;
import com.quanelin.myframe.bean.LotteryRuleBean;
import com.quanelin.myframe.bean.parme.LotteryOutParme;
import com.quanelin.myframe.ui.adapter.game.RuleAdapter;
import com.quanelin.myframe.ui.fragment.game.contract.HowToPayContract;
import com.quanelin.myframe.ui.fragment.game.presenter.HowToPayPresenter;

import java.util.List;

/**
 * Shows the play rules for one lottery, requested by lotteryId.
 */
public class HowToPayFragment extends BaseMvpFragment<HowToPayPresenter> implements HowToPayContract.View {
    @BindView(R.id.rule_recycler)
    RecyclerView ruleRecycler;
    private int lotteryId;

    /**
     * Leaves lotteryId at 0. Only the int constructor sets the id that initViewAndData sends.
     */
    public HowToPayFragment() {

    }

    public HowToPayFragment(int id) {
        this.lotteryId = id;
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_howtopay;
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected void initViewAndData() {
        LotteryOutParme lotteryOutParme = new LotteryOutParme();
        lotteryOutParme.setId(lotteryId);
        ruleRecycler.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        mPresenter.lotteryRule(lotteryOutParme);

    }

    @Override
    public void httpCallback(LotteryRuleBean bean) {
        // Code 0 fills the list with the returned rules, and any other code shows the server
        // message.
        if (bean.getCode() == 0) {
            List<LotteryRuleBean.DataDTO> data = bean.getData();
            RuleAdapter ruleAdapter = new RuleAdapter(R.layout.item_rule, data);
            ruleRecycler.setAdapter(ruleAdapter);
        } else {
            ToastUtils.showShort(bean.getMsg());
        }
    }

    @Override
    public void httpError(String error) {

    }
}
