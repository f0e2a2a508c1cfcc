package com.quanelin.stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;

/** The stand-in server's routes that keep state for the game area; other paths answer from data files. */
final class GameRoutes {
    /** state key of the task rows (getActivityTaskList's data), whose status claiming changes. */
    static final String TASKS = "game.tasks";

    private GameRoutes() {
    }

    static void register(StubServer server) {
        // The games of the category whose id is sent.
        server.route("getGameList", (s, call) -> StubServer.ok(rowsWith(s.dataJson("getGameList").getAsJsonArray("data"), "cate_id", call.str("id", ""))));
        // Joining answers the game's address, or refuses a game under maintenance.
        StubServer.Route join = (s, call) -> {
            String id = call.str("id", "");
            for (JsonElement e : s.dataJson("getGameList").getAsJsonArray("data")) {
                JsonObject game = e.getAsJsonObject();
                if (game.get("id").getAsString().equals(id)) {
                    if (game.get("is_wh").getAsInt() == 1) {
                        return StubServer.reply(1, "该游戏正在维护,请选择其他游戏", null);
                    }
                    return StubServer.ok(new com.google.gson.JsonPrimitive(s.baseUrl() + "/h5/game/" + id));
                }
            }
            return StubServer.reply(1, "游戏不存在", null);
        };
        server.route("joinGame", join);
        server.route("join_game", join);
        server.route("getActivityList", (s, call) -> StubServer.ok(HomeRoutes.onServer(s, rowsWith(s.dataJson("getActivityList").getAsJsonArray("data"), "type_id", call.str("id", "")))));
        server.route("getActivityTaskList", (s, call) -> StubServer.ok(rowsWith(tasks(s), "group_id", call.str("id", ""))));
        // A finished task (status 1) is claimed once: it becomes status 2, its reward goes to the wallet.
        server.route("getTaskReward", (s, call) -> {
            synchronized (s.state) {
                String id = call.str("id", "");
                for (JsonElement e : tasks(s)) {
                    JsonObject task = e.getAsJsonObject();
                    if (!task.get("id").getAsString().equals(id)) {
                        continue;
                    }
                    int status = task.get("status").getAsInt();
                    if (status == 0) {
                        return StubServer.reply(1, "任务未完成", null);
                    }
                    if (status == 2) {
                        return StubServer.reply(1, "奖励已领取", null);
                    }
                    task.addProperty("status", 2);
                    MineRoutes.addToWallet(s, task.get("reward").getAsDouble());
                    return StubServer.reply(0, "领取成功,获得" + task.get("reward").getAsString() + "元", null);
                }
                return StubServer.reply(1, "任务不存在", null);
            }
        });
    }

    private static JsonArray tasks(StubServer s) throws IOException {
        synchronized (s.state) {
            Object tasks = s.state.get(TASKS);
            if (tasks == null) {
                tasks = s.dataJson("getActivityTaskList").getAsJsonArray("data");
                s.state.put(TASKS, tasks);
            }
            return (JsonArray) tasks;
        }
    }

    private static JsonArray rowsWith(JsonArray rows, String key, String value) {
        JsonArray kept = new JsonArray();
        for (JsonElement e : rows) {
            JsonElement v = e.getAsJsonObject().get(key);
            if (v != null && v.getAsString().equals(value)) {
                kept.add(e);
            }
        }
        return kept;
    }
}
