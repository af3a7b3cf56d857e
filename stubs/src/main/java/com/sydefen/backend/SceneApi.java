/*
 * Registers handlers for the live-scene, prize, winner, blessing, blacklist, planner, photo-task
 * and Qiniu routes in the shared route map; each handler reads the request's merged fields from
 * Call and reads or changes the JSON rows held in Store. A failed check throws ApiException with
 * the envelope code, and a handler that returns null yields a success envelope with no data. Most
 * handlers find their scene through scene(), which uses wedding_key first, then scene_id, then the
 * caller's own scene. The handlers take no lock of their own and rely on BackendServer calling
 * them inside synchronized(store).
 */
package com.sydefen.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import com.sydefen.backend.BackendServer.ApiException;
import com.sydefen.backend.BackendServer.Call;
import com.sydefen.backend.BackendServer.Handler;

import static com.sydefen.backend.Store.s;

/**
 * Part of the backend stand-in: the live wedding scene and the staff tools. Scenes made and read,
 * the lottery mode, prizes added, changed and deleted, winners, blessings deleted and guests
 * blacklisted, the planner's weddings, photo-like tasks, and the Qiniu upload token and batch delete.
 */
final class SceneApi {

    private final Store store;

    SceneApi(Store store) {
        this.store = store;
    }

    void register(Map<String, Handler> routes) {
        routes.put("wedding_scene/index", c -> {
            JsonObject scene = store.find("scenes", "user_id", userId(c));
            if (scene == null) {
                throw new ApiException("1001", "还没有婚礼现场");
            }
            JsonObject out = new JsonObject();
            out.add("scene", Store.pick(scene, "id", "lottery", "scene_code", "wedding_key"));
            out.addProperty("scene_url", store.wsUrl + "scene/" + s(scene, "wedding_key"));
            return out;
        });
        routes.put("wedding_scene/savescene", c -> {
            String user = userId(c);
            if (store.find("users", "user_id", user) == null) {
                throw new ApiException("201", "请先登录");
            }
            if (store.find("scenes", "user_id", user) != null) {
                throw new ApiException("201", "婚礼现场已创建");
            }
            newScene(user);
            return null;
        });
        routes.put("wedding_scene/PlannerWeddingList", c -> {
            JsonObject planner = store.requireUser(c);
            JsonArray out = new JsonArray();
            for (JsonObject w : store.rows("planner_weddings", w -> s(planner, "user_id").equals(s(w, "planner_id")))) {
                JsonObject row = Store.pick(w, "bride_name", "bridegroom_name", "create_time", "cumulative_number", "user_id", "user_phone", "wedding_key");
                row.addProperty("id", w.get("id").getAsInt());
                out.add(row);
            }
            return out;
        });
        routes.put("wedding_scene/PlannerCreatedWedding", c -> {
            JsonObject planner = store.requireUser(c);
            String phone = c.str("phone");
            if (c.str("bridegroom_name").isEmpty() || c.str("bride_name").isEmpty() || !phone.matches("1\\d{10}")) {
                throw new ApiException("201", "请填写正确的新人信息");
            }
            if (!store.rows("planner_weddings", w -> phone.equals(s(w, "user_phone"))).isEmpty() && !"1".equals(c.str("confirm"))) {
                throw new ApiException("520", "该手机号已创建过婚礼，是否继续创建？");
            }
            JsonObject customer = store.find("users", "user_phone", phone);
            String customerId = customer == null ? store.newId() : s(customer, "user_id");
            JsonObject scene = store.find("scenes", "user_id", customerId);
            if (scene == null) {
                scene = newScene(customerId);
            }
            JsonObject w = new JsonObject();
            w.addProperty("id", Integer.parseInt(store.newId()));
            w.addProperty("planner_id", s(planner, "user_id"));
            w.addProperty("user_id", customerId);
            w.addProperty("user_phone", phone);
            w.addProperty("bridegroom_name", c.str("bridegroom_name"));
            w.addProperty("bride_name", c.str("bride_name"));
            w.addProperty("create_time", AccountApi.now());
            w.addProperty("cumulative_number", "0");
            w.addProperty("wedding_key", s(scene, "wedding_key"));
            store.table("planner_weddings").add(w);
            return null;
        });
        routes.put("wedding_scene/isdeduplication", c -> {
            String lottery = c.str("lottery");
            if (!"1".equals(lottery) && !"2".equals(lottery)) {
                throw new ApiException("201", "抽奖方式不正确");
            }
            scene(c).addProperty("lottery", lottery);
            return null;
        });
        routes.put("wedding_scene/InfoPrize", c -> {
            JsonObject scene = scene(c);
            JsonArray info = new JsonArray();
            for (JsonObject p : store.rows("prizes", p -> s(scene, "id").equals(s(p, "scene_id")))) {
                info.add(Store.pick(p, "id", "number", "status", "title"));
            }
            JsonObject out = new JsonObject();
            out.add("info", info);
            return out;
        });
        routes.put("wedding_scene/saveprize", c -> {
            JsonObject scene = scene(c);
            checkPrize(c);
            JsonObject p = new JsonObject();
            p.addProperty("id", store.newId());
            p.addProperty("scene_id", s(scene, "id"));
            p.addProperty("title", c.str("title"));
            p.addProperty("number", c.str("number"));
            p.addProperty("status", "0");
            store.table("prizes").add(p);
            JsonObject out = new JsonObject();
            out.addProperty("prize_id", s(p, "id"));
            return out;
        });
        routes.put("wedding_scene/editprize", c -> {
            JsonObject p = prize(c);
            checkPrize(c);
            p.addProperty("title", c.str("title"));
            p.addProperty("number", c.str("number"));
            return null;
        });
        routes.put("wedding_scene/deleteprize", c -> {
            JsonObject p = prize(c);
            store.remove("prizes", x -> x == p);
            store.remove("winners", w -> s(p, "id").equals(s(w, "prize_id")));
            return null;
        });
        routes.put("wedding_scene/winner", c -> {
            JsonObject scene = scene(c);
            String prize = c.str("prize_id");
            JsonArray info = new JsonArray();
            for (JsonObject w : store.rows("winners", w -> s(scene, "id").equals(s(w, "scene_id")) && (prize.isEmpty() || prize.equals(s(w, "prize_id"))))) {
                info.add(Store.pick(w, "create_time", "nickname", "user_avatarurl", "user_id"));
            }
            JsonObject out = new JsonObject();
            out.add("info", info);
            return out;
        });
        routes.put("wedding_scene/infogreetings", c -> {
            JsonObject scene = scene(c);
            JsonArray greetings = new JsonArray();
            // operating "1": the guest may be shielded, "2": the guest is shielded (the entry shows masked)
            for (JsonObject g : store.rows("greetings", g -> s(scene, "id").equals(s(g, "scene_id")))) {
                JsonObject row = g.deepCopy();
                row.addProperty("operating", blacklisted(scene, s(g, "user_id")) ? "2" : "1");
                greetings.add(row);
            }
            JsonObject out = new JsonObject();
            out.add("greetings", greetings);
            return out;
        });
        routes.put("wedding_scene/delgreetings", c -> {
            JsonObject scene = scene(c);
            List<JsonObject> found = store.rows("greetings", g -> s(scene, "id").equals(s(g, "scene_id")) && c.str("id").equals(s(g, "id")));
            if (found.isEmpty()) {
                throw new ApiException("201", "祝福不存在");
            }
            store.remove("greetings", found::contains);
            return null;
        });
        routes.put("wedding_scene/blacklist", c -> {
            JsonObject scene = scene(c);
            String guest = c.str("black_user_id");
            if (guest.isEmpty()) {
                throw new ApiException("201", "缺少用户");
            }
            if (!scene.has("blacklist")) {
                scene.add("blacklist", new JsonArray());
            }
            // the request carries the entry's operating: "1" shields the guest, "2" lifts it
            JsonArray list = scene.getAsJsonArray("blacklist");
            if ("2".equals(c.str("operating"))) {
                list.remove(new com.google.gson.JsonPrimitive(guest));
            } else if (!blacklisted(scene, guest)) {
                list.add(guest);
            }
            return null;
        });

        routes.put("photo_likes/PhotoLikesTaskStatusList", c -> {
            JsonObject user = store.requireUser(c);
            String now = AccountApi.now();
            // status "Y": tasks still running, "N": ended
            String status = c.str("status");
            List<JsonObject> tasks = store.rows("photo_tasks", t -> s(user, "user_id").equals(s(t, "user_id"))
                    && (status.isEmpty() || ("Y".equals(status) ? s(t, "end_time").compareTo(now) > 0 : s(t, "end_time").compareTo(now) <= 0)));
            int limit = c.num("limit", 10);
            JsonArray data = new JsonArray();
            for (JsonObject t : Store.page(tasks, c.num("page", 1), limit)) {
                JsonObject row = t.deepCopy();
                long left = java.time.Duration.between(LocalDateTime.now(), LocalDateTime.parse(s(t, "end_time"), DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"))).getSeconds();
                row.addProperty("remaining_time", String.valueOf(Math.max(0, left)));
                row.remove("photo_list");
                data.add(row);
            }
            JsonObject out = new JsonObject();
            out.addProperty("current_page", c.num("page", 1));
            out.addProperty("last_page", Math.max(1, (tasks.size() + limit - 1) / limit));
            out.addProperty("per_page", String.valueOf(limit));
            out.addProperty("total", tasks.size());
            out.add("data", data);
            return out;
        });
        routes.put("photo_likes/SavePhotoLikesTask", c -> {
            JsonObject user = store.requireUser(c);
            checkTask(c);
            JsonObject t = new JsonObject();
            t.addProperty("id", store.newId());
            t.addProperty("user_id", s(user, "user_id"));
            t.addProperty("admin_id", c.str("admin_id"));
            t.addProperty("code", s(t, "id"));
            t.addProperty("qrcode", "qrcode/task" + s(t, "id") + ".png");
            t.addProperty("create_time", AccountApi.now());
            t.addProperty("create_times", AccountApi.now());
            t.addProperty("task_hour", "72");
            t.addProperty("end_time", LocalDateTime.now().plusHours(72).format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
            t.addProperty("user_num", "0");
            t.addProperty("blessing_num", "0");
            t.addProperty("greetings_num", "0");
            fillTask(t, c);
            store.table("photo_tasks").add(t);
            return null;
        });
        routes.put("photo_likes/EditPhotoLikesTask", c -> {
            JsonObject user = store.requireUser(c);
            JsonObject t = store.get("photo_tasks", c.str("id"), "任务");
            if (!s(user, "user_id").equals(s(t, "user_id"))) {
                throw new ApiException("201", "不是您的任务");
            }
            checkTask(c);
            fillTask(t, c);
            t.addProperty("update_time", AccountApi.now());
            return null;
        });
        routes.put("mobile/uploadimg/getQiniuToken", c -> {
            store.qiniuToken = UUID.randomUUID().toString();
            return store.qiniuToken;
        });
        routes.put("merchant/Upload/QiniuBatchDelete", c -> {
            JsonArray links = c.params.getAsJsonArray("imglink");
            if (links != null) {
                for (JsonElement e : links) {
                    String link = e.getAsString();
                    store.uploads.keySet().removeIf(link::endsWith);
                }
            }
            return null;
        });
    }

    private String userId(Call c) {
        if (!c.str("user_id").isEmpty() && !"null".equals(c.str("user_id"))) {
            return c.str("user_id");
        }
        JsonObject user = store.requireUser(c);
        return s(user, "user_id");
    }

    private JsonObject newScene(String userId) {
        JsonObject scene = new JsonObject();
        scene.addProperty("id", store.newId());
        scene.addProperty("user_id", userId);
        scene.addProperty("lottery", "1");
        scene.addProperty("scene_code", "SC" + s(scene, "id"));
        scene.addProperty("wedding_key", "wk" + s(scene, "id"));
        store.table("scenes").add(scene);
        return scene;
    }

    /** The scene a request names: by wedding_key, else scene_id, else the user's own. */
    private JsonObject scene(Call c) {
        JsonObject scene = !c.str("wedding_key").isEmpty() ? store.find("scenes", "wedding_key", c.str("wedding_key"))
                : !c.str("scene_id").isEmpty() ? store.find("scenes", "id", c.str("scene_id"))
                : store.find("scenes", "user_id", userId(c));
        if (scene == null) {
            throw new ApiException("1001", "还没有婚礼现场");
        }
        return scene;
    }

    private JsonObject prize(Call c) {
        JsonObject scene = scene(c);
        String id = c.str("prize_id").isEmpty() ? c.str("id") : c.str("prize_id");
        JsonObject p = store.find("prizes", "id", id);
        if (p == null || !s(scene, "id").equals(s(p, "scene_id"))) {
            throw new ApiException("201", "奖品不存在");
        }
        return p;
    }

    private static void checkPrize(Call c) {
        if (c.str("title").trim().isEmpty()) {
            throw new ApiException("201", "请输入奖品名称");
        }
        if (c.num("number", 0) <= 0) {
            throw new ApiException("201", "请输入奖品数量");
        }
    }

    private static boolean blacklisted(JsonObject scene, String userId) {
        return scene.has("blacklist") && scene.getAsJsonArray("blacklist").contains(new com.google.gson.JsonPrimitive(userId));
    }

    private static void checkTask(Call c) {
        if (c.str("bridegroom_name").isEmpty() || c.str("bride_name").isEmpty()
                || !c.str("bridegroom_phone").matches("1\\d{10}") || !c.str("bride_phone").matches("1\\d{10}")) {
            throw new ApiException("201", "请填写正确的新人信息");
        }
        JsonArray photos = c.params.getAsJsonArray("photo_url");
        if (photos == null || photos.size() == 0) {
            throw new ApiException("201", "请上传照片");
        }
    }

    private static void fillTask(JsonObject t, Call c) {
        for (String f : new String[]{"brand", "bride_name", "bride_phone", "bridegroom_name", "bridegroom_phone", "user_phone"}) {
            t.addProperty(f, c.str(f));
        }
        t.addProperty("description", c.str("source"));
        JsonArray photos = c.params.getAsJsonArray("photo_url");
        t.add("photo_list", photos);
        // the editor reads photo_url back as the JSON text of the keys
        t.addProperty("photo_url", photos.toString());
    }
}
