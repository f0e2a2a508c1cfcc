package com.quanelin.myframe.http;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.blankj.utilcode.util.SPUtils;
import com.quanelin.contants.Contants;
import com.quanelin.testing.AppTestBase;

import org.junit.Test;

import java.io.IOException;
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

    /** A body that isn't UTF-8 text (a picture's bytes) leaves byte for byte as the caller made it. */
    @Test
    public void aBinaryBodyIsSentUnchanged() throws Exception {
        SPUtils.getInstance().put(Contants.BASE_URL_KEY, server.baseUrl());
        byte[] picture = {(byte) 0x89, 'P', 'N', 'G', (byte) 0xff, 0, (byte) 0xc3};
        send(new Request.Builder().url("http://www.baidu.com/platform-ns/v1.0/upload")
                .post(RequestBody.create(MediaType.parse("image/png"), picture)).build()).close();
        Buffer buffer = new Buffer();
        sent.get(0).body().writeTo(buffer);
        assertArrayEquals(picture, buffer.readByteArray());
    }

    /** A call that can't reach its server fails to its caller with the network's own error. */
    @Test
    public void anUnreachableServerFailsWithItsIOException() throws Exception {
        SPUtils.getInstance().put(Contants.BASE_URL_KEY, "http://127.0.0.1:1");
        try {
            send(new Request.Builder().url("http://www.baidu.com/platform-ns/v1.0/init")
                    .post(RequestBody.create(MediaType.parse("application/json"), "{}")).build());
            fail("no failure");
        } catch (IOException expected) {
            // ConnectException, which the app's observers turn into a network message.
        }
    }
}
