package com.quanelin.stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** The stand-in server's routes that keep state for the home area; other paths answer from data files. */
final class HomeRoutes {
    /** state key of the promotion figures (getExtensionForMe's data), changed by claiming. */
    static final String EXTENSION = "home.extension";
    /** state key of the claim records (getRewardsLog's rows), newest first. */
    static final String REWARDS_LOG = "home.rewardsLog";

    private HomeRoutes() {
    }

    static void register(StubServer server) {
        // Rooms page by page; a condition keeps the rooms whose anchor or title contains it, a
        // category above 0 keeps that category's rooms.
        server.route("getVideoList", (s, call) -> {
            JsonArray rooms = s.dataJson("getVideoList").getAsJsonObject("data").getAsJsonArray("data");
            String condition = call.str("condition", "");
            int cate = intOf(call.body, "cate", 0);
            JsonArray kept = new JsonArray();
            for (JsonElement e : rooms) {
                JsonObject room = e.getAsJsonObject();
                if (!condition.isEmpty() && !room.get("hostName").getAsString().contains(condition)
                        && !room.get("title").getAsString().contains(condition)) {
                    continue;
                }
                if (cate > 0 && room.has("cate") && room.get("cate").getAsInt() != cate) {
                    continue;
                }
                // The stream address, encrypted as the room screen reads it.
                if (!room.has("nPlayFlv") || room.get("nPlayFlv").getAsString().isEmpty()) {
                    room = room.deepCopy();
                    room.addProperty("nPlayFlv", RoomRoutes.encryptUrl(s.baseUrl() + "/live/" + room.get("id").getAsInt() + ".m3u8"));
                }
                kept.add(room);
            }
            return StubServer.ok(page(kept, call.body, 10));
        });
        // One lottery's draws, page by page.
        server.route("getLotteryList", (s, call) -> {
            JsonArray draws = s.dataJson("getLotteryList").getAsJsonObject("data").getAsJsonArray("data");
            int lotteryId = intOf(call.body, "lotteryId", 0);
            JsonArray kept = new JsonArray();
            for (JsonElement e : draws) {
                if (e.getAsJsonObject().get("lotteryId").getAsInt() == lotteryId) {
                    kept.add(e);
                }
            }
            return StubServer.ok(page(kept, call.body, 20));
        });
        server.route("banner", (s, call) -> StubServer.ok(onServer(s, s.dataJson("banner").get("data"))));
        server.route("getExtensionForMe", (s, call) -> StubServer.ok(onServer(s, extension(s).deepCopy())));
        server.route("getCustomerList", (s, call) -> StubServer.ok(onServer(s, s.dataJson("getCustomerList").get("data"))));
        // Claiming moves the claimable commission into a claim record.
        server.route("getRewards", (s, call) -> {
            synchronized (s.state) {
                JsonObject figures = extension(s);
                double can = figures.get("canSion").getAsDouble();
                if (can <= 0) {
                    return StubServer.reply(1, "暂无可领取佣金", null);
                }
                figures.addProperty("canSion", 0.0);
                JsonObject record = new JsonObject();
                record.addProperty("create_time", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date()));
                record.addProperty("commission", can);
                JsonArray log = rewardsLog(s);
                JsonArray updated = new JsonArray();
                updated.add(record);
                updated.addAll(log);
                s.state.put(REWARDS_LOG, updated);
                JsonObject data = new JsonObject();
                for (String key : new String[]{"todaySion", "yesterdaySion", "historySion", "canSion"}) {
                    data.add(key, figures.get(key));
                }
                return StubServer.reply(0, "领取成功", data);
            }
        });
        server.route("getRewardsLog", (s, call) -> StubServer.ok(page(rewardsLog(s), call.body, 15)));
        server.route("getUserLog", (s, call) ->
                StubServer.ok(page(s.dataJson("getUserLog").getAsJsonObject("data").getAsJsonArray("data"), call.body, 15)));
    }

    private static JsonObject extension(StubServer s) throws IOException {
        synchronized (s.state) {
            Object figures = s.state.get(EXTENSION);
            if (figures == null) {
                figures = s.dataJson("getExtensionForMe").getAsJsonObject("data");
                s.state.put(EXTENSION, figures);
            }
            return (JsonObject) figures;
        }
    }

    private static JsonArray rewardsLog(StubServer s) throws IOException {
        synchronized (s.state) {
            Object log = s.state.get(REWARDS_LOG);
            if (log == null) {
                log = s.dataJson("getRewardsLog").getAsJsonObject("data").getAsJsonArray("data");
                s.state.put(REWARDS_LOG, log);
            }
            return (JsonArray) log;
        }
    }

    /** Turns the data's page paths ("/h5/...") into addresses on this server, in place. */
    static JsonElement onServer(StubServer s, JsonElement e) {
        if (e.isJsonArray()) {
            for (JsonElement item : e.getAsJsonArray()) {
                onServer(s, item);
            }
        } else if (e.isJsonObject()) {
            for (java.util.Map.Entry<String, JsonElement> entry : e.getAsJsonObject().entrySet()) {
                JsonElement v = entry.getValue();
                if (v.isJsonPrimitive() && v.getAsJsonPrimitive().isString() && v.getAsString().startsWith("/h5/")) {
                    entry.setValue(new com.google.gson.JsonPrimitive(s.baseUrl() + v.getAsString()));
                } else {
                    onServer(s, v);
                }
            }
        }
        return e;
    }

    static int intOf(JsonObject body, String key, int fallback) {
        JsonElement e = body.get(key);
        return e == null || e.isJsonNull() ? fallback : e.getAsInt();
    }

    /** {"has_next":..,"data":[rows of page page_num, page_size rows each]}; pages start at 1. */
    static JsonObject page(JsonArray rows, JsonObject body, int defaultSize) {
        int pageNum = Math.max(1, intOf(body, "page_num", 1));
        int pageSize = intOf(body, "page_size", defaultSize);
        if (pageSize <= 0) {
            pageSize = defaultSize;
        }
        int from = (pageNum - 1) * pageSize;
        JsonArray slice = new JsonArray();
        for (int i = from; i < rows.size() && i < from + pageSize; i++) {
            slice.add(rows.get(i));
        }
        JsonObject data = new JsonObject();
        data.addProperty("has_next", from + pageSize < rows.size());
        data.add("data", slice);
        return data;
    }
}
