// Stand-in for the Tencent IM SDK's service side, which the SDK classes of this package (TIMManager,
// TIMGroupManager, TIMConversation, V2TIMManager) talk to: a small IM running in this process.
// It keeps the signed-in user, the groups and their members, and delivers a group's messages to
// the message listeners when the signed-in user is a member. Results and messages arrive on the
// main thread, as the SDK delivers them. The stand-in server pushes room messages with
// pushGroupMessage; kickOffline is what the SDK reports when the account signs in elsewhere.
package com.tencent.imsdk;

import android.os.Handler;
import android.os.Looper;

import com.tencent.imsdk.v2.V2TIMSDKListener;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public final class IMStandIn {
    /** The SDK's error codes the app reads. */
    public static final int ERR_SDK_NOT_INITIALIZED = 6013;
    public static final int ERR_NOT_LOGGED_IN = 6014;
    public static final int ERR_NOT_GROUP_MEMBER = 10007;
    public static final int ERR_USER_SIG_EXPIRED = 70001;

    private static volatile boolean initialized;
    private static volatile int sdkAppId;
    private static volatile V2TIMSDKListener sdkListener;
    private static volatile String loginUser = "";
    private static final List<TIMMessageListener> listeners = new CopyOnWriteArrayList<>();
    private static final Map<String, Set<String>> groups = new ConcurrentHashMap<>();

    private IMStandIn() {
    }

    /** Called by V2TIMManager.initSDK. */
    public static boolean init(int appId, V2TIMSDKListener listener) {
        sdkAppId = appId;
        sdkListener = listener;
        initialized = true;
        post(() -> {
            if (listener != null) {
                listener.onConnecting();
                listener.onConnectSuccess();
            }
        });
        return true;
    }

    static void login(String identifier, String userSig, TIMCallBack callback) {
        int code;
        String desc;
        synchronized (IMStandIn.class) {
            if (!initialized) {
                code = ERR_SDK_NOT_INITIALIZED;
                desc = "sdk not initialized";
            } else if (identifier == null || identifier.isEmpty()) {
                code = ERR_NOT_LOGGED_IN;
                desc = "identifier is empty";
            } else if (userSig == null || userSig.isEmpty()) {
                code = ERR_USER_SIG_EXPIRED;
                desc = "userSig is empty or expired";
            } else {
                code = 0;
                desc = "";
                loginUser = identifier;
            }
        }
        result(callback, code, desc);
    }

    static String loginUser() {
        return loginUser;
    }

    static void addListener(TIMMessageListener listener) {
        if (listener != null) {
            listeners.add(listener);
        }
    }

    static void join(String groupId, TIMCallBack callback) {
        int code = 0;
        String desc = "";
        synchronized (IMStandIn.class) {
            if (loginUser.isEmpty()) {
                code = ERR_NOT_LOGGED_IN;
                desc = "not logged in";
            } else if (groupId == null || groupId.isEmpty()) {
                code = 10015;
                desc = "invalid group id";
            } else {
                members(groupId).add(loginUser);
            }
        }
        result(callback, code, desc);
    }

    static void quit(String groupId, TIMCallBack callback) {
        int code = 0;
        String desc = "";
        synchronized (IMStandIn.class) {
            if (loginUser.isEmpty()) {
                code = ERR_NOT_LOGGED_IN;
                desc = "not logged in";
            } else if (groupId == null || !members(groupId).remove(loginUser)) {
                code = ERR_NOT_GROUP_MEMBER;
                desc = "not a group member";
            }
        }
        result(callback, code, desc);
    }

    /**
     * A message the signed-in user sends. A group message goes to the group's other members in
     * this process; the sender's own listeners don't get it back, as with the SDK.
     */
    static void send(TIMConversation conversation, TIMMessage msg, TIMValueCallBack<TIMMessage> callback) {
        if (callback == null) {
            callback = new TIMValueCallBack<TIMMessage>() {
                @Override
                public void onError(int code, String desc) {
                }

                @Override
                public void onSuccess(TIMMessage message) {
                }
            };
        }
        final TIMValueCallBack<TIMMessage> result = callback;
        String sender;
        synchronized (IMStandIn.class) {
            sender = loginUser;
        }
        if (sender.isEmpty()) {
            post(() -> result.onError(ERR_NOT_LOGGED_IN, "not logged in"));
            return;
        }
        if (conversation.getType() == TIMConversationType.Group && !isMember(conversation.getPeer(), sender)) {
            post(() -> result.onError(ERR_NOT_GROUP_MEMBER, "not a group member"));
            return;
        }
        msg.stamp(conversation, sender, true);
        post(() -> result.onSuccess(msg));
    }

    /**
     * Pushes a group message from the service side (the app's server sending to a room): the JSON
     * of a custom message from senderId, delivered to the listeners when the signed-in user is a
     * member of the group. Returns whether it was delivered.
     */
    public static boolean pushGroupMessage(String groupId, String senderId, String json) {
        TIMCustomElem elem = new TIMCustomElem();
        elem.setData(json.getBytes(StandardCharsets.UTF_8));
        TIMMessage msg = new TIMMessage();
        msg.addElement(elem);
        String user = loginUser;
        if (user.isEmpty() || !isMember(groupId, user)) {
            return false;
        }
        msg.stamp(new TIMConversation(TIMConversationType.Group, groupId), senderId, user.equals(senderId));
        deliver(msg);
        return true;
    }

    /**
     * The account signed in elsewhere: the user is signed out of this process, leaves its groups,
     * and the SDK listener hears onKickedOffline.
     */
    public static void kickOffline() {
        String user;
        synchronized (IMStandIn.class) {
            user = loginUser;
            loginUser = "";
            for (Set<String> members : groups.values()) {
                members.remove(user);
            }
        }
        V2TIMSDKListener listener = sdkListener;
        if (!user.isEmpty() && listener != null) {
            post(listener::onKickedOffline);
        }
    }

    /** Whether the user is a member of the group. */
    public static boolean isMember(String groupId, String user) {
        return groupId != null && members(groupId).contains(user);
    }

    /** The signed-in user ("" when none) and the app id the SDK was initialised with. */
    public static String currentUser() {
        return loginUser;
    }

    public static int appId() {
        return sdkAppId;
    }

    /** Forgets everything: initialisation, sign-in, groups and listeners (between tests). */
    public static synchronized void reset() {
        initialized = false;
        sdkAppId = 0;
        sdkListener = null;
        loginUser = "";
        listeners.clear();
        groups.clear();
    }

    private static Set<String> members(String groupId) {
        return groups.computeIfAbsent(groupId, id -> Collections.newSetFromMap(new ConcurrentHashMap<>()));
    }

    private static void deliver(TIMMessage msg) {
        post(() -> {
            List<TIMMessage> list = new ArrayList<>();
            list.add(msg);
            for (TIMMessageListener listener : listeners) {
                if (listener.onNewMessages(list)) {
                    break;
                }
            }
        });
    }

    private static void result(TIMCallBack callback, int code, String desc) {
        if (callback == null) {
            return;
        }
        post(() -> {
            if (code == 0) {
                callback.onSuccess();
            } else {
                callback.onError(code, desc);
            }
        });
    }

    private static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
