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
import java.util.concurrent.atomic.AtomicLong;

/**
 * The stand-in server's routes that keep state for the money area; other paths answer from data
 * files. It is billing's stand-in too: a payment address it returns is a page of this server that
 * pays nothing, and no balance grows from a recharge (a recharge is kept as an unpaid record).
 * State (in server.state, seeded from the data files on first use):
 * <ul>
 * <li>"mine.user": shared with MineRoutes; its total_account is the wallet a withdrawal and a
 * coin sale take money from;</li>
 * <li>"money.recharges": recharge records, newest first, with recharge_type (10 online, 1 offline);</li>
 * <li>"money.methods": the getBindManager object; its resultList holds the bound withdrawal
 * methods (dv marks the default one);</li>
 * <li>"money.pass": the withdrawal password, absent until set;</li>
 * <li>"money.withdrawals", "money.flows": withdrawal records and wagering flow records;</li>
 * <li>"money.market": market orders; status 0 on sale, 1 locked by a buyer, 2 paid, 3 done.</li>
 * </ul>
 * The market answers code 200 for success, as its screens read; the other paths answer 0.
 */
final class MoneyRoutes {
    private static final int MARKET_OK = 200;
    private static final AtomicLong SEQ = new AtomicLong(1);

    private MoneyRoutes() {
    }

    static void register(StubServer server) {
        // recharge
        server.route("getChannelList", MoneyRoutes::getChannelList);
        server.route("postOnline", MoneyRoutes::postOnline);
        server.route("rechagePersonList", MoneyRoutes::rechagePersonList);
        server.route("getUsdtPost", MoneyRoutes::getUsdtPost);
        server.route("postUnline", MoneyRoutes::postUnline);
        server.route("getVipPayLogin", MoneyRoutes::getVipPayLogin);
        server.route("getVipPayDeposit", MoneyRoutes::getVipPayDeposit);
        server.route("getRechargeDetail", MoneyRoutes::getRechargeDetail);
        // withdrawal
        server.route("getBindManager", (s, c) -> StubServer.ok(bindManager(s)));
        server.route("bindCard", MoneyRoutes::bindCard);
        server.route("cancelBindCard", MoneyRoutes::cancelBindCard);
        server.route("setMemberCard", MoneyRoutes::setMemberCard);
        server.route("getWithdrawalIsOpen", (s, c) -> StubServer.ok(new JsonPrimitive(s.state.containsKey("money.pass"))));
        server.route("setWithdrawalPass", MoneyRoutes::setWithdrawalPass);
        server.route("postWithdrawalApplicatin", MoneyRoutes::postWithdrawalApplicatin);
        server.route("getWithdrawalDetail", (s, c) -> StubServer.ok(page(list(s, "money.withdrawals", "getWithdrawalDetail"), c, "page_num", "page_size")));
        server.route("getFlowList", (s, c) -> StubServer.ok(page(list(s, "money.flows", "getFlowList"), c, "page_num", "page_size")));
        // market
        server.route("getMarketList", MoneyRoutes::getMarketList);
        server.route("orderLock", MoneyRoutes::orderLock);
        server.route("goldPayDetail", MoneyRoutes::goldPayDetail);
        server.route("goldPay", MoneyRoutes::goldPay);
        server.route("getBingCardList", MoneyRoutes::getBingCardList);
        server.route("postWithdrawalMarket", MoneyRoutes::postWithdrawalMarket);
        server.route("receiptDetail", MoneyRoutes::receiptDetail);
        server.route("goldReceipt", MoneyRoutes::goldReceipt);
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

    private static JsonArray list(StubServer s, String key, String file) throws IOException {
        JsonElement e = seeded(s, key, file);
        return e.isJsonArray() ? e.getAsJsonArray() : e.getAsJsonObject().getAsJsonArray("data");
    }

    private static JsonObject user(StubServer s) throws IOException {
        return seeded(s, "mine.user", "getUserInfo").getAsJsonObject();
    }

    private static String me(StubServer s) throws IOException {
        return str(user(s), "id");
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static double num(JsonObject o, String key) {
        String v = str(o, key);
        try {
            return v.isEmpty() ? 0 : Double.parseDouble(v);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static double round2(double v) {
        return Math.round(v * 100) / 100.0;
    }

    /** 12.0 as "12", 12.5 as "12.5". */
    private static String plain(double v) {
        v = round2(v);
        return v == Math.rint(v) ? String.valueOf((long) v) : String.valueOf(v);
    }

    private static String fail(String msg) {
        return StubServer.reply(1, msg, null);
    }

    private static String okMsg(String msg, JsonElement data) {
        return StubServer.reply(0, msg, data);
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date());
    }

    private static String orderNo(String prefix) {
        return prefix + new SimpleDateFormat("yyyyMMddHHmmss", Locale.US).format(new Date()) + SEQ.getAndIncrement();
    }

    /** One page of rows as {total, data}; pages count from 1, default size 15. */
    private static JsonObject page(JsonArray rows, StubServer.Call c, String numKey, String sizeKey) {
        JsonArray out = new JsonArray();
        for (JsonElement row : pageOf(rows, c, numKey, sizeKey)) out.add(row);
        JsonObject data = new JsonObject();
        data.addProperty("total", rows.size());
        data.add("data", out);
        return data;
    }

    private static JsonArray pageOf(JsonArray rows, StubServer.Call c, String numKey, String sizeKey) {
        int num = Math.max(1, (int) Double.parseDouble(c.str(numKey, "1")));
        int size = Math.max(1, (int) Double.parseDouble(c.str(sizeKey, "15")));
        JsonArray out = new JsonArray();
        for (int i = (num - 1) * size; i < rows.size() && i < num * size; i++) {
            out.add(rows.get(i).deepCopy());
        }
        return out;
    }

    /** A loopback page of this server that takes no money: what billing's payment links lead to. */
    private static String unpaidPage(StubServer s, String what, String order) {
        return s.baseUrl() + "/" + what + "/" + order;
    }

    private static void addFirst(JsonArray rows, JsonObject row) {
        JsonArray copy = rows.deepCopy();
        while (rows.size() > 0) rows.remove(0);
        rows.add(row);
        rows.addAll(copy);
    }

    // ---- recharge ----

    private static JsonArray channels(StubServer s) throws IOException {
        return s.dataJson("getChannelList").getAsJsonArray("data");
    }

    private static String getChannelList(StubServer s, StubServer.Call c) throws IOException {
        String typeId = c.str("typeId", "");
        JsonArray out = new JsonArray();
        for (JsonElement e : channels(s)) {
            if (typeId.equals(str(e.getAsJsonObject(), "typeId"))) out.add(e);
        }
        return StubServer.ok(out);
    }

    private static JsonObject record(String prefix, double money, int type, String remark, String color) {
        JsonObject row = new JsonObject();
        row.addProperty("order_no", orderNo(prefix));
        row.addProperty("recharge_time", now());
        row.addProperty("recharge_money", plain(money));
        row.addProperty("remark", remark);
        row.addProperty("color", color);
        row.addProperty("recharge_type", type);
        return row;
    }

    /** Checks the amount against the channel's range and keeps an unpaid record; pays nothing. */
    private static String postOnline(StubServer s, StubServer.Call c) throws IOException {
        double money = num(c.body, "money");
        String channelId = str(c.body, "payChannelId");
        JsonObject channel = null;
        for (JsonElement e : channels(s)) {
            if (plain(num(e.getAsJsonObject(), "id")).equals(plain(num(c.body, "payChannelId")))) channel = e.getAsJsonObject();
        }
        if (channel == null) return fail("支付渠道不存在: " + channelId);
        if (money <= 0) return fail("请输入正确金额");
        if (money < num(channel, "rechargeMin") || money > num(channel, "rechargeMax")) {
            return fail("单笔充值金额为" + plain(num(channel, "rechargeMin")) + "-" + plain(num(channel, "rechargeMax")) + "元");
        }
        JsonObject row = record("CZ", money, 10, "待支付", "#FF9800");
        addFirst(list(s, "money.recharges", "getRechargeDetail"), row);
        return okMsg("下单成功", new JsonPrimitive(unpaidPage(s, "pay", str(row, "order_no"))));
    }

    private static String rechagePersonList(StubServer s, StubServer.Call c) throws IOException {
        JsonArray rows = s.dataJson("rechagePersonList").getAsJsonArray("data").deepCopy();
        for (JsonElement e : rows) {
            JsonObject row = e.getAsJsonObject();
            String url = str(row, "custom_url");
            if (url.startsWith("/")) row.addProperty("custom_url", s.baseUrl() + url);
        }
        return StubServer.ok(rows);
    }

    private static String getUsdtPost(StubServer s, StubServer.Call c) throws IOException {
        String id = c.str("id", "");
        JsonObject channel = null;
        for (JsonElement e : s.dataJson("getUSDTList").getAsJsonObject("data").getAsJsonArray("data")) {
            if (id.equals(str(e.getAsJsonObject(), "id"))) channel = e.getAsJsonObject();
        }
        if (channel == null) return fail("USDT通道不存在");
        if (c.str("transaction_id", "").trim().isEmpty()) return fail("请输入交易ID");
        double usdt = num(c.body, "recharge_number");
        if (usdt <= 0) return fail("请输入充值usdt数量");
        double money = usdt * num(channel, "exchange_rate");
        addFirst(list(s, "money.recharges", "getRechargeDetail"), record("US", money, 1, "审核中", "#FF9800"));
        return okMsg("提交成功", null);
    }

    private static String postUnline(StubServer s, StubServer.Call c) throws IOException {
        String id = plain(num(c.body, "id"));
        boolean found = false;
        for (JsonElement e : s.dataJson("getUnlineBanks").getAsJsonArray("data")) {
            if (id.equals(plain(num(e.getAsJsonObject(), "id")))) found = true;
        }
        if (!found) return fail("请选择收款银行");
        if (c.str("name", "").trim().isEmpty()) return fail("请输入存款人姓名");
        double money = num(c.body, "money");
        if (money <= 0) return fail("请输入正确金额");
        JsonObject row = record("XX", money, 1, "审核中", "#FF9800");
        addFirst(list(s, "money.recharges", "getRechargeDetail"), row);
        return okMsg("提交成功", new JsonPrimitive(str(row, "order_no")));
    }

    private static String getVipPayLogin(StubServer s, StubServer.Call c) throws IOException {
        JsonObject data = s.dataJson("getVipPayLogin").getAsJsonObject("data").deepCopy();
        data.addProperty("url", unpaidPage(s, "vippay", str(data, "walletAddress")));
        return StubServer.ok(data);
    }

    private static String getVipPayDeposit(StubServer s, StubServer.Call c) throws IOException {
        double amount = num(c.body, "amount");
        if (amount <= 0) return fail("请输入正确金额");
        JsonObject row = record("VP", amount, 10, "待支付", "#FF9800");
        addFirst(list(s, "money.recharges", "getRechargeDetail"), row);
        return okMsg("下单成功", new JsonPrimitive(unpaidPage(s, "vippay/pay", str(row, "order_no"))));
    }

    private static String getRechargeDetail(StubServer s, StubServer.Call c) throws IOException {
        String type = plain(num(c.body, "recharge_type"));
        JsonArray rows = new JsonArray();
        for (JsonElement e : list(s, "money.recharges", "getRechargeDetail")) {
            if (type.equals(plain(num(e.getAsJsonObject(), "recharge_type")))) rows.add(e);
        }
        return StubServer.ok(page(rows, c, "page_num", "page_size"));
    }

    // ---- withdrawal ----

    private static JsonObject methods(StubServer s) throws IOException {
        return seeded(s, "money.methods", "getBindManager").getAsJsonObject();
    }

    private static JsonArray bound(StubServer s) throws IOException {
        return methods(s).getAsJsonArray("resultList");
    }

    /** Sum of the wagering still needed: each flow's income not yet matched by its cur. */
    private static double needBeat(StubServer s) throws IOException {
        double need = 0;
        for (JsonElement e : list(s, "money.flows", "getFlowList")) {
            JsonObject row = e.getAsJsonObject();
            need += Math.max(0, num(row, "income") - num(row, "cur"));
        }
        return round2(need);
    }

    /** The whole wallet can be withdrawn once no wagering is needed. */
    private static double canWithdraw(StubServer s) throws IOException {
        return needBeat(s) > 0 ? 0 : num(user(s), "total_account");
    }

    private static JsonObject bindManager(StubServer s) throws IOException {
        JsonObject data = methods(s).deepCopy();
        JsonObject info = new JsonObject();
        info.addProperty("total_account", plain(num(user(s), "total_account")));
        info.addProperty("need_beat", plain(needBeat(s)));
        info.addProperty("can_withdraw_money", plain(canWithdraw(s)));
        data.add("rspWithdrawInfo", info);
        return data;
    }

    private static String bindCard(StubServer s, StubServer.Call c) throws IOException {
        int type = (int) num(c.body, "type");
        String name = c.str("real_name", "").trim();
        String account = c.str("bank_account", "").trim();
        if (name.isEmpty()) return fail("请输入真实姓名");
        if (account.isEmpty()) return fail("请输入账号");
        JsonObject method = new JsonObject();
        if (type == 2) {
            method.addProperty("bank_name", "支付宝");
            method.addProperty("bank_code", "ALIPAY");
            method.addProperty("bank_icon", "");
            method.addProperty("color_start", "#1677FF");
            method.addProperty("color_end", "#4FA3FF");
        } else if (type == 1) {
            String bankId = plain(num(c.body, "bank_id"));
            JsonObject bank = null;
            for (JsonElement e : s.dataJson("getBankList").getAsJsonArray("data")) {
                if (bankId.equals(plain(num(e.getAsJsonObject(), "id")))) bank = e.getAsJsonObject();
            }
            if (bank == null) return fail("请选择开户行");
            method.addProperty("bank_name", str(bank, "bankName"));
            method.addProperty("bank_code", str(bank, "bankCode"));
            method.addProperty("bank_icon", str(bank, "bankIcon"));
            method.addProperty("color_start", "#5E35B1");
            method.addProperty("color_end", "#7E74EE");
        } else {
            return fail("绑定类型不正确");
        }
        JsonArray list = bound(s);
        for (JsonElement e : list) {
            if (account.equals(str(e.getAsJsonObject(), "bank_account"))) return fail("该账号已绑定");
        }
        method.addProperty("id", String.valueOf(System.currentTimeMillis() % 100000 * 10 + SEQ.getAndIncrement() % 10));
        method.addProperty("bank_account", account);
        method.addProperty("bank_address", c.str("bank_address", ""));
        method.addProperty("real_name", name);
        method.addProperty("dv", list.size() == 0);
        list.add(method);
        return okMsg("绑定成功", null);
    }

    private static String cancelBindCard(StubServer s, StubServer.Call c) throws IOException {
        String id = c.str("id", "");
        JsonArray list = bound(s);
        for (int i = 0; i < list.size(); i++) {
            JsonObject m = list.get(i).getAsJsonObject();
            if (id.equals(str(m, "id"))) {
                list.remove(i);
                if (m.get("dv").getAsBoolean() && list.size() > 0) {
                    list.get(0).getAsJsonObject().addProperty("dv", true);
                }
                return okMsg("解除绑定成功", null);
            }
        }
        return fail("该提现方式不存在");
    }

    private static String setMemberCard(StubServer s, StubServer.Call c) throws IOException {
        String id = c.str("id", "");
        JsonArray list = bound(s);
        boolean found = false;
        for (JsonElement e : list) found |= id.equals(str(e.getAsJsonObject(), "id"));
        if (!found) return fail("该提现方式不存在");
        for (JsonElement e : list) {
            e.getAsJsonObject().addProperty("dv", id.equals(str(e.getAsJsonObject(), "id")));
        }
        return okMsg("设置成功", null);
    }

    private static String setWithdrawalPass(StubServer s, StubServer.Call c) {
        String pass = c.str("boxpass", "");
        if (!pass.matches("\\d{6}")) return fail("请输入6位数字密码");
        if (s.state.putIfAbsent("money.pass", pass) != null) return fail("提现密码已设置");
        return okMsg("设置成功", null);
    }

    /** The password, the amount and the method are checked before any money leaves the wallet. */
    private static String checkWithdrawal(StubServer s, StubServer.Call c, double max) {
        Object pass = s.state.get("money.pass");
        if (pass == null) return "请先设置提现密码";
        if (!pass.equals(c.str("withdrawal_pass", ""))) return "提现密码错误";
        double money = num(c.body, "withdraw_money");
        if (money <= 0) return "请输入正确金额";
        if (money != Math.rint(money)) return "请输入整数金额";
        if (c.str("bank_account", "").isEmpty()) return "请选择提现方式";
        if (money > max) return "可用余额不足";
        return null;
    }

    private static String postWithdrawalApplicatin(StubServer s, StubServer.Call c) throws IOException {
        String error = checkWithdrawal(s, c, canWithdraw(s));
        if (error != null) return fail(error);
        boolean ours = false;
        for (JsonElement e : bound(s)) ours |= c.str("bank_account", "").equals(str(e.getAsJsonObject(), "bank_account"));
        if (!ours) return fail("请选择提现方式");
        double money = num(c.body, "withdraw_money");
        JsonObject user = user(s);
        user.addProperty("total_account", round2(num(user, "total_account") - money));
        JsonObject row = new JsonObject();
        row.addProperty("order_no", orderNo("TX"));
        row.addProperty("withdraw_time", now());
        row.addProperty("withdraw_money", plain(money));
        row.addProperty("bank_name", c.str("bank_name", ""));
        row.addProperty("remark", "审核中");
        row.addProperty("color", "#FF9800");
        addFirst(list(s, "money.withdrawals", "getWithdrawalDetail"), row);
        return okMsg("提现申请已提交，金额" + plain(money) + "元", null);
    }

    // ---- market ----

    private static JsonArray orders(StubServer s) throws IOException {
        return list(s, "money.market", "getMarketList");
    }

    private static JsonObject order(StubServer s, StubServer.Call c) throws IOException {
        String id = c.str("orderId", "");
        for (JsonElement e : orders(s)) {
            if (id.equals(str(e.getAsJsonObject(), "orderId"))) return e.getAsJsonObject();
        }
        return null;
    }

    private static String market(int code, String msg, JsonElement data) {
        return StubServer.reply(code, msg, data);
    }

    /** Type 1: others' coins on sale in the amount range; 2: coins I published; 3: my orders. */
    private static String getMarketList(StubServer s, StubServer.Call c) throws IOException {
        int type = (int) num(c.body, "type");
        String me = me(s);
        double min = num(c.body, "moneyMin");
        double max = c.body.has("moneyMax") && num(c.body, "moneyMax") > 0 ? num(c.body, "moneyMax") : Double.MAX_VALUE;
        JsonArray rows = new JsonArray();
        for (JsonElement e : orders(s)) {
            JsonObject o = e.getAsJsonObject();
            boolean mine = me.equals(str(o, "seller")) || me.equals(str(o, "buyer"));
            int status = (int) num(o, "status");
            double money = num(o, "money");
            boolean take;
            if (type == 1) {
                take = status == 0 && num(o, "isAudit") == 1 && !me.equals(str(o, "seller")) && money >= min && money < max;
            } else if (type == 2) {
                take = me.equals(str(o, "seller"));
            } else {
                take = type == 3 && mine && status != 0;
            }
            if (take) rows.add(o);
        }
        return market(MARKET_OK, "success", pageOf(rows, c, "pageNum", "pageSize"));
    }

    private static String orderLock(StubServer s, StubServer.Call c) throws IOException {
        JsonObject o = order(s, c);
        if (o == null) return market(1, "订单不存在", null);
        String me = me(s);
        if (me.equals(str(o, "seller"))) return market(1, "不能购买自己发布的金币", null);
        if ((int) num(o, "status") != 0 || num(o, "isAudit") != 1) return market(1, "该订单已被锁定", null);
        o.addProperty("buyer", me);
        o.addProperty("status", 1);
        o.addProperty("time", now());
        return market(MARKET_OK, "锁定成功，请尽快付款", new JsonPrimitive(str(o, "orderId")));
    }

    private static JsonArray myCards(StubServer s) throws IOException {
        JsonArray cards = new JsonArray();
        for (JsonElement e : bound(s)) {
            JsonObject m = e.getAsJsonObject();
            JsonObject card = new JsonObject();
            card.addProperty("id", str(m, "id"));
            card.addProperty("bankName", str(m, "bank_name"));
            card.addProperty("bankAccount", str(m, "bank_account"));
            card.addProperty("realName", str(m, "real_name"));
            card.addProperty("bankIcon", str(m, "bank_icon"));
            card.addProperty("dv", m.get("dv").getAsBoolean());
            cards.add(card);
        }
        return cards;
    }

    private static String goldPayDetail(StubServer s, StubServer.Call c) throws IOException {
        JsonObject o = order(s, c);
        if (o == null) return market(1, "订单不存在", null);
        if (!me(s).equals(str(o, "buyer"))) return market(1, "订单不属于您", null);
        JsonObject data = new JsonObject();
        data.addProperty("orderId", str(o, "orderId"));
        data.addProperty("money", str(o, "money"));
        data.addProperty("desc", "请使用所选银行卡向卖家转账" + str(o, "money") + "元，转账后点击我已付款，卖家确认收款后放币。");
        data.addProperty("sellBankName", str(o, "sellBankName"));
        data.addProperty("sellBankUsername", str(o, "sellBankUsername"));
        data.addProperty("sellBankAccount", str(o, "sellBankAccount"));
        data.add("resultList", myCards(s));
        return market(MARKET_OK, "success", data);
    }

    private static String goldPay(StubServer s, StubServer.Call c) throws IOException {
        JsonObject o = order(s, c);
        if (o == null) return market(1, "订单不存在", null);
        if (!me(s).equals(str(o, "buyer"))) return market(1, "订单不属于您", null);
        if ((int) num(o, "status") != 1) return market(1, "订单状态已变更", null);
        if (c.str("bank_account", "").isEmpty()) return market(1, "请选择付款银行卡", null);
        o.addProperty("status", 2);
        o.addProperty("buyBankName", c.str("bank_name", ""));
        o.addProperty("buyBankUsername", c.str("bank_account_name", ""));
        o.addProperty("buyBankAccount", c.str("bank_account", ""));
        return market(MARKET_OK, "付款已提交，等待卖家放币", new JsonPrimitive(str(o, "orderId")));
    }

    private static String getBingCardList(StubServer s, StubServer.Call c) throws IOException {
        JsonObject data = new JsonObject();
        data.add("resultList", myCards(s));
        JsonObject info = new JsonObject();
        info.addProperty("total_account", plain(num(user(s), "total_account")));
        data.add("rspWithdrawInfo", info);
        data.addProperty("desc", "发布的金币从钱包中扣除，审核通过后上架，买家付款到所选银行卡后请确认收款。");
        return market(MARKET_OK, "success", data);
    }

    /** Publishing coins takes them from the wallet into the new order, which waits for review. */
    private static String postWithdrawalMarket(StubServer s, StubServer.Call c) throws IOException {
        JsonObject user = user(s);
        String error = checkWithdrawal(s, c, num(user, "total_account"));
        if (error != null) return market(1, error, null);
        double money = num(c.body, "withdraw_money");
        user.addProperty("total_account", round2(num(user, "total_account") - money));
        JsonObject o = new JsonObject();
        o.addProperty("orderId", orderNo("M"));
        o.addProperty("money", plain(money));
        o.addProperty("time", now());
        o.addProperty("isAudit", 0);
        o.addProperty("auditDesc", "");
        o.addProperty("buyerRateStr", "1.0%");
        o.addProperty("seller", me(s));
        o.addProperty("buyer", "");
        o.addProperty("status", 0);
        o.addProperty("sellBankName", c.str("bank_name", ""));
        o.addProperty("sellBankUsername", c.str("bank_account_name", ""));
        o.addProperty("sellBankAccount", c.str("bank_account", ""));
        addFirst(orders(s), o);
        return market(MARKET_OK, "发布成功，等待审核", new JsonPrimitive(str(o, "orderId")));
    }

    private static String receiptDetail(StubServer s, StubServer.Call c) throws IOException {
        JsonObject o = order(s, c);
        if (o == null) return market(1, "订单不存在", null);
        if (!me(s).equals(str(o, "seller"))) return market(1, "订单不属于您", null);
        if ((int) num(o, "status") != 2) return market(1, "买家尚未付款", null);
        JsonObject data = new JsonObject();
        data.addProperty("orderId", str(o, "orderId"));
        data.addProperty("buyBankName", str(o, "buyBankName"));
        data.addProperty("buyBankUsername", str(o, "buyBankUsername"));
        String account = str(o, "buyBankAccount");
        data.addProperty("buyBankAccount", account.length() > 4 ? account.substring(account.length() - 4) : account);
        return market(MARKET_OK, "success", data);
    }

    private static String goldReceipt(StubServer s, StubServer.Call c) throws IOException {
        JsonObject o = order(s, c);
        if (o == null) return market(1, "订单不存在", null);
        if (!me(s).equals(str(o, "seller"))) return market(1, "订单不属于您", null);
        if ((int) num(o, "status") != 2) return market(1, "买家尚未付款", null);
        o.addProperty("status", 3);
        return market(MARKET_OK, "确认收款成功，金币已放给买家", new JsonPrimitive(str(o, "orderId")));
    }
}
