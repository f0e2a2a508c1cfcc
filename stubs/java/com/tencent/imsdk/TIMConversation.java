// Stand-in for the Tencent IM SDK (com.tencent.imsdk.TIMConversation): a conversation with a peer
// (a user, or a group by its id). Sending to a group hands the message to IMStandIn, which
// delivers it to the group's members in this process other than the sender, as the SDK does.
package com.tencent.imsdk;

public class TIMConversation {
    private final TIMConversationType type;
    private final String peer;

    TIMConversation(TIMConversationType type, String peer) {
        this.type = type;
        this.peer = peer;
    }

    public TIMConversationType getType() {
        return type;
    }

    public String getPeer() {
        return peer;
    }

    /** A group's name; groups here are named by their id. Empty for other conversations. */
    public String getGroupName() {
        return type == TIMConversationType.Group ? peer : "";
    }

    public void sendMessage(final TIMMessage msg, final TIMValueCallBack<TIMMessage> callback) {
        IMStandIn.send(this, msg, callback);
    }
}
