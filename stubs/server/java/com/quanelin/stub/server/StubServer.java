package com.quanelin.stub.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the app's server (not the real one): an HTTP server on loopback that answers
 * every ApiService path, /platform-ns/v1.0/NAME, with the bean its caller reads. A path answers
 * with stubs/server/data/NAME.json unless an area registers a route for it, where a step keeps
 * state that a later step reads back (the token after login, a balance after a bet, ...).
 * Replies take the app's form: {"code": 0, "msg": "...", "data": ...}.
 */
public final class StubServer {
    /** One request: the last path segment, the JSON body (empty object when none) and the token. */
    public static final class Call {
        public final String name;
        public final JsonObject body;
        public final String token;

        Call(String name, JsonObject body, String token) {
            this.name = name;
            this.body = body;
            this.token = token;
        }

        public String str(String key, String fallback) {
            JsonElement e = body.get(key);
            return e == null || e.isJsonNull() ? fallback : e.getAsString();
        }
    }

    /** Answers a call with the whole JSON reply. */
    public interface Route {
        String handle(StubServer server, Call call) throws IOException;
    }

    /** State the routes keep between calls, by name. */
    public final Map<String, Object> state = new ConcurrentHashMap<>();
    private final Map<String, Route> routes = new ConcurrentHashMap<>();
    private final File data;
    private HttpServer http;

    public StubServer(File data) {
        this.data = data;
        Routes.registerAll(this);
    }

    public StubServer() {
        this(new File(System.getProperty("stub.data", "stubs/server/data")));
    }

    public void route(String name, Route route) {
        routes.put(name, route);
    }

    /** Starts on a free loopback port and returns the base address, e.g. http://127.0.0.1:40123 */
    public String start() throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        http.createContext("/", this::serve);
        http.start();
        return baseUrl();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    public void stop() {
        if (http != null) http.stop(0);
    }

    /** The shipped reply for NAME, or null when there is no data file for it. */
    public String data(String name) throws IOException {
        File file = new File(data, name + ".json");
        return file.isFile() ? new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8) : null;
    }

    public JsonObject dataJson(String name) throws IOException {
        String text = data(name);
        return text == null ? null : JsonParser.parseString(text).getAsJsonObject();
    }

    public static String reply(int code, String msg, JsonElement data) {
        JsonObject reply = new JsonObject();
        reply.addProperty("code", code);
        reply.addProperty("msg", msg);
        if (data != null) reply.add("data", data);
        return reply.toString();
    }

    public static String ok(JsonElement data) {
        return reply(0, "success", data);
    }

    private void serve(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        // A file of this server (a web game plugin's link, e.g. /h5/webgame, a picture or an
        // animation): data/PATH, or data/PATH.html for a page, or its section's page (a customer
        // service channel's /h5/kefu/2 is kefu.html).
        File page = new File(data, path);
        if (!page.isFile()) {
            page = new File(data, path + ".html");
        }
        if (!page.isFile()) {
            page = new File(data, path.substring(0, path.lastIndexOf('/')) + ".html");
        }
        if (!path.contains("..") && path.startsWith("/h5/") && page.isFile()) {
            byte[] file = Files.readAllBytes(page.toPath());
            String type = java.net.URLConnection.guessContentTypeFromName(page.getName());
            exchange.getResponseHeaders().set("Content-Type", type == null ? "application/octet-stream"
                    : type.startsWith("text/") ? type + ";charset=UTF-8" : type);
            exchange.sendResponseHeaders(200, file.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(file);
            }
            return;
        }
        String name = path.substring(path.lastIndexOf('/') + 1);
        String text = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).trim();
        JsonObject body = text.startsWith("{") ? JsonParser.parseString(text).getAsJsonObject() : new JsonObject();
        String token = exchange.getRequestHeaders().getFirst("token");
        Call call = new Call(name, body, token == null ? "" : token);
        String reply;
        int status = 200;
        try {
            Route route = routes.get(name);
            reply = route != null ? route.handle(this, call) : data(name);
            if (reply == null) {
                status = 404;
                reply = reply(404, "no such path: " + path, null);
            }
        } catch (RuntimeException e) {
            status = 500;
            reply = reply(500, String.valueOf(e), null);
        }
        byte[] bytes = reply.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
