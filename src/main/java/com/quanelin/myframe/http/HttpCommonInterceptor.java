/*
 * Adds a fixed set of headers to each OkHttp request that passes through: the stored token, a
 * device value, the app version, the original URL and a timestamp. Requests aimed at one fixed
 * host are redirected to the scheme, host and port of the stored base URL. The URL, the headers
 * with the token masked, and any POST body are logged before the request goes down the chain. For
 * a 200 response with a body, the body is read in full, logged and replaced by a trimmed copy. If
 * reading that body fails, restart() may clear the stored domain and send the app back to
 * CheckActivity.
 */
package com.quanelin.myframe.http;

import android.content.Intent;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.SPUtils;
import com.quanelin.contants.Contants;
import com.quanelin.myframe.MyApplication;
import com.quanelin.myframe.ui.activity.start.CheckActivity;
import com.quanelin.myframe.utils.AppManageUtils;
import com.quanelin.myframe.utils.LogUtil;

import java.io.IOException;
import java.nio.charset.Charset;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;

/**
 * 全局拦截器
 */
public class HttpCommonInterceptor implements Interceptor {
    private static final String TAG = "HttpCommonInterceptor";

    private void log(String msg) {
        LogUtil.i(TAG, msg);
    }

    /**
     * Acts only when the shared activity list is non-empty and its first entry's class name
     * contains "CheckActivity". In that case it blanks the stored domain, asks the app to
     * relaunch, closes the tracked activities, and starts CheckActivity from that first entry with
     * FLAG_ACTIVITY_NEW_TASK.
     */
    private void restart() {
        if (MyApplication.oList.size() != 0) {
            if (MyApplication.oList.get(0).getLocalClassName().contains("CheckActivity")) {
                SPUtils.getInstance().put(Contants.DOMAIN, "");
                AppUtils.relaunchApp(true);
                MyApplication.getInstances().removeALLActivity_();
                Intent intent = new Intent(MyApplication.oList.get(0), CheckActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                MyApplication.oList.get(0).startActivity(intent);
                MyApplication.getInstances().removeALLActivity_();
            }
        }
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        // The token defaults to an empty string, so the token header is sent even when no token is
        // stored.
        String token = SPUtils.getInstance().getString(Contants.TOKEN, "");
        String version = AppManageUtils.getVersionName(MyApplication.mContext);
        long time = System.currentTimeMillis();
        Request originalRequest = chain.request();
        // header() replaces any existing value with the same name, so these values override
        // headers the caller set. frond-host carries the full original URL as text.
        Request.Builder requestBuilder = originalRequest.newBuilder()
                .header("token", token)
                .header("dev", "2")
                .header("version", version)
                .header("frond-host", originalRequest.url() + "")
                .header("time", String.valueOf(time))
                .header("Content-Type", "application/json;charset=UTF-8");
        Request request = requestBuilder.build();

        // HttpUrl.parse returns null for an empty or malformed stored base URL, and a null value
        // skips the host rewrite below.
        HttpUrl httpUrl = HttpUrl.parse(SPUtils.getInstance().getString(Contants.BASE_URL_KEY, ""));
        log("原始地址Before: " + request.url());

        // The compared strings are built from scheme and host only, so path, query and port play
        // no part in the match.
        boolean isBaidu = (request.url().scheme() + "://" + request.url().host()).equals("https://www.baidu.com/");
        boolean isBaidu1 = (request.url().scheme() + "://" + request.url().host()).equals("http://www.baidu.com");
        if (isBaidu1) {
            if (!isBaidu) {
                if (httpUrl != null) {
                    HttpUrl newHttpUrl = request.url().newBuilder().scheme(httpUrl.scheme()).host(httpUrl.host()).port(httpUrl.port()).build();
                    // The header set is applied again on the rebuilt request. frond-host here
                    // holds the URL from before the rewrite, because request.url() is read before
                    // the new request is built.
                    Request.Builder requestBuilder1 = request.newBuilder().url(newHttpUrl)
                            .header("token", token)
                            .header("dev", "2")
                            .header("version", version)
                            .header("frond-host", request.url() + "")
                            .header("time", String.valueOf(time))
                            .header("Content-Type", "application/json;charset=UTF-8");
                    request = requestBuilder1.build();
                }
            }
        }
        log("原始地址After: " + request.url());
        // OkHttp Headers are immutable, so masking the token in a builder copy affects only the
        // log line and not the outgoing request.
        log("原始地址Request: " + request.headers().newBuilder().set("token", "***").build());
        log("原始token: " + (token.isEmpty() ? "" : "***"));

        //只对post方法进行处理
        RequestBody requestBody1 = request.body();
        // The body is logged as UTF-8 text and rebuilt from its own bytes with the same media type,
        // so it can be sent after being consumed for the log.
        if ("POST".equals(request.method())) {
            MediaType mediaType = requestBody1.contentType();
            Buffer buffer = new Buffer();
            requestBody1.writeTo(buffer);
            // clone() reads a copy, which leaves the bytes in buffer for readByteString below.
            String oldParmas = buffer.clone().readUtf8();
            log("原始数据: " + oldParmas);
            requestBody1 = RequestBody.create(mediaType, buffer.readByteString());
            buffer.close();
            request = request.newBuilder()
                    .method(request.method(), requestBody1)
                    .build();
        }

        okhttp3.Response response = null;
        // An exception from the chain is logged and rethrown to the caller.
        try {
            response = chain.proceed(request);
        } catch (Exception e) {
            log("异常数据3: " + e.toString());
            throw e;
        }

        if (response != null) {
            log("Response code==: " + response.code());
            log("Response msg==: " + response.toString());
            // Only status 200 responses are re-buffered. Any other code is returned unchanged
            // after being logged.
            if (response.code() == 200) {
                ResponseBody mResponseBody = response.body();
                if (mResponseBody != null) {
                    try {
                        BufferedSource source = mResponseBody.source();
                        source.request(Long.MAX_VALUE); // Buffer the entire body.
                        // This is the source's own buffer, so reading a clone of it leaves the
                        // whole body in place.
                        Buffer buffer = source.buffer();

                        Charset charset = Charset.forName("UTF-8");
                        MediaType contentType = mResponseBody.contentType();
                        if (contentType != null) {
                            // A charset parameter in Content-Type overrides the UTF-8 default. A
                            // missing Content-Type keeps UTF-8.
                            charset = contentType.charset(charset);
                        }
                        String bodyString = buffer.clone().readString(charset);
                        // The replacement body is built from the trimmed text, so callers see no
                        // leading or trailing whitespace, while the log below prints the untrimmed
                        // text.
                        ResponseBody responseBody = ResponseBody.create(contentType, bodyString.trim());
                        response = response.newBuilder().body(responseBody).build();
                        log("解密后数据: " + bodyString);
                    } catch (IOException e) {
                        log("异常数据1: " + e.getMessage());
                        log("异常数据2: " + e.toString());
                        restart();
                    } catch (Exception e) {
                        restart();
                        e.printStackTrace();
                    }
                }
            }
        }
        return response;
    }
}
