/*
 * Models one chat message: a subclass fills it from a TIMMessage through setTimMessage, and it
 * keeps the conversation peer, timestamps, ownership flags, unread count, send status and an
 * optional custom payload. setCustomMsg stores the payload, records its type in customMsgType, and
 * for most types posts an EventCustomMsg on the default EventBus. The typed getters read the
 * stored payload back as concrete message classes through getCustomMsgReal. A payload must be set
 * before the typed getters are used, and customMsgType stays -1 until then.
 */
package com.quanelin.im.model;

import com.quanelin.im.constant.RoomConstant;
import com.quanelin.im.event.EventCustomMsg;
import com.tencent.imsdk.TIMMessage;

import org.greenrobot.eventbus.EventBus;

public abstract class MsgModel {
    /**
     * timestamp and timestampFormat are stored separately, and setTimestamp does not refresh the
     * formatted string, so a caller must set both.
     */
    private long timestamp;
    private String timestampFormat;
    private String conversationtPeer;
    /**
     * -1 means no payload has been classified yet; a later null payload leaves the previous value
     * in place rather than resetting it.
     */
    private int customMsgType = -1;
    /**
     * isSelf and isMyself are separate flags with separate setters, and nothing here keeps them in
     * step.
     */
    private boolean isSelf = false;
    private boolean isMyself = false;
    private long unreadNum;
    private CustomMsg customMsg;
    /**
     * Both enums start at Invalid, so a model that has not yet been filled reports Invalid rather
     * than null.
     */
    private ConversationType conversationType = ConversationType.Invalid;
    private MsgStatus status = MsgStatus.Invalid;
    /**
     * Set only through setDataBean and never derived from customMsg, even when the stored payload
     * is a CustomMsgCaipiao.
     */
    private CustomMsgCaipiao.DataBean dataBean;

    /**
     * Nothing in this class calls this, so the subclass decides whether it calls setCustomMsg and
     * in what order.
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
     * Writes "" into the field itself when it is null, so after one call getConversationtPeer also
     * returns "" instead of null.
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
     * Reads the same field as getConversationPeer but returns it raw, so it can return null.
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
     * The type is copied into customMsgType before the switch, so type values the switch does not
     * list are still recorded; the switch then only decides whether the message is announced.
     */
    public void setCustomMsg(CustomMsg customMsg) {
        this.customMsg = customMsg;

        // A new event object is built on every call, even when the payload is null or its type is
        // not posted.
        EventCustomMsg event = new EventCustomMsg();

        // On null, customMsg is cleared, customMsgType keeps its old value, and no event is
        // posted.
        if (customMsg != null) {

            int type = customMsg.getType();
            setCustomMsgType(type);

            // Most cases set the same type again and post the event with the payload attached; the
            // unlisted types reach the default branch and are not posted.
            switch (type) {
                case RoomConstant.CustomMsgType.MSG_TEXT:
                    setCustomMsgType(RoomConstant.CustomMsgType.MSG_TEXT);
                    event.msg = customMsg;
                    EventBus.getDefault().post(event);
                    break;
                case RoomConstant.CustomMsgType.MSG_GIFT:
                    setCustomMsgType(RoomConstant.CustomMsgType.MSG_GIFT);
                    event.msg = customMsg;
                    EventBus.getDefault().post(event);
                    break;
                case RoomConstant.CustomMsgType.MSG_POP_MSG:
                    setCustomMsgType(RoomConstant.CustomMsgType.MSG_POP_MSG);
                    event.msg = customMsg;
                    EventBus.getDefault().post(event);
                    break;
                case RoomConstant.CustomMsgType.MSG_FORBID_SEND_MSG:
                    setCustomMsgType(RoomConstant.CustomMsgType.MSG_FORBID_SEND_MSG);
                    event.msg = customMsg;
                    EventBus.getDefault().post(event);
                    break;
                case RoomConstant.CustomMsgType.MSG_SYSTEM_MSG:
                    setCustomMsgType(RoomConstant.CustomMsgType.MSG_SYSTEM_MSG);
                    event.msg = customMsg;
                    EventBus.getDefault().post(event);
                    break;
                case RoomConstant.CustomMsgType.MSG_PRIVATE_TEXT:
                    setCustomMsgType(RoomConstant.CustomMsgType.MSG_PRIVATE_TEXT);
                    event.msg = customMsg;
                    EventBus.getDefault().post(event);
                    break;
                case RoomConstant.CustomMsgType.MSG_START_PAY_MODE:
                    setCustomMsgType(RoomConstant.CustomMsgType.MSG_START_PAY_MODE);
                    event.msg = customMsg;
                    EventBus.getDefault().post(event);
                    break;
                case RoomConstant.CustomMsgType.MSG_ROOM_WHEEL_CARD_EXIT:
                    setCustomMsgType(RoomConstant.CustomMsgType.MSG_ROOM_WHEEL_CARD_EXIT);
                    event.msg = customMsg;
                    EventBus.getDefault().post(event);
                    break;
                case RoomConstant.CustomMsgType.MSG_END_VIDEO:
                    setCustomMsgType(RoomConstant.CustomMsgType.MSG_END_VIDEO);
                    event.msg = customMsg;
                    EventBus.getDefault().post(event);
                    break;
                // MSG_RED_ENVELOPE, MSG_CREATER_LEAVE, MSG_CREATER_COME_BACK,
                // MSG_BUY_GUARDIAN_SUCCESS and MSG_OPEN_GUARD_SUCCESS are classified but not
                // posted, so EventCustomMsg subscribers never receive them; code that reacts to
                // them must read customMsgType from this model.
                case RoomConstant.CustomMsgType.MSG_RED_ENVELOPE:
                    setCustomMsgType(RoomConstant.CustomMsgType.MSG_RED_ENVELOPE);
                    break;
                case RoomConstant.CustomMsgType.MSG_CREATER_LEAVE:
                    setCustomMsgType(RoomConstant.CustomMsgType.MSG_CREATER_LEAVE);
                    break;
                case RoomConstant.CustomMsgType.MSG_CREATER_COME_BACK:
                    setCustomMsgType(RoomConstant.CustomMsgType.MSG_CREATER_COME_BACK);
                    break;
                case RoomConstant.CustomMsgType.MSG_BUY_GUARDIAN_SUCCESS:
                    setCustomMsgType(RoomConstant.CustomMsgType.MSG_BUY_GUARDIAN_SUCCESS);
                    break;
                case RoomConstant.CustomMsgType.MSG_OPEN_GUARD_SUCCESS:
                    setCustomMsgType(RoomConstant.CustomMsgType.MSG_OPEN_GUARD_SUCCESS);
                    break;
                case RoomConstant.CustomMsgType.MSG_CAIPIAO_ONE:
                    setCustomMsgType(RoomConstant.CustomMsgType.MSG_CAIPIAO_ONE);
                    event.msg = customMsg;
                    EventBus.getDefault().post(event);
                    break;
                case RoomConstant.CustomMsgType.MSG_HOT_TOP:
                    setCustomMsgType(RoomConstant.CustomMsgType.MSG_HOT_TOP);
                    event.msg = customMsg;
                    EventBus.getDefault().post(event);
                    break;
                case RoomConstant.CustomMsgType.MSG_CAIPIAO_BULLETIN:
                    setCustomMsgType(RoomConstant.CustomMsgType.MSG_CAIPIAO_BULLETIN);
                    event.msg = customMsg;
                    EventBus.getDefault().post(event);
                    break;
                case RoomConstant.CustomMsgType.MSG_GIFT_BUTTETIN:
                    setCustomMsgType(RoomConstant.CustomMsgType.MSG_GIFT_BUTTETIN);
                    event.msg = customMsg;
                    EventBus.getDefault().post(event);
                    break;
                case RoomConstant.CustomMsgType.MSG_MUTE:
                    setCustomMsgType(RoomConstant.CustomMsgType.MSG_MUTE);
                    event.msg = customMsg;
                    EventBus.getDefault().post(event);
                    break;
                case RoomConstant.CustomMsgType.MSG_GUARD:
                    setCustomMsgType(RoomConstant.CustomMsgType.MSG_GUARD);
                    event.msg = customMsg;
                    EventBus.getDefault().post(event);
                    break;
                // Requires the stored payload to be a CustomMsgViewerJoin with a non-null sender,
                // because neither the cast in getCustomMsgViewerJoin nor the getSender call is
                // guarded.
                case RoomConstant.CustomMsgType.MSG_VIEWER_JOIN:
                    // a joining viewer with a guard type is shown as type 22
                    CustomMsgViewerJoin msgViewerJoin = getCustomMsgViewerJoin();
                    // A guard type of 0 keeps MSG_VIEWER_JOIN, and any other value, negative
                    // included, switches to MSG_GUARD_VIEWER_JOIN; the event is posted in both
                    // branches.
                    if (msgViewerJoin.getSender().getGuardType() != 0) {
                        setCustomMsgType(RoomConstant.CustomMsgType.MSG_GUARD_VIEWER_JOIN);
                    } else {
                        setCustomMsgType(RoomConstant.CustomMsgType.MSG_VIEWER_JOIN);
                    }
                    event.msg = customMsg;
                    EventBus.getDefault().post(event);
                    break;
                case RoomConstant.CustomMsgType.MSG_ROOM_MSG:
                    setCustomMsgType(RoomConstant.CustomMsgType.MSG_ROOM_MSG);
                    event.msg = customMsg;
                    EventBus.getDefault().post(event);
                    break;
                case RoomConstant.CustomMsgType.MSG_ROOM_WHEEL:
                    setCustomMsgType(RoomConstant.CustomMsgType.MSG_ROOM_WHEEL);
                    event.msg = customMsg;
                    EventBus.getDefault().post(event);
                    break;
                case RoomConstant.CustomMsgType.MSG_ROOM_WHEEL_CARD:
                    setCustomMsgType(RoomConstant.CustomMsgType.MSG_ROOM_WHEEL_CARD);
                    event.msg = customMsg;
                    EventBus.getDefault().post(event);
                    break;
                case RoomConstant.CustomMsgType.MSG_ROOM_WHEEL_CARD_STARTGAME:
                    setCustomMsgType(RoomConstant.CustomMsgType.MSG_ROOM_WHEEL_CARD_STARTGAME);
                    event.msg = customMsg;
                    EventBus.getDefault().post(event);
                    break;
                // These two types are posted with no case-specific set, because customMsgType
                // already holds the value stored before the switch.
                case RoomConstant.CustomMsgType.MSG_ROOM_WHEEL_CARD_LOOKANDPOOL:
                case RoomConstant.CustomMsgType.MSG_ROOM_WHEEL_CARD_LOTTERYAOPEN:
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
     * T is taken from the caller's target type, so "CustomMsgGift g = model.getCustomMsgReal();"
     * picks CustomMsgGift, and the typed getters above fix T through their return types.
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

    /**
     * Defaults to Invalid, and only setStatus changes it, so the caller must report sending
     * progress.
     */
    public MsgStatus getStatus() {
        return status;
    }

    public void setStatus(MsgStatus status) {
        this.status = status;
    }

    public void setDataBean(CustomMsgCaipiao.DataBean dataBean) {
        this.dataBean = dataBean;
    }

    public CustomMsgCaipiao.DataBean getDataBean() {
        return dataBean;
    }

}
