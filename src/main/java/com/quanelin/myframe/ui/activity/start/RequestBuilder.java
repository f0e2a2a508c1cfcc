/*
 * Performs a blocking GET for a URL. It first opens a plain HttpURLConnection to the address and
 * reads its response code. Only if that probe succeeds does it send the same URL through the
 * shared OkHttp client.
 */
package com.quanelin.myframe.ui.activity.start;

import android.util.Log;

import com.quanelin.myframe.http.RetrofitUtils;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class RequestBuilder {

    OkHttpClient okHttpClient = RetrofitUtils.genericClient();

    /**
     * Executes synchronously, so this must not run on the Android main thread; an IOException or
     * NullPointerException is printed and turned into a null result.
     */
    private Response initCallback(Call call) {
        try {
            return call.execute();
        } catch (IOException | NullPointerException e) {
            e.printStackTrace();
        }
        return null;
    }

    public Response builder(String urlA) {
        URL url=null;
        Log.d("RequestBuilder",urlA);
        // Empty input returns null before any network work is done.
        if(urlA.isEmpty())return  null;
        try {
             url = new URL(urlA);
        } catch (MalformedURLException e) {
            e.printStackTrace();
            return null;
        }
        HttpURLConnection conn = null;
        // Any IOException here, such as an unreachable host, returns null and the OkHttp request
        // is never made; the connection is disconnected either way.
        try {
            conn = (HttpURLConnection) url.openConnection();
            int code=conn.getResponseCode();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
        }

        Request request = new Request.Builder().url(urlA).build();
        Call call = okHttpClient.newCall(request);
        // Callers get null on any failure, otherwise an open Response they must close.
        return initCallback(call);
    }
}
