/*
 * Five requests and nine View methods. The user info, box open state, box password and box account
 * requests each have a success and an error method. checkUpdate has only httpUpdateCallback, so
 * this interface carries no update-check failure to the View. setBoxPwd and checkBoxAccount both
 * take a PwdParme, and setting the password replies with a plain BaseModel.
 */
package com.quanelin.myframe.ui.fragment.mine.contract;

import com.quanelin.myframe.base.BaseMvpCallback;
import com.quanelin.myframe.bean.BaseModel;
import com.quanelin.myframe.bean.BoxAccountBean;
import com.quanelin.myframe.bean.CheckUpdateBean;
import com.quanelin.myframe.bean.IsBoxBean;
import com.quanelin.myframe.bean.MerberInfoBean;
import com.quanelin.myframe.bean.parme.PwdParme;

/**
 * Mine tab: user info, safe box password state, setting or checking that password, and the update check.
 */
public interface MineContract {

    interface Presenter {
        void getUserInfo();
        void getBoxIsOpen();
        void checkUpdate();
        void setBoxPwd(PwdParme parme);
        void checkBoxAccount(PwdParme parme);
    }

    interface View extends BaseMvpCallback {
        void httpCallback(MerberInfoBean bean);
        void httpError(String s);
        void httpBoxAccountCallback(BoxAccountBean bean);
        void httpBoxAccountError(String s);
        void httpBoxPwdCallback(BaseModel bean);
        void httpBoxPwdError(String s);
        void httpBoxIsOpenCallback(IsBoxBean bean);
        void httpBoxIsOpenError(String s);
        void httpUpdateCallback(CheckUpdateBean bean);
    }

}
