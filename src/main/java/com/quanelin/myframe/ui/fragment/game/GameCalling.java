package com.quanelin.myframe.ui.fragment.game;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * GameFollowFragment's raw join_game call: prepares a JSON POST on the given client. The caller
 * enqueues the returned call.
 */
public class GameCalling {
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    /**
     * Returns null when url is not an http(s) address, e.g. when no base URL has been stored yet.
     */
    public Call run(String json, String url, OkHttpClient client) throws IOException {
        HttpUrl httpUrl = HttpUrl.parse(url);
        if (httpUrl == null) {
            return null;
        }
        Request request = new Request.Builder()
                .url(httpUrl)
                .post(RequestBody.create(JSON, json))
                .build();
        return client.newCall(request);
    }
}
