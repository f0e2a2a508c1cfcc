/*
 * Lists the user's bound withdrawal cards and offers rows for binding a card, GoPay or OkPay. Each
 * onResume asks the presenter for the bind data, so returning from a bind screen reloads the list.
 * httpCallback installs a new adapter, shows or hides the GoPay and OkPay rows, and remembers
 * their bank ids for later clicks. A child click in a list item requests cancellation of that
 * card, and a successful cancel requests the list again. Each result callback dismisses the
 * loading dialog first.
 */
package com.quanelin.myframe.ui.fragment.mine;

import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.norratia.hjhsstwo.R;
import com.quanelin.myframe.base.BaseMvpFragment;
import com.quanelin.myframe.bean.BaseModel;
import com.quanelin.myframe.bean.WithdrawalMoneyBean;
import com.quanelin.myframe.bean.parme.GameIdParme;
import com.quanelin.myframe.ui.activity.withdrawal.BindCardActivity;
import com.quanelin.myframe.ui.activity.withdrawal.BindGoPayActivity;
import com.quanelin.myframe.ui.activity.withdrawal.BindOkPayActivity;
import com.quanelin.myframe.ui.adapter.mine.withdrawal.WithdrawalCardAdapter;
import com.quanelin.myframe.ui.fragment.mine.contract.WithdrawalCardContract;
import com.quanelin.myframe.ui.fragment.mine.presenter.WithdrawalCardPresenter;
import com.quanelin.myframe.ui.widget.XLinearLayoutManager;

import java.util.List;

public class WithdrawalCardFragment extends BaseMvpFragment<WithdrawalCardPresenter> implements WithdrawalCardContract.View {

    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.bing_card)
    RelativeLayout bingCard;
    @BindView(R.id.bing_gopay)
    RelativeLayout bing_gopay;
    @BindView(R.id.bing_okpay)
    RelativeLayout bing_okpay;
    /**
     * Reused for each cancel request; only its id is replaced.
     */
    private GameIdParme gameIdParme;
    /**
     * These bank ids come from the last successful response. They stay 0 until a response shows
     * the matching row, and they keep their old value when a later response hides it.
     */
    private int okpayBankId, gopayBankId;
    @Override
    protected int getLayout() {
        return R.layout.fragment_withdrawal_card;
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected void initViewAndData() {
        gameIdParme = new GameIdParme();
        recycler.setLayoutManager(new XLinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
    }

    @Override
    public void onResume() {
        super.onResume();
        // This runs on every resume, not just the first, so the list reflects binds made in the
        // activities opened from onClick.
        mPresenter.getBindManager();
        dialogShow();

    }

    @OnClick({R.id.bing_card, R.id.bing_gopay, R.id.bing_okpay})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.bing_card:
                startActivity(new Intent(getActivity(), BindCardActivity.class));
                break;
            case R.id.bing_gopay: // 绑定gopay页
                Intent intent = new Intent(getActivity(), BindGoPayActivity.class);
                // Passes the GoPay bank id saved by httpCallback to the bind screen.
                intent.putExtra("gopayBankId", gopayBankId);
                startActivity(intent);
                break;
            case R.id.bing_okpay: // 绑定okpay页
                Intent intent2 = new Intent(getActivity(), BindOkPayActivity.class);
                intent2.putExtra("okpayBankId", okpayBankId);
                startActivity(intent2);
                break;
        }
    }

    @Override
    public void httpError(String error) {
        dialogDismiss();
    }

    @Override
    public void httpCallback(WithdrawalMoneyBean withdrawalMoneyBean) {
        dialogDismiss();
        if (withdrawalMoneyBean.getCode() == 0) {
            List<WithdrawalMoneyBean.DataDTO.ResultListDTO> banks = withdrawalMoneyBean.getData().getResultList();
            WithdrawalCardAdapter adapter = new WithdrawalCardAdapter(R.layout.item_withdrawal_card, banks, getActivity());
            recycler.setAdapter(adapter);

            // The string "0" means show the row. Calling equals on the constant means a null flag
            // hides the row instead of throwing.
            if ("0".equals(withdrawalMoneyBean.getData().getIsDisplayGopay())) {
                bing_gopay.setVisibility(View.VISIBLE);
                gopayBankId = withdrawalMoneyBean.getData().getGopayBankId();
            } else {
                bing_gopay.setVisibility(View.GONE);
            }
            if ("0".equals(withdrawalMoneyBean.getData().getIsDisplayOkpay())) {
                bing_okpay.setVisibility(View.VISIBLE);
                okpayBankId = withdrawalMoneyBean.getData().getOkpayBankId();
            } else {
                bing_okpay.setVisibility(View.GONE);
            }


            // The listener captures this response's banks list, so position indexes the same data
            // the adapter was built with. Any child click the adapter reports starts a cancel for
            // that item.
            adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    // Only the item's id string is sent; the shared gameIdParme is overwritten
                    // each time.
                    String id = banks.get(position).getId();
                    gameIdParme.setId(id);
                    mPresenter.cancelBindCard(gameIdParme);
                    dialogShow();
                }
            });
        } else {
            // A nonzero code only shows the message; the current adapter and row visibility stay
            // as they were.
            ToastUtils.showShort(withdrawalMoneyBean.getMsg());
        }
    }


    @Override
    public void httpCancelCardCallback(BaseModel baseModel) {
        dialogDismiss();
        if (baseModel.getCode() == 0) {
            // A successful cancel reloads the list from the presenter, and the new list arrives
            // through httpCallback.
            mPresenter.getBindManager();
            ToastUtils.showShort(baseModel.getMsg());
        } else {
            ToastUtils.showShort(baseModel.getMsg());
        }
    }

    @Override
    public void httpCancelCardError(String error) {
        dialogDismiss();
    }
}
