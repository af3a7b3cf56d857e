/*
 * Serves the invitation routes from the in-memory Store tables: register maps each route path to a
 * lambda that reads request fields through Call, reads or changes JSON rows (templates,
 * invitations, page_templates, music, blessings), and returns JSON or null. Most routes that
 * change an invitation go through mine, which needs a logged-in user and throws ApiException
 * unless that user owns the invitation. Pages live as a nested array on the invitation row: ToCopy
 * builds them from the template's page list, toAddPage appends one, and addPage and toarray
 * reorder them through sort, which renumbers them from 1. The collect toggle reports success by
 * throwing ApiException with code "200".
 */
package com.sydefen.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import com.sydefen.backend.BackendServer.ApiException;
import com.sydefen.backend.BackendServer.Call;
import com.sydefen.backend.BackendServer.Handler;

import static com.sydefen.backend.Store.s;

/**
 * Part of the backend stand-in: electronic invitations. Templates by style, collected templates,
 * invitations made from a template and their wedding data, their pages (added from page templates,
 * sorted, texts edited, images uploaded), music, sharing and the share image, giving an invitation
 * to another phone, and the guests' blessings.
 */
final class InvitationApi {

    private final Store store;

    InvitationApi(Store store) {
        this.store = store;
    }

    void register(Map<String, Handler> routes) {
        routes.put("invitation/Refactornewinvitation/getCarousel", c -> {
            JsonObject out = new JsonObject();
            JsonArray imglist = new JsonArray();
            JsonArray tabbar = new JsonArray();
            for (JsonElement e : store.table("invitation_styles")) {
                JsonObject style = e.getAsJsonObject();
                tabbar.add(style);
                JsonObject group = style.deepCopy();
                JsonArray detail = templates(s(style, "id"));
                group.add("detail", detail);
                group.addProperty("count", String.valueOf(detail.size()));
                imglist.add(group);
            }
            out.add("imglist", imglist);
            out.add("tabbar", tabbar);
            return out;
        });
        routes.put("invitation/Refactornewinvitation/getTypeTemplate", c -> templates(c.str("style")));
        routes.put("invitation/Collect/addCollect", c -> {
            JsonObject user = store.requireUser(c);
            store.get("templates", c.str("m_id"), "模板");
            List<JsonObject> mine = store.rows("template_collects", r -> s(user, "user_id").equals(s(r, "user_id")) && c.str("m_id").equals(s(r, "m_id")));
            if (mine.isEmpty()) {
                JsonObject row = new JsonObject();
                row.addProperty("id", store.newId());
                row.addProperty("user_id", s(user, "user_id"));
                row.addProperty("m_id", c.str("m_id"));
                row.addProperty("addtime", AccountApi.now());
                store.table("template_collects").add(row);
                throw new ApiException("200", "收藏成功");
            }
            store.remove("template_collects", mine::contains);
            throw new ApiException("200", "已取消收藏");
        });
        routes.put("invitation/Refactornewinvitation/getUserInvitationCollect", c -> {
            JsonObject user = store.requireUser(c);
            JsonArray out = new JsonArray();
            for (JsonObject r : store.rows("template_collects", r -> s(user, "user_id").equals(s(r, "user_id")))) {
                JsonObject t = store.find("templates", "id", s(r, "m_id"));
                if (t != null) {
                    JsonObject row = new JsonObject();
                    row.addProperty("id", s(t, "id"));
                    row.addProperty("image", s(t, "image"));
                    row.addProperty("template_type", s(t, "template_type"));
                    row.addProperty("path", "pages/editPage_App/editPage_App.html?template_id=" + s(t, "id"));
                    row.addProperty("user_id", s(user, "user_id"));
                    row.addProperty("addtime", s(r, "addtime"));
                    row.addProperty("is_cpllect", "1");
                    out.add(row);
                }
            }
            return out;
        });
        routes.put("invitation/Refactornewinvitation/getInvitationDetails", c -> {
            JsonObject user = store.user(c);
            JsonObject inv = store.find("invitations", "id", c.str("template_id"));
            JsonObject template = store.get("templates", inv != null ? s(inv, "template_id") : c.str("template_id"), "模板");
            JsonObject out = new JsonObject();
            JsonObject bean = templateBean(template);
            bean.addProperty("is_collect", user != null && !store.rows("template_collects", r -> s(user, "user_id").equals(s(r, "user_id"))
                    && s(template, "id").equals(s(r, "m_id"))).isEmpty() ? "1" : "0");
            if (inv != null) {
                bean.addProperty("invitation_id", s(inv, "id"));
                bean.addProperty("user_id", s(inv, "user_id"));
                bean.addProperty("images", s(inv, "share_image"));
            }
            out.add("template", bean);
            out.add("invitation", invitation(inv != null ? inv : template));
            // the preview reads the collected flag from the invitation
            out.getAsJsonObject("invitation").add("is_collect", bean.get("is_collect"));
            return out;
        });
        routes.put("invitation/Userinvitation/ToCopy", c -> {
            JsonObject user = store.requireUser(c);
            JsonObject template = store.get("templates", c.str("template_id"), "模板");
            JsonObject inv = new JsonObject();
            inv.addProperty("id", store.newId());
            inv.addProperty("user_id", s(user, "user_id"));
            inv.addProperty("template_id", s(template, "id"));
            inv.addProperty("template_type", s(template, "template_type"));
            inv.addProperty("add_time", (int) (System.currentTimeMillis() / 1000));
            inv.addProperty("status", "1");
            inv.addProperty("is_page", "1");
            inv.addProperty("show_ad", "1");
            inv.addProperty("is_share", "0");
            inv.addProperty("share_image", s(template, "image"));
            inv.addProperty("phone", "");
            inv.addProperty("gift_status", "0");
            inv.addProperty("video_status", "3".equals(s(template, "template_type")) ? "1" : "0");
            inv.addProperty("music", c.str("music").isEmpty() ? s(template, "music") : c.str("music"));
            inv.addProperty("music_name", c.str("music_name").isEmpty() ? s(template, "music_name") : c.str("music_name"));
            inv.addProperty("music_id", s(template, "music_id"));
            weddingInfo(inv, c);
            JsonArray pages = new JsonArray();
            int sort = 0;
            for (JsonElement e : template.getAsJsonArray("pages")) {
                pages.add(page(s(inv, "id"), "0", ++sort, e.getAsString()));
            }
            inv.add("pages", pages);
            store.table("invitations").add(inv);
            JsonObject out = new JsonObject();
            out.addProperty("id", s(inv, "id"));
            JsonObject t = templateBean(template);
            t.addProperty("id", Integer.parseInt(s(template, "id")));
            out.add("template", t);
            return out;
        });
        routes.put("invitation/Refactornewinvitation/editUserInvitation", c -> {
            JsonObject inv = mine(c, c.str("invitation_id"));
            weddingInfo(inv, c);
            for (String f : new String[]{"is_page", "show_ad", "status"}) {
                if (!c.str(f).isEmpty()) {
                    inv.addProperty(f, c.str(f));
                }
            }
            return null;
        });
        routes.put("invitation/Refactornewinvitation/getUserInvitationInfo", c -> {
            if (!c.str("id").isEmpty()) {
                return invitation(mine(c, c.str("id")));
            }
            // The info form asks with user_id alone: the wedding data of the user's latest invitation, none for a first one.
            JsonObject user = store.requireUser(c);
            List<JsonObject> own = store.rows("invitations", i -> s(user, "user_id").equals(s(i, "user_id")));
            return own.isEmpty() ? null : invitation(own.get(own.size() - 1));
        });
        routes.put("invitation/Refactornewinvitation/getUserInvitationStatus", c -> {
            JsonObject inv = mine(c, c.str("id"));
            JsonObject out = Store.pick(inv, "id", "is_page", "music", "music_id", "music_name", "show_ad", "status", "template_type", "user_id");
            out.addProperty("create_id", s(inv, "user_id"));
            return out;
        });
        routes.put("invitation/Userinvitation/GetUserCover", c -> {
            JsonObject user = store.requireUser(c);
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject inv : store.rows("invitations", i -> s(user, "user_id").equals(s(i, "user_id")) || s(user, "user_phone").equals(s(i, "phone")))) {
                JsonObject row = Store.pick(inv, "add_time", "gift_status", "is_page", "phone", "status", "user_id", "video_status", "template_type");
                row.addProperty("id", s(inv, "id"));
                row.addProperty("invitation_id", s(inv, "id"));
                row.addProperty("create_id", Integer.parseInt(s(inv, "user_id")));
                row.addProperty("is_create", s(user, "user_id").equals(s(inv, "user_id")) ? "1" : "0");
                row.addProperty("images", s(inv, "share_image"));
                row.addProperty("mb_id", s(inv, "template_id"));
                row.addProperty("path", "pages/InvitationEdit_App/InvitationEdit_App.html?invitation_id=" + s(inv, "id"));
                row.addProperty("is_new", "0");
                row.addProperty("sort", "0");
                row.addProperty("close_icon", "");
                list.add(0, platforms(row));
            }
            JsonObject out = new JsonObject();
            out.add("info", Store.array(Store.page(list, c.num("page", 1), c.num("limit", 20))));
            return out;
        });
        routes.put("invitation/Userinvitation/DelAll", c -> {
            JsonObject inv = mine(c, c.str("invitation_id"));
            store.remove("invitations", i -> i == inv);
            store.remove("blessings", b -> s(inv, "id").equals(s(b, "invitation_id")));
            return null;
        });
        routes.put("invitation/Userinvitation/GetCoverImg", c -> {
            JsonArray out = new JsonArray();
            if (store.find("invitations", "id", c.str("invitation_id")) == null) {
                // the template preview asks with its template id: the template's page covers
                for (JsonElement e : store.get("templates", c.str("invitation_id"), "请帖").getAsJsonArray("pages")) {
                    JsonObject row = new JsonObject();
                    row.addProperty("id", c.str("invitation_id") + "-" + (out.size() + 1));
                    row.addProperty("cover_img", e.getAsString());
                    row.addProperty("url", "pages/0.html");
                    row.addProperty("invitation_id", "");
                    row.addProperty("user_mb_sort", out.size() + 1);
                    row.addProperty("user_mb_id", "0");
                    out.add(row);
                }
                return out;
            }
            JsonObject inv = store.get("invitations", c.str("invitation_id"), "请帖");
            for (JsonElement e : inv.getAsJsonArray("pages")) {
                JsonObject p = e.getAsJsonObject();
                JsonObject row = Store.pick(p, "id", "cover_img", "url", "invitation_id");
                row.addProperty("user_mb_sort", p.get("sort").getAsInt());
                row.addProperty("user_mb_id", s(p, "mb_id"));
                out.add(row);
            }
            return out;
        });
        routes.put("invitation/Refactornewinvitation/getAddInvitationPage", c -> {
            JsonObject out = new JsonObject();
            JsonArray tabbar = new JsonArray();
            for (JsonElement e : store.table("page_templates")) {
                tabbar.add(Store.pick(e.getAsJsonObject(), "id", "name"));
            }
            out.add("imglist", store.table("page_templates"));
            out.add("tabbar", tabbar);
            return out;
        });
        routes.put("invitation/Newinvitation/toAddPage", c -> {
            JsonObject out = new JsonObject();
            out.addProperty("id", addPage(mine(c, c.str("id")), c.str("page_id")));
            return out;
        });
        routes.put("invitation/Newinvitation/addPage", c -> {
            // places the page toAddPage made: sort is the new order of page ids, "id1,id2,..."
            sort(mine(c, c.str("id")), c.str("sort"), true);
            return null;
        });
        routes.put("invitation/Newinvitation/toarray", c -> {
            // sort is the page order the editor keeps, "id1,id2,...": a page left out is deleted
            sort(mine(c, c.str("invitation_id")), c.str("sort"), false);
            return null;
        });
        routes.put("invitation/Userinvitation/EditText", c -> {
            // the editor sends the page alone: its texts as a list's toString(), "[{...}, {...}]"
            JsonObject user = store.requireUser(c);
            for (JsonObject inv : store.rows("invitations", i -> s(user, "user_id").equals(s(i, "user_id")))) {
                for (JsonElement e : inv.getAsJsonArray("pages")) {
                    if (c.str("page_id").equals(s(e.getAsJsonObject(), "id"))) {
                        e.getAsJsonObject().addProperty("text", c.str("text"));
                        return null;
                    }
                }
            }
            throw new ApiException("201", "页面不存在");
        });
        routes.put("invitation/Refactornewinvitation/ToUpImage", c -> upload(c, "invitation"));
        routes.put("invitation/Refactornewinvitation/upUserPage", c -> {
            // the page's new screenshot becomes its cover
            String key = upload(c, "pages");
            for (JsonElement e : store.table("invitations")) {
                for (JsonElement p : e.getAsJsonObject().getAsJsonArray("pages")) {
                    if (c.str("user_page_id").equals(s(p.getAsJsonObject(), "id"))) {
                        p.getAsJsonObject().addProperty("cover_img", key);
                    }
                }
            }
            return key;
        });
        routes.put("photo_likes/Upload", c -> upload(c, "photos"));
        routes.put("invitation/Invitation/GetMusic", c -> {
            JsonArray out = new JsonArray();
            for (JsonObject m : store.rows("music", m -> (c.str("type").isEmpty() || c.str("type").equals(s(m, "type")))
                    && (c.str("is_hot").isEmpty() || c.str("is_hot").equals(s(m, "is_hot")))
                    && (c.str("is_video").isEmpty() || c.str("is_video").equals(s(m, "is_video"))))) {
                out.add(Store.pick(m, "id", "name", "url"));
            }
            return out;
        });
        routes.put("invitation/Userinvitation/EditMusic", c -> {
            JsonObject inv = mine(c, c.str("invitation_id"));
            inv.addProperty("music_id", c.str("music_id"));
            inv.addProperty("music_name", c.str("music_name"));
            inv.addProperty("music", c.str("url"));
            return null;
        });
        routes.put("invitation/gift", c -> {
            JsonObject inv = mine(c, c.str("invitation_id"));
            String phone = c.str("phone");
            if (!phone.matches("1\\d{10}")) {
                throw new ApiException("201", "手机号格式不正确");
            }
            if (!s(inv, "phone").isEmpty() && !phone.equals(s(inv, "phone")) && !"Y".equals(c.str("replace"))) {
                throw new ApiException("201", "该请帖已赠送给" + s(inv, "phone") + "，确认后将改为赠送给新号码");
            }
            inv.addProperty("phone", phone);
            inv.addProperty("gift_status", "1");
            JsonObject out = new JsonObject();
            out.addProperty("invitation_id", s(inv, "id"));
            if (store.find("users", "user_phone", phone) == null) {
                out.addProperty("replace", "R");
                out.addProperty("remind", "赠送成功，该号码尚未注册，请提醒对方用" + phone + "登录良缘喜事APP-电子请帖查看");
            } else {
                out.addProperty("replace", "N");
                out.addProperty("remind", "");
            }
            return out;
        });
        routes.put("invitation/Refactornewinvitation/getUserShareImage", c -> {
            JsonObject inv = store.get("invitations", c.str("invitation_id"), "请帖");
            JsonObject out = Store.pick(inv, "bride", "groom", "marriage_date", "template_type", "is_share");
            out.addProperty("share_image", s(inv, "share_image"));
            out.addProperty("marriage_info", s(inv, "marriage_date") + " " + s(inv, "marriage_time") + " " + s(inv, "display_addr"));
            out.addProperty("marriage_msg", s(inv, "groom") + "&" + s(inv, "bride") + "的婚礼邀请");
            return out;
        });
        routes.put("invitation/Refactornewinvitation/updateShareImage", c -> {
            mine(c, c.str("invitation_id")).addProperty("share_image", c.str("image"));
            return null;
        });
        routes.put("invitation/Refactornewinvitation/shareUserInvitation", c -> {
            JsonObject inv = mine(c, c.str("invitation_id"));
            inv.addProperty("is_share", c.str("is_share").isEmpty() ? "1" : c.str("is_share"));
            return null;
        });
        routes.put("invitation/Refactornewinvitation/getShareUserInvitation", c -> {
            JsonObject user = store.requireUser(c);
            String share = c.str("is_share").isEmpty() ? "1" : c.str("is_share");
            JsonArray out = new JsonArray();
            for (JsonObject inv : store.rows("invitations", i -> s(user, "user_id").equals(s(i, "user_id")) && share.equals(s(i, "is_share")))) {
                JsonObject row = new JsonObject();
                row.addProperty("invitation_id", s(inv, "id"));
                row.addProperty("images", s(inv, "share_image"));
                out.add(row);
            }
            return out;
        });
        routes.put("invitation/Refactornewinvitation/getUserSelectBlessing", c -> {
            // no template_id (the chooser's 全部): the replies to all the invitations of the asking user
            Set<String> invitations = new HashSet<>();
            if (c.str("template_id").isEmpty()) {
                JsonObject user = store.requireUser(c);
                store.rows("invitations", i -> s(user, "user_id").equals(s(i, "user_id"))).forEach(i -> invitations.add(s(i, "id")));
            } else {
                invitations.add(s(store.get("invitations", c.str("template_id"), "请帖"), "id"));
            }
            // type "1": the guests' blessings, "2": the guests who come to the dinner
            List<JsonObject> all = store.rows("blessings", b -> invitations.contains(s(b, "invitation_id")));
            long blessings = all.stream().filter(b -> !s(b, "blessing").isEmpty()).count();
            long related = all.stream().filter(b -> !s(b, "guest_sum").isEmpty() && !"0".equals(s(b, "guest_sum"))).count();
            String type = c.str("type");
            List<JsonObject> shown = new ArrayList<>();
            for (JsonObject b : all) {
                boolean attends = !s(b, "guest_sum").isEmpty() && !"0".equals(s(b, "guest_sum"));
                if ("2".equals(type) ? attends : !s(b, "blessing").isEmpty()) {
                    JsonObject row = b.deepCopy();
                    row.addProperty("user_id", Integer.parseInt(s(b, "user_id")));
                    // the reply screens read both times as epoch seconds (Beijing time)
                    String seconds = String.valueOf(java.time.LocalDateTime.parse(s(b, "addtime").replace(' ', 'T')).toEpochSecond(java.time.ZoneOffset.ofHours(8)));
                    row.addProperty("add_time", seconds);
                    row.addProperty("addtime", seconds);
                    shown.add(row);
                }
            }
            JsonObject count = new JsonObject();
            count.addProperty("blessing", String.valueOf(blessings));
            count.addProperty("related", String.valueOf(related));
            JsonObject out = new JsonObject();
            out.add("count", count);
            out.add("info", Store.array(Store.page(shown, c.num("page", 1), c.num("limit", 10))));
            return out;
        });
        routes.put("invitation/Userinvitation/DelBlessing", c -> {
            JsonObject user = store.requireUser(c);
            JsonObject blessing = store.get("blessings", c.str("id"), "祝福");
            mine(c, s(blessing, "invitation_id"));
            store.remove("blessings", b -> b == blessing && user != null);
            return null;
        });
    }

    private JsonArray templates(String style) {
        JsonArray out = new JsonArray();
        for (JsonObject t : store.rows("templates", t -> style.isEmpty() || style.equals(s(t, "style")))) {
            JsonObject row = Store.pick(t, "id", "image", "is_hot", "is_new", "m_sort", "music", "music_name", "recom", "style", "template_name", "template_type");
            out.add(row);
        }
        return out;
    }

    private static JsonObject templateBean(JsonObject t) {
        JsonObject out = Store.pick(t, "id", "image", "music", "music_name", "recom", "style", "template_name", "template_type", "m_sort");
        out.addProperty("is_hot", Integer.parseInt(s(t, "is_hot")));
        out.addProperty("is_new", Integer.parseInt(s(t, "is_new")));
        out.addProperty("music_id", Integer.parseInt(s(t, "music_id")));
        out.addProperty("count", t.getAsJsonArray("pages").size());
        out.addProperty("status", "1");
        out.addProperty("contents_name", s(t, "template_name"));
        out.addProperty("capture_time", "");
        out.addProperty("sort", s(t, "m_sort"));
        out.addProperty("video_url", "3".equals(s(t, "template_type")) ? "video/" + s(t, "id") + ".mp4" : "");
        out.addProperty("add_time", 0);
        out.addProperty("update_time", 0);
        out.addProperty("starting_time", "");
        out.addProperty("end_time", "");
        out.addProperty("path", "pages/editPage_App/editPage_App.html?template_id=" + s(t, "id"));
        out.addProperty("images", s(t, "image"));
        out.addProperty("invitation_id", "");
        out.addProperty("user_id", "");
        out.addProperty("open_icon", "");
        out.addProperty("close_icon", "");
        return platforms(out);
    }

    private static JsonObject platforms(JsonObject out) {
        out.addProperty("platform_android", "1");
        out.addProperty("platform_applets", "1");
        out.addProperty("platform_ios", "1");
        return out;
    }

    private JsonObject mine(Call c, String id) {
        JsonObject user = store.requireUser(c);
        JsonObject inv = store.get("invitations", id, "请帖");
        if (!s(user, "user_id").equals(s(inv, "user_id"))) {
            throw new ApiException("201", "不是您的请帖");
        }
        return inv;
    }

    private static void weddingInfo(JsonObject inv, Call c) {
        for (String f : new String[]{"groom", "bride", "marriage_date", "marriage_time", "address", "display_addr", "lat", "lon"}) {
            if (!c.str(f).isEmpty() || !inv.has(f)) {
                inv.addProperty(f, c.str(f));
            }
        }
    }

    private static JsonObject invitation(JsonObject inv) {
        JsonObject out = new JsonObject();
        for (String f : new String[]{"address", "bride", "display_addr", "groom", "lat", "lon", "marriage_date", "marriage_time",
                "music", "music_id", "music_name", "template_type", "user_id"}) {
            out.addProperty(f, s(inv, f));
        }
        platforms(out);
        out.addProperty("marriage_date_time", s(inv, "marriage_date") + " " + s(inv, "marriage_time"));
        String[] date = s(inv, "marriage_date").split("-");
        out.addProperty("month", date.length > 1 ? date[1] : "");
        try {
            java.time.LocalDate day = java.time.LocalDate.parse(s(inv, "marriage_date"));
            out.addProperty("week", "星期" + "一二三四五六日".charAt(day.getDayOfWeek().getValue() - 1));
        } catch (RuntimeException e) {
            out.addProperty("week", "");
        }
        out.addProperty("state", s(inv, "status"));
        out.addProperty("is_collect", "0");
        out.addProperty("luanr", "");
        out.addProperty("new_luanr", "");
        out.addProperty("open_icon", "");
        out.addProperty("close_icon", "");
        return out;
    }

    private JsonObject page(String invitationId, String mbId, int sort, String cover) {
        JsonObject p = new JsonObject();
        p.addProperty("id", store.newId());
        p.addProperty("invitation_id", invitationId);
        p.addProperty("mb_id", mbId);
        p.addProperty("sort", sort);
        p.addProperty("cover_img", cover);
        p.addProperty("url", "pages/" + mbId + ".html");
        p.addProperty("text", "");
        return p;
    }

    private String addPage(JsonObject inv, String templatePageId) {
        for (JsonElement g : store.table("page_templates")) {
            for (JsonElement e : g.getAsJsonObject().getAsJsonArray("page")) {
                JsonObject tp = e.getAsJsonObject();
                if (templatePageId.equals(s(tp, "id"))) {
                    JsonObject p = page(s(inv, "id"), s(tp, "id"), inv.getAsJsonArray("pages").size() + 1, s(tp, "cover_image"));
                    p.addProperty("url", s(tp, "url"));
                    inv.getAsJsonArray("pages").add(p);
                    return s(p, "id");
                }
            }
        }
        throw new ApiException("201", "页面模板不存在");
    }

    /** Puts the invitation's pages in the order of ids ("id1,id2,..."); the pages left out stay after them or go. */
    private static void sort(JsonObject inv, String ids, boolean keepOthers) {
        JsonArray sorted = new JsonArray();
        for (String id : ids.split(",")) {
            for (JsonElement e : inv.getAsJsonArray("pages")) {
                if (id.trim().equals(s(e.getAsJsonObject(), "id")) && !sorted.contains(e)) {
                    sorted.add(e);
                }
            }
        }
        for (JsonElement e : inv.getAsJsonArray("pages")) {
            if (keepOthers && !sorted.contains(e)) {
                sorted.add(e);
            }
        }
        for (int i = 0; i < sorted.size(); i++) {
            sorted.get(i).getAsJsonObject().addProperty("sort", i + 1);
        }
        inv.add("pages", sorted);
    }

    private String upload(Call c, String folder) {
        if (c.files.isEmpty()) {
            throw new ApiException("201", "没有上传文件");
        }
        String name = c.files.keySet().iterator().next();
        String key = store.newUploadKey(folder, c.fileNames.get(name));
        store.uploads.put(key, c.files.get(name));
        // delimg: the image this one replaces
        if (!c.str("delimg").isEmpty()) {
            store.uploads.keySet().removeIf(c.str("delimg")::endsWith);
        }
        return key;
    }
}
