/*
 * Base class for custom chat messages: many subclasses fix an integer type code in their
 * constructor and add fields, and parseToTIMMessage turns the whole object into JSON packed as one
 * custom element of a Tencent IM TIMMessage. parseToMsgModel then wraps that message in a
 * TIMMsgModel. String fields default to empty strings and sender to a new UserModel, so a fresh
 * message has non-null values for this class's fields.
 */
package com.quanelin.im.model;

import com.google.gson.GsonBuilder;
import com.tencent.imsdk.TIMCustomElem;
import com.tencent.imsdk.TIMMessage;

import java.io.Serializable;

/**
 * 说明 ：　自定义消息类型:　基类
 */
public class CustomMsg implements ICustomMsg, Serializable {

    /**
     * Backing field for both accessor pairs: getTo_user_id/setTo_user_id and getUser_id/setUser_id
     * all read or write this one value.
     */
    private String to_user_id = "";//冗余key
    /**
     * Default 0 is also the code CustomMsgText sets, so a message whose type is never changed
     * carries the same code as a text message.
     */
    private int type = 0;
    private UserModel sender = new UserModel();
    private String deviceType = "";//iOS, Android, Mac, Web
    //文本字段
    private String text = "";

    //本人信息
    private String userinfomat = "";
    private String room_id = "";
    private String desc = "";
    private String desc2 = "";
    private long systemtime = 0;
    private String conversationtPeer = "";

    private int guardType = 0;//守护类型
    private int officer = 0;  //是否官方 财神
    public CustomMsg() {

    }

    public String getConversationtPeer() {
        return conversationtPeer;
    }

    public String getDesc() {
        return desc;
    }

    public String getDesc2() {
        return desc2;
    }


    public String getDeviceType() {
        return deviceType;
    }

    public int getGuardType() {
        return guardType;
    }

    public int getOfficer() {
        return officer;
    }

    public String getRoom_id() {
        return room_id;
    }

    public UserModel getSender() {
        return sender;
    }

    public long getSystemtime() {
        return systemtime;
    }

    public String getText() {
        return text;
    }

    public String getTo_user_id() {
        return to_user_id;
    }

    public int getType() {
        return type;
    }

    /**
     * Alias of getTo_user_id; there is no separate user_id field.
     */
    public String getUser_id() {
        return to_user_id;
    }

    public String getUserinfomat() {
        return userinfomat;
    }

    /**
     * Serializes this object into a new TIMMessage and wraps it; if serialization failed, the null
     * returned by parseToTIMMessage is what TIMMsgModel receives.
     */
    @Override
    public MsgModel parseToMsgModel() {
        TIMMessage msg = parseToTIMMessage();
        return new TIMMsgModel(msg);
    }

    @Override
    public MsgModel parseToMsgModel(TIMMessage TIMmsg) {
        return new TIMMsgModel(TIMmsg);
    }

    /**
     * Returns null instead of throwing when any step fails, because the catch only prints the
     * stack trace; callers need a null check.
     */
    @Override
    public TIMMessage parseToTIMMessage() {
        TIMMessage msg = null;
        try {
            // toJson(this) uses the runtime class, so subclass fields are written together with
            // these base fields; transient fields are skipped and null fields are left out by
            // default.
            String json = new GsonBuilder().create().toJson(this);
            // UTF-8 bytes, so Chinese text becomes multi-byte sequences; the receiving side has to
            // decode with UTF-8 as well or the text is garbled.
            byte[] data = json.getBytes("UTF-8");
            TIMCustomElem elem = new TIMCustomElem();
            elem.setData(data);
            msg = new TIMMessage();
            msg.addElement(elem);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return msg;
    }

    public void setConversationtPeer(String conversationtPeer) {
        this.conversationtPeer = conversationtPeer;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setDesc2(String desc2) {
        this.desc2 = desc2;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public void setGuardType(int guardType) {
        this.guardType = guardType;
    }

    public void setOfficer(int officer) {
        this.officer = officer;
    }

    public void setRoom_id(String room_id) {
        this.room_id = room_id;
    }

    public void setSender(UserModel sender) {
        this.sender = sender;
    }

    public void setSystemtime(long systemtime) {
        this.systemtime = systemtime;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setTo_user_id(String user_id) {
        this.to_user_id = user_id;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Alias of setTo_user_id; writes the same field.
     */
    public void setUser_id(String user_id) {
        this.to_user_id = user_id;
    }

    public void setUserinfomat(String userinfomat) {
        this.userinfomat = userinfomat;
    }
}
