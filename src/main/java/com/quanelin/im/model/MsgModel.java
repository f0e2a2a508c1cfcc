package com.quanelin.im.model;

import com.quanelin.im.event.EventCustomMsg;
import com.tencent.imsdk.TIMMessage;

import org.greenrobot.eventbus.EventBus;

/**
 * Base for one IM message in the app. setCustomMsg records the message's type and, for most types,
 * also posts the message on the default EventBus.
 */
public abstract class MsgModel {
    private long timestamp;
    private String timestampFormat;
    private String conversationtPeer;
    /**
     * -1 means no custom message type has been recorded. setCustomMsg(null) leaves this at -1 or
     * at whatever value it already held.
     */
    private int customMsgType = -1;
    private boolean isSelf = false;
    private boolean isMyself = false;
    private long unreadNum;
    private CustomMsg customMsg;
    /**
     * Both conversationType and status start at Invalid until a caller sets them.
     */
    private ConversationType conversationType = ConversationType.Invalid;
    private MsgStatus status = MsgStatus.Invalid;
    private CustomMsgCaipiao.DataBean dataBean;

    /**
     * Subclasses fill this model from a Tencent IM message.
     */
    public abstract void setTimMessage(TIMMessage message);

    public ConversationType getConversationType() {
        return conversationType;
    }

    public void setConversationType(ConversationType conversationType) {
        this.conversationType = conversationType;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public String getTimestampFormat() {
        return timestampFormat;
    }

    public void setTimestampFormat(String timestampFormat) {
        this.timestampFormat = timestampFormat;
    }

    /**
     * Never returns null. A null peer is replaced by "" and stored, so getConversationtPeer also
     * returns "" after this has been called.
     */
    public String getConversationPeer() {
        if (conversationtPeer == null) {
            conversationtPeer = "";
        }
        return conversationtPeer;
    }

    public void setConversationPeer(String peer) {
        conversationtPeer = peer;
    }

    /**
     * Raw accessor for the same field as getConversationPeer; unlike that method, this one can
     * return null.
     */
    public String getConversationtPeer() {
        return conversationtPeer;
    }

    public void setConversationtPeer(String conversationtPeer) {
        this.conversationtPeer = conversationtPeer;
    }

    public int getCustomMsgType() {
        return customMsgType;
    }

    public void setCustomMsgType(int customMsgType) {
        this.customMsgType = customMsgType;
    }

    public boolean isSelf() {
        return isSelf;
    }

    public void setSelf(boolean self) {
        isSelf = self;
    }

    public boolean isMyself() {
        return isMyself;
    }

    public void setMyself(boolean myself) {
        isMyself = myself;
    }

    public long getUnreadNum() {
        return unreadNum;
    }

    public void setUnreadNum(long unreadNum) {
        this.unreadNum = unreadNum;
    }

    public CustomMsg getCustomMsg() {
        return customMsg;
    }

    /**
     * The field is assigned before the switch because case 107 reads it back through
     * getCustomMsgViewerJoin.
     */
    public void setCustomMsg(CustomMsg customMsg) {
        this.customMsg = customMsg;

        EventCustomMsg event = new EventCustomMsg();

        if (customMsg != null) {

            // The raw type is recorded before the switch. Types missing from the switch therefore
            // keep their own number but post no event.
            int type = customMsg.getType();
            setCustomMsgType(type);

            switch (type) {
                case 0:
                    setCustomMsgType(0);
                    event.msg = customMsg;
                    EventBus.getDefault().post(event);
                    break;
                case 1:
                    setCustomMsgType(1);
                    event.msg = customMsg;
                    EventBus.getDefault().post(event);
                    break;
                case 2:
                    setCustomMsgType(2);
                    event.msg = customMsg;
                    EventBus.getDefault().post(event);
                    break;
                case 4:
                    setCustomMsgType(4);
                    event.msg = customMsg;
                    EventBus.getDefault().post(event);
                    break;
                case 14:
                    setCustomMsgType(14);
                    event.msg = customMsg;
                    EventBus.getDefault().post(event);
                    break;
                case 20:
                    setCustomMsgType(20);
                    event.msg = customMsg;
                    EventBus.getDefault().post(event);
                    break;
                case 40:
                    setCustomMsgType(40);
                    event.msg = customMsg;
                    EventBus.getDefault().post(event);
                    break;
                case 205:
                    setCustomMsgType(205);
                    event.msg = customMsg;
                    EventBus.getDefault().post(event);
                    break;
                case 7:
                    setCustomMsgType(7);
                    event.msg = customMsg;
                    EventBus.getDefault().post(event);
                    break;
                // Types 8, 10, 11, 80 and 81 only record the type; no event is posted for them.
                case 8:
                    setCustomMsgType(8);
                    break;
                case 10:
                    setCustomMsgType(10);
                    break;
                case 11:
                    setCustomMsgType(11);
                    break;
                case 80:
                    setCustomMsgType(80);
                    break;
                case 81:
                    setCustomMsgType(81);
                    break;
                case 101:
                    setCustomMsgType(101);
                    event.msg = customMsg;
                    EventBus.getDefault().post(event);
                    break;
                case 102:
                    setCustomMsgType(102);
                    event.msg = customMsg;
                    EventBus.getDefault().post(event);
                    break;
                case 103:
                    setCustomMsgType(103);
                    event.msg = customMsg;
                    EventBus.getDefault().post(event);
                    break;
                case 104:
                    setCustomMsgType(104);
                    event.msg = customMsg;
                    EventBus.getDefault().post(event);
                    break;
                case 105:
                    setCustomMsgType(105);
                    event.msg = customMsg;
                    EventBus.getDefault().post(event);
                    break;
                case 106:
                    setCustomMsgType(106);
                    event.msg = customMsg;
                    EventBus.getDefault().post(event);
                    break;
                case 107:
                    // a joining viewer with a guard type is shown as type 22
                    CustomMsgViewerJoin msgViewerJoin = getCustomMsgViewerJoin();
                    if (msgViewerJoin.getSender().getGuardType() != 0) {
                        setCustomMsgType(22);
                    } else {
                        setCustomMsgType(107);
                    }
                    // The posted message is the same object that was passed in. Only this model's
                    // customMsgType can change to 22.
                    event.msg = customMsg;
                    EventBus.getDefault().post(event);
                    break;
                case 108:
                    setCustomMsgType(108);
                    event.msg = customMsg;
                    EventBus.getDefault().post(event);
                    break;
                case 200:
                    setCustomMsgType(200);
                    event.msg = customMsg;
                    EventBus.getDefault().post(event);
                    break;
                case 201:
                    setCustomMsgType(201);
                    event.msg = customMsg;
                    EventBus.getDefault().post(event);
                    break;
                case 202:
                    setCustomMsgType(202);
                    event.msg = customMsg;
                    EventBus.getDefault().post(event);
                    break;
                case 203:
                case 204:
                    event.msg = customMsg;
                    EventBus.getDefault().post(event);
                    break;
                default:
                    break;
            }
        }

    }

    /**
     * Each typed getter below casts the stored message where it returns it. Because the
     * cast in getCustomMsgReal is erased, a stored message of another type throws
     * ClassCastException here, outside that method's try block. When no message is stored, these
     * getters return null.
     */
    public CaipiaoBulletin getCaipiaoBulletin() {
        return getCustomMsgReal();
    }

    public ModelReduGengxin getModelReduGengxin() {
        return getCustomMsgReal();
    }

    public CustomMsgViewerJoin getCustomMsgViewerJoin() {
        return getCustomMsgReal();
    }

    public CustomMsgGift getCustomMsgGift() {
        return getCustomMsgReal();
    }

    public CustomMsgLargeGift getCustomMsgLargeGift() {
        return getCustomMsgReal();
    }

    public CustomMsgPopMsg getCustomMsgPopMsg() {
        return getCustomMsgReal();
    }

    public CustomMsgLiveStopped getCustomMsgLiveStopped() {
        return getCustomMsgReal();
    }

    public CustomMsgCaipiao getCustomMsgCaipiao() {
        return getCustomMsgReal();
    }

    public CustomMsgStopLive getCustomMsgStopLive() {
        return getCustomMsgReal();
    }

    public CustomMsgEndVideo getCustomMsgEndVideo() {
        return getCustomMsgReal();
    }

    public CustomMsgCreaterLeave getCustomMsgCreaterLeave() {
        return getCustomMsgReal();
    }

    public CustomMsgCreaterComeback getCustomMsgCreaterComeback() {
        return getCustomMsgReal();

    }

    public CustomMsgBuyGuardianSuccess getCustomMsgBuyGuardianSuccess() {


        return getCustomMsgReal();
    }

    public CustomMsgOpenGuardSuccess getCustomOpenGuardSuccess() {
        return getCustomMsgReal();
    }

    public CustomMsgData getCustomMsgData() {
        return getCustomMsgReal();
    }

    public CustomMsgRedEnvelope getCustomMsgRedEnvelope() {
        return getCustomMsgReal();
    }

    public CustomMsgViewerQuit getCustomMsgViewerQuit() {
        return getCustomMsgReal();
    }

    public GiftBulletin getGiftBulletin() {
        return getCustomMsgReal();
    }

    /**
     * The (T) cast is unchecked and erased, so it cannot fail inside this method and the catch
     * never sees a type mismatch. The result is null only when no custom message is set.
     */
    public <T extends ICustomMsg> T getCustomMsgReal() {
        try {
            ICustomMsg real = getCustomMsg();
            return (T) real;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public MsgStatus getStatus() {
        return status;
    }

    public void setStatus(MsgStatus status) {
        this.status = status;
    }

    /**
     * Kept separately from customMsg; setCustomMsg neither reads nor changes it.
     */
    public void setDataBean(CustomMsgCaipiao.DataBean dataBean) {
        this.dataBean = dataBean;
    }

    public CustomMsgCaipiao.DataBean getDataBean() {
        return dataBean;
    }

}
