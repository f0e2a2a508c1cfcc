package com.quanelin.im.model;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.quanelin.im.constant.RoomConstant;
import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMCustomElem;
import com.tencent.imsdk.TIMElem;
import com.tencent.imsdk.TIMMessage;

import java.nio.charset.StandardCharsets;

/**
 * MsgModel of a Tencent IM message. When asked to parse, it reads the JSON of the message's
 * custom element, picks the CustomMsg class by its "type" through RoomConstant.mapCustomMsgClass
 * and hands the decoded message to setCustomMsg (which posts it to the room).
 */
public class TIMMsgModel extends MsgModel {
    private TIMMessage timMessage;
    private final boolean parse;

    /**
     * Wraps a message without decoding it (a message built here to be sent).
     */
    public TIMMsgModel(TIMMessage msg) {
        this(msg, false);
    }

    /**
     * @param parse true for a received message: its custom payload is decoded and posted.
     */
    public TIMMsgModel(TIMMessage msg, boolean parse) {
        this.parse = parse;
        setTimMessage(msg);
    }

    public TIMMessage getTimMessage() {
        return timMessage;
    }

    @Override
    public void setTimMessage(TIMMessage message) {
        this.timMessage = message;
        if (message == null) {
            return;
        }
        setTimestamp(message.timestamp());
        setSelf(message.isSelf());
        TIMConversation conversation = message.getConversation();
        if (conversation != null) {
            setConversationPeer(conversation.getPeer());
        }
        if (parse) {
            CustomMsg customMsg = parseCustomMsg(message);
            if (customMsg != null) {
                // The group the message came in is what the room compares with its own group.
                customMsg.setConversationtPeer(getConversationPeer());
                setCustomMsg(customMsg);
            }
        }
    }

    /**
     * The first custom element whose "type" has a class in RoomConstant, decoded; null when the
     * message holds none (plain text) or its JSON can't be read.
     */
    public static CustomMsg parseCustomMsg(TIMMessage message) {
        for (int i = 0; i < message.getElementCount(); i++) {
            TIMElem elem = message.getElement(i);
            if (!(elem instanceof TIMCustomElem)) {
                continue;
            }
            byte[] data = ((TIMCustomElem) elem).getData();
            if (data == null) {
                continue;
            }
            try {
                String json = new String(data, StandardCharsets.UTF_8);
                JsonObject object = JsonParser.parseString(json).getAsJsonObject();
                if (!object.has("type")) {
                    continue;
                }
                int type = object.get("type").getAsInt();
                Class<? extends ICustomMsg> clazz = RoomConstant.mapCustomMsgClass.get(type);
                if (clazz == null || !CustomMsg.class.isAssignableFrom(clazz)) {
                    continue;
                }
                return (CustomMsg) new Gson().fromJson(object, clazz);
            } catch (RuntimeException e) {
                e.printStackTrace();
            }
        }
        return null;
    }
}
