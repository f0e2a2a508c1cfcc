package com.quanelin.stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.io.IOException;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.Signature;
import java.security.spec.PKCS8EncodedKeySpec;
import java.util.ArrayList;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * The stand-in server's routes that keep state for the room area; other paths answer from data
 * files. It spends from the member's wallet (MineRoutes' "mine.user"), and keeps the paid rooms, the
 * mounts, the guards bought, the muted users, and the IM messages the room's actions send to a
 * room's group: a chat line (group_msg) comes back as IM 0, a pop-screen message (popMsg) as IM 2,
 * a gift (pop_prop) as IM 1, entering a room (user_video_async) as IM 107, a guard bought as IM
 * 106. Messages are signed as the app checks them (SHA1WithRSA over the fields each type names),
 * reach the app through the Tencent IM stand-in, and can be read back in order with imPull.
 */
final class RoomRoutes {
    /** state key of the followed anchors (MineRoutes keeps it: JsonArray of followAnchorList rows). */
    static final String FOLLOWS = "follow.ids";
    /** state key of the member (MineRoutes keeps it: getUserInfo's data); its total_account is the wallet. */
    static final String USER = "mine.user";
    /** state key of the paid rooms' ids (List of Integer). */
    static final String PAID = "room.paid";
    /** state key of the mounts (JsonArray of mountList rows with their userMountStatus). */
    static final String MOUNTS = "room.mounts";
    /** state key of the guards bought, per anchor (Map of room id to JsonObject guardType, lastDay). */
    static final String GUARDS = "room.guards";
    /** state key of the muted users (JsonArray of pageBlack rows). */
    static final String MUTED = "room.muted";
    /** state key of the IM messages sent so far (List of JsonObject seq, groupId, data). */
    static final String IM = "room.im";

    /** Price of one pop-screen message. */
    static final double POP_MSG_PRICE = 1.0;

    private RoomRoutes() {
    }

    static void register(StubServer server) {
        // Each listed room's stream (the address nPlayFlv encrypts): a short live playlist.
        try {
            for (JsonElement e : server.dataJson("getVideoList").getAsJsonObject("data").getAsJsonArray("data")) {
                int id = e.getAsJsonObject().get("id").getAsInt();
                server.route(id + ".m3u8", (s, call) -> "#EXTM3U\n#EXT-X-VERSION:3\n#EXT-X-TARGETDURATION:2\n"
                        + "#EXTINF:2.0,\nlive" + id + "-0.ts\n");
            }
        } catch (IOException | RuntimeException e) {
            // no room list: no streams
        }
        server.route("user_video_async", (s, call) -> {
            JsonObject room = room(s, HomeRoutes.intOf(call.body, "room_id", 0));
            if (room == null) {
                return StubServer.reply(1, "直播间不存在", null);
            }
            // Entering a room is announced to its group.
            JsonObject join = message(s, 107);
            // The mount the member uses: its name and its animation on this server.
            join.addProperty("noble_car_name", mountInUse(s, "name"));
            join.addProperty("noble_car_url", mountInUse(s, "iconUrl"));
            join.addProperty("watch_number", room.get("watch_number").getAsInt());
            join.addProperty("userinfomat", sign(join.getAsJsonObject("sender").get("user_id").getAsString()
                    + join.getAsJsonObject("sender").get("nick_name").getAsString()
                    + join.get("systemtime").getAsLong() + join.get("noble_car_name").getAsString()));
            pushIm(s, room.get("group_id").getAsString(), join);
            return StubServer.ok(room);
        });
        server.route("simple", (s, call) -> {
            JsonObject room = room(s, HomeRoutes.intOf(call.body, "room_id", 0));
            return room == null ? StubServer.reply(1, "直播间不存在", null) : StubServer.ok(room);
        });
        // The fee of a paid room, once; a short balance is refused.
        server.route("livePayDeduct", (s, call) -> {
            int roomId = HomeRoutes.intOf(call.body, "room_id", 0);
            JsonObject room = room(s, roomId);
            if (room == null) {
                return StubServer.reply(1, "直播间不存在", null);
            }
            synchronized (s.state) {
                if (paid(s).contains(roomId)) {
                    return StubServer.reply(0, "已支付", null);
                }
                if (!spend(s, room.get("live_fee").getAsDouble())) {
                    return StubServer.reply(501, "余额不足", null);
                }
                paid(s).add(roomId);
            }
            return StubServer.reply(0, "支付成功", null);
        });
        // Following is MineRoutes' "follow" (state "follow.ids"); hostInfo tells whether the
        // anchor is among them.
        server.route("hostInfo", (s, call) -> {
            JsonObject data = new JsonObject();
            data.addProperty("has_focus", followed(s, call.str("toUserId", "")));
            return StubServer.ok(data);
        });
        server.route("money", (s, call) -> StubServer.ok(balanceData(s)));
        // A chat line comes back to the room as IM 0.
        server.route("group_msg", (s, call) -> {
            JsonObject room = room(s, HomeRoutes.intOf(call.body, "room_id", 0));
            String text = call.str("msg", "");
            if (room == null || text.isEmpty()) {
                return StubServer.reply(1, "发送失败", null);
            }
            if (isMuted(s, user(s).get("id").getAsString())) {
                return StubServer.reply(1, "您已被禁言", null);
            }
            JsonObject msg = message(s, 0);
            msg.addProperty("text", text);
            JsonObject sender = msg.getAsJsonObject("sender");
            sender.addProperty("guardType", HomeRoutes.intOf(call.body, "guardType", 0));
            sender.addProperty("officer", HomeRoutes.intOf(call.body, "officer", 0));
            msg.addProperty("userinfomat", sign(sender.get("user_id").getAsString() + sender.get("nick_name").getAsString()
                    + msg.get("systemtime").getAsLong() + sender.get("user_level").getAsInt() + text));
            pushIm(s, room.get("group_id").getAsString(), msg);
            return StubServer.reply(0, "发送成功", null);
        });
        // A paid pop-screen message comes back as IM 2.
        server.route("popMsg", (s, call) -> {
            JsonObject room = room(s, HomeRoutes.intOf(call.body, "room_id", 0));
            String text = call.str("msg", "");
            if (room == null || text.isEmpty()) {
                return StubServer.reply(1, "发送失败", null);
            }
            if (!spend(s, POP_MSG_PRICE)) {
                return StubServer.reply(501, "余额不足", balanceData(s));
            }
            JsonObject msg = message(s, 2);
            msg.addProperty("desc", text);
            msg.addProperty("user_prop_id", "");
            msg.addProperty("vote_number", addHeat(s, room, POP_MSG_PRICE));
            JsonObject sender = msg.getAsJsonObject("sender");
            msg.addProperty("userinfomat", sign("" + text + sender.get("user_id").getAsString()
                    + sender.get("user_level").getAsInt() + msg.get("systemtime").getAsLong()));
            pushIm(s, room.get("group_id").getAsString(), msg);
            return StubServer.reply(0, "发送成功", balanceData(s));
        });
        // An animated gift's animation (iconUrl) is a file of this server.
        server.route("listProp", (s, call) -> StubServer.ok(HomeRoutes.onServer(s, s.dataJson("listProp").get("data"))));
        // A gift is paid for and comes back to the room as IM 1.
        server.route("pop_prop", (s, call) -> {
            JsonObject room = room(s, HomeRoutes.intOf(call.body, "room_id", 0));
            JsonObject gift = byId(HomeRoutes.onServer(s, s.dataJson("listProp").get("data")).getAsJsonArray(), HomeRoutes.intOf(call.body, "prop_id", 0));
            int num = Math.max(1, HomeRoutes.intOf(call.body, "num", 1));
            if (room == null || gift == null) {
                return StubServer.reply(1, "礼物不存在", balanceData(s));
            }
            double price = gift.get("price").getAsDouble() * num;
            if (!spend(s, price)) {
                return StubServer.reply(501, "余额不足", balanceData(s));
            }
            JsonObject msg = message(s, 1);
            String userPropId = String.valueOf(System.nanoTime());
            String desc = "送出 " + gift.get("name").getAsString();
            msg.addProperty("user_prop_id", userPropId);
            msg.addProperty("desc", desc);
            msg.addProperty("prop_id", gift.get("id").getAsInt());
            msg.addProperty("prop_name", gift.get("name").getAsString());
            msg.addProperty("icon", gift.get("icon").getAsString());
            msg.addProperty("num", num);
            msg.addProperty("is_plus", HomeRoutes.intOf(call.body, "is_plus", 0));
            msg.addProperty("is_animated", gift.get("gift_type").getAsInt() == 2 ? 1 : 0);
            msg.addProperty("animated_url", gift.get("iconUrl").getAsString());
            msg.addProperty("vote_number", addHeat(s, room, price));
            JsonObject sender = msg.getAsJsonObject("sender");
            msg.addProperty("userinfomat", sign(userPropId + desc + sender.get("user_id").getAsString()
                    + sender.get("user_level").getAsInt() + msg.get("systemtime").getAsLong()));
            pushIm(s, room.get("group_id").getAsString(), msg);
            return StubServer.reply(0, "赠送成功", balanceData(s));
        });
        // Mounts (userMountStatus): 1 to buy, 2 to receive, 3 owned (can be used), 4 in use.
        server.route("mountList", (s, call) -> StubServer.ok(HomeRoutes.onServer(s, mounts(s).deepCopy())));
        server.route("buyMount", (s, call) -> {
            synchronized (s.state) {
                JsonObject mount = byId(mounts(s), HomeRoutes.intOf(call.body, "mountId", 0));
                if (mount == null) {
                    return StubServer.reply(1, "座驾不存在", balanceData(s));
                }
                if (mount.get("userMountStatus").getAsInt() != 1) {
                    return StubServer.reply(1, "已拥有该座驾", balanceData(s));
                }
                if (!spend(s, mount.get("price").getAsDouble())) {
                    return StubServer.reply(501, "余额不足", balanceData(s));
                }
                mount.addProperty("userMountStatus", 3);
            }
            return StubServer.reply(0, "购买成功", balanceData(s));
        });
        server.route("receive", (s, call) -> {
            synchronized (s.state) {
                JsonObject mount = byId(mounts(s), HomeRoutes.intOf(call.body, "mountId", 0));
                if (mount == null || mount.get("userMountStatus").getAsInt() != 2) {
                    return StubServer.reply(1, "没有可领取的座驾", null);
                }
                mount.addProperty("userMountStatus", 3);
            }
            return StubServer.reply(0, "领取成功", null);
        });
        // Using a mount puts the one in use back to owned.
        server.route("updateUse", (s, call) -> {
            synchronized (s.state) {
                JsonArray mounts = mounts(s);
                JsonObject mount = byId(mounts, HomeRoutes.intOf(call.body, "mountId", 0));
                if (mount == null || mount.get("userMountStatus").getAsInt() != 3) {
                    return StubServer.reply(1, "请先购买该座驾", null);
                }
                for (JsonElement e : mounts) {
                    if (e.getAsJsonObject().get("userMountStatus").getAsInt() == 4) {
                        e.getAsJsonObject().addProperty("userMountStatus", 3);
                    }
                }
                mount.addProperty("userMountStatus", 4);
                return StubServer.reply(0, "已使用", null);
            }
        });
        // The mute list of the room.
        server.route("pageBlack", (s, call) -> StubServer.ok(muted(s).deepCopy()));
        server.route("addblack", (s, call) -> {
            String userId = call.str("buserId", "");
            if (userId.isEmpty()) {
                return StubServer.reply(1, "禁言失败", null);
            }
            synchronized (s.state) {
                if (!isMuted(s, userId)) {
                    JsonObject row = new JsonObject();
                    row.addProperty("userId", userId);
                    row.addProperty("nickName", nickOf(s, userId));
                    row.addProperty("headImage", "");
                    muted(s).add(row);
                }
            }
            return StubServer.reply(0, "禁言成功", null);
        });
        server.route("cancelblack", (s, call) -> {
            String userId = call.str("buserId", "");
            synchronized (s.state) {
                JsonArray list = muted(s);
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i).getAsJsonObject().get("userId").getAsString().equals(userId)) {
                        list.remove(i);
                        return StubServer.reply(0, "解除成功", null);
                    }
                }
            }
            return StubServer.reply(1, "该用户未被禁言", null);
        });
        // A guard bought for an anchor: paid, remembered for the room, announced as IM 106.
        server.route("buyGuardConfig", (s, call) -> {
            int anchor = HomeRoutes.intOf(call.body, "anchorId", 0);
            JsonObject config = byId(s.dataJson("getGuardConfigList").getAsJsonArray("data"), HomeRoutes.intOf(call.body, "guardConfigId", 0));
            JsonObject room = room(s, anchor);
            if (config == null || room == null) {
                return StubServer.reply(1, "购买失败", null);
            }
            if (!spend(s, config.get("price").getAsDouble())) {
                return StubServer.reply(501, "余额不足", null);
            }
            int lastDays = config.get("month").getAsInt() * 30 + config.get("giveday").getAsInt();
            synchronized (s.state) {
                JsonObject guard = new JsonObject();
                guard.addProperty("guardType", config.get("type").getAsInt() == 1 ? 1 : 2);
                guard.addProperty("lastDay", lastDays);
                guards(s).put(anchor, guard);
            }
            JsonObject msg = message(s, 106);
            msg.addProperty("num", room.get("guard_number").getAsInt());
            pushIm(s, room.get("group_id").getAsString(), msg);
            JsonObject data = new JsonObject();
            data.addProperty("lastDays", lastDays);
            return StubServer.reply(0, "购买成功", data);
        });
        // The IM messages of a group (or of all groups) after a sequence number, oldest first.
        server.route("imPull", (s, call) -> {
            String groupId = call.str("groupId", "");
            long after = call.body.has("after") ? call.body.get("after").getAsLong() : 0;
            JsonArray out = new JsonArray();
            synchronized (s.state) {
                for (JsonObject m : im(s)) {
                    if (m.get("seq").getAsLong() > after && (groupId.isEmpty() || groupId.equals(m.get("groupId").getAsString()))) {
                        out.add(m);
                    }
                }
            }
            return StubServer.ok(out);
        });
    }

    /**
     * Sends a custom IM message (the JSON of a CustomMsg) to a group: it is kept for imPull and,
     * when the app runs in this process, handed to the Tencent IM stand-in
     * (IMStandIn.pushGroupMessage). A message the user can't receive yet (the room joins its group
     * a moment after asking for the room) is offered again for a few seconds. Other areas use it
     * for their own pushes.
     */
    static void pushIm(StubServer s, String groupId, JsonObject msg) {
        synchronized (s.state) {
            List<JsonObject> list = im(s);
            JsonObject m = new JsonObject();
            m.addProperty("seq", list.size() + 1);
            m.addProperty("groupId", groupId);
            m.addProperty("data", msg.toString());
            list.add(m);
        }
        JsonObject sender = msg.getAsJsonObject("sender");
        String senderId = sender != null && sender.has("user_id") ? sender.get("user_id").getAsString() : "";
        deliver(groupId, senderId, msg.toString(), IM_RETRIES);
    }

    /** How often, IM_RETRY_MS apart, an undelivered message is offered again. */
    private static final int IM_RETRIES = 10;
    private static final long IM_RETRY_MS = 500;
    private static final ScheduledExecutorService IM_TIMER = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread t = new Thread(r, "stub-im");
        t.setDaemon(true);
        return t;
    });

    private static void deliver(String groupId, String senderId, String json, int triesLeft) {
        Method push = imPush();
        if (push == null) {
            return;
        }
        boolean delivered;
        try {
            delivered = Boolean.TRUE.equals(push.invoke(null, groupId, senderId, json));
        } catch (ReflectiveOperationException e) {
            return;
        }
        if (!delivered && triesLeft > 0) {
            IM_TIMER.schedule(() -> deliver(groupId, senderId, json, triesLeft - 1), IM_RETRY_MS, TimeUnit.MILLISECONDS);
        }
    }

    /** IMStandIn.pushGroupMessage(groupId, senderId, json), or null outside the app's process. */
    private static Method imPush() {
        try {
            return Class.forName("com.tencent.imsdk.IMStandIn").getMethod("pushGroupMessage", String.class, String.class, String.class);
        } catch (ReflectiveOperationException | LinkageError e) {
            return null;
        }
    }

    /** The current user as the sender of a custom message of this type, stamped now. */
    static JsonObject message(StubServer s, int type) throws IOException {
        JsonObject user = user(s);
        JsonObject sender = new JsonObject();
        sender.addProperty("user_id", user.get("id").getAsString());
        sender.addProperty("nick_name", user.get("nick_name").getAsString());
        sender.addProperty("nick_nameFormat", user.get("nick_name").getAsString());
        sender.addProperty("head_image", user.has("head_img") ? user.get("head_img").getAsString() : "");
        sender.addProperty("user_level", user.has("vip") ? user.get("vip").getAsInt() : 1);
        sender.addProperty("agent", "");
        sender.addProperty("guardType", 0);
        sender.addProperty("officer", 0);
        JsonObject msg = new JsonObject();
        msg.addProperty("type", type);
        msg.add("sender", sender);
        msg.addProperty("systemtime", System.currentTimeMillis());
        msg.addProperty("deviceType", "Android");
        return msg;
    }

    /** Signs as RSASignature.doCheck checks: SHA1WithRSA, Base64. */
    static String sign(String content) {
        try {
            PrivateKey key = KeyFactory.getInstance("RSA").generatePrivate(
                    new PKCS8EncodedKeySpec(Base64.getDecoder().decode(ServerKeys.IM_PRIVATE_KEY)));
            Signature signature = Signature.getInstance("SHA1WithRSA");
            signature.initSign(key);
            signature.update(content.getBytes(StandardCharsets.UTF_8));
            return Base64.getEncoder().encodeToString(signature.sign());
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** A stream address encrypted as AESUtil.decrypt reads it (AES/ECB/PKCS5Padding, Base64). */
    static String encryptUrl(String url) {
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(ServerKeys.URL_KEY.getBytes(StandardCharsets.UTF_8), "AES"));
            return Base64.getEncoder().encodeToString(cipher.doFinal(url.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * A room of the room list (getVideoList.json) as user_video_async answers it: the template in
     * user_video_async.json with the room's own anchor, group, stream, fee and this user's
     * follow, payment and guard state. Null for an unknown room.
     */
    static JsonObject room(StubServer s, int roomId) throws IOException {
        JsonObject listed = null;
        for (JsonElement e : s.dataJson("getVideoList").getAsJsonObject("data").getAsJsonArray("data")) {
            if (e.getAsJsonObject().get("id").getAsInt() == roomId) {
                listed = e.getAsJsonObject();
            }
        }
        if (listed == null) {
            return null;
        }
        JsonObject room = s.dataJson("user_video_async").getAsJsonObject("data").deepCopy();
        room.addProperty("room_id", roomId);
        room.addProperty("userId", roomId);
        room.addProperty("group_id", listed.get("groupId").getAsString());
        room.addProperty("nickName", listed.get("hostName").getAsString());
        room.addProperty("hostName", listed.get("hostName").getAsString());
        room.addProperty("nPlayFlv", encryptUrl(s.baseUrl() + "/live/" + roomId + ".m3u8"));
        room.addProperty("watch_number", Integer.parseInt(listed.get("watchNumber").getAsString()));
        room.addProperty("is_live_pay", Integer.parseInt(listed.get("isLivePay").getAsString()));
        room.addProperty("is_pay_over", paid(s).contains(roomId) ? 1 : 0);
        room.addProperty("has_focus", followed(s, String.valueOf(roomId)));
        // The member is a room officer (房管) where the room list says so.
        if (listed.has("officer")) {
            room.addProperty("officer", listed.get("officer").getAsInt());
        }
        // The room's own lottery (by the name the room list gives it) is its first plugin.
        // A web game plugin's page is on this server: its link is given from the server's root.
        for (JsonElement e : room.getAsJsonArray("h5Plugins")) {
            String link = e.getAsJsonObject().get("link").getAsString();
            if (link.startsWith("/")) {
                e.getAsJsonObject().addProperty("link", s.baseUrl() + link);
            }
        }
        JsonObject plugin = room.getAsJsonArray("h5Plugins").get(0).getAsJsonObject();
        JsonArray lotteries = s.dataJson("lotteryList") == null ? new JsonArray() : s.dataJson("lotteryList").getAsJsonArray("data");
        for (JsonElement e : lotteries) {
            JsonObject lottery = e.getAsJsonObject();
            String name = lottery.get("name").getAsString();
            if (listed.has("lotteryName") && name.contains(listed.get("lotteryName").getAsString())) {
                plugin.addProperty("id", lottery.get("id").getAsInt());
                plugin.addProperty("lotteryName", name);
                if (lottery.has("fdown")) {
                    plugin.addProperty("fdown", lottery.get("fdown").getAsInt());
                    plugin.addProperty("cutDown", LotteryRoutes.countdown(lottery, LotteryRoutes.now()));
                }
                break;
            }
        }
        Object heat = s.state.get("room.heat." + roomId);
        if (heat != null) {
            room.addProperty("vote_number", (Double) heat);
        }
        JsonObject guard = guards(s).get(roomId);
        if (guard != null) {
            room.addProperty("guardType", guard.get("guardType").getAsInt());
            room.addProperty("lastDay", guard.get("lastDay").getAsInt());
        }
        return room;
    }

    /** Raises a room's heat (vote_number) by amount and returns the new heat. */
    private static double addHeat(StubServer s, JsonObject room, double amount) {
        synchronized (s.state) {
            String key = "room.heat." + room.get("room_id").getAsInt();
            double heat = (Double) s.state.getOrDefault(key, room.get("vote_number").getAsDouble()) + amount;
            s.state.put(key, heat);
            return heat;
        }
    }

    /** Takes amount from the wallet; false (and nothing taken) when it is short. */
    static boolean spend(StubServer s, double amount) throws IOException {
        synchronized (s.state) {
            double balance = balance(s);
            if (amount > balance) {
                return false;
            }
            user(s).addProperty("total_account", Math.round((balance - amount) * 100) / 100.0);
            return true;
        }
    }

    /** The wallet: the member's total_account. */
    static double balance(StubServer s) throws IOException {
        synchronized (s.state) {
            JsonElement e = user(s).get("total_account");
            return e == null || e.isJsonNull() ? 0 : e.getAsDouble();
        }
    }

    /** The balance as RoomBalanceModel's data reads it, under each name the callers use. */
    private static JsonObject balanceData(StubServer s) throws IOException {
        double balance = Math.round(balance(s) * 100) / 100.0;
        JsonObject data = new JsonObject();
        data.add("money", new JsonPrimitive(balance));
        data.add("diamonds", new JsonPrimitive(balance));
        data.add("total_account", new JsonPrimitive(balance));
        return data;
    }

    private static JsonObject user(StubServer s) throws IOException {
        return seeded(s, USER, "getUserInfo").getAsJsonObject();
    }

    /** The state object under key, seeded with a copy of the data file's data on first use (as MineRoutes does). */
    private static JsonElement seeded(StubServer s, String key, String file) throws IOException {
        synchronized (s.state) {
            Object value = s.state.get(key);
            if (value == null) {
                JsonObject reply = s.dataJson(file);
                value = reply == null || !reply.has("data") ? new JsonObject() : reply.get("data").deepCopy();
                s.state.put(key, value);
            }
            return (JsonElement) value;
        }
    }

    private static String nickOf(StubServer s, String userId) throws IOException {
        for (JsonElement e : s.dataJson("user_video_async").getAsJsonObject("data").getAsJsonObject("viewer").getAsJsonArray("list")) {
            if (e.getAsJsonObject().get("user_id").getAsString().equals(userId)) {
                return e.getAsJsonObject().get("nick_name").getAsString();
            }
        }
        return "用户" + userId;
    }

    private static JsonObject byId(JsonArray rows, int id) {
        for (JsonElement e : rows) {
            if (e.getAsJsonObject().get("id").getAsInt() == id) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** A field (a /h5/ path as a server address) of the mount in use, or "". */
    private static String mountInUse(StubServer s, String field) throws IOException {
        for (JsonElement e : mounts(s)) {
            if (e.getAsJsonObject().get("userMountStatus").getAsInt() == 4) {
                return HomeRoutes.onServer(s, e.deepCopy()).getAsJsonObject().get(field).getAsString();
            }
        }
        return "";
    }

    private static boolean isMuted(StubServer s, String userId) throws IOException {
        for (JsonElement e : muted(s)) {
            if (e.getAsJsonObject().get("userId").getAsString().equals(userId)) {
                return true;
            }
        }
        return false;
    }

    /** Whether the anchor is in "follow.ids" (kept by MineRoutes' follow, seeded from followAnchorList). */
    private static boolean followed(StubServer s, String anchorId) throws IOException {
        for (JsonElement e : seeded(s, FOLLOWS, "followAnchorList").getAsJsonArray()) {
            if (e.getAsJsonObject().get("id").getAsString().equals(anchorId)) {
                return true;
            }
        }
        return false;
    }

    @SuppressWarnings("unchecked")
    private static List<Integer> paid(StubServer s) {
        return (List<Integer>) s.state.computeIfAbsent(PAID, k -> new ArrayList<Integer>());
    }

    @SuppressWarnings("unchecked")
    private static Map<Integer, JsonObject> guards(StubServer s) {
        return (Map<Integer, JsonObject>) s.state.computeIfAbsent(GUARDS, k -> new LinkedHashMap<Integer, JsonObject>());
    }

    @SuppressWarnings("unchecked")
    private static List<JsonObject> im(StubServer s) {
        return (List<JsonObject>) s.state.computeIfAbsent(IM, k -> new CopyOnWriteArrayList<JsonObject>());
    }

    private static JsonArray mounts(StubServer s) throws IOException {
        synchronized (s.state) {
            Object value = s.state.get(MOUNTS);
            if (value == null) {
                value = s.dataJson("mountList").getAsJsonArray("data").deepCopy();
                s.state.put(MOUNTS, value);
            }
            return (JsonArray) value;
        }
    }

    private static JsonArray muted(StubServer s) throws IOException {
        synchronized (s.state) {
            Object value = s.state.get(MUTED);
            if (value == null) {
                value = s.dataJson("pageBlack").getAsJsonArray("data").deepCopy();
                s.state.put(MUTED, value);
            }
            return (JsonArray) value;
        }
    }
}
