/*
 * Form for binding a bank card. initViewAndData sends two presenter requests, for the bank list
 * and the bank text, shows a loading dialog, and builds a bottom sheet with a list for choosing a
 * bank. The bank list response fills that list. Picking an item stores the bank's code, name and
 * id and shows the name in bankChoose. The bind button checks four fields and sends a type 1
 * BindCardParme; a success response closes the screen.
 */
package com.quanelin.myframe.ui.activity.withdrawal;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.norratia.hjhsstwo.R;
import com.quanelin.myframe.base.BaseMvpActivity;
import com.quanelin.myframe.bean.BankInfoBean;
import com.quanelin.myframe.bean.BaseModel;
import com.quanelin.myframe.bean.BindTextBean;
import com.quanelin.myframe.bean.parme.BindCardParme;
import com.quanelin.myframe.ui.activity.withdrawal.contract.BindCardContract;
import com.quanelin.myframe.ui.activity.withdrawal.presenter.BindCardPresenter;
import com.quanelin.myframe.ui.adapter.mine.recharge.BankCardAdapter;
import com.quanelin.myframe.ui.widget.XLinearLayoutManager;

import java.util.List;

public class BindCardActivity extends BaseMvpActivity<BindCardPresenter> implements BindCardContract.View {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.head_title)
    TextView headTitle;

    @BindView(R.id.bank_name)
    EditText realName;
    @BindView(R.id.bank_choose)
    TextView bankChoose;
    @BindView(R.id.bank_card)
    EditText bankCard;

    @BindView(R.id.bank_text)
    TextView bankText;

    @BindView(R.id.bank_address)
    EditText bankAddress;
    @BindView(R.id.bing_card)
    TextView bingCard;
    private BottomSheetDialog bottomSheetDialog;

    /**
     * List from the last successful bank list response. An item click indexes into it by position,
     * so it must be the same list the adapter shows.
     */
    private List<BankInfoBean.DataDTO> bankInfoBeanData;

    private BankCardAdapter bankCardAdapter;
    /**
     * bankCode and bank_id are set only by an item click. Until then a submit sends null and 0 for
     * them.
     */
    private String bankCode;
    private String bankName1;
    private View view;
    private RecyclerView recycler_card;
    private int bank_id;

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initViewAndData() {
        headTitle.setText("绑定银行卡");
        mPresenter.getBankList();
        mPresenter.getBankText();
        // One loading dialog covers both requests. Only the bank list callbacks dismiss it;
        // httpBindTextCallback does not.
        dialogShow();
        // The sheet is built before any response arrives, so httpCallback can attach its adapter
        // to recycler_card. Opening the sheet before then shows an empty list.
        view = View.inflate(this, R.layout.dialog_choose_card, null);
        recycler_card = view.findViewById(R.id.recycler_card);
        recycler_card.setLayoutManager(new XLinearLayoutManager(this));
        bottomSheetDialog = new BottomSheetDialog(this);
        bottomSheetDialog.setContentView(view);
    }


    @Override
    protected int getLayout() {
        return R.layout.activity_bindcard;
    }


    @OnClick({R.id.back, R.id.bing_card, R.id.bank_choose})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.bing_card:
                String realname = realName.getText().toString().trim();
                // The bank name sent is whatever text bankChoose shows, which an item click sets.
                String bankChooseText = bankChoose.getText().toString().trim();
                String bank_card = bankCard.getText().toString().trim();
                String bank_address = bankAddress.getText().toString().trim();
                if (TextUtils.isEmpty(realname)) {
                    ToastUtils.showShort(getResources().getString(R.string.qsrndxm));
                    return;
                }
                if (TextUtils.isEmpty(bankChooseText)) {
                    ToastUtils.showShort(getResources().getString(R.string.qxzkhh));
                    return;
                }
                if (TextUtils.isEmpty(bank_card)) {
                    ToastUtils.showShort(getResources().getString(R.string.qsrkhhkh));
                    return;
                }
                if (TextUtils.isEmpty(bank_address)) {
                    ToastUtils.showShort(getResources().getString(R.string.qsrkhhdz));
                    return;
                }
                BindCardParme parme = new BindCardParme();
                parme.setType(1);
                parme.setReal_name(realname);
                parme.setBank_code(bankCode);
                parme.setBank_name(bankChooseText);
                parme.setBank_account(bank_card);
                parme.setBank_address(bank_address);
                parme.setBank_id(bank_id);
                mPresenter.bindCard(parme);
                dialogShow();
                break;
            case R.id.bank_choose:
                bottomSheetDialog.show();
                break;
        }
    }


    @Override
    public void httpError(String error) {
        dialogDismiss();
    }

    @Override
    public void httpCallback(BankInfoBean bean) {
        // Runs for the bank list response. On code 0 it builds the adapter and its click handler;
        // on any other code it shows the server message.
        dialogDismiss();
        if (bean.getCode() == 0) {
            bankInfoBeanData = bean.getData();
            bankCardAdapter = new BankCardAdapter(R.layout.item_card, bankInfoBeanData, this);
            recycler_card.setAdapter(bankCardAdapter);
            bankCardAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // For example, a tap at position 2 takes the third entry's code, name and id.
                    bankCode = bankInfoBeanData.get(position).getBankCode();
                    bankName1 = bankInfoBeanData.get(position).getBankName();
                    bank_id = bankInfoBeanData.get(position).getId();
                    bankChoose.setText(bankName1);
                    // Records the chosen position in the adapter and redraws every row, then
                    // closes the sheet.
                    bankCardAdapter.setClickPosition(position);
                    adapter.notifyDataSetChanged();
                    bottomSheetDialog.dismiss();
                }
            });
        } else {
            ToastUtils.showShort(bean.getMsg());
        }
    }

    @Override
    public void httpBindCardCallback(BaseModel model) {
        dialogDismiss();
        if (model.getCode() == 0) {
            ToastUtils.showShort(getResources().getString(R.string.bdcg));
            // The screen closes only on success. On failure the form stays filled so the user can
            // retry.
            finish();
        } else {
            ToastUtils.showShort(model.getMsg());
        }
    }

    @Override
    public void httpBindCardError(String error) {
        dialogDismiss();
    }

    @Override
    public void httpBindTextCallback(BindTextBean bean) {
        // The text changes only when the code is 0 and data is non-null. Otherwise the view keeps
        // its layout text and no message is shown.
        if (bean.getCode() == 0 && bean.getData() != null) {
            bankText.setText(bean.getData());
        }


    }


}
