package com.quanelin.myframe.ui.activity.room;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.widget.ListView;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.norratia.hjhsstwo.R;
import com.quanelin.myframe.MyApplication;
import com.quanelin.myframe.bean.VideoListBean;
import com.quanelin.myframe.ui.activity.room.manage.RoomInformation;
import com.quanelin.stub.host.AppHost;
import com.quanelin.testing.RoomTestBase;

import com.tencent.imsdk.IMStandIn;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

public class RoomMainActivityTest extends RoomTestBase {
    /** The room shows its host, heat, guards and viewers, and plays the decrypted stream. */
    @Test
    public void watchARoom() throws Exception {
        enter();
        RoomMainActivity room = openRoom(1);
        assertTrue(AppHost.texts(room).toString(), AppHost.texts(room).containsAll(Arrays.asList("夜猫子2", "3560.0", "3人")));
        assertEquals(6, room.xRecyclerView.getAdapter().getItemCount());
        // The stream only loads from the address the encrypted nPlayFlv names.
        assertTrue(room.tv_down_speed.getText().toString(), room.tv_down_speed.getText().toString().endsWith("Kb/s"));
    }

    /** A chat line and a paid pop-screen message come back through the IM and show in the room. */
    @Test
    public void chatAndPopMessagesShowWhenTheyComeBack() throws Exception {
        enter();
        RoomMainActivity room = openRoom(0);
        double before = call("money", "{}", token).getAsJsonObject("data").get("money").getAsDouble();
        double heat = Double.parseDouble(room.tv_ticket.getText().toString());
        tap(room.tv_send_msg);
        Dialog sheet = ShadowDialog.getLatestDialog();
        ((EditText) sheet.findViewById(R.id.et_content)).setText("大家好");
        tap(sheet.findViewById(R.id.tv_send));
        assertTrue(waitFor(() -> chatLines(room.fl_room_msg).toString().contains("大家好"), 3000));
        tap(sheet.findViewById(R.id.input_checkbox));
        ((EditText) sheet.findViewById(R.id.et_content)).setText("弹幕来了");
        tap(sheet.findViewById(R.id.tv_send));
        waitFor(() -> room.fl_room_pop_msg.findViewById(R.id.tv_pop_msg) != null, 3000);
        idle(1500);
        // The pop-screen line crossed the screen (the animation has ended) and raised the heat.
        assertEquals("Lucky Star: 弹幕来了", ((TextView) room.fl_room_pop_msg.findViewById(R.id.tv_pop_msg)).getText().toString());
        assertEquals(heat + 1, Double.parseDouble(room.tv_ticket.getText().toString()), 0.001);
        assertEquals(before - 1, call("money", "{}", token).getAsJsonObject("data").get("money").getAsDouble(), 0.001);
        // A guard tier or room role without a badge of its own still gets its line.
        JsonObject line = message(0);
        line.getAsJsonObject("sender").addProperty("guardType", 3);
        line.getAsJsonObject("sender").addProperty("officer", 3);
        line.addProperty("text", "新守护来了");
        push(roomGroup(0), line, "9路人乙" + line.get("systemtime") + "3新守护来了");
        assertTrue(waitFor(() -> chatLines(room.fl_room_msg).toString().contains("新守护来了"), 3000));
    }

    /** The room's pushes: a viewer joins (107), the heat (102), the anchor's card (20), win bulletins (103, 204), the live ends (7) here and in the last room. */
    @Test
    public void roomPushesUpdateTheRoom() throws Exception {
        enter();
        RoomMainActivity room = openRoom(2);
        String group = roomGroup(2);
        JsonObject join = message(107);
        join.addProperty("watch_number", 40);
        join.addProperty("noble_car_name", "");
        push(group, join, "9路人乙" + join.get("systemtime") + "");
        JsonObject heat = message(102);
        heat.addProperty("vote_number", 99999.0);
        heat.addProperty("pay_count", 3);
        push(group, heat, "99999.03" + heat.get("systemtime"));
        JsonObject card = message(20);
        card.addProperty("to_user_id", "100086");
        card.addProperty("text", "wx-anchor-8");
        push(group, card, "9路人乙" + card.get("systemtime") + "3wx-anchor-8");
        waitFor(() -> "41".equals(room.tv_viewer_number.getText().toString()) && "99999.0".equals(room.tv_ticket.getText().toString()), 3000);
        assertEquals("41", room.tv_viewer_number.getText().toString());
        assertEquals("99999.0", room.tv_ticket.getText().toString());
        assertTrue(AppHost.texts(room).toString(), ShadowDialog.getLatestDialog().isShowing());
        assertEquals("wx-anchor-8", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_live_wechat_account)).getText().toString());
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.rl_live_wechat_card_delete));
        JsonObject win = message(103);
        JsonObject winData = new JsonObject();
        winData.addProperty("to_user_id", "100086");
        winData.addProperty("nickName", "路人乙");
        winData.addProperty("msg", "路人乙在快三中奖888元");
        win.add("data", winData);
        push(group, win, "100086路人乙路人乙在快三中奖888元" + win.get("systemtime"));
        TextView winLine = room.fl_room_caipiao_zj.findViewById(R.id.tv_zj_msg);
        assertTrue(waitFor(() -> "路人乙在快三中奖888元".equals(winLine.getText().toString()), 3000));
        JsonObject wheelWin = message(204);
        wheelWin.getAsJsonObject("sender").addProperty("agent", MyApplication.getAGENT());
        JsonObject wheelData = new JsonObject();
        wheelData.addProperty("msg", "路人乙在卡牌夺宝赢得特等奖池");
        wheelWin.add("data", wheelData);
        IMStandIn.pushGroupMessage(group, "9", wheelWin.toString());
        idle(300);
        // The wheel bulletin queue is polled every 2 s of the main looper's clock.
        Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(2100));
        assertTrue(waitFor(() -> AppHost.texts(room).contains("路人乙在卡牌夺宝赢得特等奖池"), 3000));
        // The live ends in a room with a next one: the list moves on to it.
        JsonObject ended = message(7);
        ended.addProperty("room_id", String.valueOf(RoomInformation.roomInfoModel.getRoom_id()));
        ended.addProperty("show_num", 5);
        ended.addProperty("desc", "直播结束");
        push(group, ended, ended.get("room_id").getAsString() + "5直播结束" + ended.get("systemtime"));
        // The list scrolls on with the display's frames (Robolectric's smooth scroll may pass a page).
        AppHost.clockRuns = true;
        boolean moved = waitFor(() -> RoomInformation.roomInfoModel.getRoom_id() != 1002, 3000);
        AppHost.clockRuns = false;
        assertTrue(moved);
        android.view.View shown = room.mRecycler.getChildAt(0);
        assertEquals(rooms.getData().getData().get(room.mRecycler.getChildAdapterPosition(shown)).getId(), RoomInformation.roomInfoModel.getRoom_id());
        // The live ends in the last room of the list: the room closes.
        int lastPos = rooms.getData().getData().size() - 1;
        RoomMainActivity last = openRoom(lastPos);
        String lastId = String.valueOf(rooms.getData().getData().get(lastPos).getId());
        JsonObject end = message(7);
        end.addProperty("room_id", lastId);
        end.addProperty("show_num", 5);
        end.addProperty("desc", "直播结束");
        push(roomGroup(lastPos), end, lastId + "5直播结束" + end.get("systemtime"));
        assertTrue(waitFor(last::isFinishing, 3000));
    }

    /** The room drops chat lines that are stale, badly signed, from another group or another agent. */
    @Test
    public void roomDropsMessagesThatFailItsChecks() throws Exception {
        enter();
        RoomMainActivity room = openRoom(3);
        String group = roomGroup(3);
        IMStandIn.pushGroupMessage(group, "9", chat("过期消息", System.currentTimeMillis() - 81000, "").toString());
        JsonObject forged = chat("伪造消息", System.currentTimeMillis(), "");
        forged.addProperty("text", "改过的消息");
        IMStandIn.pushGroupMessage(group, "9", forged.toString());
        IMStandIn.pushGroupMessage("online_group", "9", chat("别的群", System.currentTimeMillis(), "").toString());
        IMStandIn.pushGroupMessage(group, "9", chat("别的代理", System.currentTimeMillis(), "7705").toString());
        IMStandIn.pushGroupMessage(group, "9", chat("本代理", System.currentTimeMillis(), "hjhs").toString());
        IMStandIn.pushGroupMessage(group, "9", chat("正常消息", System.currentTimeMillis(), "").toString());
        waitFor(() -> chatLines(room.fl_room_msg).toString().contains("正常消息"), 3000);
        String texts = chatLines(room.fl_room_msg).toString();
        assertTrue(texts, texts.contains("正常消息") && texts.contains("本代理"));
        assertFalse(texts, texts.contains("过期消息") || texts.contains("改过的消息") || texts.contains("别的群") || texts.contains("别的代理"));
    }

    /** A chat line (IM 0) from another viewer, signed over its fields when content is null. */
    private static JsonObject chat(String text, long time, String agent) throws Exception {
        JsonObject msg = message(0);
        msg.addProperty("systemtime", time);
        msg.addProperty("text", text);
        msg.getAsJsonObject("sender").addProperty("agent", agent);
        msg.addProperty("userinfomat", sign("9路人乙" + time + "3" + text));
        return msg;
    }

    /** A paid room asks for its fee after the preview, charges it, and asks again with a new fee (IM 40). */
    @Test
    public void paidRoomAsksForItsFeeAndCharges() throws Exception {
        enter();
        MyApplication.initActModel.getData().getLive_config().setLivePayPreview(1);
        double before = money();
        RoomMainActivity room = openRoom(5);
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertTrue(((TextView) prompt.findViewById(R.id.tv_content)).getText().toString().contains("10.0钻石/场"));
        tap(prompt.findViewById(R.id.tv_confirm));
        waitFor(() -> RoomInformation.roomInfoModel.getIs_pay_over() == 1, 3000);
        assertEquals(before - 10, money(), 0.001);
        assertEquals(1, RoomInformation.roomInfoModel.getIs_pay_over());
        JsonObject fee = message(40);
        fee.addProperty("room_id", "1005");
        fee.addProperty("live_fee", 20.0);
        push(roomGroup(5), fee, "100520.0" + fee.get("systemtime"));
        waitFor(() -> ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_content)).getText().toString().contains("20.0钻石/场"), 3000);
        assertTrue(((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_content)).getText().toString().contains("20.0钻石/场"));
    }

    /** A fee the server refuses (the room is gone) closes the room. */
    @Test
    public void refusedFeeClosesTheRoom() throws Exception {
        enter();
        MyApplication.initActModel.getData().getLive_config().setLivePayPreview(1);
        rooms = new Gson().fromJson(call("getVideoList", "{\"cate\":-1,\"page_num\":2,\"page_size\":10}", token).toString(), VideoListBean.class);
        RoomMainActivity room = openRoom(1);
        RoomInformation.roomInfoModel.setRoom_id(9999);
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm));
        assertTrue(waitFor(room::isFinishing, 3000));
    }

    /** The gifts panel lists the gifts; sending one charges it and IM 1 brings it back to the room. */
    @Test
    public void sendAGift() throws Exception {
        enter();
        RoomMainActivity room = openRoom(6);
        double before = money();
        double heat = Double.parseDouble(room.tv_ticket.getText().toString());
        tap(room.iv_room_gift);
        idle(800);
        clickRow(room.fl_room_gift, "啤酒");
        tap(room.fl_room_gift.findViewById(R.id.tv_send));
        waitFor(() -> chatLines(room.fl_room_msg).toString().contains("啤酒"), 3000);
        assertEquals(before - 2, money(), 0.001);
        assertEquals(heat + 2, Double.parseDouble(room.tv_ticket.getText().toString()), 0.001);
        assertTrue(chatLines(room.fl_room_msg).toString(), chatLines(room.fl_room_msg).toString().contains("啤酒"));
        // An animated gift plays its animation over the room.
        clickRow(room.fl_room_gift, "跑车");
        tap(room.fl_room_gift.findViewById(R.id.tv_send));
        android.widget.ImageView animation = room.fl_live_gift_gif.findViewById(R.id.iv_gift_gif);
        assertTrue(waitFor(() -> animation.isShown() && animation.getDrawable() != null, 3000));
    }

    /** Mounts: receive the free one, use it; entering a room then announces it (IM 107). */
    @Test
    public void receiveAndUseAMount() throws Exception {
        enter();
        RoomMainActivity room = openRoom(7);
        tap(room.iv_room_gift);
        idle(500);
        tap(room.fl_room_gift.findViewById(R.id.tv_mount));
        idle(800);
        clickRow(room.fl_room_gift, "小绵羊");
        assertEquals("领取", ((TextView) room.fl_room_gift.findViewById(R.id.tv_send)).getText().toString());
        tap(room.fl_room_gift.findViewById(R.id.tv_send));
        idle(800);
        clickRow(room.fl_room_gift, "小绵羊");
        assertEquals("使用", ((TextView) room.fl_room_gift.findViewById(R.id.tv_send)).getText().toString());
        tap(room.fl_room_gift.findViewById(R.id.tv_send));
        idle(800);
        assertEquals(4, call("mountList", "{}", token).getAsJsonArray("data").get(0).getAsJsonObject().get("userMountStatus").getAsInt());
        call("user_video_async", "{\"room_id\":1007}", token);
        assertTrue(AppHost.texts(room).toString(), waitFor(() -> AppHost.texts(room).stream().anyMatch(t -> t.contains("小绵羊")), 3000));
        // The entrance plays the mount's animation with the member's name, to its end, and the room goes on.
        TextView desc = room.fl_live_cars.findViewById(R.id.tv_desc);
        assertTrue(waitFor(() -> "乘坐【小绵羊】驾到".equals(desc.getText().toString()), 3000));
        assertEquals(com.quanelin.dao.PersonDaoImpl.getInstances().query().getNick_name(), ((TextView) room.fl_live_cars.findViewById(R.id.tv_nickname)).getText().toString());
        Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(1500));
        assertFalse(desc.isShown());
        assertFalse(room.isFinishing());
    }

    /** Entrances play one by one, each with its viewer's own name and mount; a join without a mount plays none. */
    @Test
    public void mountEntrancesPlayInTurn() throws Exception {
        // The member enters without a mount, then two viewers with theirs at once.
        server.state.remove("room.mounts");
        enter();
        RoomMainActivity room = openRoom(3);
        call("user_video_async", "{\"room_id\":1003}", token);
        idle(300);
        for (String[] viewer : new String[][] {{"21", "甲老板", "保时捷"}, {"22", "乙老板", "法拉利"}}) {
            JsonObject join = message(107);
            join.getAsJsonObject("sender").addProperty("user_id", viewer[0]);
            join.getAsJsonObject("sender").addProperty("nick_name", viewer[1]);
            join.addProperty("noble_car_name", viewer[2]);
            join.addProperty("noble_car_url", server.baseUrl() + "/h5/mount.svga");
            push(roomGroup(3), join, viewer[0] + viewer[1] + join.get("systemtime") + viewer[2]);
        }
        TextView desc = room.fl_live_cars.findViewById(R.id.tv_desc);
        TextView name = room.fl_live_cars.findViewById(R.id.tv_nickname);
        assertTrue(waitFor(() -> "甲老板".equals(name.getText().toString()), 3000));
        assertEquals("乘坐【保时捷】驾到", desc.getText().toString());
        // The next plays once the first has ended and a 3 s pause has passed.
        Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(4500));
        assertTrue(waitFor(() -> "乙老板".equals(name.getText().toString()), 3000));
        assertEquals("乘坐【法拉利】驾到", desc.getText().toString());
    }

    /** The guard list, then opening a silver guard: it is paid and IM 106 brings the guard count. */
    @Test
    public void guardListAndOpenAGuard() throws Exception {
        enter();
        RoomMainActivity room = openRoom(4);
        double before = money();
        tap(room.ll_guard);
        idle(1000);
        assertTrue(AppHost.texts(room).toString(), AppHost.texts(room).contains("土豪哥"));
        tap(room.fl_live_guard.findViewById(R.id.tv_open_guard));
        idle(1000);
        android.view.View sheet = room.mOpenGuardDialog.getDialog().getWindow().getDecorView();
        // A plan picked on the silver page is not bought from the star page.
        clickRow(sheet, "3个月");
        slideTo(sheet, 1);
        androidx.viewpager.widget.ViewPager pages = sheet.findViewById(R.id.bottom_sheet_viewpager);
        tap(pages.getChildAt(1).findViewById(R.id.tv_guard_buy));
        idle(1000);
        assertEquals(before, money(), 0.001);
        slideTo(sheet, 0);
        clickRow(sheet, "3个月");
        idle(300);
        // The plans read on the white sheet, and the picked one shows as picked.
        TextView picked = text(sheet, "3个月");
        android.view.View pickedRow = (android.view.View) picked.getParent();
        android.view.View otherRow = (android.view.View) text(sheet, "1个月").getParent();
        assertTrue(android.graphics.Color.luminance(picked.getCurrentTextColor()) < 0.5f);
        assertTrue(android.graphics.Color.luminance(((TextView) otherRow.findViewById(R.id.tv_every_price)).getCurrentTextColor()) < 0.5f);
        assertTrue(pickedRow.isSelected() && pickedRow.getBackground().isStateful());
        assertFalse(otherRow.isSelected());
        tap(sheet.findViewById(R.id.tv_guard_buy));
        waitFor(() -> "3".equals(room.tv_guard_num.getText().toString()), 3000);
        assertEquals(before - 810, money(), 0.001);
        assertEquals("3", room.tv_guard_num.getText().toString());
        assertEquals(1, call("user_video_async", "{\"room_id\":1004}", token).getAsJsonObject("data").get("guardType").getAsInt());
    }

    /** The ranking lists by tab; a consumption row takes the room to that anchor's room. */
    @Test
    public void rankingRowsAndGoingToARankedRoom() throws Exception {
        enter();
        RoomMainActivity room = openRoom(0);
        tap(room.ll_ticket);
        idle(1500);
        assertTrue(AppHost.texts(room).toString(), AppHost.texts(room).contains("土豪哥"));
        // A time range picked on a tab opened straight from the first reaches that tab's page.
        clickRow(room.fl_room_ranking, "盈利榜");
        idle(800);
        tap(room.fl_room_ranking.findViewById(R.id.tv_paihang));
        clickRow(Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), "本月榜");
        idle(800);
        assertEquals("本月榜", ((TextView) room.fl_room_ranking.findViewById(R.id.tv_paihang)).getText().toString());
        clickRow(room.fl_room_ranking, "主播榜");
        idle(800);
        clickRow(room.fl_room_ranking, "小美");
        waitFor(() -> RoomInformation.roomInfoModel.getRoom_id() == 1003, 4000);
        assertEquals("糖糖4", room.tv_video_title.getText().toString());
        assertEquals(1003, RoomInformation.roomInfoModel.getRoom_id());
    }

    /** The anchor card follows and unfollows; a report needs its content and is sent. */
    @Test
    public void followAndReportTheAnchor() throws Exception {
        enter();
        RoomMainActivity room = openRoom(8);
        boolean followed = call("hostInfo", "{\"toUserId\":1008}", token).getAsJsonObject("data").get("has_focus").getAsBoolean();
        tap(room.tv_follow_gz);
        idle(800);
        assertEquals(followed ? "已关注" : "关注", room.tv_follow.getText().toString());
        tap(room.tv_follow);
        idle(800);
        assertEquals(followed ? "关注" : "已关注", room.tv_follow.getText().toString());
        assertEquals(!followed, call("hostInfo", "{\"toUserId\":1008}", token).getAsJsonObject("data").get("has_focus").getAsBoolean());
        tap(room.showFollowDialog.findViewById(R.id.tv_accusation));
        Dialog report = room.showAccusationDialog;
        tap(report.findViewById(R.id.et_submit));
        assertTrue(report.isShowing());
        ((EditText) report.findViewById(R.id.et_content)).setText("画面违规");
        ((EditText) report.findViewById(R.id.et_phone)).setText("13800138000");
        tap(report.findViewById(R.id.et_submit));
        idle(800);
        assertFalse(report.isShowing());
    }

    /** Change room by swiping to the next one and by picking one in the category drawer. */
    @Test
    public void changeRoomBySwipeAndDrawer() throws Exception {
        enter();
        RoomMainActivity room = openRoom(1);
        room.mRecycler.smoothScrollToPosition(2);
        idle(2500);
        assertEquals("阿星3", room.tv_video_title.getText().toString());
        assertEquals(1002, RoomInformation.roomInfoModel.getRoom_id());
        tap(room.ll_more_room);
        idle(1500);
        frames(room);
        clickRow(room.roomDrawalLayout, "欢乐直播间5");
        frames(room);
        idle(2000);
        assertEquals("大白5", room.tv_video_title.getText().toString());
        assertEquals(1004, RoomInformation.roomInfoModel.getRoom_id());
    }

    /** A gift bulletin (IM 104) plays in the room, and its "go watch" takes the room to that anchor. */
    @Test
    public void giftBulletinGoWatch() throws Exception {
        enter();
        RoomMainActivity room = openRoom(2);
        JsonObject bulletin = message(104);
        JsonObject data = new JsonObject();
        data.addProperty("to_user_id", 1001);
        data.addProperty("nickName", "土豪哥");
        data.addProperty("liveNickName", "夜猫子2");
        data.addProperty("propName", "火箭");
        data.addProperty("msg", "送出火箭");
        bulletin.add("data", data);
        push(roomGroup(2), bulletin, "1001土豪哥送出火箭" + bulletin.get("systemtime"));
        idle(300);
        // The bulletin queue is polled every 2 s of the main looper's clock.
        Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(2100));
        TextView line = room.fl_room_gift_bulletin.findViewById(R.id.tv_live_nick_name);
        assertTrue(line.getText().toString(), waitFor(() -> line.getText().toString().equals("土豪哥赠送给夜猫子2火箭"), 5000));
        tap(room.fl_room_gift_bulletin.findViewById(R.id.tv_go_weiguan));
        waitFor(() -> RoomInformation.roomInfoModel.getRoom_id() == 1001, 4000);
        assertEquals("夜猫子2", room.tv_video_title.getText().toString());
        assertEquals(1001, RoomInformation.roomInfoModel.getRoom_id());
    }

    /** Tapping the member's own winning line opens the tip panel; a tip is paid for. */
    @Test
    public void tipTheAnchorAfterAWin() throws Exception {
        enter();
        RoomMainActivity room = openRoom(3);
        JsonObject win = message(101);
        win.addProperty("act", 2);
        JsonObject data = new JsonObject();
        data.addProperty("id", 7);
        data.addProperty("msg", "恭喜中奖88元");
        data.addProperty("userId", "100086");
        win.add("data", data);
        push(roomGroup(3), win, "7恭喜中奖88元" + win.get("systemtime"));
        waitFor(() -> chatLines(room.fl_room_msg).toString().contains("恭喜您中奖啦"), 3000);
        clickChatLine(room.fl_room_msg, "恭喜您中奖啦");
        idle(1000);
        double before = money();
        assertTrue(waitFor(() -> text(room.fl_room_gift, "啤酒") != null, 3000));
        clickRow(room.fl_room_gift, "啤酒");
        tap(room.fl_room_gift.findViewById(R.id.tv_send));
        idle(1000);
        assertEquals(before - 2, money(), 0.001);
    }

    /** A room officer mutes a viewer from the chat line, then unmutes them in the mute list. */
    @Test
    public void muteAViewerAndUnmuteInTheList() throws Exception {
        enter();
        RoomMainActivity room = openRoom(9);
        JsonObject line = message(0);
        line.getAsJsonObject("sender").addProperty("user_id", "333");
        line.addProperty("text", "刷屏刷屏");
        push(roomGroup(9), line, "333路人乙" + line.get("systemtime") + "3刷屏刷屏");
        waitFor(() -> chatLines(room.fl_room_msg).toString().contains("刷屏刷屏"), 3000);
        clickChatLine(room.fl_room_msg, "刷屏刷屏");
        idle(300);
        pick(0);
        idle(800);
        assertTrue(call("pageBlack", "{}", token).toString().contains("\"333\""));
        clickChatLine(room.fl_room_msg, "刷屏刷屏");
        idle(300);
        pick(1);
        Intent next = Shadows.shadowOf(room).getNextStartedActivity();
        assertEquals(MuteActivity.class.getName(), next.getComponent().getClassName());
        MuteActivity mute = start(MuteActivity.class, next);
        idle(800);
        android.view.View row = text(mute.xRecyclerView, "ID: 333");
        while (row.getParent() != mute.xRecyclerView) row = (android.view.View) row.getParent();
        tap(row.findViewById(R.id.tv_delete_mute));
        idle(800);
        assertFalse(call("pageBlack", "{}", token).toString().contains("\"333\""));
        assertTrue(mute.isFinishing());
    }

    /** Taps the guard sheet's tab at index and lets its page slide in, frame by frame. */
    private static void slideTo(android.view.View sheet, int index) {
        tap(((com.google.android.material.tabs.TabLayout) sheet.findViewById(R.id.bottom_sheet_tabs)).getTabAt(index).view);
        androidx.viewpager.widget.ViewPager pages = sheet.findViewById(R.id.bottom_sheet_viewpager);
        for (int i = 0; i < 40; i++) {
            Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(16));
            pages.computeScroll();
        }
        idle(300);
    }

    /** Draws the screen for a second of frames, as the display does while the drawer slides. */
    private static void frames(RoomMainActivity room) {
        android.graphics.Bitmap bitmap = android.graphics.Bitmap.createBitmap(1080, 1920, android.graphics.Bitmap.Config.ARGB_8888);
        for (int i = 0; i < 60; i++) {
            room.getWindow().getDecorView().draw(new android.graphics.Canvas(bitmap));
            idle(16);
        }
    }

    /** Taps a row of the menu dialog shown last; a list row's tap reaches the list as an item click. */
    private static void pick(int pos) {
        ListView menu = find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), ListView.class);
        tap(menu.getChildAt(pos));
        menu.performItemClick(menu.getChildAt(pos), pos, pos);
    }

    private static <T> T find(android.view.View root, Class<T> type) {
        if (type.isInstance(root)) return type.cast(root);
        if (root instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) root).getChildCount(); i++) {
                T found = find(((android.view.ViewGroup) root).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }
}
