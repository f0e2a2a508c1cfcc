/*
 * Two requests with separate callbacks: updateUserInfo answers through httpCallback with a
 * BaseModel or httpError, and getMemberInfo through httpMemberCallback with a MerberInfo1Bean or
 * httpMemberError.
 */
package com.quanelin.myframe.ui.activity.mine.contract;

import com.quanelin.myframe.base.BaseMvpCallback;
import com.quanelin.myframe.bean.BaseModel;
import com.quanelin.myframe.bean.MerberInfo1Bean;
import com.quanelin.myframe.bean.parme.UpdateUserParme;

/**
 * Personal data: the profile and editing it.
 */
public interface PersonalDataContract {

    interface Presenter {
        void updateUserInfo(UpdateUserParme mParme);
        void getMemberInfo();
    }

    interface View extends BaseMvpCallback {
        void httpCallback(BaseModel baseModel);
        void httpError(String msg);
        void httpMemberCallback(MerberInfo1Bean merberInfo1Bean);
        void httpMemberError(String msg);
    }

}
