/*
 * Five requests, each with a success and an error method on the View. getWithdrawStyle answers
 * through httpStyleCallback with a WithdrawalMoneyBean, and getWithdrawalIsOpen through
 * httpWithdrawalIsOpenCallback with an IsSetPwdBean. setMemberCard, setWithdrawalPass and
 * postWithdrawalApplicatin answer through httpSetCardCallback, httpSetPwdCallback and
 * httpWithdrawalCallback, all three with a plain BaseModel. The password request takes a
 * SettingPwdBean rather than a parameter class.
 */
package com.quanelin.myframe.ui.fragment.mine.contract;

import com.quanelin.myframe.base.BaseMvpCallback;
import com.quanelin.myframe.bean.BaseModel;
import com.quanelin.myframe.bean.IsSetPwdBean;
import com.quanelin.myframe.bean.SettingPwdBean;
import com.quanelin.myframe.bean.WithdrawalMoneyBean;
import com.quanelin.myframe.bean.parme.ReqMemberCardParme;
import com.quanelin.myframe.bean.parme.WithdrawalApplicationParme;

/**
 * The withdraw page: balances and methods, the default method, the withdrawal password and the
 * withdrawal itself; each request has its own callback pair.
 */
public interface WithdrawalSelfContract {

    interface Presenter {
        void postWithdrawalApplicatin(WithdrawalApplicationParme parme);
        void getWithdrawStyle();
        void setMemberCard(ReqMemberCardParme parme);
        void setWithdrawalPass(SettingPwdBean bean);
        void getWithdrawalIsOpen();
    }

    interface View extends BaseMvpCallback {
        void httpStyleCallback(WithdrawalMoneyBean data);
        void httpStyleError(String errorMsg);
        void httpWithdrawalIsOpenCallback(IsSetPwdBean data);
        void httpWithdrawalIsOpenError(String errorMsg);
        void httpSetCardCallback(BaseModel result);
        void httpSetCardError(String errorMsg);
        void httpSetPwdCallback(BaseModel result);
        void httpSetPwdError(String errorMsg);
        void httpWithdrawalCallback(BaseModel result);
        void httpWithdrawalError(String errorMsg);
    }
}
