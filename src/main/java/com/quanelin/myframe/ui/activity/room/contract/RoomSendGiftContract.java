/*
 * Six presenter requests feed seven view callbacks. Gift and mount lists arrive as RoomGiftInfo
 * through httpCallMountListback or httpCallback. Buying a mount or sending a gift answers with a
 * RoomBalanceModel, and using or receiving a mount answers with a plain BaseModel. pop_prop is the
 * only request taking a RoomSendGiftParme, and mountList takes no parameter.
 */
package com.quanelin.myframe.ui.activity.room.contract;

import com.quanelin.myframe.base.BaseMvpCallback;
import com.quanelin.myframe.bean.BaseModel;
import com.quanelin.myframe.bean.parme.RoomGiftParme;
import com.quanelin.myframe.bean.parme.RoomSendGiftParme;
import com.quanelin.myframe.bean.room.RoomBalanceModel;
import com.quanelin.myframe.bean.room.RoomGiftInfo;

/**
 * The gift panel: gifts and mounts, sending a gift, buying, receiving and using a mount.
 */
public interface RoomSendGiftContract {
    interface View extends BaseMvpCallback {
        void httpCallMountListback(RoomGiftInfo model);

        void httpError(String errorMsg);

        void httpCallbackBugMount(RoomBalanceModel model);

        void httpCallback(RoomGiftInfo model);

        void httpCallbackSend(RoomBalanceModel model);

        void httpCallbackUpdateMount(BaseModel model);

        void httpCallbackReceiveMount(BaseModel model);
    }

    interface Presenter {
        void mountList();

        void buyMount(RoomGiftParme mountBuy);

        void listProp(RoomGiftParme mountBuy);

        void pop_prop(RoomSendGiftParme mountBuy);

        void updateUseMount(RoomGiftParme mountBuy);

        void receiveMount(RoomGiftParme mountBuy);
    }
}
