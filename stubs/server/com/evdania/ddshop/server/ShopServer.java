package com.evdania.ddshop.server;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for the shop's backend, which can't be had: a small HTTP server on this machine that
 * keeps the shop's data in memory, seeded from shop-data.json beside it, and answers every path
 * the app calls under /api/app/ as {"code":200,"message":"...","data":...}, computed from its
 * state and the request. The app reaches it through the ddshop.server setting (README).
 */
public class ShopServer {
    private static final Gson GSON = new Gson();
    private final HttpServer http;
    private final Map<String, Route> routes = new HashMap<>();
    public final JsonObject data;
    private final Map<String, String> tokens = new HashMap<>();
    private int lastId = 1000;
    /**
     * The payment stand-in: a payment answers unpaid unless a test's own call sets this.
     */
    public boolean paymentsPass;

    /**
     * Answers one path: returns the data of a success, or throws ApiError.
     */
    interface Route {
        Object handle(Call call) throws ApiError;
    }

    /**
     * A business error: the app gets its code and message.
     */
    static class ApiError extends Exception {
        final int code;
        final JsonElement data;

        ApiError(int code, String message) {
            this(code, message, null);
        }

        /**
         * An error whose answer carries data too (such as the goods that can't be had).
         */
        ApiError(int code, String message, JsonElement data) {
            super(message);
            this.code = code;
            this.data = data;
        }
    }

    /**
     * An answer with more than code, message and data (such as "mate").
     */
    static class Envelope {
        final JsonObject json;

        Envelope(JsonObject json) {
            this.json = json;
        }
    }

    /**
     * One request: its parameters (query, form or JSON body) and the signed-in user.
     */
    class Call {
        final Map<String, String> params;
        final Map<String, byte[]> files = new HashMap<>();
        final JsonObject user;

        Call(Map<String, String> params, JsonObject user) {
            this.params = params;
            this.user = user;
        }

        String param(String name) {
            String value = params.get(name);
            return value == null ? "" : value;
        }

        int intParam(String name, int def) {
            String value = param(name);
            return value.isEmpty() ? def : Integer.parseInt(value);
        }

        String userId() throws ApiError {
            if (user == null) {
                throw new ApiError(401, "请先登录");
            }
            return user.get("user_id").getAsString();
        }
    }

    private ShopServer(int port) throws IOException {
        try (InputStream in = ShopServer.class.getResourceAsStream("/shop-data.json")) {
            data = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        }
        // A time of the seed written as "now-3600" or "now+86400" counts in seconds from this start.
        for (String list : new String[]{"orders", "group_buyings"}) {
            for (JsonElement e : data.getAsJsonArray(list)) {
                for (String key : new String[]{"add_time", "end_time"}) {
                    String time = e.getAsJsonObject().has(key) ? e.getAsJsonObject().get(key).getAsString() : "";
                    if (time.startsWith("now")) {
                        e.getAsJsonObject().addProperty(key, System.currentTimeMillis() / 1000 + Long.parseLong(time.substring(3)));
                    }
                }
            }
        }
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/api/app/", this::serve);
        route("v3/user/fastLogin", this::fastLogin);
        AddressApi.register(this);
        GoodsApi.register(this);
        SettingApi.register(this);
        SmsCodeApi.register(this);
        BonusApi.register(this);
        MembershipApi.register(this);
        CollectApi.register(this);
        CompanyApi.register(this);
        CouponApi.register(this);
        H5Api.register(this);
        ArticleApi.register(this);
        CategoryApi.register(this);
        LiveApi.register(this);
        RefundApi.register(this);
        OrderApi.register(this);
        CartApi.register(this);
        IntegralApi.register(this);
        PaymentApi.register(this);
        OrderDoneApi.register(this);
        SearchApi.register(this);
        OrderAddressApi.register(this);
        CustomActApi.register(this);
        http.start();
    }

    /**
     * Starts a server on the given port (0: a free one).
     */
    public static ShopServer start(int port) throws IOException {
        return new ShopServer(port);
    }

    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    /**
     * The shop's data, for a test that sets a state up.
     */
    public JsonObject data() {
        return data;
    }

    public void stop() {
        http.stop(0);
    }

    /**
     * Serves other paths than /api/app/ (pages, uploaded files): the handler answers the path
     * after the prefix with the bytes to send, or null for none.
     */
    interface Files {
        byte[] get(String name) throws IOException;
    }

    void files(String prefix, String type, Files files) {
        http.createContext(prefix, exchange -> {
            byte[] bytes = files.get(exchange.getRequestURI().getPath().substring(prefix.length()));
            exchange.getResponseHeaders().set("Content-Type", type);
            exchange.sendResponseHeaders(bytes == null ? 404 : 200, bytes == null ? -1 : bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                if (bytes != null) {
                    out.write(bytes);
                }
            }
        });
    }

    void route(String path, Route route) {
        routes.put(path, route);
    }

    String nextId() {
        return String.valueOf(++lastId);
    }

    /**
     * Signs in the shop's own user (the stand-in for one-tap sign-in).
     */
    private Object fastLogin(Call call) {
        JsonObject user = data.getAsJsonArray("users").get(0).getAsJsonObject();
        String token = "token-" + nextId();
        tokens.put(token, user.get("user_id").getAsString());
        JsonObject login = new JsonObject();
        login.addProperty("token", token);
        login.addProperty("user_id", user.get("user_id").getAsString());
        login.addProperty("mobile", user.get("mobile").getAsString());
        return login;
    }

    private JsonObject userOf(String token) {
        String userId = token == null ? null : tokens.get(token);
        for (JsonElement user : data.getAsJsonArray("users")) {
            if (user.getAsJsonObject().get("user_id").getAsString().equals(userId)) {
                return user.getAsJsonObject();
            }
        }
        return null;
    }

    private synchronized void serve(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().substring("/api/app/".length());
        Map<String, String> params = new LinkedHashMap<>();
        parseForm(exchange.getRequestURI().getRawQuery(), params);
        byte[] raw = exchange.getRequestBody().readAllBytes();
        String body = new String(raw, StandardCharsets.UTF_8);
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        Map<String, byte[]> files = new HashMap<>();
        if (type != null && type.startsWith("application/json")) {
            for (Map.Entry<String, JsonElement> entry : JsonParser.parseString(body).getAsJsonObject().entrySet()) {
                JsonElement value = entry.getValue();
                params.put(entry.getKey(), value.isJsonPrimitive() ? value.getAsString() : value.toString());
            }
        } else if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
            parseForm(body, params);
        } else if (type != null && type.startsWith("multipart/form-data")) {
            parseMultipart(raw, type.substring(type.indexOf("boundary=") + "boundary=".length()), params, files);
        }
        JsonObject reply = new JsonObject();
        Route route = routes.get(path);
        if (route == null) {
            reply.addProperty("code", 404);
            reply.addProperty("message", "no such path: " + path);
        } else {
            try {
                Call call = new Call(params, userOf(exchange.getRequestHeaders().getFirst("token")));
                call.files.putAll(files);
                Object result = route.handle(call);
                if (result instanceof Envelope) {
                    reply = ((Envelope) result).json;
                } else {
                    reply.addProperty("code", 200);
                    reply.addProperty("message", "success");
                    reply.add("data", GSON.toJsonTree(result));
                }
            } catch (ApiError e) {
                reply.addProperty("code", e.code);
                reply.addProperty("message", e.getMessage());
                if (e.data != null) {
                    reply.add("data", e.data);
                }
            }
        }
        byte[] bytes = reply.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static void parseForm(String form, Map<String, String> params) {
        if (form == null || form.isEmpty()) {
            return;
        }
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            params.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
    }

    /**
     * Reads a multipart form: its fields into params, its files (parts with a file name) into
     * files, by part name.
     */
    private static void parseMultipart(byte[] raw, String boundary, Map<String, String> params, Map<String, byte[]> files) {
        String text = new String(raw, StandardCharsets.ISO_8859_1);
        for (String part : text.split("--" + boundary)) {
            int headerEnd = part.indexOf("\r\n\r\n");
            int nameStart = part.indexOf("name=\"");
            if (headerEnd < 0 || nameStart < 0 || nameStart > headerEnd) {
                continue;
            }
            String name = part.substring(nameStart + 6, part.indexOf('"', nameStart + 6));
            byte[] content = part.substring(headerEnd + 4, part.length() - 2).getBytes(StandardCharsets.ISO_8859_1);
            if (part.substring(0, headerEnd).contains("filename=")) {
                files.put(name, content);
            } else {
                params.put(name, new String(content, StandardCharsets.UTF_8));
            }
        }
    }
}
