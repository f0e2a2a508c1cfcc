package com.quanelin.myframe.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.blankj.utilcode.util.SPUtils;
import com.quanelin.contants.Contants;
import com.quanelin.testing.AppTestBase;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okio.Buffer;

public class HttpCommonInterceptorTest extends AppTestBase {
    private final List<Request> sent = new ArrayList<>();

    /** The app's interceptor, then a look at the request as it leaves for the network. */
    private Response send(Request request) throws Exception {
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(new HttpCommonInterceptor())
                .addInterceptor(chain -> {
                    sent.add(chain.request());
                    return chain.proceed(chain.request());
                })
                .build();
        return client.newCall(request).execute();
    }

    /** Retrofit's placeholder host goes to the stored server, with the common headers and the body as sent. */
    @Test
    public void placeholderHostGoesToTheStoredServer() throws Exception {
        SPUtils.getInstance().put(Contants.BASE_URL_KEY, server.baseUrl());
        SPUtils.getInstance().put(Contants.TOKEN, "tok-123");
        String body = "{\"dev\":2,\"version\":\"1.0\"}";
        long before = System.currentTimeMillis();
        try (Response response = send(new Request.Builder().url("http://www.baidu.com/platform-ns/v1.0/init")
                .post(RequestBody.create(MediaType.parse("application/json"), body)).build())) {
            assertEquals(200, response.code());
            assertTrue(response.body().string().startsWith("{"));
        }
        Request out = sent.get(0);
        assertEquals(server.baseUrl() + "/platform-ns/v1.0/init", out.url().toString());
        assertEquals("tok-123", out.header("token"));
        assertEquals("2", out.header("dev"));
        assertEquals("1.0", out.header("version"));
        assertEquals("http://www.baidu.com/platform-ns/v1.0/init", out.header("frond-host"));
        assertTrue(Long.parseLong(out.header("time")) >= before);
        Buffer buffer = new Buffer();
        out.body().writeTo(buffer);
        assertEquals(body, buffer.readUtf8());
    }

    /** Any other address is called as it is (still with the headers, an empty token when logged out). */
    @Test
    public void otherAddressesKeepTheirHost() throws Exception {
        SPUtils.getInstance().put(Contants.BASE_URL_KEY, server.baseUrl());
        SPUtils.getInstance().put(Contants.TOKEN, "");
        try (Response response = send(new Request.Builder().url("https://www.baidu.com/").build())) {
            assertEquals(200, response.code());
        }
        assertEquals("https://www.baidu.com/", sent.get(0).url().toString());
        assertEquals("", sent.get(0).header("token"));
    }
}
