package com.sydefen.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

/**
 * Part of the backend stand-in: the in-memory state. Every table is a JSON array of records in the
 * shapes of the app's entities; the seed (backend/seed.json) fills the catalogue and a first user,
 * requests add, change and delete records. Callers hold the store's lock.
 */
final class Store {

    /** A 400x300 PNG of one light grey, the size a picture host sends, served for image paths that have no stored upload. */
    static final byte[] PLACEHOLDER_PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAZAAAAEsCAAAAADI3LoeAAABrUlEQVR42u3RAQ0AAAzCMPyLRQM2/qSTsKY6VSwAIiBABASIgAAR"
            + "ECACIiBABASIgAARECACIiBABASIgAARECACIiBABASIgAARECACIiBABASIgAARECACIiBABASIgAARECACIiBABASIgAARECAC"
            + "IiBABASIgAARECACIiBABASIgAARECACIiBABASIgAARECACAkRABASIgAARECACAkRABASIgAARECACAkRABASIgAARECACAkRA"
            + "BASIgAARECACAkRABASIgAARECACAkRABASIgAARECACAkRABASIgAARECACAkRABASIgAARECACAkRABASIgAARECACAkRAgAiI"
            + "gAARECACAkRAgAiIgAARECACAkRAgAiIgAARECACAkRAgAiIgAARECACAkRAgAiIgAARECACAkRAgAiIgAARECACAkRAgAiIgAAR"
            + "ECACAkRAgAiIgAARECACAkRAgAiIgAARECACAkRAgAgIEAuACAgQAQEiIEAEBIiACAgQAQEiIEAEBIiACAgQAQEiIEAEBIiACAgQ"
            + "AQEiIEAEBIiACAgQAfnbAHCc4/4mHCYtAAAAAElFTkSuQmCC");

    final JsonObject db;
    final Map<String, byte[]> uploads = new HashMap<>();
    /** token header → user id ("" while nobody is logged in on that token). */
    final Map<String, String> sessions = new HashMap<>();
    /** phone → the last SMS code sent to it. */
    final Map<String, String> smsCodes = new HashMap<>();
    /** token → WeChat openid still waiting for a phone. */
    final Map<String, String> pendingWeChat = new HashMap<>();
    String qiniuToken = "";
    /** The server's own websocket base ("ws://host:port/"), for the scene URLs it hands out. */
    String wsUrl = "";
    private int nextId;

    private Store(JsonObject db) {
        this.db = db;
        nextId = db.has("next_id") ? db.get("next_id").getAsInt() : 10000;
    }

    static Store seeded() {
        try (Reader reader = new InputStreamReader(Store.class.getResourceAsStream("/backend/seed.json"), StandardCharsets.UTF_8)) {
            return new Store(JsonParser.parseReader(reader).getAsJsonObject());
        } catch (Exception e) {
            throw new IllegalStateException("backend/seed.json not readable", e);
        }
    }

    String newId() {
        return String.valueOf(nextId++);
    }

    String newUploadKey(String folder, String fileName) {
        String ext = fileName != null && fileName.contains(".") ? fileName.substring(fileName.lastIndexOf('.')) : ".jpg";
        return "uploads/" + folder + "/" + newId() + ext;
    }

    JsonArray table(String name) {
        if (!db.has(name)) {
            db.add(name, new JsonArray());
        }
        return db.getAsJsonArray(name);
    }

    JsonObject config(String name) {
        return db.getAsJsonObject(name);
    }

    List<JsonObject> rows(String table, Predicate<JsonObject> filter) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : table(table)) {
            if (filter.test(e.getAsJsonObject())) {
                out.add(e.getAsJsonObject());
            }
        }
        return out;
    }

    JsonObject find(String table, String field, String value) {
        for (JsonElement e : table(table)) {
            if (value.equals(s(e.getAsJsonObject(), field))) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    JsonObject get(String table, String id, String what) {
        JsonObject row = find(table, "id", id);
        if (row == null) {
            throw new BackendServer.ApiException("404", what + "不存在");
        }
        return row;
    }

    void remove(String table, Predicate<JsonObject> filter) {
        JsonArray rows = table(table);
        for (int i = rows.size() - 1; i >= 0; i--) {
            if (filter.test(rows.get(i).getAsJsonObject())) {
                rows.remove(i);
            }
        }
    }

    /** The logged-in user of a request: the user_id/u_id it names, else the one its token belongs to. */
    JsonObject user(BackendServer.Call call) {
        for (String key : new String[]{"user_id", "u_id"}) {
            JsonObject user = find("users", "user_id", call.str(key));
            if (user != null) {
                return user;
            }
        }
        String id = sessions.get(call.token());
        return id == null ? null : find("users", "user_id", id);
    }

    /** The logged-in user; a token this server never issued answers "907" (with a data field, as the app's interceptor reads it), on which the app fetches a new one. */
    JsonObject requireUser(BackendServer.Call call) {
        if (!call.token().isEmpty() && !sessions.containsKey(call.token())) {
            throw new BackendServer.ApiException("907", "Token失效", new JsonObject());
        }
        JsonObject user = user(call);
        if (user == null) {
            throw new BackendServer.ApiException("201", "请先登录");
        }
        return user;
    }

    static String s(JsonObject row, String field) {
        JsonElement e = row.get(field);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    /** page counts from 1; a missing or bad limit means 10. */
    static <T> List<T> page(List<T> all, int page, int limit) {
        if (limit <= 0) {
            limit = 10;
        }
        int from = Math.max(0, (Math.max(page, 1) - 1) * limit);
        return from >= all.size() ? new ArrayList<>() : new ArrayList<>(all.subList(from, Math.min(all.size(), from + limit)));
    }

    /** A copy of the record holding only the named fields (what one entity class declares). */
    static JsonObject pick(JsonObject row, String... fields) {
        JsonObject out = new JsonObject();
        for (String f : fields) {
            if (row.has(f)) {
                out.add(f, row.get(f));
            }
        }
        return out;
    }

    static JsonArray array(List<JsonObject> rows) {
        JsonArray out = new JsonArray();
        rows.forEach(out::add);
        return out;
    }
}
