package com.quanelin.stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Random;
import java.util.Map;
import java.util.TimeZone;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * The stand-in server's routes that keep state for the lottery area; other paths answer from data
 * files.
 * <p>
 * The lotteries are those of lotteryList.json (the room's game picker): each has a period, a
 * closing window (fdown and betBeginSec: betting is open while the seconds left, less betBeginSec,
 * are above 0 and at most fdown, as the app counts them down) and its methods
 * and games, each game with a rule the server settles by. Issues follow the clock (issue index =
 * seconds since the epoch / period, named yyyyMMdd-NNNN); the server draws each issue with a
 * random generator seeded by the lottery and the issue, so a draw never changes once made. Bets
 * (bet, lotteryBet) are paid from the balance RoomRoutes keeps and are settled on reading once
 * their issue is drawn: the prize of each winning selection (chip x odds) goes back to the
 * balance. The turntable keeps its spins left and the user's wins.
 * <p>
 * IM pushes (custom message 101, signed as RSASignature.doCheck checks id + msg + systemtime): a
 * bet in a room is announced to the room's group as act 2 (a bet line others can follow); while a
 * lottery is being watched (a room's own lottery, or one asked for in the last ten minutes), each
 * draw is pushed as act 4 and
 * the next issue with its countdown as act 1, to the rooms' groups and the online group; a
 * baccarat draw settles its bets at once, and each win sends the winner's new balance as act 2
 * with at 3 to the online group and the bet's room.
 * <p>
 * The card lottery (wheel pool): one player at a time grabs the wheel (snatch, announced as IM
 * 202); the server deals the 15 cards face down at the start of the round (three of each of the
 * five tiers: 1 superior, 2 greater, 3 grand, 4 major, 5 minor), the player opens them one by one
 * (clickWheel, announced to the watchers as IM 201), and the first tier opened three times wins
 * that tier's pool; the round then ends, as it does when the player leaves (exitGame, IM 205).
 * Grabbing is announced as IM 200 (sender = the grabber, with the site's agent) to the wheel group
 * and the rooms; the watchers and the pools go to the wheel group as IM 203 at the start of a round
 * and when a win empties a pool (a won pool restarts from 0); a win is announced to the rooms as
 * IM 204. The watchers are the members who opened the game (getwheelinfos) and have not left it.
 */
final class LotteryRoutes {
    /** state key of the bets placed (List of JsonObject). */
    static final String BETS = "lottery.bets";
    /** state key of the turntable's spins left (Integer). */
    static final String WHEEL_TIMES = "lottery.wheel.times";
    /** state key of the turntable wins (List of JsonObject, newest last). */
    static final String WHEEL_WINS = "lottery.wheel.wins";
    /** state key of the card lottery's round (JsonObject: player, faces, opened), absent between rounds. */
    static final String CARD_ROUND = "lottery.card.round";
    /** state key of the card lottery's wins (List of JsonObject, newest last). */
    static final String CARD_WINS = "lottery.card.wins";
    /** state key of the card lottery's pools (JsonArray, wheelPoolRspList's order). */
    static final String CARD_POOLS = "lottery.card.pools";
    /** state key of the card lottery's watchers (JsonObject: user id -> head image). */
    static final String CARD_LOOKERS = "lottery.card.lookers";
    /** The baccarat table of the room (its code is two hands of cards). */
    static final int BACCARAT = 2001;

    private static final String[] SUITS = {"S", "H", "C", "D"};
    /** How long a lottery stays watched after a client last asked for it (ms). */
    private static final long WATCH_MS = 10 * 60 * 1000L;
    /** Per server: lottery id -> last time asked for (ms). */
    private static final Map<StubServer, Map<Integer, Long>> WATCHED = new ConcurrentHashMap<>();
    /** Per server: lottery id -> the last issue index announced. */
    private static final Map<StubServer, Map<Integer, Long>> ANNOUNCED = new ConcurrentHashMap<>();

    private LotteryRoutes() {
    }

    static void register(StubServer server) {
        server.route("lotteryList", (s, call) -> StubServer.ok(publicCatalog(s)));
        server.route("getLottery", (s, call) -> {
            JsonObject lottery = watch(s, lottery(s, intOf(call, "id", "lotteryId")));
            return lottery == null ? StubServer.reply(1, "彩种不存在", null) : StubServer.ok(lotteryData(lottery, now()));
        });
        server.route("lotteryOutInit", (s, call) -> {
            JsonObject lottery = watch(s, lottery(s, intOf(call, "id", "lotteryId")));
            return lottery == null ? StubServer.reply(1, "彩种不存在", null) : StubServer.ok(lotteryData(lottery, now()));
        });
        server.route("issue", (s, call) -> {
            JsonObject lottery = watch(s, lottery(s, intOf(call, "id", "lotteryId")));
            return lottery == null ? StubServer.reply(1, "彩种不存在", null) : StubServer.ok(issueData(lottery, now()));
        });
        server.route("lotteryRefresh", (s, call) -> {
            JsonObject lottery = lottery(s, intOf(call, "id", "lotteryId"));
            return lottery == null ? StubServer.reply(1, "彩种不存在", null) : StubServer.ok(issueData(lottery, now()));
        });
        server.route("record", (s, call) -> {
            JsonObject lottery = lottery(s, intOf(call, "lotteryId", "id"));
            if (lottery == null) {
                return StubServer.reply(1, "彩种不存在", null);
            }
            return StubServer.ok(records(lottery, now(), page(call), pageSize(call)));
        });
        StubServer.Route rules = (s, call) -> {
            JsonObject lottery = lottery(s, intOf(call, "id", "lotteryId"));
            JsonArray data = s.dataJson("lotteryRule").getAsJsonArray("data").deepCopy();
            if (lottery != null) {
                for (JsonElement m : lottery.getAsJsonArray("methods")) {
                    JsonObject method = m.getAsJsonObject();
                    if (method.getAsJsonArray("games").size() == 0) {
                        continue;
                    }
                    StringBuilder des = new StringBuilder();
                    for (JsonElement g : method.getAsJsonArray("games")) {
                        JsonObject game = g.getAsJsonObject();
                        des.append(game.get("info").getAsString()).append(" 赔率").append(game.get("odds").getAsString()).append("  ");
                    }
                    JsonObject rule = new JsonObject();
                    rule.addProperty("name", method.get("name").getAsString());
                    rule.addProperty("des", des.toString().trim());
                    data.add(rule);
                }
            }
            return StubServer.ok(data);
        };
        server.route("rule", rules);
        server.route("lotteryRule", rules);
        server.route("bet", (s, call) -> bet(s, call, false));
        server.route("lotteryBet", (s, call) -> bet(s, call, true));
        server.route("betRecord", (s, call) -> {
            int lotteryId = intOf(call, "lotteryId", "id");
            return StubServer.ok(betRecords(s, lotteryId, page(call), pageSize(call)));
        });
        server.route("getWheelInfo", (s, call) -> {
            JsonObject data = s.dataJson("getWheelInfo").getAsJsonObject("data").deepCopy();
            data.addProperty("rotateTimes", wheelTimes(s, data));
            return StubServer.ok(data);
        });
        server.route("getWheelRotate", (s, call) -> {
            synchronized (s.state) {
                JsonObject info = s.dataJson("getWheelInfo").getAsJsonObject("data");
                int times = wheelTimes(s, info);
                if (times < 1) {
                    return StubServer.reply(1, "抽奖次数不足", null);
                }
                JsonArray prizes = info.getAsJsonArray("wheelPrizeRsps");
                JsonObject prize = prizes.get(new Random().nextInt(prizes.size())).getAsJsonObject();
                s.state.put(WHEEL_TIMES, times - 1);
                int won = prize.get("prize").getAsInt();
                if (won > 0) {
                    RoomRoutes.spend(s, -won);
                }
                JsonObject win = new JsonObject();
                win.addProperty("ctime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date()));
                win.addProperty("errorRemark", "");
                win.addProperty("id", wheelWins(s).size() + 1);
                win.addProperty("name", prize.get("name").getAsString());
                win.addProperty("prize", won);
                win.addProperty("puserId", "");
                win.addProperty("receiveType", 1);
                win.addProperty("wheelType", 0);
                wheelWins(s).add(win);
                JsonObject data = new JsonObject();
                data.addProperty("winPrize", won);
                data.addProperty("rotateTimes", times - 1);
                data.addProperty("prizeVal", info.get("lotteryPool").getAsDouble());
                return StubServer.ok(data);
            }
        });
        server.route("getWheelhistory", (s, call) -> {
            int wheelType = (int) num(call, "wheelType", 0);
            List<JsonObject> wins = new ArrayList<>();
            synchronized (s.state) {
                for (JsonObject win : wheelWins(s)) {
                    if (win.get("wheelType").getAsInt() == wheelType) {
                        wins.add(win);
                    }
                }
            }
            Collections.reverse(wins);
            return StubServer.ok(page(wins, page(call), pageSize(call)));
        });
        server.route("getwheelinfos", (s, call) -> {
            JsonObject me = RoomRoutes.message(s, 203).getAsJsonObject("sender");
            synchronized (s.state) {
                lookers(s).add(me.get("user_id").getAsString(), me.get("head_image"));
            }
            return StubServer.ok(cardInfo(s));
        });
        server.route("snatch", (s, call) -> {
            synchronized (s.state) {
                JsonObject round = (JsonObject) s.state.get(CARD_ROUND);
                String me = RoomRoutes.message(s, 202).getAsJsonObject("sender").get("user_id").getAsString();
                if (round != null && !round.get("player").getAsString().equals(me)) {
                    return StubServer.reply(1, "转盘已被其他玩家抢到", null);
                }
                if (round == null) {
                    List<Integer> faces = new ArrayList<>();
                    for (int tier = 1; tier <= 5; tier++) {
                        for (int k = 0; k < 3; k++) {
                            faces.add(tier);
                        }
                    }
                    Collections.shuffle(faces);
                    round = new JsonObject();
                    round.addProperty("player", me);
                    JsonArray dealt = new JsonArray();
                    for (int face : faces) {
                        dealt.add(face);
                    }
                    round.add("faces", dealt);
                    round.add("opened", new JsonArray());
                    s.state.put(CARD_ROUND, round);
                }
                JsonObject msg = RoomRoutes.message(s, 202);
                msg.add("data", new JsonObject());
                msg.getAsJsonObject("data").addProperty("msg", "有玩家抢到了转盘");
                RoomRoutes.pushIm(s, wheelGroup(s), msg);
                JsonObject grabbed = wheelMessage(s, 200, "恭喜" + msg.getAsJsonObject("sender").get("nick_name").getAsString() + "抢到幸运奖池转盘");
                RoomRoutes.pushIm(s, wheelGroup(s), grabbed);
                for (String group : groups(s)) {
                    RoomRoutes.pushIm(s, group, grabbed);
                }
                RoomRoutes.pushIm(s, wheelGroup(s), lookerAndPool(s));
                return StubServer.reply(0, "抢到转盘", null);
            }
        });
        server.route("clickWheel", (s, call) -> {
            synchronized (s.state) {
                JsonObject round = (JsonObject) s.state.get(CARD_ROUND);
                String me = RoomRoutes.message(s, 201).getAsJsonObject("sender").get("user_id").getAsString();
                if (round == null || !round.get("player").getAsString().equals(me)) {
                    return StubServer.reply(1, "请先抢转盘", null);
                }
                int position = (int) num(call, "position", -1);
                JsonArray faces = round.getAsJsonArray("faces");
                JsonArray opened = round.getAsJsonArray("opened");
                if (position < 0 || position >= faces.size() || opened.contains(new JsonPrimitive(position))) {
                    return StubServer.reply(1, "这张牌不能翻开", null);
                }
                opened.add(position);
                int face = faces.get(position).getAsInt();
                int same = 0;
                for (JsonElement o : opened) {
                    if (faces.get(o.getAsInt()).getAsInt() == face) {
                        same++;
                    }
                }
                JsonObject pool = cardPool(s, face);
                boolean win = same == 3;
                double prize = win ? pool.get("nowMoney").getAsDouble() : 0;
                JsonObject data = pool.deepCopy();
                data.addProperty("card", String.valueOf(face));
                data.addProperty("status", win ? 1 : 0);
                data.addProperty("lotteryMoney", prize);
                data.addProperty("times", faces.size() - opened.size());
                data.add("positionDrawTypeSort", positions(round));
                JsonObject msg = RoomRoutes.message(s, 201);
                JsonObject cardData = new JsonObject();
                cardData.addProperty("card", String.valueOf(face));
                cardData.addProperty("isWin", win);
                cardData.addProperty("prize", prize);
                cardData.addProperty("drawType", face);
                cardData.addProperty("curPosition", position);
                cardData.add("positionDrawTypeSort", positions(round));
                msg.add("data", cardData);
                RoomRoutes.pushIm(s, wheelGroup(s), msg);
                if (win) {
                    RoomRoutes.spend(s, -prize);
                    JsonObject record = new JsonObject();
                    record.addProperty("updateTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date()));
                    record.addProperty("winId", face);
                    record.addProperty("memberId", me);
                    record.addProperty("nickName", msg.getAsJsonObject("sender").get("nick_name").getAsString());
                    record.addProperty("prize", prize);
                    record.addProperty("position", String.valueOf(position));
                    record.addProperty("id", cardWins(s).size() + 1);
                    record.addProperty("drawType", String.valueOf(face));
                    cardWins(s).add(record);
                    s.state.remove(CARD_ROUND);
                    pool.addProperty("nowMoney", 0);
                    RoomRoutes.pushIm(s, wheelGroup(s), lookerAndPool(s));
                    JsonObject won = wheelMessage(s, 204, "恭喜" + record.get("nickName").getAsString() + "翻中"
                            + pool.get("name").getAsString() + "奖池 " + prize);
                    for (String group : groups(s)) {
                        RoomRoutes.pushIm(s, group, won);
                    }
                }
                return StubServer.ok(data);
            }
        });
        server.route("exitGame", (s, call) -> {
            synchronized (s.state) {
                JsonObject round = (JsonObject) s.state.get(CARD_ROUND);
                String me = RoomRoutes.message(s, 205).getAsJsonObject("sender").get("user_id").getAsString();
                lookers(s).remove(me);
                if (round != null && round.get("player").getAsString().equals(me)) {
                    s.state.remove(CARD_ROUND);
                    JsonObject msg = RoomRoutes.message(s, 205);
                    JsonObject data = new JsonObject();
                    data.addProperty("msg", "玩家已退出，本轮结束");
                    msg.add("data", data);
                    RoomRoutes.pushIm(s, wheelGroup(s), msg);
                }
                return StubServer.reply(0, "已退出", null);
            }
        });
        server.route("getwheellists", (s, call) -> {
            JsonArray rows = new JsonArray();
            List<JsonObject> wins = new ArrayList<>(cardWins(s));
            Collections.reverse(wins);
            for (JsonObject win : wins) {
                rows.add(win);
            }
            rows.addAll(s.dataJson("getwheellists").getAsJsonArray("data"));
            return StubServer.ok(rows);
        });
        ScheduledExecutorService pusher = Executors.newSingleThreadScheduledExecutor(r -> {
            Thread thread = new Thread(r, "lottery-im");
            thread.setDaemon(true);
            return thread;
        });
        pusher.scheduleAtFixedRate(() -> {
            try {
                announce(server, now());
            } catch (Exception ignored) {
                // a bad tick is skipped; the next one tries again
            }
        }, 1, 1, TimeUnit.SECONDS);
    }

    // ---- IM pushes ----

    private static JsonObject watch(StubServer s, JsonObject lottery) {
        if (lottery != null) {
            WATCHED.computeIfAbsent(s, k -> new ConcurrentHashMap<>()).put(lottery.get("id").getAsInt(), System.currentTimeMillis());
        }
        return lottery;
    }

    /**
     * For each watched lottery whose issue changed: act 4 (the draw) then act 1 (the new issue).
     * A room's own lottery (its plugin 0, as RoomRoutes.room picks it by the room list's
     * lotteryName) is always watched, as the room shows its countdown and draws.
     */
    static void announce(StubServer s, long t) throws IOException {
        Map<Integer, Long> watched = new java.util.HashMap<>(WATCHED.getOrDefault(s, Collections.emptyMap()));
        for (JsonElement e : s.dataJson("getVideoList").getAsJsonObject("data").getAsJsonArray("data")) {
            JsonObject listed = e.getAsJsonObject();
            if (!listed.has("lotteryName")) {
                continue;
            }
            for (JsonElement l : catalog(s)) {
                if (l.getAsJsonObject().get("name").getAsString().contains(listed.get("lotteryName").getAsString())) {
                    watched.put(l.getAsJsonObject().get("id").getAsInt(), System.currentTimeMillis());
                    break;
                }
            }
        }
        Map<Integer, Long> announced = ANNOUNCED.computeIfAbsent(s, k -> new ConcurrentHashMap<>());
        for (Map.Entry<Integer, Long> e : watched.entrySet()) {
            if (System.currentTimeMillis() - e.getValue() > WATCH_MS) {
                continue;
            }
            JsonObject lottery = lottery(s, e.getKey());
            if (lottery == null) {
                continue;
            }
            long index = issueIndex(lottery, t);
            Long last = announced.put(e.getKey(), index);
            if (last == null || last == index) {
                continue;
            }
            for (String group : groups(s)) {
                RoomRoutes.pushIm(s, group, drawMessage(s, lottery, index - 1));
                RoomRoutes.pushIm(s, group, issueMessage(s, lottery, t));
            }
            if (e.getKey() == BACCARAT) {
                settle(s);
            }
        }
    }

    /** The groups lottery pushes go to: every room's group and the online group. */
    private static List<String> groups(StubServer s) throws IOException {
        List<String> groups = new ArrayList<>();
        for (JsonElement e : s.dataJson("getVideoList").getAsJsonObject("data").getAsJsonArray("data")) {
            groups.add(e.getAsJsonObject().get("groupId").getAsString());
        }
        JsonObject init = s.dataJson("init");
        if (init != null && init.has("data") && init.getAsJsonObject("data").has("live_config")) {
            JsonObject config = init.getAsJsonObject("data").getAsJsonObject("live_config");
            if (config.has("on_line_group_id")) {
                groups.add(config.get("on_line_group_id").getAsString());
            }
        }
        return groups;
    }

    /** A signed message 101 of this act with this data. */
    private static JsonObject caipiao(StubServer s, int act, JsonObject data) throws IOException {
        JsonObject msg = RoomRoutes.message(s, 101);
        msg.addProperty("act", act);
        msg.add("data", data);
        msg.addProperty("userinfomat", RoomRoutes.sign(data.get("id").getAsInt() + data.get("msg").getAsString()
                + msg.get("systemtime").getAsLong()));
        return msg;
    }

    static JsonObject drawMessage(StubServer s, JsonObject lottery, long index) throws IOException {
        List<Integer> codes = draw(lottery, index);
        JsonObject data = new JsonObject();
        data.add("id", lottery.get("id"));
        data.addProperty("name", lottery.get("name").getAsString());
        data.addProperty("lotteryIssue", issueName(lottery, index));
        data.addProperty("code", code(lottery, codes));
        data.addProperty("msg", lottery.get("name").getAsString() + "第" + issueName(lottery, index) + "期开奖");
        if (lottery.get("id").getAsInt() == BACCARAT) {
            // The table reads analyse as the winning hand's cards and flashes analyseGameId's area.
            List<List<Integer>> hands = hands(codes);
            int p = total(hands.get(0)), b = total(hands.get(1));
            data.addProperty("analyse", joinCards(p > b ? hands.get(0) : hands.get(1)));
            String rule = p > b ? "player_win" : p < b ? "banker_win" : "tie";
            for (JsonElement g : lottery.getAsJsonArray("methods").get(0).getAsJsonObject().getAsJsonArray("games")) {
                if (g.getAsJsonObject().get("rule").getAsString().equals(rule)) {
                    data.addProperty("analyseGameId", g.getAsJsonObject().get("id").getAsInt());
                }
            }
        } else {
            data.addProperty("analyse", analyse(lottery, codes));
        }
        return caipiao(s, 4, data);
    }

    static JsonObject issueMessage(StubServer s, JsonObject lottery, long t) throws IOException {
        long index = issueIndex(lottery, t);
        JsonObject data = new JsonObject();
        data.add("id", lottery.get("id"));
        data.addProperty("name", lottery.get("name").getAsString());
        data.addProperty("curIssue", issueName(lottery, index));
        data.addProperty("lotteryIssue", issueName(lottery, index));
        data.addProperty("cutDown", (int) ((index + 1) * period(lottery) - now()));
        data.addProperty("msg", lottery.get("name").getAsString() + "第" + issueName(lottery, index) + "期开始投注");
        return caipiao(s, 1, data);
    }

    /** A bet line (act 2, at 2) for a room's chat: who bet what, which others can follow. */
    static JsonObject betMessage(StubServer s, JsonObject lottery, JsonObject bet, String methodId) throws IOException {
        JsonObject msg = RoomRoutes.message(s, 101);
        JsonObject sender = msg.getAsJsonObject("sender");
        JsonObject betInfo = new JsonObject();
        betInfo.addProperty("method_id", Integer.parseInt(methodId));
        betInfo.addProperty("bet_select", bet.get("betIds").getAsString().replace('&', '_'));
        betInfo.addProperty("price", (int) bet.get("chip").getAsDouble());
        betInfo.addProperty("KindID", lottery.get("id").getAsInt());
        betInfo.addProperty("per_price", (int) bet.get("chip").getAsDouble());
        JsonObject data = new JsonObject();
        data.add("id", lottery.get("id"));
        data.addProperty("at", 2);
        data.addProperty("userId", sender.get("user_id").getAsString());
        data.addProperty("name", lottery.get("name").getAsString());
        data.addProperty("lotteryIssue", bet.get("issue").getAsString());
        data.addProperty("msg", sender.get("nick_name").getAsString() + " 下注" + lottery.get("name").getAsString() + " "
                + bet.get("betSelect").getAsString() + " " + bet.get("cost").getAsDouble() + "元");
        data.add("betInfo", betInfo);
        data.addProperty("diamonds", Math.round(RoomRoutes.balance(s) * 100) / 100.0);
        msg.addProperty("act", 2);
        msg.add("data", data);
        msg.addProperty("userinfomat", RoomRoutes.sign(data.get("id").getAsInt() + data.get("msg").getAsString()
                + msg.get("systemtime").getAsLong()));
        return msg;
    }

    /**
     * The winner's new balance (act 2, at 3) to the online group and the room the bet was placed
     * in, as the baccarat table shows it.
     */
    private static void pushWin(StubServer s, JsonObject lottery, JsonObject bet) throws IOException {
        JsonObject data = new JsonObject();
        data.add("id", lottery.get("id"));
        data.addProperty("at", 3);
        data.addProperty("name", lottery.get("name").getAsString());
        data.addProperty("lotteryIssue", bet.get("issue").getAsString());
        data.addProperty("msg", lottery.get("name").getAsString() + "第" + bet.get("issue").getAsString() + "期中奖"
                + bet.get("prize").getAsDouble() + "元");
        data.addProperty("diamonds", Math.round(RoomRoutes.balance(s) * 100) / 100.0);
        JsonObject msg = caipiao(s, 2, data);
        data.add("userId", msg.getAsJsonObject("sender").get("user_id"));
        RoomRoutes.pushIm(s, s.dataJson("init").getAsJsonObject("data").getAsJsonObject("live_config")
                .get("on_line_group_id").getAsString(), msg);
        JsonObject room = RoomRoutes.room(s, bet.get("anchor").getAsInt());
        if (room != null) {
            RoomRoutes.pushIm(s, room.get("group_id").getAsString(), msg);
        }
    }

    // ---- the lotteries ----

    static long now() {
        return System.currentTimeMillis() / 1000;
    }

    static JsonArray catalog(StubServer s) throws IOException {
        return s.dataJson("lotteryList").getAsJsonArray("data");
    }

    static JsonObject lottery(StubServer s, int id) throws IOException {
        for (JsonElement e : catalog(s)) {
            if (e.getAsJsonObject().get("id").getAsInt() == id) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** The game picker's rows: the lotteries without their settling rules. */
    private static JsonArray publicCatalog(StubServer s) throws IOException {
        JsonArray out = new JsonArray();
        for (JsonElement e : catalog(s)) {
            JsonObject row = new JsonObject();
            for (String key : new String[]{"id", "name", "lotteryName", "icon", "link", "type"}) {
                row.add(key, e.getAsJsonObject().get(key));
            }
            out.add(row);
        }
        return out;
    }

    static int period(JsonObject lottery) {
        return lottery.get("period").getAsInt();
    }

    /** The index of the issue open at time t (seconds). */
    static long issueIndex(JsonObject lottery, long t) {
        return t / period(lottery);
    }

    static int countdown(JsonObject lottery, long t) {
        return (int) (period(lottery) - t % period(lottery));
    }

    /** Issue name: the (UTC) day of its draw and its number within that day, e.g. 20261216-0358. */
    static String issueName(JsonObject lottery, long index) {
        long drawAt = (index + 1) * period(lottery);
        SimpleDateFormat day = new SimpleDateFormat("yyyyMMdd", Locale.US);
        day.setTimeZone(TimeZone.getTimeZone("UTC"));
        long perDay = 86400L / period(lottery);
        long number = (drawAt % 86400L) / period(lottery);
        if (number == 0) {
            number = perDay;
        }
        return day.format(new Date(drawAt * 1000 - 1)) + "-" + String.format(Locale.US, "%04d", number);
    }

    static boolean open(JsonObject lottery, long t) {
        int left = countdown(lottery, t) - (lottery.has("betBeginSec") ? lottery.get("betBeginSec").getAsInt() : 0);
        return left > 0 && left <= lottery.get("fdown").getAsInt();
    }

    /** The numbers drawn for an issue: the server's pick, fixed by the lottery and the issue. */
    static List<Integer> draw(JsonObject lottery, long index) {
        Random random = new Random(lottery.get("id").getAsLong() * 1_000_003L + index);
        List<Integer> codes = new ArrayList<>();
        if (lottery.get("id").getAsInt() == BACCARAT) {
            // Six cards dealt from a shuffled deck (1..52): player 1, banker 1, player 2,
            // banker 2, then a third card each (used by the tableau rule below).
            List<Integer> deck = new ArrayList<>();
            for (int i = 1; i <= 52; i++) {
                deck.add(i);
            }
            Collections.shuffle(deck, random);
            return new ArrayList<>(deck.subList(0, 6));
        }
        int balls = lottery.get("balls").getAsInt();
        int min = lottery.get("min").getAsInt();
        int max = lottery.get("max").getAsInt();
        if (lottery.get("unique").getAsBoolean()) {
            List<Integer> pool = new ArrayList<>();
            for (int i = min; i <= max; i++) {
                pool.add(i);
            }
            Collections.shuffle(pool, random);
            return new ArrayList<>(pool.subList(0, balls));
        }
        for (int i = 0; i < balls; i++) {
            codes.add(min + random.nextInt(max - min + 1));
        }
        return codes;
    }

    // ---- baccarat ----

    /** A card as AnimationUtil.getPokerBitmapResource names it: 1..10, J, Q, K and the suit. */
    static String card(int c) {
        int rank = (c - 1) % 13 + 1;
        String name = rank == 11 ? "J" : rank == 12 ? "Q" : rank == 13 ? "K" : String.valueOf(rank);
        return name + SUITS[(c - 1) / 13];
    }

    static int point(int c) {
        int rank = (c - 1) % 13 + 1;
        return rank >= 10 ? 0 : rank;
    }

    /** The two hands {player, banker} after the third-card rule (punto banco tableau). */
    static List<List<Integer>> hands(List<Integer> deal) {
        List<Integer> player = new ArrayList<>(List.of(deal.get(0), deal.get(2)));
        List<Integer> banker = new ArrayList<>(List.of(deal.get(1), deal.get(3)));
        int p = total(player), b = total(banker);
        if (p < 8 && b < 8) {
            Integer playerThird = null;
            if (p <= 5) {
                playerThird = deal.get(4);
                player.add(playerThird);
            }
            boolean bankerDraws;
            if (playerThird == null) {
                bankerDraws = b <= 5;
            } else {
                int t = point(playerThird);
                bankerDraws = b <= 2 || (b == 3 && t != 8) || (b == 4 && t >= 2 && t <= 7)
                        || (b == 5 && t >= 4 && t <= 7) || (b == 6 && (t == 6 || t == 7));
            }
            if (bankerDraws) {
                banker.add(deal.get(5));
            }
        }
        List<List<Integer>> out = new ArrayList<>();
        out.add(player);
        out.add(banker);
        return out;
    }

    static int total(List<Integer> hand) {
        int sum = 0;
        for (int c : hand) {
            sum += point(c);
        }
        return sum % 10;
    }

    private static String joinCards(List<Integer> hand) {
        StringBuilder sb = new StringBuilder();
        for (int c : hand) {
            if (sb.length() > 0) {
                sb.append(',');
            }
            sb.append(card(c));
        }
        return sb.toString();
    }

    // ---- draws as the app reads them ----

    /** The drawn code as the app splits it: numbers by spaces, baccarat "player banker" cards. */
    static String code(JsonObject lottery, List<Integer> codes) {
        if (lottery.get("id").getAsInt() == BACCARAT) {
            List<List<Integer>> hands = hands(codes);
            return joinCards(hands.get(0)) + " " + joinCards(hands.get(1));
        }
        int pad = lottery.get("pad").getAsInt();
        StringBuilder sb = new StringBuilder();
        for (int c : codes) {
            if (sb.length() > 0) {
                sb.append(' ');
            }
            sb.append(pad == 2 ? String.format(Locale.US, "%02d", c) : String.valueOf(c));
        }
        return sb.toString();
    }

    static String analyse(JsonObject lottery, List<Integer> codes) {
        if (lottery.get("id").getAsInt() == BACCARAT) {
            List<List<Integer>> hands = hands(codes);
            int p = total(hands.get(0)), b = total(hands.get(1));
            return "闲" + p + "点,庄" + b + "点," + (p > b ? "闲赢" : p < b ? "庄赢" : "和");
        }
        int kind = lottery.get("kind").getAsInt();
        if (kind == 3) {
            int top2 = codes.get(0) + codes.get(1);
            return "冠亚和" + top2 + "," + (top2 > 11 ? "大" : "小") + "," + (top2 % 2 == 0 ? "双" : "单");
        }
        if (kind == 4) {
            int special = codes.get(codes.size() - 1);
            return "特码" + special + "," + (special > 24 ? "大" : "小") + "," + (special % 2 == 0 ? "双" : "单");
        }
        int sum = 0;
        for (int c : codes) {
            sum += c;
        }
        return "和值" + sum + "," + (sum % 2 == 0 ? "双" : "单");
    }

    /** The games of the lottery's methods that this draw wins. */
    static boolean wins(JsonObject lottery, String rule, List<Integer> codes) {
        String[] parts = rule.split(":", 2);
        String name = parts[0];
        String arg = parts.length > 1 ? parts[1] : "";
        if (lottery.get("id").getAsInt() == BACCARAT) {
            List<List<Integer>> hands = hands(codes);
            int p = total(hands.get(0)), b = total(hands.get(1));
            switch (name) {
                case "player_win":
                    return p > b;
                case "banker_win":
                    return b > p;
                case "tie":
                    return p == b;
                case "player_pair":
                    return (hands.get(0).get(0) - 1) % 13 == (hands.get(0).get(1) - 1) % 13;
                case "banker_pair":
                    return (hands.get(1).get(0) - 1) % 13 == (hands.get(1).get(1) - 1) % 13;
                default:
                    return false;
            }
        }
        int sum = 0;
        for (int c : codes) {
            sum += c;
        }
        switch (name) {
            case "sum_gt":
                return sum > Integer.parseInt(arg);
            case "sum_lt":
                return sum < Integer.parseInt(arg);
            case "sum_odd":
                return sum % 2 == 1;
            case "sum_even":
                return sum % 2 == 0;
            case "all_same":
                return new java.util.HashSet<>(codes).size() == 1;
            case "has":
                return codes.contains(Integer.parseInt(arg));
            case "first_gt_last":
                return codes.get(0) > codes.get(codes.size() - 1);
            case "first_lt_last":
                return codes.get(0) < codes.get(codes.size() - 1);
            case "first_eq_last":
                return codes.get(0).equals(codes.get(codes.size() - 1));
            case "top2_gt":
                return codes.get(0) + codes.get(1) > Integer.parseInt(arg);
            case "top2_lt":
                return codes.get(0) + codes.get(1) < Integer.parseInt(arg);
            case "pos": {
                String[] pv = arg.split("=");
                return codes.get(Integer.parseInt(pv[0])) == Integer.parseInt(pv[1]);
            }
            case "pos_gt": {
                String[] pv = arg.split("=");
                return codes.get(Integer.parseInt(pv[0])) > Integer.parseInt(pv[1]);
            }
            case "pos_lt": {
                String[] pv = arg.split("=");
                return codes.get(Integer.parseInt(pv[0])) < Integer.parseInt(pv[1]);
            }
            case "pos_odd":
                return codes.get(Integer.parseInt(arg)) % 2 == 1;
            case "pos_even":
                return codes.get(Integer.parseInt(arg)) % 2 == 0;
            default:
                return false;
        }
    }

    /** A lottery as getLottery / lotteryOutInit answer it (games without their rules). */
    static JsonObject lotteryData(JsonObject lottery, long t) {
        JsonObject base = new JsonObject();
        base.add("id", lottery.get("id"));
        base.add("name", lottery.get("name"));
        base.add("icon", lottery.get("icon"));
        base.add("kind", lottery.get("kind"));
        base.add("fdown", lottery.get("fdown"));
        base.addProperty("betBeginSec", lottery.has("betBeginSec") ? lottery.get("betBeginSec").getAsInt() : 0);
        JsonArray methods = new JsonArray();
        for (JsonElement m : lottery.getAsJsonArray("methods")) {
            JsonObject method = m.getAsJsonObject().deepCopy();
            for (JsonElement g : method.getAsJsonArray("games")) {
                g.getAsJsonObject().remove("rule");
            }
            methods.add(method);
        }
        JsonObject data = new JsonObject();
        data.add("base", base);
        data.add("issuevo", issueData(lottery, t));
        data.add("methods", methods);
        return data;
    }

    /** The open issue, its seconds left and the last draw's code. */
    static JsonObject issueData(JsonObject lottery, long t) {
        long index = issueIndex(lottery, t);
        JsonObject issuevo = new JsonObject();
        issuevo.addProperty("issue", issueName(lottery, index));
        issuevo.addProperty("countdown", countdown(lottery, t));
        List<Integer> last = draw(lottery, index - 1);
        String code = code(lottery, last);
        if (lottery.get("id").getAsInt() == BACCARAT) {
            // The baccarat table shows the last winning hand's cards (comma separated).
            List<List<Integer>> hands = hands(last);
            code = joinCards(total(hands.get(0)) > total(hands.get(1)) ? hands.get(0) : hands.get(1));
        }
        issuevo.addProperty("codeJust", code);
        issuevo.addProperty("lastIssue", issueName(lottery, index - 1));
        return issuevo;
    }

    /** One page of drawn issues, newest first: issue, code and analyse. */
    static JsonObject records(JsonObject lottery, long t, int page, int size) {
        long last = issueIndex(lottery, t) - 1;
        JsonArray rows = new JsonArray();
        for (int i = (page - 1) * size; i < page * size; i++) {
            long index = last - i;
            List<Integer> codes = draw(lottery, index);
            JsonObject row = new JsonObject();
            row.addProperty("issue", issueName(lottery, index));
            row.addProperty("code", code(lottery, codes));
            row.addProperty("analyse", analyse(lottery, codes));
            rows.add(row);
        }
        JsonObject data = new JsonObject();
        data.addProperty("has_next", page < 5);
        data.add("data", rows);
        return data;
    }

    // ---- bets ----

    /**
     * A bet of chip on each of the "&"-joined game ids of one method of the open issue: refused
     * while the issue is closed or when the balance is short, else paid and recorded.
     */
    private static String bet(StubServer s, StubServer.Call call, boolean outside) throws IOException {
        int lotteryId = intOf(call, "lotteryId", "id");
        JsonObject lottery = lottery(s, lotteryId);
        if (lottery == null) {
            return StubServer.reply(1, "彩种不存在", null);
        }
        long t = now();
        if (!open(lottery, t)) {
            return StubServer.reply(1, "封盘中,请等待下一期", null);
        }
        String betIds = call.str("betIds", "");
        double chip = num(call, "chip", 0);
        List<JsonObject> games = new ArrayList<>();
        for (String id : betIds.split("&")) {
            JsonObject game = game(lottery, id);
            if (game == null) {
                return StubServer.reply(1, "投注项不存在", null);
            }
            games.add(game);
        }
        if (games.isEmpty() || chip <= 0) {
            return StubServer.reply(1, "请选择投注项和金额", null);
        }
        double cost = chip * games.size();
        synchronized (s.state) {
            if (!RoomRoutes.spend(s, cost)) {
                return StubServer.reply(501, "余额不足", balance(s, chip, betIds));
            }
            StringBuilder select = new StringBuilder();
            for (JsonObject game : games) {
                if (select.length() > 0) {
                    select.append('&');
                }
                select.append(game.get("info").getAsString());
            }
            JsonObject bet = new JsonObject();
            bet.addProperty("lotteryId", lotteryId);
            bet.addProperty("index", issueIndex(lottery, t));
            bet.addProperty("issue", issueName(lottery, issueIndex(lottery, t)));
            bet.addProperty("betIds", betIds);
            bet.addProperty("betSelect", select.toString());
            bet.addProperty("chip", chip);
            bet.addProperty("cost", cost);
            bet.addProperty("betTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date(t * 1000)));
            bet.addProperty("anchor", (int) num(call, "anchor", -1));
            bets(s).add(bet);
            JsonObject room = RoomRoutes.room(s, bet.get("anchor").getAsInt());
            if (room != null) {
                RoomRoutes.pushIm(s, room.get("group_id").getAsString(), betMessage(s, lottery, bet, call.str("methodId", "0")));
            }
        }
        if (outside) {
            JsonObject data = new JsonObject();
            data.addProperty("money", Math.round(RoomRoutes.balance(s) * 100) / 100.0);
            return StubServer.reply(0, "下注成功", data);
        }
        return StubServer.reply(0, "下注成功", balance(s, chip, betIds));
    }

    private static JsonObject balance(StubServer s, double chip, String betIds) throws IOException {
        double balance = Math.round(RoomRoutes.balance(s) * 100) / 100.0;
        JsonObject data = new JsonObject();
        data.add("money", new JsonPrimitive(balance));
        data.add("diamonds", new JsonPrimitive(balance));
        data.add("total_account", new JsonPrimitive(balance));
        data.addProperty("chip", (int) chip);
        data.addProperty("betId", betIds);
        return data;
    }

    static JsonObject game(JsonObject lottery, String id) {
        for (JsonElement m : lottery.getAsJsonArray("methods")) {
            for (JsonElement g : m.getAsJsonObject().getAsJsonArray("games")) {
                if (g.getAsJsonObject().get("id").getAsString().equals(id)) {
                    return g.getAsJsonObject();
                }
            }
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    static List<JsonObject> bets(StubServer s) {
        synchronized (s.state) {
            return (List<JsonObject>) s.state.computeIfAbsent(BETS, k -> new ArrayList<JsonObject>());
        }
    }

    /**
     * Settles the bets whose issue has been drawn: status 1 (won, prize = chip x odds of each
     * winning selection, paid once to the balance) or 2 (lost).
     */
    static void settle(StubServer s) throws IOException {
        long t = now();
        synchronized (s.state) {
            for (JsonObject bet : bets(s)) {
                if (bet.has("status")) {
                    continue;
                }
                JsonObject lottery = lottery(s, bet.get("lotteryId").getAsInt());
                long index = bet.get("index").getAsLong();
                if (lottery == null || index >= issueIndex(lottery, t)) {
                    continue;
                }
                List<Integer> codes = draw(lottery, index);
                double prize = 0;
                for (String id : bet.get("betIds").getAsString().split("&")) {
                    JsonObject game = game(lottery, id);
                    if (game != null && wins(lottery, game.get("rule").getAsString(), codes)) {
                        prize += bet.get("chip").getAsDouble() * game.get("odds").getAsDouble();
                    }
                }
                prize = Math.round(prize * 100) / 100.0;
                bet.addProperty("code", code(lottery, codes));
                bet.addProperty("analyse", analyse(lottery, codes));
                bet.addProperty("prize", prize);
                bet.addProperty("status", prize > 0 ? 1 : 2);
                if (prize > 0) {
                    RoomRoutes.spend(s, -prize);
                    if (lottery.get("id").getAsInt() == BACCARAT) {
                        pushWin(s, lottery, bet);
                    }
                }
            }
        }
    }

    /** One page of the user's bets on a lottery, newest first, settled first. */
    static JsonObject betRecords(StubServer s, int lotteryId, int page, int size) throws IOException {
        settle(s);
        List<JsonObject> mine = new ArrayList<>();
        synchronized (s.state) {
            for (JsonObject bet : bets(s)) {
                if (bet.get("lotteryId").getAsInt() == lotteryId) {
                    JsonObject row = new JsonObject();
                    row.add("issue", bet.get("issue"));
                    row.addProperty("code", bet.has("code") ? bet.get("code").getAsString() : "");
                    row.addProperty("analyse", bet.has("analyse") ? bet.get("analyse").getAsString() : "");
                    row.addProperty("cost", bet.get("cost").getAsDouble());
                    row.addProperty("prize", bet.has("prize") ? bet.get("prize").getAsDouble() : 0);
                    row.add("betSelect", bet.get("betSelect"));
                    row.add("betTime", bet.get("betTime"));
                    int status = bet.has("status") ? bet.get("status").getAsInt() : 0;
                    row.addProperty("status", status);
                    row.addProperty("winOrLoseResult", status == 0 ? "待开奖" : status == 1 ? "中奖" : "未中奖");
                    row.addProperty("playOrBank", bet.has("analyse") ? bet.get("analyse").getAsString() : "");
                    mine.add(row);
                }
            }
        }
        Collections.reverse(mine);
        return page(mine, page, size);
    }

    // ---- the turntable ----

    private static int wheelTimes(StubServer s, JsonObject info) {
        synchronized (s.state) {
            return (Integer) s.state.computeIfAbsent(WHEEL_TIMES, k -> info.get("rotateTimes").getAsInt());
        }
    }

    /** The member's turntable wins, oldest first: the earlier ones of wheelWins.json (money and skins), then the spins'. */
    @SuppressWarnings("unchecked")
    private static List<JsonObject> wheelWins(StubServer s) throws IOException {
        synchronized (s.state) {
            if (!s.state.containsKey(WHEEL_WINS)) {
                List<JsonObject> wins = new ArrayList<>();
                for (JsonElement e : s.dataJson("wheelWins").getAsJsonArray("data")) {
                    wins.add(e.getAsJsonObject());
                }
                s.state.put(WHEEL_WINS, wins);
            }
            return (List<JsonObject>) s.state.get(WHEEL_WINS);
        }
    }

    // ---- the card lottery ----

    /** The pool of a tier (1..5), in wheelPoolRspList's order, as the server keeps it. */
    private static JsonObject cardPool(StubServer s, int tier) throws IOException {
        return cardPools(s).get(tier - 1).getAsJsonObject();
    }

    /** The pools, seeded from the data file's wheelPoolRspList. */
    private static JsonArray cardPools(StubServer s) throws IOException {
        synchronized (s.state) {
            JsonArray pools = (JsonArray) s.state.get(CARD_POOLS);
            if (pools == null) {
                pools = s.dataJson("getwheelinfos").getAsJsonObject("data").getAsJsonArray("wheelPoolRspList").deepCopy();
                s.state.put(CARD_POOLS, pools);
            }
            return pools;
        }
    }

    private static JsonObject lookers(StubServer s) {
        synchronized (s.state) {
            return (JsonObject) s.state.computeIfAbsent(CARD_LOOKERS, k -> new JsonObject());
        }
    }

    /** IM 203: how many watch, the first three watchers' images, and each pool's amount. */
    private static JsonObject lookerAndPool(StubServer s) throws IOException {
        JsonObject data = new JsonObject();
        JsonArray list = new JsonArray();
        synchronized (s.state) {
            data.addProperty("lookerNum", lookers(s).size());
            for (Map.Entry<String, JsonElement> e : lookers(s).entrySet()) {
                if (list.size() < 3) {
                    JsonObject looker = new JsonObject();
                    looker.add("headImage", e.getValue());
                    list.add(looker);
                }
            }
            data.add("wheelPoolRspList", cardPools(s).deepCopy());
        }
        data.add("lookerList", list);
        JsonObject msg = RoomRoutes.message(s, 203);
        msg.add("data", data);
        return msg;
    }

    /** IM 200 or 204: a notice (data.msg) from the member, with the site's agent as the app checks it. */
    private static JsonObject wheelMessage(StubServer s, int type, String text) throws IOException {
        JsonObject msg = RoomRoutes.message(s, type);
        msg.getAsJsonObject("sender").add("agent", s.dataJson("getwheelinfos").getAsJsonObject("data").get("agent"));
        JsonObject data = new JsonObject();
        data.addProperty("msg", text);
        msg.add("data", data);
        return msg;
    }

    /** The 15 positions with the tier of each opened card, "0" for the closed ones. */
    private static JsonArray positions(JsonObject round) {
        JsonArray out = new JsonArray();
        JsonArray faces = round.getAsJsonArray("faces");
        JsonArray opened = round.getAsJsonArray("opened");
        for (int i = 0; i < faces.size(); i++) {
            JsonObject p = new JsonObject();
            p.addProperty("position", i);
            p.addProperty("drawType", opened.contains(new JsonPrimitive(i)) ? faces.get(i).getAsString() : "0");
            out.add(p);
        }
        return out;
    }

    /** The pool info with the round's state: whether a wheel is on, whose, and its open cards. */
    private static JsonObject cardInfo(StubServer s) throws IOException {
        JsonObject data = s.dataJson("getwheelinfos").getAsJsonObject("data").deepCopy();
        data.add("wheelPoolRspList", cardPools(s).deepCopy());
        synchronized (s.state) {
            JsonObject round = (JsonObject) s.state.get(CARD_ROUND);
            data.addProperty("haveWheel", round != null);
            // Between rounds the server names the member asking, who may grab the free wheel.
            String me = RoomRoutes.message(s, 203).getAsJsonObject("sender").get("user_id").getAsString();
            data.addProperty("currentUser", round == null ? me : round.get("player").getAsString());
            if (round != null) {
                data.add("positionDrawTypeSort", positions(round));
                JsonArray counts = new JsonArray();
                for (int tier = 1; tier <= 5; tier++) {
                    int count = 0;
                    for (JsonElement o : round.getAsJsonArray("opened")) {
                        if (round.getAsJsonArray("faces").get(o.getAsInt()).getAsInt() == tier) {
                            count++;
                        }
                    }
                    JsonObject c = new JsonObject();
                    c.addProperty("type", tier);
                    c.addProperty("count", count);
                    counts.add(c);
                }
                data.add("currentDrawTypeSort", counts);
            }
        }
        return data;
    }

    @SuppressWarnings("unchecked")
    private static List<JsonObject> cardWins(StubServer s) {
        synchronized (s.state) {
            return (List<JsonObject>) s.state.computeIfAbsent(CARD_WINS, k -> new ArrayList<JsonObject>());
        }
    }

    /** The card lottery's IM group: the config's wheel_pool_group_id, else "wheel_pool". */
    private static String wheelGroup(StubServer s) throws IOException {
        JsonObject init = s.dataJson("init");
        if (init != null && init.has("data") && init.getAsJsonObject("data").has("live_config")) {
            JsonObject config = init.getAsJsonObject("data").getAsJsonObject("live_config");
            if (config.has("wheel_pool_group_id")) {
                return config.get("wheel_pool_group_id").getAsString();
            }
        }
        return "wheel_pool";
    }

    // ---- request helpers ----

    private static JsonObject page(List<JsonObject> rows, int page, int size) {
        JsonArray out = new JsonArray();
        int from = Math.max(0, (page - 1) * size);
        for (int i = from; i < Math.min(rows.size(), from + size); i++) {
            out.add(rows.get(i));
        }
        JsonObject data = new JsonObject();
        data.addProperty("count", rows.size());
        data.addProperty("cur_page", page);
        data.addProperty("has_next", from + size < rows.size());
        data.add("data", out);
        return data;
    }

    private static int page(StubServer.Call call) {
        return Math.max(1, (int) num(call, "page_num", 1));
    }

    private static int pageSize(StubServer.Call call) {
        int size = (int) num(call, "page_size", 20);
        return size <= 0 ? 20 : size;
    }

    private static double num(StubServer.Call call, String key, double fallback) {
        try {
            return Double.parseDouble(call.str(key, String.valueOf(fallback)));
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    /** The first of the keys that is set to a non-zero number. */
    private static int intOf(StubServer.Call call, String key, String other) {
        int value = (int) num(call, key, 0);
        return value != 0 ? value : (int) num(call, other, 0);
    }
}
