/*
 * Pairs an Alipay binding request, which takes the same BindCardParme as a bank card, with the two
 * outcomes the view receives: a server reply or an error message.
 */
package com.quanelin.myframe.ui.activity.withdrawal.contract;

import com.quanelin.myframe.base.BaseMvpCallback;
import com.quanelin.myframe.bean.BaseModel;
import com.quanelin.myframe.bean.parme.BindCardParme;

/**
 * Binding an Alipay account.
 */
public interface BindAliContract {

    interface Presenter {
        void bindAli(BindCardParme parme);
    }

    interface View extends BaseMvpCallback {
        void httpError(String error);
        void httpCallback(BaseModel model);
    }
}
