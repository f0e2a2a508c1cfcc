package com.quanelin.stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * The stand-in server's routes that keep state for the mine area; other paths answer from data
 * files. State (in server.state, seeded from the data files on first use):
 * <ul>
 * <li>"mine.user": the getUserInfo object; its total_account is the member's wallet, which the
 * safe box, game balance recall, VIP rewards and washing code move money into or out of, and its
 * nick_name, phone, sex and signature are what the profile edit and phone binding keep;</li>
 * <li>"mine.boxpass" and "mine.box": the safe box password (absent until set) and balance;</li>
 * <li>"mine.details": account detail rows, newest first (the safe box transfers are added);</li>
 * <li>"follow.ids": the anchors followed, as the list followAnchorList answers with;</li>
 * <li>"mine.vip", "mine.messages", "mine.games", "mine.wash", "mine.washHistory".</li>
 * </ul>
 */
final class MineRoutes {
    private static final long DAY = 24L * 60 * 60 * 1000;

    private MineRoutes() {
    }

    static void register(StubServer server) {
        server.route("getUserInfo", (s, c) -> StubServer.ok(user(s)));
        server.route("getMemberInfo", (s, c) -> StubServer.ok(member(s)));
        server.route("updateUserInfo", MineRoutes::updateUserInfo);
        server.route("bindMoble", MineRoutes::bindMoble);

        server.route("getBoxIsOpen", (s, c) -> StubServer.ok(new JsonPrimitive(s.state.containsKey("mine.boxpass"))));
        server.route("setBoxPwd", MineRoutes::setBoxPwd);
        server.route("checkBoxAccount", MineRoutes::checkBoxAccount);
        server.route("safeBoxInto", MineRoutes::safeBoxInto);
        server.route("getAccountDetail", MineRoutes::getAccountDetail);

        server.route("getGameList1", MineRoutes::getGameList1);
        server.route("getGameDataList", MineRoutes::getGameDataList);
        server.route("getPersonalReport", MineRoutes::getPersonalReport);

        server.route("getVipPrivilege", (s, c) -> StubServer.ok(vip(s)));
        server.route("getVipReward", MineRoutes::getVipReward);

        server.route("getInsideMessage", (s, c) -> StubServer.ok(list(s, "mine.messages", "getInsideMessage")));
        server.route("readMessage", MineRoutes::readMessage);

        server.route("followAnchorList", (s, c) -> StubServer.ok(list(s, "follow.ids", "followAnchorList")));
        server.route("follow", MineRoutes::follow);

        server.route("gameBalance", (s, c) -> StubServer.ok(list(s, "mine.games", "gameBalance")));
        server.route("esc", MineRoutes::esc);

        server.route("getWashCode", (s, c) -> StubServer.ok(wash(s)));
        server.route("washCode", MineRoutes::washCode);
        server.route("getWashCodeHistory", (s, c) -> StubServer.ok(page(list(s, "mine.washHistory", "getWashCodeHistory"), c)));
        server.route("getProblem", (s, c) -> StubServer.ok(page(s.dataJson("getProblem").getAsJsonObject("data").getAsJsonArray("data"), c)));
        server.route("checkUpdate", MineRoutes::checkUpdate);
        // Logging out ends the session: its token is refused from then on.
        server.route("logout", (s, c) -> {
            StartRoutes.tokens(s).remove(c.token);
            return s.data("logout");
        });
    }

    /** The release init offers (StartRoutes.INIT_RELEASE), with its download address; else the shipped reply: no update. */
    private static String checkUpdate(StubServer s, StubServer.Call c) throws IOException {
        JsonObject reply = s.dataJson("checkUpdate");
        Object release = s.state.get(StartRoutes.INIT_RELEASE);
        if (release instanceof JsonObject && ((JsonObject) release).get("has_new").getAsBoolean()) {
            reply.getAsJsonObject("data").add("version", ((JsonObject) release).get("latest_version"));
            reply.getAsJsonObject("data").add("down_url", ((JsonObject) release).get("down_url"));
        }
        return reply.toString();
    }

    // ---- state ----

    /** The state object under key, seeded with a copy of the data file's data on first use. */
    private static JsonElement seeded(StubServer s, String key, String file) throws IOException {
        synchronized (s.state) {
            Object value = s.state.get(key);
            if (value == null) {
                JsonObject reply = s.dataJson(file);
                JsonElement data = reply == null || !reply.has("data") ? JsonNull.INSTANCE : reply.get("data").deepCopy();
                s.state.put(key, data);
                value = data;
            }
            return (JsonElement) value;
        }
    }

    private static JsonObject user(StubServer s) throws IOException {
        return seeded(s, "mine.user", "getUserInfo").getAsJsonObject();
    }

    private static JsonArray list(StubServer s, String key, String file) throws IOException {
        JsonElement e = seeded(s, key, file);
        return e.isJsonArray() ? e.getAsJsonArray() : e.getAsJsonObject().getAsJsonArray("data");
    }

    private static double num(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() || e.getAsString().isEmpty() ? 0 : e.getAsDouble();
    }

    private static double round2(double v) {
        return Math.round(v * 100) / 100.0;
    }

    private static String fail(String msg) {
        return StubServer.reply(1, msg, null);
    }

    private static String okMsg(String msg, JsonElement data) {
        return StubServer.reply(0, msg, data);
    }

    static void addToWallet(StubServer s, double amount) throws IOException {
        JsonObject user = user(s);
        user.addProperty("total_account", round2(num(user, "total_account") + amount));
    }

    private static String time(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date(millis));
    }

    /** Midnight of today, in milliseconds. */
    private static long today() {
        long now = System.currentTimeMillis();
        java.util.Calendar cal = java.util.Calendar.getInstance();
        cal.setTimeInMillis(now);
        cal.set(java.util.Calendar.HOUR_OF_DAY, 0);
        cal.set(java.util.Calendar.MINUTE, 0);
        cal.set(java.util.Calendar.SECOND, 0);
        cal.set(java.util.Calendar.MILLISECOND, 0);
        return cal.getTimeInMillis();
    }

    /**
     * Rows carry "days_ago" (0 now, 1 a day ago...) or "at" (milliseconds); the time range is
     * today, yesterday or month (the last 30 days); null or anything else means today.
     */
    private static boolean inRange(JsonObject row, String range) {
        long midnight = today();
        long at = at(row);
        if ("yesterday".equals(range)) return at >= midnight - DAY && at < midnight;
        if ("month".equals(range)) return at >= midnight - 29 * DAY;
        return at >= midnight;
    }

    private static long at(JsonObject row) {
        return row.has("at") ? row.get("at").getAsLong() : System.currentTimeMillis() - row.get("days_ago").getAsLong() * DAY;
    }

    /** Gives each row its create_time from "days_ago" or "at". */
    private static JsonObject withTime(JsonObject row, String field) {
        JsonObject copy = row.deepCopy();
        long at = at(row);
        copy.addProperty(field, time(at));
        return copy;
    }

    /** One page of rows as {total, data}, by page_num (from 1) and page_size (default 15). */
    private static JsonObject page(JsonArray rows, StubServer.Call c) {
        int num = Math.max(1, (int) Double.parseDouble(c.str("page_num", "1")));
        int size = Math.max(1, (int) Double.parseDouble(c.str("page_size", "15")));
        JsonArray out = new JsonArray();
        for (int i = (num - 1) * size; i < rows.size() && i < num * size; i++) {
            out.add(rows.get(i));
        }
        JsonObject data = new JsonObject();
        data.addProperty("total", rows.size());
        data.add("data", out);
        return data;
    }

    // ---- profile ----

    private static JsonObject member(StubServer s) throws IOException {
        JsonObject user = user(s);
        JsonObject seed = seeded(s, "mine.member", "getMemberInfo").getAsJsonObject();
        JsonObject m = new JsonObject();
        for (String key : new String[]{"id", "nick_name", "head_img", "phone"}) {
            m.add(key, user.has(key) ? user.get(key) : seed.get(key));
        }
        m.add("sex", user.has("sex") ? user.get("sex") : seed.get("sex"));
        m.add("signature", user.has("signature") ? user.get("signature") : seed.get("signature"));
        return m;
    }

    private static String updateUserInfo(StubServer s, StubServer.Call c) throws IOException {
        String nick = c.str("nick_name", null);
        if (nick != null && nick.trim().isEmpty()) return fail("昵称不能为空");
        if (nick != null && nick.length() > 16) return fail("昵称不能超过16个字");
        JsonObject user = user(s);
        if (nick != null) user.addProperty("nick_name", nick.trim());
        if (c.body.has("sex")) {
            int sex = c.body.get("sex").getAsInt();
            if (sex < 0 || sex > 2) return fail("性别不正确");
            user.addProperty("sex", sex);
        }
        String signature = c.str("signature", null);
        if (signature != null) user.addProperty("signature", signature);
        return okMsg("修改成功", null);
    }

    private static String bindMoble(StubServer s, StubServer.Call c) throws IOException {
        String mobile = c.str("mobile", "");
        String code = c.str("code", "");
        if (!mobile.matches("1\\d{10}")) return fail("手机号码格式不正确");
        // The code must be the one getCode last sent to this phone (kept by StartRoutes).
        Object codes = s.state.get("start.smsCodes");
        if (!(codes instanceof java.util.Map) || !code.equals(((java.util.Map<?, ?>) codes).get(mobile))) {
            return fail("验证码不正确");
        }
        ((java.util.Map<?, ?>) codes).remove(mobile);
        user(s).addProperty("phone", mobile);
        return okMsg("绑定成功", null);
    }

    // ---- safe box ----

    private static JsonObject balances(StubServer s) throws IOException {
        JsonObject data = new JsonObject();
        data.addProperty("box_account", round2((Double) s.state.getOrDefault("mine.box", 0.0)));
        data.addProperty("total_account", num(user(s), "total_account"));
        return data;
    }

    private static String setBoxPwd(StubServer s, StubServer.Call c) {
        String pass = c.str("boxpass", "");
        if (!pass.matches("\\d{6}")) return fail("请输入6位数字密码");
        if (s.state.putIfAbsent("mine.boxpass", pass) != null) return fail("保险箱密码已设置");
        return okMsg("设置成功", null);
    }

    private static String checkBoxAccount(StubServer s, StubServer.Call c) throws IOException {
        Object pass = s.state.get("mine.boxpass");
        if (pass == null) return fail("请先设置保险箱密码");
        if (!pass.equals(c.str("boxpass", ""))) return fail("保险箱密码错误");
        return StubServer.ok(balances(s));
    }

    private static String safeBoxInto(StubServer s, StubServer.Call c) throws IOException {
        double amount = round2(Double.parseDouble(c.str("add_account", "0")));
        synchronized (s.state) {
            double box = (Double) s.state.getOrDefault("mine.box", 0.0);
            double wallet = num(user(s), "total_account");
            if (amount == 0) return fail("请输入金额");
            if (amount > 0 && amount > wallet) return fail("钱包余额不足");
            if (amount < 0 && -amount > box) return fail("保险箱余额不足");
            box = round2(box + amount);
            s.state.put("mine.box", box);
            addToWallet(s, -amount);
            JsonObject row = new JsonObject();
            row.addProperty("type", "safebox");
            row.addProperty("at", System.currentTimeMillis());
            row.addProperty("des", amount > 0 ? "转入保险箱" : "保险箱转出");
            // Seen from the box: money in is its income, money out its pay; total is the box balance.
            row.addProperty("pay", amount > 0 ? "0" : String.valueOf(-amount));
            row.addProperty("income", amount > 0 ? String.valueOf(amount) : "0");
            row.addProperty("total", String.valueOf(box));
            // Newest first.
            JsonObject details = seeded(s, "mine.details", "getAccountDetail").getAsJsonObject();
            JsonArray sorted = new JsonArray();
            sorted.add(row);
            sorted.addAll(details.getAsJsonArray("data"));
            details.add("data", sorted);
            return okMsg(amount > 0 ? "转入成功" : "转出成功", balances(s));
        }
    }

    /** enumMoney picks a type (null: all, "safebox": the safe box rows), enumReqTime a range. */
    private static String getAccountDetail(StubServer s, StubServer.Call c) throws IOException {
        String type = c.str("enumMoney", null);
        String range = c.str("enumReqTime", "today");
        JsonArray out = new JsonArray();
        for (JsonElement e : list(s, "mine.details", "getAccountDetail")) {
            JsonObject row = e.getAsJsonObject();
            if (type != null && !type.equals(row.get("type").getAsString())) continue;
            if (!"safebox".equals(type) && !inRange(row, range)) continue;
            out.add(withTime(row, "create_time"));
        }
        return StubServer.ok(page(out, c));
    }

    // ---- betting records and the personal report ----

    private static String getGameList1(StubServer s, StubServer.Call c) throws IOException {
        JsonObject byType = s.dataJson("getGameList1").getAsJsonObject("data");
        JsonElement platforms = byType.get(c.str("id", ""));
        return StubServer.ok(platforms == null ? new JsonArray() : platforms);
    }

    private static JsonArray records(StubServer s, StubServer.Call c) throws IOException {
        String typeId = c.str("game_type_id", null);
        String platformId = c.str("platform_id", null);
        String range = c.str("enumReqTime", "today");
        JsonArray out = new JsonArray();
        for (JsonElement e : s.dataJson("getGameDataList").getAsJsonObject("data").getAsJsonArray("data")) {
            JsonObject row = e.getAsJsonObject();
            if (typeId != null && !typeId.equals(row.get("game_type_id").getAsString())) continue;
            if (platformId != null && !platformId.equals(row.get("platform_id").getAsString())) continue;
            if (!inRange(row, range)) continue;
            out.add(withTime(row, "create_time"));
        }
        return out;
    }

    private static String getGameDataList(StubServer s, StubServer.Call c) throws IOException {
        return StubServer.ok(page(records(s, c), c));
    }

    /** Totals of the same records getGameDataList lists for this game type and time range. */
    private static String getPersonalReport(StubServer s, StubServer.Call c) throws IOException {
        JsonArray rows = records(s, c);
        double bet = 0;
        double profit = 0;
        for (JsonElement e : rows) {
            bet += num(e.getAsJsonObject(), "all_bet");
            profit += num(e.getAsJsonObject(), "profit");
        }
        JsonObject data = new JsonObject();
        data.addProperty("bet_count", rows.size());
        data.addProperty("all_bet", round2(bet));
        data.addProperty("valid_bet", round2(bet));
        data.addProperty("profit", round2(profit));
        return StubServer.ok(data);
    }

    // ---- VIP ----

    private static JsonObject vip(StubServer s) throws IOException {
        return seeded(s, "mine.vip", "getVipPrivilege").getAsJsonObject();
    }

    /** type 1 promotion bonus, 2 weekly, 3 monthly; only status 1 (claimable) pays, then it is 2. */
    private static String getVipReward(StubServer s, StubServer.Call c) throws IOException {
        int type = (int) Double.parseDouble(c.str("type", "0"));
        String status = type == 1 ? "jjcj_status" : type == 2 ? "zfl_status" : type == 3 ? "yfl_status" : null;
        String field = type == 1 ? "jjcj" : type == 2 ? "zfl" : "yfl";
        if (status == null) return fail("领取类型不正确");
        synchronized (s.state) {
            JsonObject vip = vip(s);
            int st = vip.get(status).getAsInt();
            if (st == 2) return fail("已领取");
            if (st != 1) return fail("不可领取");
            int level = user(s).get("vip").getAsInt();
            double amount = 0;
            for (JsonElement e : vip.getAsJsonArray("vipSetList")) {
                if (e.getAsJsonObject().get("level_flag").getAsInt() == level) amount = num(e.getAsJsonObject(), field);
            }
            vip.addProperty(status, 2);
            addToWallet(s, amount);
            return okMsg("领取成功", null);
        }
    }

    // ---- messages ----

    private static String readMessage(StubServer s, StubServer.Call c) throws IOException {
        String id = c.str("id", "");
        for (JsonElement e : list(s, "mine.messages", "getInsideMessage")) {
            if (id.equals(e.getAsJsonObject().get("id").getAsString())) {
                e.getAsJsonObject().addProperty("is_read", 1);
                return StubServer.ok(null);
            }
        }
        return fail("消息不存在");
    }

    // ---- followed anchors ----

    /**
     * Toggles following toUserId: an anchor in the followed list leaves it; any other is added.
     * Answers has_focus, the state after the toggle.
     */
    private static String follow(StubServer s, StubServer.Call c) throws IOException {
        String id = c.str("toUserId", "");
        if (id.isEmpty()) return fail("主播不存在");
        synchronized (s.state) {
            JsonArray followed = list(s, "follow.ids", "followAnchorList");
            for (int i = 0; i < followed.size(); i++) {
                if (id.equals(followed.get(i).getAsJsonObject().get("id").getAsString())) {
                    followed.remove(i);
                    JsonObject data = new JsonObject();
                    data.addProperty("has_focus", false);
                    return okMsg("已取消关注", data);
                }
            }
            JsonObject anchor = new JsonObject();
            anchor.addProperty("id", id);
            anchor.addProperty("nick_name", "主播" + id);
            anchor.addProperty("head_img", "");
            anchor.addProperty("signature", "");
            anchor.addProperty("is_live", true);
            followed.add(anchor);
            JsonObject data = new JsonObject();
            data.addProperty("has_focus", true);
            return okMsg("关注成功", data);
        }
    }

    // ---- game balances ----

    /** Brings a platform's balance (or, without platform_id, every platform's) to the wallet. */
    private static String esc(StubServer s, StubServer.Call c) throws IOException {
        String platform = c.str("platform_id", null);
        synchronized (s.state) {
            double total = 0;
            boolean found = platform == null;
            for (JsonElement e : list(s, "mine.games", "gameBalance")) {
                JsonObject game = e.getAsJsonObject();
                if (platform != null && !platform.equals(game.get("platform_id").getAsString())) continue;
                found = true;
                total += num(game, "balance");
                game.addProperty("balance", 0.0);
            }
            if (!found) return fail("平台不存在");
            if (total <= 0) return fail("没有可回收的余额");
            addToWallet(s, total);
            return okMsg("已回收" + round2(total) + "元", null);
        }
    }

    // ---- washing code ----

    /** The wash state with its totals summed from the platforms. */
    private static JsonObject wash(StubServer s) throws IOException {
        JsonObject wash = seeded(s, "mine.wash", "getWashCode").getAsJsonObject();
        double code = 0;
        double clean = 0;
        for (JsonElement t : wash.getAsJsonArray("type_list")) {
            for (JsonElement p : t.getAsJsonObject().getAsJsonArray("platforms")) {
                code += num(p.getAsJsonObject(), "code_amount");
                clean += num(p.getAsJsonObject(), "clean_amount");
            }
        }
        wash.addProperty("total_code_amount", round2(code));
        wash.addProperty("total_clean_amount", round2(clean));
        return wash;
    }

    /** Pays every unsettled rebate into the wallet, keeps a history row and clears the amounts. */
    private static String washCode(StubServer s, StubServer.Call c) throws IOException {
        synchronized (s.state) {
            JsonObject wash = wash(s);
            double code = num(wash, "total_code_amount");
            double clean = num(wash, "total_clean_amount");
            if (clean <= 0) return fail("暂无可洗码金额");
            for (JsonElement t : wash.getAsJsonArray("type_list")) {
                for (JsonElement p : t.getAsJsonObject().getAsJsonArray("platforms")) {
                    p.getAsJsonObject().addProperty("code_amount", "0");
                    p.getAsJsonObject().addProperty("clean_amount", "0");
                }
            }
            wash(s);
            addToWallet(s, clean);
            JsonObject row = new JsonObject();
            row.addProperty("c_time", time(System.currentTimeMillis()));
            row.addProperty("code_amount", String.valueOf(code));
            row.addProperty("clean_amount", String.valueOf(clean));
            JsonArray history = list(s, "mine.washHistory", "getWashCodeHistory");
            JsonArray sorted = new JsonArray();
            sorted.add(row);
            sorted.addAll(history);
            seeded(s, "mine.washHistory", "getWashCodeHistory").getAsJsonObject().add("data", sorted);
            return okMsg("洗码成功，返水" + clean + "元已到账", null);
        }
    }
}
