package com.quanelin.testing;

import android.content.Intent;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.quanelin.dao.PersonDaoImpl;
import com.quanelin.im.IMHelper;
import com.quanelin.im.IMinit;
import com.quanelin.myframe.MyApplication;
import com.quanelin.myframe.bean.InitActModel;
import com.quanelin.myframe.bean.VideoListBean;
import com.quanelin.myframe.ui.activity.room.RoomMainActivity;
import com.quanelin.stub.server.ServerKeys;
import com.tencent.imsdk.IMStandIn;

import java.io.Serializable;
import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.Signature;
import java.security.spec.PKCS8EncodedKeySpec;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;

import org.junit.After;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Tests of the live room: a member signed in to the app and its IM, and rooms opened as the room lists open them. */
public abstract class RoomTestBase extends AppTestBase {
    protected String token;
    protected VideoListBean rooms;

    /**
     * The state after the start and a tourist login: the start settings and IM as CheckActivity
     * sets them up, the session and member logIn() stores, and the IM sign-in MainActivity does.
     */
    protected void enter() throws Exception {
        // The member's wallet as the server seeds it: each room test spends from a full one.
        server.state.remove("mine.user");
        token = logIn();
        MyApplication.initActModel = new Gson().fromJson(call("init", "{}", token).toString(), InitActModel.class);
        MyApplication.iMinit = new IMinit();
        MyApplication.iMinit.init();
        String member = PersonDaoImpl.getInstances().query().getId();
        new IMHelper().loginIM();
        if (!waitFor(() -> member.equals(IMStandIn.currentUser()), 8000)) throw new AssertionError("no IM sign-in");
        rooms = new Gson().fromJson(call("getVideoList", "{\"cate\":-1,\"page_num\":1,\"page_size\":10}", token).toString(), VideoListBean.class);
    }

    /** Opens the room at pos of the room list with the extras HotFragment and FollowFragment pass. */
    protected RoomMainActivity openRoom(int pos) {
        Intent intent = new Intent();
        intent.putExtra("pos", pos);
        intent.putExtra("videoListBean", rooms);
        intent.putExtra("cate", -1);
        intent.putExtra("record", (Serializable) rooms.getData().getData().get(pos));
        intent.putExtra("records", (Serializable) new ArrayList<>(rooms.getData().getData()));
        intent.setClass(RuntimeEnvironment.getApplication(), RoomMainActivity.class);
        ActivityController<RoomMainActivity> controller = Robolectric.buildActivity(RoomMainActivity.class, intent).setup();
        opened.add(controller);
        idle(2500);
        if (!waitFor(() -> IMStandIn.isMember(roomGroup(pos), IMStandIn.currentUser()), 3000)) throw new AssertionError("the room didn't join its group");
        return controller.get();
    }

    private final List<ActivityController<?>> opened = new ArrayList<>();

    /** Closes the rooms a test opened, so they leave their groups and the event bus. */
    @After
    public void closeRooms() {
        for (ActivityController<?> controller : opened) {
            try {
                if (!controller.get().isDestroyed()) controller.pause().stop().destroy();
            } catch (RuntimeException e) {
                // already closed by the app
            }
        }
        opened.clear();
    }

    protected String roomGroup(int pos) {
        return rooms.getData().getData().get(pos).getGroupId();
    }

    /** Pushes a custom message to a room's group as the app's server does, signed over content. */
    protected static boolean push(String group, JsonObject msg, String content) throws Exception {
        msg.addProperty("userinfomat", sign(content));
        return IMStandIn.pushGroupMessage(group, "9", msg.toString());
    }

    protected static String sign(String content) throws Exception {
        Signature signature = Signature.getInstance("SHA1WithRSA");
        signature.initSign(KeyFactory.getInstance("RSA").generatePrivate(
                new PKCS8EncodedKeySpec(Base64.getDecoder().decode(ServerKeys.IM_PRIVATE_KEY))));
        signature.update(content.getBytes(StandardCharsets.UTF_8));
        return Base64.getEncoder().encodeToString(signature.sign());
    }

    /** A custom message of the type from another viewer, stamped now. */
    protected static JsonObject message(int type) {
        JsonObject sender = new JsonObject();
        sender.addProperty("user_id", "9");
        sender.addProperty("nick_name", "路人乙");
        sender.addProperty("user_level", 3);
        sender.addProperty("agent", "");
        JsonObject msg = new JsonObject();
        msg.addProperty("type", type);
        msg.add("sender", sender);
        msg.addProperty("systemtime", System.currentTimeMillis());
        return msg;
    }

    /** The wallet as the server keeps it. */
    protected double money() throws Exception {
        return call("money", "{}", token).getAsJsonObject("data").get("money").getAsDouble();
    }

    /** The text view under root whose text contains text, or null. */
    protected static android.widget.TextView text(android.view.View root, String text) {
        if (root instanceof android.widget.TextView && root.isShown() && ((android.widget.TextView) root).getText().toString().contains(text)) {
            return (android.widget.TextView) root;
        }
        if (root instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                android.widget.TextView found = text(group.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Taps the row (the nearest clickable view) that shows text under root. */
    protected static void clickRow(android.view.View root, String text) {
        android.view.View view = text(root, text);
        if (view == null) throw new AssertionError("no view shows " + text);
        while (!view.hasOnClickListeners()) view = (android.view.View) view.getParent();
        tap(view);
    }

    /** The chat list's rows (each row's texts joined), bound as the list binds them, shown or scrolled off. */
    protected static List<String> chatLines(android.view.View chat) {
        List<String> lines = new ArrayList<>();
        for (android.view.View row : chatRows(chat)) {
            StringBuilder line = new StringBuilder();
            collect(row, line);
            lines.add(line.toString());
        }
        return lines;
    }

    /** Taps the chat row whose texts contain text, scrolled to as a user would. */
    protected static void clickChatLine(android.view.View chat, String text) {
        List<String> lines = chatLines(chat);
        for (int i = 0; i < lines.size(); i++) {
            if (lines.get(i).contains(text)) {
                androidx.recyclerview.widget.RecyclerView list = findList(chat);
                list.scrollToPosition(i);
                idle(50);
                android.view.View view = find(list.findViewHolderForAdapterPosition(i).itemView, text);
                while (!view.hasOnClickListeners()) view = (android.view.View) view.getParent();
                tap(view);
                return;
            }
        }
        throw new AssertionError("no chat line shows " + text + " in " + lines);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static List<android.view.View> chatRows(android.view.View chat) {
        androidx.recyclerview.widget.RecyclerView list = findList(chat);
        androidx.recyclerview.widget.RecyclerView.Adapter adapter = list.getAdapter();
        List<android.view.View> rows = new ArrayList<>();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            androidx.recyclerview.widget.RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(i));
            adapter.bindViewHolder(holder, i);
            rows.add(holder.itemView);
        }
        return rows;
    }

    private static androidx.recyclerview.widget.RecyclerView findList(android.view.View root) {
        if (root instanceof androidx.recyclerview.widget.RecyclerView
                && ((androidx.recyclerview.widget.RecyclerView) root).getAdapter() instanceof com.quanelin.myframe.ui.widget.room.message.recycler.MessageAdapter) {
            return (androidx.recyclerview.widget.RecyclerView) root;
        }
        if (root instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) root).getChildCount(); i++) {
                androidx.recyclerview.widget.RecyclerView found = findList(((android.view.ViewGroup) root).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    private static android.view.View find(android.view.View root, String text) {
        if (root instanceof android.widget.TextView && ((android.widget.TextView) root).getText().toString().contains(text)) return root;
        if (root instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) root).getChildCount(); i++) {
                android.view.View found = find(((android.view.ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static void collect(android.view.View view, StringBuilder out) {
        if (view.getVisibility() == android.view.View.GONE) return;
        if (view instanceof android.widget.TextView) out.append(((android.widget.TextView) view).getText()).append(' ');
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) collect(((android.view.ViewGroup) view).getChildAt(i), out);
        }
    }
}
