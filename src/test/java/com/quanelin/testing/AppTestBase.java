package com.quanelin.testing;

import android.app.Activity;
import android.content.Intent;

import com.blankj.utilcode.util.SPUtils;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.quanelin.contants.Contants;
import com.quanelin.stub.host.AppHost;
import com.quanelin.stub.server.StubServer;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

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
     * and the session token, stored the way LoginActivity stores it.
     */
    protected String logIn() throws Exception {
        SPUtils.getInstance().put(Contants.BASE_URL_KEY, server.baseUrl());
        String token = call("loginDevice", "{\"deviceId\":\"test-device\"}", "")
                .getAsJsonObject("data").get("token").getAsString();
        SPUtils.getInstance().put(Contants.ISLOGIN, true);
        SPUtils.getInstance().put(Contants.TOKEN, token);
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

    /** Runs the main looper while the app's requests answer. */
    protected static void idle(long ms) {
        AppHost.idle(ms);
    }
}
