package com.quanelin.stub.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ThreadLocalRandom;

import javax.crypto.Cipher;

/**
 * The stand-in server's routes that keep state for the start area; other paths answer from data
 * files. It sends SMS codes (getCode; the code is kept, as an SMS would carry it, under
 * SMS_CODES and printed), logs in with them (login) or as a tourist (loginDevice, with a device
 * id or a captcha validate token), hands out the session token, checks it on sign (the IM user
 * signature) and idle (the heartbeat, counted), records the devices the login screen registers
 * with their invitation code (device), answers init
 * (the start settings, with the release under INIT_RELEASE when one is offered, or for a
 * PromoteParme body the invitation code under INVITATION_CODE),
 * and serves the config reply CheckActivity reads from a config address (config: the JSON
 * naming this server as the domain, RSA-encrypted with ServerKeys.CONFIG_PUBLIC_KEY).
 */
final class StartRoutes {
    /** state key of the SMS codes sent, by phone (Map of String to String). */
    static final String SMS_CODES = "start.smsCodes";
    /** state key of the session tokens handed out, to the user id (Map of String to String). */
    static final String TOKENS = "start.tokens";
    /** state key of the number of idle heartbeats received (Integer). */
    static final String IDLE_COUNT = "start.idleCount";
    /** state key of the devices registered under an invitation code (List of JsonObject). */
    static final String DEVICES = "start.devices";
    /** state key of the invitation code init gives a PromoteParme body (String, default empty). */
    static final String INVITATION_CODE = "start.invitationCode";
    /**
     * state key of a new release init offers (JsonObject of init data fields: has_new,
     * latest_version, latest_fore, update_text, down_url), laid over the shipped start settings.
     */
    static final String INIT_RELEASE = "start.initRelease";

    private StartRoutes() {
    }

    static void register(StubServer server) {
        server.route("init", (s, call) -> {
            if (call.body.has("screen_width")) {
                JsonObject data = new JsonObject();
                data.addProperty("invitation_code", String.valueOf(s.state.getOrDefault(INVITATION_CODE, "")));
                return StubServer.ok(data);
            }
            Object release = s.state.get(INIT_RELEASE);
            JsonObject reply = (JsonObject) HomeRoutes.onServer(s, s.dataJson("init"));
            if (release instanceof JsonObject) {
                for (Map.Entry<String, JsonElement> field : ((JsonObject) release).entrySet()) {
                    reply.getAsJsonObject("data").add(field.getKey(), field.getValue());
                }
            }
            return reply.toString();
        });
        server.route("getCode", (s, call) -> {
            String phone = call.str("phone", "");
            if (phone.isEmpty()) {
                return StubServer.reply(1, "请输入手机号码", null);
            }
            String code = String.format("%06d", ThreadLocalRandom.current().nextInt(1000000));
            codes(s).put(phone, code);
            System.out.println("[stub sms] code for " + phone + ": " + code);
            return s.data("getCode");
        });
        server.route("login", (s, call) -> {
            String phone = call.str("mobile", "");
            String code = call.str("code", "");
            if (phone.isEmpty() || code.isEmpty() || !code.equals(codes(s).get(phone))) {
                return StubServer.reply(1, "验证码错误", null);
            }
            codes(s).remove(phone);
            return StubServer.ok(session(s, phone));
        });
        server.route("loginDevice", (s, call) -> {
            String validate = call.str("validate", "");
            if (!validate.isEmpty()) {
                if (!captchaPassed(s, validate)) {
                    return StubServer.reply(1, "验证失败", null);
                }
            } else if (call.str("deviceId", "").isEmpty()) {
                return StubServer.reply(1, "缺少设备号", null);
            }
            return StubServer.ok(session(s, ""));
        });
        server.route("sign", (s, call) -> {
            if (!tokens(s).containsKey(call.token)) {
                return StubServer.reply(401, "登录已过期,请重新登录", null);
            }
            JsonObject data = new JsonObject();
            data.addProperty("expiryAfter", System.currentTimeMillis());
            data.addProperty("usersig", "usersig-" + UUID.randomUUID());
            return StubServer.ok(data);
        });
        server.route("idle", (s, call) -> {
            if (!tokens(s).containsKey(call.token)) {
                return StubServer.reply(401, "登录已过期,请重新登录", null);
            }
            s.state.merge(IDLE_COUNT, 1, (a, b) -> (Integer) a + (Integer) b);
            return s.data("idle");
        });
        server.route("device", (s, call) -> {
            synchronized (s.state) {
                devices(s).add(call.body.deepCopy());
            }
            return s.data("device");
        });
        server.route("config", (s, call) -> {
            JsonObject config = new JsonObject();
            config.addProperty("yuming", s.baseUrl());
            for (String key : new String[]{"ossone", "osstwo", "ossthree", "ossgit", "osshaiwai"}) {
                config.addProperty(key, "");
            }
            return encrypt(config.toString());
        });
    }

    /** A new session: a token for the current user, and the user as LoginBean's data. */
    private static JsonObject session(StubServer s, String phone) throws IOException {
        JsonObject user = user(s).deepCopy();
        if (!phone.isEmpty()) {
            user.addProperty("phone", phone);
            user(s).addProperty("phone", phone);
        }
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens(s).put(token, user.get("id").getAsString());
        user.addProperty("token", token);
        return user;
    }

    /** The user: the one MineRoutes keeps when it has started, else the shipped getUserInfo. */
    private static JsonObject user(StubServer s) throws IOException {
        synchronized (s.state) {
            Object kept = s.state.get("mine.user");
            if (kept instanceof JsonObject) {
                return (JsonObject) kept;
            }
            JsonObject user = s.dataJson("getUserInfo").getAsJsonObject("data").deepCopy();
            s.state.put("mine.user", user);
            return user;
        }
    }

    /** A captcha validate token names the captcha id init hands out. */
    private static boolean captchaPassed(StubServer s, String validate) throws IOException {
        String captchaId = s.dataJson("init").getAsJsonObject("data").get("captchaId").getAsString();
        try {
            String raw = new String(Base64.getDecoder().decode(validate), StandardCharsets.UTF_8);
            return raw.startsWith(captchaId + ":");
        } catch (IllegalArgumentException e) {
            return false;
        }
    }

    /** RSA/ECB/PKCS1Padding block after block (245 bytes each for the 2048-bit key), in Base64. */
    static String encrypt(String text) {
        try {
            PublicKey key = KeyFactory.getInstance("RSA").generatePublic(
                    new X509EncodedKeySpec(Base64.getDecoder().decode(ServerKeys.CONFIG_PUBLIC_KEY)));
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.ENCRYPT_MODE, key);
            byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            for (int offset = 0; offset < bytes.length; offset += 245) {
                out.write(cipher.doFinal(bytes, offset, Math.min(245, bytes.length - offset)));
            }
            return Base64.getEncoder().encodeToString(out.toByteArray());
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    @SuppressWarnings("unchecked")
    static Map<String, String> codes(StubServer s) {
        return (Map<String, String>) s.state.computeIfAbsent(SMS_CODES, k -> new ConcurrentHashMap<String, String>());
    }

    @SuppressWarnings("unchecked")
    static Map<String, String> tokens(StubServer s) {
        return (Map<String, String>) s.state.computeIfAbsent(TOKENS, k -> new ConcurrentHashMap<String, String>());
    }

    @SuppressWarnings("unchecked")
    static List<JsonObject> devices(StubServer s) {
        return (List<JsonObject>) s.state.computeIfAbsent(DEVICES, k -> new ArrayList<JsonObject>());
    }
}
