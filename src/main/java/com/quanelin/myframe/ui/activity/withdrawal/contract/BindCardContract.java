package com.quanelin.myframe.ui.activity.withdrawal.contract;

import com.quanelin.myframe.base.BaseMvpCallback;
import com.quanelin.myframe.bean.BankInfoBean;
import com.quanelin.myframe.bean.BaseModel;
import com.quanelin.myframe.bean.BindTextBean;
import com.quanelin.myframe.bean.parme.BindCardParme;

/**
 * Binding a withdrawal method (bank card, GoPay, OkPay): the bank list, the notice text and the
 * binding itself.
 */
public interface BindCardContract {

    interface Presenter {
        void bindCard(BindCardParme bindCardParme);
        void getBankList();
        void getBankText();
    }

    /**
     * httpError answers the bank list, the notice text and the binding alike.
     */
    interface View extends BaseMvpCallback {
        void httpError(String error);
        void httpCallback(BankInfoBean bean);
        void httpBindCardCallback(BaseModel model);
        void httpBindCardError(String error);
        void httpBindTextCallback(BindTextBean bean);
    }
}
