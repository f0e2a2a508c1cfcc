package com.quanelin.im;

import com.quanelin.im.model.SignModel;
import com.quanelin.im.model.prame.MsgTest;
import com.quanelin.myframe.base.BaseMvpCallback;
import com.quanelin.myframe.bean.BaseModel;

/**
 * IM sign-in: the user signature for Tencent IM (sign) and the message test call.
 */
public interface IMContract {
    interface View extends BaseMvpCallback {
        void httpCallback(SignModel signModel);

        void httpMsgTestCallback(BaseModel baseModel);

        void httpError(String msg);
    }

    interface Presenter {
        void msgTest(MsgTest test);

        void sign();
    }
}
