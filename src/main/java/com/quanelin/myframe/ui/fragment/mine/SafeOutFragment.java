/*
 * Moves an entered amount out of the safe box and shows the total balance and the box balance. The
 * starting balances are read from the host SafeBoxActivity. The max button copies the shown box
 * balance into the input. The transfer button parses the input, negates it and sends it through
 * the presenter with a progress dialog. httpCallback closes the dialog and, on success, writes the
 * returned balances to this fragment's labels and to the host, then clears the input.
 */
package com.quanelin.myframe.ui.fragment.mine;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.norratia.hjhsstwo.R;
import com.quanelin.myframe.base.BaseMvpFragment;
import com.quanelin.myframe.bean.BoxAccountBean;
import com.quanelin.myframe.bean.parme.BoxParme;
import com.quanelin.myframe.ui.activity.mine.SafeBoxActivity;
import com.quanelin.myframe.ui.fragment.mine.contract.SafeOutContract;
import com.quanelin.myframe.ui.fragment.mine.presenter.SafeOutPresenter;
import com.quanelin.myframe.utils.CommonUtil;

/**
 * 保险柜转出
 */
public class SafeOutFragment extends BaseMvpFragment<SafeOutPresenter> implements SafeOutContract.View {


    @BindView(R.id.out_qbye)
    TextView outQbye;
    @BindView(R.id.out_boxye)
    TextView outBoxye;
    @BindView(R.id.et_money)
    EditText etMoney;
    @BindView(R.id.btn_max)
    TextView btnMax;
    @BindView(R.id.btn_out)
    TextView btnOut;

    /**
     * The host is cached at init so httpCallback can pass the new balances back to it.
     */
    private SafeBoxActivity activity;

    @Override
    protected int getLayout() {
        return R.layout.fragment_safe_out;
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected void initViewAndData() {
        // This cast throws if the fragment is placed in any other activity.
        activity = (SafeBoxActivity) getActivity();
        double box_account = activity.getBox_account();
        double total_account = activity.getTotal_account();
        // outQbye shows the total balance and outBoxye shows the box balance, both formatted by
        // CommonUtil.double2Str.
        outQbye.setText(CommonUtil.double2Str(total_account));
        outBoxye.setText(CommonUtil.double2Str(box_account));
    }

    @Override
    public void httpCallback(BoxAccountBean boxAccountBean) {
        dialogDismiss();
        if (boxAccountBean.getCode() == 0) {
            outQbye.setText(CommonUtil.double2Str(boxAccountBean.getData().getTotal_account()));
            outBoxye.setText(CommonUtil.double2Str(boxAccountBean.getData().getBox_account()));
            // The host's copy of the balances is updated to match the labels here.
            activity.setSafeText(boxAccountBean.getData().getTotal_account(), boxAccountBean.getData().getBox_account());
            // The input is cleared only on success, so a rejected amount remains for another try.
            etMoney.setText("");
        } else {
            ToastUtils.showShort(boxAccountBean.getMsg());
        }
    }

    @Override
    public void httpError(String s) {
        // An error closes the dialog without a message and leaves the balances unchanged.
        dialogDismiss();
    }


    @OnClick({R.id.btn_max, R.id.btn_out})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_max:
                //全部
                etMoney.setText(outBoxye.getText().toString());
                break;
            case R.id.btn_out:
                //转出
                BoxParme parme = new BoxParme();
                String add_account = etMoney.getText().toString().trim();
                // Empty or whitespace-only input stops here with the srje toast, and no request is
                // sent.
                if (TextUtils.isEmpty(add_account)) {
                    ToastUtils.showShort(getResources().getString(R.string.srje));
                    return;
                }
                try {
                    // The parsed amount is negated. Example: "30" is sent as -30.0 through the
                    // same presenter method the transfer-in screen uses with a positive value.
                    parme.setAdd_account(-Double.parseDouble(add_account));
                } catch (NumberFormatException e) {
                    ToastUtils.showShort(getResources().getString(R.string.srje));
                    return;
                }
                mPresenter.safeBoxInto(parme);
                // The dialog is shown after the request is dispatched and is closed in either
                // callback.
                dialogShow();
                break;
        }
    }
}
