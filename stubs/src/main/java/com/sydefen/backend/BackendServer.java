package com.sydefen.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.net.InetAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartReader;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

/**
 * Stand-in for the app's backend (the server behind com.sydefen.core.api.WeddingApi and the hosts of
 * AppUrls), which can't be had. Built on okhttp's mockwebserver: one port on the loopback address
 * answers the HTTP endpoints, serves stored uploads as the image host and carries the live scene's
 * websocket. State lives in memory ({@link Store}), seeded from backend/seed.json. Answers use the
 * app's envelope (HsBaseResult: msg, code, domain, src, data) with the codes the app checks.
 *
 * Start it from a test or with {@link #main}; point the app at it with the system property
 * {@link #URL_PROPERTY} (read by AppUrls) set to {@link #url()}.
 */
public final class BackendServer {

    /** The system property AppUrls reads: set it to {@link #url()} before AppUrls loads. */
    public static final String URL_PROPERTY = "sydefen.backend.url";

    /** The answer to a request that is not a success: code and msg of the envelope, data optional. */
    static final class ApiException extends RuntimeException {
        final String code;
        final Object data;

        ApiException(String code, String msg, Object data) {
            super(msg);
            this.code = code;
            this.data = data;
        }

        ApiException(String code, String msg) {
            this(code, msg, null);
        }
    }

    /** One request as the handlers see it: the JSON body, form fields and query merged into one object. */
    static final class Call {
        final RecordedRequest request;
        final JsonObject params = new JsonObject();
        final Map<String, byte[]> files = new HashMap<>();
        final Map<String, String> fileNames = new HashMap<>();

        Call(RecordedRequest request) {
            this.request = request;
        }

        String token() {
            String token = request.getHeader("token");
            return token == null ? "" : token;
        }

        String str(String key) {
            JsonElement e = params.get(key);
            return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
        }

        int num(String key, int fallback) {
            try {
                return Integer.parseInt(str(key).trim());
            } catch (NumberFormatException e) {
                return fallback;
            }
        }
    }

    interface Handler {
        Object handle(Call call);
    }

    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    private final MockWebServer server = new MockWebServer();
    private final Store store;
    private final Map<String, Handler> routes = new HashMap<>();
    private final SceneSocket sockets = new SceneSocket();

    public BackendServer() {
        store = Store.seeded();
        new AccountApi(store).register(routes);
        new ShopApi(store).register(routes);
        new InvitationApi(store).register(routes);
        new SceneApi(store).register(routes);
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return answer(request);
            }
        });
    }

    /** Binds a free port on the loopback address only. */
    public BackendServer start() throws IOException {
        server.start(InetAddress.getLoopbackAddress(), 0);
        synchronized (store) {
            store.wsUrl = "ws" + url().substring("http".length());
        }
        return this;
    }

    /** The base URL (http, ends in "/") for every host of the app. */
    public String url() {
        return "http://" + InetAddress.getLoopbackAddress().getHostAddress() + ":" + server.getPort() + "/";
    }

    public void stop() throws IOException {
        sockets.closeAll();
        server.shutdown();
    }

    private MockResponse answer(RecordedRequest request) {
        HttpUrl url = request.getRequestUrl();
        String path = url == null ? "/" : url.encodedPath().replaceAll("^/+", "");
        if ("websocket".equalsIgnoreCase(request.getHeader("Upgrade"))) {
            return sockets.upgrade(path);
        }
        Call call = new Call(request);
        try {
            parse(call, url);
        } catch (IOException | RuntimeException e) {
            return envelope("400", "请求格式错误", null);
        }
        Handler handler = routes.get(path);
        if (handler == null) {
            if ("GET".equals(request.getMethod())) {
                return file(path);
            }
            if (path.isEmpty() && !call.files.isEmpty()) {
                return qiniuUpload(call);
            }
            return envelope("404", "接口不存在: " + path, null).setResponseCode(404);
        }
        // answers are written under the lock too: they hold the store's own records
        synchronized (store) {
            try {
                Object data = handler.handle(call);
                if (data instanceof MockResponse) {
                    return (MockResponse) data;
                }
                return envelope("200", "成功", data);
            } catch (ApiException e) {
                return envelope(e.code, e.getMessage(), e.data);
            } catch (RuntimeException e) {
                // a request without the fields the endpoint needs
                return envelope("400", "请求参数错误: " + e.getMessage(), null);
            }
        }
    }

    private MockResponse envelope(String code, String msg, Object data) {
        JsonObject body = new JsonObject();
        body.addProperty("msg", msg);
        body.addProperty("code", code);
        body.addProperty("domain", InetAddress.getLoopbackAddress().getHostAddress() + ":" + server.getPort());
        body.addProperty("src", "");
        body.add("data", data == null ? null : GSON.toJsonTree(data));
        return json(GSON.toJson(body));
    }

    static MockResponse json(String body) {
        return new MockResponse().setHeader("Content-Type", "application/json; charset=utf-8").setBody(body);
    }

    private void parse(Call call, HttpUrl url) throws IOException {
        if (url != null) {
            for (String name : url.queryParameterNames()) {
                call.params.addProperty(name, url.queryParameter(name));
            }
        }
        Buffer body = call.request.getBody();
        if (body.size() == 0) {
            return;
        }
        String type = call.request.getHeader("Content-Type");
        MediaType mediaType = type == null ? null : MediaType.parse(type);
        if (mediaType != null && "multipart".equals(mediaType.type())) {
            try (MultipartReader reader = new MultipartReader(body, mediaType.parameter("boundary"))) {
                MultipartReader.Part part;
                while ((part = reader.nextPart()) != null) {
                    String disposition = part.headers().get("Content-Disposition");
                    String name = attribute(disposition, "name");
                    String fileName = attribute(disposition, "filename");
                    byte[] bytes = part.body().readByteArray();
                    if (fileName != null) {
                        call.files.put(name, bytes);
                        call.fileNames.put(name, fileName);
                    } else if (name != null) {
                        call.params.addProperty(name, new String(bytes, StandardCharsets.UTF_8));
                    }
                }
            }
            return;
        }
        String text = body.readUtf8().trim();
        if (text.startsWith("{")) {
            JsonObject object = JsonParser.parseString(text).getAsJsonObject();
            for (Map.Entry<String, JsonElement> e : object.entrySet()) {
                call.params.add(e.getKey(), e.getValue());
            }
        } else {
            for (String pair : text.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    call.params.addProperty(URLDecoder.decode(pair.substring(0, eq), "UTF-8"),
                            URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
                }
            }
        }
    }

    private static String attribute(String header, String name) {
        if (header == null) {
            return null;
        }
        for (String piece : header.split(";")) {
            String p = piece.trim();
            if (p.startsWith(name + "=")) {
                return p.substring(name.length() + 1).replace("\"", "");
            }
        }
        return null;
    }

    /** The web and image host: the seed's pages, stored uploads by their key, a placeholder picture for the seed's image paths. */
    private MockResponse file(String path) {
        byte[] bytes;
        synchronized (store) {
            if (store.config("web_pages").has(path)) {
                return new MockResponse().setHeader("Content-Type", "text/html; charset=utf-8")
                        .setBody(store.config("web_pages").get(path).getAsString());
            }
            bytes = store.uploads.get(path);
        }
        if (bytes == null && !path.matches(".*\\.(png|jpg|jpeg|gif|webp)$")) {
            return new MockResponse().setResponseCode(404);
        }
        Buffer out = new Buffer().write(bytes == null ? Store.PLACEHOLDER_PNG : bytes);
        return new MockResponse().setHeader("Content-Type", bytes == null ? "image/png" : "application/octet-stream").setBody(out);
    }

    /** Qiniu's form upload (fields token, key, file) as the Qiniu stand-in sends it: stores the file under its key. */
    private MockResponse qiniuUpload(Call call) {
        byte[] bytes = call.files.values().iterator().next();
        String key;
        synchronized (store) {
            if (store.qiniuToken.isEmpty() || !store.qiniuToken.equals(call.str("token"))) {
                return json("{\"error\":\"bad token\"}").setResponseCode(401);
            }
            key = call.str("key").isEmpty() ? store.newUploadKey("qiniu", call.fileNames.values().iterator().next()) : call.str("key");
            store.uploads.put(key, bytes);
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("key", key);
        answer.addProperty("hash", Integer.toHexString(java.util.Arrays.hashCode(bytes)));
        return json(answer.toString());
    }

    /** Starts the stand-in and prints its URL; it runs until the process is stopped. */
    public static void main(String[] args) throws IOException {
        BackendServer server = new BackendServer().start();
        System.out.println(URL_PROPERTY + "=" + server.url());
    }
}
