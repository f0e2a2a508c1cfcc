// Stand-in for the Tencent IM SDK (com.tencent.imsdk.TIMManager): sign-in, the message listeners
// and the conversations, on the in-process IM of IMStandIn.
package com.tencent.imsdk;

public class TIMManager {
    private static final TIMManager INSTANCE = new TIMManager();

    private TIMManager() {
    }

    public static TIMManager getInstance() {
        return INSTANCE;
    }

    /**
     * Signs the user in with the signature the app's server issued. Fails with 6013 before
     * V2TIMManager.initSDK, and with a "userSig" error when the signature is empty.
     */
    public void login(String identifier, String userSig, TIMCallBack callback) {
        IMStandIn.login(identifier, userSig, callback);
    }

    /** The signed-in user, or "" when nobody is signed in. */
    public String getLoginUser() {
        return IMStandIn.loginUser();
    }

    public void addMessageListener(TIMMessageListener listener) {
        IMStandIn.addListener(listener);
    }

    public TIMConversation getConversation(TIMConversationType type, String peer) {
        return new TIMConversation(type, peer);
    }
}
