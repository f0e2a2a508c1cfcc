/*
 * Host-return message with type code 11 and an isMyeself flag that defaults to false.
 */
package com.quanelin.im.model;

import com.norratia.hjhsstwo.R;
import com.quanelin.myframe.utils.room.QZResourcesUtil;

/**
 * 说明 ：　主播 回来
 */
public class CustomMsgCreaterComeback extends CustomMsg {
    /**
     * Shadows the base text and is transient, so Gson never sends it; this class's getText/setText
     * use this resource string, while the serialized base text stays "".
     */
    private transient String text = QZResourcesUtil.getString(R.string.room_creater_come_back);
    private boolean isMyeself = false;

    public CustomMsgCreaterComeback() {
        setType(11);
    }

    public String getText() {
        return text;
    }

    public boolean isMyeself() {
        return isMyeself;
    }

    public void setMyeself(boolean myeself) {
        isMyeself = myeself;
    }

    public void setText(String text) {
        this.text = text;
    }
}
