package com.quanelin.testing;

import android.app.Activity;
import android.app.Instrumentation;
import android.content.Intent;
import android.os.Bundle;

import androidx.test.platform.app.InstrumentationRegistry;

import com.blankj.utilcode.util.SPUtils;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.quanelin.contants.Contants;
import com.quanelin.dao.PersonDaoImpl;
import com.quanelin.myframe.MyApplication;
import com.quanelin.myframe.bean.Person;
import com.quanelin.stub.host.AppHost;
import com.quanelin.myframe.ui.activity.room.manage.RoomInformation;
import com.quanelin.stub.server.StubServer;
import com.tencent.imsdk.IMStandIn;

import org.greenrobot.eventbus.EventBus;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;

import butterknife.internal.DebouncingOnClickListener;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/** Runs the app under Robolectric against the stand-ins (server, IM, connectivity site). */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public abstract class AppTestBase {
    protected StubServer server;

    @Before
    public void startStandIns() throws Exception {
        server = AppHost.startStandIns();
        // The bets of an earlier test are not this test's: the server would settle them into its balance.
        server.state.remove("lottery.bets");
        // A fresh install: SPUtils keeps its preferences object across the tests of one JVM.
        SPUtils.getInstance().clear();
        // A new process: the app's and the IM's per-process state of an earlier test forgotten.
        MyApplication.oList.clear();
        MyApplication.iMinit = null;
        MyApplication.isInit = false;
        MyApplication.v2TIMSDKListener = null;
        RoomInformation.roomInfoModel = null;
        Field bus = EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
        IMStandIn.reset();
        // The update's download folder is fixed when the app first loads it (one process): the
        // external storage stays where it lies.
        org.robolectric.shadows.ShadowEnvironment.setExternalStorageDirectory(
                new java.io.File(com.quanelin.myframe.updata.CommonConstants.DOWNLOAD_PATH).getParentFile().toPath());
        // As in a new process, ButterKnife's click debouncer starts enabled: a test that ended
        // right after a click leaves its re-enabling post unrun.
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
    }

    /** Lets the posts of the last click run, so the next test starts with clicks enabled. */
    @After
    public void letPostsRun() {
        idle(50);
    }

    /** Runs the app until the condition holds, for up to ms. */
    protected static boolean waitFor(java.util.function.BooleanSupplier condition, long ms) {
        long end = System.currentTimeMillis() + ms;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) return false;
            AppHost.idle(50);
        }
        return true;
    }

    /** Calls the stand-in server as the app does: POST /platform-ns/v1.0/NAME with a JSON body. */
    protected JsonObject call(String name, String json, String token) throws Exception {
        Request request = new Request.Builder()
                .url(server.baseUrl() + "/platform-ns/v1.0/" + name)
                .header("token", token == null ? "" : token)
                .post(RequestBody.create(MediaType.parse("application/json"), json))
                .build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            return JsonParser.parseString(response.body().string()).getAsJsonObject();
        }
    }

    /**
     * The state after the start and a tourist login: the server address CheckActivity stores,
     * and the session token and member, stored the way LoginActivity stores them.
     */
    protected String logIn() throws Exception {
        SPUtils.getInstance().put(Contants.BASE_URL_KEY, server.baseUrl());
        JsonObject user = call("loginDevice", "{\"deviceId\":\"test-device\"}", "").getAsJsonObject("data");
        String token = user.get("token").getAsString();
        SPUtils.getInstance().put(Contants.ISLOGIN, true);
        SPUtils.getInstance().put(Contants.TOKEN, token);
        Person person = PersonDaoImpl.getInstances().query();
        person.setId(user.get("id").getAsString());
        person.setNick_name(user.get("nick_name").getAsString());
        person.setTotal_account(user.get("total_account").getAsDouble());
        PersonDaoImpl.getInstances().deleteAll();
        PersonDaoImpl.getInstances().insert(person);
        return token;
    }

    /** Starts a screen with an intent, as another screen of the app would. */
    protected <T extends Activity> T start(Class<T> type, Intent intent) {
        intent.setClass(RuntimeEnvironment.getApplication(), type);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    protected <T extends Activity> T start(Class<T> type) {
        return start(type, new Intent());
    }

    /**
     * Ends a screen with its state saved, as the system does after a rotation or to a process in
     * the background, and starts it again from that state.
     */
    @SuppressWarnings("unchecked")
    protected static <T extends Activity> T restart(T activity) {
        Bundle state = new Bundle();
        Instrumentation system = InstrumentationRegistry.getInstrumentation();
        system.callActivityOnPause(activity);
        system.callActivityOnSaveInstanceState(activity, state);
        system.callActivityOnStop(activity);
        system.callActivityOnDestroy(activity);
        return Robolectric.buildActivity((Class<T>) activity.getClass(), activity.getIntent()).setup(state).get();
    }

    /**
     * Taps a view as a user does: scrolled to if it lies in a scrolling parent, it must then be
     * shown and on screen.
     */
    public static void tap(android.view.View view) {
        view.requestRectangleOnScreen(new android.graphics.Rect(0, 0, view.getWidth(), view.getHeight()), true);
        AppHost.idle(20);
        android.graphics.Rect seen = new android.graphics.Rect();
        org.junit.Assert.assertTrue(view + " is not shown", view.isShown());
        org.junit.Assert.assertTrue(view + " is off screen",
                view.getGlobalVisibleRect(seen) && seen.width() > 0 && seen.height() > 0);
        view.performClick();
        AppHost.idle(20);
    }

    /** Taps the tab at index of the tab bar under root and lets its page slide in, frame by frame. */
    protected static void tapTab(android.view.View root, int index) {
        tap(((com.google.android.material.tabs.TabLayout) root.findViewById(com.norratia.hjhsstwo.R.id.tab_layout)).getTabAt(index).view);
        androidx.viewpager.widget.ViewPager pager = root.findViewById(com.norratia.hjhsstwo.R.id.view_pager);
        for (int i = 0; i < 40; i++) {
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(16));
            pager.computeScroll();
        }
        idle(1500);
    }

    /** The web view under parent (the page AgentWeb puts there), or null. */
    protected static android.webkit.WebView webIn(android.view.View parent) {
        if (parent instanceof android.webkit.WebView) return (android.webkit.WebView) parent;
        if (parent instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) parent).getChildCount(); i++) {
                android.webkit.WebView web = webIn(((android.view.ViewGroup) parent).getChildAt(i));
                if (web != null) return web;
            }
        }
        return null;
    }

    /** Runs the main looper while the app's requests answer. */
    protected static void idle(long ms) {
        AppHost.idle(ms);
    }
}
