/*
 * Shows the rules of one lottery in a vertical list. The lottery id arrives through the int
 * constructor and its arguments. initViewAndData sends it in a LotteryOutParme to the presenter,
 * and httpCallback fills the list with a RuleAdapter over the returned items.
 */
package com.quanelin.myframe.ui.fragment.game;

import android.os.Bundle;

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

public class HowToPayFragment extends BaseMvpFragment<HowToPayPresenter> implements HowToPayContract.View {
    @BindView(R.id.rule_recycler)
    RecyclerView ruleRecycler;
    private int lotteryId;

    /**
     * Leaves lotteryId at 0 until onCreate reads back the id that the int constructor put in the
     * arguments; initViewAndData sends it.
     */
    public HowToPayFragment() {

    }

    /**
     * Storing the id in the arguments as well as the field lets onCreate restore it when the
     * system recreates the fragment through the no-argument constructor.
     */
    public HowToPayFragment(int id) {
        this.lotteryId = id;
        Bundle args = new Bundle();
        args.putInt("lotteryId", id);
        setArguments(args);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A fragment that the system recreates gets its arguments back, not its fields.
        if (getArguments() != null) {
            lotteryId = getArguments().getInt("lotteryId");
        }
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
        // A non-zero code leaves the list empty and shows the server message.
        if (bean.getCode() == 0) {
            List<LotteryRuleBean.DataDTO> data = bean.getData();
            RuleAdapter ruleAdapter = new RuleAdapter(R.layout.item_rule, data);
            ruleRecycler.setAdapter(ruleAdapter);
        } else {
            ToastUtils.showShort(bean.getMsg());
        }
    }

    /**
     * Request errors are ignored and the list stays empty.
     */
    @Override
    public void httpError(String error) {

    }
}
